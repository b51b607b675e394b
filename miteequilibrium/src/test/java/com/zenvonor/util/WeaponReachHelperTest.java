/*
 * Checks WeaponReachHelper's reach bonus by item: 1.5 for the iron sword, 0.75 for each of four
 * iron tools, 0.5 for a stick or a bone, and 0 for a zero-count stick or field_8037.
 */
package com.zenvonor.util;

import com.zenvonor.Host;

import net.minecraft.class_1799;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WeaponReachHelperTest {

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @Test
    void reachBonusFollowsTheFirstMatchingRule() {
        assertEquals(1.5f, WeaponReachHelper.getWeaponReachBonus(Host.stack("iron_sword", 1)));
        for (String tool : new String[] {"iron_axe", "iron_pickaxe", "iron_shovel", "iron_hoe"}) {
            assertEquals(0.75f, WeaponReachHelper.getWeaponReachBonus(Host.stack(tool, 1)), tool);
        }
        assertEquals(0.5f, WeaponReachHelper.getWeaponReachBonus(Host.stack("stick", 1)));
        assertEquals(0.5f, WeaponReachHelper.getWeaponReachBonus(Host.stack("bone", 1)));
        // A zero-count stick gets 0 like field_8037, so an empty stack is expected to get no bonus
        // whatever its item.
        assertEquals(0.0f, WeaponReachHelper.getWeaponReachBonus(Host.stack("stick", 0)));
        assertEquals(0.0f, WeaponReachHelper.getWeaponReachBonus(class_1799.field_8037));
    }
}
