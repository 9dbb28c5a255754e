// Stand-in for the host platform's entity manager view (5.7): adds reloading the rows of several entities at once.
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.common.utility.OWOID;

public interface IRCEntityManager57 extends IRCEntityManager {
	void fetchRows(boolean pAdd, OWOID[] pOIDs);
}
