// Stand-in for the host platform's InvUserDataObject: the user-entered data of a task, an inventory object that only holds the attributes it is given.
package com.obviro.redcell.inventory.base;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.redcell.rci.inventory.base.InvBaseObject;

import java.util.Collection;

public class InvUserDataObject extends InvBaseObject {
	private static final long serialVersionUID = 1L;

	public InvUserDataObject(String pSchema, Collection<OWBCDTAttribute> pAttributes) {
		super(pSchema, pAttributes);
	}

	/** The live attribute (changes to it change this object). */
	public OWBCDTAttribute getAttributeRef(String pAttributeName) {
		return getAttribute(pAttributeName);
	}
}
