// Stand-in for the host platform's mediation partition bean: a stored partition, found by its Name.
package com.obviro.oware.core.mediation.entity;

import com.obviro.runtime.OWBean;

public class Partition extends OWBean {
	private static final long serialVersionUID = 1L;

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}
}
