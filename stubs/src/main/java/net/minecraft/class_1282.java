// Stand-in for Minecraft's DamageSource: its damage type (by path, in the minecraft namespace) and
// who caused it.
package net.minecraft;

public class class_1282 {
    private static final class_2378<class_8110> TYPES = new class_2378<>(class_7924.DAMAGE_TYPE);
    private final String type;
    private final class_1297 attacker;

    public class_1282(String type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public String type() {
        return type;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return TYPES.idInTag(class_2960.method_60656(type), tag);
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return key.method_29177().equals(class_2960.method_60656(type));
    }
}
