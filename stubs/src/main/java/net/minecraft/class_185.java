// Stand-in for Minecraft's AdvancementDisplay.
package net.minecraft;

public record class_185(class_189 method_815, boolean method_808) {
}
