/*
 * On the client, intercepts the lookup of the customize-screen factory for the selected world
 * type. When the selected preset's registry key is in the oceansbiomes namespace, it returns a
 * factory that opens OceansBiomesCustomizeScreen and skips the original method. A missing preset,
 * a preset without a key, or any other namespace falls through to the original behaviour.
 */
package ru.dalbera.oceansbiomes.mixin.client;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5293;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7145;
import net.minecraft.class_8100;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.dalbera.oceansbiomes.client.gui.OceansBiomesCustomizeScreen;

@Environment(EnvType.CLIENT)
@Mixin(class_8100.class)
public abstract class WorldCreatorMixin {
    @Shadow
    public abstract class_8100.class_8101 method_48730();

    @Inject(method = "method_48731", at = @At("HEAD"), cancellable = true)
    private void oceansbiomes$provideCustomizeScreen(CallbackInfoReturnable<class_5293> cir) {
        class_8100.class_8101 worldType = this.method_48730();
        class_6880<class_7145> preset = worldType.comp_1238();
        // A missing preset, and on the next check a preset without a registry key, both return
        // without setting a value, so the original method runs.
        if (preset == null) {
            return;
        }

        Optional<class_5321<class_7145>> presetKey = preset.method_40230();
        if (presetKey.isEmpty()) {
            return;
        }

        class_2960 id = presetKey.get().method_29177();
        if (!"oceansbiomes".equals(id.method_12836())) {
            return;
        }

        // The factory ignores its second argument and builds the screen from the parent alone.
        cir.setReturnValue((parent, generatorOptionsHolder) -> new OceansBiomesCustomizeScreen(parent));
        cir.cancel();
    }
}
