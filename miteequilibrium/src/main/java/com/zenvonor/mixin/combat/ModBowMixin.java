/*
 * Adjusts bow shots made in releaseUsing through hooks that share a per-thread float array. The
 * HEAD hook stores draw-speed, velocity and divergence multipliers, taken from a ModBowItem and
 * from the quickness and true_flight enchantment levels. The redirect scales the ticks passed to
 * method_7722, and the shootProjectile hook relaunches with scaled speed and divergence. A TAIL
 * hook may give one arrow back on the server, based on arrow_recovery.
 */
package com.zenvonor.mixin.combat;

import com.zenvonor.enchantment.MiteEnchantmentEffects;
import com.zenvonor.item.extend_item.ModBowItem;

import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1753.class)
public class ModBowMixin {
    /**
     * Holds draw speed, velocity and divergence in that order; ThreadLocal keeps each thread's
     * values apart, and it is overwritten on every releaseUsing and not cleared.
     */
    @Unique
    private static final ThreadLocal<float[]> mite$bowModifiers = new ThreadLocal<>();

    // 捕捉弓的倍率：拉弓速度、初速度和散射
    @Inject(method = "releaseUsing", at = @At("HEAD"))
    private void captureBowModifiers(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        float drawSpeedMultiplier = 1.0f;
        float velocityMultiplier = 1.0f;
        float divergenceMultiplier = 1.0f;
        
        // 兼容自定义弓类
        if (stack.method_7909() instanceof ModBowItem modBow) {
            drawSpeedMultiplier = modBow.getDrawSpeedMultiplier();
            velocityMultiplier = modBow.getVelocityMultiplier();
        }

        // 附魔 1：Quickness (快速射击) - 缩短拉弓时间
        int quickness = MiteEnchantmentEffects.getLevel(stack, "quickness");
        if (quickness > 0) {
            // Each quickness level removes 10% from the draw-time multiplier: level 2 on a plain
            // bow gives 0.8.
            drawSpeedMultiplier *= (1.0f - quickness * 0.10f);
        }

        // 附魔 2：True Flight (信息弹道) - 减小弹道散射
        int trueFlight = MiteEnchantmentEffects.getLevel(stack, "true_flight");
        if (trueFlight > 0) {
            // True flight replaces, not multiplies, the divergence multiplier: level 3 gives 1 −
            // 0.6 = 0.4.
            divergenceMultiplier = (1.0f - trueFlight * 0.20f);
        }

        mite$bowModifiers.set(new float[]{drawSpeedMultiplier, velocityMultiplier, divergenceMultiplier});
    }

    @Redirect(method = "releaseUsing", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/BowItem;getPowerForTime(I)F"))
    private float redirectGetPullProgress(int useTicks) {
        float[] modifiers = mite$bowModifiers.get();
        if (modifiers != null) {
            // 1. 处理自定义物品的拉弓速度倍率
            // 2. 处理 Quickness 附魔带来的快速拉弓
            return class_1753.method_7722((int) (useTicks / modifiers[0]));
        }
        return class_1753.method_7722(useTicks);
    }

    @Inject(method = "shootProjectile", at = @At("HEAD"), cancellable = true)
    private void modifyShootVelocity(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target, CallbackInfo ci) {
        float[] modifiers = mite$bowModifiers.get();
        if (modifiers != null) {
            float newSpeed = speed * modifiers[1]; // velocityMultiplier
            float newDivergence = divergence * modifiers[2]; // divergenceMultiplier
            
            // Launches with the shooter's method_36455 and method_36454 plus yaw and zero roll;
            // cancelling afterwards keeps the vanilla launch from running as well.
            projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, newSpeed, newDivergence);
            ci.cancel(); // 取消原版的 projectile.setVelocity
        }
    }

    @Inject(method = "releaseUsing", at = @At("TAIL"))
    private void mite$arrowRecovery(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfo ci) {
        if (!(user instanceof class_3222 player)) return;
        // Arrows are only handed out on the server-side world, so the client grants no copy of its
        // own.
        if (world.field_9236) return;
        // A creative shot uses no arrow, so none comes back.
        if (player.method_7337()) return;
        
        int recoveryLevel = MiteEnchantmentEffects.getLevel(stack, "arrow_recovery");
        if (recoveryLevel <= 0) return; // 没有这附魔，按原版逻辑处理
        
        // 按附魔等级的概率返还箭矢
        if (world.field_9229.method_43057() < recoveryLevel * 0.20f) {
             // 还原一支箭矢
             player.method_31548().method_7398(new class_1799(class_1802.field_8107));
        }
    }
}
