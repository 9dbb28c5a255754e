// Stand-in for the host platform's polling session: one run of a subscription; results posted to it reach the subscription's handler.
package com.obviro.polling;

public interface IPollingSession {
	void postResult(IPollingResult pResult);

	String getSubscriptionOID();

	IPollingEngine getEngine();
}
