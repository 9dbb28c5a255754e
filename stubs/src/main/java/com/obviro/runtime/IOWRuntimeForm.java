// Stand-in for the host platform's IOWRuntimeForm: a form shown by the client's form framework.
package com.obviro.runtime;

public interface IOWRuntimeForm {
	/** Stops the form's listeners (and those of its nested forms) when it closes. */
	void stopListeners() throws Exception;

	Object getUserProperty(String pKey);

	void putUserProperty(String pKey, Object pValue);

	/** This form's runtime info (how a drop-in panel shows it). */
	OWRuntimeFormInfo getRTFormInfo();
}
