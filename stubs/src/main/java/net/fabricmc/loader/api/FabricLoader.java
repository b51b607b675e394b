// Stand-in for Fabric Loader's FabricLoader: the config directory, "config" under the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {

    static FabricLoader getInstance() {
        return () -> Path.of("config");
    }

    Path getConfigDir();
}
