// Stand-in for Minecraft's TrackedData: a key of the data tracker.
package net.minecraft;

public record class_2940<T>(String name) {
}
