// Fabric Loader's part in the stand-in: finds the data-pack and resource-pack files on the
// classpath, in folders and in jars, as the game finds the mods' packs.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class ClasspathResources {

    private ClasspathResources() {
    }

    /** Every file below the top-level folder ("data", "assets") of each classpath root. */
    public static List<Path> list(String folder) {
        List<Path> result = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(folder))) {
                URI uri = url.toURI();
                Path root;
                if (uri.getScheme().equals("jar")) {
                    try {
                        root = FileSystems.newFileSystem(uri, Map.of()).getPath("/" + folder);
                    } catch (FileSystemAlreadyExistsException e) {
                        root = FileSystems.getFileSystem(uri).getPath("/" + folder);
                    }
                } else {
                    root = Path.of(uri);
                }
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(Files::isRegularFile).forEach(result::add);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
