// Stand-in for the host platform's window utilities: makes a button the default button of the window a form is in.
package com.obviro.common.guiutil;

import javax.swing.JButton;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

public class OWWindowUtils {
	public static void setButtonAsDefaultOnForm(JButton pButton) {
		JRootPane _root = SwingUtilities.getRootPane(pButton);
		if (_root != null)
			_root.setDefaultButton(pButton);
	}
}
