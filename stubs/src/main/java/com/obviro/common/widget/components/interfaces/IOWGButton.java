// Stand-in for the host platform's button widget interface: the members forms call on such a widget.
package com.obviro.common.widget.components.interfaces;

public interface IOWGButton {
	String getText();
	void setText(String pText);
	void setActionCommand(String pCommand);
	void setHorizontalAlignment(int pAlign);
	void setHorizontalTextPosition(int pPos);
	void setVerticalAlignment(int pAlign);
	void setVerticalTextPosition(int pPos);
	void setMnemonic(int pKey);
	void setRolloverEnabled(boolean pEnabled);
	void setMnemonic(char pKey);
	boolean isVisible();
	void setTabIndex(int pIndex);
	void setAllowDrag(boolean pAllow);
	void setAllowDrop(boolean pAllow);
	void setEnabled(boolean pEnabled);
	void setVisible(boolean pVisible);
	void setOpaque(boolean pOpaque);
	void setToolTipText(String pText);
}
