// Stand-in for the host platform's repository contract: add stores (inserts or updates) an entity in the current persistence context.
package com.obviro.common.domain;

public interface IRepository<T> {
	void add(T entity);
}
