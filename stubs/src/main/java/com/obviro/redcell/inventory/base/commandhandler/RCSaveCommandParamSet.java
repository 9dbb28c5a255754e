// Stand-in for the host platform's save command parameter set: the entities to save, each as an RCBeanProxy (no OID: a new entity).
package com.obviro.redcell.inventory.base.commandhandler;

import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.runtime.AbstractEvent;

import java.util.ArrayList;
import java.util.List;

public class RCSaveCommandParamSet extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private List<RCBeanProxy> proxies = new ArrayList<RCBeanProxy>();

	public List<RCBeanProxy> getProxies() {
		return proxies;
	}

	public void setProxies(List<RCBeanProxy> pProxies) {
		proxies = pProxies;
	}
}
