// Stand-in for the host platform's OWSet: a typed collection attribute of a bean, kept in insertion order.
package com.obviro.runtime;

import java.util.ArrayList;
import java.util.Collection;

public class OWSet<E> extends OWBaseVector<E> implements IOWCollection, IOWPersistent {
	private static final long serialVersionUID = 1L;

	private boolean hasChanged;

	public OWSet() {
	}

	public OWSet(Class pType) {
		super(pType);
	}

	/** The element type is taken from the first element, if any. */
	public OWSet(Collection<? extends E> pElements) {
		super(pElements.isEmpty() || pElements.iterator().next() == null ? null : pElements.iterator().next().getClass(), pElements);
	}

	public OWSet(Class pType, Collection<? extends E> pElements) {
		super(pType, pElements);
	}

	/** The elements as a list of their own. */
	public ArrayList<E> getCollection() {
		return new ArrayList<E>(this);
	}

	public void setHasChanged(boolean pChanged) {
		hasChanged = pChanged;
	}

	public void setContainer(Object pContainer) {
		container = pContainer;
	}

	public void setContainer(Object pContainer, boolean pMarkChanged) {
		container = pContainer;
		if (pMarkChanged)
			hasChanged = true;
	}

	public void setContainedElements(boolean pMarkChanged) {
		setContainedElements();
		if (pMarkChanged)
			hasChanged = true;
	}
}
