/*
 * Abstract panel where a user picks the script command that an action uses. The select trigger
 * opens a single-choice entity manager for "EM_ScriptCommand". When a selection comes back, its
 * first OID is kept in objectOID and a rule-engine call looks up the command name shown in
 * txtName. getData and setData move that name to and from a ScriptCommandNP bean, and isDataValid
 * rejects a blank name. Subclasses move data between the screen and the model, and each action
 * event stores the model and then refreshes the screen.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelectionRequestor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCGenericManagerConfig52;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr51;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.notifications.IActionGeneralDropInPanel;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Panel for selecting the script command used by an action.
 */
public abstract class CommandActionPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, 
    IOWRuntimeForm, IRCEntitySelectionRequestor, IActionGeneralDropInPanel {
  
  private String id = null;

  private int editMode = 1;

  private IOWRuleEngineClient ruleEngineClient = null;
  
  /**
   * Backs getTitle; setTitle keeps it in step with the title it passes to the superclass.
   */
  protected String Form1_title = "";
  /**
   * The widget fields are dereferenced without null checks, so they must be assigned before
   * setData, getData, isDataValid, enableControls or any selection method runs, or those calls
   * throw NullPointerException.
   */
  public IOWGStandardPanel pnlCommand = null;
  public IOWGStandardPanel pnl = null;
  protected String btnClear_text = new String();
  public IOWGButton btnClear = null;
  protected String txtName_text = new String();
  public IOWGTextField txtName = null;
  protected String btnSelect_text = new String();
  public IOWGButton btnSelect = null;
  public RCTitleBorderPanelGENERIC titlePnl = null;
  protected String lblCommand_text = new String();
  public IOWGLabel lblCommand = null;

  public void onShow() {
    super.onShow();
  }

  /**
   * Subclasses move values between the widgets and their model; action calls setScreenData after
   * each stored event.
   */
  public abstract void getScreenData();

  public abstract void setScreenData();

  public abstract void setReference(boolean pReference);

  public abstract boolean getReference();

  public boolean isInit = false;
  
  /**
   * Created through getClass(), so the logger is named after the concrete subclass, not this
   * abstract class.
   */
  public Logger log4j = Logger.getLogger(getClass());

  /**
   * Used only by getInvSummary to resolve the inventory type and set only by initSelectionPanel;
   * selectButtonClicked uses its own fixed entity type.
   */
  public String entityType = null;

  /**
   * The last chosen command; updateForm, updateForm2 and setSelectedOID set it, clearButtonClicked
   * resets it, and clearSelection leaves it unchanged.
   */
  public OWOID objectOID = null;
  
  public IOWFormLauncher formLauncher = null;
  
  /**
   * Every constructor ends with onGenericCreate, so an override runs before the subclass's own
   * field initializers and sees those fields unset.
   */
  public CommandActionPanelGENERIC() {
    setFrameworkName("");
    onGenericCreate();
  }

  public CommandActionPanelGENERIC(String pId) {
    setId(pId);
    setFrameworkName("");

    onGenericCreate();
  }

  public CommandActionPanelGENERIC(Hashtable pFormProps) {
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
  
  public void onGenericCreate() {
  }
  
  public void initListeners() throws Exception {
  }

  public abstract Vector readModel(String pId);

  /**
   * Delegates to the keyed overload with a null key.
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);

  /**
   * The width is a fixed 484 pixels and the height a fixed 158, whatever the content.
   */
  public int getFormWidth() {
    int _formWidth = 0;
    try {
        _formWidth = 484;
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    return _formWidth;
  }

  public int getFormHeight() {
    return 158;
  }

  /**
   * Names that contain a dot go to the superclass, so "child.selectTrigger" is not treated as
   * selectTrigger here; names that match neither trigger do nothing. After either trigger the form
   * controller, when present, is told not to use getScreenData.
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
        return;
      }
      if (pTriggerName.equals("selectTrigger")) {
        selectButtonClicked();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
      if (pTriggerName.equals("clearTrigger")) {
        clearSelection();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
    } catch (Exception pe) {
      throw pe;
    }
  }

  /**
   * Each direct child that is a runtime form is first given this panel's form controller and then
   * has its listeners stopped; other children are skipped.
   */
  public void stopListeners() throws Exception {
    Component[] _comps = getComponents();

    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }


  /**
   * Static metadata naming the form, its full class name and its title, with an empty tooltip.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _imageInfo = new OWImageInfo();
    OWFormAssociationSet _fasInfo = new OWFormAssociationSet();

    Vector _triggers = new Vector();
    

    _info.setFormName("CommandActionPanel");
    _info.setFullFormName("com.obviro.assure.command.CommandActionPanel");
    _info.setToolTipText("");
    _info.setTitle("CommandActionPanel");
    return _info;
  }

  public String getTitle() {
    return Form1_title;
  }

  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title = pValue;
  }
  
  /**
   * Reached through clearTrigger; it empties only the text, unlike clearButtonClicked, which also
   * resets objectOID.
   */
  public void clearSelection() {
    txtName.setText("");
  }

  /**
   * Builds a new bean on each call from the current text; if setting the name fails, the trace is
   * printed and the bean comes back without a name.
   */
  public IOWBaseBean getData() {
    ScriptCommandNP _bean =  new ScriptCommandNP();
    try {
      _bean.setCommandName(txtName.getText());
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    return _bean;
  }

  /**
   * Whitespace-only input counts as empty: "  " trims to length 0, so a message dialog is shown
   * and false is returned.
   */
  public boolean isDataValid() {
    if (txtName.getText().trim().length() == 0) {
      RCOptionDialogUtil.showMessageDialog(getFormLauncher(), "Please specify a command", "Validation", 0);
      return false;
    }
    return true;
  }
  
  /**
   * Opens the generic manager with multi-select turned off and passes this panel as the selection
   * requestor; any exception is printed rather than rethrown.
   */
  public void selectButtonClicked() {
    String _entityType = "EM_ScriptCommand";
    
    if (_entityType != null) {
      try {
        RCGenericManagerConfig52 _config = new RCGenericManagerConfig52(formLauncher, _entityType, false, this);
        IRCEntitySelector _manager = _config.getManager();

        _manager.setMultiSelectAllowed(false);

        _config.run();
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      log4j.debug("selectButtonClicked: entityType is null");
    }
  }
  
  /**
   * The field is cleared and the border titled first, so a null bean leaves an empty name, and a
   * bean that is not a ScriptCommandNP fails the cast, is printed, and also leaves the name empty.
   */
  public void setData(IOWBaseBean pBean) {
    txtName.setText("");
    ((IRCTitleBorderPanel) titlePnl).setBorderTitle("Command Settings");
    if (pBean != null) {
      try {
        ScriptCommandNP _bean = (ScriptCommandNP)pBean;
        txtName.setText(_bean.getCommandName());
      } catch (Exception _e) {
        _e.printStackTrace();
      }
    }
  }
  
  public void setFormLauncher(IOWFormLauncher Launcher) {
    this.formLauncher = Launcher;
  }

  /**
   * Only the first OID is used, so a selection of three keeps element 0; a null or empty selection
   * changes nothing. objectOID is set before the rule call, so if the call fails the OID changes
   * while txtName keeps the earlier name.
   */
  public void updateForm(IRCEntitySelector pSelector) {
    try {
      OWOID[] _oids = pSelector.getSelection();
      if (_oids != null) {
        if (_oids.length > 0) {
          objectOID = _oids[0];
          OWRuleEngineClient _engine = new OWRuleEngineClient();
          GetCommandNameParamSet _params = new GetCommandNameParamSet();
          _params.setCommandOID(objectOID.getOID());
          _params.set_OW_RuleName("com.obviro.assure.command.GetCommandName");
          _engine.callRule(_params);
          String _name = _params.getCommandName();
          txtName.setText(_name);
        }
      }
    } catch (Exception e) {
      log4j.error("Error in updateForm: " + e.getMessage(), e);
    }
  }
  
  /**
   * Resets both the shown name and the stored OID.
   */
  public void clearButtonClicked() {
    txtName.setText("");
    objectOID = null;
  }
  
  public void enableControls(boolean pEnable) {
    btnClear.setEnabled(pEnable);
    btnSelect.setEnabled(pEnable);
    txtName.setEnabled(pEnable);
  }
  
  /**
   * A null or empty OID returns "" before any lookup. Otherwise the OID is wrapped in a
   * one-element set, summaries are fetched for entityType, and its entry is returned; a null map,
   * a missing entry or any exception also gives "".
   */
  public String getInvSummary(String pOid) {
    String _oid = pOid;
    try {
      if (_oid == null || _oid.length() <= 0)
        return "";

      IInvDataMgr51 _dataMgr = InvDataUtilFactory.createInvDataMgr();
      List _oids = new ArrayList();
      _oids.add(_oid);
      InvEntityTypeNPC _entityType = _dataMgr.getInvType(entityType);

      Map _map = _dataMgr.getInvSummaries(_entityType, new HashSet(_oids));
      if (_map == null) {
        return "";
      }

      String _s = (String) _map.get(_oid);
      if (_s == null) {
        return "";
      }

      return _s;
    } catch (Exception pe) {
      pe.printStackTrace();
      log4j.error("Error in getInvSummary: " + pe.getMessage(), pe);
      return "";
    }
  }

  public OWOID getSelectedOID() {
    return objectOID;
  }

  public String getSelectedText() {
    return txtName.getText();
  }

  public void initSelectionPanel(IOWFormLauncher pFormLauncher, String pEntityType) {
    this.formLauncher = pFormLauncher;
    this.entityType = pEntityType;
  }

  /**
   * A null OID is stored but leaves the text as it was; otherwise the text becomes the inventory
   * summary, which can be "".
   */
  public void setSelectedOID(OWOID pOID) {
    objectOID = pOID;
    if (objectOID != null) {
      String _summary = getInvSummary(objectOID.getOID());
      txtName.setText(_summary);
    }
  }

  public void setSelectedText(String pText) {
    txtName.setText(pText);
  }

  /**
   * Runs the same steps as updateForm, including its log message.
   */
  public void updateForm2(IRCEntitySelector pSelector) {
    try {
      OWOID[] _oids = pSelector.getSelection();
      if (_oids != null) {
        if (_oids.length > 0) {
          objectOID = _oids[0];
          OWRuleEngineClient _engine = new OWRuleEngineClient();
          GetCommandNameParamSet _params = new GetCommandNameParamSet();
          _params.setCommandOID(objectOID.getOID());
          _params.set_OW_RuleName("com.obviro.assure.command.GetCommandName");
          _engine.callRule(_params);
          String _name = _params.getCommandName();
          txtName.setText(_name);
        }
      }
    } catch (Exception e) {
      log4j.error("Error in updateForm: " + e.getMessage(), e);
    }
  }

  /**
   * The event goes to the one-argument storeModel, which passes a null key; the screen is
   * refreshed only after the model is stored.
   */
  public void action(OWEvent pEvent) {
    storeModel(pEvent);
    setScreenData();
  }

  /**
   * Failures reported through the listener are only printed to standard error; they are neither
   * rethrown nor shown to the user.
   */
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }
}
