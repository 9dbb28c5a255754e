// Stand-in for the host platform's OWDateFormatterException: a text that is no date.
package com.obviro.common.utility;

import com.obviro.common.exception.OWException;

public class OWDateFormatterException extends OWException {
	private static final long serialVersionUID = 1L;

	public OWDateFormatterException(String pMessage) {
		super(pMessage);
	}
}
