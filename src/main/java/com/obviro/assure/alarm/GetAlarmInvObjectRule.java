/*
 * Returns an inventory object for one alarm entity. runRule builds an AlarmObject from the entity
 * OID and inventory transaction carried in the request, stores it on the request params and sends
 * those same params back as the successful response.
 */
package com.obviro.assure.alarm;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class GetAlarmInvObjectRule extends AbstractRule<OCIMethodParams> {

	static final Logger log4j = OWLog4JUtil.getLogger(GetAlarmInvObjectRule.class);

	public GetAlarmInvObjectRule() {
		lockingType = 8;
	}

	public void runRule(OCIMethodParams pParamSet) throws Exception {

		IEGetInvObject _realParamSet = null;

		try {
			_realParamSet = (IEGetInvObject) pParamSet.getRequest()
					.getInParams();

			AlarmObject _retVal = new AlarmObject(_realParamSet.getEntityOID(),
					_realParamSet.getInvTxn());

			_realParamSet.setInvObject(_retVal);

			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);

		} catch (OWBOMNotFoundException _e) {
			log4j.error("Rule", _e);

			throw new OWUserException(_e, (String) null,
					"RC_INVENTORY", 5, 3);
		} catch (Exception _e) {
			log4j.error("Rule", _e);

			throw new OWUserException(_e, (String) null,
					"RC_INVENTORY", 1, 3);
		}
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}

	public boolean isWebServiceDeployable() {
		return false;
	}

	public boolean isSecure() {
		return false;
	}
}
