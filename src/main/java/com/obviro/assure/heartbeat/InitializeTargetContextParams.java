package com.obviro.assure.heartbeat;

import com.obviro.runtime.AbstractEvent;

import java.util.Collection;

import oware.polling.PollingSubscription;

/**
 * Event that carries a polling subscription and its targets into InitializeTargetContext. The
 * targets collection may be pruned in place, so it must be mutable.
 */
public class InitializeTargetContextParams extends AbstractEvent {
	private static final long serialVersionUID = 1L;
	/**
	 * Raw collection that is expected to hold IPollingTarget instances.
	 */
	private Collection pollingTargets;
	private PollingSubscription subscription;
	
	/**
	 * @return the pollingTargets
	 */
	public Collection getPollingTargets() {
		return pollingTargets;
	}
	/**
	 * @param pollingTargets the pollingTargets to set
	 */
	public void setPollingTargets(Collection pollingTargets) {
		this.pollingTargets = pollingTargets;
	}
	/**
	 * @return the subscription
	 */
	public PollingSubscription getSubscription() {
		return subscription;
	}
	/**
	 * @param subscription the subscription to set
	 */
	public void setSubscription(PollingSubscription subscription) {
		this.subscription = subscription;
	}
}
