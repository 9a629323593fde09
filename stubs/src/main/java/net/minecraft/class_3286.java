// Stand-in for VanillaDataPackProvider.
package net.minecraft;

import java.nio.file.Path;

public class class_3286 {
	/**
	 * Ignores both arguments here.
	 */
	public static class_3283 method_45286(Path dataPackDirectory, class_8580 symlinkFinder) {
		return new class_3283(dataPackDirectory);
	}
}
