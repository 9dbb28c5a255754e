// Stand-in for the host platform's runtime helper of the RC layer: tells whether this process is the running server.
package com.obviro.legacy.redcell.common.util;

import com.obviro.enterprise.base.HostServer;

import org.apache.log4j.Logger;

public final class RedCellRuntimeUtil {
	private static final Logger log = Logger.getLogger(RedCellRuntimeUtil.class);

	private RedCellRuntimeUtil() {
	}

	public static boolean onServer() {
		return HostServer.isRunning();
	}

	public static void printStackTrace(Throwable pThrowable) {
		log.error(pThrowable.getMessage(), pThrowable);
	}
}
