// Stand-in for Minecraft's DimensionType: the data-pack file it was read from names it.
package net.minecraft;

public class class_2874 {
}
