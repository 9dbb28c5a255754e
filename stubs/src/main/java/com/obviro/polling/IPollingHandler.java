// Stand-in for the host platform's polling handler contract: acts on each result a worker posts.
package com.obviro.polling;

import com.obviro.runtime.OWBaseBean;

public interface IPollingHandler {
	void configure(OWBaseBean pConfig) throws IllegalArgumentException;

	void processResult(IPollingSession pSession, IPollingResult pResult);
}
