/*
 * Tests three pieces of mob AI on a flat stone floor. AnimalFleeGoal sends an attacked animal away
 * from its attacker, steers around water, alerts nearby animals and then waits out a cool-down.
 * BreakTorchGoal walks a LongDeadEntity to the nearest torch it can reach and breaks it.
 * AdvanceTargetPredicate is checked for self, life, selector, difficulty, range and line of sight.
 * Mobs are advanced with single tick calls, and their navigation target and speed are read back.
 */
package com.zenvonor.entity.goal;

import com.zenvonor.Host;
import com.zenvonor.block.torch.ModTorchBlocks;
import com.zenvonor.entity.ModEntities;
import com.zenvonor.entity.mob.LongDeadEntity;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1452;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4051;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GoalsTest {
    private static final class_2338 POS = new class_2338(0, 65, 0);

    /**
     * Writes a 41 by 41 stone floor at y 64 straight into the world's block map, so mobs at y 65
     * stand on it.
     */
    private static class_3218 floor() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                world.blocks.put(new class_2338(x, 64, z), class_2246.STONE.method_9564());
            }
        }
        return world;
    }

    @Test
    void anAttackedAnimalFleesAwayFromWaterAndAlertsItsNeighbours() {
        class_3218 world = floor();
        class_1452 pig = class_1299.PIG.method_47821(world, POS, class_3730.field_16459);
        class_1452 near = class_1299.PIG.method_47821(world, POS.method_10069(10, 0, 0), class_3730.field_16459);
        class_1452 far = class_1299.PIG.method_47821(world, POS.method_10069(30, 0, 0), class_3730.field_16459);
        pig.goals().method_6277(1, new AnimalFleeGoal(pig, 1.0, 100));
        world.method_8501(POS.method_10069(0, 0, 2), class_2246.field_10382.method_9564());
        // With the attacker 5 blocks north, straight flight would go south into the water two
        // blocks away. The goal turns 90 degrees instead and targets x -31.5, which is 32 blocks
        // west of the pig at x 0.5.
        pig.method_6015(Main.player);
        Main.player.setPosition(0.5, 65, -4.5);
        pig.method_5773();
        assertEquals(-31.5, pig.method_5942().target().field_1352, 1e-6, "water ahead: turned 90 degrees");
        assertEquals(1.25, pig.method_5942().speed);
        // The pig 10 blocks away is alerted to the same attacker, but the one 30 blocks away is
        // not.
        assertSame(Main.player, near.method_6065());
        assertNull(far.method_6065());
        for (int i = 0; i < 20; i++) {
            pig.method_5773();
        }
        // After 20 more ticks the speed falls from 1.25 back to 1.0.
        assertEquals(1.0, pig.method_5942().speed);
        for (int i = 0; i < 80; i++) {
            pig.method_5773();
        }
        // A zero-speed move is set before each tick, so a restart by the goal would show as speed
        // 1.25. For 60 ticks it stays at 0, and on the next tick the pig flees again.
        for (int i = 0; i < 60; i++) {
            pig.method_5942().method_6337(0, 65, 0, 0.0);
            pig.method_5773();
            assertEquals(0.0, pig.method_5942().speed, "cooling down");
        }
        pig.method_5773();
        assertEquals(1.25, pig.method_5942().speed, "flees again");
    }

    @Test
    void aMobWalksToTheNearestReachableTorchAndBreaksIt() {
        class_3218 world = floor();
        LongDeadEntity dead = ModEntities.LONGDEAD.method_5883(world);
        dead.setPosition(0.5, 65, 0.5);
        BreakTorchGoal goal = new BreakTorchGoal(dead);
        assertFalse(goal.method_6264(), "no torch");
        world.method_8501(POS.method_10069(0, 0, 10), ModTorchBlocks.REALISTIC_TORCH.method_9564());
        // This block eight blocks east is the nearest torch the mob can reach.
        world.method_8501(POS.method_10069(8, 0, 0), class_2246.field_10336.method_9564());
        class_2338 walled = POS.method_10069(-5, 0, 0);
        world.method_8501(walled, class_2246.field_10336.method_9564());
        // The torch at distance 5 is closer than the one at 8 but walled in two blocks high, so
        // breaking the one at 8 first shows that unreachable torches are skipped.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx != 0 || dz != 0) {
                    world.method_8501(walled.method_10069(dx, 0, dz), class_2246.STONE.method_9564());
                    world.method_8501(walled.method_10069(dx, 1, dz), class_2246.STONE.method_9564());
                }
            }
        }
        dead.goals().method_6277(1, goal);
        // The loop stops early once the target spot is air and allows at most 12 ticks.
        for (int i = 0; i < 12 && !world.method_8320(POS.method_10069(8, 0, 0)).method_26215(); i++) {
            dead.method_5773();
        }
        assertTrue(world.method_8320(POS.method_10069(8, 0, 0)).method_26215(), "the nearest torch is broken");
        assertSame(class_3417.field_15102, world.sounds.getLast().sound());
        assertFalse(world.method_8320(walled).method_26215());
        for (int i = 0; i < 20; i++) {
            dead.method_5773();
        }
        assertTrue(world.method_8320(POS.method_10069(0, 0, 10)).method_26215(), "it starts again for the next");
        assertFalse(goal.method_6264(), "the walled-in torch has no path");
    }

    @Test
    void theTargetPredicateChecksSelfLifeSelectorDifficultyRangeAndSight() {
        class_3218 world = floor();
        LongDeadEntity dead = ModEntities.LONGDEAD.method_5883(world);
        dead.setPosition(0.5, 65, 0.5);
        class_1452 pig = class_1299.PIG.method_47821(world, POS.method_10069(0, 0, 6), class_3730.field_16459);
        AdvanceTargetPredicate predicate = AdvanceTargetPredicate.createAttackable();
        assertFalse(predicate.method_18419(pig, pig));
        assertTrue(predicate.method_18419(dead, pig));
        // A null attacker is accepted.
        assertTrue(predicate.method_18419(null, pig));
        world.difficulty = class_1267.field_5801;
        // On peaceful the attackable predicate refuses, while the non-attackable one still
        // accepts.
        assertFalse(predicate.method_18419(null, pig), "peaceful");
        assertTrue(AdvanceTargetPredicate.createNonAttackable().method_18419(null, pig));
        world.difficulty = class_1267.field_5802;
        AdvanceTargetPredicate copy = predicate.copy();
        // Setting the range works on the copy itself, so the copy is used directly afterwards.
        class_4051 routed = copy.method_18418(1.0);
        assertFalse(routed.method_18419(dead, pig), "range 1 counts as 2");
        pig.setPosition(0.5, 65, 2.4);
        // With the mob at z 0.5 and the pig at z 2.4 they are 1.9 apart, inside the doubled range
        // of 2.
        assertTrue(copy.method_18419(dead, pig));
        assertTrue(predicate.method_18419(dead, class_1299.PIG.method_47821(world, POS.method_10069(0, 0, 12), class_3730.field_16459)), "the original keeps no range");
        pig.setPosition(0.5, 65, 6.5);
        // Stone at eye height halfway between the mob at z 0.5 and the pig at z 6.5 cuts the line
        // of sight.
        world.method_8501(POS.method_10069(0, 1, 3), class_2246.STONE.method_9564());
        assertFalse(predicate.method_18419(dead, pig), "stone blocks sight");
        world.method_8501(POS.method_10069(0, 1, 2), class_2246.field_10033.method_9564());
        assertFalse(predicate.method_18419(dead, pig), "glass, then stone");
        world.method_8501(POS.method_10069(0, 1, 3), class_2246.field_10033.method_9564());
        assertTrue(predicate.method_18419(dead, pig), "glass");
        world.method_8501(POS.method_10069(0, 1, 3), class_2246.OAK_LEAVES.method_9564());
        assertTrue(predicate.method_18419(dead, pig), "leaves are transparent for zombies");
        assertFalse(predicate.method_18420(target -> false).method_18419(dead, pig), "the selector refuses");
        // Clearing the selector leaves death as the only reason for the last refusal.
        predicate.selector(null);
        pig.method_5643(new class_1282("generic", null), 100);
        assertFalse(predicate.method_18419(dead, pig), "dead");
    }
}
