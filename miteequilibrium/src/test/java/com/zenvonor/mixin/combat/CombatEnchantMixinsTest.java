/*
 * Checks combat and enchantment behaviour through the game's own damage, attack, tick, bow and
 * tooltip calls on Main.player. Enchantments are looked up in the mod namespace and applied with
 * the enchanted helper, which returns the same stack so calls can nest. Tests that change shared
 * player state, such as the armour attribute, the protection bonus map or the blocking flag, put
 * it back in finally blocks so later tests start from the same player.
 */
package com.zenvonor.mixin.combat;

import com.zenvonor.Host;
import com.zenvonor.item.Armors;
import com.zenvonor.item.extend_item.ModBowItem;
import com.zenvonor.util.ProtectionArmorBonus;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1452;
import net.minecraft.class_1542;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CombatEnchantMixinsTest {
    private static final class_2338 POS = new class_2338(0, 65, 0);

    /**
     * The lookup goes through the player's world registry, so a world must exist before this is
     * called; the enchantment is added to the passed stack and that same stack is returned.
     */
    private static class_1799 enchanted(class_1799 stack, String id, int level) {
        stack.method_7978(Main.player.method_37908().method_30349().method_30530(class_7924.field_41265)
                .method_40264(class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("miteequilibrium", id))).get(), level);
        return stack;
    }

    /**
     * Every mob spawns 2 blocks along x from POS, which puts an attacker to the side in the shield
     * test.
     */
    private static <T extends class_1309> T spawn(class_3218 world, class_1299<T> type) {
        return type.method_47821(world, POS.method_10069(2, 0, 0), class_3730.field_16459);
    }

    /**
     * Sums stack counts rather than entities, so one item entity holding 2 counts as 2.
     */
    private static long drops(class_3218 world, class_1792 item) {
        return world.entities.stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(item)).mapToInt(e -> ((class_1542) e).method_6983().method_7947()).sum();
    }

    @Test
    void butcheringAddsMeatToPlayerKillsOfPassiveMobs() {
        class_3218 world = Host.freshWorld(Host.stack("iron_sword", 1));
        enchanted(Main.player.method_6047(), "butchering", 2);
        // Only player kills of passive mobs give extra meat: at level 2 the pig and the cow killed
        // by the player each leave one item entity of 2. The pig killed by a spider and the spider
        // killed by the player leave nothing, so there are 2 item entities in all.
        spawn(world, class_1299.PIG).method_5643(new class_1282("player", Main.player), 100);
        spawn(world, class_1299.COW).method_5643(new class_1282("player", Main.player), 100);
        spawn(world, class_1299.PIG).method_5643(new class_1282("mob", spawn(world, class_1299.SPIDER)), 100);
        spawn(world, class_1299.SPIDER).method_5643(new class_1282("player", Main.player), 100);
        assertEquals(2, drops(world, class_1802.field_8389));
        assertEquals(2, drops(world, class_1802.field_8046));
        assertEquals(2, world.entities.stream().filter(e -> e instanceof class_1542).count());
    }

    @Test
    void meleeAndRangedHitsApplyTheWeaponsEffects() {
        class_3218 world = Host.freshWorld(enchanted(enchanted(Host.stack("iron_sword", 1), "vampiric", 10), "stun", 10));
        // Takes 18 first so the healing from the hit shows up inside the band asserted below.
        Main.player.method_5643(new class_1282("generic", null), 18);
        class_1452 pig = spawn(world, class_1299.PIG);
        pig.method_5673(class_1304.field_6173, Host.stack("stick", 1));
        assertTrue(Main.player.attack(pig));
        assertTrue(Main.player.method_6032() >= 2.5f && Main.player.method_6032() <= 17.5f, "healed " + Main.player.method_6032());
        class_1293 slowness = pig.method_6112(class_1294.field_5909);
        // At level 10 the slowness lasts 500 and has amplifier 50, which is 50 and 5 per level.
        assertEquals(500, slowness.method_5584());
        assertEquals(50, slowness.method_5578());
        float health = Main.player.method_6032();
        // The health read before these attacks must not change: attacking the iron golem and the
        // zombie villager does not heal the player.
        Main.player.attack(spawn(world, class_1299.field_6147));
        assertEquals(health, Main.player.method_6032(), "iron golems never heal");
        Main.player.attack(spawn(world, class_1299.ZOMBIE_VILLAGER));
        assertEquals(health, Main.player.method_6032(), "nor do the undead");
        // The replacement sword swaps vampiric and stun for disarming and poison.
        Main.player.method_5673(class_1304.field_6173, enchanted(enchanted(Host.stack("iron_sword", 1), "disarming", 5), "poison", 2));
        Main.player.attack(pig);
        // Disarming empties the pig's hand and drops its stick as one item.
        assertTrue(pig.method_6047().method_7960());
        assertEquals(1, drops(world, class_1802.field_8600));
        // Poison lasts 40 per level: 80 at level 2 from this melee hit, and 40 at level 1 from the
        // arrow below, whose owner and weapon are set by hand.
        assertEquals(80, pig.method_6112(class_1294.field_5899).method_5584());
        assertEquals(1, pig.method_6112(class_1294.field_5899).method_5578());
        class_1452 shot = spawn(world, class_1299.PIG);
        class_1665 arrow = class_1299.ARROW.method_5883(world);
        arrow.owner = Main.player;
        arrow.weapon = enchanted(new class_1799(class_1802.field_8102), "poison", 1);
        arrow.hit(shot, 2);
        assertEquals(40, shot.method_6112(class_1294.field_5899).method_5584());
    }

    @Test
    void playerTicksRegenerateSpeedUpAndShortenSlowness() {
        Host.freshWorld(class_1799.field_8037);
        Main.player.method_5673(class_1304.field_6169, enchanted(enchanted(new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_HELMET), "regeneration", 5), "speed", 2));
        // Damage comes first so regeneration has room to work: 20 ticks at level 5 restore exactly
        // 1.0.
        Main.player.method_5643(new class_1282("out_of_world", null), 10);
        float health = Main.player.method_6032();
        for (int i = 0; i < 20; i++) {
            Main.player.method_5773();
        }
        assertEquals(health + 1.0f, Main.player.method_6032());
        // Speed 2 raises the value from 0.1 to 0.11.
        assertEquals(0.1 * 1.1, Main.player.method_45325(class_5134.field_23719), 1e-9);
        Main.player.method_5673(class_1304.field_6169, enchanted(new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_HELMET), "free_action", 2));
        Main.player.method_6092(new class_1293(class_1294.field_5909, 200, 1));
        // Two ticks with free action 2 cut 200 of slowness to 120, and the speed bonus is gone
        // with the swapped helmet.
        Main.player.method_5773();
        Main.player.method_5773();
        assertEquals(0.1, Main.player.method_45325(class_5134.field_23719), 1e-9);
        assertEquals(120, Main.player.method_6112(class_1294.field_5909).method_5584());
        Main.player.method_5673(class_1304.field_6169, enchanted(new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_HELMET), "free_action", 5));
        // At level 5 a single tick removes the slowness outright.
        Main.player.method_5773();
        assertNull(Main.player.method_6112(class_1294.field_5909));
    }

    @Test
    void theBookshelfCapIsTwentyFour() {
        Host.boot();
        // The expected values fit min(30, 24) × 2 + 0 + 1 = 49 and 20 × 2 + 2 + 1 = 43: the third
        // argument is capped at 24 and the second is added on.
        assertEquals(24 * 2 + 1, class_1890.method_8227(class_5819.method_43047(), 0, 30, class_1799.field_8037));
        assertEquals(20 * 2 + 3, class_1890.method_8227(class_5819.method_43047(), 2, 20, class_1799.field_8037));
    }

    /**
     * An S-curve that gives 0.5 at r = 0.5 and approaches 1 as r nears 1; the tests weight each
     * armour piece's points with it.
     */
    private static double logistic(double r) {
        return 1.0 / (1.0 + Math.exp(-10.0 * (r - 0.5)));
    }

    @Test
    void armorPointsComeOffTheDamageAfterItWears() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        Main.player.method_5996(class_5134.ARMOR).method_6192(20);
        Main.player.method_5673(class_1304.field_6169, new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_HELMET));
        Main.player.method_5673(class_1304.field_6174, new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_CHEST_PLATE));
        // This 1.0 protection bonus is the +1.0 term in the expected armour below; the finally
        // block clears the map again.
        ProtectionArmorBonus.BONUS_MAP.put(Main.player.method_5667(), 1.0f);
        try {
            class_1452 pig = spawn(world, class_1299.PIG);
            Main.player.method_5643(new class_1282("mob", pig), 12);
            // 162/165 and 237/240 are each piece three below full durability, matching the
            // helmet's 3 damage asserted next. Both ratios are about 0.98, the curve gives about
            // 0.99, armour comes to about 4.97, and the player is left near 12.97.
            double armor = 1.5 * logistic(162 / 165.0) + 2.5 * logistic(237 / 240.0) + 1.0;
            assertEquals(20 - (12 - armor), Main.player.method_6032(), 1e-4);
            assertEquals(3, Main.player.method_6118(class_1304.field_6169).method_7919(), "armor still wears");
            Main.player.method_6025(100);
            Main.player.method_5643(new class_1282("mob", pig), 3);
            // A hit of 3 against about 5 armour still costs exactly 1 health, and it wears the
            // helmet from 3 to 4.
            assertEquals(19, Main.player.method_6032(), 1e-4);
            class_1452 piercer = spawn(world, class_1299.PIG);
            Main.player.method_6025(100);
            // The out_of_world hit takes the full 12 from 20 and causes no further wear.
            Main.player.method_5643(new class_1282("out_of_world", piercer), 12);
            assertEquals(8, Main.player.method_6032(), 1e-4);
            assertEquals(4, Main.player.method_6118(class_1304.field_6169).method_7919(), "bypassing damage leaves armor alone");
        } finally {
            ProtectionArmorBonus.BONUS_MAP.clear();
            Main.player.method_5996(class_5134.ARMOR).method_6192(0);
        }
    }

    @Test
    void piercingIgnoresOneArmorPointPerLevel() {
        class_3218 world = Host.freshWorld(enchanted(Host.stack("iron_sword", 1), "piercing", 3));
        // No +1.0 term here, since nothing adds a protection bonus in this test. Piercing 3 takes
        // 3 off the armour only when the player attacks, so the pig ends near 9.0 instead of near
        // 8.0.
        double armor = 1.5 * logistic(162 / 165.0) + 2.5 * logistic(237 / 240.0);
        for (String source : new String[] {"mob", "player"}) {
            class_1452 pig = spawn(world, class_1299.PIG);
            pig.method_5673(class_1304.field_6169, new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_HELMET));
            pig.method_5673(class_1304.field_6174, new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_CHEST_PLATE));
            pig.method_5643(new class_1282(source, source.equals("player") ? Main.player : spawn(world, class_1299.PIG)), 12);
            assertEquals(20 - (12 - (source.equals("player") ? armor - 3 : armor)), pig.method_6032(), 1e-4, source);
        }
    }

    @Test
    void shieldsBlockRangedHitsOnlyAndSoftenMelee() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        class_1799 shield = new class_1799(class_1802.field_8255);
        Main.player.activeItem = shield;
        Main.player.blocking = true;
        try {
            class_1309 pig = spawn(world, class_1299.PIG);
            // The pig first stands 2 blocks along x, so its arrow hit lands from the side and goes
            // through; once it is moved to (0.5, 65, 3), the same kind of hit is blocked.
            assertTrue(Main.player.method_5643(new class_1282("arrow", pig), 2), "from the side");
            pig.setPosition(0.5, 65, 3);
            assertFalse(Main.player.method_5643(new class_1282("arrow", pig), 8));
            // Fall damage passes the shield: 20 minus 2 from the side arrow and 2 from the fall
            // leaves 16.
            assertTrue(Main.player.method_5643(new class_1282("fall", null), 2));
            assertEquals(16, Main.player.method_6032());
            // Melee is only softened: 8 costs 6, leaving 10, and the shield takes 1 damage.
            assertTrue(Main.player.method_5643(new class_1282("mob", pig), 8));
            assertEquals(10, Main.player.method_6032(), 1e-4);
            assertEquals(1, shield.method_7919());
        } finally {
            Main.player.blocking = false;
        }
    }

    @Test
    void bowsApplyTheirMultipliersAndEnchantments() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        // The two floats given to ModBowItem, 0.5 and 2.0, are its multipliers; with true_flight 2
        // the released arrow leaves at speed 6.0 with divergence 0.6.
        ModBowItem bow = new ModBowItem(new class_1792.class_1793(), 0.5f, 2.0f);
        class_1799 stack = enchanted(enchanted(new class_1799(bow), "true_flight", 2), "arrow_recovery", 5);
        bow.method_7840(stack, world, Main.player, 72000 - 10);
        class_1665 arrow = (class_1665) world.entities.getLast();
        assertEquals(6.0, arrow.method_18798().method_1022(new net.minecraft.class_243(0, 0, 0)), 1e-5);
        assertEquals(0.6f, arrow.divergence, 1e-6);
        // With arrow_recovery 5 the last entry of the inventory's field_7547 holds field_8107.
        assertTrue(Main.player.method_31548().field_7547.getLast().method_31574(class_1802.field_8107));
        // Quickness 5 on the game's own bow, released with 72000 - 5 instead of 72000 - 10, gives
        // an arrow of speed 1.5.
        class_1799 quick = enchanted(new class_1799(class_1802.field_8102), "quickness", 5);
        ((net.minecraft.class_1753) class_1802.field_8102).method_7840(quick, world, Main.player, 72000 - 5);
        assertEquals(1.5, world.entities.getLast().method_18798().method_1022(new net.minecraft.class_243(0, 0, 0)), 1e-5);
    }

    @Test
    void tooltipsDropAttackSpeedAndModifierLinesAndEndWithDurabilityAndId() {
        Host.boot();
        class_1799 sword = Host.stack("iron_sword", 1);
        List<String> lines = sword.method_7950(net.minecraft.class_1792.class_9635.DEFAULT, Main.player, class_1836.ADVANCED).stream().map(class_2561::getString).toList();
        // The attack-speed and modifier lines are gone, and the list ends with the durability line
        // and then the id, prefixed with the §8 formatting code.
        assertEquals(List.of("item.minecraft.iron_sword", "attribute.name.generic.attack_damage", "Durability: 250 / 250", "§8minecraft:iron_sword"), lines);
    }
}
