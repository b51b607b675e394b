// Stand-in for Minecraft's BlockEntity: no block here has one.
package net.minecraft;

public class class_2586 {
}
