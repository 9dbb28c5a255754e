// Stand-in for the host platform's layout selection manager: passes the selection of one view of a layout to the others.
package com.obviro.redcell.rci.layout;

public interface ILayoutSelectionMgr54 {
}
