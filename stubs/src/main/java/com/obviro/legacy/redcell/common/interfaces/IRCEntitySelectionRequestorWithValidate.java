// Stand-in for the host platform's entity selection requestor with validation: asked to accept a pick before it is taken.
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCEntitySelectionRequestorWithValidate extends IRCEntitySelectionRequestor {
	boolean validateSelection(IRCEntitySelector pSelector) throws Exception;
}
