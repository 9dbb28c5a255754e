// Stand-in for the host platform's association utility factory (5.7): answers the association helper and the hierarchy utility.
package com.obviro.redcell.rci.assocframework;

public final class AssociationUtilFactory57 {
	private AssociationUtilFactory57() {
	}

	public static IAssociationHelper57 createAssociationHelper() {
		return new AssociationHelper();
	}

	public static IHAssociationUtil57 createHAssociationUtil() {
		return new HAssociationUtil();
	}
}
