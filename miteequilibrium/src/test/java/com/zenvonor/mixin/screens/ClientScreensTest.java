/*
 * Checks client screens and block breaking against one shared client from class_310.method_1551.
 * The client helper boots the host, gives the client a new class_638 for the overworld and resets
 * the player fields the tests change, so every test starts from those values. Screens are rendered
 * into a fresh class_332, and its recorded draws are read back by kind.
 */
package com.zenvonor.mixin.screens;

import com.zenvonor.Host;

import net.minecraft.class_1718;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_418;
import net.minecraft.class_424;
import net.minecraft.class_433;
import net.minecraft.class_442;
import net.minecraft.class_4185;
import net.minecraft.class_486;
import net.minecraft.class_638;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientScreensTest {

    /**
     * field_7477 starts false here; the tests that set it to true are the ones whose messages say
     * creative.
     */
    private static class_310 client() {
        Host.boot();
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(MinecraftServer.OVERWORLD);
        client.field_1724.field_7520 = 20;
        client.field_1724.field_7510 = 0;
        client.field_1724.method_31549().field_7477 = false;
        return client;
    }

    /**
     * Draw order is kept, so list comparisons check the sequence as well as the content.
     */
    private static List<String> texts(class_332 context, String kind) {
        return context.draws.stream().filter(d -> d.kind().equals(kind)).map(class_332.Draw::content).toList();
    }

    @Test
    void enchantingChoicesShowTheirXpCostInsteadOfPower() {
        class_310 client = client();
        class_1718 handler = new class_1718(1, null);
        handler.method_7611(0).stack = Host.stack("iron_sword", 1);
        handler.method_7611(1).stack = Host.stack("lapis_lazuli", 2);
        // Slot 0 gets 24 and slot 2 gets 48 in field_7808, and only slot 2 is given an enchantment
        // id and a field_7810 level of 3.
        handler.field_7808[0] = 24;
        handler.field_7808[2] = 48;
        var enchantments = client.field_1724.method_37908().method_30349().method_30530(class_7924.field_41265);
        // Searches the first 14 raw ids for true_flight; getAsInt throws if it is not among them,
        // which fails the test before anything is drawn.
        handler.field_7812[2] = IntStream.range(0, 14).filter(i -> enchantments.method_40265(i).get().method_40230().get().method_29177().method_12832().equals("true_flight")).findFirst().getAsInt();
        handler.field_7810[2] = 3;
        class_486 screen = new class_486(handler, null, class_2561.method_43470("Enchant"));
        client.method_1507(screen);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // Only digit-only texts are kept, so titles and labels drawn as text do not disturb the
        // cost list.
        assertEquals(List.of("150", "900"), texts(context, "text").stream().filter(t -> t.matches("\\d+")).toList(), "900 x 1/3 x 24/48, 900 x 3/3");
        // With the client's reset values slot 2 draws as disabled, while slot 0 draws as enabled.
        assertEquals(List.of("minecraft:container/enchanting_table/enchantment_slot", "minecraft:container/enchanting_table/level_1",
                "minecraft:container/enchanting_table/enchantment_slot_disabled", "minecraft:container/enchanting_table/level_3_disabled"), texts(context, "sprite"));
        context = new class_332();
        // The point is 72 + 70 = 142 across and 37 + 57 = 94 down, where 72 and 37 are half of 320
        // - 176 and half of 240 - 166; the tooltip assertion shows it lands on the true_flight
        // choice.
        screen.method_25394(context, (320 - 176) / 2 + 70, (240 - 166) / 2 + 14 + 38 + 5, 0);
        assertEquals(List.of("True Flight 3 . . . ?\n\n900 XP\n\ncontainer.enchant.lapis.many"), texts(context, "tooltip"));
        client.field_1724.method_31549().field_7477 = true;
        context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        assertTrue(texts(context, "sprite").contains("minecraft:container/enchanting_table/level_3"), "creative affords it");
    }

    @Test
    void theDeathScreenCountsDownThenFreesItsButtonsAndLeavesToTheTitle() {
        class_310 client = client();
        class_638 world = client.field_1687;
        class_418 screen = new class_418(class_2561.method_43470("Player fell"), false);
        client.method_1507(screen);
        List<class_4185> buttons = screen.children.stream().map(c -> (class_4185) c).toList();
        // After one tick the first button is still inactive while the second is already active.
        screen.method_25393();
        assertFalse(buttons.get(0).field_22763, "respawn waits");
        assertTrue(buttons.get(1).field_22763);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        class_332.Draw title = context.draws.stream().filter(d -> d.content().equals("deathScreen.title")).findFirst().orElseThrow();
        assertEquals(2.0f, title.scale());
        List<String> lines = texts(context, "text");
        // The first two text draws are skipped; then come the title, the passed message and the
        // countdown.
        assertEquals(List.of("deathScreen.title", "Player fell", "Respawn in 4 s"), lines.subList(2, 5));
        screen.method_25394(context = new class_332(), 0, 0, 0);
        assertEquals(lines.get(5), texts(context, "text").get(5), "the message stays");
        // Ninety-nine more ticks, a hundred in all, end the countdown and activate the first
        // button.
        for (int i = 0; i < 99; i++) {
            screen.method_25393();
        }
        assertTrue(buttons.get(0).field_22763);
        // Resizing rebuilds the children, so the list captured earlier no longer equals them, but
        // its second button still acts when pressed.
        screen.method_25410(client, 400, 300);
        assertNotEquals(buttons, screen.children);
        buttons.get(1).press();
        assertTrue(world.disconnected);
        // The last two screens shown must be class_424 and then class_442, in that order, after
        // the world reports that it disconnected.
        List<Object> shown = client.shownScreens.subList(client.shownScreens.size() - 2, client.shownScreens.size()).stream().map(s -> (Object) s.getClass()).toList();
        assertEquals(List.of(class_424.class, class_442.class), shown);
    }

    @Test
    void thePauseScreenPausesOnlyAfterItsFirstTick() {
        class_433 screen = new class_433(true);
        client().method_1507(screen);
        // Before its first tick the pause screen does not report pausing; one tick changes that.
        assertFalse(screen.method_25421());
        screen.method_25393();
        assertTrue(screen.method_25421());
    }

    @Test
    void breakingWhatTheHeldItemCannotBreakNeverStarts() {
        class_310 client = client();
        class_2338 pos = new class_2338(0, 64, 0);
        client.field_1687.method_8501(pos, class_2246.BEDROCK.method_9564());
        // Cleared first so that the null check after the bedrock attempt shows a refused start
        // sets nothing.
        client.field_1761.breakingPos = null;
        assertFalse(client.field_1761.method_2910(pos, class_2350.field_11036));
        assertEquals(null, client.field_1761.breakingPos);
        client.field_1687.method_8501(pos, class_2246.STONE.method_9564());
        assertTrue(client.field_1761.method_2910(pos, class_2350.field_11036));
        client.field_1687.method_8501(pos, class_2246.BEDROCK.method_9564());
        client.field_1724.method_31549().field_7477 = true;
        // The creative flag and a missing world each let the same bedrock start go through.
        assertTrue(client.field_1761.method_2910(pos, class_2350.field_11036), "creative");
        client.field_1687 = null;
        assertTrue(client.field_1761.method_2910(pos, class_2350.field_11036), "no world");
        // Puts a world back because the client is shared, and later calls may read it.
        client.field_1687 = new class_638(MinecraftServer.OVERWORLD);
    }
}
