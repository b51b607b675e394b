/*
 * Builds three keys from one shared id, miteequilibrium:farlands, each in a different registry:
 * dimension type, world and dimension options. GotoTestDimCommand uses the world key to find the
 * running Farlands world. register only writes a log line.
 */
package com.zenvonor.farlands.dimension;

import com.zenvonor.OnServerInitialize;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_7924;

public class FarlandsDimension {
    public static final class_2960 FARLANDS_ID = class_2960.method_60655("miteequilibrium", "farlands");

    public static final class_5321<class_2874> FARLANDS_DIM_TYPE_KEY =
            class_5321.method_29179(class_7924.field_41241, FARLANDS_ID);

    public static final class_5321<class_1937> FARLANDS_WORLD_KEY =
            class_5321.method_29179(class_7924.field_41223, FARLANDS_ID);

    public static final class_5321<class_5363> FARLANDS_DIM_OPTIONS_KEY =
            class_5321.method_29179(class_7924.field_41224, FARLANDS_ID);

    public static void register() {
        OnServerInitialize.LOGGER.info("Farlands dimension registered!");
    }
}
