// Stand-in for the host platform's domain constraint kind: how a context helper's entity is restricted to a user's domain.
package com.obviro.redcell.container.context;

public enum DomainConstraintType {
	COLUMN
}
