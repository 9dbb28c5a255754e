// Stand-in for the host platform's default save rule: validates the object within the transaction and, when it passes, has it save itself into the transaction.
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.runtime.AbstractRule;

public class InvDataSupplierDefaultSaveInvObject extends AbstractRule<OCIMethodParams> {

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IESaveInvObject _request = (IESaveInvObject) pParamSet.getRequest().getInParams();
		IOWBCDTValidationError _error = _request.getInvObject().validate(_request.getInvTxn());
		if (_error == null || !_error.isErrorSeverity())
			_error = _request.getInvObject().saveObject(_request.getInvTxn());
		_request.setValidationError(_error);
		pParamSet.getResponse().setOutParams(_request);
		pParamSet.getResponse().setSuccess(_error == null || !_error.isErrorSeverity());
	}
}
