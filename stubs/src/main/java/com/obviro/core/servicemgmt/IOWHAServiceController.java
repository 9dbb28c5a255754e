// Stand-in for the host platform's HA controller: decides which registered instance of a service is active and tells its state.
package com.obviro.core.servicemgmt;

public interface IOWHAServiceController {
	void register(IOWHAService pService);

	void unregister(IOWHAService pService);

	boolean isActive(IOWHAService pService);

	OWHAServiceInfo getServiceInfo(IOWHAService pService);
}
