// Stand-in for the host platform's query for every stored bean of a class.
package com.obviro.core.bom;

public class OWBOMQueryAllByClass extends OWBOMQuery {
	private static final long serialVersionUID = 1L;

	public OWBOMQueryAllByClass(String pClassName) {
		super(pClassName);
	}

	public OWBOMQueryAllByClass(String pClassName, boolean pDeep) {
		super(pClassName);
	}
}
