// Stand-in for Brigadier's ArgumentBuilder, LiteralArgumentBuilder and RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ArgumentBuilder<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final List<ArgumentBuilder<S>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	private ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public static <S> ArgumentBuilder<S> literal(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static <S> ArgumentBuilder<S> argument(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) {
		arguments.add(argument);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public String getName() {
		return name;
	}

	public List<ArgumentBuilder<S>> getArguments() {
		return arguments;
	}

	// A literal takes its word off the line, an argument its value.
	public int execute(Deque<String> words, CommandContext<S> context) throws CommandSyntaxException {
		if (words.isEmpty() && command != null) {
			return command.run(context);
		}
		// Children are tried in order and the first fit wins without backtracking, so a permitted
		// argument child shadows later siblings; Brigadier's dispatcher tries every branch and
		// keeps the best parse.
		for (ArgumentBuilder<S> child : arguments) {
			if (!words.isEmpty() && child.requirement.test(context.getSource()) && (child.type != null || child.name.equals(words.peek()))) {
				context.arguments().put(child.name, child.type == null ? words.pop() : child.type.parse(words));
				return child.execute(words, context);
			}
		}
		throw new CommandSyntaxException("Unknown or incomplete command");
	}
}
