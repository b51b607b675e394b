// Stand-in for Minecraft's RangedWeaponItem.
package net.minecraft;

/**
 * Has only the abstract shoot hook; vanilla also loads and fires projectiles.
 */
public abstract class class_1811 extends class_1792 {

    protected class_1811(class_1792.class_1793 settings) {
        super(settings);
    }

    protected abstract void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target);
}
