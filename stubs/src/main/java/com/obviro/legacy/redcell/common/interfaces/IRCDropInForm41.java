// Stand-in for the host platform's entity editor drop-in form: a tab of an entity editor that loads from and saves to the entity.
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.legacy.redcell.common.util.RCBeanProxy;

import java.util.Collection;

public interface IRCDropInForm41 {
	void setEditor(IRCEntityEditor pEditor);

	void setEntity(RCBeanProxy pEntity);

	void setEntities(Collection pEntities);

	void loadFromEntity();

	boolean preSave();

	/** Writes the form into the entity; false when the form's data is not valid. */
	boolean saveToEntity();

	void postSave();

	boolean isTopTab();

	String getHelpId();
}
