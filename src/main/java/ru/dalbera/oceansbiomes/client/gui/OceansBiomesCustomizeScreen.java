/*
 * Presents a world-creation sub-screen that lets the player pick one ocean biome, a water depth
 * and toggles for islands and several ocean structures, then writes those choices back into the
 * parent screen's world creator. The constructor reads the starting values from the creator's
 * enabled pack ids and current generator, and each widget callback writes straight into this
 * screen's fields. On confirm, the toggles become an ordered pack id list. If neither that list
 * nor the depth changed, only the generator is swapped for a single-biome one. Otherwise a depth
 * pack is written into the parent's temporary pack directory, packs are reloaded off-thread and
 * the biome is applied once the new registries are installed. The parent must implement
 * CreateWorldScreenAccessor, because the temporary directory and pack manager are kept on it.
 */
package ru.dalbera.oceansbiomes.client.gui;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.Lifecycle;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_1959;
import net.minecraft.class_1992;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3283;
import net.minecraft.class_3286;
import net.minecraft.class_3532;
import net.minecraft.class_357;
import net.minecraft.class_370;
import net.minecraft.class_3754;
import net.minecraft.class_4185;
import net.minecraft.class_424;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_525;
import net.minecraft.class_5284;
import net.minecraft.class_5321;
import net.minecraft.class_5359;
import net.minecraft.class_5455;
import net.minecraft.class_5676;
import net.minecraft.class_6880;
import net.minecraft.class_6910;
import net.minecraft.class_7193;
import net.minecraft.class_7237;
import net.minecraft.class_7712;
import net.minecraft.class_7726;
import net.minecraft.class_7749;
import net.minecraft.class_7842;
import net.minecraft.class_7924;
import net.minecraft.class_8100;
import net.minecraft.class_8132;
import net.minecraft.class_8580;
import net.minecraft.class_8667;

import org.slf4j.Logger;

import ru.dalbera.oceansbiomes.mixin.client.CreateWorldScreenAccessor;

@Environment(EnvType.CLIENT)
public class OceansBiomesCustomizeScreen extends class_437 {
	private static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * Feature pack ids. The three "no_" packs are enabled when their feature is switched off, so
	 * their boolean fields hold the inverse of pack presence.
	 */
	private static final String PACK_ISLANDS = "oceansbiomes:islands";
	private static final String PACK_NO_SHIPWRECKS = "oceansbiomes:no_shipwrecks";
	private static final String PACK_NO_OCEAN_RUINS = "oceansbiomes:no_ocean_ruins";
	private static final String PACK_NO_OCEAN_MONUMENTS = "oceansbiomes:no_ocean_monuments";
	private static final String PACK_RUINED_PORTALS_ON = "oceansbiomes:ruined_portals_on";
	/**
	 * Never read into state; computeEnabledPackIds always removes it from the list, so only
	 * PACK_RUINED_PORTALS_ON decides ruined portals.
	 */
	private static final String PACK_NO_RUINED_PORTALS = "oceansbiomes:no_ruined_portals";
	/**
	 * Folder name written under the temporary pack directory; PACK_DEPTH is the id looked up in
	 * the enabled list, the same name with a "file/" prefix.
	 */
	private static final String PACK_DEPTH_DIR = "oceansbiomes_depth";
	private static final String PACK_DEPTH = "file/oceansbiomes_depth";
	/**
	 * Classpath resource copied byte for byte into the depth pack's pack.mcmeta.
	 */
	private static final String DEPTH_PACK_MCMETA_RESOURCE = "/assets/oceansbiomes/depth_pack.mcmeta";
	/**
	 * Density function key read back to recover the current water depth.
	 */
	private static final class_2960 OCEAN_FLOOR_OFFSET_ID = class_2960.method_60655("oceansbiomes", "ocean_floor_offset");
	/**
	 * Used both as the fallback when the depth cannot be read and as the value at which the depth
	 * pack is left out of the enabled list.
	 */
	private static final int DEFAULT_WATER_DEPTH = 33;
	private static final class_2561 TITLE = class_2561.method_43471("oceansbiomes.customize.title");
	private static final class_2561 SUBTITLE = class_2561.method_43471("oceansbiomes.customize.subtitle").method_54663(-8355712);
	private final class_8132 layout = new class_8132(this);
	private final class_525 parent;
	private final class_8100 worldCreator;
	/**
	 * Working state edited by the widgets; nothing reaches the world creator until applyAndClose.
	 */
	private OceanBiomeOption oceanBiome;
	private boolean islands;
	private boolean shipwrecks;
	private boolean oceanRuins;
	private boolean oceanMonuments;
	private boolean ruinedPortals;
	private int waterDepth;
	/**
	 * Snapshot taken in readInitialState so that a depth change alone still forces a pack reload.
	 */
	private int initialWaterDepth;

