// Stand-in for the host platform's ITxnProvider57: work an inventory transaction runs after it commits.
package com.obviro.redcell.rci.inventory.base;

public interface ITxnProvider57 {
	String getName();

	/** Runs after the commit; pStatus is 0 on success. */
	void postExecute(int pStatus);

	void reset();
}
