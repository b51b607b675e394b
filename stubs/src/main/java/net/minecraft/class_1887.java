// Stand-in for Minecraft's Enchantment: a data-driven enchantment, known by its registry entry.
package net.minecraft;

public class class_1887 {
}
