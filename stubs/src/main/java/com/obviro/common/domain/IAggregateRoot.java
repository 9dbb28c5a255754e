// Stand-in for the host platform's aggregate-root marker: marks the entity that roots an aggregate.
package com.obviro.common.domain;

public interface IAggregateRoot<T> {
}
