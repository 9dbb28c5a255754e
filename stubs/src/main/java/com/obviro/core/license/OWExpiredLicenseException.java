// Stand-in for the host platform's expired-licence exception: raised by a licence check on an expired licence.
package com.obviro.core.license;

import com.obviro.common.exception.OWException;

public class OWExpiredLicenseException extends OWException {
	private static final long serialVersionUID = 1L;

	public OWExpiredLicenseException(String pMessage) {
		super(pMessage);
	}
}
