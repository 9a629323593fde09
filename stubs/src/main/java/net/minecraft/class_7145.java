// Stand-in for WorldPreset.
package net.minecraft;

public record class_7145(class_2794 overworld) {
}
