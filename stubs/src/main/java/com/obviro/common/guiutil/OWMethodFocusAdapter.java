// Stand-in for the host platform's method focus adapter: calls the form methods named for focus gained and focus lost.
package com.obviro.common.guiutil;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class OWMethodFocusAdapter extends FocusAdapter {
	private final Object target;
	private final String gained;
	private final String lost;

	public OWMethodFocusAdapter(Object pTarget, String pGained, String pLost) {
		target = pTarget;
		gained = pGained;
		lost = pLost;
	}

	public void focusGained(FocusEvent pEvent) {
		OWMethodActionAdapter.call(target, gained, pEvent);
	}

	public void focusLost(FocusEvent pEvent) {
		OWMethodActionAdapter.call(target, lost, pEvent);
	}
}
