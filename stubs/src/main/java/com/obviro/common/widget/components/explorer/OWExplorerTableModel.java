// Stand-in for the host platform's explorer table model: the column (1) or row (2) headers of a data widget.
package com.obviro.common.widget.components.explorer;

public class OWExplorerTableModel extends OWExplorerModel {
	private final int headerType;

	public OWExplorerTableModel(int pHeaderType) {
		headerType = pHeaderType;
	}
}
