// Stand-in for the host platform's stored action bean: compile surface of the dev test rule.
package com.obviro.redcell.notifications;

import com.obviro.runtime.OWBean;

public class ActionData extends OWBean {

	private static final long serialVersionUID = 1L;

	private String actionDataKey;
	private String actionDefIdKey;
	private String actionParmsXML;
	private String name;

	public String getActionDataKey() {
		return actionDataKey;
	}

	public void setActionDataKey(String pKey) {
		actionDataKey = pKey;
	}

	public String getActionDefIdKey() {
		return actionDefIdKey;
	}

	public void setActionDefIdKey(String pKey) {
		actionDefIdKey = pKey;
	}

	/** The parameter bean of the action as XML. */
	public String getActionParmsXML() {
		return actionParmsXML;
	}

	public void setActionParmsXML(String pXML) {
		actionParmsXML = pXML;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}
}
