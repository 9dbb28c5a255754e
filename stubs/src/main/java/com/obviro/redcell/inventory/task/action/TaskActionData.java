// Stand-in for the host platform's task action parameters: the task definition to run and the attribute values handed to the task.
package com.obviro.redcell.inventory.task.action;

import com.obviro.runtime.AbstractNPBean;

import java.util.Map;

public class TaskActionData extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String taskDefOID;
	private Map<String, Object> attrValueMap;

	public String getTaskDefOID() {
		return taskDefOID;
	}

	public void setTaskDefOID(String pOID) {
		taskDefOID = pOID;
	}

	public Map<String, Object> getAttrValueMap() {
		return attrValueMap;
	}

	public void setAttrValueMap(Map<String, Object> pMap) {
		attrValueMap = pMap;
	}
}
