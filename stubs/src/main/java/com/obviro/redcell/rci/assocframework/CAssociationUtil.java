// Stand-in for the host platform's complex association utility: creates and deletes rccassociation rows through the bean store.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.redcell.assocframework.CAssociation;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;

public class CAssociationUtil implements ICAssociationUtil42 {
	public List<IOWBean> createAssociation(IECreateCAssociation pRequest) throws Exception {
		CAssociation bean = new CAssociation();
		bean.assignOID();
		bean.setOID(pRequest.getEntityId().getOID());
		bean.setOIDA(pRequest.getEntityAId().getOID());
		bean.setOIDZ(pRequest.getEntityZId().getOID());
		bean.setCAssociationDefOID(pRequest.getAssocOwner() + pRequest.getAssocName());
		List<IOWBean> beans = new ArrayList<IOWBean>();
		beans.add(bean);
		if (pRequest.getCommitChanges()) {
			bom().commitObjects(beans);
		}
		return beans;
	}

	public List<IOWBean> deleteAssociation(IEDeleteCAssociation pRequest) throws Exception {
		List<IOWBean> beans = new ArrayList<IOWBean>();
		if (pRequest.getEntityIds() == null || pRequest.getEntityIds().isEmpty()) {
			return beans;
		}
		List<String> entityOids = new ArrayList<String>();
		for (OWOID oid : pRequest.getEntityIds()) {
			entityOids.add(oid.getOID());
		}
		OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(CAssociation.class.getName(), false);
		query.addAttribValueOperator(new OWBOMAttribValueOperator("CAssociationDefOID", "=", pRequest.getAssocOwner() + pRequest.getAssocName()));
		query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "OID", "IN", entityOids));
		try {
			beans.addAll(bom().getObjects(query).getReturnObjects());
		} catch (OWBOMNotFoundException e) {
			return beans;
		}
		if (pRequest.getCommitChanges()) {
			bom().deleteObjects(beans);
		}
		return beans;
	}

	private static IOWBOMClient bom() {
		return (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
	}
}
