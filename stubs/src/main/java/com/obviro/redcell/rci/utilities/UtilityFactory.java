// Stand-in for the host platform's utility factory: answers the platform-services utility.
package com.obviro.redcell.rci.utilities;

public class UtilityFactory {
	private static final OwareUtility OWARE = new OwareUtility();

	public static OwareUtility getOwareUtility() {
		return OWARE;
	}
}
