package com.obviro.assure.command;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.rci.monitor.MonitorTypeAPI;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * This is the rule to register the script monitor type.
 */
public class ScriptMonitorSetupRule extends AbstractRule<OCISetupParams> {
	
	/** The Log4j Category */
	static final Logger log4j = OWLog4JUtil.getLogger(ScriptMonitorSetupRule.class);

	/**
	 * Constructor
	 */
	public ScriptMonitorSetupRule() {
		// Set the rule's locking type
		this.lockingType = 8;
	}

	@Override
	public void runRule(OCISetupParams pParamSet) throws Exception {
		try {
			// Setup the script monitor type
			MonitorTypeAPI _apiDefEvent = (MonitorTypeAPI) pParamSet.getDefinitionEvent();
			// This ID matches the "ScriptMonitor" message group used for the display texts.
			_apiDefEvent.setMonitorTypeID("ScriptMonitor");
			_apiDefEvent.setDescription(OWMSGQuery.fetchMessage("ScriptMonitor", 2L));
			_apiDefEvent.setDisplayName(OWMSGQuery.fetchMessage("ScriptMonitor", 1L));
			// These classes are referenced only by name, so renaming or moving any of them means
			// updating these strings.
			_apiDefEvent.setDropInFormClassName("com.obviro.assure.command.ScriptMonitorDropInForm");
			_apiDefEvent.getSupportedEntityTypes().add("EquipmentManager");
			_apiDefEvent.setWorkerClassName("com.obviro.assure.command.ScriptPollingWorker");
			_apiDefEvent.setRouterClassName("com.obviro.broadscope.monitor.MonitorPollingRouter");
		} catch (Exception _e) {
			// Any failure is rethrown as a user exception, so success is reported only when every
			// setter has run.
			throw new OWUserException(_e, "Error");
		}
		// Report success
		pParamSet.setSuccess(true);
	}

	/**
	 * Static convenience method for retrieving the parameterSet name.
	 * 
	 * @return The ParameterSet Name
	 */
	public static String getParamSetNameStatic() {
		// This must stay equal to the fully qualified name of OCISetupParams, the rule's parameter
		// type.
		return "com.obviro.component.oci.transport.OCISetupParams";
	}

	@Override
	public boolean isSecure() {
		return false;
	}



	@Override
	public boolean isWebServiceDeployable() {
		return false;
	}

}
