// Stand-in for MinecraftClient.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class class_310 implements Executor {
	public final Object field_1772 = new Object();
	public class_437 field_1755;
	private final List<class_370> toasts = new ArrayList<>();

	/**
	 * Runs the task at once; the client queues off-thread tasks.
	 */
	public void execute(Runnable task) {
		task.run();
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 854, 480);
		}
	}

	public void method_29970(class_437 screen) {
		method_1507(screen);
	}

	public List<class_370> method_1566() {
		return toasts;
	}
}
