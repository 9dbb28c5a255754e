// Stand-in for the host platform's containment reference panel: a table of the objects an inventory object contains (one containment) and a details view of the selected one, with Add, Edit, Apply, Cancel and Remove.
package com.obviro.redcell.inventory.base;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.rci.inventory.base.IInvHasContainment56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IRCEntityContainmentPanel;
import com.obviro.redcell.rci.inventory.base.IRCInvDataConsumer57;
import com.obviro.redcell.rci.layout.IRCDetailsView;
import com.obviro.redcell.rci.layout.IRCEditableDetailsView;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public abstract class RCEntityContainmentPanelGENERIC extends OWFCParentPanel implements IOWRuntimeForm, IRCEntityContainmentPanel,
		IRCInvDataConsumer57 {
	private static final Logger log = Logger.getLogger(RCEntityContainmentPanelGENERIC.class);
	protected final RCInvDataTableJAVAGUI table = new RCInvDataTableJAVAGUI();
	protected final JButton add = new JButton("Add");
	protected final JButton edit = new JButton("Edit");
	protected final JButton apply = new JButton("Apply");
	protected final JButton cancel = new JButton("Cancel");
	protected final JButton remove = new JButton("Remove");
	/** The details view form of the selected object (a component once initialized). */
	protected IRCDetailsView details;
	private IInvHasContainment56 container;
	private String containment;
	private List attributeOrder = new ArrayList();
	private IInvObject54 shown;
	private List<String> selected = new ArrayList<String>();
	private boolean editing;

	protected RCEntityContainmentPanelGENERIC() {
		add.addActionListener(action("add"));
		edit.addActionListener(action("edit"));
		apply.addActionListener(action("apply"));
		cancel.addActionListener(action("cancel"));
		remove.addActionListener(action("remove"));
	}

	/** Creates the details view form pDetailsForm (its JAVAGUI class) and shows the contained objects. */
	public void initialize(IInvHasContainment56 pContainer, IOWFormLauncher pFormLauncher, String pContainmentName, String pDetailsForm) {
		container = pContainer;
		formLauncher = pFormLauncher;
		containment = pContainmentName;
		try {
			Class<?> _cls;
			try {
				_cls = Class.forName(pDetailsForm + "JAVAGUI");
			} catch (ClassNotFoundException _e) {
				_cls = Class.forName(pDetailsForm);
			}
			details = (IRCDetailsView) _cls.newInstance();
			details.create(pFormLauncher, pContainer == null ? null : pContainer.getContainedEntityType(pContainmentName));
			showDetails((Component) details);
		} catch (Exception _e) {
			log.error("Cannot create the details view " + pDetailsForm, _e);
		}
		table.initialize(pContainmentName, this);
		refreshTable();
	}

	/** Places the details view form in the panel. */
	protected abstract void showDetails(Component pDetails);

	public void setAttributeOrder(List pAttributeNames) {
		attributeOrder = new ArrayList(pAttributeNames);
		table.setAttributeOrder(pAttributeNames);
		refreshTable();
	}

	public void setTableBorderTitle(String pCategory, int pMessageNo) {
		table.setBorder(BorderFactory.createTitledBorder(OWMSGQuery.fetchMessage(pCategory, pMessageNo)));
	}

	public void setSnapinBorderTitle(String pCategory, int pMessageNo) {
		if (details instanceof JComponent)
			((JComponent) details).setBorder(BorderFactory.createTitledBorder(OWMSGQuery.fetchMessage(pCategory, pMessageNo)));
	}

	public void rowsSelected(String pInvDataID, List pOIDs) {
		selected = pOIDs == null ? new ArrayList<String>() : new ArrayList<String>(pOIDs);
		if (!editing && selected.size() == 1 && details != null) {
			shown = container.getContained(containment, selected.get(0));
			if (shown != null)
				details.rowSelected(shown);
		}
		enableButtons();
	}

	public void rowDoubleClicked(String pInvDataID, String pOID) {
		doAction("edit");
	}

	public void doAffectsEdits() {
	}

	/** Runs the button pAction: add, edit, apply, cancel or remove. */
	public void doAction(String pAction) {
		if (container == null || details == null)
			return;
		IRCEditableDetailsView _editable = details instanceof IRCEditableDetailsView ? (IRCEditableDetailsView) details : null;
		if ("add".equals(pAction) && _editable != null) {
			shown = container.createContained(containment);
			details.rowSelected(shown);
			_editable.edit();
			editing = true;
		} else if ("edit".equals(pAction) && _editable != null && shown != null) {
			_editable.edit();
			editing = true;
		} else if ("apply".equals(pAction) && _editable != null && editing) {
			_editable.apply();
			container.updateContained(containment, shown);
			editing = false;
			refreshTable();
		} else if ("cancel".equals(pAction) && _editable != null && editing) {
			_editable.cancel();
			editing = false;
		} else if ("remove".equals(pAction)) {
			for (String _oid : selected)
				container.removeContained(containment, _oid);
			selected.clear();
			details.clear();
			shown = null;
			refreshTable();
		}
		enableButtons();
	}

	private void refreshTable() {
		if (container == null)
			return;
		try {
			table.setInvData(container.getContainedData(containment, attributeOrder));
		} catch (Exception _e) {
			log.error("Cannot read " + containment, _e);
			table.clearTable();
		}
	}

	private void enableButtons() {
		add.setEnabled(!editing);
		edit.setEnabled(!editing && shown != null);
		remove.setEnabled(!editing && !selected.isEmpty());
		apply.setEnabled(editing);
		cancel.setEnabled(editing);
	}

	private java.awt.event.ActionListener action(final String pAction) {
		return new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent pEvent) {
				doAction(pAction);
			}
		};
	}
}
