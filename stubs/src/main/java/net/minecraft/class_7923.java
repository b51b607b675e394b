// Stand-in for Minecraft's Registries: the static registries the mod registers into.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_7923 {
    public static final class_2378<MapCodec<? extends class_6910>> field_41160 =
            new class_2378<>(class_5321.method_29180(class_2960.method_60656("worldgen/density_function_type")));
    public static final class_2378<class_2400> field_41180 =
            new class_2378<>(class_5321.method_29180(class_2960.method_60656("particle_type")));
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1741> field_48976 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("armor_material")));
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.ENTITY_TYPE);
    public static final class_2378<class_3611> FLUID = new class_2378<>(class_7924.FLUID);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);

    private class_7923() {
    }
}
