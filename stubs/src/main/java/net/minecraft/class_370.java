// Stand-in for SystemToast.
package net.minecraft;

import java.util.List;

public record class_370(class_9037 type, class_2561 title, class_2561 description) {
	/**
	 * Only appends to a list; nothing is shown or timed.
	 */
	public static void method_27024(List<class_370> manager, class_9037 type, class_2561 title, class_2561 description) {
		manager.add(new class_370(type, title, description));
	}

	public enum class_9037 {
		field_47585
	}
}
