// Stand-in for Minecraft's ScreenHandler: its slots, and whether the player may keep it open.
package net.minecraft;

public abstract class class_1703 {
    protected final java.util.List<class_1735> slots = new java.util.ArrayList<>();

    protected class_1703(int syncId) {
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    /** Whether the screen stays open; open unless a subclass says otherwise. */
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
