// Stand-in for the host platform's IOWBean: a stored bean with an object id, read by attribute name.
package com.obviro.runtime;

import com.obviro.common.utility.OWOID;

public interface IOWBean extends IOWBaseBean {
	OWOID getHandle();

	/** With pNullIfNone an id is not assigned: a bean without one answers null. */
	OWOID getHandle(boolean pNullIfNone);

	boolean isNewInstance();
}
