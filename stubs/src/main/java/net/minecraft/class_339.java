// Stand-in for ClickableWidget.
package net.minecraft;

public abstract class class_339 {
	public final int x;
	public final int width;
	private class_2561 message;

	/**
	 * y and height are dropped here; the game keeps both.
	 */
	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.width = width;
		this.message = message;
	}

	public class_2561 method_25369() {
		return message;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public void method_25348(double mouseX, double mouseY) {
	}

	public String toString() {
		return message.toString();
	}
}
