// Stand-in for ChunkGeneratorSettings.
package net.minecraft;

public record class_5284(int comp_479, class_2680 comp_476, int minimumY) {
}
