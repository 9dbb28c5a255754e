// Stand-in for the host platform's binding object definition: how a notification binding object correlates and what it mines.
package com.obviro.redcell.notifications;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class NotificationObjectDefNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String objectOID;
	private String name;
	private int correlationType;
	private boolean forcedConversion;
	private OWSet<String> mineVarBindObjects = new OWSet<String>(String.class);

	/** The object OID (without index). */
	public String getObjectOID() {
		return objectOID;
	}

	public void setObjectOID(String pOID) {
		objectOID = pOID;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	/** 0: correlate on the binding's data; 1: on the index after the object OID. */
	public int getCorrelationType() {
		return correlationType;
	}

	public void setCorrelationType(int pType) {
		correlationType = pType;
	}

	/** True: octet-string data of this object is read as text. */
	public boolean isForcedConversion() {
		return forcedConversion;
	}

	public void setForcedConversion(boolean pValue) {
		forcedConversion = pValue;
	}

	/** Object OIDs fetched from the device with this binding's index. */
	public OWSet<String> getMineVarBindObjects() {
		return mineVarBindObjects;
	}
}
