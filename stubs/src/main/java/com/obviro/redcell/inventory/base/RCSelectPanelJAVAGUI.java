// Stand-in for the host platform's select reference panel (Swing): the summary field with its pick and clear buttons.
package com.obviro.redcell.inventory.base;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class RCSelectPanelJAVAGUI extends RCSelectPanelGENERIC {
	public RCSelectPanelJAVAGUI() {
		setLayout(new BorderLayout());
		add(text, BorderLayout.CENTER);
		JPanel _buttons = new JPanel(new BorderLayout());
		_buttons.add(select, BorderLayout.WEST);
		_buttons.add(clear, BorderLayout.EAST);
		add(_buttons, BorderLayout.EAST);
	}
}
