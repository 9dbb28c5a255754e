// Stand-in for the host platform's path select widget interface: the members forms call on a file path field with a browse button.
package com.obviro.common.widget.components.interfaces;

public interface IOWGPathSelect {
	String getText();

	void setText(String pText);

	void setPath(String pPath);

	void setTitle(String pTitle);

	void setButtonText(String pText);

	void setFileType(int pType);

	void setTabIndex(int pIndex);

	void setAllowDrag(boolean pAllow);

	void setAllowDrop(boolean pAllow);

	void setEnabled(boolean pEnabled);

	void setVisible(boolean pVisible);

	void setOpaque(boolean pOpaque);
}
