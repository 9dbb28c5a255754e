// Stand-in for the host platform's condition summary reference panel: the criteria of a filter shown as text (held like the condition editor holds them).
package com.obviro.redcell.inventory.base;

import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;

import javax.swing.JTextArea;

public abstract class RCInventoryDetailConditionPanelGENERIC extends RCConditionAdvPanelGENERIC {
	protected final JTextArea summary = new JTextArea();

	protected RCInventoryDetailConditionPanelGENERIC() {
		editable = false;
		summary.setEditable(false);
		summary.setLineWrap(true);
	}

	@Override
	public void setFilter(InvFilterCriteriaGroupNPC pCriteria) {
		super.setFilter(pCriteria);
		summary.setText(describe());
	}
}
