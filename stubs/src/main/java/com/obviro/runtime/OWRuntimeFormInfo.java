// Stand-in for the host platform's runtime form info: the names and title a form registers with the framework.
package com.obviro.runtime;

public class OWRuntimeFormInfo {
	private String formName;
	private String fullFormName;
	private String toolTipText;
	private String title;
	private boolean useBounds;
	private final OWFormBounds bounds = new OWFormBounds();

	public void setFormName(String pName) {
		formName = pName;
	}

	public void setFullFormName(String pName) {
		fullFormName = pName;
	}

	public void setToolTipText(String pText) {
		toolTipText = pText;
	}

	public void setTitle(String pTitle) {
		title = pTitle;
	}

	/** Whether a drop-in panel sizes the form by its bounds. */
	public boolean isUseBounds() {
		return useBounds;
	}

	public void setUseBounds(boolean pUse) {
		useBounds = pUse;
	}

	public OWFormBounds getBounds() {
		return bounds;
	}
}
