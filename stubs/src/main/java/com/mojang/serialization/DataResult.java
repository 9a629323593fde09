// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.function.Function;

public record DataResult<R>(R value) {
	public static <R> DataResult<R> success(R value) {
		return new DataResult<>(value);
	}

	public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
		return function.apply(value);
	}

	public DataResult<R> setLifecycle(Lifecycle lifecycle) {
		return this;
	}

	/**
	 * Never throws: every result here is a success.
	 */
	public <E extends Throwable> R getOrThrow(Function<String, E> exception) {
		return value;
	}
}
