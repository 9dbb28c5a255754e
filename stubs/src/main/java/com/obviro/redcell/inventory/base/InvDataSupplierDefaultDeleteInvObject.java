// Stand-in for the host platform's default delete rule: hands the entity's stored bean to the transaction for deletion.
package com.obviro.redcell.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;

public class InvDataSupplierDefaultDeleteInvObject extends AbstractRule<OCIMethodParams> {

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IEDeleteInvObject _request = (IEDeleteInvObject) pParamSet.getRequest().getInParams();
		IOWBean _bean = (IOWBean) getBOM().getObject(new OWBOMQueryByOWOID(new OWOID(_request.getEntityOID()))).getReturnObject();
		_request.getInvTxn().deleteObject(_bean);
		pParamSet.getResponse().setOutParams(_request);
		pParamSet.getResponse().setSuccess(true);
	}
}
