/*
 * Base dialog panel for editing the event filter of a syslog escalation rule. handleTrigger routes
 * the init, OK and Cancel triggers to their handlers. init reads the manager, the filter, the
 * filter name and the read-only flag from user properties, then sets up RefPanel2 as the condition
 * editor (advPanel). OK validates the filter, builds an InvFilterCriteriaGroupNPC through
 * filterHelper, passes it to the manager's filterUpdated and removes this panel. Cancel opens a
 * confirm dialog whose answer comes back through optionDialogClosed. Subclasses supply the
 * screen-data, reference and model storage methods.
 */
package com.obviro.assure.syslog;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.inventory.base.RCConditionAdvPanelGENERIC;
import com.obviro.redcell.notifications.interfaces.INotificationFilterCriteriaEditPanel;
import com.obviro.redcell.notifications.interfaces.INotificationFilterMgrPanel;
import com.obviro.redcell.rci.inventory.base.IRCConditionAdvPanel;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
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

public abstract class SyslogEscalationFilterCriteriaEditPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCOptionDialogListener, INotificationFilterCriteriaEditPanel {
  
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
  public SyslogEscalationFilterCriteriaEditPanelGENERIC() {
    super();
    setFrameworkName("");
    onGenericCreate();
  }

  public SyslogEscalationFilterCriteriaEditPanelGENERIC(String pId) {
    super();
    // The id is set before onGenericCreate so that the hook can already see it.
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  public SyslogEscalationFilterCriteriaEditPanelGENERIC(Hashtable pFormProps) {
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
  /**
   * Delegates with a null id to the abstract two-argument form.
   */
  public void storeModel(IOWRuntime pRuntimeObject){
    storeModel(null, pRuntimeObject);
  }
  public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);
  
  /**
   * Fixed form size reported to the framework, 868 wide by 618 high.
   */
  public int getFormWidth(){
    return 868;
  }
  
  public int getFormHeight(){
    return 618;
  }

  public void handleTrigger(String pTriggerName) throws Exception{
    try {
      // Trigger names containing a dot go to the superclass. Plain names are matched exactly, and
      // an unmatched plain name does nothing. After each handler, getScreenData use is switched
      // off on the form controller, but only when a controller is attached.
      if (pTriggerName.indexOf(".") > -1){
        super.handleTrigger(pTriggerName);
      } else if (pTriggerName.equals("Triggerinit")) {
        init();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
      } else if (pTriggerName.equals("TriggerCancel")) {
        doCancelClicked();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
      } else if (pTriggerName.equals("TriggerOk")) {
        doOkClicked();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
      } 
    } catch (Exception e){
      throw e;
    }
  }

  public void stopListeners() throws Exception {
    // Only direct children that implement IOWRuntimeForm are visited. Each one is cast to
    // OWFCParentPanel, so such a child must also be that type or a ClassCastException stops the
    // loop. Each gets this panel's controller before its listeners are stopped.
    Component[] _comps = getComponents();
    for (int i=0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }
  
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    // Builds static metadata that names this form by its short and fully qualified names, with an
    // empty tooltip.
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _image = new OWImageInfo();
    OWFormAssociationSet _assocSet = new OWFormAssociationSet();
    java.util.Vector<String> _menuBar= new java.util.Vector<String>();
    _info.setFormName("SyslogEscalationFilterCriteriaEditPanel");
    _info.setFullFormName("com.obviro.assure.syslog.SyslogEscalationFilterCriteriaEditPanel");
    _info.setToolTipText("");
    _info.setTitle("SyslogEscalationFilterCriteriaEditPanel");
    return _info;
  }

  public String getTitle() {
    return Form1_title;
  }

  /**
   * The title is also kept locally, so getTitle returns the last value set here, or "" before any
   * call.
   */
  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title =pValue;
  }

  public IOWGStandardPanel Panel7 = null;

  protected String btnOk_text = new String();
  public IOWGButton btnOk = null;

  protected String btnCancel_text = new String();
  public IOWGButton btnCancel = null;

  public RCConditionAdvPanelGENERIC RefPanel2 = null;

  public RCTitleBorderPanelGENERIC RefPanel1 = null;

  public IOWGStandardPanel Panel1 = null;

  protected String txfFilterName_text = new String();
  public IOWGTextField txfFilterName = null;

