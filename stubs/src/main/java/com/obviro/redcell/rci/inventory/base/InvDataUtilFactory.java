// Stand-in for the host platform's InvDataUtilFactory: creates the inventory utility, managers, evaluator and generic objects.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.common.utility.OWOID;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;

public class InvDataUtilFactory {

	public static IInventoryUtil54 createInventoryUtil() {
		return new InventoryUtilImpl();
	}

	public static IInvDataMgr56 createInvDataMgr() {
		return new InvDataManager();
	}

	public static IInvFilterEvaluator51 createInvFilterEvaluator() throws OWUserException {
		return new InvFilterEvaluator();
	}

	public static IInvFilterMgr createInvFilterMgr() {
		return new InvFilterMgr();
	}

	/** A new object of the entity type over a new bean. */
	public static IInvBaseObject54 createInvBaseObject(String pEntityType) {
		return new InvBaseObject(pEntityType, InvBaseObject.newBean(pEntityType), true);
	}

	/** The object of the stored entity pOID, or a new one when pOID is null. */
	public static IInvBaseObject54 createInvBaseObject(String pOID, String pEntityType, IOWBOMClient pBOM) throws OWBOMAPIException, InvException {
		if (pOID == null)
			return createInvBaseObject(pEntityType);
		IOWBaseBean _bean = (IOWBaseBean) pBOM.getObject(new OWBOMQueryByOWOID(new OWOID(pOID))).getReturnObject();
		return new InvBaseObject(pEntityType, _bean, false);
	}

	public static IInvBaseObject54 createInvBaseObject(IOWBean pBean, String pEntityType) {
		return new InvBaseObject(pEntityType, pBean, pBean.isNewInstance());
	}
}
