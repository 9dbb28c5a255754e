// Stand-in for the host platform's high-availability service: registers with the HA controller and shares its service data with peers.
package com.obviro.core.servicemgmt;

import com.obviro.runtime.IOWBaseBean;

public interface IOWHAService {
	IOWBaseBean getServiceData();
}
