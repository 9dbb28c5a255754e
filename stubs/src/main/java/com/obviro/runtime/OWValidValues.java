// Stand-in for the host platform's OWValidValues: the values an attribute may take, with their labels.
package com.obviro.runtime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class OWValidValues implements Serializable {
	private static final long serialVersionUID = 1L;

	private final List values;
	private final List labels;

	public OWValidValues(String[] pValues, String[] pLabels) {
		values = Arrays.asList((Object[]) pValues);
		labels = Arrays.asList((Object[]) pLabels);
	}

	public OWValidValues(Vector pValues, Vector pLabels) {
		values = pValues;
		labels = pLabels;
	}
}
