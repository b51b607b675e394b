// Stand-in for Minecraft's ItemStack: an item, a count and a component map that starts from the
// item's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) {
        this(item.method_8389(), 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        this.components = item == null ? new HashMap<>() : new HashMap<>(item.components);
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        // An empty stack gives null here, where vanilla gives the air item.
        return method_7960() ? null : item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && class_7923.field_41178.isInTag(item, tag);
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public class_9304 method_57824(class_9331<class_9304> type) {
        return method_58694(type) instanceof class_9304 enchantments ? enchantments : class_9304.field_49385;
    }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player && player.method_7337())) {
            method_7934(amount);
        }
    }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        return method_7960() ? class_1269.field_5811 : item.method_7847(this, user, entity, hand);
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public class_9304 method_58657() {
        return method_58694(class_9334.field_49633) instanceof class_9304 enchantments ? enchantments : class_9304.field_49385;
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels = new it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap<>(method_58657().levels);
        // Overwrites any level; vanilla keeps the higher of the old and new levels and ignores
        // levels of zero or less.
        levels.put(enchantment, level);
        components.put(class_9334.field_49633, new class_9304(levels));
    }

    public int method_7919() {
        return components.getOrDefault(class_9334.field_49629, 0) instanceof Integer damage ? damage : 0;
    }

    public void method_7974(int damage) {
        components.put(class_9334.field_49629, Math.clamp(damage, 0, method_7936()));
    }

    public int method_7936() {
        return components.get(class_9334.field_50072) instanceof Integer max ? max : 0;
    }

    /** Wears a damageable stack; at its last point it breaks, unless the holder is creative. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (method_7936() == 0 || entity instanceof class_1657 player && player.method_7337()) {
            return;
        }
        // Adds the full amount and breaks silently; vanilla first reduces it by Unbreaking and
        // sends a break status.
        method_7974(method_7919() + amount);
        if (method_7919() >= method_7936()) {
            method_7934(1);
        }
    }

    /**
     * The name; for a damageable stack its main-hand modifiers; when advanced, its durability and
     * its id in dark gray.
     */
    public java.util.List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        java.util.List<class_2561> lines = new java.util.ArrayList<>();
        class_2960 id = class_7923.field_41178.method_10221(item);
        lines.add(class_2561.method_43471("item." + id.method_12836() + "." + id.method_12832()));
        // Any damageable stack gets the main-hand attack lines, even a bow; vanilla lists the
        // stack's actual attribute modifiers.
        if (method_7936() > 0) {
            lines.add(class_2561.method_43471("item.modifiers.mainhand"));
            lines.add(class_2561.method_43471("attribute.name.generic.attack_damage"));
            lines.add(class_2561.method_43471("attribute.name.generic.attack_speed"));
        }
        if (type == class_1836.ADVANCED) {
            if (method_7936() > 0) {
                lines.add(class_2561.method_43469("item.durability", method_7936() - method_7919(), method_7936()));
            }
            lines.add(class_2561.method_43470("§8" + id));
        }
        return lines;
    }
}
