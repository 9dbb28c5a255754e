// Stand-in for the host platform's condition summary reference panel (Swing): the criteria text, scrolled.
package com.obviro.redcell.inventory.base;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

public class RCInventoryDetailConditionPanelJAVAGUI extends RCInventoryDetailConditionPanelGENERIC {
	public RCInventoryDetailConditionPanelJAVAGUI() {
		setLayout(new BorderLayout());
		add(new JScrollPane(summary), BorderLayout.CENTER);
	}
}
