// Stand-in for the host platform's HA service info: the active instance's service data and its clock difference to this node.
package com.obviro.core.servicemgmt;

import com.obviro.runtime.IOWBaseBean;

public class OWHAServiceInfo {
	private final IOWBaseBean serviceData;
	private final long timeDifferential;

	public OWHAServiceInfo(IOWBaseBean pServiceData, long pTimeDifferential) {
		serviceData = pServiceData;
		timeDifferential = pTimeDifferential;
	}

	public IOWBaseBean getServiceData() {
		return serviceData;
	}

	public long getTimeDifferential() {
		return timeDifferential;
	}
}
