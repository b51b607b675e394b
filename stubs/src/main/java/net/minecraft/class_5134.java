// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("generic.max_health", 20.0);
    public static final class_6880<class_1320> field_23717 = of("generic.follow_range", 32.0);
    public static final class_6880<class_1320> field_23719 = of("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23721 = of("generic.attack_damage", 2.0);
    public static final class_6880<class_1320> ARMOR = of("generic.armor", 0.0);
    public static final class_6880<class_1320> field_49077 = of("generic.fall_damage_multiplier", 1.0);

    private class_5134() {
    }

    private static class_6880<class_1320> of(String id, double defaultValue) {
        // Unregistered here, with no key; Minecraft registers each attribute.
        return class_6880.method_40223(new class_1320(id, defaultValue));
    }
}