	/**
	 * State is read eagerly, so the parent's world creator must already hold generator options
	 * when this screen is built.
	 */
	public OceansBiomesCustomizeScreen(class_525 parent) {
		super(TITLE);
		this.parent = parent;
		this.worldCreator = parent.method_48657();
		this.readInitialState();
	}

	/**
	 * Leaves without applying anything; the Cancel button routes here too.
	 */
	@Override
	public void method_25419() {
		this.field_22787.method_1507(this.parent);
	}

	@Override
	protected void method_25426() {
		// Header, body and footer are stacked with 8 pixels between children.
		class_8667 header = this.layout.method_48992(class_8667.method_52741().method_52735(8));
		header.method_52740().method_46467();
		header.method_52736(new class_7842(this.method_25440(), this.field_22793));
		header.method_52736(new class_7842(SUBTITLE, this.field_22793));
		class_8667 body = this.layout.method_48999(class_8667.method_52741().method_52735(8));
		body.method_52740().method_46467();
		// Cycling button over every OceanBiomeOption, labelled through getName; its callback only
		// stores the choice.
		class_5676<OceanBiomeOption> oceanTypeButton = body.method_52736(
			class_5676.method_32606(OceanBiomeOption::getName)
				.method_32624(OceanBiomeOption.values())
				.method_32617(
					0,
					0,
					210,
					20,
					class_2561.method_43471("oceansbiomes.customize.ocean_type"),
					(button, value) -> this.oceanBiome = value
				)
		);
		oceanTypeButton.method_32605(this.oceanBiome);
		// The slider takes its start position from waterDepth in its constructor, so setDepth here
		// changes nothing unless the two disagree.
		OceanDepthSlider depthSlider = body.method_52736(new OceanDepthSlider(0, 0, 210, 20));
		depthSlider.setDepth(this.waterDepth);
		class_5676<Boolean> islandsButton = body.method_52736(
			class_5676.method_32613(this.islands)
				.method_32617(0, 0, 210, 20, class_2561.method_43471("oceansbiomes.customize.islands"), (button, value) -> this.islands = value)
		);
		islandsButton.method_32605(this.islands);
		class_5676<Boolean> shipwrecksButton = body.method_52736(
			class_5676.method_32613(this.shipwrecks)
				.method_32617(0, 0, 210, 20, class_2561.method_43471("oceansbiomes.customize.shipwrecks"), (button, value) -> this.shipwrecks = value)
		);
		shipwrecksButton.method_32605(this.shipwrecks);
		class_5676<Boolean> oceanRuinsButton = body.method_52736(
			class_5676.method_32613(this.oceanRuins)
				.method_32617(0, 0, 210, 20, class_2561.method_43471("oceansbiomes.customize.ocean_ruins"), (button, value) -> this.oceanRuins = value)
		);
		oceanRuinsButton.method_32605(this.oceanRuins);
		class_5676<Boolean> oceanMonumentsButton = body.method_52736(
			class_5676.method_32613(this.oceanMonuments)
				.method_32617(0, 0, 210, 20, class_2561.method_43471("oceansbiomes.customize.ocean_monuments"), (button, value) -> this.oceanMonuments = value)
		);
		oceanMonumentsButton.method_32605(this.oceanMonuments);
		class_5676<Boolean> ruinedPortalsButton = body.method_52736(
			class_5676.method_32613(this.ruinedPortals)
				.method_32617(0, 0, 210, 20, class_2561.method_43471("oceansbiomes.customize.ruined_portals"), (button, value) -> this.ruinedPortals = value)
		);
		ruinedPortalsButton.method_32605(this.ruinedPortals);
		class_8667 footer = this.layout.method_48996(class_8667.method_52742().method_52735(8));
		// The first footer button applies and closes, the second cancels.
		footer.method_52736(class_4185.method_46430(class_5244.field_24334, button -> this.applyAndClose()).method_46431());
		footer.method_52736(class_4185.method_46430(class_5244.field_24335, button -> this.method_25419()).method_46431());
		// Each widget in the layout is added as a child of the screen before positions are
		// computed.
		this.layout.method_48206(this::method_37063);
		this.method_48640();
	}

