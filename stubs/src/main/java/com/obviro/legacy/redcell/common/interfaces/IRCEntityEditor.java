// Stand-in for the host platform's entity editor view: the client form that edits one entity.
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCEntityEditor {
}
