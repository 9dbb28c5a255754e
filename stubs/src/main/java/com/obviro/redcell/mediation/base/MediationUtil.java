// Stand-in for the host platform's mediation utility: the subnet id ("network/prefix") of a routing entry.
package com.obviro.redcell.mediation.base;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class MediationUtil {
	private MediationUtil() {
	}

	/**
	 * The network of a routing entry given as "address/prefix" or "address mask", e.g. "10.1.2.3/16" and
	 * "10.1.2.3 255.255.0.0" give "10.1.0.0/16"; a bare address is a /32 entry. An entry that is no address comes back unchanged.
	 */
	public static String getSubnetID(String pEntry) {
		if (pEntry == null) {
			return null;
		}
		String entry = pEntry.trim();
		String[] parts = entry.split("[/\\s]+");
		if (!parts[0].matches("[0-9.]+|[0-9a-fA-F:]+")) {
			return entry;
		}
		try {
			byte[] address = InetAddress.getByName(parts[0]).getAddress();
			int prefix = address.length * 8;
			if (parts.length > 1) {
				prefix = parts[1].contains(".") || parts[1].contains(":") ? prefixOf(InetAddress.getByName(parts[1]).getAddress())
						: Integer.parseInt(parts[1]);
			}
			for (int i = 0; i < address.length; i++) {
				int bits = Math.max(0, Math.min(8, prefix - i * 8));
				address[i] &= (byte) (0xFF << (8 - bits));
			}
			return InetAddress.getByAddress(address).getHostAddress() + "/" + prefix;
		}
		catch (UnknownHostException e) {
			return entry;
		}
		catch (NumberFormatException e) {
			return entry;
		}
	}

	private static int prefixOf(byte[] pMask) {
		int bits = 0;
		for (byte b : pMask) {
			bits += Integer.bitCount(b & 0xFF);
		}
		return bits;
	}
}
