/*
 * Makes getAttackStrengthScale report full strength for players whatever baseTime is, so every
 * attack counts as fully charged and the cooldown has no effect.
 */
package com.zenvonor.mixin.combat;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class OldCombatMixin {

    @Inject(method = "getAttackStrengthScale", at = @At("HEAD"), cancellable = true)
    private void getAttackCooldownProgress(float baseTime, CallbackInfoReturnable<Float> cir) {
        // 强制反馈攻击进度为满 (1.0)，这样客户端就会执行攻击动作
        cir.setReturnValue(1.0f);
    }
}
