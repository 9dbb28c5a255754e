// Stand-in for the host platform's panel widget: a thin JPanel.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;

import javax.swing.JPanel;

public class OWPanel extends JPanel implements IOWGStandardPanel {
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

	private String borderTitle = "";

	/** A titled border shows pTitle when the border is visible. */
	public void setBorderTitle(String pTitle) {
		borderTitle = pTitle;
	}

	public void setBorderVisible(boolean pVisible) {
		setBorder(!pVisible ? null : borderTitle == null || borderTitle.length() == 0 ? javax.swing.BorderFactory.createEtchedBorder() : javax.swing.BorderFactory.createTitledBorder(borderTitle));
	}
}
