// Stand-in for the host platform's migration utility: the bean store and the migration log.
package com.obviro.migration;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;

import org.apache.log4j.Logger;

public class OWMigrationUtil {
	private static final Logger log = Logger.getLogger(OWMigrationUtil.class);

	public static IOWBOMClient getBOM() {
		return Factory.getInstance(IOWBOMClient.class);
	}

	public static void debug(String pMessage) {
		log.debug(pMessage);
	}

	public static void warn(String pMessage) {
		log.warn(pMessage);
	}

	public static void warn(String pMessage, Throwable pCause) {
		log.warn(pMessage, pCause);
	}

	public static void error(String pMessage, Throwable pCause) {
		log.error(pMessage, pCause);
	}
}
