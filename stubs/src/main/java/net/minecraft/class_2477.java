// Stand-in for Language: the texts of each mod's assets/<mod id>/lang/en_us.json.
package net.minecraft;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public class class_2477 {
	private static final class_2477 INSTANCE = new class_2477();
	private final Map<String, String> texts = new HashMap<>();

	/**
	 * Loaded once from en_us.json only; the game reloads its language with resources.
	 */
	private class_2477() {
		for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
			Path file = mod.root().resolve("assets/" + mod.id() + "/lang/en_us.json");
			if (Files.exists(file)) {
				class_5455.readJson(file).entrySet().forEach(entry -> texts.put(entry.getKey(), entry.getValue().getAsString()));
			}
		}
	}

	public static class_2477 method_10517() {
		return INSTANCE;
	}

	public boolean method_4678(String key) {
		return texts.containsKey(key);
	}

	public String get(String key) {
		return texts.getOrDefault(key, key);
	}
}
