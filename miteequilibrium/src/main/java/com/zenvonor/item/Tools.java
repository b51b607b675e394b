package com.zenvonor.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Tools {

    /**
     * In the miteequilibrium:daggers item tag.
     */
    public static final class_1792 IRON_DAGGER = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("miteequilibrium", "iron_dagger"),
            new class_1792(new class_1792.class_1793().method_7889(1)));

    /**
     * Loading the class registers the items.
     */
    public static void register() {
    }
}
