// Stand-in for RegistryOps.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public record class_6903<T>(DynamicOps<T> delegate, class_5455 registries) implements DynamicOps<T> {
}
