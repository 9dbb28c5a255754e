// Stand-in for the host platform's image utility: the icon shown in place of an image the blob store lacks (blank).
package com.obviro.common.guiutil;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class OWImageUtils {
	public static ImageIcon getBlobNotFoundImageIcon() {
		return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}
}
