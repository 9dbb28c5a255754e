// Stand-in for the host platform's label widget interface: the members forms call on such a widget.
package com.obviro.common.widget.components.interfaces;

import java.awt.Color;

public interface IOWGLabel {
	String getText();
	void setText(String pText);
	boolean isEnabled();
	void setForeground(Color pColor);
	void setTabIndex(int pIndex);
	void setAllowDrag(boolean pAllow);
	void setAllowDrop(boolean pAllow);
	void setEnabled(boolean pEnabled);
	void setVisible(boolean pVisible);
	void setOpaque(boolean pOpaque);
	void setToolTipText(String pText);
}
