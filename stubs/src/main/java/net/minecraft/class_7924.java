// Stand-in for RegistryKeys.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome");
	public static final class_5321<class_2378<class_6910>> field_41240 = of("worldgen/density_function");
	public static final class_5321<class_2378<class_5284>> field_41243 = of("worldgen/noise_settings");
	public static final class_5321<class_2378<class_7145>> field_41250 = of("worldgen/world_preset");

	private static <T> class_5321<class_2378<T>> of(String path) {
		return new class_5321<>(class_2960.method_60656("root"), class_2960.method_60656(path));
	}
}
