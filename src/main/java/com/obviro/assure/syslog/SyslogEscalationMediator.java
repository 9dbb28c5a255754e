/*
 * Connects a table of syslog escalation rules with an editor panel, and switches the form's
 * drop-in panel between the two. Rules are held in a map keyed by each config's hashCode, and that
 * same number is written as each table row's value so selected rows can be found again. Add and
 * Edit load a config into the editor and enter edit mode. Apply copies the editor fields back,
 * stores the config under its hashCode and rebuilds the table, while Cancel only returns to the
 * table. Test builds a throwaway config from the current fields and runs it against the sample
 * message text.
 */
package com.obviro.assure.syslog;

import com.obviro.assure.emi.syslog.ISyslogDefs;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.legacy.redcell.common.util.RedCellFrameworkUtil;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.IRCSetPanel;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.notifications.INotificationDefs;
import com.obviro.runtime.OWSet;

import java.awt.Color;
import java.awt.Font;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Mediator between the SysLog Escalation table and edit panels 
 * 
 * 
 */

public class SyslogEscalationMediator {

	private SyslogEscalationEditorGENERIC form = null;
	/**
	 * Config currently loaded in the editor; Apply writes the edited fields back into this object.
	 */
	private SyslogEscalationConfig syslogNP = null;
	/**
	 * Keyed by SyslogEscalationConfig.hashCode(); refreshTableData stores the same key as each
	 * row's value, and Edit and Delete parse it back.
	 */
	private Map<Integer, SyslogEscalationConfig> syslogMap = null;
	
	/**
	 * Severity code to display name, loaded once in initializeEditPanel; it fills the severity
	 * tree and the table's severity column.
	 */
	private Map<Integer, String> severityCodeMap = null;
	
	/**
	 * True while the editor is shown; toggleButtons uses it to pick which panel to display.
	 */
	private boolean isEdit = false;
	
	private SyslogEscalationEditPanelGENERIC escalationPanel = null;
	private SyslogEscalationTableEditPanelGENERIC tablePanel = null;
	
	/**
	 * Order matters: the map must exist and severityCodeMap must be loaded before setData calls
	 * refreshTableData. toggleButtons runs last with isEdit false, so the table is shown first.
	 */
	public SyslogEscalationMediator(Object pForm) {
		form = (SyslogEscalationEditorGENERIC)pForm;
		escalationPanel = (SyslogEscalationEditPanelGENERIC)form.escalationPanel;
		tablePanel = (SyslogEscalationTableEditPanelGENERIC)form.tablePanel;
		
		initializeInternal();
		initializeTablePanel();
		initializeEditPanel();
		toggleButtons();
	}
	
	private void initializeInternal() {
		syslogMap = new HashMap<Integer, SyslogEscalationConfig>();
	}
	
	/**
	 * Prepares the match-text set panel inside the edit panel: it gets the form's launcher, is
	 * initialized and has its controls enabled.
	 */
	private void initializeTablePanel() {
		((OWFCParentPanel)escalationPanel.RefSetPanel).setFormLauncher(form.getFormLauncher());
		
		((IRCSetPanel)escalationPanel.RefSetPanel).initialize(1);

		((IRCSetPanel)escalationPanel.RefSetPanel).enableControls(true);
	}
	
