// Stand-in for the host platform's editable details view type: a details view whose shown object can be edited and the edit applied or dropped.
package com.obviro.redcell.rci.layout;

public interface IRCEditableDetailsView {
	void edit();

	/** Writes the edited values into the shown object. */
	void apply();

	void cancel();
}
