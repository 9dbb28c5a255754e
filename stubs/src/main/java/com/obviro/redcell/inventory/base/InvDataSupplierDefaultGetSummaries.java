// Stand-in for the host platform's default summaries rule of a data supplier: an entity's summary is its name attribute (an attribute id ending in "_Name"), else its OID.
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvBeanDataSource;
import com.obviro.redcell.rci.inventory.base.InvDataManager;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InvDataSupplierDefaultGetSummaries extends AbstractRule<OCIMethodParams> {

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IEInvGetSummaries _request = (IEInvGetSummaries) pParamSet.getRequest().getInParams();
		InvEntityTypeNPC _type = new InvDataManager().getInvType(_request.getEntityType());
		String _nameAttr = null;
		if (_type != null)
			for (InvAttributeNPC _attr : _type.getInvAttributes())
				if (_nameAttr == null && _attr.getAttrName().endsWith("_Name"))
					_nameAttr = _attr.getAttrName();
		Map _summaries = _request.getInvSummaries();
		List _beans;
		try {
			_beans = _summaries.isEmpty() ? Collections.emptyList()
					: getBOM().getObjects(new OWBOMQueryByOWOIDs(new ArrayList(_summaries.keySet()))).getReturnObjects();
		} catch (OWBOMNotFoundException _e) {
			_beans = Collections.emptyList();
		}
		for (Object _o : _beans) {
			IOWBean _bean = (IOWBean) _o;
			String _oid = _bean.getHandle().getOID();
			Object _name = _nameAttr == null ? null : InvBeanDataSource.read(_bean, _nameAttr);
			_summaries.put(_oid, new InvDataSummaryNPC(_oid, _name != null ? _name.toString() : _oid, _type == null ? null : _type.getIcon()));
		}
		pParamSet.getResponse().setOutParams(_request);
		pParamSet.getResponse().setSuccess(true);
	}
}
