/*
 * Manages a monitor drop-in form in which a command is chosen in a select panel and a table lists
 * the "ResultParsingConfigs" entries held by a config object, which the user adds, edits and
 * removes through an editor panel. getWorkerConfig builds the configuration from the current
 * selection, and setWorkerConfig loads one back and refills the table. Table callbacks set oidList
 * and parsingOID. doAdd and doEdit open the editor, doApply validates and commits, and doCancel
 * closes it. The isEditOpen flag is the shared state that toggleButtons reads to swap the table
 * view for the editor view, and isValidData rejects the form while the editor is open.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.IInvHasContainment56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IRCInvDataConsumer57;
import com.obviro.redcell.rci.inventory.base.IRCInvDataTable;
import com.obviro.redcell.rci.inventory.base.IRCSelectPanel;
import com.obviro.redcell.rci.inventory.base.mediators.IRCMediatorGUIUtil;
import com.obviro.redcell.rci.inventory.base.mediators.RCMediatorFactory;
import com.obviro.redcell.rci.monitor.IMonitorDropInFormWithValidate;
import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 Description: This class populates the fields of the dropinform. It also initializes the mediator objects.
 */
public class ScriptMonitorMediator implements IMonitorDropInFormWithValidate, IRCInvDataConsumer57, IRCOptionDialogListener {
	
	/** Parent Dropin Form */
	private ScriptMonitorDropInFormGENERIC form;
	/** ScriptInvView Select Panel */
	private IRCSelectPanel scriptSelectPanel;
	/** NP Representing the Monitor Configuration */
	private ScriptMonitorConfigNP config;
	/** BO representing the Monitor Configuration */
	private ScriptMonitorConfigObject scriptMonitorObject;

	/** Table showing the result parsing configurations */
	private IRCInvDataTable table;

	/** for populating inner panel fields*/
	private IRCMediatorGUIUtil mediatorUtil;
	/** List of Fields specified in the editor panel*/
	private List<String> mediatorAttrNames;
	
	/** Map of ContainedOWBCDT attributes*/
	private Map containedOWBCDTList;
	/** containing BO*/
	private IInvObject54 parsingConfigObject;
	/** List of OIDs selected in table*/
	private List<String> oidList;
	/** OID Selected */
	private String parsingOID;
	/** Edit Panel Visible */
	private boolean isEditOpen = false;

	/**
	 * @param pForm the parent drop in form
	 */
	public ScriptMonitorMediator(Object pForm) {
		// The cast fails if pForm is not this form type, and the panel fields must be assigned
		// before the initialize calls below use them.
		form = (ScriptMonitorDropInFormGENERIC) pForm;
		scriptSelectPanel = form.RefScriptSelectPanel;
		table = form.RefTablePanel;
		initializeInternal();
		initializeInternalSelectPanel();
		initializeInternalTablePanel();
		initializeInternalEditorPanel();
		// At construction isEditOpen is false and oidList is null, so the table view shows with
		// Add enabled and Edit and Remove disabled.
		toggleButtons();
	}

	private void initializeInternalTablePanel() {
		List<String> _attributes = new ArrayList<String>();
		_attributes.add("EMScriptRPCFG_AttributeName");
		_attributes.add("EMScriptRPCFG_ParseExpression");
		_attributes.add("EMScriptRPCFG_ParsingAlgorithm");
		_attributes.add("EMScriptRPCFG_AttributeType");
		_attributes.add("EMScriptRPCFG_AttributeMetricType");
		table.setAllowSorting(true);
		table.setAttributeOrder(_attributes);
		// Passing this as the consumer routes the table's selection and double-click events back
		// to rowsSelected and rowDoubleClicked.
		table.initialize("ScriptParsingPanel", this);
		table.setEnabled(true);
	}

	private void initializeInternal() {
		form.lblUserMsg.setText(OWMSGQuery.fetchMessage("ScriptMonitor", 4L));
	}

