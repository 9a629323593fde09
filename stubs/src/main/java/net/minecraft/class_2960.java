// Stand-in for Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	public static class_2960 method_60656(String path) {
		return new class_2960("minecraft", path);
	}

	public static class_2960 method_12829(String id) {
		String[] parts = id.split(":", 2);
		// ":x" keeps an empty namespace here; the game reads it as minecraft:x.
		class_2960 parsed = parts.length == 1 ? method_60656(id) : new class_2960(parts[0], parts[1]);
		return parsed.namespace.matches("[a-z0-9_.-]*") && parsed.path.matches("[a-z0-9_./-]*") ? parsed : null;
	}

	public String method_12836() {
		return namespace;
	}

	public String method_42093(String type) {
		return type + "." + namespace + "." + path.replace('/', '.');
	}

	public String toString() {
		return namespace + ":" + path;
	}
}
