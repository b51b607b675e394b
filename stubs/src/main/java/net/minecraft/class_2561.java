// Stand-in for Minecraft's Text: a literal string, or a translation key with its arguments,
// resolved through the language strings on the classpath (the key itself when none is found).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.loader.impl.launch.ClasspathResources;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_2561 implements class_5348 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final Object[] args;
    protected class_2583 style = new class_2583(null);

    protected class_2561(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_30163(String string) {
        return method_43470(string);
    }

    public static class_5250 method_43470(String string) {
        return new class_5250(string, null, new Object[0]);
    }

    public static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    public static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    public boolean method_44745(class_2561 other) {
        return java.util.Objects.equals(key, other.key) && java.util.Objects.equals(literal, other.literal);
    }

    @Override
    public String getString() {
        if (literal != null) {
            return literal;
        }
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            resolved[i] = args[i] instanceof class_2561 text ? text.getString() : args[i];
        }
        // String.format accepts every Java format specifier and throws when arguments are missing,
        // while Minecraft's translations handle only %s, %n$s and %%.
        return String.format(language().getOrDefault(key, key), resolved);
    }

    @Override
    public String toString() {
        return getString();
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (Path file : ClasspathResources.list("assets")) {
                if (file.endsWith("lang/en_us.json")) {
                    try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                        for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                            language.put(e.getKey(), e.getValue().getAsString());
                        }
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
        }
        return language;
    }
}
