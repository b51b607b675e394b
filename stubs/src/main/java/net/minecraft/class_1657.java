// Stand-in for Minecraft's PlayerEntity: abilities, its open screen, and its attack cooldown,
// charged by the ticks since its last swing.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    /** Ticks for a full charge, the time between swings at the base attack speed. */
    private static final float COOLDOWN_TICKS = 12.5f;
    protected int lastAttackedTicks;
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    public final java.util.Map<class_2960, Integer> stats = new java.util.HashMap<>();
    public boolean sneaking;
    public class_1703 field_7512;
    public int field_7520;
    public float field_7510;

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public float method_7261(float baseTime) {
        return Math.clamp((lastAttackedTicks + baseTime) / COOLDOWN_TICKS, 0.0f, 1.0f);
    }

    public boolean method_21823() {
        return sneaking;
    }

    /** A message to the player, shown on the action bar when overlay is set. */
    public void method_7353(class_2561 message, boolean overlay) {
        method_43496(message);
    }

    public void method_7281(class_2960 stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** Opens the factory's screen as the player's current one. */
    public java.util.OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return java.util.OptionalInt.empty();
        }
        field_7512 = factory.method_17357(1, inventory, this);
        return java.util.OptionalInt.of(1);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    /** A tick; on the server it closes a screen the player may no longer use. */
    @Override
    public void method_5773() {
        field_6012++;
        lastAttackedTicks++;
        if (!method_37908().field_9236 && field_7512 != null && !field_7512.method_7597(this)) {
            field_7512 = null;
        }
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }
}
