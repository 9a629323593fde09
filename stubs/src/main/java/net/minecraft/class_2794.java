// Stand-in for ChunkGenerator.
package net.minecraft;

public abstract class class_2794 {
	private final class_1992 biomeSource;

	protected class_2794(class_1992 biomeSource) {
		this.biomeSource = biomeSource;
	}

	public class_1992 method_12098() {
		return biomeSource;
	}

	public abstract int method_16398();

	public abstract int method_33730();
}
