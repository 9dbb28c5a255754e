// Stand-in for the host platform's topology state publisher (5.6): adds publishing the states of several entities.
package com.obviro.redcell.rci.topology;

import java.util.Collection;
import java.util.List;

public interface ITopologyStatePublisher56 extends ITopologyStatePublisher54 {
	List publishEntityStates(Collection<String> pEntityOIDs, int pStateType, boolean pCommit) throws Exception;
}
