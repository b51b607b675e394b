// Stand-in for Minecraft's GameRules: boolean rules by key, at their defaults until set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<class_4310> field_19409 = new class_4313<>("announceAdvancements", true);
    private final Map<class_4313<class_4310>, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313<class_4310> key) {
        return values.getOrDefault(key, key.defaultValue());
    }

    public void set(class_4313<class_4310> key, boolean value) {
        values.put(key, value);
    }

    /** Stand-in for GameRules.Key: a rule's name and default. */
    public record class_4313<T>(String name, boolean defaultValue) {
    }

    /** Stand-in for GameRules.BooleanRule. */
    public static final class class_4310 {
    }

    /** Stand-in for GameRules.Type: how a new rule starts. */
    public record class_4314<T>(boolean defaultValue) {
    }

    /** Stand-in for GameRules.Category. */
    public enum class_5198 {
        field_24096
    }
}
