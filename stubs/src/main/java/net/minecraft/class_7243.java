// Stand-in for Minecraft's CodecHolder.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public record class_7243<A>(MapCodec<A> comp_640) {

    public static <A> class_7243<A> method_42116(MapCodec<A> codec) {
        return new class_7243<>(codec);
    }
}
