// Stand-in for the host platform's set reference panel: a list of values the user adds to (typed in the field) and removes from.
package com.obviro.redcell.inventory.base;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.rci.inventory.base.IRCSetPanel;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWSet;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextField;

public abstract class AttrSetDefPanelGENERIC extends OWFCParentPanel implements IOWRuntimeForm, IRCSetPanel {
	protected final DefaultListModel values = new DefaultListModel();
	protected final JList list = new JList(values);
	protected final JTextField entry = new JTextField();
	protected final JButton add = new JButton("Add");
	protected final JButton remove = new JButton("Remove");
	private int type;

	protected AttrSetDefPanelGENERIC() {
		add.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent pEvent) {
				String _value = entry.getText().trim();
				if (_value.length() > 0 && !values.contains(_value))
					values.addElement(_value);
				entry.setText("");
			}
		});
		remove.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent pEvent) {
				for (Object _v : list.getSelectedValues())
					values.removeElement(_v);
			}
		});
	}

	public void initialize(int pType) {
		type = pType;
	}

	public void enableControls(boolean pEnabled) {
		entry.setEnabled(pEnabled);
		add.setEnabled(pEnabled);
		remove.setEnabled(pEnabled);
	}

	public void setValues(OWSet pValues) {
		values.clear();
		if (pValues != null)
			for (Object _v : pValues.getCollection())
				values.addElement(_v);
	}

	public OWSet getValuesSet() {
		OWSet _set = new OWSet(String.class);
		for (int i = 0; i < values.size(); i++)
			_set.add(values.get(i));
		return _set;
	}
}
