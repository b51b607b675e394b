/*
 * Replaces the silverfish attribute builder with a fixed one. A HEAD injection into
 * createAttributes cancels the original body and returns class_1588.method_26918 with four
 * attribute values added.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1614;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//?change entity silverfish

@Mixin(class_1614.class)
public class SilverfishMixin extends class_1588 {
    protected SilverfishMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * 修改银蠹的属性   攻击伤害3, 生命值8, 移动速度0.6, 跟随范围32
     */
    @Inject(method = "createAttributes",
            at = @At("HEAD"),
            cancellable = true)
    private static void createSilverfishAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // Cancelling at HEAD means none of the original method body runs, so the values below are
        // the only ones added on top of the base builder.
        cir.cancel();
        cir.setReturnValue(class_1588.method_26918()
                .method_26868(class_5134.field_23721, 3)
                .method_26868(class_5134.field_23716, 8)
                .method_26868(class_5134.field_23719, 0.6)
                .method_26868(class_5134.field_23717, 32));
    }
}
