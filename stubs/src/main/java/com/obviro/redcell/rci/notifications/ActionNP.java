// Stand-in for the host platform's action bean: one configured action (definition key, name, parameter bean, overrides).
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.IOWBaseBean;

import java.util.Map;

public class ActionNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String actionDataKey;
	private String actionDefIdKey;
	private String name;
	private String description;
	private Integer property;
	private IOWBaseBean params;
	private Map<String, Object> actionParamOverridesMap;

	/** Key of the stored action this bean was loaded from. */
	public String getActionDataKey() {
		return actionDataKey;
	}

	public void setActionDataKey(String pKey) {
		actionDataKey = pKey;
	}

	/** Key of the action definition, "owner:actionId". */
	public String getActionDefIdKey() {
		return actionDefIdKey;
	}

	public void setActionDefIdKey(String pKey) {
		actionDefIdKey = pKey;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	/** The text the rule editor shows for the action. */
	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	/** The action's property flags as the rule editor keeps them. */
	public Integer getProperty() {
		return property;
	}

	public void setProperty(Integer pProperty) {
		property = pProperty;
	}

	public IOWBaseBean getParams() {
		return params;
	}

	public void setParams(IOWBaseBean pParams) {
		params = pParams;
	}

	/** Parameter values by property name that replace those of the params when the action runs. */
	public Map<String, Object> getActionParamOverridesMap() {
		return actionParamOverridesMap;
	}

	public void setActionParamOverridesMap(Map<String, Object> pMap) {
		actionParamOverridesMap = pMap;
	}
}
