// Stand-in for the host platform's action definition bean: what a setup rule registers for an action.
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class ActionDefNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String actionDefId;
	private String owner;
	private String dropInClassName;
	private String msgCategory;
	private int nameMsgNumber;
	private int descrMsgNumber;
	private String icon;
	private String permissions;
	private boolean internalAction;
	private OWSet<String> applicableOIDs = new OWSet<String>(String.class);

	public String getActionDefId() {
		return actionDefId;
	}

	public void setActionDefId(String pId) {
		actionDefId = pId;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String pOwner) {
		owner = pOwner;
	}

	/** The key mappings use for this definition: "owner:actionId". */
	public String getActionDefIdKey() {
		return owner == null ? actionDefId : owner + ":" + actionDefId;
	}

	public String getDropInClassName() {
		return dropInClassName;
	}

	public void setDropInClassName(String pName) {
		dropInClassName = pName;
	}

	public String getMsgCategory() {
		return msgCategory;
	}

	public void setMsgCategory(String pCategory) {
		msgCategory = pCategory;
	}

	public int getNameMsgNumber() {
		return nameMsgNumber;
	}

	public void setNameMsgNumber(int pNumber) {
		nameMsgNumber = pNumber;
	}

	public int getDescrMsgNumber() {
		return descrMsgNumber;
	}

	public void setDescrMsgNumber(int pNumber) {
		descrMsgNumber = pNumber;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String pIcon) {
		icon = pIcon;
	}

	public String getPermissions() {
		return permissions;
	}

	public void setPermissions(String pPermissions) {
		permissions = pPermissions;
	}

	/** An internal action is not offered to users; it runs for the notification OIDs it applies to. */
	public boolean isInternalAction() {
		return internalAction;
	}

	public void setInternalAction(boolean pValue) {
		internalAction = pValue;
	}

	public OWSet<String> getApplicableOIDs() {
		return applicableOIDs;
	}
}
