// Stand-in for FixedBiomeSource.
package net.minecraft;

import java.util.Set;

public record class_1992(class_6880<class_1959> biome) {
	public Set<class_6880<class_1959>> method_28443() {
		return Set.of(biome);
	}
}
