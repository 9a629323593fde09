// Stand-in for BlockPosArgumentType.
package net.minecraft;

import java.util.Deque;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class class_2262 implements ArgumentType<class_2338> {
	public static class_2262 method_9698() {
		return new class_2262();
	}

	public static class_2338 method_48299(CommandContext<class_2168> context, String name) {
		return context.getArgument(name, class_2338.class);
	}

	/**
	 * Only absolute integers; the game also accepts ~ and ^.
	 */
	public class_2338 parse(Deque<String> words) {
		return new class_2338(Integer.parseInt(words.pop()), Integer.parseInt(words.pop()), Integer.parseInt(words.pop()));
	}
}
