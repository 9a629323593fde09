/*
 * After the hooked chunk generator method returns, fills each column's open air up to just below
 * sea level with the settings' fluid block, but only when the generator's settings entry is
 * oceansbiomes:ocean_world. Worlds with other settings return early and are left unchanged. The
 * fill runs on the chunk the original method returned.
 */
package ru.dalbera.oceansbiomes.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3754;
import net.minecraft.class_5138;
import net.minecraft.class_5284;
import net.minecraft.class_5321;
import net.minecraft.class_6748;
import net.minecraft.class_6880;
import net.minecraft.class_7138;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3754.class)
public abstract class NoiseChunkGeneratorMixin {
    /**
     * Checked by identity against the generator's settings entry, so a world only gets the fill
     * when its settings carry exactly this key.
     */
    private static final class_5321<class_5284> OCEAN_SETTINGS_KEY =
            class_5321.method_29179(class_7924.field_41243, class_2960.method_60655("oceansbiomes", "ocean_world"));

    @Shadow
    public abstract class_6880<class_5284> method_41541();

    @Inject(method = "method_33754", at = @At("RETURN"))
    private void oceansbiomes$fillOceanWater(
            class_6748 blender,
            class_5138 structureAccessor,
            class_7138 noiseConfig,
            class_2791 chunk,
            int minimumCellY,
            int cellHeight,
            CallbackInfoReturnable<class_2791> cir
    ) {
        class_6880<class_5284> settings = this.method_41541();
        if (!settings.method_40225(OCEAN_SETTINGS_KEY)) {
            return;
        }

        class_5284 settingsValue = settings.comp_349();
        // Works on the returned chunk, so it runs after the original generation has placed its
        // blocks.
        fillWater(cir.getReturnValue(), settingsValue.comp_479(), settingsValue.comp_476());
    }

    // Fills air above the topmost non-air block of each column up to sea level with the given fluid.
    private static void fillWater(class_2791 chunk, int seaLevel, class_2680 fluid) {
        // The top filled level is one below sea level, capped at the chunk top; for example, with
        // sea level 63 and a top of 319, maxY is 62. If that falls below the chunk bottom, nothing
        // is filled.
        int bottomY = chunk.method_31607();
        int maxY = Math.min(seaLevel - 1, chunk.method_31600());
        if (maxY < bottomY) {
            return;
        }

        class_2902 worldSurface = chunk.method_12032(class_2902.class_2903.field_13194);
        // One mutable position serves every lookup. Because method_10103 sets and returns it, the
        // write below goes to the position that was just tested.
        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int localX = 0; localX < 16; ++localX) {
            for (int localZ = 0; localZ < 16; ++localZ) {
                // Starts one below the bottom, so a column that is all air gets filled from
                // bottomY upward.
                int topSolid = bottomY - 1;
                // Scans down from maxY and stops at the first non-air block, so only air above the
                // highest block below sea level is filled; caves lower down stay dry.
                for (int y = maxY; y >= bottomY; --y) {
                    if (!chunk.method_8320(pos.method_10103(localX, y, localZ)).method_26215()) {
                        topSolid = y;
                        break;
                    }
                }

                for (int y = topSolid + 1; y <= maxY; ++y) {
                    if (chunk.method_8320(pos.method_10103(localX, y, localZ)).method_26215()) {
                        chunk.method_12010(pos, fluid, 0);
                        // Updates the chunk's surface heightmap along with the block, so the
                        // height data counts the placed fluid.
                        worldSurface.method_12597(localX, y, localZ, fluid);
                    }
                }
            }
        }
    }
}
