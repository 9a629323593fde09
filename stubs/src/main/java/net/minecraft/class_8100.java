// Stand-in for WorldCreator.
package net.minecraft;

public class class_8100 {
	private class_7193 generatorOptionsHolder;
	private class_8101 worldType;

	public class_8100(class_7193 generatorOptionsHolder) {
		this.generatorOptionsHolder = generatorOptionsHolder;
	}

	public class_7193 method_48728() {
		return generatorOptionsHolder;
	}

	public void method_48701(class_7193 generatorOptionsHolder) {
		this.generatorOptionsHolder = generatorOptionsHolder;
	}

	public class_8101 method_48730() {
		return worldType;
	}

	public void method_48705(class_8101 worldType) {
		this.worldType = worldType;
		// Unlike WorldCreator, this stub does not skip a world type whose preset is null.
		method_48700((registries, dimensions) -> dimensions.method_45522(registries, worldType.comp_1238().comp_349().overworld()));
	}

	// The game has none for these presets.
	public class_5293 method_48731() {
		return null;
	}

	/**
	 * Unlike WorldCreator, this stub notifies no listeners when the holder changes.
	 */
	public void method_48700(class_7193.class_7195 modifier) {
		class_7193 holder = generatorOptionsHolder;
		generatorOptionsHolder = new class_7193(holder.comp_616(), modifier.apply(holder.method_45689(), holder.comp_1028()),
				holder.method_45689(), holder.dataPackContents(), holder.comp_1030());
	}

	public record class_8101(class_6880<class_7145> comp_1238) {
	}
}
