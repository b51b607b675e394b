// Stand-in for Minecraft's LootTable: known by its key.
package net.minecraft;

public class class_52 {
}
