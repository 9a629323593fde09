/*
 * Runs the mod outside the game. On class load, the static block builds every main entrypoint
 * listed in fabric.mod.json and calls onInitialize on each. It then hands DISPATCHER to each
 * command callback those initializers registered, so the registrations must happen before the
 * callbacks run. main executes each argument as a command from the source built with 2, the one
 * the test calls the operator. With no arguments it takes the client path: openCreateWorld selects
 * the oceansbiomes:ocean preset, customize asks the WorldCreatorMixin handler for a level screen
 * provider, and generateChunk passes a stone-filled chunk through the NoiseChunkGeneratorMixin
 * handler before waterRange reports its water.
 */
package ru.dalbera.oceansbiomes;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.IntStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.dalbera.oceansbiomes.mixin.NoiseChunkGeneratorMixin;
import ru.dalbera.oceansbiomes.mixin.client.CreateWorldScreenAccessor;
import ru.dalbera.oceansbiomes.mixin.client.WorldCreatorMixin;

// The host's part, by hand: what Fabric Loader does (the main entrypoint, the command callbacks) and what Mixin weaves.
public final class OceansBiomesExample {
	/**
	 * Filled once by the static block; the test reads this same instance through its static
	 * import, so it sees only the commands registered here.
	 */
	static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();

