// Stand-in for Minecraft's Style: the formatting of a text.
package net.minecraft;

public record class_2583(class_124 color) {
}
