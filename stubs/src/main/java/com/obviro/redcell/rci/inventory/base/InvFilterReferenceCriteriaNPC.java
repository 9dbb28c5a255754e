// Stand-in for the host platform's InvFilterReferenceCriteriaNPC: a condition on an OID-valued attribute against a set of entity OIDs.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWSet;

public class InvFilterReferenceCriteriaNPC extends InvFilterCriteriaBaseNPC {
	private static final long serialVersionUID = 1L;

	private InvAttributeNPC attribute;
	private ComparativeOperator operator;
	private String entityType;
	private OWSet OIDs;
	private OWSet summaryLabels;

	public InvAttributeNPC getAttribute() {
		return attribute;
	}

	public void setAttribute(InvAttributeNPC pAttribute) {
		attribute = pAttribute;
	}

	public ComparativeOperator getOperator() {
		return operator;
	}

	public void setOperator(ComparativeOperator pOperator) {
		operator = pOperator;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pEntityType) {
		entityType = pEntityType;
	}

	public OWSet getOIDs() {
		return OIDs;
	}

	public void setOIDs(OWSet pOIDs) {
		OIDs = pOIDs;
	}

	public void setSummaryLabels(OWSet pLabels) {
		summaryLabels = pLabels;
	}
}
