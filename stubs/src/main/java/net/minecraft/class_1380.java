// Stand-in for Minecraft's BowAttackGoal: a vanilla goal the host does not run; it keeps its
// attack interval and squared range.
package net.minecraft;

public class class_1380<T extends class_1588 & class_1603> extends class_1352 {
    private int field_6576;
    private final float field_6570;

    public class_1380(T actor, double speed, int attackInterval, float range) {
        this.field_6576 = attackInterval;
        this.field_6570 = range * range;
    }

    public void method_6305(int attackInterval) {
        this.field_6576 = attackInterval;
    }

    public int attackInterval() {
        return field_6576;
    }
}
