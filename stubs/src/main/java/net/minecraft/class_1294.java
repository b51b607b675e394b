// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5910 = of("strength");
    public static final class_6880<class_1291> field_5911 = of("weakness");
    public static final class_6880<class_1291> field_5909 = of("slowness");
    public static final class_6880<class_1291> field_5899 = of("poison");

    private class_1294() {
    }

    /**
     * Direct entries, registered nowhere, unlike Minecraft's.
     */
    private static class_6880<class_1291> of(String id) {
        return class_6880.method_40223(new class_1291(id));
    }
}
