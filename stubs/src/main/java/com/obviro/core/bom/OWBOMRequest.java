// Stand-in for the host platform's bean-store answer: the objects a request returned.
package com.obviro.core.bom;

import java.util.ArrayList;

public class OWBOMRequest {
	private final ArrayList returnObjects;

	public OWBOMRequest(ArrayList pReturnObjects) {
		returnObjects = pReturnObjects;
	}

	public ArrayList getReturnObjects() {
		return returnObjects;
	}

	/** The first object, or null when there is none. */
	public Object getReturnObject() {
		return returnObjects.isEmpty() ? null : returnObjects.get(0);
	}

	public Object getRtnObject() {
		return getReturnObject();
	}
}
