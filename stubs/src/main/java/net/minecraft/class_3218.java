// Stand-in for ServerWorld.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 {
	private final class_5455 registries = class_5455.defaults();
	private final Map<List<Integer>, class_2791> chunks = new HashMap<>();
	private final Map<List<Integer>, class_6880<class_1959>> biomes = new HashMap<>();

	public class_5455 method_30349() {
		return registries;
	}

	public class_2791 method_8497(int chunkX, int chunkZ) {
		return chunks.computeIfAbsent(List.of(chunkX, chunkZ), pos -> new class_2791(-64, 384));
	}

	boolean isChunkLoaded(int chunkX, int chunkZ) {
		return chunks.containsKey(List.of(chunkX, chunkZ));
	}

	/**
	 * Unset cells give null here; ServerWorld always has a biome.
	 */
	public class_6880<class_1959> method_23753(class_2338 pos) {
		return biomes.get(List.of(pos.x >> 2, pos.y >> 2, pos.z >> 2));
	}

	boolean setBiome(int cellX, int cellY, int cellZ, class_6880<class_1959> biome) {
		return !biome.equals(biomes.put(List.of(cellX, cellY, cellZ), biome));
	}
}
