/*
 * Defines an abstract form panel that turns named UI triggers into calls on a
 * ScriptMonitorMediator, which it creates lazily. Add, edit, remove, apply, cancel, validation,
 * monitor and configuration calls are all forwarded to that mediator. Every constructor builds
 * three explorer style models, one each for the parse-algorithm, metric-type and attribute-type
 * widgets, and each gets one default style. The framework sends trigger names to handleTrigger,
 * and TriggerOnShow must come first: doOnShow is the only place panelMediator is created, and
 * every other forwarding method uses it without a null check. Subclasses supply the screen-data
 * and model read/store methods, and action joins them by storing an event and then refreshing the
 * screen.
 */
package com.obviro.assure.command;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.inventory.base.RCInvDataTableGENERIC;
import com.obviro.redcell.inventory.base.RCSelectPanelGENERIC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.monitor.IMonitorDropInFormWithValidate;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

// Referenced classes of package com.obviro.assure.command:
//            ScriptMonitorMediator, ScriptMonitorConfigNP

public abstract class ScriptMonitorDropInFormGENERIC extends OWFCParentPanel
    implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,
               IMonitorDropInFormWithValidate {
  /**
   * Set only by the String constructor, through setId, before the style models are built.
   */
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  /**
   * Local copy of the title kept by setTitle and returned by getTitle; it starts empty, so
   * getTitle returns "" until setTitle runs.
   */
  protected String Form1_title = "";
  protected String lblUserMsg_text = new String();
  public IOWGLabel lblUserMsg = null;
  public IOWGStandardPanel EditorPanel = null;
  public IOWGStandardPanel Panel1 = null;
  /**
   * Filled by __expParseAlgorithmInit during construction. The three roots below are read from
   * these models right after the models are created, so a root always belongs to the model
   * currently held in the matching field.
   */
  protected OWExplorerModel expParseAlgorithmStyleModel = null;
  protected OWExplorerTableModel expParseAlgorithmColHeaderStyleModel = null;
  protected OWExplorerTableModel expParseAlgorithmRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer expParseAlgorithmStyleRoot = null;
  protected IOWExplorerNodeContainer expParseAlgorithmColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer expParseAlgorithmRowHeaderStyleRoot = null;
  /**
   * The selection strings start as empty strings rather than null, so they can be compared or
   * concatenated before any selection is recorded.
   */
  protected String expParseAlgorithm_selectedItem = new String();
  protected String expParseAlgorithm_selectedText = new String();
  protected String expParseAlgorithm_selectedValue = new String();
  /**
   * Starts null. The style model above is built apart from this widget, so the model already
   * exists before the widget reference is assigned.
   */
  public IOWGDataWidget expParseAlgorithm = null;
  protected String lblROParseAlgorithm_text = new String();
  public IOWGLabel lblROParseAlgorithm = null;
  protected String lblROParseExpression_text = new String();
  public IOWGLabel lblROParseExpression = null;
  protected String lblROMetricType_text = new String();
  public IOWGLabel lblROMetricType = null;
  protected String lblROAttrType_text = new String();
  public IOWGLabel lblROAttrType = null;
  protected String lblROAttrName_text = new String();
  public IOWGLabel lblROAttrName = null;
  protected String txfParseExpression_text = new String();
  public IOWGTextField txfParseExpression = null;
  /**
   * Same arrangement as the parse-algorithm fields, filled by __expMetricTypeInit.
   */
  protected OWExplorerModel expMetricTypeStyleModel = null;
  protected OWExplorerTableModel expMetricTypeColHeaderStyleModel = null;
  protected OWExplorerTableModel expMetricTypeRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer expMetricTypeStyleRoot = null;
  protected IOWExplorerNodeContainer expMetricTypeColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer expMetricTypeRowHeaderStyleRoot = null;
  protected String expMetricType_selectedItem = new String();
  protected String expMetricType_selectedText = new String();
  protected String expMetricType_selectedValue = new String();
  public IOWGDataWidget expMetricType = null;
  /**
   * Same arrangement again, filled by __expAttrTypeInit.
   */
  protected OWExplorerModel expAttrTypeStyleModel = null;
  protected OWExplorerTableModel expAttrTypeColHeaderStyleModel = null;
  protected OWExplorerTableModel expAttrTypeRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer expAttrTypeStyleRoot = null;
  protected IOWExplorerNodeContainer expAttrTypeColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer expAttrTypeRowHeaderStyleRoot = null;
  protected String expAttrType_selectedItem = new String();
  protected String expAttrType_selectedText = new String();
  protected String expAttrType_selectedValue = new String();
  public IOWGDataWidget expAttrType = null;
  protected String txfAttrName_text = new String();
  public IOWGTextField txfAttrName = null;
  protected String lblAttrName_text = new String();
  public IOWGLabel lblAttrName = null;
  protected String lblParseAlgorithm_text = new String();
  public IOWGLabel lblParseAlgorithm = null;
  protected String lblParseExpression_text = new String();
  public IOWGLabel lblParseExpression = null;
  protected String lblMetricType_text = new String();
  public IOWGLabel lblMetricType = null;
  protected String lblAttrType_text = new String();
  public IOWGLabel lblAttrType = null;
  public IOWGStandardPanel Panel5 = null;
  protected String btnCancel_text = new String();
  public IOWGButton btnCancel = null;
  protected String btnApply_text = new String();
  public IOWGButton btnApply = null;
  public IOWGStandardPanel TablePanel = null;
  public RCInvDataTableGENERIC RefTablePanel = null;
  public IOWGStandardPanel Panel4 = null;
  protected String btnEdit_text = new String();
  public IOWGButton btnEdit = null;
  protected String btnRemove_text = new String();
  public IOWGButton btnRemove = null;
  protected String btnAdd_text = new String();
  public IOWGButton btnAdd = null;
  public RCSelectPanelGENERIC RefScriptSelectPanel = null;
  /**
   * doOnShow casts this to IRCTitleBorderPanel to set its border title. It must therefore be
   * assigned, and implement that interface, before TriggerOnShow is handled; otherwise the cast or
   * the call fails.
   */
  public RCTitleBorderPanelGENERIC titlePnl = null;
  protected String lblCommand_text = new String();
  public IOWGLabel lblCommand = null;

  /**
   * Only defers to the superclass. The mediator is created by the TriggerOnShow trigger through
   * doOnShow, not by this callback.
   */
  @Override
  public void onShow() {
    super.onShow();
  }

  public abstract void getScreenData();

  /**
   * action calls this right after storeModel, so an implementation sees the model that was just
   * stored.
   */
  public abstract void setScreenData();

  public abstract void setReference(boolean pReference);

  public abstract boolean getReference();

  /**
   * Public flag that starts false; nothing in this class reads or changes it.
   */
  public boolean isInit = false;
  public ScriptMonitorConfigNP scriptMonitorCfg = null;
  /**
   * Null until doOnShow first runs. Every forwarding method below dereferences it directly, so
   * calling any of them earlier throws NullPointerException.
   */
  public ScriptMonitorMediator panelMediator = null;

  /**
   * The framework name is cleared before onGenericCreate, so the three style models exist before a
   * subclass constructor body runs.
   */
  public ScriptMonitorDropInFormGENERIC() {
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * The id is set first, so it is already in place when the style models are built.
   */
  public ScriptMonitorDropInFormGENERIC(String pId) {
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * The form properties go to the superclass constructor, which runs before the framework name is
   * cleared and the style models are built.
   */
  public ScriptMonitorDropInFormGENERIC(Hashtable pFormProps) {
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onClose() {
    super.onClose();
  }

  /**
   * Builds the three style models in a fixed order; the helpers share no state. Calling this again
   * replaces every model and cached root with new objects, and any widget still bound to the old
   * models keeps them.
   */
  public void onGenericCreate() {
    __expParseAlgorithmInit();
    __expMetricTypeInit();
    __expAttrTypeInit();
  }

  /**
   * Registers nothing at this level.
   */
  @Override
  public void initListeners() throws Exception {
  }

  public abstract Vector readModel(String pModelName);

  /**
   * Forwards a null model name to the abstract two-argument form. action uses this overload when
   * it stores an event.
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

  /**
   * Fixed design size of 579 by 314 pixels, which is independent of the actual component bounds.
   */
  public int getFormWidth() {
    return 579;
  }

  public int getFormHeight() {
    return 314;
  }

  /**
   * Dispatches on the exact trigger name, and pTriggerName must not be null because indexOf is
   * called on it first. A name containing a dot always goes to the superclass, even if it begins
   * with a known name. For example, "TriggerApply.x" reaches super.handleTrigger, not doApply.
   */
  @Override
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
        return;
      }
      // After each handler runs, the controller, if present, is told not to use getScreenData. A
      // null controller only skips that step, and the handler has already run.
      if (pTriggerName.equals("TriggerOnShow")) {
        doOnShow();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
      if (pTriggerName.equals("TriggerAffectsEdit")) {
        doAffectsEdits();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
      if (pTriggerName.equals("TriggerApply")) {
        doApply();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
      if (pTriggerName.equals("TriggerCancel")) {
        doCancel();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
      // "Trigger1" stands for a table selection and calls doTableSelected.
      if (pTriggerName.equals("Trigger1")) {
        doTableSelected();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
      if (pTriggerName.equals("TriggerEdit")) {
        doEdit();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
      // "Trigger2" is the only branch that runs no handler and the only one that sets the flag to
      // true.
      if (pTriggerName.equals("Trigger2")) {
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(true);
        }
        return;
      }
      if (pTriggerName.equals("TriggerRemove")) {
        doRemove();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
        return;
      }
      // Any name not matched above, including the empty string, returns quietly without calling a
      // handler or changing the controller flag.
      if (!pTriggerName.equals("TriggerAdd")) {
        return;
      }
      doAdd();
      if (getFormController() != null) {
        getFormController().setUseGetScreenData(false);
      }
      return;
    }
    catch (Exception _ex) {
      // The exception is rethrown unchanged, so a handler failure, such as a NullPointerException
      // from a missing mediator, reaches the caller. Whether the controller flag gets set depends
      // on how far the branch got.
      throw _ex;
    }
  }

  @Override
  public void stopListeners() throws Exception {
    // Only the direct children of this panel are checked; forms nested deeper are reached only if
    // a child's own stopListeners passes the call on.
    Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; ++i) {
      // A child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the cast throws
      // ClassCastException. It is given this form's controller before its own listeners are
      // stopped.
      if (_comps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) _comps[i]).setFormController(getFormController(),
            true);
        ( (IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }

  }

  /**
   * Static metadata describing the concrete ScriptMonitorDropInForm rather than this abstract
   * class; the tooltip is empty and the title equals the short form name.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    new OWImageInfo();
    new OWFormAssociationSet();
    new Vector();
    _info.setFormName("ScriptMonitorDropInForm");
    _info.setFullFormName(
        "com.obviro.assure.command.ScriptMonitorDropInForm");
    _info.setToolTipText("");
    _info.setTitle("ScriptMonitorDropInForm");
    return _info;
  }

  public String getTitle() {
    return Form1_title;
  }

  /**
   * Updates both the superclass title and Form1_title. A title set only through the superclass
   * would not be seen by getTitle.
   */
  @Override
  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title = pValue;
  }

  /**
   * Builds the style model plus column- and row-header table models, created with arguments 1 and
   * 2, and then caches each model's root.
   */
  private void __expParseAlgorithmInit() {
    expParseAlgorithmStyleModel = new OWExplorerModel();
    expParseAlgorithmColHeaderStyleModel = new OWExplorerTableModel(1);
    expParseAlgorithmRowHeaderStyleModel = new OWExplorerTableModel(2);
    expParseAlgorithmStyleRoot = expParseAlgorithmStyleModel.getRoot();
    expParseAlgorithmColHeaderStyleRoot = expParseAlgorithmColHeaderStyleModel.
        getRoot();
    expParseAlgorithmRowHeaderStyleRoot = expParseAlgorithmRowHeaderStyleModel.
        getRoot();
    OWExplorerStyleInfo expParseAlgorithm_Style = new OWExplorerStyleInfo();
    expParseAlgorithm_Style.setDNDData(null);
    expParseAlgorithm_Style.setOWBorder(null);
    expParseAlgorithm_Style.setZIndex(0);
    expParseAlgorithm_Style.setAccelerator(null);
    expParseAlgorithm_Style.setActionCommand("");
    expParseAlgorithm_Style.setAllowDrag(false);
    expParseAlgorithm_Style.setAllowDrop(false);
    // White background with dark grey (51, 51, 51) text.
    expParseAlgorithm_Style.setBackground(new Color(255, 255, 255));
    expParseAlgorithm_Style.setComponentAttribState(null);
    OWConstraintsInfo expParseAlgorithm_Styleconstraints = new
        OWConstraintsInfo();
    expParseAlgorithm_Style.setConstraints(expParseAlgorithm_Styleconstraints);
    expParseAlgorithm_Style.setDisabledIcon(null);
    expParseAlgorithm_Style.setDisabledSelectedIcon(null);
    expParseAlgorithm_Style.setEditable(false);
    expParseAlgorithm_Style.setEnabled(true);
    // Font style 0 is Font.PLAIN, at 12 points.
    expParseAlgorithm_Style.setFont(new Font("Dialog.plain", 0, 12));
    expParseAlgorithm_Style.setForeground(new Color(51, 51, 51));
    expParseAlgorithm_Style.setGroupId(0);
    expParseAlgorithm_Style.setHeight(0);
    expParseAlgorithm_Style.setHelpID("");
    expParseAlgorithm_Style.setHorizontalAlignment(2);
    expParseAlgorithm_Style.setHorizontalTextPosition(0);
    expParseAlgorithm_Style.setIcon(null);
    expParseAlgorithm_Style.setMenuWidget(0);
    expParseAlgorithm_Style.setMessageID("");
    expParseAlgorithm_Style.setMnemonic(0);
    expParseAlgorithm_Style.setName("Style");
    expParseAlgorithm_Style.setOnAction("");
    expParseAlgorithm_Style.setOnDragOff("");
    expParseAlgorithm_Style.setOnDropOn("");
    expParseAlgorithm_Style.setOnMouseClick("");
    expParseAlgorithm_Style.setOnMouseDoubleClick("");
    expParseAlgorithm_Style.setOnMousePopup("");
    expParseAlgorithm_Style.setOnNodeCollapsed("");
    expParseAlgorithm_Style.setOnNodeExpanded("");
    expParseAlgorithm_Style.setOnNodeWillCollapse("");
    expParseAlgorithm_Style.setOnNodeWillExpand("");
    expParseAlgorithm_Style.setOpaque(true);
    expParseAlgorithm_Style.setPressedIcon(null);
    expParseAlgorithm_Style.setReserved1Tag("");
    expParseAlgorithm_Style.setReserved2Tag("");
    expParseAlgorithm_Style.setRolloverEnabled(false);
    expParseAlgorithm_Style.setRolloverIcon(null);
    expParseAlgorithm_Style.setRolloverSelectedIcon(null);
    expParseAlgorithm_Style.setSelected(false);
    expParseAlgorithm_Style.setSelectedIcon(null);
    expParseAlgorithm_Style.setSort(0);
    expParseAlgorithm_Style.setSourceKey(null);
    expParseAlgorithm_Style.setSubThemeID("");
    expParseAlgorithm_Style.setTabIndex(0);
    expParseAlgorithm_Style.setTableWidget(0);
    expParseAlgorithm_Style.setTag("");
    expParseAlgorithm_Style.setTargetKeys(null);
    expParseAlgorithm_Style.setText("");
    expParseAlgorithm_Style.setThemeCompID("");
    expParseAlgorithm_Style.setThemeID("");
    expParseAlgorithm_Style.setToolTipText("");
    expParseAlgorithm_Style.setToolbarWidget(1);
    expParseAlgorithm_Style.setVerticalAlignment(0);
    expParseAlgorithm_Style.setVerticalTextPosition(0);
    expParseAlgorithm_Style.setVisible(true);
    expParseAlgorithm_Style.setWidth(0);
    expParseAlgorithm_Style.setX(0);
    expParseAlgorithm_Style.setY(0);
    // Only the main model receives this style; the two header table models are left without one
    // here.
    expParseAlgorithmStyleModel.addStyle(expParseAlgorithm_Style);
  }

  /**
   * Applies exactly the same style values as __expParseAlgorithmInit, so a change to a default
   * look has to be made in all three helpers.
   */
  private void __expMetricTypeInit() {
    expMetricTypeStyleModel = new OWExplorerModel();
    expMetricTypeColHeaderStyleModel = new OWExplorerTableModel(1);
    expMetricTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
    expMetricTypeStyleRoot = expMetricTypeStyleModel.getRoot();
    expMetricTypeColHeaderStyleRoot = expMetricTypeColHeaderStyleModel.getRoot();
    expMetricTypeRowHeaderStyleRoot = expMetricTypeRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo expMetricType_Style = new OWExplorerStyleInfo();
    expMetricType_Style.setDNDData(null);
    expMetricType_Style.setOWBorder(null);
    expMetricType_Style.setZIndex(0);
    expMetricType_Style.setAccelerator(null);
    expMetricType_Style.setActionCommand("");
    expMetricType_Style.setAllowDrag(false);
    expMetricType_Style.setAllowDrop(false);
    expMetricType_Style.setBackground(new Color(255, 255, 255));
    expMetricType_Style.setComponentAttribState(null);
    OWConstraintsInfo expMetricType_Styleconstraints = new OWConstraintsInfo();
    expMetricType_Style.setConstraints(expMetricType_Styleconstraints);
    expMetricType_Style.setDisabledIcon(null);
    expMetricType_Style.setDisabledSelectedIcon(null);
    expMetricType_Style.setEditable(false);
    expMetricType_Style.setEnabled(true);
    expMetricType_Style.setFont(new Font("Dialog.plain", 0, 12));
    expMetricType_Style.setForeground(new Color(51, 51, 51));
    expMetricType_Style.setGroupId(0);
    expMetricType_Style.setHeight(0);
    expMetricType_Style.setHelpID("");
    expMetricType_Style.setHorizontalAlignment(2);
    expMetricType_Style.setHorizontalTextPosition(0);
    expMetricType_Style.setIcon(null);
    expMetricType_Style.setMenuWidget(0);
    expMetricType_Style.setMessageID("");
    expMetricType_Style.setMnemonic(0);
    expMetricType_Style.setName("Style");
    expMetricType_Style.setOnAction("");
    expMetricType_Style.setOnDragOff("");
    expMetricType_Style.setOnDropOn("");
    expMetricType_Style.setOnMouseClick("");
    expMetricType_Style.setOnMouseDoubleClick("");
    expMetricType_Style.setOnMousePopup("");
    expMetricType_Style.setOnNodeCollapsed("");
    expMetricType_Style.setOnNodeExpanded("");
    expMetricType_Style.setOnNodeWillCollapse("");
    expMetricType_Style.setOnNodeWillExpand("");
    expMetricType_Style.setOpaque(true);
    expMetricType_Style.setPressedIcon(null);
    expMetricType_Style.setReserved1Tag("");
    expMetricType_Style.setReserved2Tag("");
    expMetricType_Style.setRolloverEnabled(false);
    expMetricType_Style.setRolloverIcon(null);
    expMetricType_Style.setRolloverSelectedIcon(null);
    expMetricType_Style.setSelected(false);
    expMetricType_Style.setSelectedIcon(null);
    expMetricType_Style.setSort(0);
    expMetricType_Style.setSourceKey(null);
    expMetricType_Style.setSubThemeID("");
    expMetricType_Style.setTabIndex(0);
    expMetricType_Style.setTableWidget(0);
    expMetricType_Style.setTag("");
    expMetricType_Style.setTargetKeys(null);
    expMetricType_Style.setText("");
    expMetricType_Style.setThemeCompID("");
    expMetricType_Style.setThemeID("");
    expMetricType_Style.setToolTipText("");
    expMetricType_Style.setToolbarWidget(1);
    expMetricType_Style.setVerticalAlignment(0);
    expMetricType_Style.setVerticalTextPosition(0);
    expMetricType_Style.setVisible(true);
    expMetricType_Style.setWidth(0);
    expMetricType_Style.setX(0);
    expMetricType_Style.setY(0);
    expMetricTypeStyleModel.addStyle(expMetricType_Style);
  }

  /**
   * Third copy of the same style setup, for the attribute-type widget.
   */
  private void __expAttrTypeInit() {
    expAttrTypeStyleModel = new OWExplorerModel();
    expAttrTypeColHeaderStyleModel = new OWExplorerTableModel(1);
    expAttrTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
    expAttrTypeStyleRoot = expAttrTypeStyleModel.getRoot();
    expAttrTypeColHeaderStyleRoot = expAttrTypeColHeaderStyleModel.getRoot();
    expAttrTypeRowHeaderStyleRoot = expAttrTypeRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo expAttrType_Style = new OWExplorerStyleInfo();
    expAttrType_Style.setDNDData(null);
    expAttrType_Style.setOWBorder(null);
    expAttrType_Style.setZIndex(0);
    expAttrType_Style.setAccelerator(null);
    expAttrType_Style.setActionCommand("");
    expAttrType_Style.setAllowDrag(false);
    expAttrType_Style.setAllowDrop(false);
    expAttrType_Style.setBackground(new Color(255, 255, 255));
    expAttrType_Style.setComponentAttribState(null);
    OWConstraintsInfo expAttrType_Styleconstraints = new OWConstraintsInfo();
    expAttrType_Style.setConstraints(expAttrType_Styleconstraints);
    expAttrType_Style.setDisabledIcon(null);
    expAttrType_Style.setDisabledSelectedIcon(null);
    expAttrType_Style.setEditable(false);
    expAttrType_Style.setEnabled(true);
    expAttrType_Style.setFont(new Font("Dialog.plain", 0, 12));
    expAttrType_Style.setForeground(new Color(51, 51, 51));
    expAttrType_Style.setGroupId(0);
    expAttrType_Style.setHeight(0);
    expAttrType_Style.setHelpID("");
    expAttrType_Style.setHorizontalAlignment(2);
    expAttrType_Style.setHorizontalTextPosition(0);
    expAttrType_Style.setIcon(null);
    expAttrType_Style.setMenuWidget(0);
    expAttrType_Style.setMessageID("");
    expAttrType_Style.setMnemonic(0);
    expAttrType_Style.setName("Style");
    expAttrType_Style.setOnAction("");
    expAttrType_Style.setOnDragOff("");
    expAttrType_Style.setOnDropOn("");
    expAttrType_Style.setOnMouseClick("");
    expAttrType_Style.setOnMouseDoubleClick("");
    expAttrType_Style.setOnMousePopup("");
    expAttrType_Style.setOnNodeCollapsed("");
    expAttrType_Style.setOnNodeExpanded("");
    expAttrType_Style.setOnNodeWillCollapse("");
    expAttrType_Style.setOnNodeWillExpand("");
    expAttrType_Style.setOpaque(true);
    expAttrType_Style.setPressedIcon(null);
    expAttrType_Style.setReserved1Tag("");
    expAttrType_Style.setReserved2Tag("");
    expAttrType_Style.setRolloverEnabled(false);
    expAttrType_Style.setRolloverIcon(null);
    expAttrType_Style.setRolloverSelectedIcon(null);
    expAttrType_Style.setSelected(false);
    expAttrType_Style.setSelectedIcon(null);
    expAttrType_Style.setSort(0);
    expAttrType_Style.setSourceKey(null);
    expAttrType_Style.setSubThemeID("");
    expAttrType_Style.setTabIndex(0);
    expAttrType_Style.setTableWidget(0);
    expAttrType_Style.setTag("");
    expAttrType_Style.setTargetKeys(null);
    expAttrType_Style.setText("");
    expAttrType_Style.setThemeCompID("");
    expAttrType_Style.setThemeID("");
    expAttrType_Style.setToolTipText("");
    expAttrType_Style.setToolbarWidget(1);
    expAttrType_Style.setVerticalAlignment(0);
    expAttrType_Style.setVerticalTextPosition(0);
    expAttrType_Style.setVisible(true);
    expAttrType_Style.setWidth(0);
    expAttrType_Style.setX(0);
    expAttrType_Style.setY(0);
    expAttrTypeStyleModel.addStyle(expAttrType_Style);
  }

  /**
   * Like the other forwarding methods, this needs doOnShow to have created panelMediator first.
   */
  public void doAdd() {
    panelMediator.doAdd();
  }

  public void doAffectsEdits() {
    panelMediator.doAffectsEdits();
  }

  public void doApply() {
    panelMediator.doApply();
  }

  public void doCancel() {
    panelMediator.doCancel();
  }

  public void doEdit() {
    panelMediator.doEdit();
  }

  /**
   * Only the first call sets the border title and creates the mediator, handing it this form.
   * Later calls do nothing, so the mediator and its state persist for the life of the form.
   */
  public void doOnShow() {
    if (panelMediator == null) {
      ( (IRCTitleBorderPanel) titlePnl).setBorderTitle("Command Settings");
      panelMediator = new ScriptMonitorMediator(this);
    }
  }

  public void doRemove() {
    panelMediator.doRemove();
  }

  public void doTableSelected() {
    panelMediator.doTableSelected();
  }

  /**
   * Throws NullPointerException if called before TriggerOnShow, since the mediator does not exist
   * yet.
   */
  public IOWBaseBean getWorkerConfig() {
    return panelMediator.getWorkerConfig();
  }

  /**
   * The validity check is made entirely by the mediator, which must already exist.
   */
  public boolean isValidData() {
    return panelMediator.isValidData();
  }

  /**
   * Stores the launcher in the inherited formLauncher field and does nothing else.
   */
  @Override
  public void setFormLauncher(IOWFormLauncher Launcher) {
    formLauncher = Launcher;
  }

  /**
   * A caller that sets the monitor before the form has been shown finds panelMediator null.
   */
  public void setMonitor(IInvObject54 pMonitor) {
    panelMediator.setMonitor(pMonitor);
  }

  public void setTargetList(List pTargetList) {
    panelMediator.setTargetList(pTargetList);
  }

  public void setWorkerConfig(IOWBaseBean pWorkerConfig) {
    panelMediator.setWorkerConfig(pWorkerConfig);
  }

  /**
   * Passes the map unchanged to the mediator and returns its list as is.
   */
  public List validateTargetList(Map pTargetMap) {
    return panelMediator.validateTargetList(pTargetMap);
  }

  /**
   * The one-argument storeModel shown above passes the event on with a null model name, and
   * setScreenData then refreshes the widgets from what was stored. The order matters: reversing it
   * would show the data from before the event.
   */
  public void action(OWEvent pEvent) {
    storeModel(pEvent);
    setScreenData();
  }

  /**
   * Only prints the stack trace to standard error and does not rethrow, so the form keeps running
   * after the failure.
   */
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  /**
   * Only logs the reason to standard error; no state in the form is reset.
   */
  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " +
                       pFailureDescription);
  }
}
