// Stand-in for the host platform's OWSoapFactory: reads the beans that an XML file (as OWDataXMLUtility writes it) holds.
package com.obviro.runtime;

import com.obviro.common.data.OWDataXMLUtility;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public final class OWSoapFactory {
	private OWSoapFactory() {
	}

	/** The first bean the XML text holds, or null when it holds none. */
	public static Object getObjectFromXML(String pXML) {
		java.util.Collection _objects = OWDataXMLUtility.fromXML(pXML);
		return _objects.isEmpty() ? null : _objects.iterator().next();
	}

	public static Vector getObjectsFromXMLFile(String pPath) throws IOException {
		return new Vector(OWDataXMLUtility.fromXML(new File(pPath)));
	}
}
