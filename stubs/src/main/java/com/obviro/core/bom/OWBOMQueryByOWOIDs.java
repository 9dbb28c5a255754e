// Stand-in for the host platform's query for beans by object ids (Strings or OWOIDs; each id names its class unless the class is given).
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class OWBOMQueryByOWOIDs extends OWBOMQuery {
	private static final long serialVersionUID = 1L;

	private final List<String> oids = new ArrayList<String>();
	private int depth;

	public OWBOMQueryByOWOIDs(Collection pOIDs) {
		this(pOIDs, null);
	}

	public OWBOMQueryByOWOIDs(List pOIDs, String pClassName, boolean pDeep) {
		this(pOIDs, pClassName);
	}

	private OWBOMQueryByOWOIDs(Collection pOIDs, String pClassName) {
		super(pClassName);
		for (Iterator _it = pOIDs.iterator(); _it.hasNext();) {
			Object _oid = _it.next();
			if (_oid != null)
				oids.add(_oid instanceof OWOID ? ((OWOID) _oid).getOID() : String.valueOf(_oid));
		}
	}

	public List<String> getOIDs() {
		return oids;
	}

	/** How deep contained beans are read; this store reads each bean's own row. */
	public void setDepth(int pDepth) {
		depth = pDepth;
	}

}
