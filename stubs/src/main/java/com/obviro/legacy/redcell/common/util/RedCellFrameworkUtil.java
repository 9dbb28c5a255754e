// Stand-in for the host platform's client framework utility: lays out a drop-in panel again after its forms changed.
package com.obviro.legacy.redcell.common.util;

import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;

import javax.swing.JComponent;

public class RedCellFrameworkUtil {
	public static void hackDropInPanelFix(IOWGDropInPanel pPanel) {
		if (pPanel instanceof JComponent) {
			((JComponent) pPanel).revalidate();
			((JComponent) pPanel).repaint();
		}
	}
}
