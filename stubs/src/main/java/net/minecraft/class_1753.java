// Stand-in for Minecraft's BowItem: releasing after drawing shoots one arrow with the pull's speed.
package net.minecraft;

public class class_1753 extends class_1811 {
    public static final int MAX_USE_TIME = 72000;

    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    /** A full pull takes 20 ticks. */
    public static float method_7722(int useTicks) {
        // Linear here; vanilla curves it as (f*f + 2f)/3 with f = ticks / 20.
        return Math.min(useTicks / 20.0f, 1.0f);
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        float pull = method_7722(MAX_USE_TIME - remainingUseTicks);
        if (pull >= 0.1f && !world.field_9236) {
            // Needs no arrows and wears nothing, unlike vanilla.
            class_1665 arrow = class_1675.method_18813(user, new class_1799(class_1802.field_8107), pull, stack);
            method_7763(user, arrow, 0, pull * 3.0f, 1.0f, 0.0f, null);
            world.method_8649(arrow);
        }
    }

    @Override
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0f, speed, divergence);
    }
}
