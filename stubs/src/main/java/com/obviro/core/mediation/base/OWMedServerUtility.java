// Stand-in for the host platform's mediation server utility: the local addresses outbound traffic leaves from (em.bind.address).
package com.obviro.core.mediation.base;

public final class OWMedServerUtility {
	private OWMedServerUtility() {
	}

	public static String getOutboundBindAddress() {
		return System.getProperty("em.bind.address", "127.0.0.1");
	}

	public static String getNorthboundBindAddress() {
		return getOutboundBindAddress();
	}
}
