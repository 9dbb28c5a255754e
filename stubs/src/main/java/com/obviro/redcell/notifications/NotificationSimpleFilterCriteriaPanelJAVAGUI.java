// Stand-in for the host platform's simple notification filter reference panel (Swing): the event type over the conditions.
package com.obviro.redcell.notifications;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class NotificationSimpleFilterCriteriaPanelJAVAGUI extends NotificationSimpleFilterCriteriaPanelGENERIC {
	public NotificationSimpleFilterCriteriaPanelJAVAGUI() {
		setLayout(new BorderLayout());
		JPanel _top = new JPanel(new BorderLayout());
		_top.add(new JLabel("Event "), BorderLayout.WEST);
		_top.add(eventType, BorderLayout.CENTER);
		add(_top, BorderLayout.NORTH);
		add(conditions, BorderLayout.CENTER);
	}
}
