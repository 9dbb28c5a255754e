package com.obviro.assure.heartbeat;

import java.util.HashMap;

/**
 * Class TargetDeploymentState 
 * 
 * This class is used to figure the State in which a target 
 * is in. This decides whether the target has to be deployed.
 *
 */
public enum TargetDeploymentState {

	/**
	 * State codes must stay unique; a duplicate code would make lookup return the constant
	 * declared later.
	 */
	NOT_DEPLOYED(0), DEPLOYED(1), AGENT_DOWN(2);

	private static HashMap<Integer, TargetDeploymentState> codeMap = new HashMap<Integer, TargetDeploymentState>();

	private Integer stateCode;

	TargetDeploymentState(Integer pStateCode) {
		this.stateCode = pStateCode;
	}

	public int getStateCode() {
		return stateCode;
	}

	/**
	 * Returns null for codes with no constant, e.g. 3.
	 */
	public static TargetDeploymentState lookup(int pStateCode) {

		// fill the lookup map lazily on first use
		if (codeMap.isEmpty()) {
			for (TargetDeploymentState _state : TargetDeploymentState.values()) {
				codeMap.put(_state.stateCode, _state);
			}
		}
		return codeMap.get(new Integer(pStateCode));
	}

}
