// Stand-in for the host platform's attribute validation error: the checks one attribute failed, as message keys.
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.message.OWMSGQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OWBCDTAttributeValidationError implements IOWBCDTValidationError, Serializable {
	private static final long serialVersionUID = 1L;

	private final String attributeName;
	private final List<String> messages = new ArrayList<String>();
	private int severity;

	OWBCDTAttributeValidationError(String pAttributeName) {
		attributeName = pAttributeName;
	}

	void add(String pCategory, int pMsgNum, int pSeverity, String[] pSubstitutions) {
		StringBuilder _text = new StringBuilder(attributeName).append(": ").append(OWMSGQuery.fetchMessage(pCategory, pMsgNum));
		if (pSubstitutions != null)
			for (String _s : pSubstitutions)
				_text.append(" [").append(_s).append(']');
		messages.add(_text.toString());
		severity = Math.max(severity, pSeverity);
	}

	public boolean isErrorSeverity() {
		return !messages.isEmpty();
	}

	public String getExtendedMessageText() {
		StringBuilder _text = new StringBuilder();
		for (String _m : messages)
			_text.append(_m).append('\n');
		return _text.toString();
	}
}
