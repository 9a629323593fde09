// Stand-in for Biome.
package net.minecraft;

public class class_1959 {
}
