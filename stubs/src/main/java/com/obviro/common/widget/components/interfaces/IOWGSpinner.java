// Stand-in for the host platform's spinner widget interface: the members forms call on such a widget.
package com.obviro.common.widget.components.interfaces;

public interface IOWGSpinner {
	int getValue();
	void setValue(int pValue);
	void setMaximum(int pMax);
	void setMinimum(int pMin);
	void setTabIndex(int pIndex);
	void setAllowDrag(boolean pAllow);
	void setAllowDrop(boolean pAllow);
	void setEnabled(boolean pEnabled);
	void setVisible(boolean pVisible);
	void setOpaque(boolean pOpaque);
	void setToolTipText(String pText);
}
