// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    public final java.util.List<class_1799> field_7547 = new java.util.ArrayList<>();

    public void method_7398(class_1799 stack) {
        // Only appends; vanilla merges into slots and drops the overflow.
        field_7547.add(stack);
    }
}
