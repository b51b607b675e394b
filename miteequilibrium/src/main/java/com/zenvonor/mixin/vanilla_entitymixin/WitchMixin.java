/*
 * Sets witch attributes by cancelling createAttributes at HEAD and returning
 * class_1588.method_26918 with three values added.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1640;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//?change witch stat

@Mixin(class_1640.class)
public class WitchMixin extends class_1588 {
    protected WitchMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "createAttributes",
            at = @At("HEAD"), cancellable = true)
    private static void createWitchAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // Only field_23716 (26), field_23719 (0.25) and field_23717 (32.0) are set. Unlike the
        // other mixins here, field_23721 is left out, so it keeps whatever the base builder
        // provides.
        cir.cancel();
        cir.setReturnValue(class_1588.method_26918()
                .method_26868(class_5134.field_23716, 26)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23717, 32.0));
    }
}
