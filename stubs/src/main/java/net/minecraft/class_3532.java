// Stand-in for MathHelper.
package net.minecraft;

public class class_3532 {
	public static int method_15340(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static double method_16436(double delta, double start, double end) {
		return start + delta * (end - start);
	}
}
