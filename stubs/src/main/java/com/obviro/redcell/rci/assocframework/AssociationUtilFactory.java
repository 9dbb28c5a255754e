// Stand-in for the host platform's association utility factory: answers the association helper and the complex association utility.
package com.obviro.redcell.rci.assocframework;

import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;

public final class AssociationUtilFactory {
	private AssociationUtilFactory() {
	}

	/** The helper for a rule; the engine's bean store and the helper's tables are the same database. */
	public static IAssociationHelper54 createAssociationHelper(IOWRuleEngineRuleInterface pEngine) {
		return new AssociationHelper();
	}

	/** The helper for a client command; it reads the same tables. */
	public static IAssociationHelper54 createAssociationHelper() {
		return new AssociationHelper();
	}

	public static ICAssociationUtil42 createCAssociationUtil() {
		return new CAssociationUtil();
	}
}
