// Stand-in for the host platform's check box widget: a thin JCheckBox.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGCheckBox;

import javax.swing.JCheckBox;

public class OWFCCheckBox extends JCheckBox implements IOWGCheckBox {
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
