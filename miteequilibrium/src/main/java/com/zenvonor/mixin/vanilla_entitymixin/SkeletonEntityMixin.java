/*
 * Retunes skeleton combat. Constructor-tail hooks widen the bow attack goal's squared radius and
 * set a base attribute value. createAttributes and both attack-interval methods are cut off at
 * HEAD with fixed results. method_7105 replaces the shot: it aims with a randomised lead on the
 * target's velocity, then corrects the arrow's vertical speed for distance and height before
 * spawning it.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import com.zenvonor.mixin.accessor.RangedBowAttackGoalAccessor;
import com.zenvonor.util.XpHashMap;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1380;
import net.minecraft.class_1547;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//?Change skeleton stats

@Mixin(class_1547.class)
public abstract class SkeletonEntityMixin extends class_1588 implements class_1603 {
    @Shadow
    private class_1380<class_1547> field_7220;

    public int method_6110() {
        return XpHashMap.getXpForLevel(1);
    }

    protected SkeletonEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * 延长弓类怪物的弓兵AI攻击范围
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void extendBowRange(class_1299<? extends class_1547> entityType, class_1937 world, CallbackInfo ci) {
        // The value is squared, 32 * 32 = 1024, so it stands for a radius of 32. The null guard
        // skips the change when the constructor left no goal.
        if (field_7220 != null) {
            ((RangedBowAttackGoalAccessor) field_7220).setAttackRadiusSqr(32.0f * 32.0f);
        }
    }

    /**
     * 设置弓类生物该属性的基础值为16
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    protected void setFallDamageMultiplierBase(class_1299<? extends class_1588> entityType, class_1937 world, CallbackInfo ci) {
        // Runs at the constructor tail, so this base value replaces whatever the constructor left
        // for field_49077 on this instance.
        this.method_5996(class_5134.field_49077).method_6192(16.0);
    }


    /**
     * 修改 Skeleton mob 基本数据
     */

    @Inject(method = "createAttributes",
            at = @At("HEAD"),
            cancellable = true)
    private static void createAbstractSkeletonAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // The result is class_1588.method_26918 plus the four values below; the original builder
        // is never made.
        cir.cancel();
        cir.setReturnValue(class_1588.method_26918()
                .method_26868(class_5134.field_23721, 4)
                .method_26868(class_5134.field_23716, 6)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 32));
    }

    @Shadow
    protected class_1665 method_6996(class_1799 arrow, float damageModifier, @Nullable class_1799 stackInHand) {
        return class_1675.method_18813(this, arrow, damageModifier, stackInHand);
    }

    @Override
    @Shadow
    public abstract void method_6007();

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // Picks the hand given by class_1675.method_18812 for item field_8102, takes that hand's
        // stack, and lets method_18808 turn it into the arrow stack; pullProgress is passed on as
        // method_6996's damage modifier.
        class_1799 itemStack = this.method_18808(this.method_5998(class_1675.method_18812(this, class_1802.field_8102)));
        class_1665 persistentProjectileEntity = this.method_6996(itemStack, pullProgress, null);
        // With no projectile there is no sound and no spawn.
        if (persistentProjectileEntity == null) {
            return;
        }

        // General idea: use gravity to move the arrow to the target, with the arrow aiming at a dynamically adjusted point.
        // If the arrow is projected short, reduce the target point; if the projection length is long, shift the target point up.
        // When shooting at moving targets, give a fixed advance depending on projectile travel time.
        double deltaX = target.method_23317() - this.method_23317();
        // The vertical offset runs from the arrow's own height to method_23323(0.333) on the
        // target, not from the shooter.
        double deltaY = target.method_23323(0.333) - persistentProjectileEntity.method_23318();
        double deltaZ = target.method_23321() - this.method_23321();
        double horiSquare = deltaX * deltaX + deltaZ * deltaZ;
        // Flight-time estimate used only for leading: horizontal squared distance to the power
        // 0.44, times 0.5 plus a random float. At 10 blocks, 100^0.44 is about 7.59.
        float deltaTime = (float) (Math.pow(horiSquare, 0.44) * (0.5 + this.field_5974.method_43057()));

        // Leading shots
        class_243 targetVelocity = target.method_18798();
        // Shifts the aim point by target velocity times the estimate. A target moving 0.2 along x
        // with an estimate of 7.59 moves the aim about 1.52 further.
        deltaX += deltaTime * targetVelocity.field_1352;
        deltaZ += deltaTime * targetVelocity.field_1350;
        float horizontalDistance = (float) Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        // Throw arrow according to the target point
        persistentProjectileEntity.method_7485(deltaX, deltaY + horizontalDistance * 0.2f, deltaZ, 1.6f, 0.0f);

        // Recomputed after the lead shift. The correction is (squaredDistance*0.0005)^2 - 0.05,
        // plus 0.06 beyond 24 blocks. At 20 blocks: 0.04 - 0.05 = -0.01. At 30 blocks: 0.2025 -
        // 0.05 + 0.06 = 0.2125.
        double squaredDistance = deltaX * deltaX + deltaZ * deltaZ;

        // Adjust trajectory estimates based on horizontal distance
        // Adjust trajectory changes according to observing changes in horizontal distance
        // Compensate for gravity
        double heightAdjustment = squaredDistance * 0.0005 * (squaredDistance * 0.0005) - 0.05;
        // Absolute value compensation for medium to long distances
        if (squaredDistance > 24 * 24)
            heightAdjustment += 0.06;
        // Absolute value compensation for large target height differences
        float heightDifference = (float) (target.method_23318() - this.method_23318());
        // A target more than 5 higher adds 0.025 per extra unit, scaled by 1.2 minus
        // squaredDistance*0.0005. For 9 higher at squared distance 400: 4 * 0.025 * 1.0 = 0.1.
        if (heightDifference > 5) {
            heightAdjustment += (heightDifference - 5) * 0.025f * (1.2f - ((float) squaredDistance * 0.0005f));
        }
        if (heightAdjustment != 0) {
            var vel = persistentProjectileEntity.method_18798();
            persistentProjectileEntity.method_18800(vel.field_1352, vel.field_1351 + heightAdjustment, vel.field_1350);
        }

        // Pitch is 1 / (0.8 + 0.4 * a random float), roughly 1.25 down to 0.83. The arrow is
        // spawned only after its velocity is final.
        this.method_5783(class_3417.field_14633, 1.0f, 1.0f / (this.method_59922().method_43057() * 0.4f + 0.8f));
        this.method_37908().method_8649(persistentProjectileEntity);
    }

    /**
     * 困难模式攻击间隔设为20
     */
    @Inject(method = "getHardAttackInterval",
            at = @At("HEAD"),
            cancellable = true)
    protected void getHardAttackInterval(CallbackInfoReturnable<Integer> cir) {
        // This constant is half the regular interval set below.
        cir.cancel();
        cir.setReturnValue(20);
    }

    /**
     * 攻击间隔设为40
     */
    @Inject(method = "getAttackInterval",
            at = @At("HEAD"),
            cancellable = true)
    protected void getRegularAttackInterval(CallbackInfoReturnable<Integer> cir) {
        cir.cancel();
        cir.setReturnValue(40);
    }


}
