// Stand-in for Minecraft's integrated server: the overworld plus each dimension that a data pack on
// the classpath defines (data/<namespace>/dimension/<path>.json, with its dimension_type file), its
// commands and its one player.
package net.minecraft.server;

import com.google.gson.JsonParser;
import net.fabricmc.loader.impl.launch.ClasspathResources;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_7924;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class MinecraftServer {
    public static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    public final Map<class_5321<class_5363>, class_5363> dimensions = new LinkedHashMap<>();
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.INTEGRATED);

    /**
     * Only the overworld exists unless the flag is set, whereas Minecraft always creates each
     * dimension its registry holds.
     */
    public MinecraftServer(boolean loadDataPackDimensions) throws IOException {
        worlds.put(OVERWORLD, new class_3218(this, OVERWORLD));
        if (loadDataPackDimensions) {
            loadDimensions();
        }
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_1928 method_3767() {
        return worlds.get(OVERWORLD).method_8450();
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_3222 join() {
        return new class_3222(this, worlds.get(OVERWORLD));
    }

    private void loadDimensions() throws IOException {
        for (Path file : ClasspathResources.list("data")) {
            // data/<namespace>/dimension/<path>.json
            if (file.getNameCount() < 4 || !file.getParent().getFileName().toString().equals("dimension")) {
                continue;
            }
            String namespace = file.getParent().getParent().getFileName().toString();
            class_2960 id = class_2960.method_60655(namespace, file.getFileName().toString().replace(".json", ""));
            class_2960 type;
            try (Reader reader = Files.newBufferedReader(file)) {
                type = class_2960.method_60654(JsonParser.parseReader(reader).getAsJsonObject().get("type").getAsString());
            }
            String typeFile = "data/" + type.method_12836() + "/dimension_type/" + type.method_12832() + ".json";
            if (ClassLoader.getSystemClassLoader().getResource(typeFile) == null) {
                throw new IOException("Dimension " + id + " names the missing dimension type " + type);
            }
            dimensions.put(class_5321.method_29179(class_7924.field_41224, id),
                    new class_5363(class_5321.method_29179(class_7924.field_41241, type)));
            class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, id);
            worlds.put(key, new class_3218(this, key));
        }
    }
}
