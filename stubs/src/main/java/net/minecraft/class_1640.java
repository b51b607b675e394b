// Stand-in for Minecraft's WitchEntity.
package net.minecraft;

public class class_1640 extends class_1588 {

    public class_1640(class_1299<? extends class_1640> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26927() {
        // Adds only this one attribute; vanilla's witch also sets movement speed.
        return class_1588.method_26918().method_26868(class_5134.field_23716, 24.0);
    }
}
