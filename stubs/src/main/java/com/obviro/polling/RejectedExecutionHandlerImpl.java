// Stand-in for the host platform's rejected-task policy: a task the full pool refuses runs in the submitting thread (dropped once the pool is shut down).
package com.obviro.polling;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.log4j.Logger;

public class RejectedExecutionHandlerImpl implements RejectedExecutionHandler {
	private static final Logger LOG = Logger.getLogger(RejectedExecutionHandlerImpl.class);

	@Override
	public void rejectedExecution(Runnable pTask, ThreadPoolExecutor pExecutor) {
		if (pExecutor.isShutdown()) {
			LOG.warn("pool is shut down; task dropped: " + pTask);
			return;
		}
		LOG.warn("pool and queue are full (" + pExecutor.getPoolSize() + " threads, " + pExecutor.getQueue().size() + " queued); running the task in the caller");
		pTask.run();
	}
}
