// Stand-in for the host platform's polling API: deploys and undeploys subscriptions on the local polling engine.
package com.obviro.polling;

import java.util.Set;

import oware.polling.PollingSubscription;

public class PollingAPI {

	public void deploy(PollingSubscription pSubscription) throws Exception {
		OWPollingEngineMBean.getInstance().deploy(pSubscription);
	}

	public void undeploy(String pSubscriptionOID) {
		OWPollingEngineMBean.getInstance().undeploy(pSubscriptionOID);
	}

	public void undeploy(String pSubscriptionOID, Set<String> pTargetKeys) {
		OWPollingEngineMBean.getInstance().undeploy(pSubscriptionOID, pTargetKeys);
	}
}
