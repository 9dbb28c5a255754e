// Stand-in for the host platform's inventory table reference panel (Swing): the rows in a scrolled table.
package com.obviro.redcell.inventory.base;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

public class RCInvDataTableJAVAGUI extends RCInvDataTableGENERIC {
	public RCInvDataTableJAVAGUI() {
		setLayout(new BorderLayout());
		add(new JScrollPane(table), BorderLayout.CENTER);
	}
}
