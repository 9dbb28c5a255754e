// Stand-in for the host platform's SQL context helper base: keeps the data context and builds the common SQL constraints from its items.
package com.obviro.redcell.inventory.context;

import com.obviro.redcell.container.context.IContextHelper;
import com.obviro.redcell.container.context.IDataContext;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;

import java.util.List;
import java.util.Map;

public abstract class RCContextHelperBase implements IContextHelper {
	private static final long serialVersionUID = 1L;

	protected IDataContext dataContext;
	protected String userOID;

	public void initializeContext(IDataContext context, String userOID) {
		this.dataContext = context;
		this.userOID = userOID;
	}

	/** An SQL helper constrains by SQL, not by filter criteria. */
	public InvFilterCriteriaBaseNPC getContextFilter() {
		return null;
	}

	public InvFilterCriteriaBaseNPC getContextFilter(Map<String, List<String>> contextItems) {
		return null;
	}

	/** The global container holds everything, so it adds no constraint. */
	protected StringBuilder getGlobalContainerMembershipConstraintSQL(String oidColumnName) {
		return null;
	}

	/** "column IN ('oid1','oid2')" over the context items. */
	protected StringBuilder getOIDConstraintSQL(String oidColumnName) {
		return new StringBuilder(oidColumnName).append(" IN ").append(inList(dataContext.getContextItems()));
	}

	/** "column IN (OID1 of the owner+name S associations whose OID2 is a context item)". */
	protected StringBuilder getOID1SAssociatedConstraintSQL(String oidColumnName, String assocName, String owner) {
		return new StringBuilder(oidColumnName).append(" IN (select ow_oid1 from rcsassociation where ow_sassociationdefoid = ")
				.append(literal(owner + assocName)).append(" and ow_oid2 IN ").append(inList(dataContext.getContextItems())).append(')');
	}

	private static String inList(List<String> items) {
		StringBuilder sb = new StringBuilder("(");
		if (items == null || items.isEmpty()) {
			sb.append("NULL");
		} else {
			for (int i = 0; i < items.size(); i++) {
				sb.append(i == 0 ? "" : ",").append(literal(items.get(i)));
			}
		}
		return sb.append(')').toString();
	}

	private static String literal(String value) {
		return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
	}
}
