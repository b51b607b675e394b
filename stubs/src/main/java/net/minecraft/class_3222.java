// Stand-in for Minecraft's ServerPlayerEntity: the joined player, its chat and its command source.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public final List<class_2561> messages = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.server = server;
        world.entities.add(this);
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        refreshPositionAndAngles(world, x, y, z, yaw, pitch);
    }

    public class_2168 getCommandSource() {
        return new class_2168(server, this);
    }
}
