// Stand-in for Minecraft's integrated server: the overworld plus each dimension that a data pack on
// the classpath defines (data/<namespace>/dimension/<path>.json, with its dimension_type file), its
// commands and its one player.
package net.minecraft.server;

import com.google.gson.JsonParser;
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
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class MinecraftServer {
    public static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    public final Map<class_5321<class_5363>, class_5363> dimensions = new LinkedHashMap<>();
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.INTEGRATED);

    public MinecraftServer(boolean loadDataPackDimensions) throws IOException {
        worlds.put(OVERWORLD, new class_3218(OVERWORLD));
        if (loadDataPackDimensions) {
            loadDimensions();
        }
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_3222 join() {
        return new class_3222(this, worlds.get(OVERWORLD));
    }

    private void loadDimensions() throws IOException {
        Enumeration<URL> roots = getClass().getClassLoader().getResources("data");
        for (URL root : Collections.list(roots)) {
            for (Path file : listFiles(root)) {
                Path relative = file.getParent().getParent();
                if (!file.getParent().getFileName().toString().equals("dimension") || !file.toString().endsWith(".json")) {
                    continue;
                }
                String namespace = relative.getFileName().toString();
                String name = file.getFileName().toString().replace(".json", "");
                class_2960 id = class_2960.method_60655(namespace, name);
                class_2960 type;
                try (Reader reader = Files.newBufferedReader(file)) {
                    type = class_2960.method_60654(JsonParser.parseReader(reader).getAsJsonObject().get("type").getAsString());
                }
                String typeFile = "data/" + type.method_12836() + "/dimension_type/" + type.method_12832() + ".json";
                if (getClass().getClassLoader().getResource(typeFile) == null) {
                    throw new IOException("Dimension " + id + " names the missing dimension type " + type);
                }
                dimensions.put(class_5321.method_29179(class_7924.field_41224, id),
                        new class_5363(class_5321.method_29179(class_7924.field_41241, type)));
                class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, id);
                worlds.put(key, new class_3218(key));
            }
        }
    }

    private static List<Path> listFiles(URL root) throws IOException {
        try {
            URI uri = root.toURI();
            Path path;
            if (uri.getScheme().equals("jar")) {
                FileSystem fs;
                try {
                    fs = FileSystems.newFileSystem(uri, Map.of());
                } catch (java.nio.file.FileSystemAlreadyExistsException e) {
                    fs = FileSystems.getFileSystem(uri);
                }
                path = fs.getPath("/data");
            } else {
                path = Path.of(uri);
            }
            try (Stream<Path> files = Files.walk(path)) {
                return files.filter(p -> p.getNameCount() >= 3 && Files.isRegularFile(p)).toList();
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
