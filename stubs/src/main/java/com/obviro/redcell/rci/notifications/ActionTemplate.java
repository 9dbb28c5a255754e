// Stand-in for the host platform's action template: an action of a correlation template (definition key, name, parameters).
package com.obviro.redcell.rci.notifications;

import com.obviro.common.data.IOWDataObject;
import com.obviro.runtime.AbstractNPBean;

public class ActionTemplate extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String name;
	private String actionDefIdKey;
	private IOWDataObject actionParams;

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getActionDefIdKey() {
		return actionDefIdKey;
	}

	public void setActionDefIdKey(String pKey) {
		actionDefIdKey = pKey;
	}

	public IOWDataObject getActionParams() {
		return actionParams;
	}

	public void setActionParams(IOWDataObject pParams) {
		actionParams = pParams;
	}
}
