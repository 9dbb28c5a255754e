// Stand-in for the host platform's HA service base: the lifecycle the container calls, a logger, the cluster partition and the shared state map.
package com.obviro.enterprise.mbean.base;

import com.obviro.enterprise.mbean.IMBeanStateListener;

import java.util.List;

import org.apache.log4j.Logger;

public abstract class AbstractHAMBean implements IMBeanStateListener {
	protected final LocalPartition partition = LocalPartition.getInstance();
	protected final HAStateMap dsMap = HAStateMap.getInstance();
	private final Logger logger = Logger.getLogger(getClass());

	public Logger logger() {
		return logger;
	}

	public void createService() throws Exception {
	}

	public void startService() throws Exception {
		logger.debug("service starting");
	}

	public void stopService() throws Exception {
		logger.debug("service stopping");
	}

	public void destroyService() throws Exception {
	}

	public List<String> getCurrentView() {
		return partition.getCurrentView();
	}
}
