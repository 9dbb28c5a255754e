/*
 * Drives a table of alarm suppressions for a set of entities and an edit panel for the description
 * of one selected suppression. refresh loads data through GetAlarmSuppressionDataRule,
 * populateTable rebuilds the rows and suppressionDataMap, and doTableClicked fills the edit panel
 * from that map and enables the single stop action. Edits go through doEdit, then doApply
 * (UpdateAlarmSuppressionRule followed by a reload) or doCancel. Stopping runs
 * StopAlarmSuppressionThread after a confirm dialog whose answer optionDialogClosed stores in
 * stopAlarm. setSnapinForm must be called before any table click, since doTableClicked refreshes
 * the snap-in's actions.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressDefs;
import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressListener;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuntimeUtil;
import com.obviro.redcell.inventory.base.InvStyleUtility;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.layout.IRCSnapInForm;
import com.obviro.runtime.OWRuleException;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class AlarmSuppressionStateMediator implements IAlarmSuppressDefs, IRCOptionDialogListener, IAlarmSuppressListener {
  AlarmSuppressionStateFormGENERIC form;
  /**
   * Entity OIDs whose suppressions the next refresh loads; both setters replace the contents
   * rather than append.
   */
  List<String> entityOIDs;
  /**
   * Cache of table styles keyed by "Style_" plus the icon name, so each icon's style is cloned and
   * registered with the table only once.
   */
  Map<String, IOWExplorerStyleInfo> entityTableNodeStylesHash;
  /**
   * Suppression data keyed by suppression-state OID, rebuilt on every populateTable; the edit
   * panel and doCancel read from it.
   */
  Map<String,AlarmSuppressionData> suppressionDataMap;
  /**
   * First selected suppression-state OID, set in populateEditPanel and looked up again by
   * doCancel.
   */
  String currentEditOid;
  IRCSnapInForm snapinForm;
  /**
   * Answer to the last StopAlarm confirm dialog, written by optionDialogClosed and read by
   * performAction right after it shows that dialog.
   */
  boolean stopAlarm = false;
  public AlarmSuppressionStateMediator(Object pForm) {
    // The form must be an AlarmSuppressionStateFormGENERIC; any other type fails here with a
    // ClassCastException.
    form = (AlarmSuppressionStateFormGENERIC) pForm;
    entityTableNodeStylesHash = new HashMap<String, IOWExplorerStyleInfo>();
    entityOIDs = new ArrayList<String>();
    suppressionDataMap = new HashMap<String,AlarmSuppressionData>();
    currentEditOid = null;
    // The edit panel starts hidden and is shown only when doTableClicked finds a selected row.
    toggleEditPanel(false);
  }
  
  public void performAction(String pAction){
    // Only "DELETE", the key getActionList gives its stop item, is handled; any other action does
    // nothing.
    if (pAction.equals("DELETE")){
      String _title = OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 65L);
      String _message = OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 66L);
      RCOptionDialogUtil.showConfirmDialog(form.getFormLauncher(), this, "StopAlarm", _message,_title , 1, 
          3);
      // stopAlarm holds what optionDialogClosed last stored for a StopAlarm dialog: true for
      // button 0, false for any other button.
      if(stopAlarm){
        List<String> _selectedSuppressionOIDs = getSelectedSuppressionOIDs();
        // The mediator passes itself, an IAlarmSuppressListener whose notifiy reloads the table.
        StopAlarmSuppressionThread _helper = new StopAlarmSuppressionThread(form.getFormLauncher(), null, _selectedSuppressionOIDs, this);
        // On the server the stop work runs in the calling thread; otherwise start() runs it on its
        // own thread and this method returns before it finishes.
        if (RedCellRuntimeUtil.onServer()) {
          _helper.run();
        } else {
          _helper.start();
        }
      }
    }
  }
  
  public void setEntityOID(String pEntityOID) {
    // Replaces the whole entity list with this one OID; it takes effect at the next refresh.
    entityOIDs.clear();
    entityOIDs.add(pEntityOID);
  }
  
  public void setEntityOIDs(List<String> pEntityOIDs) {
    entityOIDs.clear();
    // Copies the elements, so later changes to the caller's list do not reach this mediator.
    entityOIDs.addAll(pEntityOIDs);
  }
  
  public void clear() {
    // Hides the panel, empties the table and forgets the entity list and edit target; a refresh
    // after this sends an empty entity list.
    toggleEditPanel(false);
    currentEditOid = null;
    entityOIDs.clear();
    form.Table1.clearNodes();
    form.Table1.refresh();
  }

  public void doApply() {
    // Surrounding whitespace is trimmed before the description is sent.
    String _description = form.txaDescription.getText().trim();
    // The same description goes to every selected suppression, not only the one shown in the edit
    // panel.
    List<String> _selectedSuppressionOIDs = getSelectedSuppressionOIDs();
    try {
      updateAlarmSuppressionStates(_description, _selectedSuppressionOIDs);
      // Edit mode is left and the table reloaded only after the rule succeeds; on failure the
      // edited text stays in place and editable.
      toggleEditButtons(false);
      refresh();
    } catch (OWUserException _e) {
      RCOptionDialogUtil.showMessageDialog(form.getFormLauncher(), _e.getMessage(),
          OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 61L), 0);
      
    } catch (IllegalStateException _e) {
      RCOptionDialogUtil.showMessageDialog(form.getFormLauncher(), _e.getMessage(),
          OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 61L), 0);
    }
  }

  /**
   * OWUserException reaches the caller as is. Other rule engine failures are printed and reach the
   * caller as an IllegalStateException.
   */
  private void updateAlarmSuppressionStates(String pDescription, List<String> pSuppressionOIDs) throws OWUserException{
    UpdateAlarmSuppressionEvent _event = new UpdateAlarmSuppressionEvent();
    _event.setDescription(pDescription);
    _event.setEntityOIDs(pSuppressionOIDs);
    try {
      RedCellRuleEngineUtil.getEngine().callRule("com.obviro.assure.alarm.suppress.UpdateAlarmSuppressionRule", _event);
    } catch (OWRuleEngineException e) {
      e.printStackTrace();
      throw new IllegalStateException(e.getMessage(), e);
    } catch (OWUserException e) {
      e.printStackTrace();
      throw e;
    } catch (OWRuleException e) {
      e.printStackTrace();
      throw new IllegalStateException(e.getMessage(), e);
    }    
  }

  
  /**
   * Returns each selected row's node value, which populateEditPanel looks up in suppressionDataMap
   * as a suppression-state OID; the list is empty, not null, when no row is selected.
   */
  private List<String> getSelectedSuppressionOIDs() {
    List<String> _oids =  new ArrayList<String>();
    IOWExplorerNodeContainer[] _nodes = form.Table1.getSelectedRowNodeContainers();
    boolean _isRowsSelected = _nodes != null && _nodes.length > 0;
    if (_isRowsSelected) {
      for (IOWExplorerNodeContainer _node : _nodes) {
        _oids.add(_node.getNode().getValue());
      }
    }
    return _oids;
  } 
  
  /**
   * Same walk as getSelectedSuppressionOIDs, but reads each selected row's node name instead of
   * its value.
   */
  private List<String> getSelectedEntityOIDs() {
    List<String> _oids =  new ArrayList<String>();
    IOWExplorerNodeContainer[] _nodes = form.Table1.getSelectedRowNodeContainers();
    boolean _isRowsSelected = _nodes != null && _nodes.length > 0;
    if (_isRowsSelected) {
      for (IOWExplorerNodeContainer _node : _nodes) {
        _oids.add(_node.getNode().getName());
      }
    }
    return _oids;
  }

  public void doCancel() {
    // Fetches the stored data behind the edit panel to tell whether the text was changed.
    AlarmSuppressionData _data = suppressionDataMap.get(currentEditOid);
    String _oldDescription = _data.getDescription();
    String _newDescription = form.txaDescription.getText().trim();
    // Compared after trimming, so an edit that only adds surrounding whitespace counts as
    // unchanged: stored "abc" and typed "abc  " leave edit mode without asking.
    if (_oldDescription.equals(_newDescription)) {
      toggleEditButtons(false);
    }else {
      // Answered in optionDialogClosed, where button 0 calls doTableClicked, which reloads the
      // panel from stored data and so drops the edits.
      RCOptionDialogUtil.showConfirmDialog(form.getFormLauncher(), this, "confirmCancel", 
          "Are you sure you want to revert the changes?", OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 65L), 
          2, 1);
    }
  }

  public void doEdit() {
    // Only swaps Edit for Apply and Cancel and unlocks the text; nothing is saved until doApply.
    toggleEditButtons(true);
  }

  private void toggleEditPanel(boolean pIsEdit) {
    form.editPanel.setVisible(pIsEdit);
  }
  
  /**
   * true shows Apply and Cancel, hides Edit and makes the description editable on white; false
   * reverses all of this with a light gray background.
   */
  private void toggleEditButtons(boolean pIsEdit) {
    form.btnEdit.setVisible(!pIsEdit);
    form.btnApply.setVisible(pIsEdit);
    form.btnCancel.setVisible(pIsEdit);
    form.txaDescription.setEditable(pIsEdit);
    form.txaDescription.setBackground(pIsEdit ? Color.WHITE : Color.LIGHT_GRAY);
  }

  public void doTableClicked() {
    List<String> _selectedSuppressionOIDs = getSelectedSuppressionOIDs();
    boolean _isRowsSelected = CollectionUtils.isNotEmpty(_selectedSuppressionOIDs);
    // The edit panel is visible exactly when at least one row is selected.
    toggleEditPanel(_isRowsSelected);
    if (_isRowsSelected) {
      // Refills the panel from the first selected row and leaves edit mode, so changing the
      // selection discards unapplied text.
      populateEditPanel(_selectedSuppressionOIDs);
      toggleEditButtons(false);
    }
    // A fresh action list is built each time; its only item is enabled for a non-empty selection.
    // snapinForm must already be set.
    RCActionMenuItemNPC[] _list = getActionList();
    _list[0].setEnabled(_isRowsSelected);
    snapinForm.refreshActions(_list);
  }

  public void refresh() {
    // Order matters: fetch data, rebuild rows and suppressionDataMap, then doTableClicked reads
    // that map for the restored selection.
    List<AlarmSuppressionData> suppressionData = getEntityData();
    populateTable(suppressionData);
    doTableClicked();
  }

  private List<AlarmSuppressionData> getEntityData() {
    GetAlarmSuppressionDataEvent _event = new GetAlarmSuppressionDataEvent();
    _event.setEntityOIDs(entityOIDs);
    // Rule failures are only printed; the method then returns whatever list the event holds.
    try {      
      RedCellRuleEngineUtil.getEngine().callRule("com.obviro.assure.alarm.suppress.GetAlarmSuppressionDataRule", _event);
    } catch (OWRuleEngineException e) {
      e.printStackTrace();
    } catch (OWUserException e) {
      e.printStackTrace();
    } catch (OWRuleException e) {
      e.printStackTrace();
    }
    return _event.getAlarmSuppressions();
  }

  private void populateEditPanel(List<String> pSelectedStateOIDs) {
    // With several rows selected, only the first is shown and becomes currentEditOid.
    currentEditOid = pSelectedStateOIDs.get(0);
    AlarmSuppressionData _data = suppressionDataMap.get(currentEditOid);
    form.lblUserName.setText(_data.getUserId());
    form.lblUpdated.setText(InvStyleUtility.getDefaultDisplayDateTime(_data.getModifiedDate()));

    form.txaDescription.setText(_data.getDescription());
  }
  
  private void populateTable(List<AlarmSuppressionData> pData) {
    // The selection is captured before the table is cleared so it can be restored by OID after the
    // rebuild.
    List<String> _selectedSuppressionOIDs = getSelectedSuppressionOIDs();
    form.Table1.clearNodes();
    suppressionDataMap.clear();
    IOWExplorerNodeContainer _root = form.Table1.getRoot();
    // One timestamp for all rows, so every end date is compared against the same instant.
    Date _now = new Date();
    try {

      for (AlarmSuppressionData _data : pData) {
        InvDataSummaryNPC _summary = _data.getEntitySummary();
        IOWExplorerNodeContainer _row = createRow(_summary, _data, _now);
        // Keyed by the same suppression-state OID the row carries, which is what the selection
        // lookups return.
        suppressionDataMap.put(_data.getSuppressionStateOid(), _data);
        _root.add(_row);
      }

    } catch (Exception _e) {
      // On failure the rows added so far stay, the message is shown, and the earlier selection is
      // not restored.
      RCOptionDialogUtil.showMessageDialog(form.getFormLauncher(), _e.getMessage(),
          OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 61L), 0);
      return;
    } finally {
      // Runs on both paths, so the table always shows whatever rows were added.
      form.Table1.refresh();
    }
    // OIDs from the old selection that no longer have a row match nothing and are dropped.
    if (_selectedSuppressionOIDs != null && !_selectedSuppressionOIDs.isEmpty()) {
      selectNodes(_selectedSuppressionOIDs,_root);
    }
  }

  /**
   * Builds one row for a suppression, carrying its entity and suppression-state OIDs, with three
   * cells: entity summary, description and end date.
   */
  private IOWExplorerNodeContainer createRow(InvDataSummaryNPC pSummary, AlarmSuppressionData pData, Date pCurrentDate) {
    IOWExplorerNodeContainer _row = new OWExplorerNodeContainer(
        pData.getEntityOid(), "", pData.getSuppressionStateOid(), "");
    // Without a summary the cell shows the not-available message with the style built for the
    // unknown-object icon.
    if (pSummary != null) {
      _row.add(new OWExplorerNodeContainer("", pSummary.getText(),
            				pData.getEntityOid(), getNodeStyle(pSummary.getIcon(), "Style")));
    } else {
      _row.add(new OWExplorerNodeContainer("", 
          InvDataSummaryNPC.NOT_AVAILABLE_SUMMARY_MSG, 
          pData.getEntityOid(), getNodeStyle("RedCell.Images.MO.Unknown", "Style")));
    }
    _row.add(new OWExplorerNodeContainer("", pData.getDescription(), "", "Style"));
    // Ad hoc suppressions get an empty end-date cell; scheduled ones show the end date in
    // "StyleScheduled" while it is still ahead, otherwise in "StyleScheduledRed". Example: end
    // 10:00, now 09:00 gives StyleScheduled; now exactly 10:00 is not before it, so red.
    if(pData.isAdHoc()){
      _row.add(new OWExplorerNodeContainer("", "", "", "Style"));
    } else if(pCurrentDate.before(pData.getEndDate())) {
      _row.add(new OWExplorerNodeContainer("", InvStyleUtility.getDefaultDisplayDateTime(
          pData.getEndDate()), "", "StyleScheduled"));
    } else {
      _row.add(new OWExplorerNodeContainer("", InvStyleUtility.getDefaultDisplayDateTime(
          pData.getEndDate()), "", "StyleScheduledRed"));
    }
    return _row;
  }
  
  private void selectNodes(List<String> pSelectedSuppressionOIDs,IOWExplorerNodeContainer pRootNode) {
    List<IOWExplorerNode> _nodes = new ArrayList<IOWExplorerNode>();
    // Collects the matching rows for every OID and selects them in one call; nothing is selected
    // when none match.
    for (String _oid : pSelectedSuppressionOIDs) {
      List _tempNodes = form.Table1.getNodeContainersByNodeAttribValue(pRootNode, 
          _oid,2);
      if (CollectionUtils.isNotEmpty(_tempNodes)) {
        _nodes.addAll(_tempNodes);
      }
    }
    if (CollectionUtils.isNotEmpty(_nodes)) {
      form.Table1.selectNodes(_nodes);    
    }
  }
  
  /**
   * Returns the name of a table style carrying this icon, creating and caching it on first use.
   * Example: icon "RedCell.Images.MO.Unknown" with default "Style" gives key
   * "Style_RedCell.Images.MO.Unknown"; later calls with that icon return the key from the cache.
   */
  private String getNodeStyle(String pIconName,String pDefaultStyleName) {
    // A null, blank or "(None)" icon forces the base style "Style" whatever default was passed; a
    // null icon still yields the key "Style_null".
    if (pIconName == null || pIconName.trim().equals("") || pIconName.trim().equals("(None)")) {
      pDefaultStyleName = "Style";
    }
    String _styleKey = "Style_" + pIconName;
    IOWExplorerStyleInfo _styleInfo;
    _styleInfo = entityTableNodeStylesHash.get(
        _styleKey);

    if (_styleInfo == null) {
      try {
        // Cloned so that setting this key's icon and name leaves the base style unchanged.
        _styleInfo = (IOWExplorerStyleInfo) form.Table1.getStyle(
        pDefaultStyleName).clone();
        if (pIconName != null && !pIconName.trim().equals("")&& !pIconName.trim().equals("(None)")) {
          OWImageInfo _styleIcon = new OWImageInfo();
          _styleIcon.setPathType(0);
          _styleIcon.setPath(pIconName);
          _styleInfo.setIcon(_styleIcon);
        }
        _styleInfo.setName(_styleKey);
        entityTableNodeStylesHash.put(_styleKey, _styleInfo);
        form.Table1.addStyle(_styleInfo);
        return _styleKey;
      } catch (Exception _e) {
        _e.printStackTrace();
        return pDefaultStyleName;
      }
    } else {
      return _styleKey;
    }
  }
  
  public void optionDialogClosed(RCOptionDialogEvent event) {
    // Each dialog is told apart by its ID; any other ID is ignored.
    int _buttonId = event.getButtonClicked();
    String _eventId = event.getID();
    if (_eventId.equals("confirmCancel")) {
      if (_buttonId == 0) {
        doTableClicked();
      }
    }
    else if (_eventId.equals("StopAlarm")) {
      if (_buttonId == 0) {
        stopAlarm = true;
      }
      else {
        stopAlarm = false;
      }
    }
  }
  /**
   * The key "DELETE" ties this item to performAction; it starts disabled and doTableClicked
   * enables it for a selection.
   */
  public RCActionMenuItemNPC[] getActionList() {
    RCActionMenuItemNPC[] _items = new RCActionMenuItemNPC[1];
    RCActionMenuItemNPC _item = new RCActionMenuItemNPC();
    _item.setTitle("Stop Alarm Suppression");
    _item.setKey("DELETE");
    _item.setEnabled(false);
    _items[0] = _item;

    return _items;
  }

  public void setSnapinForm(IRCSnapInForm pSnapinForm) {
    this.snapinForm = pSnapinForm;
  }
  
  /**
   * Reloads the table and edit panel; the finish state, message and exception are not read.
   */
  @Override
  public void notifiy(int finishState, String message,Exception exception){
    refresh();
    doTableClicked();
  }
}
