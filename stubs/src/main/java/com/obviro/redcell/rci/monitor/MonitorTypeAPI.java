// Stand-in for the host platform's monitor type definition: a monitor type (id, texts, drop-in form, entity types, worker and router) filled by its setup rule.
package com.obviro.redcell.rci.monitor;

import com.obviro.component.oci.transport.OCIDefinitionEvent;

import java.util.ArrayList;
import java.util.List;

public class MonitorTypeAPI extends OCIDefinitionEvent {
	private static final long serialVersionUID = 1L;

	private String monitorTypeID;
	private String description;
	private String displayName;
	private String dropInFormClassName;
	private final List<String> supportedEntityTypes = new ArrayList<String>();
	private String workerClassName;
	private String routerClassName;

	public void setMonitorTypeID(String pID) {
		monitorTypeID = pID;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public void setDisplayName(String pDisplayName) {
		displayName = pDisplayName;
	}

	public void setDropInFormClassName(String pClassName) {
		dropInFormClassName = pClassName;
	}

	/** The form the monitor editor shows to configure the type's worker. */
	public String getDropInFormClassName() {
		return dropInFormClassName;
	}

	public List<String> getSupportedEntityTypes() {
		return supportedEntityTypes;
	}

	public void setWorkerClassName(String pClassName) {
		workerClassName = pClassName;
	}

	/** The polling worker class a monitor of this type runs. */
	public String getWorkerClassName() {
		return workerClassName;
	}

	public void setRouterClassName(String pClassName) {
		routerClassName = pClassName;
	}

	/** The polling router class that finds a monitor's targets. */
	public String getRouterClassName() {
		return routerClassName;
	}
}
