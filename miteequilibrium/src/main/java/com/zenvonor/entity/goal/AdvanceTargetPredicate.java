/*
 * Decides whether one entity may take another as a target, extending class_4051 with a range test,
 * an optional selector and a line-of-sight test. That sight test lets the ray pass through blocks
 * tagged TRANSPARENT_FOR_ZOMBIE or passing method_26167. The four setters range,
 * ignoreLineOfSight, ignoreInvisibilityTesting and selector change this instance and return it.
 * The class_4051 overrides at the end route to these setters and to copy, so callers using the
 * base names set the same fields. method_18419 runs its checks in order and stops at the first one
 * that fails.
 */
package com.zenvonor.entity.goal;

import com.zenvonor.tags.ModBlockTags;

import java.util.function.Predicate;

import net.minecraft.class_1267;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4051;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class AdvanceTargetPredicate extends class_4051 {

    /**
     * Shared by every user, and the setters change an instance in place, so configuring DEFAULT
     * directly would alter every caller's checks; copy() it first.
     */
    public static final AdvanceTargetPredicate DEFAULT = createAttackable();
    /**
     * Floor for the scaled range, so even a tiny scale factor still admits targets within distance
     * 2 (squared distance 4).
     */
    private static final double MIN_DISTANCE = 2;
    private final boolean attackable;
    /**
     * Any value not above 0, such as this -1, turns the range test off.
     */
    private double baseMaxDistance = -1;
    private boolean respectsVisibility = true;
    private boolean useDistanceScalingFactor = true;
    @Nullable
    private Predicate<class_1309> predicate;

    private AdvanceTargetPredicate(boolean attackable) {
        super(attackable);
        this.attackable = attackable;
    }

    public static AdvanceTargetPredicate createAttackable() {
        return new AdvanceTargetPredicate(true);
    }

    public static AdvanceTargetPredicate createNonAttackable() {
        return new AdvanceTargetPredicate(false);
    }

    public AdvanceTargetPredicate copy() {
        // attackable is final and set only through the constructor, so the matching factory
        // rebuilds it; the selector reference is shared with the copy, not cloned.
        AdvanceTargetPredicate advanceTargetPredicate = this.attackable ? createAttackable() : createNonAttackable();
        advanceTargetPredicate.baseMaxDistance = this.baseMaxDistance;
        advanceTargetPredicate.respectsVisibility = this.respectsVisibility;
        advanceTargetPredicate.useDistanceScalingFactor = this.useDistanceScalingFactor;
        advanceTargetPredicate.predicate = this.predicate;
        return advanceTargetPredicate;
    }

    public AdvanceTargetPredicate range(double baseMaxDistance) {
        this.baseMaxDistance = baseMaxDistance;
        return this;
    }

    public AdvanceTargetPredicate ignoreLineOfSight() {
        this.respectsVisibility = false;
        return this;
    }

    public AdvanceTargetPredicate ignoreInvisibilityTesting() {
        this.useDistanceScalingFactor = false;
        return this;
    }

    public AdvanceTargetPredicate selector(@Nullable Predicate<class_1309> predicate) {
        this.predicate = predicate;
        return this;
    }

    /**
     * Checks run from self-targeting, to the target's method_36608 flag, to the selector, then to
     * rules that depend on the base. With a null base, only the attackable checks on the target
     * and its world's method_8407 value apply; the range and sight tests need a base.
     */
    public boolean method_18419(@Nullable class_1309 baseEntity, class_1309 targetEntity) {
        if (baseEntity == targetEntity) {
            return false;
        } else if (!targetEntity.method_36608()) {
            return false;
        } else if (this.predicate != null && !this.predicate.test(targetEntity)) {
            return false;
        } else {
            if (baseEntity == null) {
                if (this.attackable && (!targetEntity.method_33190() || targetEntity.method_37908().method_8407() == class_1267.field_5801)) {
                    return false;
                }
            } else {
                if (this.attackable && (!baseEntity.method_18395(targetEntity) ||  !baseEntity.method_5973(targetEntity.method_5864()) || baseEntity.method_5722(targetEntity))) {
                    return false;
                }

                // Squared distances are compared, so no square root is needed. Example: range 16
                // with scale 0.5 gives 8, and squared distance 70 fails against 64. With scale 0.1
                // the product 1.6 is raised to 2, giving a limit of 4.
                if (this.baseMaxDistance > 0.0D) {
                    // When invisibility testing is ignored the factor is 1, so the range is
                    // exactly baseMaxDistance.
                    double distanceScale = this.useDistanceScalingFactor ? targetEntity.method_18390(baseEntity) : 1.0D;
                    double scaledRange = Math.max(this.baseMaxDistance * distanceScale, MIN_DISTANCE);
                    double squaredDistance = baseEntity.method_5649(targetEntity.method_23317(), targetEntity.method_23318(), targetEntity.method_23321());
                    if (squaredDistance > scaledRange * scaledRange) {
                        return false;
                    }
                }

                if (this.respectsVisibility && baseEntity instanceof class_1308 mobEntity && !canSeeThroughTransparentBlocks(mobEntity, targetEntity)) {
                    return false;
                }
            }

            return true;
        }
    }

    private boolean canSeeThroughTransparentBlocks(class_1308 mobEntity, class_1309 targetEntity) {
        final class_1937 world = mobEntity.method_37908();
        final class_243 startPos = new class_243(mobEntity.method_23317(), mobEntity.method_23320(), mobEntity.method_23321());
        final class_243 endPos = new class_243(targetEntity.method_23317(), targetEntity.method_23320(), targetEntity.method_23321());

        final double followRange = mobEntity.method_45325(class_5134.field_23717);
        final double distance = startPos.method_1022(endPos);

        // A target beyond the follow-range attribute fails before any ray cast, so this check can
        // reject even when range() was never set.
        if (distance > followRange) return false;

        final class_3959 context = new class_3959(startPos, endPos, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, mobEntity);
        final class_3965 hitResult = world.method_17742(context);

        class_2338 hitPos = hitResult.method_17777();
        class_2680 blockState = world.method_8320(hitPos);
        // A see-through block does not end the sight line: the ray goes on from where it leaves
        // that block, until a block that is not see-through stops it or it reaches the target.
        while ((blockState.method_26167(world, hitPos) || blockState.method_26164(ModBlockTags.TRANSPARENT_FOR_ZOMBIE))
                && !hitPos.equals(class_2338.method_49638(endPos))) {
            // exit is the smallest share of the whole start-to-end segment at which the ray leaves
            // the hit block on any axis. Example: start x 0.5, end x 4.5, block x 2 gives (3 -
            // 0.5) / 4 = 0.625.
            double exit = Math.min(exitAlong(startPos.field_1352, endPos.field_1352, hitPos.method_10263()),
                    Math.min(exitAlong(startPos.field_1351, endPos.field_1351, hitPos.method_10264()), exitAlong(startPos.field_1350, endPos.field_1350, hitPos.method_10260())));
            // The extra 1.0E-4 moves the resume point just past the block face so the next cast
            // does not hit the same block again. The cap of 1 keeps the point from passing the
            // end.
            class_243 resumePos = startPos.method_1019(endPos.method_1020(startPos).method_1021(Math.min(exit + 1.0E-4, 1)));
            hitPos = world.method_17742(new class_3959(resumePos, endPos, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, mobEntity)).method_17777();
            blockState = world.method_8320(hitPos);
        }
        // Any of the three conditions counts as seeing through the last block hit.
        return blockState.method_26167(world, hitPos) || blockState.method_26215() || blockState.method_26164(ModBlockTags.TRANSPARENT_FOR_ZOMBIE);
    }

    /**
     * The share of the ray, from s towards e along one axis, at which it leaves the block at p.
     */
    private static double exitAlong(double s, double e, int p) {
        // An axis with no movement returns 1, so it only decides the minimum if no other axis is
        // lower. On a ray going negative, the face it leaves through is at p itself rather than p
        // + 1.
        return s == e ? 1 : ((e > s ? p + 1 : p) - s) / (e - s);
    }

    @Override
    public class_4051 method_18420(@Nullable Predicate<class_1309> predicate) {
        return selector(predicate);
    }

    @Override
    public class_4051 method_18424() {
        return ignoreInvisibilityTesting();
    }

    @Override
    public class_4051 method_36627() {
        return ignoreLineOfSight();
    }

    @Override
    public class_4051 method_18418(double baseMaxDistance) {
        return range(baseMaxDistance);
    }

    /**
     * Returning copy() keeps the clone of this subclass type, so a copy made through the base name
     * still uses the see-through sight test.
     */
    @Override
    public class_4051 method_33335() {
        return copy();
    }
}
