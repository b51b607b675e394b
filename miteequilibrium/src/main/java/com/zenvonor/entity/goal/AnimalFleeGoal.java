package com.zenvonor.entity.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1352;
import net.minecraft.class_1429;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3486;
import net.minecraft.class_5575;

import org.jetbrains.annotations.Nullable;

public class AnimalFleeGoal extends class_1352 {
    private final class_1429 animal;
    private final double normalSpeed;
    private final double sprintSpeed;
    private final int totalDuration;

    private int timer = 0;
    private int sprintTimer = 0;
    private int cooldown = 0;

    @Nullable private class_243 fleeTarget;


    private double getCurrentSpeed() {
        return sprintTimer > 0 ? sprintSpeed : normalSpeed;
    }

    public AnimalFleeGoal(class_1429 animal, double fleeSpeed, int fleeDurationTicks) {
        this.animal = animal;
        this.normalSpeed = fleeSpeed;
        // Sprint speed is 25% above the flee speed, e.g. 1.2 gives 1.5. It is used only while
        // sprintTimer is above zero.
        this.sprintSpeed = fleeSpeed * 1.25D;
        this.totalDuration = fleeDurationTicks;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // The cooldown drops by one only on each call here. Setting it to 60 in method_6270 blocks
        // a restart for the next 60 calls.
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        return animal.method_6065() != null && animal.method_6065().method_5805();
    }

    @Override
    public void method_6269() {
        this.timer = totalDuration;
        // The first 20 ticks of each flee use sprint speed. This is set before getCurrentSpeed is
        // read, so the first move already sprints.
        this.sprintTimer = 20;

        this.alertNearbyAnimals();

        fleeTarget = findFleeTarget();
        startMoving(fleeTarget, getCurrentSpeed());
    }

    @Override
    public void method_6270() {
        super.method_6270();
        this.cooldown = 60;

    }

    @Override
    public boolean method_6266() {
        // The flee ends only when the timer runs out, whatever happens to the attacker, so it
        // always lasts totalDuration ticks.
        return timer > 0;
    }

    @Override
    public void method_6268() {
        timer--;
        if (sprintTimer > 0) {
            sprintTimer--;
        }

        // Recalculează calea spre 'fleeTarget' dacă s-a terminat sau la fiecare 10 tick-uri
        if (fleeTarget == null || animal.method_5942().method_6357() || timer % 10 == 0) {
            fleeTarget = findFleeTarget(); // Recalculează pentru evitare inteligentă
            if (fleeTarget != null) {
                startMoving(fleeTarget, getCurrentSpeed());
            }
        }
    }

    private void startMoving(@Nullable class_243 pos, double speed) {
        // On a null target no move is issued, and the navigation keeps whatever path it had.
        if (pos == null) return;
        this.animal.method_5942().method_6337(
                pos.field_1352,
                pos.field_1351,
                pos.field_1350,
                speed
        );
    }

    @Nullable
    private class_243 findFleeTarget() {
        class_1297 attacker = animal.method_6065();

        // 1. If there's a valid attacker, try to run away from them (with water avoidance)
        if (attacker != null && attacker.method_5805()) {

            // Get the direction away from the attacker
            class_243 awayDir = this.animal.method_19538()
                    .method_1020(attacker.method_19538())
                    .method_1029();

            // Calculate the base angle of the flee direction in the XZ plane (in radians)
            double baseAngle = Math.atan2(awayDir.field_1350, awayDir.field_1352);

            // Try multiple angles (up to ±135°) to find a clear direction
            for (int i = 0; i < 8; i++) {
                // Add an offset angle to avoid obstacles (alternates between right and left)
                double angle = baseAngle + (i / 2) * (i % 2 == 0 ? 1 : -1) * Math.PI / 4; // 45° steps

                // Create a new direction vector based on the calculated angle
                class_243 dir = new class_243(Math.cos(angle), 0, Math.sin(angle));

                // Check for water 2 blocks ahead in the chosen direction
                class_2338 checkPos = this.animal.method_24515().method_10069((int)Math.round(dir.field_1352 * 2), 0, (int)Math.round(dir.field_1350 * 2));

                // Check in a 3x3 area around the target position for any water
                boolean hasWater = false;
                // Only the 9 cells at the animal's own y level are checked. Water above or below
                // this ring does not block a direction.
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        if (this.animal.method_37908().method_8316(checkPos.method_10069(dx, 0, dz)).method_15767(class_3486.field_15517)) {
                            hasWater = true;
                            break;
                        }
                    }
                    if (hasWater) break;
                }

                if (!hasWater) {
                    // dir has no y part, so the target is 32 blocks away horizontally at the
                    // animal's current height.
                    return animal.method_19538().method_1019(dir.method_1021(32)); // 32 blocks ahead
                }
            }

            // If no clear direction is found, run in the direct opposite direction anyway
            return this.animal.method_19538().method_1019(awayDir.method_1021(32));
        }

        // 2. If no attacker, move in the direction the animal is currently facing
        class_243 dir = class_243.method_1030(0, this.animal.method_36454());
        // This fallback is also reached during re-targeting in method_6268 once method_6065 is
        // null or fails method_5805.
        return this.animal.method_19538().method_1019(dir.method_1021(32));
    }

    /**
     * Alerts nearby animals (within 24 blocks) by giving them the current attacker as their own.
     */
    private void alertNearbyAnimals() {
        // The box grows by 24 blocks on every side. The predicate keeps this animal and its attacker
        // out of its own list.
        List<? extends class_1429> nearby = this.animal.method_37908().method_18023(
                class_5575.method_31795(class_1429.class),
                this.animal.method_5829().method_1014(24.0D),
                other -> other != this.animal && other != this.animal.method_6065()
        );

        for (class_1429 buddy : nearby) {
            buddy.method_6015(this.animal.method_6065());
        }
    }

}
