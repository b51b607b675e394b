// Stand-in for Minecraft's Saddleable.
package net.minecraft;

public interface class_5146 {
    boolean method_6725();

    void method_6576(class_3419 category);
}
