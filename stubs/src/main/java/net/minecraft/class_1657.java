// Stand-in for Minecraft's PlayerEntity: abilities, and its attack cooldown, charged by the ticks
// since its last swing.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    /** Ticks for a full charge, the time between swings at the base attack speed. */
    private static final float COOLDOWN_TICKS = 12.5f;
    protected int lastAttackedTicks;
    private final class_1656 abilities = new class_1656();

    protected class_1657(class_1937 world) {
        super(world);
    }

    public float method_7261(float baseTime) {
        return Math.clamp((lastAttackedTicks + baseTime) / COOLDOWN_TICKS, 0.0f, 1.0f);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }
}
