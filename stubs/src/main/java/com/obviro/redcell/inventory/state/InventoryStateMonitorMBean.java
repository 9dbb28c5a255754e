// Stand-in for the host platform's inventory state monitor service: listens to the entity state monitor and keeps the latest 10000 inventory changes with the time each was posted, to answer the changes posted since a time.
package com.obviro.redcell.inventory.state;

import com.obviro.redcell.rci.inventory.state.CumulativeEntityStateChanges;
import com.obviro.redcell.rci.inventory.state.EntityStateChanges;
import com.obviro.redcell.rci.inventory.state.EntityStateMonitorFactory;
import com.obviro.redcell.rci.inventory.state.IEntityStateChangeListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class InventoryStateMonitorMBean implements IEntityStateChangeListener {
	private static final int KEPT = 10000;
	private static InventoryStateMonitorMBean instance;

	/** {posted time, changes}, oldest first. */
	private final ArrayDeque<Object[]> changes = new ArrayDeque<Object[]>();

	private InventoryStateMonitorMBean() {
	}

	public static synchronized InventoryStateMonitorMBean getInstance() {
		if (instance == null) {
			instance = new InventoryStateMonitorMBean();
			EntityStateMonitorFactory.createEntityStateMonitor().registerListener(instance);
		}
		return instance;
	}

	public synchronized void processEntityStateChanges(EntityStateChanges pChanges) {
		if (changes.size() == KEPT) {
			changes.removeFirst();
		}
		changes.addLast(new Object[] { Long.valueOf(System.currentTimeMillis()), pChanges });
	}

	/** Every change is kept as it is posted, so the cache is complete up to now. */
	public long getCacheContentEndTime() {
		return System.currentTimeMillis();
	}

	/** The changes posted at or after pSince, in order. */
	public synchronized CumulativeEntityStateChanges getStateChanges(long pSince) {
		List<EntityStateChanges> since = new ArrayList<EntityStateChanges>();
		for (Object[] entry : changes) {
			if (((Long) entry[0]).longValue() >= pSince) {
				since.add((EntityStateChanges) entry[1]);
			}
		}
		return new CumulativeEntityStateChanges(since);
	}
}
