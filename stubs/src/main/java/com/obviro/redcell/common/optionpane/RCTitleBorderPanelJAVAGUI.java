// Stand-in for the host platform's title border reference panel (Swing): the title over a line.
package com.obviro.redcell.common.optionpane;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;

public class RCTitleBorderPanelJAVAGUI extends RCTitleBorderPanelGENERIC {
	public RCTitleBorderPanelJAVAGUI() {
		setLayout(new BorderLayout());
		title.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, title.getForeground()));
		add(title, BorderLayout.CENTER);
	}
}
