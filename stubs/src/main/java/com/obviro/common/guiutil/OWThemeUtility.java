// Stand-in for the host platform's theme utility: puts the colours and fonts a form sets on its widgets.
package com.obviro.common.guiutil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

public class OWThemeUtility {
	private static final OWThemeUtility INSTANCE = new OWThemeUtility();

	public static OWThemeUtility getInstance() {
		return INSTANCE;
	}

	public static void setBackground(Object pWidget, Color pColor) {
		if (pWidget instanceof Component)
			((Component) pWidget).setBackground(pColor);
	}

	public static void setForeground(Object pWidget, Color pColor) {
		if (pWidget instanceof Component)
			((Component) pWidget).setForeground(pColor);
	}

	public static void setFont(Object pWidget, Font pFont) {
		if (pWidget instanceof Component)
			((Component) pWidget).setFont(pFont);
	}
}
