// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod spawns.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11251 = register("smoke");
    public static final class_2400 field_11240 = register("flame");

    private class_2398() {
    }

    private static class_2400 register(String id) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400());
    }
}
