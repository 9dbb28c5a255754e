// Stand-in for the host platform's generic delete rule: loads the beans of the given OIDs and deletes them through the bean store, all at once or one by one.
package com.obviro.redcell.inventory.base.commandhandler;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;

public class RCGenericDeleteRule extends AbstractRule<RCDeleteCommandParamSet> {
	private boolean batchMode = true;

	public void setBatchMode(boolean pBatchMode) {
		batchMode = pBatchMode;
	}

	public void runRule(RCDeleteCommandParamSet pParamSet) throws Exception {
		ArrayList beans = new ArrayList();
		List<String> oids = new ArrayList<String>();
		for (OWOID oid : pParamSet.getOIDs()) {
			oids.add(oid.getOID());
		}
		if (!oids.isEmpty()) {
			try {
				beans.addAll(getBOM().getObjects(new OWBOMQueryByOWOIDs(oids)).getReturnObjects());
			} catch (OWBOMNotFoundException e) {
				// already gone
			}
		}
		if (batchMode) {
			deleteBeans(beans, true);
		} else {
			for (Object bean : beans) {
				deleteBean((IOWBean) bean, true);
			}
		}
	}

	/** Deletes the beans in one bean store call; the stand-in keeps no child beans apart from them. */
	public void deleteBeans(ArrayList pBeans, boolean pDeleteChildren) throws Exception {
		if (!pBeans.isEmpty()) {
			getBOM().deleteObjects(pBeans);
		}
	}

	public void deleteBean(IOWBean pBean, boolean pDeleteChildren) throws Exception {
		getBOM().deleteObject(pBean);
	}
}
