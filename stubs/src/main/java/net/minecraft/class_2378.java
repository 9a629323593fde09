// Stand-in for Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_2378<T> {
	private final class_2960 id;
	private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

	class_2378(class_2960 id) {
		this.id = id;
	}

	void add(class_2960 entryId, T value) {
		entries.put(entryId, new class_6880.class_6883<>(new class_5321<>(id, entryId), value));
	}

	public Optional<class_6880.class_6883<T>> method_10223(class_2960 entryId) {
		return Optional.ofNullable(entries.get(entryId));
	}

	public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
		return method_10223(key.method_29177());
	}

	public class_6880.class_6883<T> method_46747(class_5321<T> key) {
		return method_46746(key).orElseThrow(() -> new IllegalStateException("Missing " + key.method_29177() + " in " + id));
	}

	public Stream<class_6880.class_6883<T>> method_42017() {
		return entries.values().stream();
	}
}
