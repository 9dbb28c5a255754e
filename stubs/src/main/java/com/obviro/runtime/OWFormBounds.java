// Stand-in for the host platform's form bounds: how a form shown in a drop-in panel stretches and its least size.
package com.obviro.runtime;

public class OWFormBounds {
	private int stretchType;
	private int minHeight;
	private int minWidth;

	public void setStretchType(int pType) {
		stretchType = pType;
	}

	public int getMinHeight() {
		return minHeight;
	}

	public void setMinHeight(int pHeight) {
		minHeight = pHeight;
	}

	public int getMinWidth() {
		return minWidth;
	}

	public void setMinWidth(int pWidth) {
		minWidth = pWidth;
	}
}
