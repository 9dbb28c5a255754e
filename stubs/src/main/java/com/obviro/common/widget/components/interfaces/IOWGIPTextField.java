// Stand-in for the host platform's IP address field widget interface: the members forms call on such a widget.
package com.obviro.common.widget.components.interfaces;

public interface IOWGIPTextField {
	String getText();
	void setText(String pText);
	void setEditable(boolean pEditable);
	void setAllowFirstOctetZero(boolean pAllow);
	void setAllowWildCard(boolean pAllow);
	void setValidate(boolean pValidate);
	void setTabIndex(int pIndex);
	void setAllowDrag(boolean pAllow);
	void setAllowDrop(boolean pAllow);
	void setEnabled(boolean pEnabled);
	void setVisible(boolean pVisible);
	void setOpaque(boolean pOpaque);
	void setToolTipText(String pText);
}
