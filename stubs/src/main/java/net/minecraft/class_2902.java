// Stand-in for Heightmap.
package net.minecraft;

public class class_2902 {
	private final int[] heights = new int[256];

	public boolean method_12597(int x, int y, int z, class_2680 state) {
		int column = (z & 15) * 16 + (x & 15);
		// Any non-air block raises the height here; the game filters by heightmap type.
		if (state.method_26215() || y < heights[column]) {
			return false;
		}
		heights[column] = y + 1;
		return true;
	}

	public int method_12603(int x, int z) {
		return heights[(z & 15) * 16 + (x & 15)];
	}

	public enum class_2903 {
		field_13194
	}
}