	/**
	 * Recomputes widget positions; init calls it last, after every widget is registered.
	 */
	protected void method_48640() {
		this.layout.method_48222();
	}

	/**
	 * Islands and ruined portals are on only when their pack is present; the other three are on
	 * unless their "no_" pack is present.
	 */
	private void readInitialState() {
		List<String> enabledPacks = this.worldCreator.method_48728().comp_1030().comp_1010().method_29547();
		this.islands = enabledPacks.contains(PACK_ISLANDS);
		this.shipwrecks = !enabledPacks.contains(PACK_NO_SHIPWRECKS);
		this.oceanRuins = !enabledPacks.contains(PACK_NO_OCEAN_RUINS);
		this.oceanMonuments = !enabledPacks.contains(PACK_NO_OCEAN_MONUMENTS);
		this.ruinedPortals = enabledPacks.contains(PACK_RUINED_PORTALS_ON);
		class_2794 generator = this.worldCreator.method_48728().comp_1028().method_45513();
		Set<class_6880<class_1959>> biomes = generator.method_12098().method_28443();
		// Takes the first biome of the generator's biome source, so a source holding only
		// warm_ocean gives WARM_OCEAN. An empty set or an id outside the enum gives OCEAN.
		class_2960 currentBiome = biomes.stream()
			.findFirst()
			.flatMap(entry -> entry.method_40230().map(class_5321::method_29177))
			.orElse(class_2960.method_60656("ocean"));
		this.oceanBiome = OceanBiomeOption.fromBiomeId(currentBiome);
		this.waterDepth = this.computeWaterDepthOrDefault(DEFAULT_WATER_DEPTH);
		this.initialWaterDepth = this.waterDepth;
	}

	/**
	 * The fast path compares ordered lists with equals. Because computeEnabledPackIds keeps the
	 * current order and appends only new ids, unchanged toggles produce an equal list.
	 */
	private void applyAndClose() {
		List<String> desiredEnabled = this.computeEnabledPackIds();
		class_7712 currentConfig = this.worldCreator.method_48728().comp_1030();
		boolean depthChanged = this.waterDepth != this.initialWaterDepth;
		if (!depthChanged && currentConfig.comp_1010().method_29547().equals(desiredEnabled)) {
			this.applyOceanBiome();
			this.field_22787.method_1507(this.parent);
		} else {
			this.applyDataPacksAndReturn(desiredEnabled);
		}
	}

