// Stand-in for the host platform's delete request for every stored bean of a class.
package com.obviro.core.bom;

public class OWBOMDeleteAllByClass extends OWBOMQueryAllByClass {
	private static final long serialVersionUID = 1L;

	public OWBOMDeleteAllByClass(String pClassName) {
		super(pClassName);
	}
}
