// Stand-in for Minecraft's ZombifiedPiglinEntity: its anger target.
package net.minecraft;

import java.util.UUID;

public class class_1590 extends class_1642 implements class_5354 {
    public UUID angryAt;

    public class_1590(class_1299<? extends class_1590> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26941() {
        return class_1588.method_26918().method_26868(class_5134.field_23721, 5.0);
    }

    @Override
    public UUID method_29508() {
        return angryAt;
    }

    /**
     * Unlike the game's, this tick skips the anger update.
     */
    @Override
    protected void method_5958() {
        super.method_5958();
    }
}
