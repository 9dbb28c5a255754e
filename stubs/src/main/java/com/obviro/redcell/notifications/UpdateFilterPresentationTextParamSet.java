// Stand-in for the host platform's UpdateFilterPresentationText parameter set: a filter criteria group to label.
package com.obviro.redcell.notifications;

import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.runtime.AbstractEvent;

public class UpdateFilterPresentationTextParamSet extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private InvFilterCriteriaGroupNPC criteriaGroupNPC;

	public InvFilterCriteriaGroupNPC getCriteriaGroupNPC() {
		return criteriaGroupNPC;
	}

	public void setCriteriaGroupNPC(InvFilterCriteriaGroupNPC pGroup) {
		criteriaGroupNPC = pGroup;
	}
}
