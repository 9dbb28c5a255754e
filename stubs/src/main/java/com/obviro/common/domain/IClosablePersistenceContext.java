// Stand-in for the host platform's persistence context handle: close ends the current thread's persistence context.
package com.obviro.common.domain;

public interface IClosablePersistenceContext {
	void close();
}
