// Stand-in for the host platform's OWLog4JUtil: hands out log4j 1.2 loggers.
package com.obviro.common.utility;

import org.apache.log4j.Logger;

public final class OWLog4JUtil {
	private OWLog4JUtil() {
	}

	public static Logger getLogger(Class pClass) {
		return Logger.getLogger(pClass);
	}
}
