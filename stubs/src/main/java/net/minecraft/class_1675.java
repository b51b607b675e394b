// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft;

public final class class_1675 {

    private class_1675() {
    }

    public static class_1268 method_18812(class_1309 entity, class_1792 item) {
        return entity.method_6047().method_31574(item) ? class_1268.field_5808 : class_1268.field_5810;
    }

    /** An arrow at the shooter's eyes, owned by it. */
    public static class_1665 method_18813(class_1309 entity, class_1799 arrow, float damageModifier, class_1799 weapon) {
        // Ignores the arrow stack and damageModifier, both of which vanilla uses.
        class_1665 projectile = class_1299.ARROW.method_5883(entity.method_37908());
        projectile.setPosition(entity.method_23317(), entity.method_23320() - 0.1, entity.method_23321());
        projectile.owner = entity;
        projectile.weapon = weapon;
        return projectile;
    }
}
