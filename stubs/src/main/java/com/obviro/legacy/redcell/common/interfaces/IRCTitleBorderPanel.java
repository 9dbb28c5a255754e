// Stand-in for the host platform's title border panel interface: a titled strip forms put above a group of fields.
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCTitleBorderPanel {
	void setBorderTitle(String pTitle);

	/** The title is message pMessageNo of catalog pCategory. */
	void setBorderTitle(String pCategory, int pMessageNo);
}
