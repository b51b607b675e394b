// Stand-in for Minecraft's DataComponentTypes: the components the mod reads and sets.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<Integer> field_50071 = new class_9331<>("max_stack_size");
    public static final class_9331<Integer> field_50072 = new class_9331<>("max_damage");
    public static final class_9331<class_9304> field_49633 = new class_9331<>("enchantments");
    public static final class_9331<Integer> field_49629 = new class_9331<>("damage");

    private class_9334() {
    }
}
