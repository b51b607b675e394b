package com.zenvonor.util;

import com.zenvonor.tags.ModItemTags;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

/**
 * Centralized weapon reach bonus logic.
 * Weapons get their reach bonus based on tag/type.
 *
 * Standard bonus: +0.5 | Heavy bonus: +1.5 | Medium bonus: +0.75
 */
public class WeaponReachHelper {

    /**
     * Returns the reach bonus for a given item stack.
     * 0.0 = no bonus
     */
    public static float getWeaponReachBonus(class_1799 stack) {
        if (stack.method_7960()) return 0.0f;

        // Swords and hammers
        if (stack.method_31573(ModItemTags.SWORDS) || stack.method_31573(ModItemTags.HAMMERS)) {
            // Checks run from the largest bonus down and the first match wins, so a sword also
            // tagged as a dagger gets 1.5.
            return 1.5f;
        }

        // Medium weapons (axes, pickaxes, shovels, hoes, hatchet)
        if (stack.method_31573(ModItemTags.AXES) || stack.method_31573(ModItemTags.PICKAXES)
                || stack.method_31573(ModItemTags.SHOVELS) || stack.method_31573(ModItemTags.HOES)
                || stack.method_31573(ModItemTags.HATCHET)) {
            return 0.75f;
        }

        // Daggers
        if (stack.method_31573(ModItemTags.DAGGERS)) {
            return 0.5f;
        }

        // Specific vanilla items not covered by tags
        if (stack.method_31574(class_1802.field_8600)
                || stack.method_31574(class_1802.field_8606)) {
            // These two items are checked only when no tag above matched.
            return 0.5f;
        }

        return 0.0f;
    }
}
