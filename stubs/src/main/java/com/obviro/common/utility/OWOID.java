// Stand-in for the host platform's OWOID: an object id of the form <fully.qualified.Class>::<32 hex digits>.
package com.obviro.common.utility;

import java.io.Serializable;
import java.util.UUID;

public class OWOID implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String oid;

	public OWOID(String pOID) {
		oid = pOID;
	}

	/** A new id for an instance of the named class. */
	public static OWOID create(String pFullClassName) {
		return new OWOID(pFullClassName + "::" + UUID.randomUUID().toString().replace("-", ""));
	}

	public String getOID() {
		return oid;
	}

	/** True when the text names a class and a key, e.g. "a.b.C::0123...". */
	public boolean isValid() {
		return oid != null && oid.indexOf(':') > 0 && oid.indexOf(':') < oid.length() - 1;
	}

	public String getFullClassName() {
		return getFullClassName(oid);
	}

	/** The class part: the text before the first ':' of the separator "::". */
	public static String getFullClassName(String pOID) {
		if (pOID == null)
			return null;
		int _sep = pOID.indexOf(':');
		return _sep < 0 ? pOID : pOID.substring(0, _sep);
	}

	/** Ids of the persistence layer are bare keys with no class part. */
	public static boolean isHibernateOID(String pOID) {
		return pOID != null && pOID.indexOf(':') < 0;
	}

	public boolean equals(Object pOther) {
		return pOther instanceof OWOID && (oid == null ? ((OWOID) pOther).oid == null : oid.equals(((OWOID) pOther).oid));
	}

	public int hashCode() {
		return oid == null ? 0 : oid.hashCode();
	}

	public String toString() {
		return oid;
	}
}
