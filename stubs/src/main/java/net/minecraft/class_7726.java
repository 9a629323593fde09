// Stand-in for WorldGenSettings.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public record class_7726(long seed, class_7723 dimensions) {
	public static final Codec<class_7726> field_40366 = new Codec<>() {
		public <T> DataResult<class_7726> parse(DynamicOps<T> ops, T input) {
			JsonObject json = (JsonObject) input;
			class_3754 overworld = ((class_6903<T>) ops).registries().overworld(json.getAsJsonObject("dimensions"));
			return DataResult.success(new class_7726(json.get("seed").getAsLong(), new class_7723(overworld)));
		}
	};

	/**
	 * Writes only the seed and the overworld biome and settings ids; other dimensions and options
	 * are dropped.
	 */
	public static <T> DataResult<T> method_45538(DynamicOps<T> ops, long seed, class_7723 dimensions) {
		class_3754 overworld = (class_3754) dimensions.method_45513();
		return DataResult.success((T) JsonParser.parseString("""
				{"seed": %d, "dimensions": {"minecraft:overworld": {"generator": {"biome_source": {"biome": "%s"}, "settings": "%s"}}}}""".formatted(seed,
				overworld.method_12098().biome().method_40230().orElseThrow().method_29177(),
				overworld.method_41541().method_40230().orElseThrow().method_29177())));
	}
}
