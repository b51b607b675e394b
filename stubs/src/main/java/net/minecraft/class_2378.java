// Stand-in for Minecraft's Registry: ids to values, and the tags that data packs on the classpath
// define for it under data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Map<class_2960, Set<class_2960>> tags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.method_29177());
        }
        registry.ids.put(entry, id);
        return entry;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        method_10230(registry, id, entry);
        return new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), entry);
    }

    public java.util.Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        T entry = entries.get(entryKey.method_29177());
        return java.util.Optional.ofNullable(entry == null ? null : new class_6880.class_6883<>(entryKey, entry));
    }

    public java.util.Optional<class_6880.class_6883<T>> method_40265(int rawId) {
        return rawId < 0 || rawId >= entries.size() ? java.util.Optional.empty()
                : method_40264(class_5321.method_29179(key, java.util.List.copyOf(entries.keySet()).get(rawId)));
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public boolean idInTag(class_2960 id, class_6862<T> tag) {
        return tagIds(tag.comp_327()).contains(id);
    }

    /** Whether the entry's id is in the tag, nested tags ("#id") resolved. */
    public boolean isInTag(T entry, class_6862<T> tag) {
        class_2960 id = ids.get(entry);
        return id != null && tagIds(tag.comp_327()).contains(id);
    }

    private Set<class_2960> tagIds(class_2960 tag) {
        Set<class_2960> cached = tags.get(tag);
        if (cached != null) {
            return cached;
        }
        Set<class_2960> result = new HashSet<>();
        // The set is cached before it is filled, so a tag that includes itself, directly or
        // through other tags, gets a partial set instead of the load error Minecraft gives.
        tags.put(tag, result);
        String path = "data/" + tag.method_12836() + "/tags/" + key.method_29177().method_12832() + "/" + tag.method_12832() + ".json";
        try {
            Enumeration<URL> files = getClass().getClassLoader().getResources(path);
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream())) {
                    // The replace field is not read, so files from every classpath root are
                    // merged, while in Minecraft a file with replace set to true drops the entries
                    // of earlier packs.
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String name = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (name.startsWith("#")) {
                            result.addAll(tagIds(class_2960.method_60654(name.substring(1))));
                        } else {
                            // Ids are not checked against the registry, so an unregistered id is
                            // kept, where Minecraft fails to load such a tag.
                            result.add(class_2960.method_60654(name));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result;
    }
}
