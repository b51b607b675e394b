package com.zenvonor.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_9334;

public class utilForEntity {

    /**
     * True when the damage comes from a player whose main-hand item carries an enchantment.
     */
    public static boolean forPlayerIsEnchantedItemCauseDamage(class_1282 damageSource) {
        return damageSource.method_5529() instanceof class_1657 player
                && !player.method_6047().method_57824(class_9334.field_49633).method_57543();
    }
}
