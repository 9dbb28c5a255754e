// Stand-in for the host platform's NDictionary: an ordered dictionary whose keys are read in insertion order.
package com.obviro.common.collections;

import java.util.Collection;
import java.util.LinkedHashMap;

public class NDictionary extends LinkedHashMap<Object, Object> {
	private static final long serialVersionUID = 1L;

	public Collection<Object> keys() {
		return keySet();
	}
}
