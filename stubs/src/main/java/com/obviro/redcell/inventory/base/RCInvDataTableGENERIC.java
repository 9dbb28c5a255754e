// Stand-in for the host platform's inventory table reference panel: shows the rows of an inventory query (one column per attribute of the order given) and tells its consumer which rows are selected or double-clicked.
package com.obviro.redcell.inventory.base;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.IRCInvDataConsumer57;
import com.obviro.redcell.rci.inventory.base.IRCInvDataTable;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public abstract class RCInvDataTableGENERIC extends OWFCParentPanel implements IOWRuntimeForm, IRCInvDataTable {
	protected final JTable table = new JTable();
	private final List<String> rows = new ArrayList<String>();
	private List<String> columns = new ArrayList<String>();
	private String invDataID;
	private IRCInvDataConsumer57 consumer;

	protected RCInvDataTableGENERIC() {
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent pEvent) {
				if (!pEvent.getValueIsAdjusting() && consumer != null)
					consumer.rowsSelected(invDataID, getSelectedOIDs());
			}
		});
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent pEvent) {
				int _row = table.rowAtPoint(pEvent.getPoint());
				if (pEvent.getClickCount() == 2 && _row >= 0 && consumer != null)
					consumer.rowDoubleClicked(invDataID, rows.get(table.convertRowIndexToModel(_row)));
			}
		});
	}

	public void initialize(String pInvDataID, IRCInvDataConsumer57 pConsumer) {
		invDataID = pInvDataID;
		consumer = pConsumer;
	}

	public void setAllowSorting(boolean pAllow) {
		table.setAutoCreateRowSorter(pAllow);
	}

	public void setAttributeOrder(List pAttributeNames) {
		columns = new ArrayList<String>(pAttributeNames);
	}

	/** One row per entity of pInvData, with the value of each ordered attribute. */
	public void setInvData(IInvData54 pInvData) {
		rows.clear();
		DefaultTableModel _model = new DefaultTableModel(columns.toArray(), 0) {
			public boolean isCellEditable(int pRow, int pColumn) {
				return false;
			}
		};
		if (pInvData != null) {
			rows.addAll(pInvData.getEntityIds());
			for (String _id : rows) {
				Object[] _row = new Object[columns.size()];
				for (int i = 0; i < _row.length; i++) {
					Map _values = pInvData.getAttributeValues(columns.get(i));
					_row[i] = _values == null ? null : _values.get(_id);
				}
				_model.addRow(_row);
			}
		}
		table.setModel(_model);
	}

	public void clearTable() {
		setInvData(null);
	}

	@Override
	public void setEnabled(boolean pEnabled) {
		super.setEnabled(pEnabled);
		table.setEnabled(pEnabled);
	}

	/** The OIDs of the selected rows. */
	private List<String> getSelectedOIDs() {
		List<String> _oids = new ArrayList<String>();
		for (int _r : table.getSelectedRows())
			_oids.add(rows.get(table.convertRowIndexToModel(_r)));
		return _oids;
	}
}
