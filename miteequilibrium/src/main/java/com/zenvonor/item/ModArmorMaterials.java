/*
 * Registers seven armor materials, each through a static field that calls the short register when
 * the class loads, in declaration order. That overload wraps the id in a one-element layer list
 * and passes it to the long register, which copies the defense map and adds the material to the
 * registry under miteequilibrium:<id>. Each repair ingredient is given as a supplier, so its body,
 * and any item it names, runs only when the supplier is called, not during registration.
 */
package com.zenvonor.item;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Each material is registered once, when this class loads, through its static field.
 */
public class ModArmorMaterials {
    /**
     * The arguments after the defense map are enchantability, equip sound, toughness, knockback
     * resistance, then repair ingredient.
     */
    public static final class_6880<class_1741> COPPER = register("copper",
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (defense) -> {
                // The lambda fills the new EnumMap handed to method_656, and the filled map
                // becomes register's defense argument; each put gives one slot key its defense
                // value.
                defense.put(class_1738.class_8051.field_41937, 1);
                defense.put(class_1738.class_8051.field_41936, 2);
                defense.put(class_1738.class_8051.field_41935, 2);
                defense.put(class_1738.class_8051.field_41934, 2);
                defense.put(class_1738.class_8051.field_48838, 4);
            }),
            16,
            class_3417.field_15191,
            0.0F,
            0.0F,
            () -> class_1856.method_8091(Metal.copper_nugget)
    );

    /**
     * Compared with ADAMANTIUM, the first and fifth keys are each one lower (1 and 11 against 2
     * and 12), enchantability is 24 against 30 and toughness is 2.0 against 3.0.
     */
    public static final class_6880<class_1741> MITHRIL = register("mithril",
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (defense) -> {
                defense.put(class_1738.class_8051.field_41937, 1);
                defense.put(class_1738.class_8051.field_41936, 3);
                defense.put(class_1738.class_8051.field_41935, 3);
                defense.put(class_1738.class_8051.field_41934, 2);
                defense.put(class_1738.class_8051.field_48838, 11);
            }),
            24,
            class_3417.field_15103,
            2.0F,
            0.0F,
            () -> class_1856.method_8091(Metal.mithril_nugget)
    );

    /**
     * Only material with nonzero knockback resistance (0.1F), and the highest enchantability (30)
     * and toughness (3.0F) here; its fifth key, 12, exceeds the other four keys combined (2+3+3+2
     * = 10).
     */
    public static final class_6880<class_1741> ADAMANTIUM = register("adamantium",
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (defense) -> {
                defense.put(class_1738.class_8051.field_41937, 2);
                defense.put(class_1738.class_8051.field_41936, 3);
                defense.put(class_1738.class_8051.field_41935, 3);
                defense.put(class_1738.class_8051.field_41934, 2);
                defense.put(class_1738.class_8051.field_48838, 12);
            }),
            30,
            class_3417.field_15103,
            3.0F,
            0.1F,
            () -> class_1856.method_8091(Metal.adamantium)
    );

    /**
     * The repair ingredient is a method reference to class_1856 rather than built by method_8091
     * from a named item, as every other material's is.
     */
    public static final class_6880<class_1741> ANCIENT_METAL_CHAINMAIL = register("ancient_metal_chainmail",
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (defense) -> {
                defense.put(class_1738.class_8051.field_41937, 1);
                defense.put(class_1738.class_8051.field_41936, 1);
                defense.put(class_1738.class_8051.field_41935, 2);
                defense.put(class_1738.class_8051.field_41934, 1);
                defense.put(class_1738.class_8051.field_48838, 4);
            }),
            24,
            class_3417.field_15103,
            0.0F,
            0.0F,
            class_1856::method_35226
    );

    /**
     * Same sound, toughness and knockback resistance as COPPER; it differs only by enchantability
     * 15 against 16 and a fifth key of 2 against 4.
     */
    public static final class_6880<class_1741> SILVER = register("silver",
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (defense) -> {
                defense.put(class_1738.class_8051.field_41937, 1);
                defense.put(class_1738.class_8051.field_41936, 2);
                defense.put(class_1738.class_8051.field_41935, 2);
                defense.put(class_1738.class_8051.field_41934, 2);
                defense.put(class_1738.class_8051.field_48838, 2);
            }),
            15,
            class_3417.field_15191,
            0.0F,
            0.0F,
            () -> class_1856.method_8091(Metal.silver_nugget)
    );

    /**
     * The repair ingredient is built from class_1802.field_8397 instead of an item from Metal, and
     * the equip sound, field_14761, is used by no other material here.
     */
    public static final class_6880<class_1741> GOLD = register("gold",
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (defense) -> {
                defense.put(class_1738.class_8051.field_41937, 1);
                defense.put(class_1738.class_8051.field_41936, 2);
                defense.put(class_1738.class_8051.field_41935, 2);
                defense.put(class_1738.class_8051.field_41934, 1);
                defense.put(class_1738.class_8051.field_48838, 2);
            }),
            25,
            class_3417.field_14761,
            0.0F,
            0.0F,
            () -> class_1856.method_8091(class_1802.field_8397)
    );

    /**
     * Toughness 1.0F places it between the zero-toughness materials and MITHRIL's 2.0F.
     */
    public static final class_6880<class_1741> ANCIENT_METAL = register("ancient_metal",
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (defense) -> {
                defense.put(class_1738.class_8051.field_41937, 1);
                defense.put(class_1738.class_8051.field_41936, 2);
                defense.put(class_1738.class_8051.field_41935, 3);
                defense.put(class_1738.class_8051.field_41934, 2);
                defense.put(class_1738.class_8051.field_48838, 3);
            }),
            24,
            class_3417.field_15103,
            1.0F,
            0.0F,
            () -> class_1856.method_8091(Metal.ancient_metal)
    );

    /**
     * Builds one layer whose id is miteequilibrium:<id>; List.of makes that list unmodifiable.
     */
    private static class_6880<class_1741> register(
            String id,
            EnumMap<class_1738.class_8051, Integer> defense,
            int enchantability,
            class_6880<class_3414> equipSound,
            float toughness,
            float knockbackResistance,
            Supplier<class_1856> repairIngredient
    ) {
        // The same id names both the layer and the registry entry, so "copper" gives
        // miteequilibrium:copper for both.
        List<class_1741.class_9196> list = List.of(
                new class_1741.class_9196(class_2960.method_60655("miteequilibrium", id))
        );
        // The layer list is the only argument added; every other value is handed on unchanged.
        return register(id, defense, enchantability, equipSound, toughness, knockbackResistance, repairIngredient, list);
    }

    /**
     * In the shown code only the short overload calls this one, so every material has exactly one
     * layer.
     */
    private static class_6880<class_1741> register(
            String id,
            EnumMap<class_1738.class_8051, Integer> defense,
            int enchantability,
            class_6880<class_3414> equipSound,
            float toughness,
            float knockbackResistance,
            Supplier<class_1856> repairIngredient,
            List<class_1741.class_9196> layers
    ) {
        // Copies the defense map into a new map over every slot; a slot missing from defense is
        // stored as null.
        EnumMap<class_1738.class_8051, Integer> enumMap = new EnumMap<>(class_1738.class_8051.class);

        // The map built here is new, so later changes to the caller's defense map do not reach the
        // registered material.
        for (class_1738.class_8051 type : class_1738.class_8051.values()) {
            enumMap.put(type, defense.get(type));
        }

        // The constructor takes toughness and knockback resistance after layers, an order
        // different from register's parameters.
        return class_2378.method_47985(
                class_7923.field_48976,
                class_2960.method_60655("miteequilibrium", id),
                new class_1741(enumMap, enchantability, equipSound, repairIngredient, layers, toughness, knockbackResistance)
        );
    }
}
