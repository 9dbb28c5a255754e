/*
 * Separates a single severity's row of alarm counts from the summed TOTAL row.
 */
package com.obviro.assure.domain.vo;

/**
 * Kind of an alarm-count row: one severity's row, or the TOTAL row that sums them.
 */
public enum SeverityType {
	SEVERITY,
	TOTAL
}
