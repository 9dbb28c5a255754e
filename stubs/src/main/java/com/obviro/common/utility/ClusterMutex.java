// Stand-in for the host platform's ClusterMutex: a named lock shared by every holder in the cluster; here one node, so one lock per name in this process.
package com.obviro.common.utility;

import java.util.HashMap;
import java.util.Map;

public class ClusterMutex {
	/** Name to [owner, hold count]. */
	private static final Map<String, Object[]> HELD = new HashMap<String, Object[]>();

	private final String name;

	public ClusterMutex(String pName) {
		name = pName;
	}

	/** Waits up to pTimeoutMillis for the lock; the same owner may take it again (and must release it as often). */
	public void acquire(String pOwner, long pTimeoutMillis) throws Exception {
		long _deadline = System.currentTimeMillis() + pTimeoutMillis;
		synchronized (HELD) {
			while (true) {
				Object[] _held = HELD.get(name);
				if (_held == null) {
					HELD.put(name, new Object[] { pOwner, Integer.valueOf(1) });
					return;
				}
				if (_held[0].equals(pOwner)) {
					_held[1] = Integer.valueOf(((Integer) _held[1]).intValue() + 1);
					return;
				}
				long _wait = _deadline - System.currentTimeMillis();
				if (_wait <= 0)
					throw new IllegalStateException("lock " + name + " held by " + _held[0] + "; " + pOwner + " timed out");
				HELD.wait(_wait);
			}
		}
	}

	public void release(String pOwner) throws Exception {
		synchronized (HELD) {
			Object[] _held = HELD.get(name);
			if (_held == null || !_held[0].equals(pOwner))
				throw new IllegalStateException("lock " + name + " is not held by " + pOwner);
			int _count = ((Integer) _held[1]).intValue() - 1;
			if (_count > 0)
				_held[1] = Integer.valueOf(_count);
			else {
				HELD.remove(name);
				HELD.notifyAll();
			}
		}
	}
}
