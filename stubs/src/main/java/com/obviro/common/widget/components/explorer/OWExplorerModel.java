// Stand-in for the host platform's explorer model: the root of a data widget's nodes and its named styles.
package com.obviro.common.widget.components.explorer;

import java.util.LinkedHashMap;
import java.util.Map;

public class OWExplorerModel {
	private final OWExplorerNodeContainer root = new OWExplorerNodeContainer("", "", "", "");
	final Map<String, OWExplorerStyleInfo> styles = new LinkedHashMap<String, OWExplorerStyleInfo>();

	public IOWExplorerNodeContainer getRoot() {
		return root;
	}

	public void addStyle(OWExplorerStyleInfo pStyle) {
		styles.put(pStyle.getName(), pStyle);
	}
}
