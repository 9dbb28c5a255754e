// Stand-in for the host platform's condition editor reference panel (Swing): the criteria table (attribute and operator chosen from lists) with Add and Remove buttons.
package com.obviro.redcell.inventory.base;

import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class RCConditionAdvPanelJAVAGUI extends RCConditionAdvPanelGENERIC {
	private final JTable table = new JTable(rows);
	private final JButton add = new JButton("Add");
	private final JButton remove = new JButton("Remove");

	public RCConditionAdvPanelJAVAGUI() {
		setLayout(new BorderLayout());
		add(new JScrollPane(table), BorderLayout.CENTER);
		JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		_buttons.add(add);
		_buttons.add(remove);
		add(_buttons, BorderLayout.SOUTH);
		JComboBox _ops = new JComboBox();
		for (ComparativeOperator _op : ComparativeOperator.values())
			_ops.addItem(_op.getDescription());
		table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(_ops));
		add.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent pEvent) {
				rows.addRow(new Object[] { null, ComparativeOperator.EQUAL.getDescription(), null });
			}
		});
		remove.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent pEvent) {
				int[] _sel = table.getSelectedRows();
				for (int i = _sel.length - 1; i >= 0; i--)
					rows.removeRow(_sel[i]);
			}
		});
	}

	@Override
	public void setAttributes(InvEntityTypeNPC pEntityType) {
		super.setAttributes(pEntityType);
		JComboBox _names = new JComboBox();
		for (InvAttributeNPC _a : attributes)
			_names.addItem(_a.getName() != null ? _a.getName() : _a.getAttrName());
		table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(_names));
	}

	@Override
	public void enableProperties(boolean pEnabled) {
		super.enableProperties(pEnabled);
		add.setEnabled(pEnabled);
		remove.setEnabled(pEnabled);
	}
}
