// Stand-in for the host platform's inventory mediator utility: binds inventory attributes to a form's label and field pairs and shows or takes their values.
package com.obviro.redcell.rci.inventory.base.mediators;

import java.util.List;
import java.util.Map;

public interface IRCMediatorGUIUtil {
	void addAttribute(Object pLabel, Object pField, String pAttributeName);

	/** pReadOnlyField shows the value while the fields are not editable. */
	void addAttribute(Object pLabel, Object pReadOnlyField, Object pField, String pAttributeName);

	/** Shows the values of the attributes (name to IOWBCDTAttribute) in their fields. */
	void showAttributes(Map pAttributes);

	/** Shows the attributes (name to IOWBCDTAttribute) read again after a store. */
	void updateAttributes(Map pAttributes);

	void updateAttributes(Map pAttributes, boolean pOnlyModified);

	/** true: the fields can be edited. */
	void setMode(boolean pEditable);

	/** Writes the fields' values into the attributes last shown. */
	void apply();

	void cancel();

	void clear();

	boolean isApplicable(String pAttributeName);

	boolean isWriteable(String pAttributeName);

	boolean isEditAllowed();

	List getAttributeNames();
}
