// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = ArgumentBuilder.literal("");

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public ArgumentBuilder<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Splits on single spaces, unlike Brigadier, which parses with a StringReader.
		return root.execute(new ArrayDeque<>(Arrays.asList(input.split(" "))), new CommandContext<>(source, new HashMap<>()));
	}
}
