// Stand-in for the host platform's polling target: one polled entity (its key) with context objects by name.
package com.obviro.polling;

public interface IPollingTarget {
	String getTargetKey();

	Object getContext(String pName);

	void setContext(String pName, Object pContext);
}
