package com.zenvonor.entity.mob;

import net.minecraft.class_1299;
import net.minecraft.class_1366;
import net.minecraft.class_1380;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3414;

import org.jetbrains.annotations.Nullable;

/**
 * A skeleton-like hostile mob that shoots with a bow in its main hand and fights in melee
 * otherwise.
 */
public abstract class ModAbstractSkeletonEntity extends class_1588 implements class_1603 {
    private final class_1380<ModAbstractSkeletonEntity> bowAttackGoal = new class_1380<>(this, 1.0D, 20, 15.0F);
    private final class_1366 meleeAttackGoal = new class_1366(this, 1.2D, false);

    protected ModAbstractSkeletonEntity(class_1299<? extends ModAbstractSkeletonEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    protected abstract class_3414 getStepSound();

    protected class_1665 createArrowProjectile(class_1799 arrowStack, float pullProgress, @Nullable class_1799 bowStack) {
        return class_1675.method_18813(this, arrowStack, pullProgress, bowStack);
    }

    /**
     * Puts the bow attack goal in when the main hand holds a bow, the melee goal otherwise.
     */
    public void updateAttackType() {
        if (this.method_37908() == null || this.method_37908().field_9236) {
            return;
        }
        this.field_6201.method_6280(this.meleeAttackGoal);
        this.field_6201.method_6280(this.bowAttackGoal);
        if (this.method_6047().method_31574(class_1802.field_8102)) {
            this.field_6201.method_6277(4, this.bowAttackGoal);
        } else {
            this.field_6201.method_6277(4, this.meleeAttackGoal);
        }
    }
}
