// Stand-in for the host platform's string utility: replaces text within a string.
package com.obviro.common.utility;

public final class OWStringUtility {
	private OWStringUtility() {
	}

	/** pSource with every pFind replaced by pReplacement. */
	public static String replaceStringWithString(String pFind, String pReplacement, String pSource) {
		return pSource.replace(pFind, pReplacement);
	}
}
