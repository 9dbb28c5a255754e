// Stand-in for the host platform's query for the bean of a class with a given key (the bean's KEY, stored in the owkey column).
package com.obviro.core.bom;

public class OWBOMQueryByKey extends OWBOMQuery {
	private static final long serialVersionUID = 1L;

	private final String key;

	public OWBOMQueryByKey(String pClassName, String pKey) {
		super(pClassName);
		key = pKey;
	}

	public String getKey() {
		return key;
	}
}
