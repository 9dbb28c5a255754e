// Stand-in for the host platform's explorer widget: a panel around the Swing component that shows a data widget's nodes.
package com.obviro.common.widget.components.explorer;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class OWExplorerWidget extends JPanel {
	protected Component wrapped;

	public OWExplorerWidget() {
		super(new BorderLayout());
	}

	/** The Swing component that shows the nodes (a table, a combo box or a popup menu). */
	public Component getWrappedComponent() {
		return wrapped;
	}
}
