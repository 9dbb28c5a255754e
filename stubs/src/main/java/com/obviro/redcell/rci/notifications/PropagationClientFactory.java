// Stand-in for the host platform's propagation client factory: answers the bound IPropagationClient.
package com.obviro.redcell.rci.notifications;

import com.obviro.common.binder.Factory;

public class PropagationClientFactory {

	public static IPropagationClient createPropagationClient() {
		return (IPropagationClient) Factory.getInstance(IPropagationClient.class);
	}
}