	/**
	 * Each severity node shows the display name and stores the code as a string value, so
	 * showSyslogNP can find a node by code and updateSysLogNPC can parse it back. On failure the
	 * stack trace is printed and the tree is still refreshed.
	 */
	private void initializeEditPanel() {
		try {
		
			escalationPanel.expSeverity.clearNodes();

			IInventoryUtil57 _invUtil	=  InvDataUtilFactory57.createInventoryUtil();
			severityCodeMap = _invUtil.getCodeNames(INotificationDefs.SEVERITY_TABLE, "RC_EventDefinition_Severity");
			
			Iterator<Map.Entry<Integer, String>> _iter = severityCodeMap.entrySet().iterator();
			while(_iter.hasNext()) {
				Map.Entry<Integer, String> _entry = _iter.next();
				
				escalationPanel.expSeverity.getRoot().add(new OWExplorerNodeContainer("", _entry.getValue(), "" + _entry.getKey(), "Style"));
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		} finally {
			escalationPanel.expSeverity.refresh();
		}
		
		escalationPanel.RefSetPanel.setFont(new Font("Dialog", 0, 12));
		escalationPanel.RefSetPanel.setForeground(Color.BLACK);
		escalationPanel.RefSetPanel.setBackground(Color.WHITE);
	}
	
	
	/**
	 * Adds to the existing entries without clearing them; a config whose hashCode equals an
	 * earlier one replaces it.
	 */
	public void setData(List<SyslogEscalationConfig> pData) {
		for(SyslogEscalationConfig _np : pData)
			syslogMap.put(_np.hashCode(), _np);
		
		refreshTableData();
	}
	
	/**
	 * Returns the map's live values view, not a copy.
	 */
	public Collection<SyslogEscalationConfig> getData() {
		return syslogMap.values();
	}
	
	/**
	 * The new config only enters syslogMap on Apply, so Cancel discards it.
	 */
	public void doAddClicked() {
		syslogNP = new SyslogEscalationConfig();
		
		showSyslogNP(syslogNP);
		runTest();
		
		isEdit = true;
		toggleButtons();
	}
	
	private void toggleButtons() {
		try
		{
			this.form.dipEscalation.removeAllDropInPanels();
			this.form.dipEscalation.addDropInPanel(isEdit ? escalationPanel : tablePanel);
			this.form.dipEscalation.showPanel(isEdit ? escalationPanel : tablePanel);
			RedCellFrameworkUtil.hackDropInPanelFix(this.form.dipEscalation);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		if(isEdit == false) {
			// Button states are only updated while the table is showing.
			int _selectedRows = tablePanel.expTable.getSelectedRowNodeContainers().length;
			
			// Edit needs exactly one selected row; Delete needs at least one. A system rule stays
			// read-only.
			tablePanel.btnEdit.setEnabled(!form.isSystem && _selectedRows == 1);
			tablePanel.btnDelete.setEnabled(!form.isSystem && _selectedRows > 0);
		}
	}
	
	public void doEditClicked() {
		IOWExplorerNodeContainer[] _selectedRows = tablePanel.expTable.getSelectedRowNodeContainers();
		
		if(_selectedRows == null || _selectedRows.length != 1)
			return;
		
		// The row value is the hashCode string written by refreshTableData, e.g. "12345" gives key
		// 12345.
		int _hashCode = Integer.parseInt(_selectedRows[0].getNode().getValue());
		
		if(syslogMap.containsKey(_hashCode) == false)
			return;
		
		syslogNP = syslogMap.get(_hashCode);
		
		showSyslogNP(syslogNP);
		runTest();
		
		isEdit = true;
		toggleButtons();
	}
	
	private void showSyslogNP(SyslogEscalationConfig pSyslogNP) {
		escalationPanel.txfCategory.setText(pSyslogNP.getCategory());
		((IRCSetPanel)escalationPanel.RefSetPanel).setValues(pSyslogNP.getMatchText());
		escalationPanel.cbMatchAny.setSelected(pSyslogNP.isMatchAny());
		escalationPanel.txaPattern.setText(pSyslogNP.getMessagePattern());
		escalationPanel.txfTemplate.setText(pSyslogNP.getMessageTemplate());
		
		IOWExplorerNodeContainer _node = escalationPanel.expSeverity.getNodeContainerByNodeAttribValue(
				escalationPanel.expSeverity.getRoot(), "" + pSyslogNP.getSeverity(), 2);
		if(_node != null)
			escalationPanel.expSeverity.selectNode(_node);

		escalationPanel.txaMessageText.setText(pSyslogNP.getMessageTest());
	}
	
	/**
	 * Exceptions are swallowed. If the severity parse throws, the message test text is not copied
	 * either, because its setter runs afterwards.
	 */
	private void updateSysLogNPC(SyslogEscalationConfig pSyslogNP) {
		try{
			pSyslogNP.setCategory(escalationPanel.txfCategory.getText());
			pSyslogNP.setMatchText(((IRCSetPanel)escalationPanel.RefSetPanel).getValuesSet());
			pSyslogNP.setMatchAny(escalationPanel.cbMatchAny.isSelected());
			pSyslogNP.setMessagePattern(escalationPanel.txaPattern.getText());
			pSyslogNP.setMessageTemplate(escalationPanel.txfTemplate.getText());
			pSyslogNP.setSeverity(Integer.parseInt(escalationPanel.expSeverity.getSelectedNode().getValue()));
			pSyslogNP.setMessageTest(escalationPanel.txaMessageText.getText());
		}catch (Exception _e){
			_e.printStackTrace();
		}
	}
	
	/**
	 * Every selected row is removed. Keys already missing from the map are ignored.
	 */
	public void doDeleteClicked() {
		IOWExplorerNodeContainer[] _selectedRows = tablePanel.expTable.getSelectedRowNodeContainers();
		
		if(_selectedRows == null || _selectedRows.length == 0)
			return;
		
		for(IOWExplorerNodeContainer _node : _selectedRows) {
			int _hashCode = Integer.parseInt(_node.getNode().getValue());
			
			if(syslogMap.containsKey(_hashCode))
				syslogMap.remove(_hashCode);
		}
		
		refreshTableData();
		toggleButtons();
	}
	
	public void doTableClicked() {
		toggleButtons();
	}
	
	/**
	 * Relies on syslogNP having been set by doAddClicked or doEditClicked.
	 */
	public void doApplyClicked() {
		
		updateSysLogNPC(syslogNP);
		
		syslogMap.put(syslogNP.hashCode(), syslogNP);
		
		refreshTableData();
		
		isEdit = false;
		toggleButtons();
	}
	
	/**
	 * Each row holds the config's hashCode as its value and has four cells: category, severity
	 * name, match text and template. A severity with no entry in severityCodeMap gives a null
	 * cell.
	 */
	private void refreshTableData() {
		tablePanel.expTable.clearNodes();
		
		IOWExplorerNodeContainer _root = tablePanel.expTable.getRoot();
		try {
			for(SyslogEscalationConfig _npc : syslogMap.values())
			{
				IOWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "" + _npc.hashCode(), "");

				_row.add(new OWExplorerNodeContainer("", _npc.getCategory(), "", "Style"));
				_row.add(new OWExplorerNodeContainer("", severityCodeMap.get(_npc.getSeverity()), "", "Style"));
				_row.add(new OWExplorerNodeContainer("", getStringFromSet(_npc.getMatchText()), "", "Style"));
				_row.add(new OWExplorerNodeContainer("", _npc.getMessageTemplate(), "", "Style"));
				
				_root.add(_row);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		} finally {
			tablePanel.expTable.refresh();
		}
	}
	
	/**
	 * Joins the set's items with ", ", e.g. a, b and c become "a, b, c"; an empty set gives "".
	 */
	private String getStringFromSet(OWSet matchText) {
		StringBuilder _str = new StringBuilder();
		
		Iterator _iter = matchText.getCollection().iterator();
		while(_iter.hasNext()) {
			_str.append(_iter.next());
			
			if(_iter.hasNext())
				_str.append(", ");
		}
		
		return _str.toString();
	}
	
	public void doCancelClicked() {
		isEdit = false;
		toggleButtons();
	}

	public void doTestClicked() {
		runTest();
	}
	
	/**
	 * Tests against a fresh config filled from the editor, so running a test never changes
	 * syslogNP.
	 */
	private void runTest() {
		SyslogEscalationConfig _np = null;
		
		try {
			_np = new SyslogEscalationConfig();
			updateSysLogNPC(_np);
		} catch (Exception _e) {
			_e.printStackTrace();
			return;
		}
		
		try {
			String _messageText = escalationPanel.txaMessageText.getText();
			
			// With no sample text both result labels are hidden and the output field keeps its
			// previous text.
			if(_messageText != null && _messageText.length() > 0) {
				
				SyslogEscalationTester _tester = new SyslogEscalationTester(_np);
				boolean _isMatch = _tester.isMatch(_messageText, ISyslogDefs.TemplateFields.MESSAGE);
				
				escalationPanel.lblResultOK.setVisible(_isMatch);
				escalationPanel.lblResultFailed.setVisible(_isMatch == false);
				
				// Output is only built from the template on a match; otherwise the field is
				// cleared.
				String _outputMessage = _isMatch ? _tester.buildTextFromTemplate(_messageText,
						ISyslogDefs.TemplateFields.MESSAGE) : "";
				escalationPanel.txfOutputMessage.setText(_outputMessage);

			} else {
				escalationPanel.lblResultOK.setVisible(false);
				escalationPanel.lblResultFailed.setVisible(false);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
	}
}
