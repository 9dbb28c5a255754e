// Stand-in for the host platform's GetInvEntityAttribPresentationParamSet: asks for the presentations (row styles) of an entity type.
package com.obviro.redcell.inventory.base;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWBaseVector;

public class GetInvEntityAttribPresentationParamSet extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private String entityType;
	private boolean isRowStyle;
	private OWBaseVector rowStyleList;

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pEntityType) {
		entityType = pEntityType;
	}

	public boolean getIsRowStyle() {
		return isRowStyle;
	}

	public void setIsRowStyle(boolean pRowStyle) {
		isRowStyle = pRowStyle;
	}

	/** The InvPresentationNPCs that carry row styles. */
	public OWBaseVector getRowStyleList() {
		return rowStyleList;
	}

	public void setRowStyleList(OWBaseVector pList) {
		rowStyleList = pList;
	}
}