  protected String Label2_text = new String();
  public IOWGLabel Label2 = null;
  /**
   * Asks whether the changes should be saved before the window closes.
   */
  public void doCancelClicked() {
    // The dialog ID "doCancelClicked" is what optionDialogClosed matches to handle the user's
    // answer.
    RCOptionDialogUtil.showConfirmDialog(getFormLauncher(), this, "doCancelClicked", "Would you like to save your changes made to window '" + getTitle() + "?", "Save Changes", 1, 3);
  }
  public void doOkClicked() {
    // On a failed validation the method returns with the panel still open, so the user can correct
    // the filter.
    if( !filterValidated() ) {
      return;
    }
    // The criteria are read from advPanel only after validation. They reach the manager before the
    // panel is removed, so the manager sees them while this panel still exists.
    InvFilterCriteriaGroupNPC _filterCriteria = filterHelper.getFilterCriteria(advPanel);
    parent.filterUpdated(null, _filterCriteria);
    getFormLauncher().removePanel(getClass().getName(), getId());
  }
  /**
   * Returns advPanel.validateFilter(). Any exception it throws is shown to the user as a message
   * dialog and counts as invalid.
   */
  private boolean filterValidated() {
    try {
      if (advPanel.validateFilter()) {
        return true;
      } else {
        return false;
      }
    } catch (Exception e) {
      RCOptionDialogUtil.showMessageDialog(getFormLauncher(), e.getMessage(), "Filter Validation", 2);
      return false;
    }
  }
  /**
   * These fields are assigned in init, except that parent can also be set by setFilter. OK and
   * setFilter depend on them, so init must run first.
   */
  public SysLogFilterCriteriaHelper filterHelper = null;
  public Logger log4j = Logger.getLogger(getClass());
  public IRCConditionAdvPanel advPanel = null;
  public INotificationFilterMgrPanel parent = null;
  public InvFilterCriteriaGroupNPC userFilterCriteria = null;
  private void init() {
    // Initialize border panel
    ((IRCTitleBorderPanel)RefPanel1).setBorderTitle("RC_NOTIFICATION", 43);
    // The "Manager" property is the panel that receives filterUpdated on OK. If it is absent,
    // parent stays null and OK fails when it reaches the notification.
    parent = (INotificationFilterMgrPanel) getUserProperty("Manager");
    userFilterCriteria = (InvFilterCriteriaGroupNPC) getUserProperty("Filter");
    String _filterName = (String) getUserProperty("FilterName");
    // A missing name is shown as "< Unspecified >".
    txfFilterName.setText((_filterName == null) ? "< Unspecified >" : _filterName);
    Boolean _isFilterNameReadOnly = (Boolean) getUserProperty("FilterNameReadOnly");
    // An absent flag leaves the field editable. For example, Boolean.TRUE makes it read-only and
    // Boolean.FALSE keeps it editable.
    txfFilterName.setEditable( _isFilterNameReadOnly == null ? true : !_isFilterNameReadOnly.booleanValue());
    filterHelper = new SysLogFilterCriteriaHelper();
    // The condition editor is configured before any filter is loaded, and its attributes come from
    // SysLogFilterCriteriaHelper.
    advPanel = RefPanel2;
    advPanel.enableProperties(true);
    advPanel.setFormLauncher(getFormLauncher());
    advPanel.setMode(2);
    advPanel.initPanel((IOWBaseBean)null);
    advPanel.setAttributes(SysLogFilterCriteriaHelper.getInvEntityTypeNPC());               
    // A filter is preloaded only when the caller passed one. Otherwise the editor stays as
    // initPanel and setAttributes left it.
    if (userFilterCriteria != null) {
      advPanel.setFilter(userFilterCriteria);
    } 
  }
  /*-------------------- IRCOptionDialogListener --------------------*/
  public void optionDialogClosed(RCOptionDialogEvent pEvent) {
    // Only dialogs with the ID "doCancelClicked" are handled. Button 0 saves as OK does, and still
    // keeps the window open if validation fails. Button 1 closes without saving. Any other button
    // leaves the window open.
    String _action = pEvent.getID();
    if (_action.equals("doCancelClicked")) {
      if (pEvent.getButtonClicked() == 0) {
        doOkClicked();
      } else if (pEvent.getButtonClicked() == 1) {
        // Navigate away, i.e., close window without saving
        getFormLauncher().removePanel(getClass().getName(), getId());
      }
    }
  }
  /*-------------------- INotificationFilterCriteriaEditPanel --------------------*/
  public void setFilter(INotificationFilterMgrPanel pMgr, String pEventDefOID, InvFilterCriteriaGroupNPC pFilterNPC) {
    // Replaces the manager set by init and loads the given filter into advPanel. That requires
    // init to have assigned advPanel already.
    parent = pMgr;
    InvDataUtilFactory56.createInvDataMgr();
    advPanel.setFilter(pFilterNPC);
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
