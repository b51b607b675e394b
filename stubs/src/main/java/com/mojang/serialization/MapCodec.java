// Stand-in for DataFixerUpper's MapCodec: the codec objects the mod builds; the host decodes none.
package com.mojang.serialization;

public class MapCodec<A> {

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>();
    }
}
