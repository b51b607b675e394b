// Stand-in for Minecraft's WorldView.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8608();

    default class_5455 method_30349() {
        // Always the one shared instance here.
        return class_5455.INSTANCE;
    }
}
