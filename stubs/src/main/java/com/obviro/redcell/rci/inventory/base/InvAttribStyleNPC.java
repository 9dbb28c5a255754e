// Stand-in for the host platform's InvAttribStyleNPC: a row style (RGB colours as three Integers) applied where its condition holds.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class InvAttribStyleNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private OWSet backgroundColor;
	private OWSet fontColor;
	private InvFilterCriteriaBaseNPC condition;

	public OWSet getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(OWSet pColor) {
		backgroundColor = pColor;
	}

	public OWSet getFontColor() {
		return fontColor;
	}

	public void setFontColor(OWSet pColor) {
		fontColor = pColor;
	}

	public InvFilterCriteriaBaseNPC getCondition() {
		return condition;
	}

	public void setCondition(InvFilterCriteriaBaseNPC pCondition) {
		condition = pCondition;
	}
}
