// Stand-in for Minecraft's ItemSteerable.
package net.minecraft;

public interface class_4981 {
}
