// Stand-in for the host platform's layout section: a titled list of attribute names.
package com.obviro.transport.layout;

import java.util.ArrayList;
import java.util.List;

public class LayoutSection {
	private final String title;
	private final List<String> attributes;

	private LayoutSection(String pTitle, List<String> pAttributes) {
		title = pTitle;
		attributes = new ArrayList<String>(pAttributes);
	}

	public static LayoutSection create(String pTitle, List<String> pAttributes) {
		return new LayoutSection(pTitle, pAttributes);
	}
}
