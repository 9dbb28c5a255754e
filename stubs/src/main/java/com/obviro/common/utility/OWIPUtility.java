// Stand-in for the host platform's OWIPUtility: the address of this node (setting em.bind.address, loopback by default).
package com.obviro.common.utility;

public final class OWIPUtility {
	private OWIPUtility() {
	}

	public static String getLocalHostIP() {
		return System.getProperty("em.bind.address", "127.0.0.1");
	}
}
