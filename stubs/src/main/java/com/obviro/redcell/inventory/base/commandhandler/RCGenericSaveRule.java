// Stand-in for the host platform's generic save rule: turns each entity proxy into its bean (new, or the stored one), refuses a second bean with the same key, and commits them through the bean store.
package com.obviro.redcell.inventory.base.commandhandler;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.util.RCMessageQuery;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBean;

import java.util.Vector;

public class RCGenericSaveRule extends AbstractRule<RCSaveCommandParamSet> {
	public void runRule(RCSaveCommandParamSet pParamSet) throws Exception {
		Vector beans = new Vector();
		for (RCBeanProxy proxy : pParamSet.getProxies()) {
			Vector proxyBeans = getBeans(proxy, proxy.getRCOID() == null);
			for (Object bean : proxyBeans) {
				checkDuplicate(bean);
			}
			beans.addAll(proxyBeans);
		}
		getBOM().commitObjects(beans);
	}

	/** The bean of the proxy with the proxy's attribute values; a new bean gets an OID, which the proxy takes. */
	public Vector getBeans(RCBeanProxy pProxy, boolean pAdding) throws Exception {
		OWBean bean;
		if (pAdding) {
			bean = (OWBean) OWUtility.newInstance(pProxy.getRCClass());
			bean.assignOID();
			pProxy.setRCOID(bean.getHandle());
		} else {
			bean = (OWBean) getBOM().getObjectForUpdate(new OWBOMQueryByOWOID(pProxy.getRCOID())).getReturnObject();
		}
		for (String name : pProxy.getAttributeNames()) {
			// a value the bean has no attribute for is not the bean's
			bean.storeProperty(new OWAttributeValuePair(name, pProxy.get(name)));
		}
		Vector beans = new Vector();
		beans.add(bean);
		return beans;
	}

	/** The message for a bean whose key another stored bean has. */
	public String getIsDuplicateMessage() {
		return new RCMessageQuery(RCGenericSaveRule.class.getName()).getString(1L);
	}

	private void checkDuplicate(Object pBean) throws Exception {
		if (!(pBean instanceof OWBean) || !((OWBean) pBean).isKeyed()) {
			return;
		}
		OWBean bean = (OWBean) pBean;
		bean.updateKEY();
		if (bean.OW_KEY == null) {
			return;
		}
		try {
			for (Object oid : getBOM().getObjectsAsOIDs(new OWBOMQueryByKey(bean.getClass().getName(), bean.OW_KEY)).getReturnObjects()) {
				if (!String.valueOf(oid).equals(bean.getHandle().getOID())) {
					throw new OWUserException(getIsDuplicateMessage());
				}
			}
		} catch (OWBOMNotFoundException e) {
			// no bean has the key
		}
	}
}
