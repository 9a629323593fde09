// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import java.util.Deque;

import com.mojang.brigadier.context.CommandContext;

/**
 * Always greedy here; Brigadier also offers word and quoted kinds.
 */
public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	public String parse(Deque<String> words) {
		String rest = String.join(" ", words);
		words.clear();
		return rest;
	}
}
