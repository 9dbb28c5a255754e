// Stand-in for the host platform's log utility: answers the log4j logger of a class.
package com.obviro.redcell.rci.utilities;

import org.apache.log4j.Logger;

public class LogUtility {
	public static Logger getLogger(Class pClass) {
		return Logger.getLogger(pClass);
	}
}
