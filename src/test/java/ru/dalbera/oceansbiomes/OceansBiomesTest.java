/*
 * Checks the mod end to end through OceansBiomesExample's host. JUnit makes a fresh client and a
 * Create World screen on the oceansbiomes:ocean preset for each test, while DISPATCHER and the
 * built-in pack map are static and shared by all tests. Tests drive the Customize screen with
 * press, which clicks widgets found by label prefix. They read results back through screen(),
 * which gives either the open screen's widgets or Create World's biome, noise settings and enabled
 * packs, and they check data pack effects on the files written under Create World's temp
 * directory.
 */
package ru.dalbera.oceansbiomes;

import static org.junit.jupiter.api.Assertions.*;
import static ru.dalbera.oceansbiomes.OceansBiomesExample.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import ru.dalbera.oceansbiomes.OceansBiomesExample.CreateWorldScreen;

class OceansBiomesTest {
	/**
	 * Create World with default settings in screen()'s format: overworld biome, noise settings id,
	 * then the enabled packs.
	 */
	private static final String OCEANS = "minecraft:ocean oceansbiomes:ocean_world [vanilla, fabric]";
	private final class_310 client = new class_310();
	/**
	 * JUnit's per-method instances give each test its own client and screen, so toggles made in
	 * one test do not carry into the next.
	 */
	private final CreateWorldScreen createWorld = openCreateWorld(client, "oceansbiomes:ocean");

	@Test
	void fabricRegistersTheCommandAndTheBuiltInPacks() {
		assertEquals("oc", DISPATCHER.getRoot().getArguments().get(0).getName());
		// Pack ids appear in registration order, because the pack map keeps insertion order.
		assertEquals("[oceansbiomes:islands, oceansbiomes:no_shipwrecks, oceansbiomes:no_ocean_ruins, oceansbiomes:no_ocean_monuments, "
				+ "oceansbiomes:ruined_portals_on]", ResourceManagerHelper.BUILTIN_PACKS.keySet().toString());
	}

