// Stand-in for the host platform's cluster-peer service of this node: one node, so it is the primary; keeps the notification statistics reported to it.
package com.obviro.mbeans;

public final class OWClusterPeerActiveImpl {
	private static final OWClusterPeerActiveImpl instance = new OWClusterPeerActiveImpl();
	private volatile long notificationsQueued;
	private volatile long notificationsBatched;
	private volatile long notificationsProcessed;
	private volatile long notificationsDropped;
	private volatile long lastReceiveTime;
	private volatile long timeDiffVsActive;

	private OWClusterPeerActiveImpl() {
	}

	public static OWClusterPeerActiveImpl getInstance() throws OWMBeanNotReadyException {
		return instance;
	}

	public boolean isPrimary() {
		return true;
	}

	public void setNotificationsQueued(long pCount) {
		notificationsQueued = pCount;
	}

	public void setNotificationsBatched(long pCount) {
		notificationsBatched = pCount;
	}

	public void setNotificationsProcessed(long pCount) {
		notificationsProcessed = pCount;
	}

	public void setNotificationsDropped(long pCount) {
		notificationsDropped = pCount;
	}

	public void setLastReceiveTime(long pTime) {
		lastReceiveTime = pTime;
	}

	public void setTimeDiffVsActive(long pMillis) {
		timeDiffVsActive = pMillis;
	}

	public String toString() {
		return "queued=" + notificationsQueued + " batched=" + notificationsBatched + " processed=" + notificationsProcessed
				+ " dropped=" + notificationsDropped + " lastReceiveTime=" + lastReceiveTime + " timeDiffVsActive=" + timeDiffVsActive;
	}
}
