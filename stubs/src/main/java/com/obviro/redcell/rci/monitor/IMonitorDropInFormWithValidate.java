// Stand-in for the host platform's monitor editor drop-in type: edits a monitor type's worker configuration and checks it.
package com.obviro.redcell.rci.monitor;

import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.runtime.IOWBaseBean;

import java.util.List;
import java.util.Map;

public interface IMonitorDropInFormWithValidate {
	void setMonitor(IInvObject54 pMonitor);

	void setTargetList(List pTargets);

	void setWorkerConfig(IOWBaseBean pConfig);

	IOWBaseBean getWorkerConfig();

	/** False keeps the monitor editor open. */
	boolean isValidData();

	/** The targets the configuration cannot poll; null when all can. */
	List validateTargetList(Map pTargets);
}
