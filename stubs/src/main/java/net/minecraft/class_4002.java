// Stand-in for Minecraft's SpriteProvider: the sprite (here its id) for a particle's age.
package net.minecraft;

public interface class_4002 {
    class_2960 method_18138(int age, int maxAge);
}
