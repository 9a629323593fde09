// Stand-in for Text and MutableText.
package net.minecraft;

public class class_2561 {
	private final String text;
	private final Object[] args;

	private class_2561(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, new Object[0]);
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal, null);
	}

	public static class_2561 method_43473() {
		return method_43470("");
	}

	/**
	 * Ignores the color, unlike MutableText, which stores it in its style.
	 */
	public class_2561 method_54663(int color) {
		return this;
	}

	public String toString() {
		return args == null ? text : String.format(class_2477.method_10517().get(text), args);
	}
}
