/*
 * Flint-and-steel variant that answers true to method_7857 and, like the matchbox, returns a copy
 * one damage point further along as its recipe remainder.
 */
package com.zenvonor.item.torch;

import net.minecraft.class_1786;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Custom flint-and-steel item for Equilibrium tool materials.
 */
public class ModFlintAndSteelItem extends class_1786 {
    public ModFlintAndSteelItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7857() {
        return true;
    }

    @Override
    public class_1799 getRecipeRemainder(class_1799 stack) {
        // Only the copy is changed and the incoming stack is left as it was. With 128 and a
        // current value of 127 the sum is 128, so the empty stack is returned instead.
        if (stack.method_7919() + 1 >= stack.method_7936()) {
            return class_1799.field_8037;
        }
        class_1799 newStack = stack.method_7972();
        newStack.method_7974(stack.method_7919() + 1);
        return newStack;
    }
}
