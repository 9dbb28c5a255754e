// Stand-in for the host platform's button group widget interface: radio buttons of which one is selected.
package com.obviro.common.widget.components.interfaces;

public interface IOWButtonGroup {
	void addButton(IOWGRadioButton pButton);
}
