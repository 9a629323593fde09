// Stand-in for ServerCommandSource.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public record class_2168(class_3218 method_9225, int level, List<class_2561> feedback) {
	public class_2168(class_3218 world, int level) {
		this(world, level, new ArrayList<>());
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	/**
	 * Ignores broadcastToOps; the game may also notify operators.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		this.feedback.add(feedback.get());
	}
}
