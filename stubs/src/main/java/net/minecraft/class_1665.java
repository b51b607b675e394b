// Stand-in for Minecraft's PersistentProjectileEntity: an arrow, its owner and the stacks it came from.
package net.minecraft;

public class class_1665 extends class_1676 {
    public class_1297 owner;
    public class_1799 arrowStack = class_1799.field_8037;
    public class_1799 weapon;

    public class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }
}
