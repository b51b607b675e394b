/*
 * Registers six plain items, each with default settings, under the miteequilibrium namespace when
 * the class initializes.
 */
package com.zenvonor.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Metal {

    /**
     * Field names mix lower and upper case; lookups by id use the string passed to register, not
     * the field name.
     */
    public static final class_1792 silver_nugget = register("silver_nugget");
    public static final class_1792 copper_nugget = register("copper_nugget");
    public static final class_1792 mithril_nugget = register("mithril_nugget");
    public static final class_1792 adamantium = register("adamantium");
    public static final class_1792 ancient_metal = register("ancient_metal");
    /**
     * Registered as miteequilibrium:flint, apart from any flint item in another namespace.
     */
    public static final class_1792 FLINT = register("flint");

    /**
     * Loading the class registers the items.
     */
    public static void register() {
    }

    /**
     * Each call makes a new item with default settings.
     */
    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", id),
                new class_1792(new class_1792.class_1793()));
    }
}
