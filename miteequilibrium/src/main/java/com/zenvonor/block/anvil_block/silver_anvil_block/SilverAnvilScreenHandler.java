/*
 * Extends the class_1706 repair screen so that each result taken out also wears the silver anvil
 * it was opened on. After the parent's normal take-out, the block's durability drops by one and
 * its wear stage is recomputed from the new value.
 */
package com.zenvonor.block.anvil_block.silver_anvil_block;

import com.zenvonor.block.anvil_block.util;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_2680;
import net.minecraft.class_3914;

/**
 * The vanilla repair screen on a silver anvil: every result taken out wears the anvil by one.
 */
public class SilverAnvilScreenHandler extends class_1706 {

    public SilverAnvilScreenHandler(int syncId, class_1661 playerInventory, class_3914 context) {
        super(syncId, playerInventory, context);
    }

    @Override
    protected void method_24923(class_1657 player, class_1799 stack) {
        // The parent's take-out handling runs first; the wear is applied on top of it.
        super.method_24923(player, stack);
        this.field_22481.method_17393((world, pos) -> {
            class_2680 state = world.method_8320(pos);
            // If the block at the screen's position is no longer a silver anvil, for instance
            // after it was broken while the screen was open, nothing is changed.
            if (!(state.method_26204() instanceof SilverAnvilBlock)) {
                return;
            }
            // Clamped at 0, so an anvil at 0 stays at 0. With a maximum of 30, going from 21 to 20
            // gives stage 1, since 60 is not above 60 but is above 30.
            int durability = Math.max(0, state.method_11654(SilverAnvilBlock.SILVER_ANVIL_DURABILITY_PROPERTY) - 1);
            world.method_8501(pos, state
                    .method_11657(SilverAnvilBlock.SILVER_ANVIL_DURABILITY_PROPERTY, durability)
                    .method_11657(SilverAnvilBlock.SILVER_ANVIL_STAGE,
                            util.getPhaseFromDurability(SilverAnvilBlock.SILVER_ANVIL_MAX_DURABILITY, durability)));
        });
    }
}
