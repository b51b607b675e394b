// Stand-in for Minecraft's Entity: type, world, position, velocity, facing, passengers and the
// sounds and drops it makes.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private static final class_2350[] HORIZONTAL = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
    private final class_1299<?> type;
    private class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;
    private final UUID uuid = UUID.randomUUID();
    protected final class_5819 field_5974 = class_5819.method_43047();
    private final class_2945 dataTracker;
    private final List<class_1297> passengers = new ArrayList<>();
    private boolean removed;
    public int field_6012;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.dataTracker = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_2945 method_5841() {
        return dataTracker;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 serverWorld ? serverWorld.server : null;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public double method_23323(double heightScale) {
        return pos.field_1351 + type.height * heightScale;
    }

    public double method_23320() {
        // Eye height here is always 0.85 of the type's height, 1.53 for a 1.8-high player;
        // Minecraft gives each type its own, 1.62 for a standing player.
        return method_23323(0.85);
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half, pos.field_1352 + half, pos.field_1351 + type.height, pos.field_1350 + half);
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_5649(double x, double y, double z) {
        double dx = pos.field_1352 - x;
        double dy = pos.field_1351 - y;
        double dz = pos.field_1350 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /** South at yaw 0, turning west, north, east as the yaw grows. */
    public class_2350 method_5735() {
        return HORIZONTAL[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)];
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public boolean method_5701() {
        return false;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public boolean method_5679(class_1282 source) {
        return false;
    }

    public boolean method_5722(class_1297 other) {
        return false;
    }

    public boolean method_32316() {
        return true;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Plays even for a silent entity; Minecraft skips the sound when the entity is silent.
        world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, sound, method_5634(), volume, pitch);
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    /** One step of walking over the block below. */
    public void step() {
        class_2338 below = method_24515().method_10074();
        method_5712(below, world.method_8320(below));
    }

    public class_1542 method_5706(class_1935 item) {
        return method_5775(new class_1799(item));
    }

    public class_1542 method_5775(class_1799 stack) {
        // Drops at the feet with no empty-stack check; Minecraft returns null for an empty stack
        // or on the client.
        class_1542 drop = new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, stack);
        world.method_8649(drop);
        return drop;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public void method_43496(class_2561 message) {
    }

    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    public void method_5772() {
        passengers.clear();
    }

    public boolean method_5804(class_1297 vehicle) {
        // Always succeeds, adding again on each call; Minecraft refuses a vehicle already ridden
        // or the entity itself.
        vehicle.passengers.add(this);
        return true;
    }

    public void method_5773() {
    }

    public void setPosition(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    /** Moves the entity, into another world when one is given. */
    public void refreshPositionAndAngles(class_1937 world, double x, double y, double z, float yaw, float pitch) {
        this.world.entities.remove(this);
        this.world = world;
        world.entities.add(this);
        this.pos = new class_243(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
