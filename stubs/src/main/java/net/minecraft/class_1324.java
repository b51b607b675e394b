// Stand-in for Minecraft's EntityAttributeInstance: a base value and the modifiers on it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private double baseValue;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(double baseValue) {
        this.baseValue = baseValue;
    }

    public double method_6201() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public void method_26835(class_1322 modifier) {
        modifiers.put(modifier.comp_2447(), modifier);
    }

    public boolean method_6200(class_2960 id) {
        return modifiers.remove(id) != null;
    }

    public double method_6194() {
        // Adds base times each modifier's amount whatever its operation, with no clamp, unlike
        // Minecraft.
        return baseValue + modifiers.values().stream().mapToDouble(m -> baseValue * m.comp_2449()).sum();
    }
}
