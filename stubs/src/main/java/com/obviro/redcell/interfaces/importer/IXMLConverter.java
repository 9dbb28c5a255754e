// Stand-in for the host platform's IXMLConverter: turns XML text written by the host's XML writer back into the object it describes.
package com.obviro.redcell.interfaces.importer;

public interface IXMLConverter {
	Object fromXML(String pXML) throws Exception;
}
