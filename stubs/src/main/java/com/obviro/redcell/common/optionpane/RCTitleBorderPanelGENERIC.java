// Stand-in for the host platform's title border reference panel: a form showing one title (a text, or a message by catalog and number).
package com.obviro.redcell.common.optionpane;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.runtime.IOWRuntimeForm;

import javax.swing.JLabel;

public abstract class RCTitleBorderPanelGENERIC extends OWFCParentPanel implements IRCTitleBorderPanel, IOWRuntimeForm {
	protected final JLabel title = new JLabel();

	public void setBorderTitle(String pTitle) {
		title.setText(pTitle);
	}

	public void setBorderTitle(String pCategory, int pMessageNo) {
		setBorderTitle(OWMSGQuery.fetchMessage(pCategory, pMessageNo));
	}
}
