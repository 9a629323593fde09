// Stand-in for DynamicRegistryManager.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.DynamicOps;

public class class_5455 {
	private final Map<class_5321<?>, class_2378<Object>> registries = new HashMap<>();

	public class_5455(List<Path> packs) {
		for (class_5321<? extends class_2378<?>> key : List.of(class_7924.field_41236, class_7924.field_41240, class_7924.field_41243, class_7924.field_41250)) {
			String registry = key.value().path();
			Pattern entryFile = Pattern.compile("([^/]+)/" + registry + "/(.+)\\.json");
			registries.put(key, new class_2378<>(key.value()));
			for (Path data : packs.stream().map(pack -> pack.resolve("data")).toList()) {
				try (Stream<Path> files = Files.walk(data)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						Matcher id = entryFile.matcher(data.relativize(file).toString());
						if (id.matches()) {
							registries.get(key).add(new class_2960(id.group(1), id.group(2)), read(registry, readJson(file)));
						}
					}
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
	}

	static JsonObject readJson(Path file) {
		try {
			return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// The registries of a new world: vanilla and fabric.
	public static class_5455 defaults() {
		class_3283 packs = class_3286.method_45286(null, null);
		packs.method_14445();
		packs.method_14447(List.of("vanilla", "fabric"));
		return new class_5455(packs.enabledRoots());
	}

	private Object read(String registry, JsonObject json) {
		return switch (registry) {
			// Biome JSON is ignored: every entry becomes an empty biome.
			case "worldgen/biome" -> new class_1959();
			// Only the constant type can be evaluated; any other throws when called, while the
			// game supports every density function type.
			case "worldgen/density_function" -> (class_6910) pos -> {
				if (!json.get("type").getAsString().equals("minecraft:constant")) {
					throw new UnsupportedOperationException("Not a constant: " + json);
				}
				return json.get("argument").getAsDouble();
			};
			case "worldgen/noise_settings" -> new class_5284(json.get("sea_level").getAsInt(),
					new class_2680(json.getAsJsonObject("default_fluid").get("Name").getAsString()), json.getAsJsonObject("noise").get("min_y").getAsInt());
			default -> new class_7145(overworld(json.getAsJsonObject("dimensions")));
		};
	}

	public class_3754 overworld(JsonObject dimensions) {
		JsonObject generator = dimensions.getAsJsonObject("minecraft:overworld").getAsJsonObject("generator");
		return new class_3754(new class_1992(entry(class_7924.field_41236, generator.getAsJsonObject("biome_source").get("biome"))),
				entry(class_7924.field_41243, generator.get("settings")));
	}

	private <T> class_6880<T> entry(class_5321<class_2378<T>> registry, JsonElement id) {
		return method_30530(registry).method_46747(class_5321.method_29179(registry, class_2960.method_12829(id.getAsString())));
	}

	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		return (class_2378<E>) (class_2378<?>) registries.get(key);
	}

	public <E> class_2378<E> method_46762(class_5321<? extends class_2378<? extends E>> key) {
		return method_30530(key);
	}

	public <T> class_6903<T> method_57093(DynamicOps<T> ops) {
		return new class_6903<>(ops, this);
	}
}
