// Stand-in for the host platform's value object base: a serializable value with no identity of its own.
package com.obviro.common.domain;

import java.io.Serializable;

public abstract class AbstractValueObject<T> implements Serializable {
	private static final long serialVersionUID = 1L;
}
