// Stand-in for Minecraft's SpiderEntity.
package net.minecraft;

public class class_1628 extends class_1588 {

    public class_1628(class_1299<? extends class_1628> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26923() {
        return class_1588.method_26918().method_26868(class_5134.field_23716, 16.0).method_26868(class_5134.field_23719, 0.3);
    }
}
