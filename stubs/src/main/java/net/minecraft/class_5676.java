// Stand-in for CyclingButtonWidget and its builder.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends class_339 {
	private final Function<T, class_2561> valueToText;
	private List<T> values;
	private class_2561 label;
	private class_5678<T> callback;
	private T value;

	private class_5676(Function<T, class_2561> valueToText) {
		super(0, 0, 210, 20, null);
		this.valueToText = valueToText;
	}

	public static <T> class_5676<T> method_32606(Function<T, class_2561> valueToText) {
		return new class_5676<>(valueToText);
	}

	public static class_5676<Boolean> method_32613(boolean initialValue) {
		return method_32606((Boolean on) -> class_2561.method_43470(on ? "ON" : "OFF")).method_32624(initialValue, !initialValue);
	}

	@SafeVarargs
	public final class_5676<T> method_32624(T... values) {
		this.values = List.of(values);
		return this;
	}

	/**
	 * Position and size are ignored, so the button stays at 0,0 and 210 by 20; the game's builder
	 * applies them.
	 */
	public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 label, class_5678<T> callback) {
		this.label = label;
		this.callback = callback;
		method_32605(values.get(0));
		return this;
	}

	public void method_32605(T value) {
		this.value = value;
		method_25355(class_2561.method_43470(label + ": " + valueToText.apply(value)));
	}

	public void method_25348(double mouseX, double mouseY) {
		method_32605(values.get((values.indexOf(value) + 1) % values.size()));
		callback.onValueChange(this, value);
	}

	public interface class_5678<T> {
		void onValueChange(class_5676<T> button, T value);
	}
}
