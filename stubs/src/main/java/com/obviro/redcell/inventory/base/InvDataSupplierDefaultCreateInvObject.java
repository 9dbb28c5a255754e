// Stand-in for the host platform's default create-object rule: makes a new object of the entity type's object class (constructor (IInvTxn56) or none), or the generic object.
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataManager;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.runtime.AbstractRule;

public class InvDataSupplierDefaultCreateInvObject extends AbstractRule<OCIMethodParams> {

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IECreateInvObject _request = (IECreateInvObject) pParamSet.getRequest().getInParams();
		InvEntityTypeNPC _type = new InvDataManager().getInvType(_request.getEntityType());
		if (_type == null)
			throw new InvException("no data supplier defines entity type " + _request.getEntityType());
		if (_type.getInvObjectClassName() == null) {
			_request.setInvObject(InvDataUtilFactory.createInvBaseObject(_type.getInvEntityType()));
		} else {
			Class _class = Class.forName(_type.getInvObjectClassName());
			try {
				_request.setInvObject((IInvObject54) _class.getConstructor(IInvTxn56.class).newInstance(_request.getInvTxn()));
			} catch (NoSuchMethodException _e) {
				_request.setInvObject((IInvObject54) _class.newInstance());
			}
		}
		pParamSet.getResponse().setOutParams(_request);
		pParamSet.getResponse().setSuccess(true);
	}
}
