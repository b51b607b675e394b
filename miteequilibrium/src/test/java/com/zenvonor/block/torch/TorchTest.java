/*
 * Tests the mod's realistic torches and related items through the test host. It covers placing
 * standing and wall torches lit or unlit, wall attachment under rotation, mirroring and a removed
 * wall, and burn-down driven by world ticks. It also covers relighting with matchboxes and
 * flint-and-steels, particles per lit state, the copper lantern, and the wear of fire starters
 * used as crafting remainders. Torch state lives in two properties: LIT_STATE, which is 2 when
 * lit, 1 when smouldering and 0 when out, and BURN_TIME. assertTorch checks both together with the
 * block type and the light level.
 */
package com.zenvonor.block.torch;

import com.zenvonor.Host;
import com.zenvonor.item.torch.ModTorchItems;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3749;
import net.minecraft.class_3965;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

import static com.zenvonor.block.torch.RealisticTorchBlock.BURN_TIME;
import static com.zenvonor.block.torch.RealisticTorchBlock.LIT_STATE;
import static com.zenvonor.block.torch.RealisticWallTorchBlock.FACING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TorchTest {
    /**
     * Every placement clicks a face of this single stone block.
     */
    private static final class_2338 STONE = new class_2338(0, 64, 0);

    private static class_3218 worldWithStone(String held) {
        // The player starts with 16 of the given item in hand, enough for several placements.
        class_3218 world = Host.freshWorld(Host.stack(held, 16));
        world.method_8501(STONE, Host.block("stone"));
        return world;
    }

    private static void assertTorch(class_2680 state, String id, int lit, int burn) {
        // The block type is compared through the registered id, which tells the standing torch
        // from the wall torch.
        assertSame(Host.block(id).method_26204(), state.method_26204());
        assertEquals(lit, state.method_11654(LIT_STATE));
        assertEquals(burn, state.method_11654(BURN_TIME));
        assertEquals(lit * 7, state.method_26213(), "light 0, 7 or 14");
    }

    @Test
    void torchItemsPlaceStandingOrWallTorchesLitOrUnlit() {
        for (String item : new String[] {"miteequilibrium:lit_torch", "miteequilibrium:unlit_torch"}) {
            // Only lit_torch counts as lit. The contains check is needed because unlit_torch also
            // ends with lit_torch.
            int lit = item.endsWith("lit_torch") && !item.contains("unlit") ? 2 : 0;
            class_3218 world = worldWithStone(item);
            assertEquals(class_1269.field_5812, Host.use(STONE, class_2350.field_11036));
            // A lit torch starts with burn time 30 and an unlit one with 0.
            assertTorch(world.method_8320(STONE.method_10069(0, 1, 0)), "miteequilibrium:realistic_torch", lit, lit == 2 ? 30 : 0);
            // Clicking the east face places a wall torch on the block east of STONE, facing east.
            assertEquals(class_1269.field_5812, Host.use(STONE, class_2350.field_11034));
            class_2680 wall = world.method_8320(STONE.method_10069(1, 0, 0));
            assertTorch(wall, "miteequilibrium:realistic_torch_wall", lit, lit == 2 ? 30 : 0);
            assertEquals(class_2350.field_11034, wall.method_11654(FACING));
            // The side of a torch is no wall: the vanilla wall torch refuses it, and so does this one.
            class_2338 torch = STONE.method_10069(0, 1, 0);
            // The context aims at the north face of the standing torch, so the wall torch would go
            // one block north. Both the placement-state call and a real use must refuse, and that
            // spot stays air.
            class_1750 ctx = new class_1750(new class_1838(world, null, Host.stack(item, 1), new class_3965(class_2350.field_11043, torch)));
            assertNull(ModTorchBlocks.REALISTIC_WALL_TORCH.method_9605(ctx));
            assertEquals(class_1269.FAIL, Host.use(torch, class_2350.field_11043));
            assertTrue(world.method_8320(torch.method_10069(0, 0, -1)).method_26215());
        }
    }

    @Test
    void wallTorchFallsWithItsWallAndTurnsWithRotationAndMirror() {
        class_3218 world = worldWithStone("miteequilibrium:unlit_torch");
        // Clicking the north face puts a wall torch at z -1, facing north.
        Host.use(STONE, class_2350.field_11043);
        class_2338 torch = STONE.method_10069(0, 0, -1);
        class_2680 state = world.method_8320(torch);
        assertEquals(class_2350.field_11043, state.method_11654(FACING));
        // A clockwise quarter turn moves north to east. LEFT_RIGHT flips north to south, while
        // FRONT_BACK only swaps east and west, so north stays north.
        assertEquals(class_2350.field_11034, state.method_26186(class_2470.CLOCKWISE_90).method_11654(FACING));
        assertEquals(class_2350.field_11035, state.method_26185(class_2415.LEFT_RIGHT).method_11654(FACING));
        assertEquals(class_2350.field_11043, state.method_26185(class_2415.FRONT_BACK).method_11654(FACING));
        world.method_8501(STONE.method_10069(0, 1, -1), Host.block("stone"));
        assertSame(state, world.method_8320(torch), "a block beside it changes nothing");
        // Once the supporting stone is removed, the torch turns to air as well.
        world.method_8501(STONE, class_2246.field_10124.method_9564());
        assertTrue(world.method_8320(torch).method_26215());
    }

    @Test
    void litTorchBurnsDownSmouldersAndGoesOut() {
        class_3218 world = worldWithStone("miteequilibrium:lit_torch");
        Host.use(STONE, class_2350.field_11036);
        class_2338 torch = STONE.method_10069(0, 1, 0);
        // Burn time drops by one per 1200 ticks: after 24 periods 30 - 24 = 6, and the torch is
        // still lit.
        world.tick(24 * 1200);
        assertTorch(world.method_8320(torch), "miteequilibrium:realistic_torch", 2, 6);
        // At burn time 5 the torch starts smouldering with light 7.
        world.tick(1200);
        assertTorch(world.method_8320(torch), "miteequilibrium:realistic_torch", 1, 5);
        world.tick(4 * 1200);
        assertTorch(world.method_8320(torch), "miteequilibrium:realistic_torch", 1, 1);
        // The change to smouldering plays no sound; the only sound comes when the torch goes out.
        assertTrue(world.sounds.isEmpty());
        world.tick(1200);
        assertTorch(world.method_8320(torch), "miteequilibrium:realistic_torch", 0, 0);
        assertSame(class_3417.field_15102, world.sounds.getLast().sound());
        // Once out, the torch has nothing scheduled, so it gets no further ticks.
        assertTrue(world.scheduledTicks.isEmpty());
    }

    @Test
    void wallTorchKeepsFacingWhenLitOrSmoulderingAndSchedulesItsNextTick() {
        class_3218 world = worldWithStone("miteequilibrium:unlit_torch");
        // Clicking the west face puts a wall torch at x -1, facing west.
        Host.use(STONE, class_2350.field_11039);
        class_2338 torch = STONE.method_10069(-1, 0, 0);
        RealisticTorchBlock block = (RealisticTorchBlock) ModTorchBlocks.REALISTIC_WALL_TORCH;
        block.setLit(world, torch, world.method_8320(torch));
        assertEquals(class_2350.field_11039, world.method_8320(torch).method_11654(FACING));
        block.setSmoldering(world, torch, world.method_8320(torch), 7);
        assertTorch(world.method_8320(torch), "miteequilibrium:realistic_torch_wall", 1, 7);
        assertEquals(class_2350.field_11039, world.method_8320(torch).method_11654(FACING));
        // Lighting and then setting to smoulder leave exactly one pending tick for this block at
        // this position, not one per call.
        assertEquals(1, world.scheduledTicks.stream().filter(t -> t.pos().equals(torch) && t.block() == block).count());
    }

    @Test
    void theModsFireStartersLightUnlitAndSmoulderingTorches() {
        class_3218 world = worldWithStone("miteequilibrium:unlit_torch");
        Host.use(STONE, class_2350.field_11036);
        class_2338 torch = STONE.method_10069(0, 1, 0);
        class_1799 matchbox = Host.stack("miteequilibrium:matchbox", 1);
        Main.player.method_5673(class_1304.field_6173, matchbox);
        // Using the matchbox on plain stone passes and lights nothing.
        assertEquals(class_1269.field_5811, matchbox.method_7909().method_7884(new class_1838(world, null, matchbox, new class_3965(class_2350.field_11036, STONE))));
        assertEquals(class_1269.field_5812, Host.use(torch, class_2350.field_11036));
        assertTorch(world.method_8320(torch), "miteequilibrium:realistic_torch", 2, 30);
        // Lighting with the matchbox leaves it at damage 0, while the iron flint-and-steel below
        // takes one point.
        assertEquals(0, matchbox.method_7919());
        ((RealisticTorchBlock) ModTorchBlocks.REALISTIC_TORCH).setSmoldering(world, torch, world.method_8320(torch), 3);
        class_1799 flintSteel = Host.stack("miteequilibrium:iron_flint_steel", 1);
        Main.player.method_5673(class_1304.field_6173, flintSteel);
        assertEquals(class_1269.field_5812, Host.use(torch, class_2350.field_11036));
        // A torch smouldering at burn time 3 is relit to a full 30.
        assertTorch(world.method_8320(torch), "miteequilibrium:realistic_torch", 2, 30);
        assertEquals(1, flintSteel.method_7919());
        world.tick(5 * 1200);
        // Burn time counts down again from the relit 30: five periods later it is 25.
        assertTorch(world.method_8320(torch), "miteequilibrium:realistic_torch", 2, 25);
        // Using it on a lit torch passes without wear.
        assertEquals(class_1269.field_5811, Host.use(torch, class_2350.field_11036), "already lit");
        assertEquals(1, flintSteel.method_7919());
    }

    /**
     * Calls the block's display tick directly at STONE, with a fresh random each time, and counts
     * the particles it adds. The list is cleared first so each call counts only its own particles.
     */
    private static int displayTicks(class_2680 state, class_1937 world, int ticks) {
        world.particles.clear();
        for (int i = 0; i < ticks; i++) {
            state.method_26204().method_9496(state, world, STONE, class_5819.method_43047());
        }
        return world.particles.size();
    }

    @Test
    void displayTicksGiveSmokeAndFlameByLitState() {
        class_1937 world = Host.freshWorld(class_1799.field_8037);
        class_2680 wall = ModTorchBlocks.REALISTIC_WALL_TORCH.method_9564().method_11657(LIT_STATE, 2);
        // A lit wall torch adds two particles per call, so 100 calls give 200. The types of the
        // first two fix their order.
        assertEquals(200, displayTicks(wall, world, 100));
        assertSame(class_2398.field_11251, world.particles.get(0).type());
        assertSame(class_2398.field_11240, world.particles.get(1).type());
        // For the default state the particles sit off the block's centre: at STONE (0, 64, 0) they
        // appear at x 0.5, y 64.92 and z 0.77.
        assertEquals(0.5, world.particles.get(0).x(), 1e-9);
        assertEquals(64.92, world.particles.get(0).y(), 1e-9);
        assertEquals(0.77, world.particles.get(0).z(), 1e-9);
        int smouldering = displayTicks(ModTorchBlocks.REALISTIC_TORCH.method_9564().method_11657(LIT_STATE, 1), world, 400);
        // The band from 240 to 560 is centred on 400, which is half of the 800 that a lit torch
        // would give in 400 calls. The width allows for the random draws.
        assertTrue(smouldering > 240 && smouldering < 560, "about half: " + smouldering);
        assertEquals(0, displayTicks(wall.method_11657(LIT_STATE, 0), world, 100));
    }

    @Test
    void copperLanternLightsFifteenAndPlacesAsTheVanillaLantern() {
        class_3218 world = worldWithStone("miteequilibrium:copper_lantern");
        assertSame(ModTorchItems.COPPER_LANTERN, Host.stack("miteequilibrium:copper_lantern", 1).method_7909());
        // Clicking the bottom face hangs the lantern under STONE, and clicking the top face stands
        // it on top.
        assertEquals(class_1269.field_5812, Host.use(STONE, class_2350.field_11033));
        class_2680 hanging = world.method_8320(STONE.method_10069(0, -1, 0));
        assertSame(ModTorchBlocks.COPPER_LANTERN, hanging.method_26204());
        assertTrue(hanging.method_11654(class_3749.HANGING));
        Host.use(STONE, class_2350.field_11036);
        assertFalse(world.method_8320(STONE.method_10069(0, 1, 0)).method_11654(class_3749.HANGING));
        // The light level is 15 whether the lantern hangs or stands.
        assertEquals(15, hanging.method_26213());
        assertEquals(15, hanging.method_11657(class_3749.HANGING, false).method_26213());
    }

    @Test
    void fireStartersWearAsCraftingRemaindersAndBreakAtTheirLastPoint() {
        String[] ids = {"matchbox", "copper_flint_steel", "silver_flint_steel", "gold_flint_steel", "iron_flint_steel",
                "ancient_metal_flint_steel", "mithril_flint_steel", "adamantium_flint_steel"};
        // Each entry lines up by index with the id in the array above.
        int[] maxDamage = {64, 64, 64, 32, 128, 256, 512, 1024};
        for (int i = 0; i < ids.length; i++) {
            class_1799 stack = Host.stack("miteequilibrium:" + ids[i], 1);
            assertEquals(maxDamage[i], stack.method_7936(), ids[i]);
            // Only the matchbox, at index 0, reports false here, yet all eight still return a worn
            // remainder below.
            assertEquals(i > 0, stack.method_7909().method_7857(), ids[i]);
            stack.method_7974(5);
            // The remainder is one point more worn than the input, which keeps its damage of 5.
            class_1799 remainder = stack.method_7909().getRecipeRemainder(stack);
            assertEquals(6, remainder.method_7919());
            assertEquals(5, stack.method_7919());
            // At maximum damage minus one, one more point would reach the maximum (for the
            // matchbox 63 + 1 = 64), so the remainder is empty and the tool breaks.
            stack.method_7974(maxDamage[i] - 1);
            assertTrue(stack.method_7909().getRecipeRemainder(stack).method_7960(), ids[i]);
        }
    }
}
