// Stand-in for Minecraft's DefaultAttributeContainer: base values by attribute, and the containers
// registered for each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) {
        this.values = values;
    }

    public static class_5133 method_26861() {
        return new class_5133();
    }

    public Map<class_6880<class_1320>, Double> values() {
        return values;
    }

    /** Stand-in for DefaultAttributeContainer.Builder. */
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            return method_26868(attribute, attribute.comp_349().defaultValue());
        }

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            values.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() {
            // Copies the values, so the builder still accepts changes; Minecraft's builder refuses
            // them once built.
            return new class_5132(new LinkedHashMap<>(values));
        }
    }
}
