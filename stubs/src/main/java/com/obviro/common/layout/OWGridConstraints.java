// Stand-in for the host platform's grid constraints: the cell (rows and columns from 1), span, fill and insets of a component in an OWGridLayout.
package com.obviro.common.layout;

import java.awt.Insets;

public class OWGridConstraints {
	public int row = 1;
	public int column = 1;
	public int rowspan = 1;
	public int colspan = 1;
	/** 4 fills the cell both ways, 2 across, 3 down, otherwise the preferred size. */
	public int fill = 4;
	public int anchor;
	public Insets insets = new Insets(0, 0, 0, 0);
	public int preferredHeight;
	public int preferredWidth;
}
