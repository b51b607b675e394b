package com.zenvonor.enchantment;

import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_7923;

/**
 * How much experience enchanting takes, by the material the item is made of: the rarer the
 * material, the dearer.
 */
public class EnchantmentDifficulty {

    private static final Map<String, Integer> MAX_XP = Map.of(
            "wooden", 300, "stone", 400, "copper", 500, "golden", 600, "silver", 700,
            "iron", 900, "ancient_metal", 1000, "diamond", 1500, "mithril", 2000, "adamantium", 3000);

    /**
     * The material named at the start of the item's id path ("iron" for iron_sword), or "" when
     * no known material is named.
     */
    public static String detectMaterial(class_1799 stack) {
        String path = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        return MAX_XP.keySet().stream().filter(material -> path.startsWith(material + "_")).findFirst().orElse("");
    }

    /**
     * The experience the dearest choice costs at full power; 1200 for an unknown material.
     */
    public static int getMaxXp(String material) {
        return MAX_XP.getOrDefault(material, 1200);
    }
}
