// Stand-in for the host platform's IOWCollection: a bean-valued collection attribute of a stored bean.
package com.obviro.runtime;

public interface IOWCollection {
	void setContainer(Object pContainer, boolean pMarkChanged);

	/** Marks the elements as contained by this collection's bean. */
	void setContainedElements();

	void setContainedElements(boolean pMarkChanged);
}
