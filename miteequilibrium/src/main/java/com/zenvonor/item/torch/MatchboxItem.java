/*
 * Item type for the matchbox: its method_7884 override ignores the context and returns
 * class_1269.field_5811. Each recipe use hands back a copy that is one step more worn.
 */
package com.zenvonor.item.torch;

import net.minecraft.class_1269;
import net.minecraft.class_1786;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;

public class MatchboxItem extends class_1786 {
    public MatchboxItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    @Override
    public class_1799 getRecipeRemainder(class_1799 stack) {
        // It counts as worn out once one more point would reach method_7936. With 64 and a current
        // value of 63 the remainder is empty, while at 62 the copy is set to 63.
        if (stack.method_7919() + 1 >= stack.method_7936()) {
            return class_1799.field_8037;
        }
        class_1799 newStack = stack.method_7972();
        newStack.method_7974(stack.method_7919() + 1);
        return newStack;
    }
}
