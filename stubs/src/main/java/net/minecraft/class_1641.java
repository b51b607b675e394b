// Stand-in for Minecraft's ZombieVillagerEntity: its cure, started by setConverting.
package net.minecraft;

import java.util.UUID;

public class class_1641 extends class_1642 implements class_3851 {
    private static final class_2940<Boolean> field_7423 = class_2945.method_12791(class_1641.class, "converting");
    private int field_7422;
    private UUID field_7421;
    private class_2520 field_20299;
    private class_1916 field_17047;

    public class_1641(class_1299<? extends class_1641> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Registers only the converting flag; vanilla also calls the superclass method and tracks
        // the villager data.
        builder.method_56912(field_7423, false);
    }

    public boolean isConverting() {
        return method_5841().method_12789(field_7423);
    }

    private void method_7199(UUID uuid, int delay) {
        this.field_7421 = uuid;
        this.field_7422 = delay;
        method_5841().method_12778(field_7423, true);
        method_6016(class_1294.field_5911);
        method_6092(new class_1293(class_1294.field_5910, delay, Math.min(method_37908().method_8407().method_5461() - 1, 0)));
        method_37908().method_8421(this, (byte) 16);
    }
}
