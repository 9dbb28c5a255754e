// Stand-in for the host platform's licence server: it always refuses, so every licence lookup answers "no licence".
package com.obviro.core.license;

import org.apache.log4j.Logger;

public class OWLicenseServer {
	private static final Logger log = Logger.getLogger(OWLicenseServer.class);

	/** No licence exists here: the answer is always null ("no licence found"). */
	public IOWProductLicense getLicense(String pProduct, String pEdition) {
		log.debug("licence refused: product " + pProduct + ", edition " + pEdition);
		return null;
	}
}
