// Stand-in for Minecraft's Items: the vanilla items the mod and its tags name.
package net.minecraft;

import java.util.List;

public final class class_1802 {
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_8606 = register("bone");
    public static final class_1792 field_8397 = register("gold_nugget");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8145 = register("flint");
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_8102 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60656("bow"), new class_1753(new class_1792.class_1793().method_7895(384)));
    public static final class_1792 field_8107 = register("arrow");
    public static final class_1792 field_8398 = register("skeleton_skull");
    public static final class_1792 field_8175 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60656("saddle"), new class_1831(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 WARPED_FUNGUS = register("warped_fungus");
    public static final class_1792 field_8463 = register("golden_apple");
    public static final class_1792 field_8367 = register("enchanted_golden_apple");
    public static final class_1792 field_8389 = register("porkchop");
    public static final class_1792 field_8046 = register("beef");
    public static final class_1792 field_8726 = register("chicken");
    public static final class_1792 field_8748 = register("mutton");
    public static final class_1792 field_8504 = register("rabbit");
    /**
     * A plain damageable item; vanilla's shield is its own item class that blocks.
     */
    public static final class_1792 field_8255 = register("shield", 336);
    public static final class_1792 field_8110 = blockItem(class_2246.field_10255);

    static {
        for (class_2248 ore : List.of(class_2246.field_10418, class_2246.field_10212, class_2246.field_10571, class_2246.field_10090, class_2246.field_10080)) {
            blockItem(ore);
        }
        for (String tool : List.of("iron_sword", "iron_axe", "iron_pickaxe", "iron_shovel", "iron_hoe")) {
            // Plain items with only durability, lacking the mining and attack behavior of
            // vanilla's tools.
            register(tool, 250);
        }
    }

    private class_1802() {
    }

    private static class_1792 blockItem(class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, class_7923.field_41175.method_10221(block), new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Plain items with no behavior, so the food items here cannot be eaten, unlike vanilla.
     */
    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1792(new class_1792.class_1793()));
    }

    /** A damageable item with its vanilla max damage. */
    private static class_1792 register(String id, int maxDamage) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1792(new class_1792.class_1793().method_7895(maxDamage)));
    }
}
