/*
 * Creates and registers the four ancient metal chainmail pieces, helmet to boots, all of material
 * ModArmorMaterials.ANCIENT_METAL_CHAINMAIL, when the class initializes. ArmorValueRegistry keys
 * its finer armor points on these same item objects.
 */
package com.zenvonor.item;

import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Armors {

    /**
     * The durabilities are 165, 240, 225 and 195, so the chestplate lasts longest and the helmet
     * least.
     */
    public static final class_1792 ANCIENT_METAL_CHAINMAIL_HELMET = register("ancient_metal_chainmail_helmet", class_1738.class_8051.field_41934, 165);
    /**
     * The field name says CHEST_PLATE, but the registered id is
     * ancient_metal_chainmail_chestplate, and data files must use the id.
     */
    public static final class_1792 ANCIENT_METAL_CHAINMAIL_CHEST_PLATE = register("ancient_metal_chainmail_chestplate", class_1738.class_8051.field_41935, 240);
    public static final class_1792 ANCIENT_METAL_CHAINMAIL_LEGGINGS = register("ancient_metal_chainmail_leggings", class_1738.class_8051.field_41936, 225);
    public static final class_1792 ANCIENT_METAL_CHAINMAIL_BOOTS = register("ancient_metal_chainmail_boots", class_1738.class_8051.field_41937, 195);

    /**
     * Loading the class registers the items.
     */
    public static void register() {
    }

    /**
     * Each piece wears out after its durability in hits.
     */
    private static class_1792 register(String id, class_1738.class_8051 type, int durability) {
        // method_7895 sets the maximum damage, which also makes the item unstackable.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("miteequilibrium", id),
                new class_1738(ModArmorMaterials.ANCIENT_METAL_CHAINMAIL, type, new class_1792.class_1793().method_7895(durability)));
    }
}
