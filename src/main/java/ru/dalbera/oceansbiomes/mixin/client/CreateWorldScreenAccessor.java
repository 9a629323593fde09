/*
 * Client-only accessor interface onto the world-creation screen class. It gives generated read and
 * write access to two of its fields and read-only access to a third.
 */
package ru.dalbera.oceansbiomes.mixin.client;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3283;
import net.minecraft.class_525;
import net.minecraft.class_8580;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_525.class)
public interface CreateWorldScreenAccessor {
    @Accessor("field_25477")
    Path oceansbiomes$getDataPackTempDir();

    @Accessor("field_25477")
    void oceansbiomes$setDataPackTempDir(Path dataPackTempDir);

    @Accessor("field_25792")
    class_3283 oceansbiomes$getPackManager();

    @Accessor("field_25792")
    void oceansbiomes$setPackManager(class_3283 packManager);

    /**
     * Only a getter is declared, so this field can be read through the interface but not replaced.
     */
    @Accessor("field_45568")
    class_8580 oceansbiomes$getSymlinkFinder();
}
