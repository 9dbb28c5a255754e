// Stand-in for the host platform's driver registration bean: a driver (owner) serving devices of a sysObjectID mask for an interface.
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.OWBean;

public class DDIRegistration extends OWBean {

	private static final long serialVersionUID = 1L;

	private String interfaceID;
	private String sysObjectMask;
	private String owner;

	public String getInterfaceID() {
		return interfaceID;
	}

	public void setInterfaceID(String pID) {
		interfaceID = pID;
	}

	public String getSysObjectMask() {
		return sysObjectMask;
	}

	public void setSysObjectMask(String pMask) {
		sysObjectMask = pMask;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String pOwner) {
		owner = pOwner;
	}
}
