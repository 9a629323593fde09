// Stand-in for ResourcePackManager.
package net.minecraft;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public class class_3283 {
	private final Path directory;
	private final Map<String, List<Path>> packs = new LinkedHashMap<>();
	private List<String> enabled = List.of();

	class_3283(Path directory) {
		this.directory = directory;
	}

	// vanilla is the game's files, fabric the mods', file/<folder> a pack folder in the directory.
	public void method_14445() {
		packs.clear();
		for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
			packs.computeIfAbsent(mod.id().equals("minecraft") ? "vanilla" : "fabric", id -> new ArrayList<>()).add(mod.root());
		}
		ResourceManagerHelper.BUILTIN_PACKS.forEach((id, pack) -> packs.put(id, List.of(pack)));
		for (File folder : directory == null ? new File[0] : directory.toFile().listFiles()) {
			if (new File(folder, "pack.mcmeta").exists()) {
				packs.put("file/" + folder.getName(), List.of(folder.toPath()));
			}
		}
	}

	public void method_14447(Collection<String> ids) {
		// Unknown ids are dropped, but required packs are not added back as the game adds them.
		enabled = ids.stream().filter(packs::containsKey).toList();
	}

	public Collection<String> method_29210() {
		return enabled;
	}

	public Collection<String> method_29206() {
		return packs.keySet();
	}

	public List<Path> enabledRoots() {
		return enabled.stream().flatMap(id -> packs.get(id).stream()).toList();
	}
}
