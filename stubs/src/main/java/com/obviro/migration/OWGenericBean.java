// Stand-in for the host platform's exported bean: its class name, its key and its attributes.
package com.obviro.migration;

import com.obviro.runtime.OWSet;

import java.io.Serializable;

public class OWGenericBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String className;
	private final String key;
	private final OWSet<OWGenericAttribute> attributes = new OWSet<OWGenericAttribute>(OWGenericAttribute.class);

	public OWGenericBean(String pClassName, String pKey) {
		className = pClassName;
		key = pKey;
	}

	public String getClassName() {
		return className;
	}

	public String getKey() {
		return key;
	}

	public OWSet<OWGenericAttribute> getAttributes() {
		return attributes;
	}
}
