// Stand-in for the host platform's OWMutatorException: a bean attribute could not be set (unchecked: callers of the bean setters need not catch it).
package com.obviro.runtime;

public class OWMutatorException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public OWMutatorException(String pMessage) {
		super(pMessage);
	}
}
