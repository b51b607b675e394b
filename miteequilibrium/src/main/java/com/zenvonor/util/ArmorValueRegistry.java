package com.zenvonor.util;

import com.zenvonor.item.Armors;

import java.util.Map;

import net.minecraft.class_1792;

/**
 * Armor points of the mod's armor pieces, finer than their material's whole numbers.
 */
public class ArmorValueRegistry {

    private static final Map<class_1792, Float> VALUES = Map.of(
            Armors.ANCIENT_METAL_CHAINMAIL_HELMET, 1.5F,
            Armors.ANCIENT_METAL_CHAINMAIL_CHEST_PLATE, 2.5F,
            Armors.ANCIENT_METAL_CHAINMAIL_LEGGINGS, 2.0F,
            Armors.ANCIENT_METAL_CHAINMAIL_BOOTS, 1.5F
    );

    /**
     * 0 when the item has no value here.
     */
    public static float getValue(class_1792 item) {
        return VALUES.getOrDefault(item, 0F);
    }
}
