// Stand-in for the host platform's IInvData57: the current version of the inventory query result.
package com.obviro.redcell.rci.inventory.base;

public interface IInvData57 extends IInvData54 {
}
