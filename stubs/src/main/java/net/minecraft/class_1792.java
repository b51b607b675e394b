// Stand-in for Minecraft's Item, with Fabric API's FabricItem.getRecipeRemainder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        this.components = settings.components;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this, 1);
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_7857() {
        return false;
    }

    /** Fabric API: what a crafting grid leaves of this stack; nothing unless overridden. */
    public class_1799 getRecipeRemainder(class_1799 stack) {
        // Always empty here; Fabric's default gives the stack of the vanilla remainder item.
        return class_1799.field_8037;
    }

    @Override
    public String toString() {
        return "Item{" + class_7923.field_41178.method_10221(this) + "}";
    }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() { };
    }

    /** Stand-in for Item.Settings: the default components of the item's stacks. */
    public static class class_1793 {
        /**
         * Starts with only stack size and enchantments; vanilla's defaults hold more components,
         * such as rarity.
         */
        private final Map<class_9331<?>, Object> components = new HashMap<>(Map.of(class_9334.field_50071, 64, class_9334.field_49633, class_9304.field_49385));

        public class_1793 method_7889(int maxCount) {
            components.put(class_9334.field_50071, maxCount);
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            components.put(class_9334.field_50071, 1);
            components.put(class_9334.field_50072, maxDamage);
            components.put(class_9334.field_49629, 0);
            return this;
        }
    }
}