	/**
	 * Evaluates the offset density function at the origin and turns it into blocks below sea
	 * level. With sea level 63 and an offset of 0.46875, floorY is 30 and the depth is 33. The
	 * result is clamped to 0 through sea level minus the generator's method_33730 value.
	 */
	private int computeWaterDepthOrDefault(int fallback) {
		class_2794 generator = this.worldCreator.method_48728().comp_1028().method_45513();
		int seaLevel = generator.method_16398();
		try {
			class_5455 registryManager = this.worldCreator.method_48728().method_45689();
			class_2378<class_6910> densityFunctions = registryManager.method_30530(class_7924.field_41240);
			class_5321<class_6910> key = class_5321.method_29179(class_7924.field_41240, OCEAN_FLOOR_OFFSET_ID);
			class_6880<class_6910> entry = densityFunctions.method_46746(key).orElse(null);
			// No registered offset function means no depth pack is active, so the fallback is
			// returned.
			if (entry == null) {
				return fallback;
			}

			// The offset density function stores the ocean floor height in units of 64 blocks
			double offset = entry.comp_349().method_40464(new class_6910.class_6914(0, 0, 0));
			int floorY = (int)Math.round(offset * 64.0);
			return class_3532.method_15340(seaLevel - floorY, 0, seaLevel - generator.method_33730());
		} catch (Exception e) {
			LOGGER.warn("Failed to compute current water depth from density functions", e);
			return fallback;
		}
	}

