// Stand-in for the host platform's ExpiringMap: a map whose entries expire a set time after they were last read or written.
package com.obviro.common.collections;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ExpiringMap<K, V> extends AbstractMap<K, V> {
	public enum ExpirationPolicy {
		/** An entry lives on while it is read or written. */
		ACCESSED
	}

	private final long lifeMillis;
	/** Key to [value, expiry time in millis]. */
	private final Map<K, Object[]> entries = new HashMap<K, Object[]>();

	private ExpiringMap(long pLifeMillis) {
		lifeMillis = pLifeMillis;
	}

	public static Builder<Object, Object> builder() {
		return new Builder<Object, Object>();
	}

	public synchronized V get(Object pKey) {
		purge();
		Object[] _e = entries.get(pKey);
		if (_e == null)
			return null;
		_e[1] = Long.valueOf(System.currentTimeMillis() + lifeMillis);
		return (V) _e[0];
	}

	public synchronized boolean containsKey(Object pKey) {
		return get(pKey) != null || entries.containsKey(pKey);
	}

	public synchronized V put(K pKey, V pValue) {
		purge();
		Object[] _old = entries.put(pKey, new Object[] { pValue, Long.valueOf(System.currentTimeMillis() + lifeMillis) });
		return _old == null ? null : (V) _old[0];
	}

	public synchronized V remove(Object pKey) {
		Object[] _old = entries.remove(pKey);
		return _old == null ? null : (V) _old[0];
	}

	public synchronized void clear() {
		entries.clear();
	}

	/** A copy of the entries not yet expired. */
	public synchronized Set<Map.Entry<K, V>> entrySet() {
		purge();
		Map<K, V> _live = new LinkedHashMap<K, V>();
		for (Map.Entry<K, Object[]> _e : entries.entrySet())
			_live.put(_e.getKey(), (V) _e.getValue()[0]);
		return _live.entrySet();
	}

	private void purge() {
		long _now = System.currentTimeMillis();
		for (Iterator<Object[]> _it = entries.values().iterator(); _it.hasNext();)
			if (((Long) _it.next()[1]).longValue() <= _now)
				_it.remove();
	}

	public static class Builder<K, V> {
		private long lifeMillis = 60000L;

		public Builder<K, V> expirationPolicy(ExpirationPolicy pPolicy) {
			return this;
		}

		public Builder<K, V> expiration(long pDuration, TimeUnit pUnit) {
			lifeMillis = pUnit.toMillis(pDuration);
			return this;
		}

		public <K1 extends K, V1 extends V> ExpiringMap<K1, V1> build() {
			return new ExpiringMap<K1, V1>(lifeMillis);
		}
	}
}
