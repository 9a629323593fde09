// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import java.util.Deque;

public interface ArgumentType<T> {
	T parse(Deque<String> words);
}
