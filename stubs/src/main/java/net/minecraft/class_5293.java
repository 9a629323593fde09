// Stand-in for LevelScreenProvider.
package net.minecraft;

public interface class_5293 {
	class_437 createEditScreen(class_525 parent, class_7193 generatorOptionsHolder);
}
