// Stand-in for BlockState.
package net.minecraft;

public record class_2680(String block) {
	public static final class_2680 AIR = new class_2680("minecraft:air");

	/**
	 * Only minecraft:air counts here; in the game, cave and void air do too.
	 */
	public boolean method_26215() {
		return equals(AIR);
	}
}
