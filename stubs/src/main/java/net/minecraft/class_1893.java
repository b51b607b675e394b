// Stand-in for Minecraft's Enchantments: the keys of the vanilla enchantments the mod reads.
package net.minecraft;

public final class class_1893 {
    public static final class_5321<class_1887> field_9130 = of("fortune");
    public static final class_5321<class_1887> field_9099 = of("silk_touch");

    private class_1893() {
    }

    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
    }
}
