// Stand-in for the host platform's set panel type: edits a set of values (a list the user adds to and removes from).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWSet;

public interface IRCSetPanel {
	/** pType: the kind of value the set holds (1: text). */
	void initialize(int pType);

	void enableControls(boolean pEnabled);

	/** Shows the values of pValues; null shows none. */
	void setValues(OWSet pValues);

	/** The values as edited, in a new set. */
	OWSet getValuesSet();
}
