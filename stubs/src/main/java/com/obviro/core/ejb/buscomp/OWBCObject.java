// Stand-in for the host platform's business-component object: only its Marker type is named, to choose an attribute's database value.
package com.obviro.core.ejb.buscomp;

public class OWBCObject {
	public static final class Marker {
		private Marker() {
		}
	}
}
