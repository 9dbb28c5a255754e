// Stand-in for the host platform's text area widget: a thin JTextArea.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGTextArea;

import javax.swing.JTextArea;

public class OWFCTextArea extends JTextArea implements IOWGTextArea {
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

	private boolean selectAllOnTab;
	private boolean selectAllOnFocus;

	public void setSelectAllOnTab(boolean pSelect) {
		selectAllOnTab = pSelect;
	}

	/** When set, the text is selected whenever the field gains the focus. */
	public void setSelectAllOnFocus(boolean pSelect) {
		selectAllOnFocus = pSelect;
	}

	@Override
	protected void processFocusEvent(java.awt.event.FocusEvent pEvent) {
		super.processFocusEvent(pEvent);
		if (selectAllOnFocus && pEvent.getID() == java.awt.event.FocusEvent.FOCUS_GAINED)
			selectAll();
	}

	/** When false, the tab key moves the focus on instead of typing a tab. */
	public void setUseTabChar(boolean pUse) {
		setFocusTraversalKeysEnabled(!pUse);
	}
}
