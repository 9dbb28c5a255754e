// Stand-in for the host platform's invalid-licence-key exception: raised by a licence check on a bad key.
package com.obviro.core.license;

import com.obviro.common.exception.OWException;

public class OWInvalidLicenseKeyException extends OWException {
	private static final long serialVersionUID = 1L;

	public OWInvalidLicenseKeyException(String pMessage) {
		super(pMessage);
	}
}
