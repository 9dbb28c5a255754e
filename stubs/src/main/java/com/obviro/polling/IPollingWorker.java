// Stand-in for the host platform's polling worker contract: polls targets and posts one result per target to the session.
package com.obviro.polling;

import com.obviro.runtime.OWBaseBean;

import java.util.List;
import java.util.Map;

public interface IPollingWorker {
	void configure(OWBaseBean pConfig) throws IllegalArgumentException;

	Map<String, IPollingAttributeDef> createAttributeDefs();

	void executeWork(IPollingSession pSession, List<IPollingTarget> pTargets) throws Exception;

	void registerExecutionSkip(IPollingEngine pEngine, String pSubscriptionOID, List<IPollingTarget> pTargets);
}
