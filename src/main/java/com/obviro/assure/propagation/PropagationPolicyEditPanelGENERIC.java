/*
 * An abstract form panel for editing a propagation policy that hands most of its work to
 * routePanel. The trigger "initTrigger" runs initialize, which passes the "EntityType" and
 * "PolicyRouteObjects" user properties to routePanel, and setInvObject passes the inventory object
 * on. Saving starts from the context menu's okBtn item. saveClicked sets isSaving and removes the
 * panel from the form launcher. onClosing reads isSaving and routePanel's modified state to decide
 * whether to ask for confirmation. Subclasses supply the screen-data, reference and model methods.
 */
package com.obviro.assure.propagation;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.commandhandler.RCHelpHandler;
import com.obviro.legacy.redcell.common.commandhandler.RCSaveEntityHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm54;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCManagerCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.menus.IRCContextSensitiveMenu;
import com.obviro.legacy.redcell.common.menus.IRCContextSensitiveMenuPresenter;
import com.obviro.legacy.redcell.common.menus.RCContextSensitiveMenuUtil;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellHelpUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuntimeUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * routePanel and title1 start as null and must be assigned before initialize, setInvObject,
 * onClosing or saveClicked run, since each of these uses them without a null check.
 */
public abstract class PropagationPolicyEditPanelGENERIC extends OWFCParentPanel
  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCDropInForm54, IRCOptionDialogListener, IRCContextSensitiveMenu
{
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  protected String F1_title = "";

  public IOWGStandardPanel pnlMain = null;
  public JScrollPane pnlMainSCROLLPANE = null;
  public PropagationPolicyRouteEditorGENERIC routePanel = null;
  public IOWGStandardPanel pnlTitle = null;
  public RCTitleBorderPanelGENERIC title1 = null;

  public void onShow()
  {
    super.onShow();
  }

  public abstract void getScreenData();

  public abstract void setScreenData();

  public abstract void setReference(boolean paramBoolean);

  public abstract boolean getReference();

  private IInvObject54 invObject = null;
  public Logger log4j = Logger.getLogger(getClass());
  /**
   * The value onClosing returns when there are unsaved route edits; optionDialogClosed sets it to
   * true when the user picks button 0.
   */
  public boolean okToClose = false;
  /**
   * Once true, onClosing returns true at once, without checking routePanel for modifications.
   */
  public boolean isSaving = false;

  /**
   * Each constructor calls onGenericCreate last, so that hook sees the id or form properties
   * already set.
   */
  public PropagationPolicyEditPanelGENERIC()
  {
    setFrameworkName("");
    onGenericCreate();
  }

  public PropagationPolicyEditPanelGENERIC(String pId)
  {
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * The form properties go to the superclass constructor; no id is set here.
   */
  public PropagationPolicyEditPanelGENERIC(Hashtable pFormProps)
  {
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

  public void onCreate()
  {
    super.onCreate();
  }

  public void onClose()
  {
    super.onClose();
  }

  public void onGenericCreate()
  {
  }

  public void initListeners()
    throws Exception
  {
  }

  public abstract Vector readModel(String paramString);

  /**
   * Passes a null string, so subclasses must accept a null first argument.
   */
  public void storeModel(IOWRuntime pRuntimeObject)
  {
    storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String paramString, IOWRuntime paramIOWRuntime);

  public int getFormWidth()
  {
    return 577;
  }

  public int getFormHeight()
  {
    return 536;
  }

  /**
   * Trigger names that contain a dot, such as "pnl.refresh", go to the superclass unchanged.
   * "initTrigger" runs initialize, and every other name is ignored. After initialize, the form
   * controller, when there is one, is told not to use getScreenData. The catch rethrows the same
   * exception.
   */
  public void handleTrigger(String pTriggerName)
    throws Exception
  {
    try
    {
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
        return;
      }
      if (!(pTriggerName.equals("initTrigger"))) return;

      initialize();

      if (getFormController() != null)
        getFormController().setUseGetScreenData(false);
    }
    catch (Exception _ex)
    {
      throw _ex;
    }
  }

  /**
   * Each direct child that is an IOWRuntimeForm first gets this form's controller and then has its
   * listeners stopped. The cast to OWFCParentPanel means such children must also be
   * OWFCParentPanel, or a ClassCastException is thrown.
   */
  public void stopListeners()
    throws Exception
  {
    Component[] _comps = getComponents();

    for (int i = 0; i < _comps.length; ++i)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);

        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static, so callers can describe the form without creating it; only the names, tooltip and
   * title are filled in on the returned info.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();

    OWImageInfo _imageInfo = new OWImageInfo();
    OWFormAssociationSet _assocSet = new OWFormAssociationSet();

    Vector _descendents = new Vector();

    _info.setFormName("PropagationPolicyEditPanel");
    _info.setFullFormName("com.obviro.assure.propagation.PropagationPolicyEditPanel");
    _info.setToolTipText("");
    _info.setTitle("PropagationPolicyEditPanel");

    return _info;
  }

  public String getTitle() {
    return this.F1_title;
  }

  /**
   * Keeps its own copy so getTitle returns the last value set here, or "" if none was set.
   */
  public void setTitle(String pValue) {
    super.setTitle(pValue);
    this.F1_title = pValue;
  }

  /**
   * Names are matched by suffix, so a prefixed name such as "PropagationPolicy:okBtn" still
   * triggers saveClicked. A failure to show help is only printed, and any other name is ignored.
   */
  public void contextSensitiveMenuItemClicked(String pItemName) {
    if (pItemName.endsWith("helpBtn"))
      try {
        RedCellHelpUtil.showHelp("EMPropagationPolicy");
      } catch (Exception _e) {
        RedCellRuntimeUtil.printStackTrace(_e);
      }
    else if (pItemName.endsWith("okBtn"))
      saveClicked();
  }

  public String getHelpId()
  {
    return "redcell.help.propagationpolicy.editor.general";
  }

  public List getInvAttributes() {
    return null;
  }

  public String getNewInstructionsForMenuObjectName(String pObjectName)
  {
    return null;
  }

  /**
   * Builds two menu entries, help first and save second. Each is named "PropagationPolicy:" plus
   * its handler's button name and registered through RCContextSensitiveMenuUtil, and the names are
   * returned in that order.
   */
  public String[] getRCContextSensitiveMenuObjectNames(IRCContextSensitiveMenuPresenter pPresenter) {
    List contextSensitiveMenuItems = null;

    if (contextSensitiveMenuItems == null) {
      contextSensitiveMenuItems = new ArrayList();
    }

    IRCManagerCommandHandler _commandHandler = new RCHelpHandler();

    HashMap _map = new HashMap();
    _map.put("TopicPropName", "HELP ME !!!");
    _commandHandler.setProperties(_map);

    String _name = "PropagationPolicy:" + _commandHandler.getButtonName();
    RCContextSensitiveMenuUtil.createCSMenuObjectFromCommandHandler(_name, (IRCCommandHandler)_commandHandler);
    contextSensitiveMenuItems.add(_name);

    _commandHandler = new RCSaveEntityHandler();

    _map = new HashMap();
    _commandHandler.setProperties(_map);

    _name = "PropagationPolicy:" + _commandHandler.getButtonName();
    RCContextSensitiveMenuUtil.createCSMenuObjectFromCommandHandler(_name, (IRCCommandHandler)_commandHandler);
    contextSensitiveMenuItems.add(_name);

    return ((contextSensitiveMenuItems != null) ? (String[])contextSensitiveMenuItems.toArray(new String[0]) : null);
  }

  /**
   * The user properties are cast to String and List. Any failure, including a wrong property type,
   * is logged and printed, and the form stays open without initialized routes.
   */
  public void initialize()
  {
    this.title1.setBorderTitle("em.propagationpolicy.editors", 1);
    try {
      this.routePanel.initialize((String)getUserProperty("EntityType"), (List)getUserProperty("PolicyRouteObjects"));
    }
    catch (Exception _e) {
      this.log4j.error("Error initializing propagation panel.");
      _e.printStackTrace();
    }
  }

  public boolean isEditAllowed()
  {
    return false;
  }

  public boolean isTopTab()
  {
    return false;
  }

  public void loadFromEntity()
  {
  }

  public void loadFromInvObject()
  {
  }

  /**
   * Asks only when routePanel reports edits and no save is in progress. Only form type 1 shows the
   * confirm dialog, with this panel as its listener, and okToClose starts false so closing is
   * allowed only if optionDialogClosed sets it after showConfirmDialog returns. Other form types
   * close without asking. Example: a modified route with form type 2 sets okToClose to true and
   * returns true.
   */
  public boolean onClosing()
  {
    if ((!(this.isSaving)) && (this.routePanel.isModified())) {
      String _message = OWMSGQuery.fetchMessage("EM_PROPAGATION", 107L);
      String _title = OWMSGQuery.fetchMessage("EM_PROPAGATION", 108L);

      this.okToClose = true;
if (getFormType() == 1)
      {
        this.okToClose = false;

        RCOptionDialogUtil.showConfirmDialog(getFormLauncher(), this, "0", _message, _title, 0, 3);
      }

      return this.okToClose;
    }

    return true;
  }

  /**
   * Only button index 0 allows closing; any other button leaves okToClose unchanged.
   */
  public void optionDialogClosed(RCOptionDialogEvent pEvent) {
    int _btnClicked = pEvent.getButtonClicked();
    if (_btnClicked == 0)
      this.okToClose = true;
  }

  public void postSave()
  {
  }

  public boolean preSave()
  {
    return true;
  }

  public void saveClicked()
  {
    // Nothing happens when the route panel refuses to save or a route fails to save, so the form
    // stays open with its edits.
    // isSaving is set before the panel is removed so that onClosing does not prompt for changes
    // just saved.
    if (this.routePanel.saveToInvObject()) {
      this.isSaving = true;

      IOWFormLauncher _formLauncher = getFormLauncher();
      if (_formLauncher != null)
        _formLauncher.removePanel(getClass().getName(), getId());
    }
  }

  public boolean saveToEntity()
  {
    return true;
  }

  public boolean saveToInvObject()
  {
    return true;
  }

  public void setEditor(IRCEntityEditor pEditor) {
  }

  public void setEntities(Collection pData) {
  }

  public void setEntity(RCBeanProxy pEntity) {
  }

  /**
   * Resets the title border the same way initialize does, then gives routePanel the same object.
   */
  public void setInvObject(IInvObject54 pInvObject)
  {
    this.invObject = pInvObject;
    this.title1.setBorderTitle("em.propagationpolicy.editors", 1);

    this.routePanel.setInvObject(pInvObject);
  }

  public void setIsSaving(boolean pIsSaving)
  {
  }

  public void action(OWEvent pEvent)
  {
    storeModel(pEvent);
    setScreenData();
  }

  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  /**
   * Only prints the reason to standard error; the panel's state is not changed.
   */
  public void disconnectOccurred(String pFailureDescription)
  {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }
}
