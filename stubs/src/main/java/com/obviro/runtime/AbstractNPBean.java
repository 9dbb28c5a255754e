// Stand-in for the host platform's AbstractNPBean: a plain (not stored) bean; its attributes are read and copied by name and it writes itself as XML.
package com.obviro.runtime;

import com.obviro.common.data.IOWDataObject;

public abstract class AbstractNPBean extends OWBaseBean implements IOWDataObject, IOWNPBean {
	private static final long serialVersionUID = 1L;

	public Object getProperty(String pName) {
		return readProperty(pName);
	}
}
