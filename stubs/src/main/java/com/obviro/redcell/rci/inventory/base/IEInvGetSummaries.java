// Stand-in for the host platform's IEInvGetSummaries: the request a supplier's summaries rule answers, OID keys mapped to InvDataSummaryNPC values.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;

public class IEInvGetSummaries extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private String entityType;
	private Map invSummaries;

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pEntityType) {
		entityType = pEntityType;
	}

	public Map getInvSummaries() {
		return invSummaries;
	}

	public void setInvSummaries(Map pSummaries) {
		invSummaries = pSummaries;
	}
}
