// Stand-in for Minecraft's LivingEntity: equipment, attributes from its type's defaults, health,
// its attacker, and the damage and death path.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    protected float health;
    private class_1309 attacker;
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    public class_1282 lastDamageSource;
    public boolean blocking;
    public class_1799 activeItem = class_1799.field_8037;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.DEFAULTS.get(type);
        if (defaults != null) {
            defaults.values().forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
        }
        health = method_6063();
    }

    /**
     * Always stores the effect and returns true, replacing any of its type, unlike Minecraft,
     * which first checks whether the entity can have it and merges it with one already there.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return effects.remove(effect) != null;
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = attributes.get(attribute);
        return instance == null ? attribute.comp_349().defaultValue() : instance.method_6194();
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    /**
     * Unless invulnerable or blocked, the damage goes through armor, then magic absorption, and
     * comes off the health; at zero the entity dies.
     */
    public boolean method_5643(class_1282 source, float amount) {
        // Has no cooldown after a hit, unlike Minecraft, where a hit during the invulnerability
        // window only deals what exceeds the last one.
        if (method_5679(source) || health <= 0 || method_6061(source)) {
            return false;
        }
        lastDamageSource = source;
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
        }
        amount = method_6132(source, amount);
        amount = method_6036(source, amount);
        health -= amount;
        if (health <= 0) {
            method_6078(source);
        }
        return true;
    }

    /** A raised shield blocks a hit from an entity in front of it. */
    public boolean method_6061(class_1282 source) {
        class_1297 from = source.method_5529();
        double yaw = Math.toRadians(method_36454());
        return method_6039() && from != null
                && (from.method_23317() - method_23317()) * -Math.sin(yaw) + (from.method_23321() - method_23321()) * Math.cos(yaw) > 0;
    }

    public boolean method_6039() {
        return blocking;
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    /** The hand holding the item in use. */
    public class_1268 method_6058() {
        return activeItem == method_6118(class_1304.field_6171) ? class_1268.field_5810 : class_1268.field_5808;
    }

    /** Armor wears and takes up to 20 of 25 parts of the damage, unless the damage bypasses it. */
    protected float method_6132(class_1282 source, float amount) {
        if (source.method_48789(class_8103.field_42241)) {
            return amount;
        }
        method_6105(source, amount);
        // Armor counts as a flat share (10 armor turns 10 damage into 6), unlike Minecraft, whose
        // reduction also shrinks for big hits and grows with toughness.
        return amount * (1.0f - (float) Math.min(method_45325(class_5134.ARMOR), 20.0) / 25.0f);
    }

    /**
     * Passes damage through unchanged, where Minecraft's version applies Resistance and protection
     * enchantments.
     */
    protected float method_6036(class_1282 source, float amount) {
        return amount;
    }

    public void method_6105(class_1282 source, float amount) {
        for (class_1799 armor : method_5661()) {
            armor.method_7970(Math.max(1, (int) (amount / 4.0f)), this, class_1304.field_6174);
        }
    }

    public Iterable<class_1799> method_5661() {
        return java.util.List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public void method_6025(float amount) {
        // Also heals an entity at zero health, which Minecraft's version does not.
        health = Math.min(method_6063(), health + amount);
    }

    /** A melee hit with the attack damage; a hit that lands applies the post-attack effects. */
    public boolean attack(class_1309 target) {
        class_1282 source = new class_1282(this instanceof class_1657 ? "player" : "mob", this);
        boolean hit = target.method_5643(source, (float) method_45325(class_5134.field_23721));
        if (hit && method_37908() instanceof class_3218 world) {
            class_1890.method_60107(world, target, source);
        }
        return hit;
    }

    public void method_6078(class_1282 source) {
        if (method_37908() instanceof class_3218 world) {
            method_6099(world, source, source.method_5529() instanceof class_1657);
        }
        method_31472();
    }

    protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
    }

    protected int method_6110() {
        return 0;
    }

    public boolean method_18395(class_1309 target) {
        return !(target instanceof class_1657 player && player.method_7337());
    }

    public boolean method_5973(class_1299<?> type) {
        return true;
    }

    public boolean method_33190() {
        return true;
    }

    public boolean method_36608() {
        return method_5805();
    }

    public double method_18390(class_1297 entity) {
        return 1.0;
    }

    /** The arrows a bow in hand shoots. */
    public class_1799 method_18808(class_1799 weapon) {
        return new class_1799(class_1802.field_8107);
    }

    public void method_6007() {
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }
}
