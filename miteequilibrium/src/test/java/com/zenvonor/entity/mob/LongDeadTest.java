/*
 * Checks the longdead mob and the wooden spider through the game's own spawn, combat and registry
 * calls. Each test builds its world with Host.freshWorld and then reads results back from the
 * world's recorded entities and sounds, so any assertion that uses getLast depends on the call
 * just before it being the one that added the entry. The goals helper turns a goal selector into
 * ordered "priority SimpleName" strings, so a single list comparison checks priority, class and
 * order together.
 */
package com.zenvonor.entity.mob;

import com.zenvonor.Host;
import com.zenvonor.entity.ModEntities;
import com.zenvonor.item.Armors;
import com.zenvonor.item.Tools;
import com.zenvonor.util.XpHashMap;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1338;
import net.minecraft.class_1344;
import net.minecraft.class_1355;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1380;
import net.minecraft.class_1384;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1452;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LongDeadTest {
    /**
     * Shared spawn point; the spider test places its log and makes its probes relative to this
     * position.
     */
    private static final class_2338 POS = new class_2338(0, 65, 0);

    /**
     * Maps entries in selector order, so a swapped order or a changed priority fails the list
     * comparison even when the same goals are present.
     */
    private static List<String> goals(class_1355 selector) {
        return selector.goals.stream().map(e -> e.priority() + " " + e.goal().getClass().getSimpleName()).toList();
    }

    @Test
    void spawnsArmedAndArmouredWithTheAttackGoalOfItsWeapon() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        int bows = 0;
        // Sixty spawns give the random weapon choice enough draws for the band checked after the
        // loop.
        for (int i = 0; i < 60; i++) {
            LongDeadEntity dead = ModEntities.LONGDEAD.method_47821(world, POS, class_3730.field_16459);
            // When the check against class_1802.field_8102 fails, the next assertion requires
            // Tools.IRON_DAGGER, so every spawn holds one of exactly these two.
            boolean bow = dead.method_6047().method_31574(class_1802.field_8102);
            bows += bow ? 1 : 0;
            assertTrue(bow || dead.method_6047().method_31574(Tools.IRON_DAGGER));
            assertTrue(dead.method_6118(class_1304.field_6169).method_31574(Armors.ANCIENT_METAL_CHAINMAIL_HELMET));
            assertTrue(dead.method_6118(class_1304.field_6174).method_31574(Armors.ANCIENT_METAL_CHAINMAIL_CHEST_PLATE));
            assertTrue(dead.method_6118(class_1304.field_6172).method_31574(Armors.ANCIENT_METAL_CHAINMAIL_LEGGINGS));
            assertTrue(dead.method_6118(class_1304.field_6166).method_31574(Armors.ANCIENT_METAL_CHAINMAIL_BOOTS));
            assertTrue(dead.canPickUpLoot());
            // Only the priority-4 entry depends on the weapon: class_1380 when the bow check
            // passed, class_1366 otherwise; every other goal and target entry is fixed.
            String attack = "4 " + (bow ? class_1380.class : class_1366.class).getSimpleName();
            assertEquals(List.of("2 " + class_1384.class.getSimpleName(), "3 " + class_1344.class.getSimpleName(), "3 " + class_1338.class.getSimpleName(),
                    attack, "5 " + class_1394.class.getSimpleName(), "6 " + class_1361.class.getSimpleName()), goals(dead.goals()));
            assertEquals(List.of("1 " + class_1399.class.getSimpleName(), "2 " + class_1400.class.getSimpleName(), "3 " + class_1400.class.getSimpleName()), goals(dead.targets()));
        }
        // An even split of 60 spawns gives about 30; the open bounds accept anything from 16 to 44
        // bows.
        assertTrue(bows > 15 && bows < 45, "about half: " + bows);
        assertSame(ModEntities.LONGDEAD, class_7923.field_41177.method_10223(class_2960.method_60655("miteequilibrium", "longdead")));
    }

    @Test
    void shootsAimedArrowsStepsQuietlyAndResistsItsKind() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        LongDeadEntity dead = ModEntities.LONGDEAD.method_5883(world);
        dead.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
        class_1452 pig = class_1299.PIG.method_47821(world, POS.method_10069(0, 0, 10), class_3730.field_16459);
        dead.method_7105(pig, 1.0f);
        // The arrow must be the last entry in world.entities, so nothing may spawn between the
        // shot and this read.
        class_1665 arrow = assertInstanceOf(class_1665.class, world.entities.getLast());
        double d = pig.method_23317() - dead.method_23317();
        double f = pig.method_23321() - dead.method_23321();
        // The vertical part adds 0.2 per block of horizontal distance, so a target 10 blocks away
        // raises the aim by 2 before normalising.
        double e = pig.method_23323(1 / 3.0) - arrow.method_23318() + Math.sqrt(d * d + f * f) * 0.2;
        // The aim is normalised and scaled to 1.6; only the y and z components are compared, each
        // within 1e-6.
        class_243 aim = new class_243(d, e, f).method_1029().method_1021(1.6);
        assertEquals(aim.field_1351, arrow.method_18798().field_1351, 1e-6);
        assertEquals(aim.field_1350, arrow.method_18798().field_1350, 1e-6);
        assertSame(class_3417.field_14633, world.sounds.getLast().sound());
        // A stone block goes one below POS before step is called, and the step sound is then
        // expected at volume 0.15.
        world.method_8501(POS.method_10074(), class_2246.STONE.method_9564());
        dead.step();
        assertSame(class_3417.field_14548, world.sounds.getLast().sound());
        assertEquals(0.15f, world.sounds.getLast().volume());
        assertEquals(XpHashMap.getXpForLevel(2), dead.method_6110());
        float health = dead.method_6032();
        // A source whose attacker is another longdead is rejected and leaves health alone, while
        // the same 5 from the pig is accepted and subtracts exactly 5.
        assertFalse(dead.method_5643(new class_1282("mob", ModEntities.LONGDEAD.method_5883(world)), 5));
        assertTrue(dead.method_5643(new class_1282("mob", pig), 5));
        assertEquals(health - 5, dead.method_6032());
        assertFalse(dead.method_32316());
    }

    @Test
    void aChargedCreepersKillDropsASkullOnce() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        class_1548 creeper = class_1299.CREEPER.method_5883(world);
        // One charged creeper is the attacker in both kills, which is what the once-only skull
        // rule is checked against.
        creeper.charged = true;
        for (int i = 0; i < 2; i++) {
            LongDeadEntity dead = ModEntities.LONGDEAD.method_47821(world, POS, class_3730.field_16459);
            dead.method_5643(new class_1282("explosion", creeper), 1000);
            assertFalse(dead.method_5805());
        }
        // Exactly one matching item after two kills by the same charged creeper, so the second
        // kill adds no skull.
        assertEquals(1, world.entities.stream().filter(e -> e instanceof class_1542 item && item.method_6983().method_31574(class_1802.field_8398)).count());
        assertFalse(creeper.method_7008());
    }

    @Test
    void woodenSpidersAreRegisteredAndSpawnNearLogs() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        assertSame(ModEntities.WOODEN_SPIDER, class_7923.field_41177.method_10223(class_2960.method_60655("miteequilibrium", "wooden_spider")));
        // With no log the check fails; a log at offset (3, -2, -4) lets POS pass, but seen from
        // POS moved 9 along z the same log sits at (3, -2, -13) and the check fails again.
        assertFalse(WoodenSpiderEntity.checkSpawnPosition(world, POS));
        world.method_8501(POS.method_10069(3, -2, -4), class_2246.OAK_LOG.method_9564());
        assertTrue(WoodenSpiderEntity.checkSpawnPosition(world, POS));
        assertFalse(WoodenSpiderEntity.checkSpawnPosition(world, POS.method_10069(0, 0, 9)));
    }
}
