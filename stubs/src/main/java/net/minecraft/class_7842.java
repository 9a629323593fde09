// Stand-in for TextWidget.
package net.minecraft;

public class class_7842 extends class_339 {
	public class_7842(class_2561 message, Object textRenderer) {
		// Size stays zero.
		super(0, 0, 0, 0, message);
	}
}
