// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft;

public final class class_8103 {
    public static final class_6862<class_8110> field_42241 = of("bypasses_armor");
    public static final class_6862<class_8110> field_42247 = of("is_projectile");

    private class_8103() {
    }

    private static class_6862<class_8110> of(String id) {
        return class_6862.method_40092(class_7924.DAMAGE_TYPE, class_2960.method_60656(id));
    }
}
