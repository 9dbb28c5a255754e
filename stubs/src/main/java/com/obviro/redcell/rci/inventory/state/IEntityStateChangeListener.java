// Stand-in for the host platform's IEntityStateChangeListener: told of inventory entity changes.
package com.obviro.redcell.rci.inventory.state;

public interface IEntityStateChangeListener {
	void processEntityStateChanges(EntityStateChanges pChanges);
}
