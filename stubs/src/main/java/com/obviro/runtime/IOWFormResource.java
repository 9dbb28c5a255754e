// Stand-in for the host platform's form resources: texts of a form by key (the texts are not in this repository).
package com.obviro.runtime;

public interface IOWFormResource {
	String getString(String pKey);

	String getString(String pKey, String pDefault);

	/** Returns the key itself when no text is found. */
	String getStringRKOE(String pKey);
}
