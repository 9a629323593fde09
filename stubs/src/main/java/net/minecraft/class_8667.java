// Stand-in for DirectionalLayoutWidget.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8667 {
	private final List<Object> children = new ArrayList<>();

	protected class_8667() {
	}

	public static class_8667 method_52741() {
		return new class_8667();
	}

	public static class_8667 method_52742() {
		return new class_8667();
	}

	/**
	 * Spacing is ignored; the game's layout puts this gap between children.
	 */
	public class_8667 method_52735(int spacing) {
		return this;
	}

	// The stand-in lays nothing out.
	public class_8667 method_52740() {
		return this;
	}

	public class_8667 method_46467() {
		return this;
	}

	public <T> T method_52736(T widget) {
		children.add(widget);
		return widget;
	}

	public void method_48206(Consumer<class_339> consumer) {
		for (Object child : children) {
			if (child instanceof class_8667 layout) {
				layout.method_48206(consumer);
			} else {
				consumer.accept((class_339) child);
			}
		}
	}
}
