// Stand-in for the host platform's button group widget: a Swing ButtonGroup.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWButtonGroup;
import com.obviro.common.widget.components.interfaces.IOWGRadioButton;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

public class OWFCButtonGroup extends ButtonGroup implements IOWButtonGroup {
	public void addButton(IOWGRadioButton pButton) {
		add((AbstractButton) pButton);
	}
}
