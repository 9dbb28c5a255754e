// Stand-in for the host platform's method mouse adapter: calls the named form method on the mouse event of the given kind (2: click).
package com.obviro.common.guiutil;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class OWMethodMouseAdapter extends MouseAdapter {
	private final Object target;
	private final String method;
	private final int kind;

	/** pKind: 1 pressed, 2 clicked, 3 released. */
	public OWMethodMouseAdapter(Object pTarget, String pMethod, int pKind) {
		target = pTarget;
		method = pMethod;
		kind = pKind;
	}

	public void mousePressed(MouseEvent pEvent) {
		if (kind == 1)
			OWMethodActionAdapter.call(target, method, pEvent);
	}

	public void mouseClicked(MouseEvent pEvent) {
		if (kind == 2)
			OWMethodActionAdapter.call(target, method, pEvent);
	}

	public void mouseReleased(MouseEvent pEvent) {
		if (kind == 3)
			OWMethodActionAdapter.call(target, method, pEvent);
	}
}
