/*
 * Registers an operator-only command, "oc biome set <from> <to> <biome>", that assigns a
 * registered biome to every position in the box between two corners. The executor turns the biome
 * text into an identifier and a registry entry, then sorts the two corners into a min and a max
 * corner. It walks the box in cubes of SECTOR_SIZE blocks per axis, requests each cube's chunks,
 * and hands the cube to the game's biome fill helper. It adds up the counts the helper reports and
 * sends the total, the biome and the number of cubes back to the source.
 */
package ru.dalbera.oceansbiomes.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.datafixers.util.Either;

import net.minecraft.class_1959;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7157;
import net.minecraft.class_7924;
import net.minecraft.class_7926;

public final class OceansBiomesCommand {
    /**
     * Cubes start at the min corner, not at chunk borders, so one cube can touch three chunks per
     * axis; for example, a cube starting at x=5 spans 5..36, which is chunks 0, 1 and 2.
     */
    private static final int SECTOR_SIZE = 32;
    /**
     * The message takes the rejected text: either the raw argument, or the parsed identifier when
     * the registry has no such entry.
     */
    private static final DynamicCommandExceptionType INVALID_BIOME_EXCEPTION = new DynamicCommandExceptionType(id ->
            class_2561.method_43469("commands.oceansbiomes.biome.set.invalid", id));

    private OceansBiomesCommand() {
    }

    /**
     * The chain only runs for sources that pass the level-2 check, and the greedy biome argument
     * has to stay last because it takes the rest of the input.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        dispatcher.register(
                class_2170.<class_2168>method_9247("oc")
                        .requires(source -> source.method_9259(2))
                        .then(
                                class_2170.<class_2168>method_9247("biome")
                                        .then(
                                                class_2170.<class_2168>method_9247("set")
                                                        .then(
                                                                class_2170.method_9244("from", class_2262.method_9698())
                                                                        .then(
                                                                                class_2170.method_9244("to", class_2262.method_9698())
                                                                                        .then(
                                                                                                class_2170.method_9244("biome", StringArgumentType.greedyString())
                                                                                                        .executes(OceansBiomesCommand::executeSetBiome)
                                                                                        )
                                                                        )
                                                        )
                                        )
                        )
        );
    }

    /**
     * Returns the summed update count, so the command's numeric result equals the number reported
     * in the feedback.
     */
    private static int executeSetBiome(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_2338 from = class_2262.method_48299(context, "from");
        class_2338 to = class_2262.method_48299(context, "to");
        String biomeName = StringArgumentType.getString(context, "biome");

        // Only text containing a colon is parsed as a full identifier, and that parse can give
        // null, which the next check rejects; a bare name such as "ocean" goes to the
        // single-argument factory instead.
        class_2960 biomeId = biomeName.contains(":")
                ? class_2960.method_12829(biomeName)
                : class_2960.method_60656(biomeName);
        if (biomeId == null) {
            throw INVALID_BIOME_EXCEPTION.create(biomeName);
        }

        class_3218 world = source.method_9225();
        class_2378<class_1959> biomeRegistry = world.method_30349().method_30530(class_7924.field_41236);
        // A well-formed identifier that is not in this world's biome registry fails here, before
        // any block is touched.
        class_6880.class_6883<class_1959> biome = biomeRegistry.method_10223(biomeId)
                .orElseThrow(() -> INVALID_BIOME_EXCEPTION.create(biomeId.toString()));

        // Sorting each axis lets the corners be given in any order; for example, from (10,64,-5)
        // and to (0,60,5) give min (0,60,-5) and max (10,64,5).
        class_2338 min = new class_2338(
                Math.min(from.method_10263(), to.method_10263()),
                Math.min(from.method_10264(), to.method_10264()),
                Math.min(from.method_10260(), to.method_10260())
        );
        class_2338 max = new class_2338(
                Math.max(from.method_10263(), to.method_10263()),
                Math.max(from.method_10264(), to.method_10264()),
                Math.max(from.method_10260(), to.method_10260())
        );

        // Apply the biome sector by sector, SECTOR_SIZE blocks per axis.
        int updated = 0;
        int sectors = 0;
        // Each axis steps by SECTOR_SIZE and the far edge is clamped to max; for example, x from 0
        // to 40 gives the cubes 0..31 and 32..40.
        for (int x = min.method_10263(); x <= max.method_10263(); x += SECTOR_SIZE) {
            for (int y = min.method_10264(); y <= max.method_10264(); y += SECTOR_SIZE) {
                for (int z = min.method_10260(); z <= max.method_10260(); z += SECTOR_SIZE) {
                    class_2338 sectorFrom = new class_2338(x, y, z);
                    class_2338 sectorTo = new class_2338(
                            Math.min(x + SECTOR_SIZE - 1, max.method_10263()),
                            Math.min(y + SECTOR_SIZE - 1, max.method_10264()),
                            Math.min(z + SECTOR_SIZE - 1, max.method_10260())
                    );
                    // The cube's chunks are requested before the fill so that they are there when
                    // the helper writes to them.
                    loadSectorChunks(world, sectorFrom, sectorTo);
                    Either<Integer, CommandSyntaxException> result = class_7926.method_55339(world, sectorFrom, sectorTo, biome);
                    // An error stops the command at once, but the cubes filled before it keep
                    // their new biome.
                    if (result.right().isPresent()) {
                        throw result.right().get();
                    }
                    // If the helper gives no count, this cube adds zero.
                    updated += result.left().orElse(0);
                    sectors++;
                }
            }
        }

        // Copies into effectively final locals, because the feedback lambda below cannot capture
        // the loop counters, which change.
        int totalUpdated = updated;
        int processedSectors = sectors;
        source.method_9226(
                () -> class_2561.method_43469(
                        "commands.oceansbiomes.biome.set.success",
                        Integer.toString(totalUpdated),
                        biomeId.toString(),
                        Integer.toString(processedSectors)
                ),
                true
        );
        return totalUpdated;
    }

    /**
     * Converts block X and Z to chunk coordinates with floorDiv by 16, so negatives round down:
     * x=-1 is chunk -1, not 0. Y is ignored, so each chunk column is requested once per cube
     * whatever the cube's height.
     */
    private static void loadSectorChunks(class_3218 world, class_2338 from, class_2338 to) {
        int minChunkX = Math.floorDiv(Math.min(from.method_10263(), to.method_10263()), 16);
        int maxChunkX = Math.floorDiv(Math.max(from.method_10263(), to.method_10263()), 16);
        int minChunkZ = Math.floorDiv(Math.min(from.method_10260(), to.method_10260()), 16);
        int maxChunkZ = Math.floorDiv(Math.max(from.method_10260(), to.method_10260()), 16);

        for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
            for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
                world.method_8497(chunkX, chunkZ);
            }
        }
    }
}
