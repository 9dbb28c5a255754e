// Stand-in for the host platform's layout data factory: the layout store holds no saved layouts here, so a user's layout is the one named by the key.
package com.obviro.redcell.rci.layout;

import com.obviro.redcell.layout.RCLayoutNPC;

public final class LayoutDataUtilFactory {
	private LayoutDataUtilFactory() {
	}

	public static ILayoutDataMgr createLayoutDataMgr() {
		return new ILayoutDataMgr() {
			public RCLayoutNPC getLayout(String pUserName, String pLayoutKey) {
				return new RCLayoutNPC(pUserName, pLayoutKey);
			}
		};
	}
}
