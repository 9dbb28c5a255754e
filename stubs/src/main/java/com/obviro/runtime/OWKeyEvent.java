// Stand-in for the host platform's key event: the last key a form saw, converted from a Swing key event.
package com.obviro.runtime;

import java.awt.event.KeyEvent;

public class OWKeyEvent {
	private final int keyCode;
	private final char keyChar;
	private final int type;

	private OWKeyEvent(int pKeyCode, char pKeyChar, int pType) {
		keyCode = pKeyCode;
		keyChar = pKeyChar;
		type = pType;
	}

	/** Converts pEvent (of event type pType, e.g. 400 for key typed/down) into a form key event; pLast is the one it replaces. */
	public static OWKeyEvent convertKeyEvent(KeyEvent pEvent, int pType, OWKeyEvent pLast) {
		return new OWKeyEvent(pEvent.getKeyCode(), pEvent.getKeyChar(), pType);
	}
}
