// Stand-in for the host platform's action definition event: what an action setup rule fills (id, definition, request events).
package com.obviro.redcell.rci.notifications;

import com.obviro.component.oci.transport.OCIDefinitionEvent;

public class ActionAPI extends OCIDefinitionEvent {

	private static final long serialVersionUID = 1L;

	private String actionId;
	private ActionDefNP actionParams;
	private ExecuteActionParams execute;
	private ExecuteActionBatchParams executeBatch;

	public String getActionId() {
		return actionId;
	}

	public void setActionId(String pId) {
		actionId = pId;
	}

	public ActionDefNP getActionParams() {
		return actionParams;
	}

	public void setActionParams(ActionDefNP pDefinition) {
		actionParams = pDefinition;
	}

	/** The "Execute" request: its rule name runs the action for one notification. */
	public ExecuteActionParams getExecute() {
		return execute;
	}

	public void setExecute(ExecuteActionParams pEvent) {
		execute = pEvent;
	}

	/** The "ExecuteBatch" request: its rule name runs the action for a list of notifications. */
	public ExecuteActionBatchParams getExecuteBatch() {
		return executeBatch;
	}

	public void setExecuteBatch(ExecuteActionBatchParams pEvent) {
		executeBatch = pEvent;
	}
}
