package com.zenvonor.enchantment;

import net.minecraft.class_1799;

public class MiteEnchantmentEffects {

    /**
     * The level of the enchantment on the stack whose id path is idPath (such as "butchering"),
     * 0 when it has none.
     */
    public static int getLevel(class_1799 stack, String idPath) {
        for (var entry : stack.method_58657().method_57539()) {
            var key = entry.getKey().method_40230();
            if (key.isPresent() && key.get().method_29177().method_12832().equals(idPath)) {
                return entry.getIntValue();
            }
        }
        return 0;
    }
}
