// Stand-in for the host platform's number field widget: a text field.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;

import java.math.BigInteger;

public class OWFCNumberTextField extends OWFCTextField implements IOWGNumberTextField {
	private boolean allowBlank;
	private boolean allowDecimalPoint;
	private boolean allowMinusSign;
	private boolean validate;
	private BigInteger maxDecimal;
	private BigInteger minDecimal;
	private BigInteger maxInt;
	private BigInteger minInt;

	public void setText(Integer pValue) {
		setText(pValue == null ? "" : pValue.toString());
	}

	public void setAllowBlank(boolean pAllow) {
		allowBlank = pAllow;
	}

	public void setAllowDecimalPoint(boolean pAllow) {
		allowDecimalPoint = pAllow;
	}

	public void setAllowMinusSign(boolean pAllow) {
		allowMinusSign = pAllow;
	}

	public void setValidate(boolean pValidate) {
		validate = pValidate;
	}

	public void setMaxDecimalValue(BigInteger pMax) {
		maxDecimal = pMax;
	}

	public void setMinDecimalValue(BigInteger pMin) {
		minDecimal = pMin;
	}

	public void setMaxIntValue(BigInteger pMax) {
		maxInt = pMax;
	}

	public void setMinIntValue(BigInteger pMin) {
		minInt = pMin;
	}
}
