// Stand-in for DataFixerUpper's MapCodec: only its unit form; the host decodes nothing.
package com.mojang.serialization;

public class MapCodec<A> {

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>();
    }
}
