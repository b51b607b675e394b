/*
 * A lantern built from a copy of class_2246.field_16541's settings, with luminance fixed at 15 for
 * every state. Placement keeps the parent's logic unchanged.
 */
package com.zenvonor.block.torch;

import net.minecraft.class_1750;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3749;
import net.minecraft.class_4970;

public class CopperLanternBlock extends class_3749 {

    public CopperLanternBlock() {
        super(
                class_4970.class_2251.method_9630(class_2246.field_16541)
                .method_9631(state -> 15)
        );
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return super.method_9605(ctx);
    }

}
