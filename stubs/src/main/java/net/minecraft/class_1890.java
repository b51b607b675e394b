// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public final class class_1890 {

    private class_1890() {
    }

    /** A melee hit's post-attack enchantment effects; the host's own enchantments have none. */
    public static void method_60107(class_3218 world, class_1297 target, class_1282 source) {
    }

    /** A ranged hit's post-attack effects, from the stack it was shot with. */
    public static void method_60619(class_3218 world, class_1297 target, class_1282 source, class_1799 weapon) {
    }

    /** The cost shown in an enchanting table slot, from the bookshelves around it (at most 15 count). */
    public static int method_8227(class_5819 random, int slotIndex, int bookshelfCount, class_1799 stack) {
        int shelves = Math.min(bookshelfCount, 15);
        return shelves * 2 + slotIndex + 1;
    }

    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_58657().method_57536(enchantment);
    }
}
