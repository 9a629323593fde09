// Stand-in for Fabric Loader's ModContainer.
package net.fabricmc.loader.api;

import java.nio.file.Path;

/**
 * One root; Fabric Loader's ModContainer offers getRootPaths().
 */
public record ModContainer(String id, Path root) {
}
