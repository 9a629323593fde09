// Stand-in for ThreePartsLayoutWidget.
package net.minecraft;

public class class_8132 extends class_8667 {
	public class_8132(class_437 screen) {
	}

	public <T> T method_48992(T header) {
		return method_52736(header);
	}

	public <T> T method_48999(T body) {
		return method_52736(body);
	}

	public <T> T method_48996(T footer) {
		return method_52736(footer);
	}

	/**
	 * This stub leaves it empty, unlike the game, which positions the header, body and footer.
	 */
	public void method_48222() {
	}
}
