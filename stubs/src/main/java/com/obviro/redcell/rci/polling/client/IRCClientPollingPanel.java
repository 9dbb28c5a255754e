// Stand-in for the host platform's client polling panel: a view the client refreshes every polling cycle.
package com.obviro.redcell.rci.polling.client;

public interface IRCClientPollingPanel {
	/** Seconds between refreshes. */
	int getPollingCycle();

	void refresh();
}
