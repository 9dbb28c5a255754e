// Stand-in for the host platform's InvFilterNPC: a query of one entity type (criteria and sort order).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class InvFilterNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String entityType;
	private InvFilterCriteriaBaseNPC filterCriteria;
	private String orderBy;
	private boolean orderDescending;
	private int orderByProperties;

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pEntityType) {
		entityType = pEntityType;
	}

	public void setEntityType(InvEntityTypeNPC pEntityType) {
		entityType = pEntityType == null ? null : pEntityType.getInvEntityType();
	}

	public InvFilterCriteriaBaseNPC getFilterCriteria() {
		return filterCriteria;
	}

	public void setFilterCriteria(InvFilterCriteriaBaseNPC pCriteria) {
		filterCriteria = pCriteria;
	}

	/** The attribute id the rows are sorted on; null for no order. */
	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String pAttrName) {
		orderBy = pAttrName;
	}

	public boolean getOrderDescending() {
		return orderDescending;
	}

	public void setOrderDescending(boolean pDescending) {
		orderDescending = pDescending;
	}

	public int getOrderByProperties() {
		return orderByProperties;
	}
}
