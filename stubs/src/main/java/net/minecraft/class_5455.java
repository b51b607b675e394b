// Stand-in for Minecraft's DynamicRegistryManager: the data-driven registries, here the
// enchantments: the vanilla ones the mod reads and those the data packs on the classpath define.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    static final class_5455 INSTANCE = new class_5455();
    private final class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);

    private class_5455() {
        for (class_5321<class_1887> key : java.util.List.of(class_1893.field_9130, class_1893.field_9099)) {
            class_2378.method_10230(enchantments, key.method_29177(), new class_1887());
        }
        // Data packs on the classpath: data/<namespace>/enchantment/<path>.json
        for (java.nio.file.Path file : net.fabricmc.loader.impl.launch.ClasspathResources.list("data")) {
            if (file.getNameCount() >= 4 && file.getParent().getFileName().toString().equals("enchantment")) {
                String namespace = file.getParent().getParent().getFileName().toString();
                class_2378.method_10230(enchantments, class_2960.method_60655(namespace, file.getFileName().toString().replace(".json", "")), new class_1887());
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) Map.of(class_7924.field_41265, enchantments).get(key);
    }
}
