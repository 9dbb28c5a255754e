// Stand-in for the host platform's explorer style interface: a named look of data-widget nodes.
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWImageInfo;

public interface IOWExplorerStyleInfo {
	String getName();

	void setName(String pName);

	void setIcon(OWImageInfo pIcon);

	Object clone();
}
