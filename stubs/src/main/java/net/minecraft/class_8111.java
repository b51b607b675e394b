// Stand-in for Minecraft's DamageTypes: the keys the mod compares with.
package net.minecraft;

public final class class_8111 {
    public static final class_5321<class_8110> field_42321 = of("arrow");
    public static final class_5321<class_8110> field_42322 = of("trident");

    private class_8111() {
    }

    private static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.DAMAGE_TYPE, class_2960.method_60656(id));
    }
}