	/**
	 * Replaces the creator's generator with one whose biome source holds only the chosen biome,
	 * paired with the oceansbiomes:ocean_world settings. Both are looked up in the registries the
	 * callback receives, so calling this after new registries are installed binds to those.
	 */
	private void applyOceanBiome() {
		class_2960 biomeId = this.oceanBiome.biomeId;
		class_5321<class_1959> biomeKey = class_5321.method_29179(class_7924.field_41236, biomeId);
		class_5321<class_1959> fallbackBiomeKey = class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("ocean"));
		class_5321<class_5284> settingsKey = class_5321.method_29179(class_7924.field_41243, class_2960.method_60655("oceansbiomes", "ocean_world"));
		this.worldCreator.method_48700((dynamicRegistryManager, dimensionsRegistryHolder) -> {
			class_2378<class_1959> biomeRegistry = dynamicRegistryManager.method_30530(class_7924.field_41236);
			// A chosen biome missing from the registry falls back to the plain ocean biome; if
			// that is missing too, orElseThrow throws.
			class_6880<class_1959> biomeEntry = biomeRegistry.method_46746(biomeKey)
				.orElseGet(() -> biomeRegistry.method_46746(fallbackBiomeKey).orElseThrow());
			class_6880<class_5284> settingsEntry = dynamicRegistryManager.method_30530(class_7924.field_41243).method_46747(settingsKey);
			class_2794 chunkGenerator = new class_3754(new class_1992(biomeEntry), settingsEntry);
			return dimensionsRegistryHolder.method_45522(dynamicRegistryManager, chunkGenerator);
		});
	}

	private void applyDataPacksAndReturn(List<String> desiredEnabled) {
		class_3283 packManager = this.getOrCreateDataPackManager();
		// Without a pack manager, this screen is reopened so the player keeps their choices.
		if (packManager == null) {
			this.field_22787.method_1507(this);
		} else {
			CreateWorldScreenAccessor accessor = (CreateWorldScreenAccessor)this.parent;
			Path tempDir = accessor.oceansbiomes$getDataPackTempDir();
			if (tempDir != null) {
				// The depth pack is written and the manager rescanned before packs are enabled, so
				// a freshly written folder can be found under its id.
				this.syncDepthPack(tempDir);
				packManager.method_14445();
			}

			packManager.method_14447(desiredEnabled);
			// Reads the enabled list back from the manager rather than trusting desiredEnabled.
			// Every other available id goes into the disabled list.
			List<String> enabledIds = ImmutableList.copyOf(packManager.method_29210());
			List<String> disabledIds = packManager.method_29206()
				.stream()
				.filter(id -> !enabledIds.contains(id))
				.collect(ImmutableList.toImmutableList());
			class_7712 dataConfiguration = new class_7712(new class_5359(enabledIds, disabledIds), this.worldCreator.method_48728().comp_1030().comp_1011());
			class_7712 currentConfig = this.worldCreator.method_48728().comp_1030();
			// Second short-cut. If the manager's actual result matches the current configuration,
			// including its method_48728 feature part, no reload is run.
			if (this.waterDepth == this.initialWaterDepth && currentConfig.comp_1010().method_29547().equals(enabledIds) && currentConfig.comp_1011().equals(dataConfiguration.comp_1011())) {
				this.applyOceanBiome();
				this.field_22787.method_1507(this.parent);
			} else {
				// Shows a progress screen while the reload runs off the client thread.
				this.field_22787.method_29970(new class_424(class_2561.method_43471("dataPack.validation.working")));
				class_7237.class_6906 serverConfig = createServerConfig(packManager, dataConfiguration);
				CompletableFuture<class_7193> future = class_7237.method_42098(
					serverConfig,
					context -> {
						// The reload is rejected unless the new registries hold at least one world
						// preset and at least one biome.
						if (context.comp_989().method_46762(class_7924.field_41250).method_42017().findAny().isEmpty()) {
							throw new IllegalStateException("Needs at least one world preset to continue");
						} else if (context.comp_989().method_46762(class_7924.field_41236).method_42017().findAny().isEmpty()) {
							throw new IllegalStateException("Needs at least one biome to continue");
						} else {
							class_7193 oldHolder = this.worldCreator.method_48728();
							// Old world generation settings are encoded to JSON with the old
							// registries and parsed again with the new ones, so their references
							// point into the reloaded registries. A parse error is thrown and
							// reaches the failure branch below.
							DynamicOps<JsonElement> oldOps = oldHolder.method_45689().method_57093(JsonOps.INSTANCE);
							DataResult<JsonElement> encoded = class_7726.method_45538(oldOps, oldHolder.comp_616(), oldHolder.comp_1028())
								.setLifecycle(Lifecycle.stable());
							DynamicOps<JsonElement> newOps = context.comp_989().method_57093(JsonOps.INSTANCE);
							class_7726 worldGenSettings = encoded.flatMap(json -> class_7726.field_40366.parse(newOps, json))
								.getOrThrow(error -> new IllegalStateException("Error parsing worldgen settings after loading data packs: " + error));
							return new class_7237.class_7661<>(new class_7749(worldGenSettings, context.comp_988()), context.comp_990());
						}
					},
					(resourceManager, dataPackContents, combinedDynamicRegistries, context) -> {
						// The resource manager is closed once the new holder has been built from
						// the loaded contents.
						resourceManager.close();
						return new class_7193(context.comp_1025(), combinedDynamicRegistries, dataPackContents, context.comp_1026());
					},
					class_156.method_18349(),
					this.field_22787
				);
				future.thenApply(holder -> {
						holder.method_60345();
						return holder;
					})
					.thenAcceptAsync(holder -> {
						// Installs the new holder on the client thread, then applies the biome
						// against the reloaded registries.
						this.worldCreator.method_48701(holder);
						this.applyOceanBiome();
					}, this.field_22787)
					.handleAsync((ignored, throwable) -> {
						if (throwable != null) {
							LOGGER.warn("Failed to apply data packs", throwable);
							class_370.method_27024(
								this.field_22787.method_1566(),
								class_370.class_9037.field_47585,
								class_2561.method_43471("oceansbiomes.customize.apply_failed"),
								class_2561.method_43471("oceansbiomes.customize.check_log")
							);
							this.field_22787.method_1507(this);
						} else {
							this.field_22787.method_1507(this.parent);
						}

						return null;
					}, this.field_22787);
			}
		}
	}

	/**
	 * A LinkedHashSet keeps the current order, drops duplicate ids and appends newly enabled ids
	 * at the end. The depth pack is included only when the depth differs from DEFAULT_WATER_DEPTH.
	 */
	private List<String> computeEnabledPackIds() {
		List<String> currentEnabled = this.worldCreator.method_48728().comp_1030().comp_1010().method_29547();
		LinkedHashSet<String> enabled = new LinkedHashSet<>(currentEnabled);
		setPackEnabled(enabled, PACK_ISLANDS, this.islands);
		setPackEnabled(enabled, PACK_NO_SHIPWRECKS, !this.shipwrecks);
		setPackEnabled(enabled, PACK_NO_OCEAN_RUINS, !this.oceanRuins);
		setPackEnabled(enabled, PACK_NO_OCEAN_MONUMENTS, !this.oceanMonuments);
		setPackEnabled(enabled, PACK_NO_RUINED_PORTALS, false);
		setPackEnabled(enabled, PACK_RUINED_PORTALS_ON, this.ruinedPortals);
		setPackEnabled(enabled, PACK_DEPTH, this.waterDepth != DEFAULT_WATER_DEPTH);
		return new ArrayList<>(enabled);
	}

	private static void setPackEnabled(Set<String> enabled, String packId, boolean shouldEnable) {
		if (shouldEnable) {
			enabled.add(packId);
		} else {
			enabled.remove(packId);
		}
	}

	/**
	 * Lazily creates the temporary directory and the pack manager and stores both on the parent,
	 * so later visits reuse them. Returns null when there is no client or the directory cannot be
	 * created.
	 */
	private class_3283 getOrCreateDataPackManager() {
		if (this.field_22787 == null) {
			return null;
		} else {
			CreateWorldScreenAccessor accessor = (CreateWorldScreenAccessor)this.parent;
			Path tempDir = accessor.oceansbiomes$getDataPackTempDir();
			if (tempDir == null) {
				try {
					tempDir = Files.createTempDirectory("mcworld-");
				} catch (IOException e) {
					LOGGER.warn("Failed to create temporary datapack dir", e);
					return null;
				}

				accessor.oceansbiomes$setDataPackTempDir(tempDir);
			}

			class_3283 packManager = accessor.oceansbiomes$getPackManager();
			if (packManager == null) {
				class_8580 symlinkFinder = accessor.oceansbiomes$getSymlinkFinder();
				packManager = class_3286.method_45286(tempDir, symlinkFinder);
				// A new manager is scanned once right away so its available pack list is filled
				// before use.
				packManager.method_14445();
				accessor.oceansbiomes$setPackManager(packManager);
			}

			return packManager;
		}
	}

	/**
	 * Writes a pack whose offset function is a constant floor height. With sea level 63 and depth
	 * 40, the offset is 23 / 64 = 0.359375. At the default depth nothing is written, and the pack
	 * is simply left out of the enabled list. Write errors are only logged.
	 */
	private void syncDepthPack(Path tempDir) {
		if (this.waterDepth != DEFAULT_WATER_DEPTH) {
			class_2794 generator = this.worldCreator.method_48728().comp_1028().method_45513();
			int seaLevel = generator.method_16398();
			int maxDepth = seaLevel - generator.method_33730();
			// Clamped again because the slider allows up to 127, which can exceed this generator's
			// real range.
			int depth = class_3532.method_15340(this.waterDepth, 0, maxDepth);
			// Floor height expressed in units of 64 blocks for the constant density function
			double offset = ((double)seaLevel - depth) / 64.0;
			Path packDir = tempDir.resolve(PACK_DEPTH_DIR);
			Path densityDir = packDir.resolve("data")
				.resolve("oceansbiomes")
				.resolve("worldgen")
				.resolve("density_function");
			Path offsetFile = densityDir.resolve("ocean_floor_offset.json");

			try {
				Files.createDirectories(densityDir);
				Files.writeString(packDir.resolve("pack.mcmeta"), readDepthPackMetadata(), StandardCharsets.UTF_8);
				Files.writeString(
					offsetFile,
					"{\n  \"type\": \"minecraft:constant\",\n  \"argument\": %s\n}\n".formatted(Double.toString(offset)),
					StandardCharsets.UTF_8
				);
			} catch (IOException e) {
				LOGGER.warn("Failed to write depth datapack", e);
			}
		}
	}

	/**
	 * A missing resource is reported as an IOException, so syncDepthPack's handler logs it like
	 * any other write failure.
	 */
	private static String readDepthPackMetadata() throws IOException {
		try (InputStream input = OceansBiomesCustomizeScreen.class.getResourceAsStream(DEPTH_PACK_MCMETA_RESOURCE)) {
			if (input == null) {
				throw new IOException("Missing resource: " + DEPTH_PACK_MCMETA_RESOURCE);
			} else {
				return new String(input.readAllBytes(), StandardCharsets.UTF_8);
			}
		}
	}

	private static class_7237.class_6906 createServerConfig(class_3283 dataPackManager, class_7712 dataConfiguration) {
		class_7237.class_7238 dataPacks = new class_7237.class_7238(dataPackManager, dataConfiguration, false, true);
		return new class_7237.class_6906(dataPacks, class_2170.class_5364.field_25421, 2);
	}

	/**
	 * Maps depths 0 through 127 linearly onto the slider's 0 to 1 value. Depth 33 becomes 33 /
	 * 127, about 0.26, and maps back to 33; depth 200 is clamped to 127 and becomes 1.0.
	 */
	@Environment(EnvType.CLIENT)
	private class OceanDepthSlider extends class_357 {
		private static final int MIN_DEPTH = 0;
		private static final int MAX_DEPTH = 127;

		public OceanDepthSlider(int x, int y, int width, int height) {
			super(x, y, width, height, class_2561.method_43473(), toSliderValue(OceansBiomesCustomizeScreen.this.waterDepth));
			this.method_25346();
		}

		/**
		 * Only a changed position triggers method_25344, which copies the depth back into the
		 * screen, and a relabel.
		 */
		public void setDepth(int depth) {
			double v = toSliderValue(depth);
			if (v != this.field_22753) {
				this.field_22753 = v;
				this.method_25344();
				this.method_25346();
			}
		}

		@Override
		protected void method_25346() {
			this.method_25355(class_2561.method_43469("oceansbiomes.customize.depth_slider", Integer.toString(this.getDepth())));
		}

		@Override
		protected void method_25344() {
			OceansBiomesCustomizeScreen.this.waterDepth = this.getDepth();
		}

		/**
		 * Rounds the interpolated value and clamps it, so the screen never receives a depth
		 * outside 0 through 127.
		 */
		private int getDepth() {
			int depth = (int)Math.round(class_3532.method_16436(this.field_22753, MIN_DEPTH, MAX_DEPTH));
			return class_3532.method_15340(depth, MIN_DEPTH, MAX_DEPTH);
		}

		private static double toSliderValue(int depth) {
			int clamped = class_3532.method_15340(depth, MIN_DEPTH, MAX_DEPTH);
			return (double)(clamped - MIN_DEPTH) / (MAX_DEPTH - MIN_DEPTH);
		}
	}

	@Environment(EnvType.CLIENT)
	private enum OceanBiomeOption {
		OCEAN(class_2960.method_60656("ocean")),
		WARM_OCEAN(class_2960.method_60656("warm_ocean")),
		LUKEWARM_OCEAN(class_2960.method_60656("lukewarm_ocean")),
		DEEP_LUKEWARM_OCEAN(class_2960.method_60656("deep_lukewarm_ocean")),
		DEEP_OCEAN(class_2960.method_60656("deep_ocean")),
		COLD_OCEAN(class_2960.method_60656("cold_ocean")),
		DEEP_COLD_OCEAN(class_2960.method_60656("deep_cold_ocean")),
		FROZEN_OCEAN(class_2960.method_60656("frozen_ocean")),
		DEEP_FROZEN_OCEAN(class_2960.method_60656("deep_frozen_ocean"));

		private final class_2960 biomeId;

		OceanBiomeOption(class_2960 biomeId) {
			this.biomeId = biomeId;
		}

		/**
		 * Uses the translated biome name when the current language has a key for it, otherwise the
		 * raw id text.
		 */
		public class_2561 getName() {
			String key = this.biomeId.method_42093("biome");
			return class_2477.method_10517().method_4678(key) ? class_2561.method_43471(key) : class_2561.method_43470(this.biomeId.toString());
		}

		/**
		 * Linear search over the constants; any id not listed falls back to OCEAN.
		 */
		public static OceanBiomeOption fromBiomeId(class_2960 biomeId) {
			for (OceanBiomeOption option : values()) {
				if (option.biomeId.equals(biomeId)) {
					return option;
				}
			}

			return OCEAN;
		}
	}
}
