// Stand-in for Minecraft's ScreenHandlerFactory.
package net.minecraft;

@FunctionalInterface
public interface class_3913 {
    class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player);
}
