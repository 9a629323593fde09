// Stand-in for DimensionOptionsRegistryHolder.
package net.minecraft;

public record class_7723(class_2794 overworld) {
	public class_2794 method_45513() {
		return overworld;
	}

	/**
	 * Ignores the registries argument.
	 */
	public class_7723 method_45522(class_5455 registries, class_2794 generator) {
		return new class_7723(generator);
	}
}
