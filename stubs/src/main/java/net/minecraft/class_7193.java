// Stand-in for GeneratorOptionsHolder.
package net.minecraft;

public record class_7193(long comp_616, class_7723 comp_1028, class_5455 registries, Object dataPackContents, class_7712 comp_1030) {
	public class_7193(class_7726 worldGenSettings, class_5455 registries, Object dataPackContents, class_7712 dataConfiguration) {
		this(worldGenSettings.seed(), worldGenSettings.dimensions(), registries, dataPackContents, dataConfiguration);
	}

	public class_5455 method_45689() {
		return registries;
	}

	public void method_60345() {
	}

	public interface class_7195 {
		class_7723 apply(class_5455 registries, class_7723 dimensions);
	}
}
