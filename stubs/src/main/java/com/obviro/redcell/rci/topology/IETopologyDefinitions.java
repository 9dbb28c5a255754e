// Stand-in for the host platform's topology definitions request: a supplier rule answers its state definitions here; the registered rule name rides in _OW_RuleName.
package com.obviro.redcell.rci.topology;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class IETopologyDefinitions extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private List stateDefinitions;

	public void setStateDefinitions(List stateDefinitions) {
		this.stateDefinitions = stateDefinitions;
	}
}
