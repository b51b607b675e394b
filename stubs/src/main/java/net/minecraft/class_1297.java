// Stand-in for Minecraft's Entity: world, position and facing.
package net.minecraft;

public abstract class class_1297 {
    private static final class_2350[] HORIZONTAL = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
    private class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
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

    public boolean method_5701() {
        return false;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public void method_43496(class_2561 message) {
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
