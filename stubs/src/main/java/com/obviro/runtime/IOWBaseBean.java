// Stand-in for the host platform's IOWBaseBean: a bean whose properties are read by attribute name.
package com.obviro.runtime;

import java.io.Serializable;

public interface IOWBaseBean extends Serializable {
	Object readProperty(String pName);
}
