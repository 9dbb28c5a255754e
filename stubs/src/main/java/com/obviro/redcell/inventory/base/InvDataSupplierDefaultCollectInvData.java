// Stand-in for the host platform's default collect rule of a data supplier: adds its entity type's attributes to the rows whose entity is one of its stored beans.
package com.obviro.redcell.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvBeanDataSource;
import com.obviro.redcell.rci.inventory.base.InvDataManager;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InvDataSupplierDefaultCollectInvData extends AbstractRule<OCIMethodParams> {

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IEInvData _request = (IEInvData) pParamSet.getRequest().getInParams();
		InvEntityTypeNPC _type = new InvDataManager().getInvType(_request.getEntityType());
		if (_type == null)
			throw new InvException("no data supplier defines entity type " + _request.getEntityType());
		List<String> _oids = new ArrayList<String>();
		for (String _oid : _request.getInvData().getDataValues().getInvDataEntityNPCs().keySet())
			if (_type.getInvClassName() != null && _type.getInvClassName().equals(OWOID.getFullClassName(_oid)))
				_oids.add(_oid);
		List _beans = Collections.emptyList();
		if (!_oids.isEmpty()) {
			try {
				_beans = getBOM().getObjects(new OWBOMQueryByOWOIDs(_oids)).getReturnObjects();
			} catch (OWBOMNotFoundException _e) {
				_beans = Collections.emptyList();
			}
		}
		for (Object _o : _beans) {
			IOWBean _bean = (IOWBean) _o;
			for (Object _attr : _request.getAttributes())
				_request.getInvData().addDataValue(_bean.getHandle().getOID(), (InvAttributeNPC) _attr,
						InvBeanDataSource.read(_bean, ((InvAttributeNPC) _attr).getAttrName()));
		}
		pParamSet.getResponse().setOutParams(_request);
		pParamSet.getResponse().setSuccess(true);
	}
}
