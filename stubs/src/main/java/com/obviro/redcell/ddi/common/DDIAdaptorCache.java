// Stand-in for the host platform's driver adaptor cache: adaptors by "sysObjectMask:OID".
package com.obviro.redcell.ddi.common;

import java.util.HashMap;

public class DDIAdaptorCache extends HashMap<String, DDIAdaptor> {

	private static final long serialVersionUID = 1L;
}
