// Stand-in for the host platform's inventory editor drop-in form: a tab that also loads from and saves to an inventory object.
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.redcell.rci.inventory.base.IInvObject54;

public interface IRCDropInForm54 extends IRCDropInForm41 {
	void setInvObject(IInvObject54 pInvObject);

	void loadFromInvObject();

	boolean saveToInvObject();

	void setIsSaving(boolean pIsSaving);
}
