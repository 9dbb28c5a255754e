// Stand-in for the host platform's option dialog event: the id a confirm dialog was opened with and the button chosen (0 the first, -1 closed).
package com.obviro.legacy.redcell.common.util;

public class RCOptionDialogEvent {
	private final String id;
	private final int buttonClicked;

	public RCOptionDialogEvent(String pID, int pButtonClicked) {
		id = pID;
		buttonClicked = pButtonClicked;
	}

	public String getID() {
		return id;
	}

	public int getButtonClicked() {
		return buttonClicked;
	}
}
