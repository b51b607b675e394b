/*
 * Registers the mod's two monster entity types under the miteequilibrium namespace when the class
 * initializes. register() then gives each type its default attributes. Calling register() loads
 * the class, so the types already exist when their attributes are attached.
 */
package com.zenvonor.entity;

import com.zenvonor.entity.mob.LongDeadEntity;
import com.zenvonor.entity.mob.WoodenSpiderEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1588;
import net.minecraft.class_1628;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class ModEntities {

    /**
     * The hitbox is 1.4 wide and 0.9 tall, and the type uses the attribute set of class_1628, the
     * class WoodenSpiderEntity extends.
     */
    public static final class_1299<WoodenSpiderEntity> WOODEN_SPIDER = register("wooden_spider",
            class_1299.class_1300.method_5903(WoodenSpiderEntity::new, class_1311.MONSTER).method_17687(1.4F, 0.9F));

    /**
     * The id matches LongDeadEntity's loot table, miteequilibrium:entity/longdead.
     */
    public static final class_1299<LongDeadEntity> LONGDEAD = register("longdead",
            class_1299.class_1300.method_5903(LongDeadEntity::new, class_1311.MONSTER).method_17687(0.6F, 1.99F));

    public static void register() {
        FabricDefaultAttributeRegistry.register(WOODEN_SPIDER, class_1628.method_26923());
        // Base hostile-mob attributes, with class_5134.field_23719 overridden to 0.25.
        FabricDefaultAttributeRegistry.register(LONGDEAD, class_1588.method_26918().method_26868(class_5134.field_23719, 0.25D));
    }

    /**
     * method_5905 builds the type with the bare id, and the registry key adds the namespace.
     */
    private static <T extends net.minecraft.class_1297> class_1299<T> register(String id, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("miteequilibrium", id), builder.method_5905(id));
    }
}
