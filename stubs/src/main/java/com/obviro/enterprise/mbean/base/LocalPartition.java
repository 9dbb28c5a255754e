// Stand-in for the host platform's cluster partition: one node, so the view is this node and a cluster call reaches the handler registered here.
package com.obviro.enterprise.mbean.base;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalPartition {
	private static final LocalPartition instance = new LocalPartition();
	private final Map<String, Object> handlers = new ConcurrentHashMap<String, Object>();

	private LocalPartition() {
	}

	public static LocalPartition getInstance() {
		return instance;
	}

	public void registerRPCHandler(String pServiceName, Object pHandler) {
		handlers.put(pServiceName, pHandler);
	}

	public void unregisterRPCHandler(String pServiceName, Object pHandler) {
		handlers.remove(pServiceName, pHandler);
	}

	public List<String> getCurrentView() {
		return Collections.singletonList(System.getProperty("em.bind.address", "127.0.0.1"));
	}

	/** Calls the method on every member of the view; with pExcludeSelf the only member is left out. Answers the members' results. */
	public List<Object> callMethodOnCluster(String pServiceName, String pMethodName, Object[] pArgs, Class<?>[] pTypes, boolean pExcludeSelf)
			throws Exception {
		List<Object> _results = new ArrayList<Object>();
		if (pExcludeSelf) {
			return _results;
		}
		Object _handler = handlers.get(pServiceName);
		if (_handler == null) {
			throw new IllegalStateException("No handler registered for " + pServiceName);
		}
		Method _method = _handler.getClass().getMethod(pMethodName, pTypes);
		try {
			_results.add(_method.invoke(_handler, pArgs));
		} catch (InvocationTargetException _e) {
			Throwable _cause = _e.getCause();
			throw _cause instanceof Exception ? (Exception) _cause : _e;
		}
		return _results;
	}
}
