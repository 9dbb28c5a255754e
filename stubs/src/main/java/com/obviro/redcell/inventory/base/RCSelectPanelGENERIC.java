// Stand-in for the host platform's select reference panel: shows the summary of the one entity picked, with buttons to pick one (the entity chooser) or clear it.
package com.obviro.redcell.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelectionRequestor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.legacy.redcell.common.util.RCGenericManagerConfig52;
import com.obviro.redcell.rci.inventory.base.IRCSelectPanel;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.Collections;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public abstract class RCSelectPanelGENERIC extends OWFCParentPanel implements IOWRuntimeForm, IRCSelectPanel, IRCEntitySelectionRequestor {
	private static final Logger log = Logger.getLogger(RCSelectPanelGENERIC.class);
	protected final JTextField text = new JTextField();
	protected final JButton select = new JButton("...");
	protected final JButton clear = new JButton("x");
	private String entityType;
	private OWOID selected;

	protected RCSelectPanelGENERIC() {
		text.setEditable(false);
		select.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent pEvent) {
				try {
					RCGenericManagerConfig52 _chooser = new RCGenericManagerConfig52(getFormLauncher(), entityType, false, RCSelectPanelGENERIC.this);
					_chooser.getManager().setMultiSelectAllowed(false);
					_chooser.run();
				} catch (Exception _e) {
					log.error("Cannot pick a " + entityType, _e);
				}
			}
		});
		clear.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent pEvent) {
				setSelectedOID(null);
			}
		});
	}

	public void initSelectionPanel(IOWFormLauncher pFormLauncher, String pEntityType) {
		formLauncher = pFormLauncher;
		entityType = pEntityType;
	}

	public void enableControls(boolean pEnabled) {
		select.setEnabled(pEnabled);
		clear.setEnabled(pEnabled);
	}

	public OWOID getSelectedOID() {
		return selected;
	}

	/** Picks pOID and shows its summary text (the OID when the inventory has no summary of it). */
	public void setSelectedOID(OWOID pOID) {
		selected = pOID == null || pOID.getOID() == null ? null : pOID;
		String _text = "";
		if (selected != null) {
			_text = selected.getOID();
			try {
				Map<String, InvDataSummaryNPC> _summaries = InvDataUtilFactory57.createInvDataMgr().getInvDataSummaries(entityType,
						Collections.singletonList(selected.getOID()));
				InvDataSummaryNPC _summary = _summaries == null ? null : _summaries.get(selected.getOID());
				if (_summary != null && _summary.getText() != null)
					_text = _summary.getText();
			} catch (Exception _e) {
				log.warn("No summary of " + selected.getOID(), _e);
			}
		}
		text.setText(_text);
	}

	/** The chooser's pick: its first entity. */
	public void updateForm(IRCEntitySelector pSelector) {
		OWOID[] _picked = pSelector.getSelection();
		if (_picked != null && _picked.length > 0)
			setSelectedOID(_picked[0]);
	}
}
