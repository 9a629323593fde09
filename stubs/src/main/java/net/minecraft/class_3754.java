// Stand-in for NoiseChunkGenerator.
package net.minecraft;

public class class_3754 extends class_2794 {
	private final class_6880<class_5284> settings;

	public class_3754(class_1992 biomeSource, class_6880<class_5284> settings) {
		super(biomeSource);
		this.settings = settings;
	}

	public class_6880<class_5284> method_41541() {
		return settings;
	}

	public int method_16398() {
		return settings.comp_349().comp_479();
	}

	public int method_33730() {
		return settings.comp_349().minimumY();
	}

	/**
	 * Returns the chunk untouched; the game fills it with terrain.
	 */
	public class_2791 method_33754(class_6748 blender, class_5138 structureAccessor, class_7138 noiseConfig, class_2791 chunk, int minimumCellY, int cellHeight) {
		return chunk;
	}
}
