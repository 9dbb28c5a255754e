// Stand-in for the host platform's manager reference panel: a table of the entities of one inventory type, queried through the inventory data manager after the filter interrogator had its say.
package com.obviro.redcell.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.layout.RCLayoutComponentNPC;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.filter.IInvFilterInterrogator;
import com.obviro.redcell.rci.layout.IRCDockingForm;
import com.obviro.redcell.rci.layout.IRCDockingPanel;
import com.obviro.redcell.rci.layout.ILayoutSelectionMgr54;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;

public abstract class RCManagerPanel52GENERIC extends OWFCParentPanel implements IOWRuntimeForm, IRCDockingPanel {
	private static final Logger log = Logger.getLogger(RCManagerPanel52GENERIC.class);
	protected final JTable table = new JTable();
	private String entityType;
	private IInvFilterInterrogator interrogator;
	private IInvData54 data;
	private final List<String> rows = new ArrayList<String>();
	private boolean editing;

	/** The view's entity type comes from its layout component; the rows load when it is shown. */
	public void create(IOWFormLauncher pFormLauncher, IRCDockingForm pDockingForm, RCLayoutComponentNPC pLayoutComponent) {
		formLauncher = pFormLauncher;
		entityType = pLayoutComponent == null ? null : pLayoutComponent.getEntityType();
	}

	@Override
	public void onShow() {
		performAction("Refresh");
	}

	public void setFilterInterrogator(IInvFilterInterrogator pInterrogator) {
		interrogator = pInterrogator;
	}

	/** Any action reloads the rows: the view's filter (all of the type), through the interrogator, run by the inventory data manager. */
	public void performAction(String pAction) {
		if (entityType == null)
			return;
		try {
			InvFilterNPC _filter = new InvFilterNPC();
			_filter.setEntityType(entityType);
			InvFilterCriteriaGroupNPC _all = new InvFilterCriteriaGroupNPC();
			_all.setConcatenationOperator(ConcatOperator.AND);
			_all.setCriteria(new ArrayList());
			_filter.setFilterCriteria(_all);
			if (interrogator != null)
				_filter = interrogator.interrogateFilter(_filter);
			List<String> _columns = columns();
			data = InvDataUtilFactory57.createInvDataMgr().getInvData(_filter, _columns);
			rows.clear();
			rows.addAll(data.getEntityIds());
			DefaultTableModel _model = new DefaultTableModel(_columns.toArray(), 0);
			for (String _id : rows) {
				Object[] _row = new Object[_columns.size()];
				for (int i = 0; i < _row.length; i++)
					_row[i] = ((Map) data.getAttributeValues(_columns.get(i))).get(_id);
				_model.addRow(_row);
			}
			table.setModel(_model);
		} catch (Exception _e) {
			log.error("Cannot load the rows of " + entityType, _e);
		}
	}

	/** The type's default presentation attributes, else all its attributes. */
	private List<String> columns() {
		InvEntityTypeNPC _type = InvDataUtilFactory.createInvDataMgr().getInvType(entityType);
		List<String> _names = new ArrayList<String>();
		if (_type != null && _type.getDefaultPresentation() != null && _type.getDefaultPresentation().getAttributes() != null)
			for (Object _a : _type.getDefaultPresentation().getAttributes())
				_names.add(_a instanceof InvAttributeNPC ? ((InvAttributeNPC) _a).getAttrName() : String.valueOf(_a));
		else if (_type != null && _type.getInvAttributes() != null)
			for (InvAttributeNPC _a : _type.getInvAttributes())
				_names.add(_a.getAttrName());
		return _names;
	}

	public OWOID[] getSelection() {
		int[] _sel = table.getSelectedRows();
		if (_sel.length == 0)
			return null;
		OWOID[] _oids = new OWOID[_sel.length];
		for (int i = 0; i < _sel.length; i++)
			_oids[i] = new OWOID(rows.get(table.convertRowIndexToModel(_sel[i])));
		return _oids;
	}

	/** The data rows (InvDataEntityNPC) of the selected entities. */
	public Vector getSelectionData() {
		Vector _rows = new Vector();
		for (int i : table.getSelectedRows())
			_rows.add(data.getDataValues().getInvDataEntityNPCs().get(rows.get(table.convertRowIndexToModel(i))));
		return _rows;
	}

	public String getEntityType() {
		return entityType;
	}

	public String getInvEntityType() {
		return entityType;
	}

	public String getExtendedTitle() {
		return entityType == null ? "" : entityType + " (" + rows.size() + ")";
	}

	public String getTooltip() {
		return getExtendedTitle();
	}

	public String getHelpId() {
		return null;
	}

	public RCActionMenuItemNPC[] getOptionList() {
		RCActionMenuItemNPC _refresh = new RCActionMenuItemNPC();
		_refresh.setTitle("Refresh");
		_refresh.setKey("Refresh");
		return new RCActionMenuItemNPC[] { _refresh };
	}

	public List getActionList() {
		return null;
	}

	public void editContent() {
		editing = !editing;
	}

	public boolean isEditingContent() {
		return editing;
	}

	public void actionPerformed() {
	}

	public void refreshActions() {
	}

	public void setData(List pData) {
	}

	public void setSelectionMgr(ILayoutSelectionMgr54 pSelectionMgr) {
	}

	public void close() {
	}
}
