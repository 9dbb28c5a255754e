// Stand-in for the host platform's layout component: one view of a client layout (the view's form and its entity type).
package com.obviro.redcell.layout;

public class RCLayoutComponentNPC {
	private String entityType;

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pType) {
		entityType = pType;
	}
}
