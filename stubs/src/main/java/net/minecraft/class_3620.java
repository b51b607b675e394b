// Stand-in for Minecraft's MapColor.
package net.minecraft;

public class class_3620 {
    public static final class_3620 CLEAR = new class_3620(0);
    public static final class_3620 IRON_GRAY = new class_3620(0xA7A7A7);
    public static final class_3620 STONE_GRAY = new class_3620(0x707070);
    /**
     * Only the color is kept, unlike Minecraft's MapColor, which also carries a numeric id.
     */
    public final int field_16011;

    private class_3620(int color) {
        this.field_16011 = color;
    }
}
