// Stand-in for the host platform's OWAppServerUtility: facts about this process as the one server node (settings em.appserver, em.partition.name).
package com.obviro.common.utility;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public final class OWAppServerUtility {
	private static final Logger log = Logger.getLogger(OWAppServerUtility.class);

	private OWAppServerUtility() {
	}

	/** True unless this process is started as a client (em.appserver=false). */
	public static boolean isApplicationServer() {
		return Boolean.parseBoolean(System.getProperty("em.appserver", "true"));
	}

	public static boolean isCurrentProcessOnServer() {
		return isApplicationServer();
	}

	public static String getPartitionName() {
		return System.getProperty("em.partition.name", "local");
	}

	/** The partition that serves clients: with one node, this one. */
	public static String getExternalPartitionName() {
		return getPartitionName();
	}

	/** Only this node's partition exists, and it is ready once this process runs as the server. */
	public static boolean isServerReady(String pPartition) {
		return isApplicationServer() && getPartitionName().equals(pPartition);
	}

	/** A naming context; nothing is bound in it on this node. */
	public static InitialContext getInitialContext(String pPartition, boolean pCache) throws NamingException {
		return new InitialContext();
	}

	/** Stops this server process. */
	public static void shutdownServer() {
		log.fatal("server shutdown requested");
		System.exit(1);
	}
}
