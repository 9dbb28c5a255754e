// Stand-in for the host platform's polling store data: the parameter set handed to the storage rule (its rule name is set by the setup rule), carrying a subscription and the state its handler keeps per target.
package com.obviro.redcell.rci.polling;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;

import oware.polling.PollingSubscription;

public class PollingStoreData extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private PollingSubscription subscription;
	/** target key -> state key -> state, as the engine keeps it for the subscription. */
	private Map<String, Map<String, Object>> targetStates;

	public PollingSubscription getSubscription() {
		return subscription;
	}

	public void setSubscription(PollingSubscription pSubscription) {
		subscription = pSubscription;
	}

	public Map<String, Map<String, Object>> getTargetStates() {
		return targetStates;
	}

	public void setTargetStates(Map<String, Map<String, Object>> pTargetStates) {
		targetStates = pTargetStates;
	}
}
