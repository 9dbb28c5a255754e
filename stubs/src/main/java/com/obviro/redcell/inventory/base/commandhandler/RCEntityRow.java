// Stand-in for the host platform's entity row: one row (tree node) of a query result, with its display columns and how the client may expand it.
package com.obviro.redcell.inventory.base.commandhandler;

import java.io.Serializable;
import java.util.Vector;

public class RCEntityRow implements Serializable {
	private static final long serialVersionUID = 1L;

	private String entityType;
	private String oidString;
	private String entityClassName;
	private String iconName;
	private Vector columns;
	private boolean associationsNotApplicable;
	private boolean summaryTextProvided;
	private boolean parentFetchRuleNotApplicable;

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pType) {
		entityType = pType;
	}

	public String getOidString() {
		return oidString;
	}

	public void setOidString(String pOID) {
		oidString = pOID;
	}

	public void setEntityClassName(String pName) {
		entityClassName = pName;
	}

	public void setIconName(String pName) {
		iconName = pName;
	}

	public Vector getColumns() {
		return columns;
	}

	public void setColumns(Vector pColumns) {
		columns = pColumns;
	}

	public void setAssociationsNotApplicable(boolean pValue) {
		associationsNotApplicable = pValue;
	}

	public void setSummaryTextProvided(boolean pValue) {
		summaryTextProvided = pValue;
	}

	public void setParentFetchRuleNotApplicable(boolean pValue) {
		parentFetchRuleNotApplicable = pValue;
	}
}
