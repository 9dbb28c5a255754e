// Stand-in for the host platform's unit of work: commits or rolls back what the current thread's persistence context holds.
package com.obviro.common.domain;

public interface IUnitOfWork {
	void commit();

	void rollback();
}
