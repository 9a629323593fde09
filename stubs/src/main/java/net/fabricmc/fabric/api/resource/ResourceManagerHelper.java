// Stand-in for Fabric API's ResourceManagerHelper.
package net.fabricmc.fabric.api.resource;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

public final class ResourceManagerHelper {
	public static final Map<String, Path> BUILTIN_PACKS = new LinkedHashMap<>();

	public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType activationType) {
		BUILTIN_PACKS.put(id.toString(), container.root().resolve("resourcepacks/" + id.path()));
		// Always true here; Fabric returns false when the pack folder is absent.
		return true;
	}
}
