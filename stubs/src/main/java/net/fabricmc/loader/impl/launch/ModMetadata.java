// Fabric Loader's part in the stand-in: reads the fabric.mod.json files on the classpath.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ModMetadata {

    private ModMetadata() {
    }

    /** The string values of a top-level array ("mixins") or of an entrypoint list ("entrypoints.main"). */
    static List<String> values(String path) throws IOException {
        List<String> values = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream())) {
                JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
                String[] keys = path.split("\\.");
                for (int i = 0; i < keys.length - 1 && object != null; i++) {
                    object = object.getAsJsonObject(keys[i]);
                }
                JsonArray array = object == null ? null : object.getAsJsonArray(keys[keys.length - 1]);
                for (JsonElement element : array == null ? new JsonArray() : array) {
                    // Only the config name of an object entry is read; its environment is not
                    // checked, so configs that Fabric Loader keeps to the server apply here too.
                    values.add(element.isJsonObject() ? element.getAsJsonObject().get("config").getAsString() : element.getAsString());
                }
            }
        }
        return values;
    }
}