	private void initializeInternalEditorPanel() {
		try {
			// Wire in text fields, labels and choices
			mediatorUtil = RCMediatorFactory.getFactory().getMediatorUtil();
			// Each call binds a label, a read-only label and an input to one attribute name. The
			// collected names later decide which attributes doAdd, doEdit and doApply read.
			mediatorUtil.addAttribute(form.lblAttrName, form.lblROAttrName, form.txfAttrName, "EMScriptRPCFG_AttributeName");

			mediatorUtil.addAttribute(form.lblAttrType, form.lblROAttrType, form.expAttrType,
					"EMScriptRPCFG_AttributeType");

			mediatorUtil.addAttribute(form.lblMetricType, form.lblROMetricType, form.expMetricType,
					"EMScriptRPCFG_AttributeMetricType");

			mediatorUtil.addAttribute(form.lblParseExpression, form.lblROParseExpression, form.txfParseExpression,
					"EMScriptRPCFG_ParseExpression");

			mediatorUtil.addAttribute(form.lblParseAlgorithm, form.lblROParseAlgorithm, form.expParseAlgorithm,
					"EMScriptRPCFG_ParsingAlgorithm");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		mediatorAttrNames = mediatorUtil.getAttributeNames();

	}

	private void initializeInternalSelectPanel() {
		try {
			scriptSelectPanel.initSelectionPanel(form.getFormLauncher(), "EM_ScriptCommand");
			scriptSelectPanel.enableControls(true);
		} catch (Exception _e) {
			_e.printStackTrace();
		}

	}

	@Override
	public IOWBaseBean getWorkerConfig() {
		return getWorkerConfigInternal(true);
	}
	/**
	 * @param pFetchScript whether to fetch the command name and script of the selected command
	 * @return the worker configuration
	 */
	public IOWBaseBean getWorkerConfigInternal(boolean pFetchScript) {
		if (scriptMonitorObject == null) {
			scriptMonitorObject = new ScriptMonitorConfigObject();
		}
		ScriptMonitorConfigNP _config = (ScriptMonitorConfigNP) scriptMonitorObject.getNPC();
		// With no selection the OID is null, and updateScriptCommandData then clears the command
		// name and script.
		String _scriptOID = scriptSelectPanel.getSelectedOID() == null ? null : scriptSelectPanel.getSelectedOID()
				.getOID();
		_config.setCommandOID(_scriptOID);
		if (pFetchScript){
			// When pFetchScript is false, only the command OID is set, and the name and script
			// keep whatever the config already held.
			updateScriptCommandData(_scriptOID, _config);
		}
		return _config;

	}
	/**
	 * @param pScriptoid
	 * @param pConfig
	 */
	private void updateScriptCommandData(String pScriptoid, ScriptMonitorConfigNP pConfig) {
		try {
			if (pScriptoid == null) {
				pConfig.setCommandName(null);
				pConfig.setScript(null);
				return;
			}
			GetCommandNameParamSet _event = new GetCommandNameParamSet();
			_event.set_OW_RuleName("com.obviro.assure.command.GetCommandName");
			_event.setCommandOID(scriptSelectPanel.getSelectedOID().getOID());
			// The rule fills the event's command name and script. If it throws, the trace is
			// printed and the config keeps its earlier values.
			RedCellRuleEngineUtil.getEngine().callRule(_event);
			pConfig.setCommandName(_event.getCommandName());
			pConfig.setScript(_event.getScript());
		} catch (Exception _e) {
			_e.printStackTrace();
		}

	}

	/**
	 * 
	 * @param pMonitorObject54
	 */
	@Override
	public void setMonitor(IInvObject54 pMonitorObject54) {
	}

	@Override
	public void setTargetList(List pTargets) {
		//Do Nothing
	}
	/**
	 * @param pConfig
	 */
	@Override
	public void setWorkerConfig(IOWBaseBean pConfig) {
		config = (ScriptMonitorConfigNP) pConfig;
		// A null config returns early and leaves the current object and table untouched.
		if (config == null) {
			return;
		}
		// Replacing the object makes later add, edit and remove act on the loaded configuration's
		// contained entries.
		scriptMonitorObject = new ScriptMonitorConfigObject(config);
		String _oid = config.getCommandOID();
		scriptSelectPanel.setSelectedOID(new OWOID(_oid));
		refreshTable();
	}

	public void doAdd() {
		try {
			if (scriptMonitorObject == null )
			{
				scriptMonitorObject = new ScriptMonitorConfigObject();
			}
			// The new contained entry is read using the editor's attribute names and shown in edit
			// mode.
			parsingConfigObject = scriptMonitorObject.createContained("ResultParsingConfigs");
			if (parsingConfigObject !=null)
			{
				containedOWBCDTList =	parsingConfigObject.readAttributes(mediatorAttrNames);
				mediatorUtil.showAttributes(containedOWBCDTList);
				mediatorUtil.setMode(true);
			}
			isEditOpen = true;
			toggleButtons();
		} catch (Exception _e) {
			// On failure the editor is closed again so the table view returns.
			_e.printStackTrace();
			isEditOpen = false;
			toggleButtons();
		}
	}

	public void doEdit() {
		// parsingOID is set only when exactly one row was selected, which matches Edit being
		// enabled only for a count of 1.
		if (parsingOID != null){
			parsingConfigObject=	scriptMonitorObject.getContained("ResultParsingConfigs", parsingOID);
			if (parsingConfigObject !=null)
			{
				containedOWBCDTList =	parsingConfigObject.readAttributes(mediatorAttrNames);
				mediatorUtil.showAttributes(containedOWBCDTList);
				mediatorUtil.setMode(true);
			}
			isEditOpen = true;
			toggleButtons();
		}
	}

	public void doRemove() {
		// The answer arrives later in optionDialogClosed under the ID "confirmDelete", and only
		// button 0 deletes.
		RCOptionDialogUtil.showConfirmDialog(form.getFormLauncher(), this, "confirmDelete", getMessage(6),
				getMessage(5), 0, 2);		
	}

	/**
	 * @param pMsgNum
	 * @return the message text
	 */
	private String getMessage(int pMsgNum, String ...pMsgParams) {
		// The varargs fill substitution slots in the fetched message, and callers here pass none.
		return OWMSGQuery.fetchMessageWithSubstitution("ScriptMonitor", pMsgNum, pMsgParams);
	}

	private void deleteParseConfigurations() {
		if (oidList != null) {
			Iterator _iter = oidList.iterator();
			while (_iter.hasNext()) {
				String _oid = (String) _iter.next();
				((IInvHasContainment56) scriptMonitorObject).removeContained("ResultParsingConfigs",
						_oid);
				// Each deleted OID is also removed from oidList, so afterwards its size is 0 and
				// toggleButtons disables Edit and Remove.
				_iter.remove();
			}
		}
		refreshTable();
		toggleButtons();
	}

	public void doTableSelected() {
		toggleButtons();
	}

	public void doApply() {
	 try {
		mediatorUtil.apply();
		List <IOWBCDTAttribute>_attrList  = new ArrayList<IOWBCDTAttribute>(containedOWBCDTList.values());
		// Editor values go into the entry opened by doAdd or doEdit before it is validated.
		parsingConfigObject.storeAttributes(_attrList);
		IOWBCDTValidationError _error = parsingConfigObject.validate();
		// Results below error severity, such as warnings, still commit the entry and close the
		// editor.
		if (_error == null || !_error.isErrorSeverity()) {
			((IInvHasContainment56) scriptMonitorObject).updateContained("ResultParsingConfigs",
					parsingConfigObject);
			refreshTable();
			isEditOpen = false;
			toggleButtons();
		} else {
			// Report errors
			containedOWBCDTList = parsingConfigObject.readAttributes(mediatorAttrNames);
			mediatorUtil.updateAttributes(containedOWBCDTList, true); 
			RCOptionDialogUtil.showMessageDialog(form.getFormLauncher(), _error
					.getExtendedMessageText(), "Error", 2);
		}
	} catch (Exception _e) {
		_e.printStackTrace();
		RCOptionDialogUtil.showMessageDialog(form.getFormLauncher(), _e.getMessage(), "Error", 2);
	}

	}

	private void refreshTable() {
		// The table is cleared first, so a failed fetch leaves it empty instead of showing stale
		// rows.
		table.clearTable();
		try
		{
			IInvData54 _invData = scriptMonitorObject.getContainedData("ResultParsingConfigs", null);
			table.setInvData(_invData);
		}catch (Exception _e) {
			_e.printStackTrace();
		}
	}

	public void doCancel() {
		// updateContained is not called, so values typed in the editor are not committed.
		isEditOpen = false;
		toggleButtons();
	}
	/** Implements UI Flow */
	private void toggleButtons() {
		// The editor and the table with its command selector are shown alternately and never
		// together.
		form.EditorPanel.setVisible(isEditOpen);
		form.TablePanel.setVisible(!isEditOpen);
		form.lblUserMsg.setVisible(isEditOpen);
		form.lblCommand.setVisible(!isEditOpen);
		form.RefScriptSelectPanel.setVisible(!isEditOpen);
		if (!isEditOpen) {
			// For example, two selected rows give Edit disabled and Remove enabled, and zero rows
			// disable both.
			int _selectedCnt = oidList == null ? 0 : oidList.size();
			form.btnAdd.setEnabled(true);
			form.btnEdit.setEnabled(_selectedCnt == 1);
			form.btnRemove.setEnabled(_selectedCnt > 0);
		}
	}

	@Override
	public void rowDoubleClicked(String invDataID, String oid) {
		// The clicked oid is ignored, and the edit uses parsingOID from the last rowsSelected
		// call.
		doEdit();		
	}

	@Override
	public void rowsSelected(String invDataID, List oids) {
		oidList = oids;
		// A null or empty selection clears both the list and parsingOID.
		if (oids == null || oids.size() <= 0) {
			parsingOID = null;
			oidList = null;
			
		} else if (oidList.size() == 1) {
				parsingOID = oidList.get(0);
		}
		toggleButtons();
	}

	@Override
	public void optionDialogClosed(RCOptionDialogEvent pEvent) {
		String _eventID = pEvent.getID();
		if (_eventID.equals("confirmDelete") && pEvent.getButtonClicked() == 0) {
			deleteParseConfigurations();
		}
	}

	@Override
	public void doAffectsEdits() {
		// Editor values are pushed into the entry and read back so dependent fields refresh,
		// without validating or committing.
		mediatorUtil.apply();
		List <IOWBCDTAttribute>_attrList  = new ArrayList<IOWBCDTAttribute>(containedOWBCDTList.values());
		parsingConfigObject.storeAttributes(_attrList);
		containedOWBCDTList =	parsingConfigObject.readAttributes(mediatorAttrNames);
		mediatorUtil.updateAttributes(containedOWBCDTList, true);
	}

	@Override
	public boolean isValidData() {
		// While an entry is being edited, the monitor cannot be saved. A warning is shown and
		// false is returned.
		if (isEditOpen) {
			RCOptionDialogUtil.showMessageDialog(form.getFormLauncher(), getMessage(8), "Warning",
					2);
			return false;
		}
		return true;
	}

	/**
	 * Returns null without inspecting the target map.
	 */
	@Override
    public List validateTargetList(Map targetList){
		// Do Nothing.
		return null;
    }
}
