// Stand-in for Minecraft's EntityData: what a spawn hands on to the next.
package net.minecraft;

public interface class_1315 {
}
