// Stand-in for the host platform's ICMP pinger: checks each host of a batch for reachability (InetAddress.isReachable) in parallel.
package com.obviro.core.mediation.network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class OWPing {
	private static final Logger LOG = Logger.getLogger(OWPing.class);
	private static final int MAX_THREADS = 32;

	/**
	 * Pings every host named by a key of pHosts and sets its value to the round trip time in ms, or leaves -1 when
	 * no host answered within pTimeout ms on any of 1 + pRetries tries. pDebug 1 logs each answer.
	 */
	public void ICMPEcho(final Hashtable<String, Long> pHosts, final int pRetries, final int pTimeout, final int pDebug) throws Exception {
		if (pHosts.isEmpty()) {
			return;
		}
		ExecutorService pool = Executors.newFixedThreadPool(Math.min(MAX_THREADS, pHosts.size()));
		try {
			List<Future<?>> futures = new ArrayList<Future<?>>();
			for (final String host : new ArrayList<String>(pHosts.keySet())) {
				futures.add(pool.submit(new Runnable() {
					@Override
					public void run() {
						pHosts.put(host, Long.valueOf(ping(host, pRetries, pTimeout, pDebug)));
					}
				}));
			}
			for (Future<?> f : futures) {
				f.get();
			}
		}
		finally {
			pool.shutdown();
			pool.awaitTermination(1, TimeUnit.SECONDS);
		}
	}

	private static long ping(String pHost, int pRetries, int pTimeout, int pDebug) {
		for (int i = 0; i <= Math.max(0, pRetries); i++) {
			try {
				long start = System.nanoTime();
				if (InetAddress.getByName(pHost).isReachable(pTimeout)) {
					long rtt = (System.nanoTime() - start) / 1000000L;
					if (pDebug > 0) {
						LOG.debug(pHost + " answered in " + rtt + " ms");
					}
					return rtt;
				}
			}
			catch (Exception e) {
				LOG.debug("ping " + pHost + " failed", e);
				return -1;
			}
		}
		if (pDebug > 0) {
			LOG.debug(pHost + " did not answer within " + pTimeout + " ms");
		}
		return -1;
	}
}
