// Stand-in for the host platform's layout tab set: a titled, ordered group of tabs.
package com.obviro.transport.layout;

import java.util.ArrayList;
import java.util.List;

public class LayoutTabSet {
	private final String title;
	private final List<LayoutTab> tabs = new ArrayList<LayoutTab>();

	private LayoutTabSet(String pTitle) {
		title = pTitle;
	}

	public static LayoutTabSet create(String pTitle) {
		return new LayoutTabSet(pTitle);
	}

	public LayoutTabSet add(LayoutTab pTab) {
		tabs.add(pTab);
		return this;
	}
}
