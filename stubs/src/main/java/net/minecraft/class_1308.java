// Stand-in for Minecraft's MobEntity: goal and target selectors, navigation, spawn finishing,
// interaction and its tick.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private boolean canPickUpLoot;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) {
            method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23717)
                .method_26867(class_5134.field_23719).method_26867(class_5134.ARMOR).method_26867(class_5134.field_49077);
    }

    protected void method_5959() {
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1355 goals() {
        return field_6201;
    }

    public class_1355 targets() {
        return field_6185;
    }

    protected void method_5964(class_5819 random, class_1266 difficulty) {
    }

    protected void method_5984(class_5425 world, class_5819 random, class_1266 difficulty) {
    }

    /**
     * Only hands entityData back; Minecraft's version also rolls a random follow-range bonus and
     * left-handedness.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return entityData;
    }

    public void method_5952(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public boolean canPickUpLoot() {
        return canPickUpLoot;
    }

    protected class_5321<class_52> method_5991() {
        class_2960 id = class_7923.field_41177.method_10221(method_5864());
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655(id.method_12836(), "entities/" + id.method_12832()));
    }

    protected class_3414 method_5994() {
        return null;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** A player uses its hand on the mob. */
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected void method_5958() {
    }

    /**
     * Runs only the selectors, navigation and mob tick, unlike Minecraft, whose tick first does
     * the living-entity update.
     */
    @Override
    public void method_5773() {
        field_6185.tick();
        field_6201.tick();
        navigation.tick();
        method_5958();
    }
}
