// Stand-in for the host platform's inventory detail preview reference panel (Swing): the attribute list in a scrolled text area.
package com.obviro.redcell.inventory.base;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

public class RCInventoryDetailPreviewPanelJAVAGUI extends RCInventoryDetailPreviewPanelGENERIC {
	public RCInventoryDetailPreviewPanelJAVAGUI() {
		setLayout(new BorderLayout());
		text.setEditable(false);
		add(new JScrollPane(text), BorderLayout.CENTER);
	}
}
