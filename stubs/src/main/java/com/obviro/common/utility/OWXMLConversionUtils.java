// Stand-in for the host platform's XML conversion utility: one object to XML text and back, through the host's data XML utility.
package com.obviro.common.utility;

import com.obviro.common.data.OWDataXMLUtility;

import java.util.Collection;

public class OWXMLConversionUtils {
	public static String getXMLStringFromObject(Object pObject) throws Exception {
		return OWDataXMLUtility.toXML(pObject, true);
	}

	/** The first object the text holds; null when it holds none. */
	public static Object getObjectFromXMLString(String pXML) throws Exception {
		Collection _objects = OWDataXMLUtility.fromXML(pXML);
		return _objects.isEmpty() ? null : _objects.iterator().next();
	}
}
