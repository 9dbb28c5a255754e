// Stand-in for the host platform's OWFifoQueue: an in-memory first-in first-out queue whose readers may wait for entries.
package com.obviro.common.utility;

import java.util.ArrayDeque;

public class OWFifoQueue {
	private final ArrayDeque<Object> entries = new ArrayDeque<Object>();

	public synchronized void addObject(Object pObject) {
		entries.addLast(pObject);
		notifyAll();
	}

	public synchronized int available() {
		return entries.size();
	}

	/** The oldest entry, waiting up to pTimeoutMillis (0: until one comes, negative: not at all); null if none came. */
	public synchronized Object readObject(long pTimeoutMillis) throws InterruptedException {
		waitForEntries(pTimeoutMillis);
		return entries.pollFirst();
	}

	/** Up to pMax of the oldest entries, waiting as readObject does for the first; empty if none came. */
	public synchronized Object[] readObjects(int pMax, long pTimeoutMillis) throws InterruptedException {
		waitForEntries(pTimeoutMillis);
		Object[] _result = new Object[Math.min(pMax, entries.size())];
		for (int i = 0; i < _result.length; i++)
			_result[i] = entries.pollFirst();
		return _result;
	}

	private void waitForEntries(long pTimeoutMillis) throws InterruptedException {
		if (pTimeoutMillis < 0)
			return;
		long _deadline = System.currentTimeMillis() + pTimeoutMillis;
		while (entries.isEmpty()) {
			if (pTimeoutMillis == 0) {
				wait();
				continue;
			}
			long _wait = _deadline - System.currentTimeMillis();
			if (_wait <= 0)
				return;
			wait(_wait);
		}
	}
}
