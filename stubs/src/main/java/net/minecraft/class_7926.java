// Stand-in for FillBiomeCommand.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.util.Either;

public class class_7926 {
	public static Either<Integer, CommandSyntaxException> method_55339(class_3218 world, class_2338 from, class_2338 to, class_6880<class_1959> biome) {
		// Corners are not sorted here; the game builds a box from either order.
		if ((long) (to.x - from.x + 1) * (to.y - from.y + 1) * (to.z - from.z + 1) > 32768) {
			return Either.right(new CommandSyntaxException("More than 32,768 blocks"));
		}
		int changed = 0;
		for (int x = from.x >> 2; x <= to.x >> 2; x++) {
			for (int z = from.z >> 2; z <= to.z >> 2; z++) {
				if (!world.isChunkLoaded(x >> 2, z >> 2)) {
					return Either.right(new CommandSyntaxException("Chunk not loaded"));
				}
				for (int y = from.y >> 2; y <= to.y >> 2; y++) {
					changed += world.setBiome(x, y, z, biome) ? 1 : 0;
				}
			}
		}
		return Either.left(changed);
	}
}
