package com.zenvonor.block;

import com.zenvonor.block.anvil_block.silver_anvil_block.SilverAnvilBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocksRegistry {
    /**
     * The silver anvil takes the vanilla anvil's settings. Its item carries the anvil's wear as
     * item damage, so it does not stack.
     */
    public static final class_2248 SILVER_ANVIL = new SilverAnvilBlock(class_4970.class_2251.method_9630(class_2246.field_10535));
    public static final class_1792 SILVER_ANVIL_ITEM = new class_1747(SILVER_ANVIL, new class_1792.class_1793().method_7889(1));

    public static void register() {
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("miteequilibrium", "silver_anvil"), SILVER_ANVIL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", "silver_anvil"), SILVER_ANVIL_ITEM);
    }
}
