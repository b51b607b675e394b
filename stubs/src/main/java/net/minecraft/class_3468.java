// Stand-in for Minecraft's Stats: the custom stats the mod counts.
package net.minecraft;

public final class class_3468 {
    public static final class_2960 field_21778 = class_2960.method_60656("interact_with_anvil");

    private class_3468() {
    }
}
