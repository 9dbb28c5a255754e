// Stand-in for the host platform's XML converter: reads XML text with the host's data XML utility and answers the first object it holds.
package com.obviro.redcell.interfaces.importer;

import com.obviro.common.data.OWDataXMLUtility;

import java.util.Collection;

public class XMLConverter implements IXMLConverter {

	public Object fromXML(String pXML) throws Exception {
		Collection _objects = OWDataXMLUtility.fromXML(pXML);
		return _objects == null || _objects.isEmpty() ? null : _objects.iterator().next();
	}
}
