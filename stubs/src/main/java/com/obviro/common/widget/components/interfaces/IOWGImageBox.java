// Stand-in for the host platform's image box widget interface: the members forms call on such a widget.
package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.OWImageInfo;

public interface IOWGImageBox {
	String getText();
	void setText(String pText);
	void setActionCommand(String pCommand);
	void setHorizontalAlignment(int pAlign);
	void setHorizontalTextPosition(int pPos);
	void setVerticalAlignment(int pAlign);
	void setVerticalTextPosition(int pPos);
	void setMnemonic(int pKey);
	void setRolloverEnabled(boolean pEnabled);
	void setImageInfo(OWImageInfo pImage);
	void setCenter(boolean pCenter);
	void setStretch(int pStretch);
	void setTabIndex(int pIndex);
	void setAllowDrag(boolean pAllow);
	void setAllowDrop(boolean pAllow);
	void setEnabled(boolean pEnabled);
	void setVisible(boolean pVisible);
	void setOpaque(boolean pOpaque);
	void setToolTipText(String pText);
}
