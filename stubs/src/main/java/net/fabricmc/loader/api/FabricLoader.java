// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonParser;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();

	// The game is where its version.json lies, each mod where its fabric.mod.json does.
	private FabricLoader() {
		try {
			ClassLoader loader = FabricLoader.class.getClassLoader();
			add("minecraft", loader.getResource("version.json"));
			for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
				add(JsonParser.parseString(new String(url.openStream().readAllBytes())).getAsJsonObject().get("id").getAsString(), url);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private void add(String id, URL file) throws Exception {
		URI uri = file.toURI();
		if (uri.getScheme().equals("jar")) {
			FileSystems.newFileSystem(uri, Map.of());
		}
		mods.put(id, new ModContainer(id, Path.of(uri).getParent()));
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Optional<ModContainer> getModContainer(String id) {
		return Optional.ofNullable(mods.get(id));
	}

	public Collection<ModContainer> getAllMods() {
		return mods.values();
	}
}
