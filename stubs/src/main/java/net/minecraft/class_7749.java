// Stand-in for WorldCreationSettings.
package net.minecraft;

public record class_7749(class_7726 comp_1025, class_7712 comp_1026) {
}
