// Stand-in for the host platform's topology state publisher: tells topology clients that a state of an entity changed.
package com.obviro.redcell.rci.topology;

import java.util.List;

public interface ITopologyStatePublisher54 {
	/** Publishes the change of state type pStateType of pEntityOID; answers the beans the caller must commit when pCommit is false. */
	List publishEntityState(String pEntityOID, int pStateType, boolean pCommit) throws Exception;
}
