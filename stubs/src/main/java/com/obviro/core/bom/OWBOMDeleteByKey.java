// Stand-in for the host platform's delete request for the bean of a class with a given key.
package com.obviro.core.bom;

public class OWBOMDeleteByKey extends OWBOMQueryByKey {
	private static final long serialVersionUID = 1L;

	public OWBOMDeleteByKey(String pClassName, String pKey, boolean pCascade) {
		super(pClassName, pKey);
	}
}
