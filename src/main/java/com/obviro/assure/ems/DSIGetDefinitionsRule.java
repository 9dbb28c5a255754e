/*
 * Answers an inventory-definitions request by registering one secondary entity type for the EMS,
 * keyed EM_EMS under EM and bound to the EMS class name. It reads the IEInvDefinitions from the
 * request and replaces its entity-type set with one holding only that type. It then hands the same
 * object back as the response and sets success.
 */
package com.obviro.assure.ems;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil51;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.runtime.AbstractRule;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class DSIGetDefinitionsRule extends
		AbstractRule<OCIMethodParams> {
	static final Logger log4j = OWLog4JUtil
			.getLogger(DSIGetDefinitionsRule.class);

	public DSIGetDefinitionsRule() {
		super();
		this.lockingType = 8;
	}

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		try {
			IInventoryUtil51 _invUtil = InvDataUtilFactory
					.createInventoryUtil();

			InvEntityTypeNPC _emsEntityType = _invUtil
					.createSecondaryEntityTypeDefinition("EM_EMS", "EM",
							"com.obviro.assure.ems.EMS");

			IEInvDefinitions _realParamSet = (IEInvDefinitions) pParamSet
					.getRequest().getInParams();
			// A fresh set is installed, so any entity types the caller already placed in the
			// request are discarded rather than added to.
			_realParamSet.setInvEntityTypes(new HashSet());
			_realParamSet.getInvEntityTypes().add(_emsEntityType);

			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
		} catch (Exception _e) {
			log4j.error("EMS type definition failed", _e);
		}
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}
}
