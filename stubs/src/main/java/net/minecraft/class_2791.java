// Stand-in for Chunk.
package net.minecraft;

public class class_2791 {
	private final int bottomY;
	private final int height;
	private final class_2680[] states;
	private final class_2902 worldSurface = new class_2902();

	public class_2791(int bottomY, int height) {
		this.bottomY = bottomY;
		this.height = height;
		this.states = new class_2680[256 * height];
	}

	private int index(class_2338 pos) {
		return ((pos.method_10264() - bottomY) * 16 + (pos.method_10260() & 15)) * 16 + (pos.method_10263() & 15);
	}

	public class_2680 method_8320(class_2338 pos) {
		class_2680 state = states[index(pos)];
		return state == null ? class_2680.AIR : state;
	}

	public void method_12010(class_2338 pos, class_2680 state, int flags) {
		states[index(pos)] = state;
	}

	public int method_31607() {
		return bottomY;
	}

	public int method_31600() {
		return bottomY + height - 1;
	}

	/**
	 * Every type shares one heightmap here; Chunk keeps one per type.
	 */
	public class_2902 method_12032(class_2902.class_2903 type) {
		return worldSurface;
	}
}
