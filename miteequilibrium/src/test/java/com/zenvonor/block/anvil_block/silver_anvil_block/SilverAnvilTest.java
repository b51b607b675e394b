/*
 * Tests the silver anvil's life cycle through the test host. It is placed from a damaged item,
 * broken back into one, repaired with silver nuggets, worn through the repair screen, dropped onto
 * a mob, and checked for shape, rotation, pathing and map colour. Each test builds a fresh world
 * with Host.freshWorld, acts through Host.use or direct block calls, and reads the durability,
 * stage and facing properties of the block state. All tests share Main.player, so chat messages
 * left by setup steps are cleared before the step under test is checked.
 */
package com.zenvonor.block.anvil_block.silver_anvil_block;

import com.zenvonor.Host;
import com.zenvonor.block.ModBlocksRegistry;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_10;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1452;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3620;
import net.minecraft.class_3730;
import net.minecraft.class_638;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

import java.util.List;

import static com.zenvonor.block.anvil_block.silver_anvil_block.SilverAnvilBlock.FACING;
import static com.zenvonor.block.anvil_block.silver_anvil_block.SilverAnvilBlock.SILVER_ANVIL_DURABILITY_PROPERTY;
import static com.zenvonor.block.anvil_block.silver_anvil_block.SilverAnvilBlock.SILVER_ANVIL_STAGE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SilverAnvilTest {
    private static final class_2338 FLOOR = new class_2338(0, 64, 0);
    /**
     * Clicking the top face of FLOOR puts the anvil here, one block up.
     */
    private static final class_2338 ANVIL = FLOOR.method_10069(0, 1, 0);

    /** Places an anvil item with the given damage on stone, the player facing south. */
    private static class_3218 placed(int damage) {
        class_1799 item = new class_1799(ModBlocksRegistry.SILVER_ANVIL_ITEM);
        item.method_57379(class_9334.field_49629, damage);
        class_3218 world = Host.freshWorld(item);
        world.method_8501(FLOOR, class_2246.STONE.method_9564());
        Host.use(FLOOR, class_2350.field_11036);
        Main.player.messages.clear();
        return world;
    }

    private static List<String> messages() {
        return Main.player.messages.stream().map(class_2561::getString).toList();
    }

    private static void hold(String id, int count) {
        // A count of 0 puts the empty stack in the main hand without calling Host.stack, so id may
        // be null in that case.
        Main.player.method_5673(class_1304.field_6173, count == 0 ? class_1799.field_8037 : Host.stack(id, count));
    }

    @Test
    void placingCarriesTheItemsWearIntoTheBlock() {
        class_1799 item = new class_1799(ModBlocksRegistry.SILVER_ANVIL_ITEM);
        item.method_57379(class_9334.field_49629, 30);
        class_3218 world = Host.freshWorld(item);
        world.method_8501(FLOOR, class_2246.STONE.method_9564());
        assertEquals(class_1269.field_5812, Host.use(FLOOR, class_2350.field_11036));
        class_2680 state = world.method_8320(ANVIL);
        // Durability is the item's remaining uses: the maximum damage of 64 (checked in the
        // breaking test) minus damage 30 gives 34.
        assertEquals(34, state.method_11654(SILVER_ANVIL_DURABILITY_PROPERTY));
        assertEquals(1, state.method_11654(SILVER_ANVIL_STAGE));
        assertEquals(class_2350.field_11039, state.method_11654(FACING), "one step clockwise from south");
        assertEquals(List.of("银砧使用状态:1", "银砧耐久:34"), messages());
        // The hook is called directly on the world named client with the same damaged item, and
        // the default state stays in place there. The wear is copied into the block only in the
        // server world.
        class_638 client = new class_638(MinecraftServer.OVERWORLD);
        class_2680 fresh = ModBlocksRegistry.SILVER_ANVIL.method_9564();
        client.method_8501(ANVIL, fresh);
        ModBlocksRegistry.SILVER_ANVIL.method_9567(client, ANVIL, fresh, Main.player, item);
        assertSame(fresh, client.method_8320(ANVIL));
    }

    @Test
    void breakingDropsTheAnvilWithItsWearAsDamage() {
        // Damage 24 becomes durability 40 when placed.
        class_3218 world = placed(24);
        hold(null, 0);
        assertTrue(Main.player.breakBlock(ANVIL));
        class_1799 drop = world.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983()).findFirst().orElseThrow();
        assertSame(ModBlocksRegistry.SILVER_ANVIL_ITEM, drop.method_7909());
        assertEquals(1, drop.method_7947());
        assertEquals(1, drop.method_58694(class_9334.field_50071));
        // Breaking reverses the placement: 64 - 40 = 24, so the wear survives a break-and-place
        // round trip.
        assertEquals(64, drop.method_7936());
        assertEquals(24, drop.method_7919());
    }

    @Test
    void fourSilverNuggetsRepairAThirdOfTheAnvil() {
        class_3218 world = placed(40);
        hold("miteequilibrium:silver_nugget", 5);
        // Damage 40 leaves durability 24. Four nuggets add 21, which is a third of 64 rounded
        // down, giving 45, and the stage falls from 1 to 0.
        assertEquals(class_1269.field_5812, Host.use(ANVIL, class_2350.field_11036));
        class_2680 state = world.method_8320(ANVIL);
        assertEquals(45, state.method_11654(SILVER_ANVIL_DURABILITY_PROPERTY));
        assertEquals(0, state.method_11654(SILVER_ANVIL_STAGE));
        assertEquals(class_2350.field_11039, state.method_11654(FACING));
        assertEquals(List.of("银砧使用状态:0", "银砧耐久:45"), messages());
        // Five nuggets were held and four were spent, so one is left.
        assertEquals(1, Main.player.method_6047().method_7947());
        assertSame(class_3417.field_14559, world.sounds.getLast().sound());
    }

    @Test
    void repairIsRefusedWithFewNuggetsAtStageZeroOrUnderABlock() {
        class_3218 world = placed(50);
        hold("miteequilibrium:silver_nugget", 3);
        class_2680 before = world.method_8320(ANVIL);
        // Three nuggets are one too few. Use passes, only the shortage message is sent, and the
        // very same state object remains.
        assertEquals(class_1269.field_5811, Host.use(ANVIL, class_2350.field_11036));
        assertEquals(List.of("需要4个银粒修复银砧"), messages());
        assertSame(before, world.method_8320(ANVIL));
        Main.player.method_31549().field_7477 = true;
        hold("miteequilibrium:silver_nugget", 4);
        Host.use(ANVIL, class_2350.field_11036);
        // In creative mode each repair still adds 21: damage 50 leaves 14, which rises to 35 and
        // then to 56.
        assertEquals(35, world.method_8320(ANVIL).method_11654(SILVER_ANVIL_DURABILITY_PROPERTY));
        assertEquals(4, Main.player.method_6047().method_7947(), "creative keeps its nuggets");
        Host.use(ANVIL, class_2350.field_11036);
        assertEquals(56, world.method_8320(ANVIL).method_11654(SILVER_ANVIL_DURABILITY_PROPERTY));
        // At 56 the stage is 0 and repair is refused even with nuggets in hand, so durability
        // stays 56.
        assertEquals(class_1269.field_5811, Host.use(ANVIL, class_2350.field_11036), "stage 0");
        assertEquals(56, world.method_8320(ANVIL).method_11654(SILVER_ANVIL_DURABILITY_PROPERTY));
        // A solid block on top also blocks repair, here even at durability 10. Unlike the nugget
        // shortage, this refusal sends no message.
        world.method_8501(ANVIL.method_10069(0, 1, 0), class_2246.STONE.method_9564());
        Main.player.messages.clear();
        world.method_8501(ANVIL, world.method_8320(ANVIL).method_11657(SILVER_ANVIL_DURABILITY_PROPERTY, 10));
        assertEquals(class_1269.field_5811, Host.use(ANVIL, class_2350.field_11036));
        assertEquals(10, world.method_8320(ANVIL).method_11654(SILVER_ANVIL_DURABILITY_PROPERTY));
        assertTrue(messages().isEmpty());
        // The block's use method is called directly with the client world, which also has stone
        // above the anvil, and it gives the same pass result.
        class_638 client = new class_638(MinecraftServer.OVERWORLD);
        client.method_8501(ANVIL.method_10069(0, 1, 0), class_2246.STONE.method_9564());
        assertEquals(class_1269.field_5811, ((SilverAnvilBlock) ModBlocksRegistry.SILVER_ANVIL).method_55766(world.method_8320(ANVIL), client, ANVIL, Main.player, null));
    }

    @Test
    void withoutNuggetsUseOpensTheRepairScreenWhichWearsTheAnvil() {
        // Damage 20 starts the anvil at durability 44.
        class_3218 world = placed(20);
        hold(null, 0);
        int before = Main.player.stats.getOrDefault(class_3468.field_21778, 0);
        // Opening the screen returns a different result from a repair and adds one to the
        // statistic read above.
        assertEquals(class_1269.field_21466, Host.use(ANVIL, class_2350.field_11036));
        assertEquals(before + 1, Main.player.stats.get(class_3468.field_21778));
        SilverAnvilScreenHandler handler = assertInstanceOf(SilverAnvilScreenHandler.class, Main.player.field_7512);
        assertEquals("container.repair", world.method_8320(ANVIL).method_26196(world, ANVIL).method_5476().getString());
        // Each output taken from the handler wears the anvil by one point, from 44 to 43 and then
        // to 42. The stage changes only on the step to 42, and the facing is kept.
        handler.method_24923(Main.player, Host.stack("stick", 1));
        class_2680 state = world.method_8320(ANVIL);
        assertEquals(43, state.method_11654(SILVER_ANVIL_DURABILITY_PROPERTY));
        assertEquals(0, state.method_11654(SILVER_ANVIL_STAGE));
        handler.method_24923(Main.player, Host.stack("stick", 1));
        state = world.method_8320(ANVIL);
        assertEquals(42, state.method_11654(SILVER_ANVIL_DURABILITY_PROPERTY));
        assertEquals(1, state.method_11654(SILVER_ANVIL_STAGE));
        assertEquals(class_2350.field_11039, state.method_11654(FACING));
        // A player tick revalidates the open handler. It stays open while the block at ANVIL is an
        // anvil, and it closes once stone replaces the anvil.
        Main.player.method_5773();
        assertSame(handler, Main.player.field_7512, "a silver anvil is in the anvil tag");
        world.method_8501(ANVIL, class_2246.STONE.method_9564());
        Main.player.method_5773();
        assertNull(Main.player.field_7512);
    }

    @Test
    void aFallingSilverAnvilHurtsWhatItLandsOnAndSendsItsWorldEvents() {
        class_3218 world = Host.freshWorld(class_1799.field_8037);
        class_2338 landing = new class_2338(5, 65, 5);
        class_1452 pig = class_1299.PIG.method_47821(world, landing, class_3730.field_16459);
        class_1540 falling = new class_1540(world, ModBlocksRegistry.SILVER_ANVIL.method_9564());
        // A fall of 5.5 hurts the pig by 11, from 20 health to 9. The damage type is falling_anvil
        // and the falling entity is named as the attacker.
        falling.land(landing, 5.5f);
        assertEquals(20 - 11, pig.method_6032());
        assertEquals("falling_anvil", pig.lastDamageSource.type());
        assertSame(falling, pig.lastDamageSource.method_5529());
        assertEquals(1031, world.worldEvents.getLast().eventId());
        // A fall of 100 deals 40, taking the pig from 9 to -31. The recorded world event id
        // changes because the first anvil now fills the landing spot.
        new class_1540(world, ModBlocksRegistry.SILVER_ANVIL.method_9564()).land(landing, 100f);
        assertEquals(9 - 40, pig.method_6032());
        assertEquals(1029, world.worldEvents.getLast().eventId(), "the place was taken: it breaks");
        class_1540 silent = new class_1540(world, ModBlocksRegistry.SILVER_ANVIL.method_9564());
        // A silent falling block records no world event, so the count stays at the two left by the
        // earlier landings.
        silent.silent = true;
        silent.land(landing, 1f);
        assertEquals(2, world.worldEvents.size());
    }

    @Test
    void shapeRotationPathfindingAndDustFollowTheAnvil() {
        class_2680 north = ModBlocksRegistry.SILVER_ANVIL.method_9564();
        class_2680 east = north.method_26186(class_2470.CLOCKWISE_90);
        assertEquals(class_2350.field_11034, east.method_11654(FACING));
        // The world and position are null, so the outline has to come from the state alone.
        class_265 x = east.method_26218(null, null);
        class_265 z = north.method_26218(null, null);
        assertEquals(4, x.boxes.size());
        // Box coordinates are in block units, and times 16 gives pixels. The fourth box reaches
        // the full 16 along the axis that matches the facing.
        assertEquals(16.0, x.boxes.get(3)[3] * 16, 1e-9, "the X face spans the block along X");
        assertEquals(16.0, z.boxes.get(3)[5] * 16, 1e-9, "the Z face spans the block along Z");
        assertFalse(north.method_26171(class_10.LAND));
        assertTrue(com.zenvonor.block.torch.ModTorchBlocks.REALISTIC_TORCH.method_9564().method_26171(class_10.LAND), "a torch is passable");
        SilverAnvilBlock anvil = (SilverAnvilBlock) ModBlocksRegistry.SILVER_ANVIL;
        // The map colour is also given with no world or position and equals the fixed iron-grey
        // value.
        assertEquals(class_3620.IRON_GRAY.field_16011, anvil.method_10130(north, null, null));
    }
}
