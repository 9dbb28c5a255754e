// Stand-in for the host platform's IInvHasContainment57: the current version of the containment interface.
package com.obviro.redcell.rci.inventory.base;

public interface IInvHasContainment57 extends IInvHasContainment56 {
}
