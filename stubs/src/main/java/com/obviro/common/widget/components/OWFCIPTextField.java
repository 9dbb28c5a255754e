// Stand-in for the host platform's IP address field widget: a text field.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGIPTextField;

public class OWFCIPTextField extends OWFCTextField implements IOWGIPTextField {
	private boolean allowFirstOctetZero;
	private boolean allowWildCard;
	private boolean validate;

	public void setAllowFirstOctetZero(boolean pAllow) {
		allowFirstOctetZero = pAllow;
	}

	public void setAllowWildCard(boolean pAllow) {
		allowWildCard = pAllow;
	}

	public void setValidate(boolean pValidate) {
		validate = pValidate;
	}
}
