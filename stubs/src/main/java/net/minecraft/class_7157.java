// Stand-in for Minecraft's CommandRegistryAccess: handed to command registration, read by no command here.
package net.minecraft;

public interface class_7157 {
}
