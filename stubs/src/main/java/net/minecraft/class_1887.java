// Stand-in for Minecraft's Enchantment: a data-driven enchantment, known by its registry entry.
package net.minecraft;

public class class_1887 {

    public static class_2561 method_8179(class_6880<class_1887> enchantment, int level) {
        class_2960 id = enchantment.method_40230().orElseThrow().method_29177();
        return class_2561.method_43469("enchantment.level", class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832()), level);
    }
}
