/*
 * Checks the mod's changes to vanilla mobs in the test host: attribute builders, spawned mobs'
 * values, the skeleton's bow, aim and experience, wooden spiders near logs, strider and tadpole
 * interactions, wither-skeleton damage, zombie-villager cures and zombified-piglin aggro. Each
 * test starts from Host.freshWorld and drives the mobs through their own methods. The shared
 * Main.player, world.entities, world.sounds and the player's messages record what happened. The
 * aggro test resets the game rule and the player's flag in a finally block, since the server and
 * player are shared by every test.
 */
package com.zenvonor.mixin.vanilla_entitymixin;

import com.zenvonor.Host;
import com.zenvonor.difficulty_entry.DifficultyEntryRegister;
import com.zenvonor.entity.ModEntities;
import com.zenvonor.entity.mob.WoodenSpiderEntity;
import com.zenvonor.util.XpHashMap;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1452;
import net.minecraft.class_1493;
import net.minecraft.class_1547;
import net.minecraft.class_1588;
import net.minecraft.class_1590;
import net.minecraft.class_1614;
import net.minecraft.class_1628;
import net.minecraft.class_1640;
import net.minecraft.class_1641;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4985;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7110;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VanillaMobMixinsTest {
    /**
     * Spawn point shared by the tests; the spider test puts its log one block east of it and
     * spawns its control group 100 blocks east.
     */
    private static final class_2338 POS = new class_2338(0, 65, 0);

    /**
     * Builds the expected map from base's values, overriding the four attributes in changed, in
     * that order, with the matching entries of expected, and compares the whole map, so an extra
     * or missing attribute in builder also fails. expected needs at least four entries, or the
     * indexing throws.
     */
    private static void assertAttributes(class_5132.class_5133 builder, class_5132.class_5133 base, double... expected) {
        List<class_6880<class_1320>> changed = List.of(class_5134.field_23721, class_5134.field_23716, class_5134.field_23719, class_5134.field_23717);
        // A HashMap copy, so the overrides below change only this map and not base's own.
        Map<class_6880<class_1320>, Double> values = new HashMap<>(base.method_26866().values());
        for (int i = 0; i < changed.size(); i++) {
            // NaN marks an attribute left at the base value; NaN never equals itself, hence isNaN
            // rather than ==.
            if (!Double.isNaN(expected[i])) {
                values.put(changed.get(i), expected[i]);
            }
        }
        assertEquals(values, builder.method_26866().values());
    }

    /**
     * Adds level 1 of class_1893.field_9130, looked up in the registry of the world reached
     * through Main.player; get() throws if the key is absent, so the tests call this after
     * Host.freshWorld. The tests only need the item to count as enchanted.
     */
    private static void enchant(class_1799 stack) {
        stack.method_7978(Main.player.method_37908().method_30349().method_30530(class_7924.field_41265).method_40264(class_1893.field_9130).get(), 1);
    }

    @Test
    void attributeFactoriesGiveTheModsValues() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        // Passing this for the first attribute keeps the base value; see assertAttributes.
        double none = Double.NaN;
        // Each row gives the four expected values in changed order, e.g. 3, 8, 0.6 and 32 for this
        // builder.
        assertAttributes(class_1614.method_26922(), class_1588.method_26918(), 3, 8, 0.6, 32);
        assertAttributes(class_1628.method_26923(), class_1588.method_26918(), 4, 12, 0.375, 28);
        assertAttributes(class_1640.method_26927(), class_1588.method_26918(), none, 26, 0.25, 32);
        // The base here is class_1308's builder with field_23721 added, and the 3 in expected then
        // overrides that added default.
        assertAttributes(class_1493.method_26897(), net.minecraft.class_1308.method_26828().method_26867(class_5134.field_23721), 3, 8, 0.4, 16);
        assertAttributes(class_1547.method_26905(), class_1588.method_26918(), 4, 6, 0.3, 32);
        assertAttributes(class_1590.method_26941(), class_1588.method_26918(), 8, 40, 0.5, 40);
        // The floats 8, 26 and 8 match the second column of three rows above, showing that created
        // mobs carry the factory values, not just the builders.
        assertEquals(List.of(8f, 26f, 8f), List.of(class_1299.SILVERFISH.method_5883(world).method_6063(), class_1299.WITCH.method_5883(world).method_6063(),
                class_1299.WOLF.method_5883(world).method_6063()), "spawned mobs carry them");
    }

    @Test
    void skeletonsShootFarLeadTheirTargetAndDropTheirXp() throws Exception {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        class_1547 skeleton = class_1299.SKELETON.method_5883(world);
        // Host.field reads the goal's field_6570 by name, since the goal does not expose it.
        assertEquals(1024f, (float) Host.field(skeleton.bowAttackGoal(), "field_6570"));
        assertEquals(16.0, skeleton.method_5996(class_5134.field_49077).method_6201());
        // The item is put in the main hand before method_6997 runs, because the interval is
        // expected to be set during that call.
        skeleton.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
        // The interval is expected at 20 under field_5807 and 40 under field_5802; method_6997 is
        // called again after each change, so the goal is expected to read the difficulty then, not
        // on every shot.
        world.difficulty = class_1267.field_5807;
        skeleton.method_6997();
        assertEquals(20, skeleton.bowAttackGoal().attackInterval());
        world.difficulty = class_1267.field_5802;
        skeleton.method_6997();
        assertEquals(40, skeleton.bowAttackGoal().attackInterval());
        // The pig is 20 blocks away along z and moves along x at 0.5, so an arrow aimed only at
        // where it stands would have almost no x velocity; x above 0.05 shows the shot leads the
        // target, and positive y shows the arc is raised for the distance.
        class_1452 pig = class_1299.PIG.method_47821(world, POS.method_10069(0, 0, 20), class_3730.field_16459);
        pig.method_18800(0.5, 0, 0);
        skeleton.method_7105(pig, 1.0f);
        // The arrow is expected to be the last entity method_7105 added to world.entities.
        class_1665 arrow = assertInstanceOf(class_1665.class, world.entities.getLast());
        assertTrue(arrow.method_18798().field_1352 > 0.05, "leads the target");
        assertTrue(arrow.method_18798().field_1351 > 0, "lifted for the distance");
        assertSame(class_3417.field_14633, world.sounds.getLast().sound());
        // getDeclaredMethod finds method_6110 only as declared on class_1309 itself, and
        // setAccessible lets the test call it from outside. The skeleton is expected to give
        // XpHashMap's level-1 amount and the WITHER_SKELETON the level-3 amount.
        java.lang.reflect.Method xp = net.minecraft.class_1309.class.getDeclaredMethod("method_6110");
        xp.setAccessible(true);
        assertEquals(XpHashMap.getXpForLevel(1), xp.invoke(skeleton));
        assertEquals(XpHashMap.getXpForLevel(3), xp.invoke(class_1299.WITHER_SKELETON.method_5883(world)));
    }

    @Test
    void spidersNearLogsAreSometimesWoodenSpiders() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        // Control group: 200 spawns far from any log, of which none may become wooden spiders.
        for (int i = 0; i < 200; i++) {
            class_1299.SPIDER.method_47821(world, POS.method_10069(100, 0, 0), class_3730.field_16459);
        }
        assertEquals(0, world.entities.stream().filter(e -> e instanceof WoodenSpiderEntity).count());
        // One log beside POS; at about 1 in 8, the 400 spawns at POS should give about 50 wooden
        // spiders, and 25 to 80 is accepted.
        world.method_8501(POS.method_10069(1, 0, 0), class_2246.OAK_LOG.method_9564());
        for (int i = 0; i < 400; i++) {
            class_1299.SPIDER.method_47821(world, POS, class_3730.field_16459);
        }
        long wooden = world.entities.stream().filter(e -> e instanceof WoodenSpiderEntity).count();
        assertTrue(wooden > 25 && wooden < 80, "1 in 8: " + wooden);
        // Both sides subtract wooden, so this reduces to exactly 600 class_1628 entities among the
        // 200 + 400 spawns.
        assertEquals(600 - wooden, world.entities.stream().filter(e -> e instanceof class_1628).count() - wooden, "each replaced spider is gone");
        // No assertion follows; spawning the mod's own type beside the log only has to finish
        // without throwing.
        ModEntities.WOODEN_SPIDER.method_47821(world, POS, class_3730.field_16459);
    }

    @Test
    void stridersMountUnsaddleFeedAndSaddle() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        class_4985 strider = class_1299.STRIDER.method_47821(world, POS, class_3730.field_16459);
        // The messages below call this held field_8175 item the saddle.
        Main.player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8175));
        // The first interaction is expected to succeed, set method_6725 and use up the held item.
        assertEquals(class_1269.field_5812, strider.interact(Main.player, class_1268.field_5808));
        assertTrue(strider.method_6725());
        assertTrue(Main.player.method_6047().method_7960(), "the saddle was used");
        // With the hand now empty, a second interaction returns field_21466 and mounts the player.
        assertEquals(class_1269.field_21466, strider.interact(Main.player, class_1268.field_5808));
        assertTrue(strider.method_5782(), "mounted");
        strider.method_5772();
        // With sneaking set, the interaction is expected to take the saddle off and put field_8175
        // last in the player's field_7547 list.
        Main.player.sneaking = true;
        assertEquals(class_1269.field_21466, strider.interact(Main.player, class_1268.field_5808));
        // Reset straight away, because Main.player is shared by every test.
        Main.player.sneaking = false;
        assertFalse(strider.method_6725());
        assertTrue(Main.player.method_31548().field_7547.getLast().method_31574(class_1802.field_8175));
        // Feeding three WARPED_FUNGUS is expected to leave two in the hand and play field_23207
        // last.
        Main.player.method_5673(class_1304.field_6173, new class_1799(class_1802.WARPED_FUNGUS, 3));
        assertEquals(class_1269.field_5812, strider.interact(Main.player, class_1268.field_5808));
        assertEquals(2, Main.player.method_6047().method_7947());
        assertSame(class_3417.field_23207, world.sounds.getLast().sound());
    }

    @Test
    void tadpolesRefuseEnchantedItems() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        class_7110 tadpole = class_1299.TADPOLE.method_47821(world, POS, class_3730.field_16459);
        Main.player.messages.clear();
        // With the stack given to freshWorld, the interaction returns field_5811 and sends no
        // message.
        assertEquals(class_1269.field_5811, tadpole.interact(Main.player, class_1268.field_5808));
        assertTrue(Main.player.messages.isEmpty());
        class_1799 sword = Host.stack("iron_sword", 1);
        enchant(sword);
        Main.player.method_5673(class_1304.field_6173, sword);
        // An enchanted sword gives the same result but exactly one message, compared by its full
        // text.
        assertEquals(class_1269.field_5811, tadpole.interact(Main.player, class_1268.field_5808));
        assertEquals(List.of("桶交互失败,该实体无法与附魔物品交互"), Main.player.messages.stream().map(class_2561::getString).toList());
        // Moving the sword to field_6171 and interacting with field_5810 checks that the other
        // hand is read too; the message count goes from one to two.
        Main.player.method_5673(class_1304.field_6173, class_1799.field_8037);
        Main.player.method_5673(class_1304.field_6171, sword);
        tadpole.interact(Main.player, class_1268.field_5810);
        assertEquals(2, Main.player.messages.size(), "off hand");
    }

    @Test
    void witherSkeletonsTakePlayerDamageOnlyFromEnchantedItems() {
        class_1799 sword = Host.stack("iron_sword", 1);
        // freshWorld gets the same sword object that enchant changes later, so the last hit uses
        // the now enchanted stack without equipping it again.
        class_3218 world = Host.freshWorld(sword);
        class_1547 wither = class_1299.WITHER_SKELETON.method_47821(world, POS, class_3730.field_16459);
        // A player source with the plain sword is expected to deal no damage, while a source built
        // from a pig still does.
        assertFalse(wither.method_5643(new class_1282("player", Main.player), 2));
        assertTrue(wither.method_5643(new class_1282("mob", class_1299.PIG.method_5883(world)), 2));
        enchant(sword);
        assertTrue(wither.method_5643(new class_1282("player", Main.player), 2));
    }

    @Test
    void goldenApplesCureWeakenedZombieVillagers() throws Exception {
        // Runs twice: enchanted == 0 with field_8463, enchanted == 1 with field_8367, each a stack
        // of 2.
        for (int enchanted = 0; enchanted < 2; enchanted++) {
            class_3218 world = Host.freshWorld(new class_1799(enchanted == 1 ? class_1802.field_8367 : class_1802.field_8463, 2));
            class_1641 villager = class_1299.ZOMBIE_VILLAGER.method_47821(world, POS, class_3730.field_16459);
            // Without the effect the interaction returns field_21466 and takes nothing from the
            // stack.
            assertEquals(class_1269.field_21466, villager.interact(Main.player, class_1268.field_5808));
            assertEquals(2, Main.player.method_6047().method_7947());
            // After field_5911 is added for 200 ticks, the interaction is expected to succeed,
            // take one item, start the conversion and clear the effect.
            villager.method_6092(new class_1293(class_1294.field_5911, 200, 0));
            assertEquals(class_1269.field_5812, villager.interact(Main.player, class_1268.field_5808));
            assertEquals(1, Main.player.method_6047().method_7947());
            // field_7422 is expected to be exactly 5 for the enchanted item and from 3600 to 6000
            // for the other.
            int delay = Host.field(villager, "field_7422");
            assertTrue(enchanted == 1 ? delay == 5 : delay >= 3600 && delay <= 6000, "delay " + delay);
            assertTrue(villager.isConverting());
            assertFalse(villager.method_6059(class_1294.field_5911));
        }
    }

    @Test
    void universalAggroMakesZombifiedPiglinsAngryAtEveryPlayer() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        class_1590 piglin = class_1299.ZOMBIFIED_PIGLIN.method_47821(world, POS, class_3730.field_16459);
        class_1452 pig = class_1299.PIG.method_5883(world);
        // With the rule off, method_29515 is true for the player only once angryAt holds the
        // player's method_5667 value.
        Main.server.method_3767().set(DifficultyEntryRegister.ENABLE_UNIVERSAL_AGGRO, false);
        assertFalse(piglin.method_29515(Main.player));
        piglin.angryAt = Main.player.method_5667();
        assertTrue(piglin.method_29515(Main.player));
        piglin.angryAt = null;
        // With the rule on, the player counts without angryAt, a pig still needs angryAt, and a
        // player with field_7477 set is excluded, which the message calls creative.
        Main.server.method_3767().set(DifficultyEntryRegister.ENABLE_UNIVERSAL_AGGRO, true);
        try {
            assertTrue(piglin.method_29515(Main.player));
            assertFalse(piglin.method_29515(pig));
            piglin.angryAt = pig.method_5667();
            assertTrue(piglin.method_29515(pig));
            Main.player.method_31549().field_7477 = true;
            assertFalse(piglin.method_29515(Main.player), "a creative player cannot be targeted");
        } finally {
            Main.server.method_3767().set(DifficultyEntryRegister.ENABLE_UNIVERSAL_AGGRO, false);
            Main.player.method_31549().field_7477 = false;
        }
    }
}
