package com.zenvonor.item.torch;

import com.zenvonor.block.torch.RealisticTorchBlock;

import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1827;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

/**
 * Torch item built on the vanilla standing-and-wall block item, which
 * handles placement for both standing and wall torches. This one places
 * the realistic torch unlit with no burn time.
 */
public class UnlitTorchItem extends class_1827 {
    public UnlitTorchItem(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings) {
        // Same direction value as LitTorchItem.
        super(standingBlock, wallBlock, settings, class_2350.field_11033);
    }

    /**
     * Starts from the parent's placement state and only overrides the two torch properties.
     */
    @Override
    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = super.method_7707(context);
        // A null state and states without LIT_STATE pass through unchanged. Any block with
        // LIT_STATE must also have BURN_TIME, since both are set to 0 below.
        if (state == null || !state.method_28498(RealisticTorchBlock.LIT_STATE)) {
            return state;
        }
        return state
                .method_11657(RealisticTorchBlock.LIT_STATE, 0)
                .method_11657(RealisticTorchBlock.BURN_TIME, 0);
    }
}
