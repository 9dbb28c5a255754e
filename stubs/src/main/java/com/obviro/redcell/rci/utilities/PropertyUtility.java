// Stand-in for the host platform's property utility: settings from system properties (test mode: em.test.mode, default false).
package com.obviro.redcell.rci.utilities;

public class PropertyUtility {
	public static boolean isTestMode() {
		return Boolean.getBoolean("em.test.mode");
	}
}
