// Stand-in for Minecraft's EntityNavigation: a target and a speed; each tick the mob walks one
// block-length times the speed straight toward it, and is idle once there.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_243 target;
    public double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean method_6357() {
        return target == null;
    }

    public class_243 target() {
        return target;
    }

    public void tick() {
        if (target == null) {
            return;
        }
        class_243 to = target.method_1020(mob.method_19538());
        double distance = to.method_1022(new class_243(0, 0, 0));
        class_243 next = distance <= speed ? target : mob.method_19538().method_1019(to.method_1029().method_1021(speed));
        mob.setPosition(next.field_1352, next.field_1351, next.field_1350);
        if (distance <= speed) {
            target = null;
        }
    }
}
