/*
 * Registers the alarm inventory data supplier's two handlers. runRule takes the definition event
 * from the setup params and attaches two events: an IEInvDefinitions event naming the rule that
 * returns alarm attribute definitions, and an IEInvData event naming the rule that collects alarm
 * data. Success is set only after both are attached.
 */
package com.obviro.assure.alarm;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class EquipmentAlarmDataSupplierSetup extends AbstractRule<OCISetupParams> {

	static final Logger log4j = OWLog4JUtil.getLogger(EquipmentAlarmDataSupplierSetup.class);

	public EquipmentAlarmDataSupplierSetup() {
		lockingType = 8;
	}

	public void runRule(OCISetupParams pParamSet) throws Exception {

		try {

			IEInvDataSupplier _apiDefEvent = (IEInvDataSupplier) (Object) pParamSet.getDefinitionEvent();
			IEInvDefinitions _event = new IEInvDefinitions();
			_event.set_OW_RuleName("com.obviro.assure.alarm.GetEquipmentAlarmDefinitionsRule");
			_apiDefEvent.setGetInvDefinitions(_event);

			IEInvData _event2 = new IEInvData();
			_event2.set_OW_RuleName("com.obviro.assure.alarm.EquipmentAlarmCollectRule");
			_apiDefEvent.setGetInvData(_event2);

		} catch (Exception _e) {
			// Any failure, including the cast of the definition event, is logged and rethrown as
			// an OWUserException, so setSuccess below is never reached.
			log4j.error(_e);

			throw new OWUserException(_e, (String) null,
					"RC_INVENTORY", 1, 3);
		}

		pParamSet.setSuccess(true);
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.component.oci.transport.OCISetupParams";
	}

	public boolean isWebServiceDeployable() {
		return false;
	}

	public boolean isSecure() {
		return false;
	}
}
