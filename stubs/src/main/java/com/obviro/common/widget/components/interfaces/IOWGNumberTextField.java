// Stand-in for the host platform's number field widget interface: the members forms call on such a widget.
package com.obviro.common.widget.components.interfaces;

import java.math.BigInteger;

public interface IOWGNumberTextField {
	String getText();
	void setText(String pText);
	void setText(Integer pValue);
	void setEditable(boolean pEditable);
	void setAllowBlank(boolean pAllow);
	void setAllowDecimalPoint(boolean pAllow);
	void setAllowMinusSign(boolean pAllow);
	void setMaxDecimalValue(BigInteger pMax);
	void setMinDecimalValue(BigInteger pMin);
	void setMaxIntValue(BigInteger pMax);
	void setMinIntValue(BigInteger pMin);
	void setValidate(boolean pValidate);
	void setTabIndex(int pIndex);
	void setAllowDrag(boolean pAllow);
	void setAllowDrop(boolean pAllow);
	void setEnabled(boolean pEnabled);
	void setVisible(boolean pVisible);
	void setOpaque(boolean pOpaque);
	void setToolTipText(String pText);
}
