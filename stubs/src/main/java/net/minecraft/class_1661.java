// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    public final class_1657 field_7546;
    public final java.util.List<class_1799> field_7547 = new java.util.ArrayList<>();

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public void method_7398(class_1799 stack) {
        field_7547.add(stack);
    }
}
