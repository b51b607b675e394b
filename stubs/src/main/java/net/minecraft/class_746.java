// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {

    public class_746(class_638 world) {
        super(world);
    }
}
