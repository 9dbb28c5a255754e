// Stand-in for the host platform's OWRange: the lower and upper bound of a numeric attribute.
package com.obviro.runtime;

import java.io.Serializable;
import java.math.BigDecimal;

public class OWRange implements Serializable {
	private static final long serialVersionUID = 1L;

	private final BigDecimal lower;
	private final BigDecimal upper;

	public OWRange(BigDecimal pLower, BigDecimal pUpper) {
		lower = pLower;
		upper = pUpper;
	}
}
