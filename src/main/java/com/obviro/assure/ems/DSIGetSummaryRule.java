/*
 * Fills an inventory summary request with one shared summary naming the EMS. The text comes from
 * the system property redcell.ems.displayname. Without that property it comes from message EM_EMS
 * 1, and if the result is null or blank it is the literal EMS.
 */
package com.obviro.assure.ems;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.runtime.AbstractRule;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class DSIGetSummaryRule extends
		AbstractRule<OCIMethodParams> {
	static final Logger log4j = OWLog4JUtil.getLogger(DSIGetSummaryRule.class);

	public DSIGetSummaryRule() {
		this.lockingType = 8;
	}

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IEInvGetSummaries _params = (IEInvGetSummaries) pParamSet.getRequest().getInParams();
		// Clears the request's reference, so the summaries object travels back only through the
		// response.
		pParamSet.getRequest().setInParams(null);
		// The message lookup runs even when the property is set, because it is evaluated as the
		// default argument.
		String _emsName = System.getProperty("redcell.ems.displayname",
				OWMSGQuery.fetchMessage("EM_EMS", 1L));

		if ((_emsName == null) || (_emsName.trim().length() == 0)) {
			_emsName = "EMS";
		}

		InvDataSummaryNPC _npc = new InvDataSummaryNPC();
		_npc.setText(_emsName);

		// Each existing key is pointed at the same summary object. No keys are added or removed,
		// so an empty map comes back empty.
		Map _summaries = _params.getInvSummaries();
		Iterator _iter = _summaries.entrySet().iterator();
		while(_iter.hasNext()) {
			Map.Entry _entry = (Map.Entry)_iter.next();
			_entry.setValue(_npc);
		}

		pParamSet.getResponse().setOutParams(_params);
		pParamSet.getResponse().setSuccess(true);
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
