// Stand-in for the host platform's polling router base: target keys -> targets -> context -> partitions, each step supplied by the subclass.
package com.obviro.polling;

import com.obviro.common.exception.OWUserException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import oware.polling.PollingSubscription;

public abstract class AbstractPollingRouter implements IPollingRouter {

	@Override
	public Map<String, Collection<IPollingTarget>> routeTargets(PollingSubscription pSubscription) throws OWUserException {
		Set<String> keys = getAllTargetKeys(pSubscription);
		if (keys == null || keys.isEmpty()) {
			return Collections.emptyMap();
		}
		Collection<IPollingTarget> targets = new ArrayList<IPollingTarget>(keys.size());
		for (String key : keys) {
			targets.add(new PollingTargetImpl(key));
		}
		initTargetContext(pSubscription, targets);
		if (targets.isEmpty()) {
			return Collections.emptyMap();
		}
		return assignTargets(pSubscription, targets);
	}

	protected abstract Set<String> getAllTargetKeys(PollingSubscription pSubscription) throws OWUserException;

	protected abstract void initTargetContext(PollingSubscription pSubscription, Collection<IPollingTarget> pTargets) throws OWUserException;
}
