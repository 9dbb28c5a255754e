// Stand-in for the host platform's radio button widget: a thin JRadioButton.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGRadioButton;

import javax.swing.JRadioButton;

public class OWFCRadioButton extends JRadioButton implements IOWGRadioButton {
	private int tabIndex;
	private boolean allowDrag;
	private boolean allowDrop;

	public void setTabIndex(int pIndex) {
		tabIndex = pIndex;
	}

	public void setAllowDrag(boolean pAllow) {
		allowDrag = pAllow;
	}

	public void setAllowDrop(boolean pAllow) {
		allowDrop = pAllow;
	}
}
