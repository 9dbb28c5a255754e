// Stand-in for the host platform's IOWPersistent: a stored object that knows the bean containing it.
package com.obviro.runtime;

public interface IOWPersistent {
	void setContainer(Object pContainer);
}
