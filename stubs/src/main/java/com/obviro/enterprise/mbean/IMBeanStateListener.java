// Stand-in for the host platform's service lifecycle: the container calls create, start, stop and destroy on each service.
package com.obviro.enterprise.mbean;

public interface IMBeanStateListener {
	void createService() throws Exception;

	void startService() throws Exception;

	void stopService() throws Exception;

	void destroyService() throws Exception;
}
