// Stand-in for the host platform's cluster-shared state map: values by category and key, shared by the services of this node while it runs.
package com.obviro.enterprise.mbean.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class HAStateMap {
	private static final HAStateMap instance = new HAStateMap();
	private final Map<String, Map<String, Object>> categories = new HashMap<String, Map<String, Object>>();

	private HAStateMap() {
	}

	public static HAStateMap getInstance() {
		return instance;
	}

	public synchronized Set<String> getAllCategories() {
		return new HashSet<String>(categories.keySet());
	}

	public synchronized void set(String pCategory, String pKey, Object pValue) {
		Map<String, Object> _category = categories.get(pCategory);
		if (_category == null) {
			_category = new LinkedHashMap<String, Object>();
			categories.put(pCategory, _category);
		}
		_category.put(pKey, pValue);
	}

	public synchronized void remove(String pCategory, String pKey) {
		Map<String, Object> _category = categories.get(pCategory);
		if (_category != null) {
			_category.remove(pKey);
		}
	}

	/** A copy of the keys of a category (empty for an unknown one), so a caller may remove while it iterates. */
	public synchronized Collection<String> getAllKeys(String pCategory) {
		Map<String, Object> _category = categories.get(pCategory);
		return _category == null ? new ArrayList<String>() : new ArrayList<String>(_category.keySet());
	}

	/** The node stops: the shared state goes with it. */
	public synchronized void clear() {
		categories.clear();
	}
}
