/*
 * Checks the mod's block-break handling by having Main.player break one block in a fresh world and
 * reading the item entities left behind. The cases cover tool wear, stick drops from leaves, the
 * gravel streak held in the static BreakBlockEvent.guarantee counter, and ore drops by
 * enchantment. Random cases run hundreds of breaks and accept a range around the expected rate.
 */
package com.zenvonor.server_and_client.server.event;

import com.zenvonor.Host;
import com.zenvonor.item.Metal;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BreakBlockEventTest {
    private static final class_2338 POS = new class_2338(3, 64, 3);

    /**
     * Returns a new iron pickaxe; only for a level above zero does it look up the enchantment,
     * through a separate fresh world, so a null key is allowed with level 0.
     */
    private static class_1799 tool(class_5321<net.minecraft.class_1887> enchantment, int level) {
        class_1799 pickaxe = Host.stack("iron_pickaxe", 1);
        if (level > 0) {
            pickaxe.method_7978(Host.freshWorld(pickaxe).method_30349().method_30530(class_7924.field_41265).method_40264(enchantment).get(), level);
        }
        return pickaxe;
    }

    /** A survival player breaks the block (no loot table here); gives what the event dropped. */
    private static List<class_1792> breakWith(class_1799 tool, String block) {
        // Each call builds a new world holding the given tool, so one stack can be reused across
        // calls and keeps its damage.
        class_3218 world = Host.freshWorld(tool);
        world.method_8501(POS, Host.block(block));
        Main.player.breakBlock(POS);
        return world.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983().method_7909()).toList();
    }

    @Test
    void theToolWearsByTheBlocksHardnessExceptInCreative() {
        // Stone is expected to cost 2 durability, and the mod's copper_lantern, not listed, costs
        // nothing more.
        class_1799 pickaxe = tool(null, 0);
        breakWith(pickaxe, "stone");
        assertEquals(2, pickaxe.method_7919());
        breakWith(pickaxe, "miteequilibrium:copper_lantern");
        assertEquals(2, pickaxe.method_7919(), "not listed");
        class_3218 world = Host.freshWorld(pickaxe);
        // In creative mode gravel costs no durability and leaves no item entity.
        Main.player.method_31549().field_7477 = true;
        world.method_8501(POS, Host.block("gravel"));
        Main.player.breakBlock(POS);
        assertEquals(2, pickaxe.method_7919());
        assertTrue(world.entities.stream().noneMatch(e -> e instanceof class_1542));
    }

    @Test
    void leavesDropSticksMoreOftenWithFortune() {
        // With field_9130 at level 3, each of 20 breaks drops exactly one field_8600.
        for (int i = 0; i < 20; i++) {
            assertEquals(List.of(class_1802.field_8600), breakWith(tool(class_1893.field_9130, 3), "oak_leaves"));
        }
        long sticks = 0;
        for (int i = 0; i < 1000; i++) {
            sticks += breakWith(tool(null, 0), "oak_leaves").size();
        }
        // 1000 plain breaks at 11 in 100 should give about 110 items; 70 to 160 is accepted.
        assertTrue(sticks > 70 && sticks < 160, "11 in 100: " + sticks);
    }

    @Test
    void gravelDropsItselfAtMostTwelveTimesInARowThenRollsForAnItem() {
        // With field_9099, gravel drops itself and the counter stays at 5, so this enchantment is
        // expected to bypass the streak.
        BreakBlockEvent.guarantee = 5;
        assertEquals(List.of(class_1802.field_8110), breakWith(tool(class_1893.field_9099, 1), "gravel"));
        assertEquals(5, BreakBlockEvent.guarantee);
        Set<class_1792> rolled = Set.of(class_1802.field_8725, Metal.silver_nugget, class_1802.field_8145, Metal.copper_nugget, Metal.FLINT);
        int selfDrops = 0;
        int run = 0;
        for (int i = 0; i < 2000; i++) {
            // The counter is set to 12 only before the first break and is then left to the
            // handler; a rolled drop must reset it to 0, and no more than 12 self drops may come
            // in a row.
            BreakBlockEvent.guarantee = i == 0 ? 12 : BreakBlockEvent.guarantee;
            List<class_1792> drops = breakWith(tool(null, 0), "gravel");
            assertEquals(1, drops.size());
            if (drops.getFirst() == class_1802.field_8110) {
                selfDrops++;
                assertTrue(++run <= 12);
            } else {
                assertTrue(rolled.contains(drops.getFirst()), drops.toString());
                assertEquals(0, BreakBlockEvent.guarantee);
                run = 0;
            }
        }
        // 2000 breaks at about 75% give about 1500 self drops; 1300 to 1600 is accepted.
        assertTrue(selfDrops > 1300 && selfDrops < 1600, "about 75%: " + selfDrops);
    }

    @Test
    void oresDropTheirConvertedItemsOrThemselvesWithSilkTouch() {
        // With field_9099 gold ore drops its own block item, while a plain pickaxe turns coal ore
        // into field_8713 and lapis ore into 4 to 7 field_8759.
        assertEquals(List.of(Host.block("gold_ore").method_26204().method_8389()), breakWith(tool(class_1893.field_9099, 1), "gold_ore"));
        assertEquals(List.of(class_1802.field_8713), breakWith(tool(null, 0), "coal_ore"));
        for (int i = 0; i < 50; i++) {
            List<class_1792> lapis = breakWith(tool(null, 0), "lapis_ore");
            assertTrue(lapis.size() >= 4 && lapis.size() <= 7 && lapis.stream().allMatch(item -> item == class_1802.field_8759), lapis.toString());
        }
        int doubled = 0;
        // With field_9130 at level 3, iron ore gives one or two items; at 3 in 10 the extras total
        // about 150 over 500 breaks, and 100 to 200 is accepted.
        for (int i = 0; i < 500; i++) {
            int count = breakWith(tool(class_1893.field_9130, 3), "iron_ore").size();
            assertTrue(count == 1 || count == 2);
            doubled += count - 1;
        }
        assertTrue(doubled > 100 && doubled < 200, "3 in 10: " + doubled);
    }
}
