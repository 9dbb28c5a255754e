// Stand-in for the host platform's entity manager view type: the table view of a manager.
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCEntityManagerView {
}
