// Stand-in for the host platform's method key adapter: calls the form methods named for key typed, key down and key up.
package com.obviro.common.guiutil;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class OWMethodKeyAdapter extends KeyAdapter {
	private final Object target;
	private final String typed;
	private final String down;
	private final String up;

	public OWMethodKeyAdapter(Object pTarget, String pTyped, String pDown, String pUp) {
		target = pTarget;
		typed = pTyped;
		down = pDown;
		up = pUp;
	}

	public void keyTyped(KeyEvent pEvent) {
		OWMethodActionAdapter.call(target, typed, pEvent);
	}

	public void keyPressed(KeyEvent pEvent) {
		OWMethodActionAdapter.call(target, down, pEvent);
	}

	public void keyReleased(KeyEvent pEvent) {
		OWMethodActionAdapter.call(target, up, pEvent);
	}
}
