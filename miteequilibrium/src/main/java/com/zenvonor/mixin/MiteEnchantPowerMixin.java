package com.zenvonor.mixin;

import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Increases enchantment power beyond the vanilla cap of 15 bookshelves.
 */
@Mixin(class_1890.class)
public class MiteEnchantPowerMixin {

    /**
     * The vanilla getEnchantmentCost caps bookshelf power at 15.
     * We increase this to 24.
     */
    @ModifyConstant(method = "getEnchantmentCost", constant = @Constant(intValue = 15))
    private static int mite$increaseBookshelfCap(int original) {
        // Every int constant 15 in getEnchantmentCost is replaced, and the original value is
        // ignored.
        return 24;
    }
}
