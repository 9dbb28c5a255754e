// Stand-in for the host platform's layout tab: a titled tab of attribute names, by column.
package com.obviro.transport.layout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LayoutTab {
	private final String title;
	private final Map<Integer, List<String>> columns = new TreeMap<Integer, List<String>>();

	private LayoutTab(String pTitle) {
		title = pTitle;
	}

	/** A one-column tab. */
	public static LayoutTab create(String pTitle, List<String> pAttributes) {
		LayoutTab tab = new LayoutTab(pTitle);
		tab.columns.put(Integer.valueOf(0), new ArrayList<String>(pAttributes));
		return tab;
	}

	/** A tab whose attributes are given per column index. */
	public static LayoutTab create(String pTitle, Map<Integer, List<String>> pColumns) {
		LayoutTab tab = new LayoutTab(pTitle);
		tab.columns.putAll(pColumns);
		return tab;
	}
}
