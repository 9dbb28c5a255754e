// Stand-in for the host platform's thread pool: a java.util.concurrent ThreadPoolExecutor whose threads are named and daemon.
package com.obviro.polling;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class OWThreadPoolExecutor extends ThreadPoolExecutor {
	private static final AtomicInteger POOLS = new AtomicInteger();

	public OWThreadPoolExecutor(int pCoreSize, int pMaxSize, long pKeepAlive, TimeUnit pUnit, BlockingQueue<Runnable> pQueue,
			RejectedExecutionHandler pRejectedHandler) {
		super(pCoreSize, pMaxSize, pKeepAlive, pUnit, pQueue, namedThreads("OWThreadPool-" + POOLS.incrementAndGet()), pRejectedHandler);
	}

	private static ThreadFactory namedThreads(final String pPrefix) {
		final AtomicInteger count = new AtomicInteger();
		return new ThreadFactory() {
			@Override
			public Thread newThread(Runnable pRunnable) {
				Thread t = new Thread(pRunnable, pPrefix + "-" + count.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		};
	}
}
