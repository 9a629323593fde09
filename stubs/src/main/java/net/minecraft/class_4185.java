// Stand-in for ButtonWidget and its builder.
package net.minecraft;

public class class_4185 extends class_339 {
	private final class_4241 onPress;

	private class_4185(class_2561 message, class_4241 onPress) {
		super(0, 0, 150, 20, message);
		this.onPress = onPress;
	}

	public static class_4185 method_46430(class_2561 message, class_4241 onPress) {
		return new class_4185(message, onPress);
	}

	/**
	 * Builder and button are one object here.
	 */
	public class_4185 method_46431() {
		return this;
	}

	public void method_25348(double mouseX, double mouseY) {
		onPress.onPress(this);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}
}
