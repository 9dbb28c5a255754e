// Stand-in for the host platform's IInvTxn57: an inventory transaction that runs registered work after it commits.
package com.obviro.redcell.rci.inventory.base;

public interface IInvTxn57 extends IInvTxn56 {
	void addTxnProvider(ITxnProvider57 pProvider);
}
