// Stand-in for Minecraft's EnchantmentScreen: each choice with power shows its power number, and
// hovering it shows the enchantment clue.
package net.minecraft;

import java.util.List;

public class class_486 extends class_465<class_1718> {

    public class_486(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    private int slotY(int slot) {
        return (field_22790 - field_2779) / 2 + 14 + 19 * slot;
    }

    /**
     * Draws only the power numbers, with no panel texture or phrases, unlike Minecraft.
     */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int left = (field_22789 - field_2792) / 2;
        for (int slot = 0; slot < 3; slot++) {
            if (field_2797.field_7808[slot] > 0) {
                context.method_25303(field_22793, String.valueOf(field_2797.field_7808[slot]), left + 160, slotY(slot) + 9, 0x80FF20);
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int left = (field_22789 - field_2792) / 2 + 60;
        for (int slot = 0; slot < 3; slot++) {
            if (field_2797.field_7808[slot] > 0 && mouseX >= left && mouseX < left + 108 && mouseY >= slotY(slot) && mouseY < slotY(slot) + 19) {
                // The clue carries no enchantment name, level or cost lines, unlike Minecraft's
                // tooltip.
                context.method_51434(field_22793, List.of(class_2561.method_43471("container.enchant.clue")), mouseX, mouseY);
            }
        }
    }
}
