// Stand-in for Minecraft's ComponentType: a key of an item stack's component map.
package net.minecraft;

public record class_9331<T>(String name) {
}
