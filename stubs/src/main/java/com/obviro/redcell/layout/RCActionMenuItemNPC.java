// Stand-in for the host platform's action menu item: an entry (title, key, type, state, sub-items) of a view's action or option menu.
package com.obviro.redcell.layout;

import java.util.List;

public class RCActionMenuItemNPC {
	private String title;
	private String key;
	private int type;
	private boolean selected;
	private boolean enabled = true;
	private List subMenuList;

	public String getTitle() {
		return title;
	}

	public void setTitle(String pTitle) {
		title = pTitle;
	}

	/** What performAction is called with when the item is chosen. */
	public String getKey() {
		return key;
	}

	public void setKey(String pKey) {
		key = pKey;
	}

	public void setType(int pType) {
		type = pType;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean pSelected) {
		selected = pSelected;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean pEnabled) {
		enabled = pEnabled;
	}

	public void setSubMenuList(List pList) {
		subMenuList = pList;
	}
}
