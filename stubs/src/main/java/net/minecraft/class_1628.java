// Stand-in for Minecraft's SpiderEntity.
package net.minecraft;

public class class_1628 extends class_1588 {

    public class_1628(class_1299<? extends class_1628> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Unlike the game, no skeleton jockey or hard-mode effect.
     */
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    public static class_5132.class_5133 method_26923() {
        return class_1588.method_26918().method_26868(class_5134.field_23716, 16.0).method_26868(class_5134.field_23719, 0.3);
    }
}
