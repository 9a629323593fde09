// Stand-in for Util.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_156 {
	/**
	 * Runs tasks inline, unlike the game's worker thread pool.
	 */
	public static Executor method_18349() {
		return Runnable::run;
	}
}
