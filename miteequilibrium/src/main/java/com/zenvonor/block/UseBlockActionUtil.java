package com.zenvonor.block;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

public class UseBlockActionUtil {

    /**
     * A work table cannot be used while a block covers its top with a solid face.
     */
    public static boolean isTableBlocked(class_1937 world, class_2338 pos, class_1657 player) {
        class_2338 above = pos.method_10093(class_2350.field_11036);
        return world.method_8320(above).method_26206(world, above, class_2350.field_11033);
    }
}
