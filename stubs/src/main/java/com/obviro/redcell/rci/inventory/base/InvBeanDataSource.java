// Stand-in for the host platform's bean data source: reads an inventory attribute (id "<prefix>_<Name>") as the bean's attribute <Name>.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWMutatorException;

public class InvBeanDataSource implements IInvFilterDataSource51 {
	private final IOWBaseBean bean;

	public InvBeanDataSource(IOWBaseBean pBean) {
		bean = pBean;
	}

	public int getIInvFilterDataSourceVersion() {
		return 51;
	}

	public Object getDataValue(String pAttributeName) {
		return read(bean, pAttributeName);
	}

	/** The bean attribute an inventory attribute id names: the part after its last '_'. */
	static String propertyOf(String pAttrName) {
		return pAttrName.substring(pAttrName.lastIndexOf('_') + 1);
	}

	/** The bean's value of the attribute; null when the bean has no such attribute. */
	public static Object read(IOWBaseBean pBean, String pAttrName) {
		if (pBean == null || pAttrName == null)
			return null;
		try {
			return pBean.readProperty(propertyOf(pAttrName));
		} catch (RuntimeException _e) {
			return null;
		}
	}

	static void write(IOWBaseBean pBean, String pAttrName, Object pValue) throws OWMutatorException {
		if (!(pBean instanceof OWBaseBean))
			throw new OWMutatorException(pBean.getClass().getName() + " takes no attribute values");
		((OWBaseBean) pBean).storeProperty(propertyOf(pAttrName), pValue);
	}
}
