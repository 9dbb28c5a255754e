// Stand-in for the host platform's entity manager view (5.8): adds pausing and restarting its polling.
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCEntityManager58 extends IRCEntityManager57 {
	void pausePolling();

	void startPolling();
}
