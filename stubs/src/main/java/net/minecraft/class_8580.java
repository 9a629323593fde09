// Stand-in for SymlinkFinder.
package net.minecraft;

public class class_8580 {
}
