/*
 * On mod start, hooks a command registration callback that passes each dispatcher and registry
 * access to OceansBiomesCommand.register, then registers five built-in resource packs from this
 * mod's container, each named by an identifier in the oceansbiomes namespace. With
 * ResourcePackActivationType.NORMAL the packs are listed for the player but not enabled by
 * default.
 */
package ru.dalbera.oceansbiomes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

import ru.dalbera.oceansbiomes.command.OceansBiomesCommand;

public final class OceansBiomes implements ModInitializer {
	public static final String MOD_ID = "oceansbiomes";

	@Override
	public void onInitialize() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				OceansBiomesCommand.register(dispatcher, registryAccess));

		// orElseThrow stops start-up if the loader knows no mod with MOD_ID, so the constant must
		// match the id in the mod's metadata.
		ModContainer mod = FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow();
		for (String pack : new String[] {"islands", "no_shipwrecks", "no_ocean_ruins", "no_ocean_monuments", "ruined_portals_on"}) {
			ResourceManagerHelper.registerBuiltinResourcePack(class_2960.method_60655(MOD_ID, pack), mod, ResourcePackActivationType.NORMAL);
		}
	}
}
