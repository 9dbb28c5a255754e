/*
 * Base panel that summarises and manages the event filter of a syslog escalation rule within a
 * notification mapping. setData unpacks a NotificationMappingNP, sets up RefPanel4 as
 * filterSummaryPanel and shows the mapping's conditions. Edit opens the edit panel with this panel
 * as its "Manager", and that panel reports its result back through filterUpdated. Clear asks for
 * confirmation and, on the first button, resets to the default criteria. getData wraps the current
 * criteria in a new mapping. setData must run before filterUpdated or a confirmed clear, because
 * both use filterSummaryPanel.
 */
package com.obviro.assure.syslog;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.inventory.base.RCInventoryDetailConditionPanelGENERIC;
import com.obviro.redcell.notifications.NotificationFilterCriteriaHelper;
import com.obviro.redcell.notifications.interfaces.INotificationFilterMgrPanel;
import com.obviro.redcell.notifications.interfaces.INotificationSimpleFilterCriteriaPanel;
import com.obviro.redcell.rci.inventory.base.IRCConditionAdvPanel;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public abstract class SyslogEscalationFilterCriteriaPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCOptionDialogListener, INotificationFilterMgrPanel, INotificationSimpleFilterCriteriaPanel {
  
  public void onShow() {
    super.onShow();
  }

  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();
  
  protected String Form1_title = "";
  public SyslogEscalationFilterCriteriaPanelGENERIC() {
    super();
    setFrameworkName("");
    onGenericCreate();
  }

  public SyslogEscalationFilterCriteriaPanelGENERIC(String pId) {
    super();
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  public SyslogEscalationFilterCriteriaPanelGENERIC(Hashtable pFormProps) {
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

  public void onCreate() {
    super.onCreate();
  }

  public void onClose() {
    super.onClose();
  }

  /** Hook run at the end of every constructor. */
  public void onGenericCreate() {}

  public void initListeners() throws Exception {
  }

  public abstract java.util.Vector readModel(String pId);
  public void storeModel(IOWRuntime pRuntimeObject){
    storeModel(null, pRuntimeObject);
  }
  public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);
  
  public int getFormWidth(){
    // Fixed form size reported to the framework, 646 wide by 218 high.
    return 646;
  }
  
  public int getFormHeight(){
    return 218;
  }

  public void handleTrigger(String pTriggerName) throws Exception{
    try {
      // Dotted trigger names go to the superclass, and plain names are matched exactly. Each
      // handled trigger then switches off getScreenData use on the controller, when there is one.
      if (pTriggerName.indexOf(".") > -1){
        super.handleTrigger(pTriggerName);
      } else if (pTriggerName.equals("TriggerClear")) {
        doClearFilter();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
      } else if (pTriggerName.equals("TriggerEdit")) {
        doEditFilterClicked();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
      } 
    } catch (Exception e){
      throw e;
    }
  }

  public void stopListeners() throws Exception {
    Component[] _comps = getComponents();
    for (int i=0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      } else if (_comps[i] instanceof java.awt.Container) {
        // Unlike the edit panel, other containers are also passed to
        // checkComponentInstancesForReferencePanel with the action name.
        checkComponentInstancesForReferencePanel(_comps[i], "stopListeners");
      }
    }
  }
  
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _image = new OWImageInfo();
    OWFormAssociationSet _assocSet = new OWFormAssociationSet();
    java.util.Vector<String> _menuBar= new java.util.Vector<String>();
    _info.setFormName("SyslogEscalationFilterCriteriaPanel");
    _info.setFullFormName("com.obviro.assure.syslog.SyslogEscalationFilterCriteriaPanel");
    _info.setToolTipText("");
    _info.setTitle("SyslogEscalationFilterCriteriaPanel");
    return _info;
  }

  public String getTitle() {
    return Form1_title;
  }

  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title =pValue;
  }

  public Logger log4j = Logger.getLogger(getClass());
  public NotificationFilterCriteriaHelper filterHelper = null;
  public IRCConditionAdvPanel filterSummaryPanel = null;
  public InvFilterCriteriaGroupNPC userFilterCriteria = null;
  /**
   * Starts true and is changed only by enableControls. Both the clear and the edit actions do
   * nothing while it is false.
   */
  public boolean controlsEnabled = true;
  public IOWGStandardPanel Panel6 = null;

  public IOWGStandardPanel Panel7 = null;

  public RCInventoryDetailConditionPanelGENERIC RefPanel4 = null;

  public IOWGStandardPanel Panel8 = null;

  protected String Label6_text = new String();
  public IOWGLabel Label6 = null;

  public IOWGStandardPanel Panel9 = null;

  protected String btnClearFilter_text = new String();
  public IOWGButton btnClearFilter = null;

  protected String btnEditFilter_text = new String();
  public IOWGButton btnEditFilter = null;

  public RCTitleBorderPanelGENERIC filterTitlePanel = null;
  /*-------------------- INotificationFilterMgrPanel --------------------*/
  public void doClearFilter() {
    if (controlsEnabled) {
      // The confirmation's answer arrives in optionDialogClosed under the ID "doClearFilter".
      RCOptionDialogUtil.showConfirmDialog(getFormLauncher(), this, "doClearFilter", "Are you sure you want to revert back to the default Event Criteria?", "Please Verify", 1, 3);
    }
  }
  public void doEditFilterClicked() {
    if (controlsEnabled) {
      try {
        // Pop up edit dialog
        Hashtable _props = new Hashtable();
        IOWFormLauncher _formLauncher = getFormLauncher();
        String _currentName = "TODO";
        _props.put("_title", "Editing Event Filter for SysLog Escalation Processing Rule");
        _props.put("FormLauncher", _formLauncher);
        _props.put("id", _currentName);  
        // The edit panel reads these keys in its init. "Manager" makes its OK call filterUpdated
        // on this panel.
        _props.put("Manager", this);
        // "Filter" is put only when criteria exist, so the edit panel then starts with no
        // preloaded filter.
        if (userFilterCriteria != null) {
          _props.put("Filter", userFilterCriteria);  
        }
        // The name is fixed and marked read-only, so the edit panel shows it but doesn't allow
        // editing.
        _props.put("FilterName", "SysLog Escalation Filter");
        _props.put("FilterNameReadOnly", Boolean.TRUE);
        _formLauncher.showPanel(new Object[] {"com.obviro.assure.syslog.SyslogEscalationFilterCriteriaEditPanel", _props});
      }
      catch (Exception _e) {
        // Failures to open the edit panel are printed and not passed on to the trigger handler.
        _e.printStackTrace();
      }
    }
  }
  /**
   * Keeps the flag and both buttons in step.
   */
  public void enableControls(boolean pEnabled) {
    controlsEnabled = pEnabled;
    btnEditFilter.setEnabled(pEnabled);
    btnClearFilter.setEnabled(pEnabled);
  }
  public void filterUpdated(String pEventDefOID, InvFilterCriteriaGroupNPC pInvFilterCriteria) {
    // Stores the criteria first, so that getData returns them, and then shows them in the summary.
    userFilterCriteria = pInvFilterCriteria;
    filterSummaryPanel.setFilter(userFilterCriteria);
  }
  /*-------------------- INotificationSimpleFilterCriteriaPanel --------------------*/
  public IOWBaseBean getData() {                    
    // The new mapping has an empty definition key and the current criteria, which are null if none
    // were ever set. An exception is logged and gives null instead of a mapping.
    NotificationMappingNP _mapping = new NotificationMappingNP();
    try {
      _mapping.setNotificationDefIdKey("");
      _mapping.setConditions(userFilterCriteria);
    }
    catch (Exception e) {
      log4j.error("Error in saveEntity", e);
      return null;
    }                        
    return _mapping;
  }
  public boolean isDataValid() {
    return true;
  }
  /* ------------------- IRCOptionDialogListener --------------------*/
  public void optionDialogClosed(RCOptionDialogEvent pEvent) {
    String _action = pEvent.getID();
    // Clear button
    if (_action.equals("doClearFilter")) {
      // Button 0 confirms. The default criteria replace the user's criteria and are shown at once,
      // and any other button keeps the current filter.
      if (pEvent.getButtonClicked() == 0) {
        userFilterCriteria = SysLogFilterCriteriaHelper.getDefaultFilterCriteria();
        filterSummaryPanel.setFilter(userFilterCriteria);
      }
    }
  }
  public void setData(IOWBaseBean pData) {
    // pData must be a NotificationMappingNP. If it is null, the failure comes at getConditions
    // inside the try, so it is logged and the summary panel is set up but shows no filter.
    NotificationMappingNP _mapping = (NotificationMappingNP) pData;
    ((IRCTitleBorderPanel)filterTitlePanel).setBorderTitle("RC_NOTIFICATION", 41);
    filterSummaryPanel = RefPanel4;
    filterSummaryPanel.initPanel(null);
    filterSummaryPanel.setMode(2);
    filterSummaryPanel.setFormLauncher(getFormLauncher());
    filterSummaryPanel.setAttributes(SysLogFilterCriteriaHelper.getInvEntityTypeNPC());
    try {
      userFilterCriteria = (InvFilterCriteriaGroupNPC) _mapping.getConditions();
      filterSummaryPanel.setFilter(userFilterCriteria);
      // The buttons are enabled only while controlsEnabled is true, so an earlier
      // enableControls(false) stays in force.
      if (controlsEnabled) {
        btnEditFilter.setEnabled(true);
        btnClearFilter.setEnabled(true);
      }
    }
    catch (Exception _e) {
      log4j.error("Error in loadFromEntity", _e);
    }
  }
  /*--------------------- Action handlers ------------------------*/
  public void action(OWEvent pEvent) {
    // Stores the model from the event, then refreshes the screen from it.
    storeModel(pEvent);
    setScreenData();
  }

  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  public void disconnectOccurred(String pFailureDescription) {
    // Disconnects are only reported on standard error.
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }

}
