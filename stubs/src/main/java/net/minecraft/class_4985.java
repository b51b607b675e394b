// Stand-in for Minecraft's StriderEntity: a saddle, and warped fungus to breed it.
package net.minecraft;

public class class_4985 extends class_1429 implements class_4981, class_5146 {
    private final class_4980 field_23240 = new class_4980();

    public class_4985(class_1299<? extends class_4985> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_26348() {
        // Always false here, unlike Minecraft.
        return false;
    }

    @Override
    public boolean method_6725() {
        return field_23240.method_26311();
    }

    @Override
    public void method_6576(class_3419 category) {
        // Plays no saddle sound, unlike Minecraft.
        field_23240.method_26310(true);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.WARPED_FUNGUS);
    }
}
