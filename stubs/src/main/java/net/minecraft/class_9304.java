// Stand-in for Minecraft's ItemEnchantmentsComponent: enchantments and their levels.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());
    final Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels;

    class_9304(Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels) {
        this.levels = levels;
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        return levels.getInt(enchantment);
    }

    /**
     * Returns the map's live entry set, unlike Minecraft, which wraps it as an unmodifiable set.
     */
    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return levels.object2IntEntrySet();
    }

    public boolean method_57543() {
        return levels.isEmpty();
    }
}
