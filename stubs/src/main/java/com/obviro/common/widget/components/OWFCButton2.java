// Stand-in for the host platform's button widget: a thin JButton.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGButton;

import javax.swing.JButton;

public class OWFCButton2 extends JButton implements IOWGButton {
	private int tabIndex;
	private boolean allowDrag;
	private boolean allowDrop;

	public void setTabIndex(int pIndex) {
		tabIndex = pIndex;
	}

	public void setAllowDrag(boolean pAllow) {
		allowDrag = pAllow;
	}

	public void setAllowDrop(boolean pAllow) {
		allowDrop = pAllow;
	}

	/** Shows the named image (a blank placeholder: the images are not in this repository). */
	public void setImageInfo(OWImageInfo pImage) {
		setIcon(pImage == null ? null : new javax.swing.ImageIcon(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB)));
	}
}
