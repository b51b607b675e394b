// Stand-in for Minecraft's ProjectileEntity: aimed along a direction at a speed.
package net.minecraft;

public abstract class class_1676 extends class_1297 {

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029();
        method_18800(direction.field_1352 * speed, direction.field_1351 * speed, direction.field_1350 * speed);
    }
}
