// Stand-in for Minecraft's TooltipType: advanced tooltips add durability and the id.
package net.minecraft;

public enum class_1836 {
    BASIC, ADVANCED
}
