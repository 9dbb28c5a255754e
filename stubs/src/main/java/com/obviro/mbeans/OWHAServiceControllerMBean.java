// Stand-in for the host platform's HA service controller: one node, so every registered service instance is the active one.
package com.obviro.mbeans;

import com.obviro.core.servicemgmt.IOWHAService;
import com.obviro.core.servicemgmt.IOWHAServiceController;
import com.obviro.core.servicemgmt.OWHAServiceInfo;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class OWHAServiceControllerMBean implements IOWHAServiceController {
	private static final OWHAServiceControllerMBean instance = new OWHAServiceControllerMBean();
	private final Set<IOWHAService> registered = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<IOWHAService, Boolean>()));

	private OWHAServiceControllerMBean() {
	}

	public static OWHAServiceControllerMBean getInstance() {
		return instance;
	}

	public void register(IOWHAService pService) {
		registered.add(pService);
	}

	public void unregister(IOWHAService pService) {
		registered.remove(pService);
	}

	public boolean isActive(IOWHAService pService) {
		return registered.contains(pService);
	}

	/** The active instance is the registered one on this node, so its clock difference is 0. */
	public OWHAServiceInfo getServiceInfo(IOWHAService pService) {
		return registered.contains(pService) ? new OWHAServiceInfo(pService.getServiceData(), 0) : null;
	}
}
