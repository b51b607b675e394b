// Stand-in for Minecraft's EscapeSunlightGoal: a vanilla goal the host does not run.
package net.minecraft;

public class class_1344 extends class_1352 {

    public class_1344(class_1314 mob, double speed) {
    }
}
