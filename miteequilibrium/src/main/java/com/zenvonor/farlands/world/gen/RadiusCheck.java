/*
 * Defines a stateless density function that yields 1.0 far from the origin and 0.0 near it. Its
 * single instance is reached through a unit codec, and the codec holder lets the function identify
 * its own type.
 */
package com.zenvonor.farlands.world.gen;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_6910;
import net.minecraft.class_7243;

public class RadiusCheck implements class_6910.class_6913 {
    public static final RadiusCheck INSTANCE = new RadiusCheck();
    /**
     * A unit codec stores no fields and always decodes to INSTANCE, so no other instance is ever
     * made.
     */
    public static final MapCodec<RadiusCheck> CODEC = MapCodec.unit(INSTANCE);
    public static final class_7243<RadiusCheck> CODEC_HOLDER = class_7243.method_42116(CODEC);

    private RadiusCheck() {}

    private static final int RADIUS = 50000;

    // 1.0 outside the square of half-width RADIUS around the origin, 0.0 inside
    @Override
    public double method_40464(class_6910.class_6912 pos) {
        // The check uses the larger absolute component, so it tests a square rather than a circle.
        // For example, (60000, 10) gives 60000, which yields 1.0, while (49999, -49999) yields
        // 0.0. Exactly 50000 counts as outside.
        return Math.max(Math.abs(pos.comp_371()), Math.abs(pos.comp_373())) >= RADIUS ? 1.0 : 0.0;
    }

    /**
     * 0.0 and 1.0 are exactly the only two results method_40464 can produce.
     */
    @Override
    public double comp_377() { return 0.0; }

    @Override
    public double comp_378() { return 1.0; }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return CODEC_HOLDER;
    }
}
