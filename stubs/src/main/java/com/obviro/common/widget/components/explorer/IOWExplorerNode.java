// Stand-in for the host platform's explorer node: one item of a data widget (name, shown text, value, style).
package com.obviro.common.widget.components.explorer;

public interface IOWExplorerNode {
	String getName();

	void setName(String pName);

	String getText();

	void setText(String pText);

	String getValue();

	void setValue(String pValue);

	String getStyleID();

	void setStyleID(String pStyleID);
}
