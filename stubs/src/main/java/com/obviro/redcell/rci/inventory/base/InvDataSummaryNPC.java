// Stand-in for the host platform's InvDataSummaryNPC: the one-line summary (text and icon) of one inventory entity.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class InvDataSummaryNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	/** Shown in place of the summary of an entity that has none (the message text is not in this repository: its key). */
	public static final String NOT_AVAILABLE_SUMMARY_MSG = "NOT_AVAILABLE_SUMMARY_MSG";

	private String oid;
	private String text;
	private String icon;

	public InvDataSummaryNPC() {
	}

	public InvDataSummaryNPC(String pOID, String pText, String pIcon) {
		oid = pOID;
		text = pText;
		icon = pIcon;
	}

	public String getOID() {
		return oid;
	}

	public void setOID(String pOID) {
		oid = pOID;
	}

	public String getText() {
		return text;
	}

	public void setText(String pText) {
		text = pText;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String pIcon) {
		icon = pIcon;
	}
}
