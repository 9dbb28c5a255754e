// Stand-in for the host platform's bean-store query: the bean class it reads and how many rows it may answer.
package com.obviro.core.bom;

import java.io.Serializable;

public abstract class OWBOMQuery implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String className;
	private int maxQuerySize;

	protected OWBOMQuery(String pClassName) {
		className = pClassName;
	}

	/** The bean class, or null when the ids name it. */
	public String getClassName() {
		return className;
	}

	/** At most this many rows; 0 means no limit. */
	public void setMaxQuerySize(int pMax) {
		maxQuerySize = pMax;
	}

	public int getMaxQuerySize() {
		return maxQuerySize;
	}
}
