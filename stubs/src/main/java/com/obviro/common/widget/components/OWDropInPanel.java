// Stand-in for the host platform's drop-in panel widget: creates a form named a.b.X as a.b.XJAVAGUI inside it and shows one form, or several side by side (multi-display type 1) or stacked.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

public class OWDropInPanel extends JPanel implements IOWGDropInPanel {
	private final List<OWFCParentPanel> forms = new ArrayList<OWFCParentPanel>();
	private int multiDisplayType;
	private int tabIndex;
	private boolean allowDrag;
	private boolean allowDrop;
	private boolean stretch;
	private int align;
	private int xOffset;
	private int yOffset;

	public OWDropInPanel() {
		super(new BorderLayout());
	}

	public IOWRuntimeForm addDropInPanel(String pFormName) {
		return addDropInPanel(pFormName, null);
	}

	/** Creates the form pFormName (its JAVAGUI class where there is one) with id pId and keeps it, not yet shown. */
	public IOWRuntimeForm addDropInPanel(String pFormName, String pId) {
		OWFCParentPanel _form;
		try {
			Class<?> _cls;
			try {
				_cls = Class.forName(pFormName + "JAVAGUI");
			} catch (ClassNotFoundException _e) {
				_cls = Class.forName(pFormName);
			}
			_form = (OWFCParentPanel) _cls.newInstance();
		} catch (Exception _e) {
			throw new IllegalArgumentException("Cannot create drop-in form " + pFormName, _e);
		}
		if (pId != null)
			_form.setId(pId);
		addDropInPanel((IOWRuntimeForm) _form);
		return (IOWRuntimeForm) _form;
	}

	/** Keeps pForm as one of this panel's forms and runs its onInit. */
	public void addDropInPanel(IOWRuntimeForm pForm) {
		OWFCParentPanel _form = (OWFCParentPanel) pForm;
		if (!forms.contains(_form)) {
			forms.add(_form);
			_form.onInit();
		}
	}

	public void removeAllDropInPanels() {
		for (OWFCParentPanel _form : forms)
			_form.onClose();
		forms.clear();
		removeAll();
		revalidate();
	}

	/** Shows pForm (one of this panel's forms) alone. */
	public void showPanel(Object pForm) {
		show(Arrays.asList(pForm));
	}

	public void showAllPanels() {
		show(new ArrayList<Object>(forms));
	}

	public void showPanelsUsingInstances(Vector pForms) {
		show(pForms);
	}

	private void show(List<?> pForms) {
		removeAll();
		if (pForms.size() > 1)
			setLayout(multiDisplayType == 1 ? new GridLayout(1, pForms.size()) : new GridLayout(pForms.size(), 1));
		else
			setLayout(new BorderLayout());
		for (Object _f : pForms) {
			OWFCParentPanel _form = (OWFCParentPanel) _f;
			if (_form.getRTFormInfo().isUseBounds())
				_form.setMinimumSize(new Dimension(_form.getRTFormInfo().getBounds().getMinWidth(), _form.getRTFormInfo().getBounds().getMinHeight()));
			add((Component) _form);
			_form.onShow();
		}
		revalidate();
		repaint();
	}

	/** At least the room the shown forms ask for (their preferred size, or the least size of their bounds). */
	@Override
	public Dimension getPreferredSize() {
		Dimension _size = new Dimension(super.getPreferredSize());
		int _w = 0;
		int _h = 0;
		for (Component _c : getComponents()) {
			Dimension _p = _c.getPreferredSize();
			Dimension _m = _c.getMinimumSize();
			int _cw = Math.max(_p.width, _m.width);
			int _ch = Math.max(_p.height, _m.height);
			boolean _row = multiDisplayType == 1;
			_w = _row ? _w + _cw : Math.max(_w, _cw);
			_h = _row ? Math.max(_h, _ch) : _h + _ch;
		}
		return new Dimension(Math.max(_size.width, _w), Math.max(_size.height, _h));
	}

	/** 1 shows several forms side by side, otherwise one under the other. */
	public void setMultiDisplayType(int pType) {
		multiDisplayType = pType;
	}

	public void setStretch(boolean pStretch) {
		stretch = pStretch;
	}

	public void setAlign(int pAlign) {
		align = pAlign;
	}

	public void setXOffset(int pOffset) {
		xOffset = pOffset;
	}

	public void setYOffset(int pOffset) {
		yOffset = pOffset;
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
