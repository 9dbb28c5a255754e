// Stand-in for the host platform's polling target: a target key and its named context objects.
package com.obviro.polling;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PollingTargetImpl implements IPollingTarget, Serializable {
	private static final long serialVersionUID = 1L;

	private final String targetKey;
	private final Map<String, Object> contexts = new HashMap<String, Object>();

	public PollingTargetImpl(String pTargetKey) {
		targetKey = pTargetKey;
	}

	@Override
	public String getTargetKey() {
		return targetKey;
	}

	@Override
	public synchronized Object getContext(String pName) {
		return contexts.get(pName);
	}

	@Override
	public synchronized void setContext(String pName, Object pContext) {
		contexts.put(pName, pContext);
	}

	@Override
	public String toString() {
		return "PollingTarget[" + targetKey + "]";
	}
}
