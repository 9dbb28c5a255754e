// Stand-in for the host platform's product licence: what a licence answers (none is ever handed out here).
package com.obviro.core.license;

import java.util.Map;

public interface IOWProductLicense {
	void checkLicense() throws OWInvalidLicenseKeyException, OWExpiredLicenseException;

	String getProperty(String pName);

	Map getAppProps();
}
