// Stand-in for the host platform's audit-trail exception: raised when an audit entry cannot be recorded.
package com.obviro.redcell.rci.audit.exceptions;

import com.obviro.common.exception.OWException;

public class AuditTrailException extends OWException {
	private static final long serialVersionUID = 1L;

	public AuditTrailException(String pMessage) {
		super(pMessage);
	}
}
