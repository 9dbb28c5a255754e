// Stand-in for the host platform's image box widget: a borderless button showing the named image (a blank placeholder: the images are not in this repository).
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGImageBox;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class OWImageBox extends JButton implements IOWGImageBox {
	private OWImageInfo imageInfo;
	private int tabIndex;
	private boolean allowDrag;
	private boolean allowDrop;
	private boolean center;
	private int stretch;

	public OWImageBox() {
		setBorderPainted(false);
		setContentAreaFilled(false);
	}

	public void setImageInfo(OWImageInfo pImage) {
		imageInfo = pImage;
		setIcon(new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB)));
	}

	public void setCenter(boolean pCenter) {
		center = pCenter;
	}

	public void setStretch(int pStretch) {
		stretch = pStretch;
	}

	public void setTabIndex(int pIndex) {
		tabIndex = pIndex;
	}

	public void setAllowDrag(boolean pAllow) {
		allowDrag = pAllow;
	}

	public void setAllowDrop(boolean pAllow) {
		allowDrop = pAllow;
	}
}
