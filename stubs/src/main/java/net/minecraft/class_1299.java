// Stand-in for Minecraft's EntityType: a factory, a spawn group and a size; spawning creates the
// entity at a block position, lets a mob finish its spawn, and adds it to the world.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", null, 0.6f, 1.8f, class_1311.MISC);
    public static final class_1299<class_1542> ITEM = register("item", null, 0.25f, 0.25f, class_1311.MISC);
    public static final class_1299<class_1540> FALLING_BLOCK = register("falling_block", null, 0.98f, 0.98f, class_1311.MISC);
    public static final class_1299<class_1665> ARROW = register("arrow", class_1665::new, 0.5f, 0.5f, class_1311.MISC);
    public static final class_1299<class_1430> COW = register("cow", class_1430::new, 0.9f, 1.4f, class_1311.field_6294);
    public static final class_1299<class_1428> CHICKEN = register("chicken", class_1428::new, 0.4f, 0.7f, class_1311.field_6294);
    public static final class_1299<class_1472> SHEEP = register("sheep", class_1472::new, 0.9f, 1.3f, class_1311.field_6294);
    public static final class_1299<class_1463> RABBIT = register("rabbit", class_1463::new, 0.4f, 0.5f, class_1311.field_6294);
    /**
     * Iron golem, snow golem and shulker all build one entity class here; in Minecraft each has
     * its own.
     */
    public static final class_1299<class_1439> field_6147 = register("iron_golem", class_1439::new, 1.4f, 2.7f, class_1311.MISC);
    public static final class_1299<class_1439> field_6047 = register("snow_golem", class_1439::new, 0.7f, 1.9f, class_1311.MISC);
    public static final class_1299<class_1439> field_6091 = register("shulker", class_1439::new, 1.0f, 1.0f, class_1311.MONSTER);
    public static final class_1299<class_1548> CREEPER = register("creeper", class_1548::new, 0.6f, 1.7f, class_1311.MONSTER);
    public static final class_1299<class_1452> PIG = register("pig", class_1452::new, 0.9f, 0.9f, class_1311.field_6294);
    public static final class_1299<class_1628> SPIDER = register("spider", class_1628::new, 1.4f, 0.9f, class_1311.MONSTER);
    public static final class_1299<class_1613> SKELETON = register("skeleton", class_1613::new, 0.6f, 1.99f, class_1311.MONSTER);
    public static final class_1299<class_1639> WITHER_SKELETON = register("wither_skeleton", class_1639::new, 0.7f, 2.4f, class_1311.MONSTER);
    public static final class_1299<class_1614> SILVERFISH = register("silverfish", class_1614::new, 0.4f, 0.3f, class_1311.MONSTER);
    public static final class_1299<class_1640> WITCH = register("witch", class_1640::new, 0.6f, 1.95f, class_1311.MONSTER);
    public static final class_1299<class_1493> WOLF = register("wolf", class_1493::new, 0.6f, 0.85f, class_1311.field_6294);
    public static final class_1299<class_1590> ZOMBIFIED_PIGLIN = register("zombified_piglin", class_1590::new, 0.6f, 1.95f, class_1311.MONSTER);
    public static final class_1299<class_1641> ZOMBIE_VILLAGER = register("zombie_villager", class_1641::new, 0.6f, 1.95f, class_1311.MONSTER);
    public static final class_1299<class_4985> STRIDER = register("strider", class_4985::new, 0.9f, 1.7f, class_1311.field_6294);
    public static final class_1299<class_7110> TADPOLE = register("tadpole", class_7110::new, 0.4f, 0.3f, class_1311.MONSTER);
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    final float width;
    final float height;

    static {
        class_5132.DEFAULTS.put(field_6097, class_1308.method_26828().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26866());
        class_5132.DEFAULTS.put(SKELETON, class_1547.method_26905().method_26866());
        class_5132.DEFAULTS.put(WITHER_SKELETON, class_1547.method_26905().method_26866());
        class_5132.DEFAULTS.put(SPIDER, class_1628.method_26923().method_26866());
        class_5132.DEFAULTS.put(ZOMBIFIED_PIGLIN, class_1590.method_26941().method_26866());
        class_5132.DEFAULTS.put(SILVERFISH, class_1614.method_26922().method_26866());
        class_5132.DEFAULTS.put(WITCH, class_1640.method_26927().method_26866());
        class_5132.DEFAULTS.put(WOLF, class_1493.method_26897().method_26866());
    }

    private class_1299(class_4049<T> factory, float width, float height, class_1311 spawnGroup) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, float width, float height, class_1311 group) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<>(factory, width, height, group));
    }

    public class_1311 method_5891() {
        return spawnGroup;
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return class_7923.field_41177.isInTag(this, tag);
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        T entity = method_5883(world);
        // Yaw stays 0, so the entity faces south; Minecraft's spawn gives it a random yaw.
        entity.setPosition(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        if (entity instanceof class_1308 mob) {
            // A fresh local difficulty and null entity data are passed, not the difficulty at the
            // block as in Minecraft.
            mob.method_5943(world, new class_1266(), reason, null);
        }
        world.method_8649(entity);
        return entity;
    }

    /** Stand-in for EntityType.EntityFactory. */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Stand-in for EntityType.Builder. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height, spawnGroup);
        }
    }
}
