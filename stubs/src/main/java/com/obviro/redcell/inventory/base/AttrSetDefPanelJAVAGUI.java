// Stand-in for the host platform's set reference panel (Swing): the value list with the entry field and the Add and Remove buttons.
package com.obviro.redcell.inventory.base;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AttrSetDefPanelJAVAGUI extends AttrSetDefPanelGENERIC {
	public AttrSetDefPanelJAVAGUI() {
		setLayout(new BorderLayout());
		add(entry, BorderLayout.NORTH);
		add(new JScrollPane(list), BorderLayout.CENTER);
		JPanel _buttons = new JPanel(new GridLayout(2, 1));
		_buttons.add(add);
		_buttons.add(remove);
		add(_buttons, BorderLayout.EAST);
	}
}
