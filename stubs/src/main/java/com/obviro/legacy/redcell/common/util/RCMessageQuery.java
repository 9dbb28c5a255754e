// Stand-in for the host platform's message catalogue query: the texts are not in the repository, so a message answers its key (category:number).
package com.obviro.legacy.redcell.common.util;

public class RCMessageQuery {
	private final String category;

	public RCMessageQuery(String pCategory) {
		category = pCategory;
	}

	public String getString(long pNumber) {
		return category + ":" + pNumber;
	}

	public String getStringWithSubstitution(long pNumber, String pSubstitution) {
		return getString(pNumber) + " " + pSubstitution;
	}
}
