// Stand-in for the host platform's OWBaseVector: a vector that knows the type of its elements and the bean that holds it.
package com.obviro.runtime;

import java.util.Collection;
import java.util.Vector;

public class OWBaseVector<T> extends Vector<T> {
	private static final long serialVersionUID = 1L;

	private Class type;
	protected transient Object container;

	/** For the XML reader, which fills the type in afterwards through setType. */
	public OWBaseVector() {
	}

	public OWBaseVector(Class pType) {
		type = pType;
	}

	public OWBaseVector(Class pType, Collection<? extends T> pElements) {
		super(pElements);
		type = pType;
	}

	public Class getType() {
		return type;
	}

	public void setType(Class pType) {
		type = pType;
	}

	public void setBaseBeanContainer(Object pContainer) {
		container = pContainer;
	}

	/** Hands the holding bean on to elements that are themselves stored objects. */
	public void setContainedElements() {
		for (Object _e : this)
			if (_e instanceof IOWPersistent)
				((IOWPersistent) _e).setContainer(container);
	}
}
