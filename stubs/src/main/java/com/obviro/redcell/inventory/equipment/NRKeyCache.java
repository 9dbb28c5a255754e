// Stand-in for the host platform's equipment key cache: keeps each equipment manager's SysObjectID, read through the bean store, for a minute.
package com.obviro.redcell.inventory.equipment;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class NRKeyCache {
	private static final long KEEP_MILLIS = 60000L;
	private static final NRKeyCache instance = new NRKeyCache();

	/** OID to {SysObjectID (or null), time read}. */
	private final Map<String, Object[]> entries = new ConcurrentHashMap<String, Object[]>();

	private NRKeyCache() {
	}

	public static NRKeyCache getInstance() {
		return instance;
	}

	/** Reads the SysObjectIDs of the entities not cached (or cached too long ago) in one bean store call. */
	public void preload(IOWBOMClient pBOM, Collection<String> pOIDs) throws Exception {
		List<String> missing = new ArrayList<String>();
		long now = System.currentTimeMillis();
		for (String oid : pOIDs) {
			Object[] entry = entries.get(oid);
			if (entry == null || now - ((Long) entry[1]).longValue() > KEEP_MILLIS) {
				missing.add(oid);
			}
		}
		if (missing.isEmpty()) {
			return;
		}
		Map<String, String> read = new HashMap<String, String>();
		try {
			Vector<String> attributes = new Vector<String>();
			attributes.add("SysObjectID");
			Map data = (Map) pBOM.getObjectsAttributes(new OWBOMQueryByOWOIDs(missing), attributes).getReturnObjects().get(0);
			List oids = (List) data.get("mapHandle");
			List values = (List) data.get("SysObjectID");
			for (int i = 0; i < oids.size(); i++) {
				Object value = values.get(i);
				read.put(String.valueOf(oids.get(i)), value == null ? null : value.toString());
			}
		} catch (OWBOMNotFoundException e) {
			// none of them is stored
		}
		for (String oid : missing) {
			entries.put(oid, new Object[] { read.get(oid), Long.valueOf(now) });
		}
	}

	public String getSysObjectId(IOWBOMClient pBOM, String pOID) throws Exception {
		List<String> one = new ArrayList<String>(1);
		one.add(pOID);
		preload(pBOM, one);
		return (String) entries.get(pOID)[0];
	}
}
