// Stand-in for the host platform's OWIPUtility: the address of this node (setting em.bind.address, loopback by default).
package com.obviro.common.utility;

public final class OWIPUtility {
	private OWIPUtility() {
	}

	public static String getLocalHostIP() {
		return System.getProperty("em.bind.address", "127.0.0.1");
	}

	/** True for a dotted IPv4 address (four numbers 0-255) or an IPv6 literal. */
	public static boolean validIPAddress(String pAddress) {
		if (pAddress == null)
			return false;
		String _a = pAddress.trim();
		if (_a.indexOf(':') >= 0) {
			try {
				return java.net.InetAddress.getByName(_a) instanceof java.net.Inet6Address;
			} catch (java.net.UnknownHostException _e) {
				return false;
			}
		}
		String[] _parts = _a.split("\\.", -1);
		if (_parts.length != 4)
			return false;
		for (String _p : _parts) {
			if (_p.length() == 0 || _p.length() > 3 || !_p.matches("[0-9]+") || Integer.parseInt(_p) > 255)
				return false;
		}
		return true;
	}
}
