/*
 * A class_1628 subtype whose spawn check accepts a position only when a block tagged
 * class_3481.field_15475 lies within the 9×9×9 cube around it.
 */
package com.zenvonor.entity.mob;

import net.minecraft.class_1299;
import net.minecraft.class_1628;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3481;

/**
 * A spider of the woods: it comes where logs are near.
 */
public class WoodenSpiderEntity extends class_1628 {
    /**
     * A radius of 4 gives a 9×9×9 cube, which means up to 729 block reads for a position with no
     * match nearby.
     */
    private static final int LOG_SEARCH_RADIUS = 4;

    public WoodenSpiderEntity(class_1299<? extends class_1628> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static boolean checkSpawnPosition(class_1937 world, class_2338 pos) {
        for (int dx = -LOG_SEARCH_RADIUS; dx <= LOG_SEARCH_RADIUS; dx++) {
            for (int dy = -LOG_SEARCH_RADIUS; dy <= LOG_SEARCH_RADIUS; dy++) {
                for (int dz = -LOG_SEARCH_RADIUS; dz <= LOG_SEARCH_RADIUS; dz++) {
                    // Returns on the first match, so a match found early in the loop order ends
                    // the search quickly.
                    if (world.method_8320(pos.method_10069(dx, dy, dz)).method_26164(class_3481.field_15475)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
