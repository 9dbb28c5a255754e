// Stand-in for the host platform's manager reference panel (Swing): the rows in a scrolled table.
package com.obviro.redcell.inventory.base;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

public class RCManagerPanel52JAVAGUI extends RCManagerPanel52GENERIC {
	public RCManagerPanel52JAVAGUI() {
		setLayout(new BorderLayout());
		add(new JScrollPane(table), BorderLayout.CENTER);
	}
}
