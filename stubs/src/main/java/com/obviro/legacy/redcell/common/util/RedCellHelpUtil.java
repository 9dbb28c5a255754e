// Stand-in for the host platform's help utility: opens the help topic of an id (the help texts are not in this repository; the topic is logged).
package com.obviro.legacy.redcell.common.util;

import org.apache.log4j.Logger;

public class RedCellHelpUtil {
	private static final Logger log = Logger.getLogger(RedCellHelpUtil.class);

	public static void showHelp(String pHelpId) throws Exception {
		log.info("Help topic: " + pHelpId);
	}
}
