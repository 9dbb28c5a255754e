// Stand-in for the host platform's runtime user: a login name and the user attributes kept for it in memory.
package com.obviro.legacy.redcell.core.usersys;

import java.util.HashMap;
import java.util.Map;

public class RedCellRuntimeUser {
	private final String loginName;
	private final Map<String, Object> attributes = new HashMap<String, Object>();

	public RedCellRuntimeUser(String pLoginName) {
		loginName = pLoginName;
	}

	public String getLoginName() {
		return loginName;
	}

	public synchronized Object getUAttrValue(String pName) {
		return attributes.get(pName);
	}

	public synchronized void setUAttrValue(String pName, Object pValue) {
		attributes.put(pName, pValue);
	}
}
