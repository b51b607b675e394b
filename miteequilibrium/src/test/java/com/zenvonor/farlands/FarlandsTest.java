/*
 * Checks the Farlands dimension: the gototestdim command with and without the dimension's world,
 * the registry keys for its type, world and options, the radius density function, and the
 * coordinate shift that applies only between FarlandsWorldAccess.enter and exit. Host.boot runs
 * once before the tests, and the registry test reads Main.server afterwards.
 */
package com.zenvonor.farlands;

import com.zenvonor.Host;
import com.zenvonor.farlands.dimension.FarlandsDimension;
import com.zenvonor.farlands.world.gen.RadiusCheck;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6910;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class FarlandsTest {

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @Test
    void gotoTestDimMovesThePlayerToTheFarlandsKeepingPositionAndFacing() throws Exception {
        // The true flag gives the case with the Farlands world; the next test passes false for the
        // case its name calls without that world.
        MinecraftServer server = new MinecraftServer(true);
        class_3222 player = server.join();
        // Distinct position, yaw and pitch values are set first so the assertions can show the
        // teleport keeps each one.
        player.refreshPositionAndAngles(player.method_37908(), 12.5, 70, -3, 90f, 15f);
        // The command is accepted with a leading slash here and without one in the failing test;
        // success returns 1 and failure returns 0.
        assertEquals(1, server.method_3734().execute(player.getCommandSource(), "/gototestdim"));
        assertSame(server.method_3847(FarlandsDimension.FARLANDS_WORLD_KEY), player.method_37908());
        assertEquals(12.5, player.method_19538().field_1352);
        assertEquals(70, player.method_19538().field_1351);
        assertEquals(-3, player.method_19538().field_1350);
        assertEquals(90f, player.method_36454());
        assertEquals(15f, player.method_36455());
        assertEquals("Teleported to The Farlands!", player.messages.getLast().getString());
    }

    @Test
    void gotoTestDimFailsWithoutTheFarlandsWorld() throws Exception {
        MinecraftServer server = new MinecraftServer(false);
        class_3222 player = server.join();
        assertEquals(0, server.method_3734().execute(player.getCommandSource(), "gototestdim"));
        assertEquals(MinecraftServer.OVERWORLD, player.method_37908().method_27983());
        assertEquals("Farlands dimension not found!", player.messages.stream().map(class_2561::getString).toList().getLast());
    }

    @Test
    void registersTheDensityFunctionAndTheDimensionUnderOneId() {
        class_2960 id = class_2960.method_60655("miteequilibrium", "farlands");
        assertSame(RadiusCheck.CODEC, class_7923.field_41160.method_10223(class_2960.method_60655("miteequilibrium", "radius_check")));
        assertEquals(id, FarlandsDimension.FARLANDS_DIM_TYPE_KEY.method_29177());
        assertEquals(class_7924.field_41241.method_29177(), FarlandsDimension.FARLANDS_DIM_TYPE_KEY.registry());
        assertEquals(class_7924.field_41223.method_29177(), FarlandsDimension.FARLANDS_WORLD_KEY.registry());
        assertEquals(class_7924.field_41224.method_29177(), FarlandsDimension.FARLANDS_DIM_OPTIONS_KEY.registry());
        assertEquals(FarlandsDimension.FARLANDS_DIM_TYPE_KEY, Main.server.dimensions.get(FarlandsDimension.FARLANDS_DIM_OPTIONS_KEY).type());
        assertNotNull(Main.server.method_3847(FarlandsDimension.FARLANDS_WORLD_KEY));
    }

    /**
     * Carries the two block coordinates the density function reads, as a record whose component
     * names match the interface's accessors.
     */
    record Pos(int comp_371, int comp_373) implements class_6910.class_6912 {
    }

    @Test
    void radiusCheckIsOneFromFiftyThousandOut() {
        RadiusCheck check = RadiusCheck.INSTANCE;
        // The check works per axis: the point 49999, -49999 lies about 70,710 blocks from the
        // origin yet gives 0, while either coordinate reaching 50000 in absolute value gives 1.
        assertEquals(1.0, check.method_40464(new Pos(49999, -50000)));
        assertEquals(1.0, check.method_40464(new Pos(50000, 0)));
        assertEquals(0.0, check.method_40464(new Pos(49999, -49999)));
        // The two bounds pinned here, 0.0 and 1.0, are the only outputs seen above.
        assertEquals(0.0, check.comp_377());
        assertEquals(1.0, check.comp_378());
        assertSame(RadiusCheck.CODEC, check.method_41062().comp_640());
    }

    @Test
    void coordinatesArePushedOutOnlyWhileTheFarlandsAreActive() {
        // Before enter, 50001 comes back unchanged.
        assertEquals(50001, FarlandsCoordinateHelper.adjustCoordinate(50001));
        FarlandsWorldAccess.enter();
        // exit runs in finally because the shift is switched through static calls; a failed
        // assertion must not leave it active for later tests.
        try {
            // Past ±50000 a value moves outward by 12,500,824 and keeps its sign: 50001 becomes
            // 12,550,825 and -60000 becomes -12,560,824, while exactly ±50000 stays put.
            assertEquals(12550825, FarlandsCoordinateHelper.adjustCoordinate(50001));
            assertEquals(-12560824, FarlandsCoordinateHelper.adjustCoordinate(-60000));
            assertEquals(50000, FarlandsCoordinateHelper.adjustCoordinate(50000));
            assertEquals(-50000, FarlandsCoordinateHelper.adjustCoordinate(-50000));
        } finally {
            FarlandsWorldAccess.exit();
        }
        assertEquals(-60000, FarlandsCoordinateHelper.adjustCoordinate(-60000));
    }
}
