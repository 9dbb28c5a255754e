// Stand-in for the host platform's spinner widget: a panel holding a Swing number spinner, read as an int.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGSpinner;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class OWFCSpinner extends JPanel implements IOWGSpinner {
	private final SpinnerNumberModel model = new SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1);
	private int tabIndex;
	private boolean allowDrag;
	private boolean allowDrop;

	public OWFCSpinner() {
		super(new BorderLayout());
		add(new JSpinner(model));
	}

	public int getValue() {
		return model.getNumber().intValue();
	}

	public void setValue(int pValue) {
		model.setValue(Integer.valueOf(pValue));
	}

	public void setMaximum(int pMax) {
		model.setMaximum(Integer.valueOf(pMax));
	}

	public void setMinimum(int pMin) {
		model.setMinimum(Integer.valueOf(pMin));
	}

	public void setTabIndex(int pIndex) {
		tabIndex = pIndex;
	}

	public void setAllowDrag(boolean pAllow) {
		allowDrag = pAllow;
	}

	public void setAllowDrop(boolean pAllow) {
		allowDrop = pAllow;
	}
}
