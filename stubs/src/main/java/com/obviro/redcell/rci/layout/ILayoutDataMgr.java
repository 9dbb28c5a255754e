// Stand-in for the host platform's layout data manager: answers a user's layout by its key.
package com.obviro.redcell.rci.layout;

import com.obviro.redcell.layout.RCLayoutNPC;

public interface ILayoutDataMgr {
	RCLayoutNPC getLayout(String pUserName, String pLayoutKey) throws Exception;
}
