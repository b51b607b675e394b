/*
 * Gives wolves fixed attributes by cancelling createAttributes at HEAD and returning a new
 * builder.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1493;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//?change entity wolf

@Mixin(class_1493.class)
public class WolfMixin extends class_1308 {
    protected WolfMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * 攻击伤害3, 生命值8, 移动速度0.4, 跟随范围16
     */
    @Inject(method = "createAttributes",
            at = @At("HEAD"),
            cancellable = true)
    private static void createWolfAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        cir.cancel();
        // Starts from class_1308.method_26828, not the class_1588 builder the other mixins here
        // use, then adds four values. Nothing from the original method body is kept.
        cir.setReturnValue(class_1308.method_26828()
                .method_26868(class_5134.field_23721, 3)
                .method_26868(class_5134.field_23716, 8)
                .method_26868(class_5134.field_23719, 0.4)
                .method_26868(class_5134.field_23717, 16));
    }

}
