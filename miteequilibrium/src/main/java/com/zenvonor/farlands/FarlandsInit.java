/*
 * Sets up the Farlands feature on startup. It registers RadiusCheck's codec under the id
 * miteequilibrium:radius_check in the class_7923 registry, then calls FarlandsDimension.register
 * and logs that initialization finished.
 */
package com.zenvonor.farlands;

import com.zenvonor.OnServerInitialize;
import com.zenvonor.farlands.dimension.FarlandsDimension;
import com.zenvonor.farlands.world.gen.RadiusCheck;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class FarlandsInit {

    public static void init() {
        class_2378.method_10230(class_7923.field_41160,
                class_2960.method_60655("miteequilibrium", "radius_check"),
                RadiusCheck.CODEC);

        FarlandsDimension.register();
        OnServerInitialize.LOGGER.info("Farlands dimension initialized!");
    }

}