	@Test
	void biomeSetFillsABoxLargerThanTheGameAllowsSectorBySectorForOperatorsOnly() throws Exception {
		class_2168 operator = new class_2168(new class_3218(), 2);
		// Biome cells span 4 blocks, so x and z 0 to 63 give 16 cells each and y 0 to 40 gives
		// cells 0 to 10, that is 11: 16 * 11 * 16 = 2816.
		assertEquals(16 * 11 * 16, DISPATCHER.execute("oc biome set 0 0 0 63 40 63 warm_ocean", operator));
		assertEquals("[Set the biome of 2816 cells to minecraft:warm_ocean in 8 sectors]", operator.feedback().toString());
		// A block inside the box, at 50, 35, 50, now reports warm_ocean, showing that the
		// unqualified name resolved to minecraft:warm_ocean.
		assertEquals("minecraft:warm_ocean", operator.method_9225().method_23753(new class_2338(50, 35, 50)).method_40230().get().method_29177().toString());
		assertEquals("Unknown biome: minecraft:nowhere",
				assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute("oc biome set 0 0 0 3 3 3 minecraft:nowhere", operator)).getMessage());
		// The same command from a source built with 0 instead of 2 is refused.
		assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute("oc biome set 0 0 0 3 3 3 ocean", new class_2168(new class_3218(), 0)));
	}

	@Test
	void customizeShowsTheOceansWorldAndAppliesTheOceanTypeOnDoneOnly() throws Exception {
		customize(client, createWorld);
		assertEquals("[Customize Oceans, Ocean biome, water depth and structures, Ocean Type: minecraft:ocean, Water Depth: 33, Islands: OFF, "
				+ "Shipwrecks: ON, Ocean Ruins: ON, Ocean Monuments: ON, Ruined Portals: OFF, Done, Cancel]", screen());
		// Ocean Type is pressed, but Cancel discards the change, so Create World still shows the
		// defaults.
		press("Ocean Type", "Cancel");
		assertEquals(OCEANS, screen());
		customize(client, createWorld);
		// One press moves the type from ocean to warm_ocean, and Done writes it to Create World.
		press("Ocean Type", "Done");
		assertEquals(OCEANS.replace("minecraft:ocean", "minecraft:warm_ocean"), screen());
		// The normal preset has no level screen provider, so customize opens nothing and returns
		// false.
		assertFalse(customize(client, openCreateWorld(client, "minecraft:normal")));
	}

	@Test
	void customizeReloadsDataPacksForStructuresAndEachNewWaterDepthAndKeepsItsScreenWhenThatFails() throws Exception {
		customize(client, createWorld);
		press("Islands", "Ocean Ruins", 50, "Done");
		// Depth 50 gives the argument (63 - 50) / 64.0 = 0.203125, written as a constant offset.
		assertEquals("{\n  \"type\": \"minecraft:constant\",\n  \"argument\": " + (63 - 50) / 64.0 + "\n}\n",
				Files.readString(densityFunctions().resolve("ocean_floor_offset.json")));
		// Each toggle and the non-default depth add one pack, after vanilla and fabric.
		assertEquals(OCEANS.replace("]", ", oceansbiomes:islands, oceansbiomes:no_ocean_ruins, file/oceansbiomes_depth]"), screen());
		customize(client, createWorld);
		// Reopening Customize reads the applied state back into its widgets.
		assertEquals("Islands: ON Ocean Ruins: OFF Water Depth: 50", widget("Islands") + " " + widget("Ocean Ruins") + " " + widget("Water Depth"));
		press(60, "Done");
		customize(client, createWorld);
		assertEquals("Water Depth: 60", widget("Water Depth").toString());
		// Toggling both back and returning to 33, the starting depth, removes every added pack.
		press("Islands", "Ocean Ruins", 33, "Done");
		assertEquals(OCEANS, screen());

		customize(client, createWorld);
		// Puts invalid JSON into the generated depth pack, so the next reload fails.
		Files.writeString(densityFunctions().resolve("islands.json"), "{ not json");
		press(40, "Done");
		// After the failure the customize screen stays open with the new value, and the client
		// holds an error toast.
		assertEquals("Water Depth: 40", widget("Water Depth").toString());
		assertEquals("Could not apply the ocean settings", client.method_1566().get(0).title().toString());
	}

	@Test
	void oceanWaterFillsTheOceansWorldChunkUpToSeaLevel() throws Exception {
		class_2791 chunk = generateChunk(createWorld);
		for (int column = 0; column < 256; column++) {
			// Stone tops at Y 29, so water fills 30 up to 62; the column at x 8, z 8 reaches 70,
			// above that line, and gets none.
			assertEquals(column == 8 * 16 + 8 ? "no water" : "water from Y 30 to 62", waterRange(chunk, column / 16, column % 16));
		}
		// The heightmap stores the Y just above the highest block, so top water at 62 gives 63.
		assertEquals(63, chunk.method_12032(class_2902.class_2903.field_13194).method_12603(3, 5));
		// Without the ocean preset the chunk gets no water.
		assertEquals("no water", waterRange(generateChunk(openCreateWorld(client, "minecraft:normal")), 0, 0));
	}

	private Path densityFunctions() {
		return createWorld.oceansbiomes$getDataPackTempDir().resolve("oceansbiomes_depth/data/oceansbiomes/worldgen/density_function");
	}

	private class_339 widget(String label) {
		// Returns the first widget whose text starts with the label; if none matches, orElseThrow
		// fails the test.
		return client.field_1755.method_25396().stream().filter(widget -> widget.toString().startsWith(label)).findFirst().orElseThrow();
	}

	// Clicks the widgets with these labels in turn; a number slides the water depth to it.
	private void press(Object... labels) {
		for (Object label : labels) {
			class_339 widget = widget(label instanceof Integer ? "Water Depth" : (String) label);
			// A number clicks depth / 127 of the way across the slider, for example 50 at x +
			// width * 0.394; other labels click at 0, 0.
			widget.method_25348(label instanceof Integer depth ? widget.x + widget.width * depth / 127.0 : 0, 0);
		}
	}

	// The current screen's widgets, or Create World's overworld biome, noise settings and data packs.
	private String screen() {
		// Compared by identity, so any other current screen, including Customize, gives its widget
		// list.
		if (client.field_1755 != createWorld) {
			return client.field_1755.method_25396().toString();
		}
		class_3754 generator = (class_3754) createWorld.method_48657().method_48728().comp_1028().method_45513();
		return generator.method_12098().biome().method_40230().get().method_29177() + " " + generator.method_41541().method_40230().get().method_29177()
				+ " " + createWorld.method_48657().method_48728().comp_1030().comp_1010().method_29547();
	}
}
