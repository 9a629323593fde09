// Stand-in for Blender.
package net.minecraft;

public class class_6748 {
}
