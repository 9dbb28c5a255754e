// Stand-in for the host platform's OWBCDTObjectValidationError: the outcome of validating one inventory object, gathering its attributes' errors.
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OWBCDTObjectValidationError implements IOWBCDTValidationError, Serializable {
	private static final long serialVersionUID = 1L;

	private final String oid;
	private final String entityName;
	private final List<IOWBCDTValidationError> attributeErrors = new ArrayList<IOWBCDTValidationError>();

	public OWBCDTObjectValidationError(String pOID, String pEntityName, List pAttributeErrors) {
		oid = pOID;
		entityName = pEntityName;
		if (pAttributeErrors != null)
			attributeErrors.addAll(pAttributeErrors);
	}

	public void addAttributeValidationError(IOWBCDTValidationError pError) {
		if (pError != null && !attributeErrors.contains(pError))
			attributeErrors.add(pError);
	}

	public boolean isErrorSeverity() {
		for (IOWBCDTValidationError _e : attributeErrors)
			if (_e.isErrorSeverity())
				return true;
		return false;
	}

	public String getExtendedMessageText() {
		StringBuilder _text = new StringBuilder();
		for (IOWBCDTValidationError _e : attributeErrors)
			_text.append(_e.getExtendedMessageText());
		return _text.toString();
	}

	public String toString() {
		return entityName + " " + oid + (isErrorSeverity() ? ": " + getExtendedMessageText() : "");
	}
}
