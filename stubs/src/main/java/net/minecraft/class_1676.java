// Stand-in for Minecraft's ProjectileEntity: aimed along a direction at a speed.
package net.minecraft;

public abstract class class_1676 extends class_1297 {

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public float divergence;

    /** Along the shooter's look; the divergence is kept for the stand-in to report. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        class_243 look = class_243.method_1030(pitch, yaw);
        method_7485(look.field_1352, look.field_1351, look.field_1350, speed, divergence);
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        this.divergence = divergence;
        class_243 direction = new class_243(x, y, z).method_1029();
        method_18800(direction.field_1352 * speed, direction.field_1351 * speed, direction.field_1350 * speed);
    }
}
