// Stand-in for CreateWorldScreen.
package net.minecraft;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

public class class_525 extends class_437 {
	protected Path field_25477;
	protected class_3283 field_25792;
	protected class_8580 field_45568 = new class_8580();
	private final class_8100 worldCreator;

	/**
	 * Public here; the game opens this screen through a static create method.
	 */
	public class_525() {
		super(class_2561.method_43473());
		class_5455 registries = class_5455.defaults();
		worldCreator = new class_8100(new class_7193(0, new class_7723(null), registries, null,
				new class_7712(new class_5359(List.of("vanilla", "fabric"), List.of()), Set.of())));
		worldCreator.method_48705(new class_8100.class_8101(registries.method_30530(class_7924.field_41250)
				.method_46747(class_5321.method_29179(class_7924.field_41250, class_2960.method_60656("normal")))));
	}

	public class_8100 method_48657() {
		return worldCreator;
	}
}
