// Stand-in for the host platform's entity selection requestor: a form told the entities a user picked in a chooser.
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCEntitySelectionRequestor {
	void updateForm(IRCEntitySelector pSelector);
}
