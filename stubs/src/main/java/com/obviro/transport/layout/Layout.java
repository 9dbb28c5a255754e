// Stand-in for the host platform's detail layout: the ordered sections and tab sets of an object's detail view.
package com.obviro.transport.layout;

import java.util.ArrayList;
import java.util.List;

public class Layout {
	private final List<Object> containers = new ArrayList<Object>();

	/** Adds a LayoutSection or LayoutTabSet. */
	public Layout addContainer(Object pContainer) {
		containers.add(pContainer);
		return this;
	}
}
