// Stand-in for the host platform's inventory mediator utility: keeps label/field pairs by attribute; text fields and labels show the value as text, data widgets select the node of that value; apply writes the edited values back.
package com.obviro.redcell.rci.inventory.base.mediators;

import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

class RCMediatorGUIUtil implements IRCMediatorGUIUtil {
	private final Map<String, Object[]> fields = new LinkedHashMap<String, Object[]>();
	/** The values last shown, by attribute: what cancel goes back to. */
	private final Map<String, String> shown = new HashMap<String, String>();
	/** The attributes (name to IOWBCDTAttribute) last shown: what apply writes into. */
	private Map current;
	private boolean editable;

	public void addAttribute(Object pLabel, Object pField, String pAttributeName) {
		addAttribute(pLabel, null, pField, pAttributeName);
	}

	public void addAttribute(Object pLabel, Object pReadOnlyField, Object pField, String pAttributeName) {
		fields.put(pAttributeName, new Object[] { pLabel, pReadOnlyField, pField });
	}

	/** A data widget bound to a coded attribute offers the attribute's valid values. */
	public void showAttributes(Map pAttributes) {
		shown.clear();
		current = pAttributes;
		for (Map.Entry<String, Object[]> _e : fields.entrySet()) {
			IOWBCDTAttribute _a = pAttributes == null ? null : (IOWBCDTAttribute) pAttributes.get(_e.getKey());
			String _text = _a == null || _a.getValue() == null ? "" : _a.getValueAsString();
			if (_a instanceof OWBCDTMappedCodedValueAttr && _e.getValue()[2] instanceof OWGDataWidget)
				choices((OWGDataWidget) _e.getValue()[2], ((OWBCDTMappedCodedValueAttr) _a).getValidValueMap().values());
			shown.put(_e.getKey(), _text);
			show(_e.getValue()[2], _text);
			show(_e.getValue()[1], _text);
		}
	}

	public void updateAttributes(Map pAttributes) {
		updateAttributes(pAttributes, false);
	}

	/** Shows the attributes read again (after a store) in the fields; the mode stays as it is. */
	public void updateAttributes(Map pAttributes, boolean pOnlyModified) {
		showAttributes(pAttributes);
	}

	public void setMode(boolean pEditable) {
		editable = pEditable;
		for (Object[] _f : fields.values()) {
			if (_f[2] instanceof JTextComponent)
				((JTextComponent) _f[2]).setEditable(pEditable);
			else if (_f[2] instanceof java.awt.Component)
				((java.awt.Component) _f[2]).setEnabled(pEditable);
			if (_f[1] instanceof java.awt.Component) {
				((java.awt.Component) _f[1]).setVisible(!pEditable);
				((java.awt.Component) _f[2]).setVisible(pEditable);
			}
		}
	}

	/** Writes the edited values into the attributes last shown; they become the ones shown. */
	public void apply() {
		for (Map.Entry<String, Object[]> _e : fields.entrySet()) {
			String _text = read(_e.getValue()[2]);
			IOWBCDTAttribute _a = current == null ? null : (IOWBCDTAttribute) current.get(_e.getKey());
			if (_a != null && _text != null && !_text.equals(shown.get(_e.getKey())))
				_a.setValue(_text);
			shown.put(_e.getKey(), _text);
		}
	}

	/** The fields go back to the values last shown. */
	public void cancel() {
		for (Map.Entry<String, Object[]> _e : fields.entrySet())
			show(_e.getValue()[2], shown.get(_e.getKey()));
		setMode(false);
	}

	public void clear() {
		shown.clear();
		for (Object[] _f : fields.values()) {
			show(_f[2], "");
			show(_f[1], "");
		}
	}

	public boolean isApplicable(String pAttributeName) {
		return fields.containsKey(pAttributeName);
	}

	public boolean isWriteable(String pAttributeName) {
		return editable && fields.containsKey(pAttributeName);
	}

	public boolean isEditAllowed() {
		return editable;
	}

	public List getAttributeNames() {
		return new ArrayList<String>(fields.keySet());
	}

	private static void show(Object pField, String pText) {
		if (pField instanceof JTextComponent)
			((JTextComponent) pField).setText(pText);
		else if (pField instanceof JLabel)
			((JLabel) pField).setText(pText);
		else if (pField instanceof OWGDataWidget) {
			OWGDataWidget _w = (OWGDataWidget) pField;
			_w.selectNode(_w.getNodeContainerByNodeAttribValue(_w.getRoot(), pText, 2));
		}
	}

	private static void choices(OWGDataWidget pWidget, java.util.Collection pValues) {
		pWidget.clearNodes();
		for (Object _v : pValues)
			pWidget.getRoot().add(new OWExplorerNodeContainer("", String.valueOf(_v), String.valueOf(_v), "Style"));
		pWidget.refresh();
	}

	private static String read(Object pField) {
		if (pField instanceof JTextComponent)
			return ((JTextComponent) pField).getText();
		if (pField instanceof OWGDataWidget)
			return ((OWGDataWidget) pField).getSelectedValue();
		return null;
	}
}
