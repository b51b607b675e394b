// Stand-in for Minecraft's EnchantmentScreenHandler: the item and lapis slots, and the power,
// enchantment id and level shown for each of the three choices.
package net.minecraft;

public class class_1718 extends class_1703 {
    public final int[] field_7808 = new int[3];
    public final int[] field_7812 = {-1, -1, -1};
    public final int[] field_7810 = {-1, -1, -1};
    public int seed;

    public class_1718(int syncId, class_1661 playerInventory) {
        super(syncId);
        slots.add(new class_1735());
        slots.add(new class_1735());
    }

    public int method_17413() {
        return seed;
    }

    public int method_7638() {
        return method_7611(1).method_7677().method_7947();
    }
}
