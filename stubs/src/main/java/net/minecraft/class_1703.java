// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    protected final java.util.List<class_1735> slots = new java.util.ArrayList<>();

    protected class_1703(int syncId) {
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }
}
