package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

// Stand-in for Fabric Loader.
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() { new File("config").mkdirs(); return Path.of("config"); }

    /**
     * Each call builds new instances through the no-argument constructor, unlike Fabric Loader,
     * which creates each entrypoint once and returns the same object.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return listed("entrypoints", key).stream().map(name -> {
            try {
                return type.cast(Class.forName(name).getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }).toList();
    }

    public static List<String> listed(String... path) {
        List<String> names = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                JsonElement element = JsonParser.parseReader(new InputStreamReader(url.openStream()));
                for (String key : path) element = element == null ? null : element.getAsJsonObject().get(key);
                if (element != null) element.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }
}
