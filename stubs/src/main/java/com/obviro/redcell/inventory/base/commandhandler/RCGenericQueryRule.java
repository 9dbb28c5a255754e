// Stand-in for the host platform's generic query rule: answers one row per child of the selected entity in the containment hierarchy.
package com.obviro.redcell.inventory.base.commandhandler;

import com.obviro.common.utility.OWOID;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory57;
import com.obviro.runtime.AbstractRule;

import java.util.Vector;

public class RCGenericQueryRule extends AbstractRule<RCQueryCommandParamSet> {
	public void runRule(RCQueryCommandParamSet pParamSet) throws Exception {
		Vector<RCEntityRow> rows = new Vector<RCEntityRow>();
		if (pParamSet.getParentOid() != null) {
			for (OWOID child : AssociationUtilFactory57.createHAssociationUtil().getChildOWOIDs(pParamSet.getParentOid(), false)) {
				RCEntityRow row = new RCEntityRow();
				row.setOidString(child.getOID());
				row.setEntityClassName(child.getFullClassName());
				Vector<String> columns = new Vector<String>();
				columns.add(child.getOID());
				row.setColumns(columns);
				rows.add(row);
			}
		}
		RCQueryResults results = new RCQueryResults();
		results.setResults(rows);
		pParamSet.setResults(results);
	}
}
