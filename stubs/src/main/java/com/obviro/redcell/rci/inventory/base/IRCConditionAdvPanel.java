// Stand-in for the host platform's IRCConditionAdvPanel: a condition editor that holds a filter.
package com.obviro.redcell.rci.inventory.base;

public interface IRCConditionAdvPanel {
	boolean hasFilter();

	InvFilterNPC getFilter();
}
