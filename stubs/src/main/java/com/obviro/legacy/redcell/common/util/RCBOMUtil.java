// Stand-in for the host platform's RC bean-store utility: the beans of a query as a Vector, empty when none is found.
package com.obviro.legacy.redcell.common.util;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQuery;

import java.util.Vector;

public class RCBOMUtil {
	public static Vector getOWObjects(IOWBOMClient pBOM, OWBOMQuery pQuery) throws OWBOMAPIException {
		try {
			return new Vector(pBOM.getObjects(pQuery).getReturnObjects());
		} catch (OWBOMNotFoundException _e) {
			return new Vector();
		}
	}
}
