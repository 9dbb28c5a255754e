// Stand-in for the host platform's default get-object rule: makes the entity type's object class (constructor (String oid, IInvTxn56)) for the entity, or the generic object.
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataManager;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.runtime.AbstractRule;

public class InvDataSupplierDefaultGetInvObject extends AbstractRule<OCIMethodParams> {

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IEGetInvObject _request = (IEGetInvObject) pParamSet.getRequest().getInParams();
		InvEntityTypeNPC _type = new InvDataManager().getInvType(_request.getEntityType());
		if (_type == null)
			throw new InvException("no data supplier defines entity type " + _request.getEntityType());
		IInvTxn56 _txn = _request.getInvTxn();
		if (_type.getInvObjectClassName() != null)
			_request.setInvObject((IInvObject54) Class.forName(_type.getInvObjectClassName()).getConstructor(String.class, IInvTxn56.class)
					.newInstance(_request.getEntityOID(), _txn));
		else
			_request.setInvObject(InvDataUtilFactory.createInvBaseObject(_request.getEntityOID(), _type.getInvEntityType(), _txn.getBOM()));
		pParamSet.getResponse().setOutParams(_request);
		pParamSet.getResponse().setSuccess(true);
	}
}
