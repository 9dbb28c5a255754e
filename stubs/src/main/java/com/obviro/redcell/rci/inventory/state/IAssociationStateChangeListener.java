// Stand-in for the host platform's IAssociationStateChangeListener: told of created, updated and deleted S and C associations.
package com.obviro.redcell.rci.inventory.state;

import java.util.Collection;

public interface IAssociationStateChangeListener {
	void processSAssociationChanges(Collection<ISAssociationState> pCreates, Collection<ISAssociationState> pUpdates,
			Collection<ISAssociationState> pDeletes);

	void processCAssociationChanges(Collection<ICAssociationState> pCreates, Collection<ICAssociationState> pUpdates,
			Collection<ICAssociationState> pDeletes);
}
