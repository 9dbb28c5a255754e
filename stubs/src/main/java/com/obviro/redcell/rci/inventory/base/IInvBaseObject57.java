// Stand-in for the host platform's IInvBaseObject57: the generic inventory object with display controls (hidden, read-only, custom attributes).
package com.obviro.redcell.rci.inventory.base;

import java.util.List;

public interface IInvBaseObject57 extends IInvBaseObject54 {
	/** Marks the end of the owner's set-up of the attributes. */
	void initializationComplete();

	void hiddenAttributes(String[] pAttributeNames);

	void readOnlyAttributes(String[] pAttributeNames);

	/** The ids of attributes the object holds beyond its entity type's definition. */
	List<String> getCustomAttributeNames();
}
