// Stand-in for Mixin's CallbackInfoReturnable.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> {
	private R returnValue;
	private boolean cancelled;

	public CallbackInfoReturnable(String name, boolean cancellable, R returnValue) {
		this.returnValue = returnValue;
	}

	public R getReturnValue() {
		return returnValue;
	}

	/**
	 * Unlike Mixin, setting a value does not cancel.
	 */
	public void setReturnValue(R returnValue) {
		this.returnValue = returnValue;
	}

	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
