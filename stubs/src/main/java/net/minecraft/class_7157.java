// Stand-in for CommandRegistryAccess.
package net.minecraft;

public class class_7157 {
}
