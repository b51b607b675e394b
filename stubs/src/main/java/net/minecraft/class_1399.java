// Stand-in for Minecraft's RevengeGoal: a vanilla goal the host does not run.
package net.minecraft;

public class class_1399 extends class_1352 {

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
    }
}