	static {
		// Entrypoints run in the order fabric.mod.json lists them; any failure (missing file,
		// class or no-argument constructor) becomes ExceptionInInitializerError, so the class
		// cannot be used at all.
		try {
			JsonElement mod = JsonParser.parseString(new String(OceansBiomesExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes()));
			for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
				((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
			}
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		// Runs after every initializer, so each listener they registered gets the shared
		// DISPATCHER; a listener added after class load is never called.
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(DISPATCHER, new class_7157(), class_2170.class_5364.field_25421));
	}

	// Each argument is a command line that an operator types.
	public static void main(String[] args) throws Exception {
		// get(0) is the first literal registered under the root, which the test expects to be oc.
		System.out.println("Command: " + DISPATCHER.getRoot().getArguments().get(0).getName() + "; built-in packs: " + ResourceManagerHelper.BUILTIN_PACKS.keySet());
		class_2168 source = new class_2168(new class_3218(), 2);
		for (String line : args) {
			try {
				DISPATCHER.execute(line, source);
				// remove(0) prints and drops the oldest feedback message, so it is not printed
				// again for the next line.
				System.out.println(source.feedback().remove(0));
			} catch (CommandSyntaxException e) {
				// Syntax errors, such as an unknown biome or a refused source, are printed and the
				// next argument still runs.
				System.out.println(e.getMessage());
			}
		}
		if (args.length == 0) {
			class_310 client = new class_310();
			CreateWorldScreen createWorld = openCreateWorld(client, "oceansbiomes:ocean");
			customize(client, createWorld);
			// field_1755 is the screen customize left current: the provider's edit screen, or
			// Create World when there was none.
			System.out.println("Customize: " + client.field_1755.method_25396());
			System.out.println("Chunk column 0, 0: " + waterRange(generateChunk(createWorld), 0, 0));
		}
	}

	// Create World; the accessor is what Mixin generates over its fields.
	static class CreateWorldScreen extends class_525 implements CreateWorldScreenAccessor {
		public Path oceansbiomes$getDataPackTempDir() {
			return field_25477;
		}

		public void oceansbiomes$setDataPackTempDir(Path dataPackTempDir) {
			field_25477 = dataPackTempDir;
		}

		public class_3283 oceansbiomes$getPackManager() {
			return field_25792;
		}

		public void oceansbiomes$setPackManager(class_3283 packManager) {
			field_25792 = packManager;
		}

		public class_8580 oceansbiomes$getSymlinkFinder() {
			return field_45568;
		}
	}

	// Create World, its World Type button set to the preset with this id.
	static CreateWorldScreen openCreateWorld(class_310 client, String worldType) {
		CreateWorldScreen screen = new CreateWorldScreen();
		client.method_1507(screen);
		class_8100 creator = screen.method_48657();
		// Looks the preset up by id in the registry keyed by class_7924.field_41250; an id with no
		// entry makes method_46747 throw IllegalStateException naming it.
		creator.method_48705(new class_8100.class_8101(creator.method_48728().method_45689().method_30530(class_7924.field_41250)
				.method_46747(class_5321.method_29179(class_7924.field_41250, class_2960.method_12829(worldType)))));
		return screen;
	}

	// The Customize button, false when there is no level screen provider; WorldCreatorMixin weaves its getter.
	static boolean customize(class_310 client, class_525 screen) throws Exception {
		class_8100 creator = screen.method_48657();
		// Cancellable, so a handler that sets a return value also cancels, and the check below
		// then takes that value.
		CallbackInfoReturnable<class_5293> cir = new CallbackInfoReturnable<>("method_48731", true, null);
		// The handler runs on an anonymous WorldCreatorMixin whose method_48730 forwards to
		// creator, so it reads the world type openCreateWorld set.
		handler(WorldCreatorMixin.class).invoke(new WorldCreatorMixin() {
			public class_8100.class_8101 method_48730() {
				return creator.method_48730();
			}
		}, cir);
		// When the handler cancelled, its value wins even if null; otherwise the creator's own
		// method_48731 decides, which gives null for minecraft:normal per the test.
		class_5293 provider = cir.isCancelled() ? cir.getReturnValue() : creator.method_48731();
		if (provider != null) {
			// The edit screen gets Create World as its parent and the options holder, and becomes
			// current.
			client.method_1507(provider.createEditScreen(screen, creator.method_48728()));
		}
		return provider != null;
	}

	// populateNoise, woven with NoiseChunkGeneratorMixin at its return, over stone up to Y 29 (Y 70 at 8, 8).
	static class_2791 generateChunk(class_525 createWorld) throws Exception {
		class_2791 chunk = new class_2791(-64, 384);
		// column encodes x = column / 16 and z = column % 16, so 8 * 16 + 8 = 136 is x 8, z 8, the
		// one column topped at Y 70.
		for (int column = 0; column < 256; column++) {
			for (int y = -64; y <= (column == 8 * 16 + 8 ? 70 : 29); y++) {
				chunk.method_12010(new class_2338(column / 16, y, column % 16), new class_2680("minecraft:stone"), 0);
			}
		}
		class_3754 generator = (class_3754) createWorld.method_48657().method_48728().comp_1028().method_45513();
		// Non-cancellable, so the handler cannot swap in another chunk and works on the one
		// populateNoise returned.
		CallbackInfoReturnable<class_2791> cir = new CallbackInfoReturnable<>("method_33754", false, generator.method_33754(null, null, null, chunk, 0, 0));
		// Arguments follow populateNoise's own (nulls, chunk, 0, 0) and then cir, the order an
		// inject handler takes.
		handler(NoiseChunkGeneratorMixin.class).invoke(new NoiseChunkGeneratorMixin() {
			public class_6880<class_5284> method_41541() {
				return generator.method_41541();
			}
		}, null, null, null, chunk, 0, 0, cir);
		return cir.getReturnValue();
	}

	private static Method handler(Class<?> mixin) {
		// getDeclaredMethods has no set order, so the pick is fixed only when the mixin declares
		// one method with this prefix; none throws NoSuchElementException.
		Method handler = Arrays.stream(mixin.getDeclaredMethods()).filter(method -> method.getName().startsWith("oceansbiomes$")).findFirst().orElseThrow();
		// Opens access in case the handler is not public.
		handler.setAccessible(true);
		return handler;
	}

	static String waterRange(class_2791 chunk, int x, int z) {
		// Checks every Y between the chunk's bounds and keeps those holding water, compared by
		// block name since class_2680 is a record.
		int[] water = IntStream.rangeClosed(chunk.method_31607(), chunk.method_31600())
				.filter(y -> chunk.method_8320(new class_2338(x, y, z)).equals(new class_2680("minecraft:water"))).toArray();
		// Only the lowest and highest water Y are shown, so a gap inside goes unreported; water at
		// 30 through 62 gives "water from Y 30 to 62".
		return water.length == 0 ? "no water" : "water from Y " + water[0] + " to " + water[water.length - 1];
	}
}
