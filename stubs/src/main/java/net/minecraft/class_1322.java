// Stand-in for Minecraft's EntityAttributeModifier.
package net.minecraft;

public record class_1322(class_2960 comp_2447, double comp_2449, class_1323 comp_2450) {

    /** Stand-in for EntityAttributeModifier.Operation: a share of the base value added. */
    public enum class_1323 {
        field_6330
    }
}
