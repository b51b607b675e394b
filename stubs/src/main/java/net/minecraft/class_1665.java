// Stand-in for Minecraft's PersistentProjectileEntity: an arrow, its owner and the weapon it came from.
package net.minecraft;

public class class_1665 extends class_1676 {
    public class_1297 owner;
    public class_1799 weapon;

    public class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    /** Hits the target: the owner's arrow damage, then the post-attack effects of the bow. */
    public void hit(class_1309 target, float damage) {
        class_1282 source = new class_1282("arrow", owner);
        if (target.method_5643(source, damage) && method_37908() instanceof class_3218 world) {
            class_1890.method_60619(world, target, source, weapon);
        }
    }
}
