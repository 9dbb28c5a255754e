// Stand-in for the host platform's IOWBCDTValidationError: the outcome of validating an object or one of its attributes.
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDTValidationError {
	/** True when the outcome holds at least one error (a failed check). */
	boolean isErrorSeverity();

	/** The messages of the errors, one per line; empty when there are none. */
	String getExtendedMessageText();
}
