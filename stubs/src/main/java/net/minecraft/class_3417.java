// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15102 = of("block.fire.extinguish");
    public static final class_3414 field_14559 = of("block.anvil.use");
    public static final class_3414 field_14548 = of("entity.skeleton.step");
    public static final class_3414 field_14633 = of("entity.skeleton.shoot");
    public static final class_3414 field_15200 = of("entity.skeleton.ambient");
    public static final class_3414 field_15069 = of("entity.skeleton.hurt");
    public static final class_3414 field_14877 = of("entity.skeleton.death");
    public static final class_3414 field_23207 = of("entity.strider.eat");
    public static final class_6880<class_3414> field_15191 = class_6880.method_40223(of("item.armor.equip_chain"));
    public static final class_6880<class_3414> field_15103 = class_6880.method_40223(of("item.armor.equip_diamond"));
    public static final class_6880<class_3414> field_14761 = class_6880.method_40223(of("item.armor.equip_gold"));

    private class_3417() {
    }

    /**
     * Builds each sound without registering it; Minecraft's SoundEvents registers every one.
     */
    private static class_3414 of(String id) {
        return new class_3414(class_2960.method_60656(id));
    }
}
