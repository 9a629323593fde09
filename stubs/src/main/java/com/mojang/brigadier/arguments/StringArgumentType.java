// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import java.util.Deque;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
	// One word of the characters Brigadier reads unquoted.
	public static StringArgumentType word() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	public String parse(Deque<String> words) {
		String word = words.pop();
		if (!word.matches("[0-9A-Za-z_.+-]+")) {
			throw new IllegalArgumentException("Expected a word, found " + word);
		}
		return word;
	}
}
