// Stand-in for the host platform's mouse info: the component and point of the last mouse trigger of a form.
package com.obviro.common.widget.components;

import java.awt.Component;

public class OWMouseInfo {
	private final Component component;
	private final int x;
	private final int y;

	public OWMouseInfo(Component pComponent, int pX, int pY) {
		component = pComponent;
		x = pX;
		y = pY;
	}

	public Component getComponent() {
		return component;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
