// Stand-in for the host platform's text field widget: a thin JTextField.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGTextField;

import javax.swing.JTextField;

public class OWFCTextField extends JTextField implements IOWGTextField {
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
}
