// Stand-in for SliderWidget.
package net.minecraft;

public abstract class class_357 extends class_339 {
	protected double field_22753;

	protected class_357(int x, int y, int width, int height, class_2561 message, double value) {
		super(x, y, width, height, message);
		this.field_22753 = value;
	}

	public void method_25348(double mouseX, double mouseY) {
		// SliderWidget maps the mouse inside a four-pixel margin instead.
		double value = Math.min(Math.max((mouseX - x) / width, 0.0), 1.0);
		if (value != field_22753) {
			field_22753 = value;
			method_25344();
			method_25346();
		}
	}

	protected abstract void method_25346();

	protected abstract void method_25344();
}
