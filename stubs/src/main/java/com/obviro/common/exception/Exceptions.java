// Stand-in for the host platform's Exceptions helper: turns a checked exception into an unchecked one.
package com.obviro.common.exception;

public final class Exceptions {
	private Exceptions() {
	}

	/** Answers a RuntimeException to throw: the exception itself when unchecked, else one wrapping it. */
	public static RuntimeException uncheck(Throwable pThrowable) {
		if (pThrowable instanceof RuntimeException)
			return (RuntimeException) pThrowable;
		if (pThrowable instanceof Error)
			throw (Error) pThrowable;
		return new RuntimeException(pThrowable.getMessage(), pThrowable);
	}
}
