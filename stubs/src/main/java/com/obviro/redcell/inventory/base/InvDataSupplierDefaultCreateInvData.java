// Stand-in for the host platform's default query rule of a data supplier: reads the stored beans of the filter's entity type, keeps those that pass the filter, sorts them and answers the requested attributes.
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IInvFilterEvaluator51;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvBeanDataSource;
import com.obviro.redcell.rci.inventory.base.InvData;
import com.obviro.redcell.rci.inventory.base.InvDataManager;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.base.InvFilterEvaluator;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InvDataSupplierDefaultCreateInvData extends AbstractRule<OCIMethodParams> {

	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IECreateInvData _request = (IECreateInvData) pParamSet.getRequest().getInParams();
		final InvFilterNPC _filter = _request.getInvFilter();
		InvEntityTypeNPC _type = new InvDataManager().getInvType(_filter.getEntityType());
		if (_type == null)
			throw new InvException("no data supplier defines entity type " + _filter.getEntityType());
		List _beans;
		try {
			_beans = getBOM().getObjects(new OWBOMQueryAllByClass(_type.getInvClassName())).getReturnObjects();
		} catch (OWBOMNotFoundException _e) {
			_beans = Collections.emptyList();
		}
		IInvFilterEvaluator51 _evaluator = new InvFilterEvaluator();
		List<IOWBean> _rows = new ArrayList<IOWBean>();
		for (Object _bean : _beans)
			if (_evaluator.evaluate(_filter.getFilterCriteria(), new InvBeanDataSource((IOWBean) _bean)) == IInvFilterEvaluator51.TRUE)
				_rows.add((IOWBean) _bean);
		if (_filter.getOrderBy() != null)
			Collections.sort(_rows, new Comparator<IOWBean>() {
				public int compare(IOWBean pA, IOWBean pB) {
					int _order = order(InvBeanDataSource.read(pA, _filter.getOrderBy()), InvBeanDataSource.read(pB, _filter.getOrderBy()));
					return _filter.getOrderDescending() ? -_order : _order;
				}
			});
		if (_request.getInvData() == null)
			_request.setInvData(new InvData());
		InvData _data = (InvData) _request.getInvData();
		for (IOWBean _bean : _rows) {
			String _oid = _bean.getHandle().getOID();
			_data.addEntity(_oid);
			if (_request.getAttributes() != null)
				for (InvAttributeNPC _attr : _request.getAttributes())
					_data.addDataValue(_oid, _attr, InvBeanDataSource.read(_bean, _attr.getAttrName()));
		}
		pParamSet.getResponse().setOutParams(_request);
		pParamSet.getResponse().setSuccess(true);
	}

	/** Nulls sort first; values of one kind by their natural order, else as text. */
	@SuppressWarnings("unchecked")
	static int order(Object pA, Object pB) {
		if (pA == null || pB == null)
			return pA == null ? (pB == null ? 0 : -1) : 1;
		if (pA instanceof Comparable && pA.getClass() == pB.getClass())
			return ((Comparable) pA).compareTo(pB);
		return String.valueOf(pA).compareTo(String.valueOf(pB));
	}
}
