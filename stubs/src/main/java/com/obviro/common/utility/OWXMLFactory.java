// Stand-in for the host platform's OWXMLFactory: the object that an XML text (as OWDataXMLUtility writes it) holds.
package com.obviro.common.utility;

import com.obviro.common.data.OWDataXMLUtility;

import java.util.Collection;

public final class OWXMLFactory {
	private OWXMLFactory() {
	}

	/** The first object of the text; null when it holds none. */
	public static Object getObjectFromXML(String pXML) {
		Collection _objects = OWDataXMLUtility.fromXML(pXML);
		return _objects.isEmpty() ? null : _objects.iterator().next();
	}
}
