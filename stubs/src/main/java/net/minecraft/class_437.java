// Stand-in for Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected class_310 field_22787;
	protected Object field_22793;
	private final class_2561 title;
	private final List<class_339> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.title = title;
	}

	public class_2561 method_25440() {
		return title;
	}

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	/**
	 * Does nothing here; the game's close sets the client's screen to null.
	 */
	public void method_25419() {
	}

	public List<class_339> method_25396() {
		return children;
	}

	protected <T extends class_339> T method_37063(T child) {
		children.add(child);
		return child;
	}
}
