// Stand-in for Minecraft's AvoidSunlightGoal: a vanilla goal the host does not run.
package net.minecraft;

public class class_1384 extends class_1352 {

    public class_1384(class_1314 mob) {
    }
}
