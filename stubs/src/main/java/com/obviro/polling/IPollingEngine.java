// Stand-in for the host platform's polling engine contract: per-target state kept between polls, and the pool types.
package com.obviro.polling;

public interface IPollingEngine {
	enum PoolType {
		Heartbeat("Heartbeat");

		private final String poolID;

		PoolType(String pPoolID) {
			poolID = pPoolID;
		}

		public String getPoolID() {
			return poolID;
		}
	}

	Object getTargetState(String pSubscriptionOID, IPollingTarget pTarget, String pKey);

	void putTargetState(String pSubscriptionOID, IPollingTarget pTarget, String pKey, Object pState);
}
