// Stand-in for the host platform's unit of work and persistence context over Hibernate: commit/rollback/close act on the current thread's session.
package com.obviro.core.persistence.hibernate;

import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;

public class HibernateUnitOfWork implements IUnitOfWork, IClosablePersistenceContext {
	public void commit() {
		HibernateService.commitCurrent();
	}

	public void rollback() {
		HibernateService.rollbackCurrent();
	}

	public void close() {
		HibernateService.closeCurrent();
	}
}
