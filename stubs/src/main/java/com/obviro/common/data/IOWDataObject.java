// Stand-in for the host platform's IOWDataObject: a data object whose attributes are read by name.
package com.obviro.common.data;

public interface IOWDataObject {
	Object getProperty(String pName);
}
