/*
 * Stops the client from starting to break a block that the local player can never get through with
 * the current item. At the start of startDestroyBlock it reads the block's per-tick break progress
 * for this player. When that is zero or less, it returns false so breaking never begins; creative
 * players and a missing world or player pass to vanilla unchanged.
 */
package com.zenvonor.mixin.combat;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class NoMineParticlesMixin {
    
    @Shadow @Final private class_310 field_3712;

    /**
     * 当客户端尝试开始破坏方块时触发。如果该方块完全无法被挖掘，
     * 直接在此处拦截并取消挖掘。
     */
    @Inject(method = "startDestroyBlock", at = @At("HEAD"), cancellable = true)
    private void cancelAttackOnUnmineable(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        // Without a world or player the progress can't be read, so vanilla handles the call.
        if (field_3712.field_1687 == null || field_3712.field_1724 == null) {
            return;
        }

        // 创造模式直接放行
        if (field_3712.field_1724.method_7337()) {
            return;
        }

        // 判断当前手持物对该方块的挖掘速度/硬度
        float delta = field_3712.field_1687.method_8320(pos).method_26165(
                field_3712.field_1724, 
                field_3712.field_1724.method_37908(),
                pos
        );

        // 核心判定：如果挖掘速度 <= 0，说明玩家永远挖不穿它
        if (delta <= 0f) {
            // 返回 false，不开始破坏，也就不会产生挖掘粒子
            cir.setReturnValue(false);
        }
    }
}
