// Stand-in for the host platform's label widget: a thin JLabel.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGLabel;

import javax.swing.JLabel;

public class OWFCLabel extends JLabel implements IOWGLabel {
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
