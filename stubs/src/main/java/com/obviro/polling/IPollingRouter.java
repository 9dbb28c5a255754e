// Stand-in for the host platform's polling router contract: finds a subscription's targets and assigns them to mediation partitions.
package com.obviro.polling;

import com.obviro.common.exception.OWUserException;

import java.util.Collection;
import java.util.Map;

import oware.polling.PollingSubscription;

public interface IPollingRouter {
	/** The subscription's current targets, with their context, by partition name. */
	Map<String, Collection<IPollingTarget>> routeTargets(PollingSubscription pSubscription) throws OWUserException;

	Map<String, Collection<IPollingTarget>> assignTargets(PollingSubscription pSubscription, Collection<IPollingTarget> pTargets) throws OWUserException;
}
