// Stand-in for the host platform's containment reference panel (Swing): the table over the details view, with the buttons between.
package com.obviro.redcell.inventory.base;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;

public class RCEntityContainmentPanelJAVAGUI extends RCEntityContainmentPanelGENERIC {
	private final JPanel lower = new JPanel(new BorderLayout());

	public RCEntityContainmentPanelJAVAGUI() {
		setLayout(new GridLayout(2, 1));
		JPanel _upper = new JPanel(new BorderLayout());
		_upper.add(table, BorderLayout.CENTER);
		JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		_buttons.add(add);
		_buttons.add(edit);
		_buttons.add(remove);
		_buttons.add(apply);
		_buttons.add(cancel);
		_upper.add(_buttons, BorderLayout.SOUTH);
		add(_upper);
		add(lower);
	}

	protected void showDetails(Component pDetails) {
		lower.removeAll();
		lower.add(pDetails, BorderLayout.CENTER);
		lower.revalidate();
	}
}
