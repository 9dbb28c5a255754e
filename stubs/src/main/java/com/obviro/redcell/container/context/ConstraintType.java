// Stand-in for the host platform's context constraint kind: whether a context helper constrains queries by SQL or by filter criteria.
package com.obviro.redcell.container.context;

public enum ConstraintType {
	SQL, FILTER_CRITERIA
}
