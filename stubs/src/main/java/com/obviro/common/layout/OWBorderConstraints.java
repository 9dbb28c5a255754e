// Stand-in for the host platform's border constraints: the region ("North", "Center", ...) and size of a component in an OWBorderLayout.
package com.obviro.common.layout;

public class OWBorderConstraints {
	public String position = "Center";
	/** When false, the component takes preferredWidth x preferredHeight as its preferred size. */
	public boolean useDefaultSize = true;
	public int preferredHeight;
	public int preferredWidth;
}
