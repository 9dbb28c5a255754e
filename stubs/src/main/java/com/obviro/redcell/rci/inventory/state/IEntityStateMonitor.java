// Stand-in for the host platform's IEntityStateMonitor: keeps the listeners told of inventory entity and association changes.
package com.obviro.redcell.rci.inventory.state;

public interface IEntityStateMonitor {
	void registerListener(IEntityStateChangeListener pListener);

	void unregisterListener(IEntityStateChangeListener pListener);

	void registerAssociationListener(IAssociationStateChangeListener pListener);

	void unregisterAssociationListener(IAssociationStateChangeListener pListener);
}
