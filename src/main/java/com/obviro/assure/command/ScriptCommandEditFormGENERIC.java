/*
 * An abstract editor form that builds one script command from a script path and an ordered list of
 * argument strings shown as rows of lstCommand. setEntity decides whether the form is editing an
 * existing record, loadFromEntity fills the attribute and qualifier pick lists and, when editing,
 * splits the stored command into rows, and handleTrigger routes named triggers to the add, delete,
 * move and argument-type handlers. Deletions are two-step: a confirm dialog is opened with this
 * form as listener, and the removal runs only when optionDialogClosed gets the confirming button
 * back. Row 0 of lstCommand holds the script path; the add, delete, move and button-enabling code
 * all treat that row specially. preSave validates the name and path, and saveToEntity joins the
 * quoted path and the remaining rows back into the entity's Command string.
 */
package com.obviro.assure.command;

import com.obviro.assure.common.IEventMgmtDefs;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGPathSelect;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Abstract base for the command editor form; subclasses supply the four screen-data hooks plus
 * readModel and storeModel, while every constructor calls onGenericCreate so the list style models
 * and argument-type entries exist before any widget uses them.
 */
public abstract class ScriptCommandEditFormGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCDropInForm41, IRCOptionDialogListener {
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  /**
   * Title text returned by getTitle and kept in step with the parent's title by setTitle.
   */
  protected String frmScriptCommand_title = "Script Command Editor";

  public IOWGStandardPanel pnlCommandDetails = null;

  protected String cmdPath_text = new String();
  /**
   * Holds the script path text; read by addCommandString, preSave and saveToEntity, and written by
   * populateCommand when an existing command is loaded.
   */
  public IOWGPathSelect cmdPath = null;

  public IOWGStandardPanel pnlCommandViewer = null;

  public IOWGStandardPanel pnlActionButtons = null;

  protected String btnAdd_text = new String();
  public IOWGButton btnAdd = null;

  protected String btnDelete_text = new String();
  public IOWGButton btnDelete = null;

  protected String btnDeleteAll_text = new String();
  public IOWGButton btnDeleteAll = null;

  public IOWGStandardPanel pnlUpDownButtons = null;

  protected String btnDown_text = new String();
  public IOWGButton btnDown = null;

  protected String btnUp_text = new String();
  public IOWGButton btnUp = null;

  /**
   * Style model, header table models and their roots for lstCommand, all built in
   * __lstCommandInit; runtime rows are styled by the name held in StyleNormal.
   */
  protected OWExplorerModel lstCommandStyleModel = null;
  protected OWExplorerTableModel lstCommandColHeaderStyleModel = null;
  protected OWExplorerTableModel lstCommandRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer lstCommandStyleRoot = null;
  protected IOWExplorerNodeContainer lstCommandColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer lstCommandRowHeaderStyleRoot = null;

  protected String lstCommand_selectedItem = new String();
  protected String lstCommand_selectedText = new String();
  protected String lstCommand_selectedValue = new String();
  /**
   * Command list: row 0 carries the script path and each later row carries one argument string, in
   * the order they are joined by saveToEntity.
   */
  public IOWGDataWidget lstCommand = null;

  public IOWGStandardPanel pnlCommandConstructor = null;

  protected OWExplorerModel cmbTextQualifierStyleModel = null;
  protected OWExplorerTableModel cmbTextQualifierColHeaderStyleModel = null;
  protected OWExplorerTableModel cmbTextQualifierRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer cmbTextQualifierStyleRoot = null;
  protected IOWExplorerNodeContainer cmbTextQualifierColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer cmbTextQualifierRowHeaderStyleRoot = null;

  protected String cmbTextQualifier_selectedItem = new String();
  protected String cmbTextQualifier_selectedText = new String();
  protected String cmbTextQualifier_selectedValue = new String();
  /**
   * Quote picker whose values come from populateTextQualifiers: a double quote, a single quote or
   * None; addCommandString wraps the argument value in the chosen character unless None is
   * selected.
   */
  public IOWGDataWidget cmbTextQualifier = null;

  protected String lblTextQualifier_text = new String();
  public IOWGLabel lblTextQualifier = null;

  /**
   * Panel shown by argumentTypeChanged when the argument type is Notification Attribute, and
   * hidden when it is Constant.
   */
  public IOWGStandardPanel pnlNotificationArgument = null;

  protected OWExplorerModel lstNotificationAttributeStyleModel = null;
  protected OWExplorerTableModel lstNotificationAttributeColHeaderStyleModel = null;
  protected OWExplorerTableModel lstNotificationAttributeRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer lstNotificationAttributeStyleRoot = null;
  protected IOWExplorerNodeContainer lstNotificationAttributeColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer lstNotificationAttributeRowHeaderStyleRoot = null;

  protected String lstNotificationAttribute_selectedItem = new String();
  protected String lstNotificationAttribute_selectedText = new String();
  protected String lstNotificationAttribute_selectedValue = new String();
  /**
   * List of notification attribute names; its selected value is put inside square brackets to form
   * the argument value.
   */
  public IOWGDataWidget lstNotificationAttribute = null;

  protected String lblNotificationAttribute_text = new String();
  public IOWGLabel lblNotificationAttribute = null;

  protected String txtArgumentOption_text = new String();
  /**
   * Option text placed before the argument value, separated by one space, when a row is built in
   * addCommandString.
   */
  public IOWGTextField txtArgumentOption = null;

  protected String lblArgumentOption_text = new String();
  public IOWGLabel lblArgumentOption = null;

  /**
   * Panel shown by argumentTypeChanged for the Constant argument type, holding the literal value
   * field.
   */
  public IOWGStandardPanel pnlConstantArgument = null;

  protected String txtConstantValue_text = new String();
  /**
   * Literal argument value used when the argument type is Constant; it may be wrapped in the
   * selected quote character.
   */
  public IOWGTextField txtConstantValue = null;

  protected String lblConstantValue_text = new String();
  public IOWGLabel lblConstantValue = null;

  protected OWExplorerModel cmbArgumentTypeStyleModel = null;
  protected OWExplorerTableModel cmbArgumentTypeColHeaderStyleModel = null;
  protected OWExplorerTableModel cmbArgumentTypeRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer cmbArgumentTypeStyleRoot = null;
  protected IOWExplorerNodeContainer cmbArgumentTypeColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer cmbArgumentTypeRowHeaderStyleRoot = null;

  protected String cmbArgumentType_selectedItem = new String();
  protected String cmbArgumentType_selectedText = new String();
  protected String cmbArgumentType_selectedValue = new String();
  /**
   * Argument type picker filled with two entries in __cmbArgumentTypeInit; its selected value
   * decides where addCommandString takes the argument value from.
   */
  public IOWGDataWidget cmbArgumentType = null;

  protected String lblArgument_text = new String();
  public IOWGLabel lblArgument = null;

  protected String lblScriptName_text = new String();
  public IOWGLabel lblScriptName = null;

  public IOWGStandardPanel pnlCommandInformation = null;

  protected boolean cbManually_selected;
  protected String cbManually_text = new String();
  /**
   * When checked, saveToEntity stores ExecutionType 2; when cleared it stores 1, and
   * loadFromEntity reverses that mapping.
   */
  public IOWGCheckBox cbManually = null;

  protected String lblExecution_text = new String();
  public IOWGLabel lblExecution = null;

  protected String txtDescription_text = new String();
  /**
   * Free-text description written to and read from the entity's CommandDescription field.
   */
  public IOWGTextArea txtDescription = null;
  public javax.swing.JScrollPane txtDescriptionSCROLLPANE = null;

  protected String lblDescription_text = new String();
  public IOWGLabel lblDescription = null;

  protected String txtCommandName_text = new String();
  /**
   * Command name field; loadFromEntity disables it in edit mode so an existing record's name
   * cannot be changed from the form.
   */
  public IOWGTextField txtCommandName = null;

  protected String lblCommandName_text = new String();
  public IOWGLabel lblCommandName = null;

  public void onShow() {
    super.onShow();
  }

  /**
   * Abstract hooks the subclass implements; action calls setScreenData right after storeModel, so
   * the subclass decides how model data reaches the widgets.
   */
  public abstract void getScreenData();

  public abstract void setScreenData();

  public abstract void setReference(boolean withReference);

  public abstract boolean getReference();

  /**
   * Logger obtained with getClass, so messages are logged under the concrete subclass's name
   * rather than this base class.
   */
  public org.apache.log4j.Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(this.getClass());
  /**
   * Set to true only by setEntity when the entity carries a real OID; loadFromEntity fills the
   * fields only when it is true, and nothing shown here sets it back to false.
   */
  public boolean IsEdit = false;
  /**
   * Bean that loadFromEntity reads and saveToEntity writes; it stays null until setEntity is
   * called, so both methods expect setEntity to have run first.
   */
  public com.obviro.legacy.redcell.common.util.RCBeanProxy entity = null;
  /**
   * Style name given to every node created at runtime; it matches the style named StyleNormal
   * registered for lstCommand and lstNotificationAttribute.
   */
  public String StyleNormal = "StyleNormal";

  /**
   * Blank framework name, then the style models are built; the widgets themselves are still null
   * at this point.
   */
  public ScriptCommandEditFormGENERIC() {
    super();
    this.setFrameworkName("");
    onGenericCreate();
  }

  /**
   * Same setup as the default constructor, with the id stored first through setId.
   */
  public ScriptCommandEditFormGENERIC(String id) {
    super();
    this.setId(id);
    this.setFrameworkName("");
    onGenericCreate();
  }

  /**
   * Passes the form properties to the parent panel, then performs the same setup as the other
   * constructors.
   */
  public ScriptCommandEditFormGENERIC(Hashtable formProperties) {
    super(formProperties);
    this.setFrameworkName("");
    onGenericCreate();
  }

  public void onCreate() {
    super.onCreate();
  }

  public void onClose() {
    super.onClose();
  }

  /**
   * Builds the style models and roots for the four list-type widgets; each init method sets only
   * its own fields, so their order does not matter.
   */
  public void onGenericCreate() {
    __lstCommandInit();
    __cmbTextQualifierInit();
    __lstNotificationAttributeInit();
    __cmbArgumentTypeInit();
  }

  public void initListeners() throws Exception {
  }

  public abstract java.util.Vector readModel(String path);

  /**
   * Convenience overload that stores the model with a null path.
   */
  public void storeModel(IOWRuntime ws) {
    this.storeModel(null, ws);
  }

  public abstract void storeModel(String path, IOWRuntime ws);

  /**
   * Fixed form width; getFormHeight likewise returns a fixed height, so the form size never
   * depends on its content.
   */
  public int getFormWidth() {
    return 632;
  }

  public int getFormHeight() {
    return 599;
  }

  /**
   * Trigger dispatcher: each known plain trigger name runs one handler and then, when a form
   * controller exists, turns off its getScreenData flag; a name that matches none of the branches
   * is ignored without error.
   */
  public void handleTrigger(String triggerName) throws java.lang.Exception {
    try {
      // Names containing a dot are handed to the parent's handler rather than matched here.
      if (triggerName.indexOf(".") > (-1)) {
        super.handleTrigger(triggerName);
      } else if (triggerName.equals("ButtonsTrigger")) {
        // ButtonsTrigger only recomputes which buttons are enabled; it changes no list rows.
        enableButtons();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else if (triggerName.equals("DeleteAllTrigger")) {
        // Delete triggers only open a confirm dialog; the rows are removed later, in
        // optionDialogClosed, once the user confirms.
        deleteAll();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else if (triggerName.equals("DeleteTrigger")) {
        deleteSelectedRow();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else if (triggerName.equals("AddTrigger")) {
        // Adds the argument built from the constructor panel, and the script path row if needed,
        // to lstCommand.
        addCommandString();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else if (triggerName.equals("DownTrigger")) {
        moveDown();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else if (triggerName.equals("UpTrigger")) {
        moveUp();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else if (triggerName.equals("ArgumentTypeTrigger")) {
        // Switches between the constant and notification attribute panels to match the new
        // argument type.
        argumentTypeChanged();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      }
    } catch (Exception ex) {
      // Rethrows the same exception unchanged, so callers see exactly what the handler threw.
      throw ex;
    }
  }

  /**
   * Visits only the direct child components; each one that is a runtime form first receives this
   * form's controller and then has its own listeners stopped, which assumes every such child is
   * also an OWFCParentPanel.
   */
  public void stopListeners() throws java.lang.Exception {
    java.awt.Component[] comps = this.getComponents();
    for (int i = 0; i < comps.length; i++) {
      if (comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)comps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static description of the form used by the runtime: the short and full form names, an empty
   * tooltip and the title.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo info = new OWRuntimeFormInfo();
    OWImageInfo icon = new OWImageInfo();
    OWFormAssociationSet associationSet = new OWFormAssociationSet();
    java.util.Vector associations = new java.util.Vector ();

    info.setFormName("ScriptCommandEditForm");
    info.setFullFormName("com.obviro.assure.command.ScriptCommandEditForm");
    info.setToolTipText("");
    info.setTitle("Script Command Editor");
    return info;
  }

  public String getTitle() {
    return frmScriptCommand_title;
  }

  /**
   * Updates the parent's title first and then the local copy that getTitle returns, so the two
   * stay the same.
   */
  public void setTitle(String pValue) {
    super.setTitle(pValue);
    frmScriptCommand_title=pValue;
  }

  /**
   * Creates the explorer model plus column and row header table models for lstCommand, caches
   * their roots, and registers one style named StyleNormal with a white background, black text and
   * a plain 12-point Dialog font.
   */
  private void __lstCommandInit() {
    lstCommandStyleModel = new OWExplorerModel();
    lstCommandColHeaderStyleModel = new OWExplorerTableModel(1);
    lstCommandRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.lstCommandStyleRoot = lstCommandStyleModel.getRoot();
    this.lstCommandColHeaderStyleRoot = lstCommandColHeaderStyleModel.getRoot();
    this.lstCommandRowHeaderStyleRoot = lstCommandRowHeaderStyleModel.getRoot();

    {
      OWExplorerStyleInfo lstCommand_StyleNormal = new OWExplorerStyleInfo();
      lstCommand_StyleNormal.setDNDData(null);
      lstCommand_StyleNormal.setOWBorder(null);
      lstCommand_StyleNormal.setAccelerator(null);
      lstCommand_StyleNormal.setActionCommand("");
      lstCommand_StyleNormal.setBackground(new Color(255,255,255));
      lstCommand_StyleNormal.setComponentAttribState(null);
      OWConstraintsInfo lstCommand_StyleNormalconstraints = new OWConstraintsInfo();
      lstCommand_StyleNormal.setConstraints(lstCommand_StyleNormalconstraints);
      lstCommand_StyleNormal.setDisabledIcon(null);
      lstCommand_StyleNormal.setDisabledSelectedIcon(null);
      lstCommand_StyleNormal.setEditable(false);
      lstCommand_StyleNormal.setEnabled(true);
      lstCommand_StyleNormal.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
      lstCommand_StyleNormal.setForeground(new Color(0,0,0));
      lstCommand_StyleNormal.setGroupId(0);
      lstCommand_StyleNormal.setHeight(0);
      lstCommand_StyleNormal.setHelpID("");
      lstCommand_StyleNormal.setHorizontalAlignment(2);
      lstCommand_StyleNormal.setHorizontalTextPosition(2);
      lstCommand_StyleNormal.setIcon(null);
      lstCommand_StyleNormal.setMenuWidget(0);
      lstCommand_StyleNormal.setMessageID("");
      lstCommand_StyleNormal.setMnemonic(0);
      lstCommand_StyleNormal.setName("StyleNormal");
      lstCommand_StyleNormal.setOnAction("");
      lstCommand_StyleNormal.setOnDragOff(null);
      lstCommand_StyleNormal.setOnDropOn(null);
      lstCommand_StyleNormal.setOnMouseClick("");
      lstCommand_StyleNormal.setOnMouseDoubleClick("");
      lstCommand_StyleNormal.setOnMousePopup("");
      lstCommand_StyleNormal.setOnNodeCollapsed("");
      lstCommand_StyleNormal.setOnNodeExpanded("");
      lstCommand_StyleNormal.setOnNodeWillCollapse("");
      lstCommand_StyleNormal.setOnNodeWillExpand("");
      lstCommand_StyleNormal.setOpaque(true);
      lstCommand_StyleNormal.setPressedIcon(null);
      lstCommand_StyleNormal.setReserved1Tag("");
      lstCommand_StyleNormal.setReserved2Tag("");
      lstCommand_StyleNormal.setRolloverEnabled(false);
      lstCommand_StyleNormal.setRolloverIcon(null);
      lstCommand_StyleNormal.setRolloverSelectedIcon(null);
      lstCommand_StyleNormal.setSelected(false);
      lstCommand_StyleNormal.setSelectedIcon(null);
      lstCommand_StyleNormal.setSort(0);
      lstCommand_StyleNormal.setSourceKey(null);
      lstCommand_StyleNormal.setSubThemeID("");
      lstCommand_StyleNormal.setTableWidget(0);
      lstCommand_StyleNormal.setTag("");
      lstCommand_StyleNormal.setTargetKeys(null);
      lstCommand_StyleNormal.setText("");
      lstCommand_StyleNormal.setThemeCompID("");
      lstCommand_StyleNormal.setThemeID("");
      lstCommand_StyleNormal.setToolTipText("");
      lstCommand_StyleNormal.setToolbarWidget(1);
      lstCommand_StyleNormal.setVerticalAlignment(0);
      lstCommand_StyleNormal.setVerticalTextPosition(0);
      lstCommand_StyleNormal.setVisible(true);
      lstCommand_StyleNormal.setWidth(0);
      lstCommand_StyleNormal.setX(0);
      lstCommand_StyleNormal.setY(0);
      // The style goes into the main model only; the header models for this list are left without
      // styles.
      lstCommandStyleModel.addStyle(lstCommand_StyleNormal);
    }
  }

  /**
   * Registers two styles, Style1 and Style2, for the quote picker; apart from their names they
   * share the same grey background, black text and font settings.
   */
  private void __cmbTextQualifierInit() {
    cmbTextQualifierStyleModel = new OWExplorerModel();
    cmbTextQualifierColHeaderStyleModel = new OWExplorerTableModel(1);
    cmbTextQualifierRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.cmbTextQualifierStyleRoot = cmbTextQualifierStyleModel.getRoot();
    this.cmbTextQualifierColHeaderStyleRoot = cmbTextQualifierColHeaderStyleModel.getRoot();
    this.cmbTextQualifierRowHeaderStyleRoot = cmbTextQualifierRowHeaderStyleModel.getRoot();

    {
      OWExplorerStyleInfo cmbTextQualifier_Style1 = new OWExplorerStyleInfo();
      cmbTextQualifier_Style1.setDNDData(null);
      cmbTextQualifier_Style1.setOWBorder(null);
      cmbTextQualifier_Style1.setAccelerator(null);
      cmbTextQualifier_Style1.setActionCommand("");
      cmbTextQualifier_Style1.setBackground(new Color(204,204,204));
      cmbTextQualifier_Style1.setComponentAttribState(null);
      OWConstraintsInfo cmbTextQualifier_Style1constraints = new OWConstraintsInfo();
      cmbTextQualifier_Style1.setConstraints(cmbTextQualifier_Style1constraints);
      cmbTextQualifier_Style1.setDisabledIcon(null);
      cmbTextQualifier_Style1.setDisabledSelectedIcon(null);
      cmbTextQualifier_Style1.setEditable(false);
      cmbTextQualifier_Style1.setEnabled(true);
      cmbTextQualifier_Style1.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
      cmbTextQualifier_Style1.setForeground(new Color(0,0,0));
      cmbTextQualifier_Style1.setGroupId(0);
      cmbTextQualifier_Style1.setHeight(0);
      cmbTextQualifier_Style1.setHelpID("");
      cmbTextQualifier_Style1.setHorizontalAlignment(2);
      cmbTextQualifier_Style1.setHorizontalTextPosition(0);
      cmbTextQualifier_Style1.setIcon(null);
      cmbTextQualifier_Style1.setMenuWidget(0);
      cmbTextQualifier_Style1.setMessageID("");
      cmbTextQualifier_Style1.setMnemonic(0);
      cmbTextQualifier_Style1.setName("Style1");
      cmbTextQualifier_Style1.setOnAction("");
      cmbTextQualifier_Style1.setOnDragOff(null);
      cmbTextQualifier_Style1.setOnDropOn(null);
      cmbTextQualifier_Style1.setOnMouseClick("");
      cmbTextQualifier_Style1.setOnMouseDoubleClick("");
      cmbTextQualifier_Style1.setOnMousePopup("");
      cmbTextQualifier_Style1.setOnNodeCollapsed("");
      cmbTextQualifier_Style1.setOnNodeExpanded("");
      cmbTextQualifier_Style1.setOnNodeWillCollapse("");
      cmbTextQualifier_Style1.setOnNodeWillExpand("");
      cmbTextQualifier_Style1.setOpaque(true);
      cmbTextQualifier_Style1.setPressedIcon(null);
      cmbTextQualifier_Style1.setReserved1Tag("");
      cmbTextQualifier_Style1.setReserved2Tag("");
      cmbTextQualifier_Style1.setRolloverEnabled(false);
      cmbTextQualifier_Style1.setRolloverIcon(null);
      cmbTextQualifier_Style1.setRolloverSelectedIcon(null);
      cmbTextQualifier_Style1.setSelected(false);
      cmbTextQualifier_Style1.setSelectedIcon(null);
      cmbTextQualifier_Style1.setSort(0);
      cmbTextQualifier_Style1.setSourceKey(null);
      cmbTextQualifier_Style1.setSubThemeID("");
      cmbTextQualifier_Style1.setTableWidget(0);
      cmbTextQualifier_Style1.setTag("");
      cmbTextQualifier_Style1.setTargetKeys(null);
      cmbTextQualifier_Style1.setText("");
      cmbTextQualifier_Style1.setThemeCompID("");
      cmbTextQualifier_Style1.setThemeID("");
      cmbTextQualifier_Style1.setToolTipText("");
      cmbTextQualifier_Style1.setToolbarWidget(1);
      cmbTextQualifier_Style1.setVerticalAlignment(0);
      cmbTextQualifier_Style1.setVerticalTextPosition(0);
      cmbTextQualifier_Style1.setVisible(true);
      cmbTextQualifier_Style1.setWidth(0);
      cmbTextQualifier_Style1.setX(0);
      cmbTextQualifier_Style1.setY(0);
      cmbTextQualifierStyleModel.addStyle(cmbTextQualifier_Style1);
    }

    {
      OWExplorerStyleInfo cmbTextQualifier_Style2 = new OWExplorerStyleInfo();
      cmbTextQualifier_Style2.setDNDData(null);
      cmbTextQualifier_Style2.setOWBorder(null);
      cmbTextQualifier_Style2.setAccelerator(null);
      cmbTextQualifier_Style2.setActionCommand("");
      cmbTextQualifier_Style2.setBackground(new Color(204,204,204));
      cmbTextQualifier_Style2.setComponentAttribState(null);
      OWConstraintsInfo cmbTextQualifier_Style2constraints = new OWConstraintsInfo();
      cmbTextQualifier_Style2.setConstraints(cmbTextQualifier_Style2constraints);
      cmbTextQualifier_Style2.setDisabledIcon(null);
      cmbTextQualifier_Style2.setDisabledSelectedIcon(null);
      cmbTextQualifier_Style2.setEditable(false);
      cmbTextQualifier_Style2.setEnabled(true);
      cmbTextQualifier_Style2.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
      cmbTextQualifier_Style2.setForeground(new Color(0,0,0));
      cmbTextQualifier_Style2.setGroupId(0);
      cmbTextQualifier_Style2.setHeight(0);
      cmbTextQualifier_Style2.setHelpID("");
      cmbTextQualifier_Style2.setHorizontalAlignment(2);
      cmbTextQualifier_Style2.setHorizontalTextPosition(0);
      cmbTextQualifier_Style2.setIcon(null);
      cmbTextQualifier_Style2.setMenuWidget(0);
      cmbTextQualifier_Style2.setMessageID("");
      cmbTextQualifier_Style2.setMnemonic(0);
      cmbTextQualifier_Style2.setName("Style2");
      cmbTextQualifier_Style2.setOnAction("");
      cmbTextQualifier_Style2.setOnDragOff(null);
      cmbTextQualifier_Style2.setOnDropOn(null);
      cmbTextQualifier_Style2.setOnMouseClick("");
      cmbTextQualifier_Style2.setOnMouseDoubleClick("");
      cmbTextQualifier_Style2.setOnMousePopup("");
      cmbTextQualifier_Style2.setOnNodeCollapsed("");
      cmbTextQualifier_Style2.setOnNodeExpanded("");
      cmbTextQualifier_Style2.setOnNodeWillCollapse("");
      cmbTextQualifier_Style2.setOnNodeWillExpand("");
      cmbTextQualifier_Style2.setOpaque(true);
      cmbTextQualifier_Style2.setPressedIcon(null);
      cmbTextQualifier_Style2.setReserved1Tag("");
      cmbTextQualifier_Style2.setReserved2Tag("");
      cmbTextQualifier_Style2.setRolloverEnabled(false);
      cmbTextQualifier_Style2.setRolloverIcon(null);
      cmbTextQualifier_Style2.setRolloverSelectedIcon(null);
      cmbTextQualifier_Style2.setSelected(false);
      cmbTextQualifier_Style2.setSelectedIcon(null);
      cmbTextQualifier_Style2.setSort(0);
      cmbTextQualifier_Style2.setSourceKey(null);
      cmbTextQualifier_Style2.setSubThemeID("");
      cmbTextQualifier_Style2.setTableWidget(0);
      cmbTextQualifier_Style2.setTag("");
      cmbTextQualifier_Style2.setTargetKeys(null);
      cmbTextQualifier_Style2.setText("");
      cmbTextQualifier_Style2.setThemeCompID("");
      cmbTextQualifier_Style2.setThemeID("");
      cmbTextQualifier_Style2.setToolTipText("");
      cmbTextQualifier_Style2.setToolbarWidget(1);
      cmbTextQualifier_Style2.setVerticalAlignment(0);
      cmbTextQualifier_Style2.setVerticalTextPosition(0);
      cmbTextQualifier_Style2.setVisible(true);
      cmbTextQualifier_Style2.setWidth(0);
      cmbTextQualifier_Style2.setX(0);
      cmbTextQualifier_Style2.setY(0);
      cmbTextQualifierStyleModel.addStyle(cmbTextQualifier_Style2);
    }
  }

  /**
   * Registers StyleNormal with a white background for the list rows, plus a grey Style1 for the
   * headers.
   */
  private void __lstNotificationAttributeInit() {
    lstNotificationAttributeStyleModel = new OWExplorerModel();
    lstNotificationAttributeColHeaderStyleModel = new OWExplorerTableModel(1);
    lstNotificationAttributeRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.lstNotificationAttributeStyleRoot = lstNotificationAttributeStyleModel.getRoot();
    this.lstNotificationAttributeColHeaderStyleRoot = lstNotificationAttributeColHeaderStyleModel.getRoot();
    this.lstNotificationAttributeRowHeaderStyleRoot = lstNotificationAttributeRowHeaderStyleModel.getRoot();

    {
      OWExplorerStyleInfo lstNotificationAttribute_StyleNormal = new OWExplorerStyleInfo();
      lstNotificationAttribute_StyleNormal.setDNDData(null);
      lstNotificationAttribute_StyleNormal.setOWBorder(null);
      lstNotificationAttribute_StyleNormal.setAccelerator(null);
      lstNotificationAttribute_StyleNormal.setActionCommand("");
      lstNotificationAttribute_StyleNormal.setBackground(new Color(255,255,255));
      lstNotificationAttribute_StyleNormal.setComponentAttribState(null);
      OWConstraintsInfo lstNotificationAttribute_StyleNormalconstraints = new OWConstraintsInfo();
      lstNotificationAttribute_StyleNormal.setConstraints(lstNotificationAttribute_StyleNormalconstraints);
      lstNotificationAttribute_StyleNormal.setDisabledIcon(null);
      lstNotificationAttribute_StyleNormal.setDisabledSelectedIcon(null);
      lstNotificationAttribute_StyleNormal.setEditable(false);
      lstNotificationAttribute_StyleNormal.setEnabled(true);
      lstNotificationAttribute_StyleNormal.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
      lstNotificationAttribute_StyleNormal.setForeground(new Color(0,0,0));
      lstNotificationAttribute_StyleNormal.setGroupId(0);
      lstNotificationAttribute_StyleNormal.setHeight(0);
      lstNotificationAttribute_StyleNormal.setHelpID("");
      lstNotificationAttribute_StyleNormal.setHorizontalAlignment(2);
      lstNotificationAttribute_StyleNormal.setHorizontalTextPosition(2);
      lstNotificationAttribute_StyleNormal.setIcon(null);
      lstNotificationAttribute_StyleNormal.setMenuWidget(0);
      lstNotificationAttribute_StyleNormal.setMessageID("");
      lstNotificationAttribute_StyleNormal.setMnemonic(0);
      lstNotificationAttribute_StyleNormal.setName("StyleNormal");
      lstNotificationAttribute_StyleNormal.setOnAction("");
      lstNotificationAttribute_StyleNormal.setOnDragOff(null);
      lstNotificationAttribute_StyleNormal.setOnDropOn(null);
      lstNotificationAttribute_StyleNormal.setOnMouseClick("");
      lstNotificationAttribute_StyleNormal.setOnMouseDoubleClick("");
      lstNotificationAttribute_StyleNormal.setOnMousePopup("");
      lstNotificationAttribute_StyleNormal.setOnNodeCollapsed("");
      lstNotificationAttribute_StyleNormal.setOnNodeExpanded("");
      lstNotificationAttribute_StyleNormal.setOnNodeWillCollapse("");
      lstNotificationAttribute_StyleNormal.setOnNodeWillExpand("");
      lstNotificationAttribute_StyleNormal.setOpaque(true);
      lstNotificationAttribute_StyleNormal.setPressedIcon(null);
      lstNotificationAttribute_StyleNormal.setReserved1Tag("");
      lstNotificationAttribute_StyleNormal.setReserved2Tag("");
      lstNotificationAttribute_StyleNormal.setRolloverEnabled(false);
      lstNotificationAttribute_StyleNormal.setRolloverIcon(null);
      lstNotificationAttribute_StyleNormal.setRolloverSelectedIcon(null);
      lstNotificationAttribute_StyleNormal.setSelected(false);
      lstNotificationAttribute_StyleNormal.setSelectedIcon(null);
      lstNotificationAttribute_StyleNormal.setSort(0);
      lstNotificationAttribute_StyleNormal.setSourceKey(null);
      lstNotificationAttribute_StyleNormal.setSubThemeID("");
      lstNotificationAttribute_StyleNormal.setTableWidget(0);
      lstNotificationAttribute_StyleNormal.setTag("");
      lstNotificationAttribute_StyleNormal.setTargetKeys(null);
      lstNotificationAttribute_StyleNormal.setText("");
      lstNotificationAttribute_StyleNormal.setThemeCompID("");
      lstNotificationAttribute_StyleNormal.setThemeID("");
      lstNotificationAttribute_StyleNormal.setToolTipText("");
      lstNotificationAttribute_StyleNormal.setToolbarWidget(1);
      lstNotificationAttribute_StyleNormal.setVerticalAlignment(0);
      lstNotificationAttribute_StyleNormal.setVerticalTextPosition(0);
      lstNotificationAttribute_StyleNormal.setVisible(true);
      lstNotificationAttribute_StyleNormal.setWidth(0);
      lstNotificationAttribute_StyleNormal.setX(0);
      lstNotificationAttribute_StyleNormal.setY(0);
      lstNotificationAttributeStyleModel.addStyle(lstNotificationAttribute_StyleNormal);
    }

    {
      OWExplorerStyleInfo lstNotificationAttribute_Header_Style1 = new OWExplorerStyleInfo();
      lstNotificationAttribute_Header_Style1.setDNDData(null);
      lstNotificationAttribute_Header_Style1.setOWBorder(null);
      lstNotificationAttribute_Header_Style1.setAccelerator(null);
      lstNotificationAttribute_Header_Style1.setActionCommand("");
      lstNotificationAttribute_Header_Style1.setBackground(new Color(204,204,204));
      lstNotificationAttribute_Header_Style1.setComponentAttribState(null);
      OWConstraintsInfo lstNotificationAttribute_Header_Style1constraints = new OWConstraintsInfo();
      lstNotificationAttribute_Header_Style1.setConstraints(lstNotificationAttribute_Header_Style1constraints);
      lstNotificationAttribute_Header_Style1.setDisabledIcon(null);
      lstNotificationAttribute_Header_Style1.setDisabledSelectedIcon(null);
      lstNotificationAttribute_Header_Style1.setEditable(false);
      lstNotificationAttribute_Header_Style1.setEnabled(true);
      lstNotificationAttribute_Header_Style1.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
      lstNotificationAttribute_Header_Style1.setForeground(new Color(0,0,0));
      lstNotificationAttribute_Header_Style1.setGroupId(0);
      lstNotificationAttribute_Header_Style1.setHeight(0);
      lstNotificationAttribute_Header_Style1.setHelpID("");
      lstNotificationAttribute_Header_Style1.setHorizontalAlignment(2);
      lstNotificationAttribute_Header_Style1.setHorizontalTextPosition(2);
      lstNotificationAttribute_Header_Style1.setIcon(null);
      lstNotificationAttribute_Header_Style1.setMenuWidget(0);
      lstNotificationAttribute_Header_Style1.setMessageID("");
      lstNotificationAttribute_Header_Style1.setMnemonic(0);
      lstNotificationAttribute_Header_Style1.setName("Style1");
      lstNotificationAttribute_Header_Style1.setOnAction("");
      lstNotificationAttribute_Header_Style1.setOnDragOff(null);
      lstNotificationAttribute_Header_Style1.setOnDropOn(null);
      lstNotificationAttribute_Header_Style1.setOnMouseClick("");
      lstNotificationAttribute_Header_Style1.setOnMouseDoubleClick("");
      lstNotificationAttribute_Header_Style1.setOnMousePopup("");
      lstNotificationAttribute_Header_Style1.setOnNodeCollapsed("");
      lstNotificationAttribute_Header_Style1.setOnNodeExpanded("");
      lstNotificationAttribute_Header_Style1.setOnNodeWillCollapse("");
      lstNotificationAttribute_Header_Style1.setOnNodeWillExpand("");
      lstNotificationAttribute_Header_Style1.setOpaque(true);
      lstNotificationAttribute_Header_Style1.setPressedIcon(null);
      lstNotificationAttribute_Header_Style1.setReserved1Tag("");
      lstNotificationAttribute_Header_Style1.setReserved2Tag("");
      lstNotificationAttribute_Header_Style1.setRolloverEnabled(false);
      lstNotificationAttribute_Header_Style1.setRolloverIcon(null);
      lstNotificationAttribute_Header_Style1.setRolloverSelectedIcon(null);
      lstNotificationAttribute_Header_Style1.setSelected(false);
      lstNotificationAttribute_Header_Style1.setSelectedIcon(null);
      lstNotificationAttribute_Header_Style1.setSort(0);
      lstNotificationAttribute_Header_Style1.setSourceKey(null);
      lstNotificationAttribute_Header_Style1.setSubThemeID("");
      lstNotificationAttribute_Header_Style1.setTableWidget(0);
      lstNotificationAttribute_Header_Style1.setTag("");
      lstNotificationAttribute_Header_Style1.setTargetKeys(null);
      lstNotificationAttribute_Header_Style1.setText("");
      lstNotificationAttribute_Header_Style1.setThemeCompID("");
      lstNotificationAttribute_Header_Style1.setThemeID("");
      lstNotificationAttribute_Header_Style1.setToolTipText("");
      lstNotificationAttribute_Header_Style1.setToolbarWidget(1);
      lstNotificationAttribute_Header_Style1.setVerticalAlignment(0);
      lstNotificationAttribute_Header_Style1.setVerticalTextPosition(0);
      lstNotificationAttribute_Header_Style1.setVisible(true);
      lstNotificationAttribute_Header_Style1.setWidth(0);
      lstNotificationAttribute_Header_Style1.setX(0);
      lstNotificationAttribute_Header_Style1.setY(0);
      // One style instance is added to both the column and row header models, so a later change to
      // it would show in both headers.
      lstNotificationAttributeColHeaderStyleModel.addStyle(lstNotificationAttribute_Header_Style1);
      lstNotificationAttributeRowHeaderStyleModel.addStyle(lstNotificationAttribute_Header_Style1);
    }
  }

  /**
   * Registers two grey styles for the argument type picker, which also set z-index, drag, drop and
   * tab index, and then adds the picker's two fixed entries.
   */
  private void __cmbArgumentTypeInit() {
    cmbArgumentTypeStyleModel = new OWExplorerModel();
    cmbArgumentTypeColHeaderStyleModel = new OWExplorerTableModel(1);
    cmbArgumentTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.cmbArgumentTypeStyleRoot = cmbArgumentTypeStyleModel.getRoot();
    this.cmbArgumentTypeColHeaderStyleRoot = cmbArgumentTypeColHeaderStyleModel.getRoot();
    this.cmbArgumentTypeRowHeaderStyleRoot = cmbArgumentTypeRowHeaderStyleModel.getRoot();

    {
      OWExplorerStyleInfo cmbArgumentType_Style1 = new OWExplorerStyleInfo();
      cmbArgumentType_Style1.setDNDData(null);
      cmbArgumentType_Style1.setOWBorder(null);
      cmbArgumentType_Style1.setZIndex(0);
      cmbArgumentType_Style1.setAccelerator(null);
      cmbArgumentType_Style1.setActionCommand("");
      cmbArgumentType_Style1.setAllowDrag(false);
      cmbArgumentType_Style1.setAllowDrop(false);
      cmbArgumentType_Style1.setBackground(new Color(204,204,204));
      cmbArgumentType_Style1.setComponentAttribState(null);
      OWConstraintsInfo cmbArgumentType_Style1constraints = new OWConstraintsInfo();
      cmbArgumentType_Style1.setConstraints(cmbArgumentType_Style1constraints);
      cmbArgumentType_Style1.setDisabledIcon(null);
      cmbArgumentType_Style1.setDisabledSelectedIcon(null);
      cmbArgumentType_Style1.setEditable(false);
      cmbArgumentType_Style1.setEnabled(true);
      cmbArgumentType_Style1.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
      cmbArgumentType_Style1.setForeground(new Color(0,0,0));
      cmbArgumentType_Style1.setGroupId(0);
      cmbArgumentType_Style1.setHeight(0);
      cmbArgumentType_Style1.setHelpID("");
      cmbArgumentType_Style1.setHorizontalAlignment(2);
      cmbArgumentType_Style1.setHorizontalTextPosition(0);
      cmbArgumentType_Style1.setIcon(null);
      cmbArgumentType_Style1.setMenuWidget(0);
      cmbArgumentType_Style1.setMessageID("");
      cmbArgumentType_Style1.setMnemonic(0);
      cmbArgumentType_Style1.setName("Style1");
      cmbArgumentType_Style1.setOnAction("");
      cmbArgumentType_Style1.setOnDragOff("");
      cmbArgumentType_Style1.setOnDropOn("");
      cmbArgumentType_Style1.setOnMouseClick("");
      cmbArgumentType_Style1.setOnMouseDoubleClick("");
      cmbArgumentType_Style1.setOnMousePopup("");
      cmbArgumentType_Style1.setOnNodeCollapsed("");
      cmbArgumentType_Style1.setOnNodeExpanded("");
      cmbArgumentType_Style1.setOnNodeWillCollapse("");
      cmbArgumentType_Style1.setOnNodeWillExpand("");
      cmbArgumentType_Style1.setOpaque(true);
      cmbArgumentType_Style1.setPressedIcon(null);
      cmbArgumentType_Style1.setReserved1Tag("");
      cmbArgumentType_Style1.setReserved2Tag("");
      cmbArgumentType_Style1.setRolloverEnabled(false);
      cmbArgumentType_Style1.setRolloverIcon(null);
      cmbArgumentType_Style1.setRolloverSelectedIcon(null);
      cmbArgumentType_Style1.setSelected(false);
      cmbArgumentType_Style1.setSelectedIcon(null);
      cmbArgumentType_Style1.setSort(0);
      cmbArgumentType_Style1.setSourceKey(null);
      cmbArgumentType_Style1.setSubThemeID("");
      cmbArgumentType_Style1.setTabIndex(0);
      cmbArgumentType_Style1.setTableWidget(0);
      cmbArgumentType_Style1.setTag("");
      cmbArgumentType_Style1.setTargetKeys(null);
      cmbArgumentType_Style1.setText("");
      cmbArgumentType_Style1.setThemeCompID("");
      cmbArgumentType_Style1.setThemeID("");
      cmbArgumentType_Style1.setToolTipText("");
      cmbArgumentType_Style1.setToolbarWidget(1);
      cmbArgumentType_Style1.setVerticalAlignment(0);
      cmbArgumentType_Style1.setVerticalTextPosition(0);
      cmbArgumentType_Style1.setVisible(true);
      cmbArgumentType_Style1.setWidth(0);
      cmbArgumentType_Style1.setX(0);
      cmbArgumentType_Style1.setY(0);
      cmbArgumentTypeStyleModel.addStyle(cmbArgumentType_Style1);
    }

    {
      OWExplorerStyleInfo cmbArgumentType_Style2 = new OWExplorerStyleInfo();
      cmbArgumentType_Style2.setDNDData(null);
      cmbArgumentType_Style2.setOWBorder(null);
      cmbArgumentType_Style2.setZIndex(0);
      cmbArgumentType_Style2.setAccelerator(null);
      cmbArgumentType_Style2.setActionCommand("");
      cmbArgumentType_Style2.setAllowDrag(false);
      cmbArgumentType_Style2.setAllowDrop(false);
      cmbArgumentType_Style2.setBackground(new Color(204,204,204));
      cmbArgumentType_Style2.setComponentAttribState(null);
      OWConstraintsInfo cmbArgumentType_Style2constraints = new OWConstraintsInfo();
      cmbArgumentType_Style2.setConstraints(cmbArgumentType_Style2constraints);
      cmbArgumentType_Style2.setDisabledIcon(null);
      cmbArgumentType_Style2.setDisabledSelectedIcon(null);
      cmbArgumentType_Style2.setEditable(false);
      cmbArgumentType_Style2.setEnabled(true);
      cmbArgumentType_Style2.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
      cmbArgumentType_Style2.setForeground(new Color(0,0,0));
      cmbArgumentType_Style2.setGroupId(0);
      cmbArgumentType_Style2.setHeight(0);
      cmbArgumentType_Style2.setHelpID("");
      cmbArgumentType_Style2.setHorizontalAlignment(2);
      cmbArgumentType_Style2.setHorizontalTextPosition(0);
      cmbArgumentType_Style2.setIcon(null);
      cmbArgumentType_Style2.setMenuWidget(0);
      cmbArgumentType_Style2.setMessageID("");
      cmbArgumentType_Style2.setMnemonic(0);
      cmbArgumentType_Style2.setName("Style2");
      cmbArgumentType_Style2.setOnAction("");
      cmbArgumentType_Style2.setOnDragOff("");
      cmbArgumentType_Style2.setOnDropOn("");
      cmbArgumentType_Style2.setOnMouseClick("");
      cmbArgumentType_Style2.setOnMouseDoubleClick("");
      cmbArgumentType_Style2.setOnMousePopup("");
      cmbArgumentType_Style2.setOnNodeCollapsed("");
      cmbArgumentType_Style2.setOnNodeExpanded("");
      cmbArgumentType_Style2.setOnNodeWillCollapse("");
      cmbArgumentType_Style2.setOnNodeWillExpand("");
      cmbArgumentType_Style2.setOpaque(true);
      cmbArgumentType_Style2.setPressedIcon(null);
      cmbArgumentType_Style2.setReserved1Tag("");
      cmbArgumentType_Style2.setReserved2Tag("");
      cmbArgumentType_Style2.setRolloverEnabled(false);
      cmbArgumentType_Style2.setRolloverIcon(null);
      cmbArgumentType_Style2.setRolloverSelectedIcon(null);
      cmbArgumentType_Style2.setSelected(false);
      cmbArgumentType_Style2.setSelectedIcon(null);
      cmbArgumentType_Style2.setSort(0);
      cmbArgumentType_Style2.setSourceKey(null);
      cmbArgumentType_Style2.setSubThemeID("");
      cmbArgumentType_Style2.setTabIndex(0);
      cmbArgumentType_Style2.setTableWidget(0);
      cmbArgumentType_Style2.setTag("");
      cmbArgumentType_Style2.setTargetKeys(null);
      cmbArgumentType_Style2.setText("");
      cmbArgumentType_Style2.setThemeCompID("");
      cmbArgumentType_Style2.setThemeID("");
      cmbArgumentType_Style2.setToolTipText("");
      cmbArgumentType_Style2.setToolbarWidget(1);
      cmbArgumentType_Style2.setVerticalAlignment(0);
      cmbArgumentType_Style2.setVerticalTextPosition(0);
      cmbArgumentType_Style2.setVisible(true);
      cmbArgumentType_Style2.setWidth(0);
      cmbArgumentType_Style2.setX(0);
      cmbArgumentType_Style2.setY(0);
      cmbArgumentTypeStyleModel.addStyle(cmbArgumentType_Style2);
    }

    // First entry: text, name and value are all Constant, the exact value compared in
    // addCommandString and argumentTypeChanged.
    IOWExplorerNode cmbArgumentType_ConstantcmbArgumentTypeStyleRootItem = null;
    cmbArgumentType_ConstantcmbArgumentTypeStyleRootItem = new OWExplorerNode();
    cmbArgumentType_ConstantcmbArgumentTypeStyleRootItem.setText("Constant");
    cmbArgumentType_ConstantcmbArgumentTypeStyleRootItem.setName("Constant");
    cmbArgumentType_ConstantcmbArgumentTypeStyleRootItem.setStyleID("Style1");
    cmbArgumentType_ConstantcmbArgumentTypeStyleRootItem.setValue("Constant");
    IOWExplorerNodeContainer cmbArgumentType_ConstantcmbArgumentTypeStyleRootItemContainer=new OWExplorerNodeContainer( cmbArgumentType_ConstantcmbArgumentTypeStyleRootItem);
    cmbArgumentTypeStyleRoot.add(cmbArgumentType_ConstantcmbArgumentTypeStyleRootItemContainer);

    // Second entry: its value contains a space while its name does not; the handlers compare
    // against the value, so a change here has to be matched in addCommandString and
    // argumentTypeChanged.
    IOWExplorerNode cmbArgumentType_NotificationAttributecmbArgumentTypeStyleRootItem = null;
    cmbArgumentType_NotificationAttributecmbArgumentTypeStyleRootItem = new OWExplorerNode();
    cmbArgumentType_NotificationAttributecmbArgumentTypeStyleRootItem.setText("Notification Attribute");
    cmbArgumentType_NotificationAttributecmbArgumentTypeStyleRootItem.setName("NotificationAttribute");
    cmbArgumentType_NotificationAttributecmbArgumentTypeStyleRootItem.setStyleID("Style1");
    cmbArgumentType_NotificationAttributecmbArgumentTypeStyleRootItem.setValue("Notification Attribute");
    IOWExplorerNodeContainer cmbArgumentType_NotificationAttributecmbArgumentTypeStyleRootItemContainer=new OWExplorerNodeContainer( cmbArgumentType_NotificationAttributecmbArgumentTypeStyleRootItem);
    cmbArgumentTypeStyleRoot.add(cmbArgumentType_NotificationAttributecmbArgumentTypeStyleRootItemContainer);
  }

  /**
   * Builds one argument row from the constructor panel and adds it to lstCommand, first making
   * sure row 0 holds the current script path; duplicate or empty-looking arguments are not added,
   * and any exception is shown to the user using message 1 of the message table.
   */
  public void addCommandString() {
    log4j.debug("addCommandString() : Start of method.");
    try {
      // Get the script name and path
      String scriptName = this.cmdPath.getText();
      // An empty path stops the method before the list is touched, so no argument can be added
      // without a path.
      if (scriptName == null || scriptName.equals("")) {
        com.obviro.legacy.redcell.common.util.RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), "Command can not be empty", "Error", 2);
        return;
      }

      // The path text is used exactly as entered; quotes are added only later, in saveToEntity.
      String scriptNameWithPath = scriptName;

      OWExplorerNodeContainer rootNode = (OWExplorerNodeContainer)lstCommand.getRoot();
      OWExplorerNodeContainer firstNode = null;
      OWExplorerNodeContainer newNode = null;
      OWExplorerNodeContainer existingNode = null;

      // First element should be the path and name of the script in a string
      if (!scriptNameWithPath.equals("/")) {
        // A path of exactly "/" skips this block, so the path row is neither inserted nor replaced
        // in that case.
        log4j.debug("addCommandString() : Adding Script path and name at First Element.");
        firstNode = new OWExplorerNodeContainer(scriptNameWithPath, scriptNameWithPath, scriptNameWithPath, StyleNormal);

        // An empty list gets the path inserted at index 0; otherwise the current row 0 is compared
        // with the new path.
        int nodesSize = rootNode.getChildren().size();
        if (nodesSize > 0) {
          existingNode = (OWExplorerNodeContainer)rootNode.getChildren().elementAt(0);
          // When the path changed, the old row 0 is removed and the new path inserted in its
          // place, so arguments keep their positions; an unchanged path leaves the list as it is,
          // so repeated adds never duplicate the path row.
          if (!existingNode.getValue().equals(firstNode.getValue())) {
            lstCommand.removeNode(existingNode);
            lstCommand.insertNode(rootNode, firstNode, 0);
          }
        } else {
          lstCommand.insertNode(rootNode, firstNode, 0);
        }
      }

      // Insert all the other strings from the fields
      log4j.debug("addCommandString() : Inserting the arguments.");
      // Reads the option text, the argument type value and the qualifier value from the panel
      // widgets.
      String argOption = this.txtArgumentOption.getText();
      String argType = this.cmbArgumentType.getSelectedValue();
      String textQualifer = this.cmbTextQualifier.getSelectedValue();
      String argument = null;
      String argValue = null;
      // Constant takes the literal text field, while Notification Attribute takes the selected
      // attribute name in square brackets.
      if (argType.equals("Constant")) {
        argValue = this.txtConstantValue.getText();
      } else if (argType.equals("Notification Attribute")) {
        // For example, SourceIP gives [SourceIP]; the placeholder gives [<Select an Attribute>],
        // which the check below rejects.
        argValue = "[" + this.lstNotificationAttribute.getSelectedValue() + "]";
      }

      // Wraps the value in the chosen quote unless None is selected, so an empty constant with a
      // double quote becomes two quote characters next to each other.
      if (!textQualifer.equals("None")) {
        argValue = textQualifer + argValue + textQualifer;
      }

      // One space separates the option from the value; for example, option -f, constant log.txt
      // and a double-quote qualifier give -f "log.txt".
      argument = argOption + " " + argValue;

      // Node only gets added if argument contains values.
      if (argument == null || argument.trim().equals("") || argument.indexOf("Select an Attribute") >= 0 || argument.indexOf("\"\"") >= 0 || argument.indexOf("''") >= 0) {
        // Reached when the argument is blank, still holds the attribute placeholder, or contains
        // an empty quoted value such as -f ""; the list is refreshed and nothing is added.
        lstCommand.refresh();
        return;
      }

      // Name, text and value of the new row are all the full argument string, which saveToEntity
      // later reads back through getValue.
      newNode = new OWExplorerNodeContainer(argument, argument, argument, StyleNormal);

      // Each existing row, including the path row, is compared by value; the loop does not stop
      // early, so every row is checked.
      boolean newNodeExists = false;
      Enumeration childEnum = rootNode.getChildren().elements();

      while (childEnum.hasMoreElements()) {
        existingNode = (OWExplorerNodeContainer)childEnum.nextElement();
        if (existingNode.getValue().equals(newNode.getValue())) {
          newNodeExists = true;
        }
      }

      // The row is appended after the last existing row only when no existing row has the same
      // value.
      if (!newNodeExists) {
        log4j.debug("addCommandString() : Node exists, insert at new element.");
        lstCommand.addNode(rootNode, newNode);
      }
      lstCommand.refresh();
      log4j.debug("addCommandString() : End of method.");
    } catch (Exception e) {
      // Error text is message 1 from the script command message table followed by the exception's
      // own message.
      String message = IEventMgmtDefs.ScriptCommandGUIMessages.getString(1L);
      RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), message + " " + e.getMessage(), "Error", 0);
      log4j.error("addCommandString() : Unable to add string to command list. Exception = " + e.getMessage());
    }
  }

  /**
   * Shows the panel matching the selected argument type and hides the other one; any exception is
   * logged and not passed on to the caller.
   */
  public void argumentTypeChanged() {
    log4j.debug("argumentTypeChanged() : Start of method.");

    try {
      IOWExplorerNode node = this.cmbArgumentType.getSelectedNode();
      // With nothing selected the method logs and returns, leaving both panels as they were.
      if (node == null) {
        log4j.error("argumentTypeChanged() : There are no argument type to select from the Argument type combo box.");
        return;
      }
      String argumentType = node.getValue();
      log4j.debug("argumentTypeChanged() : The selected argument type value is '" + argumentType + "'.");

      if (argumentType != null) {
        // The comparison ignores case; an unrecognized value is only logged and leaves both panels
        // unchanged.
        if (argumentType.equalsIgnoreCase("Constant")) {
          this.pnlConstantArgument.setVisible(true);
          this.pnlNotificationArgument.setVisible(false);
        } else if (argumentType.equalsIgnoreCase("Notification Attribute")) {
          this.pnlConstantArgument.setVisible(false);
          this.pnlNotificationArgument.setVisible(true);
        } else {
          log4j.error("argumentTypeChanged() : Unknown argument type '" + argumentType + "'");
        }
      }
    } catch (Exception _e) {
      log4j.error("argumentTypeChanged() : Unable to perform the argument type specific panel change.\nError Message = '" + _e.getMessage() + "'");
      log4j.debug("argumentTypeChanged()", _e);
    }
  }

  /**
   * Opens a confirm dialog tagged deleteAll with this form as listener; the rows are cleared only
   * when optionDialogClosed receives button 0 and calls doDeleteAll.
   */
  public void deleteAll() {
    RCOptionDialogUtil.showConfirmDialog(this.getFormLauncher(),
                                                    this,
                                                    "deleteAll",
                                                    "You are about to delete all of the command strings.\nDo you wish to continue?",
                                                    "Warning",
                                                    0,
                                                    3);
  }

  /**
   * Checks whether the selected row may be deleted and, if so, opens a confirm dialog tagged
   * deleteSelectedRow; the actual removal is done by doDeleteSelectedRow once the user confirms.
   */
  public void deleteSelectedRow() {

    try {
      log4j.debug("deleteSelectedRow() : Start of method.");

      OWExplorerNodeContainer rootNode = (OWExplorerNodeContainer)lstCommand.getRoot();
      OWExplorerNodeContainer deleteNode = (OWExplorerNodeContainer)lstCommand.getSelectedNodeContainer();

      int deleteAt = -1;
      // first starts true when the list has no rows, so an empty list gets the same warning as an
      // attempt to delete the path row.
      boolean first = ((OWExplorerNodeContainer)lstCommand.getRoot()).getChildren().size() <= 0;

      if (deleteNode != null) {
        log4j.debug("deleteSelectedRow() : Checking for position.");
        // Position of the selected row; for example, with rows [/bin/run.sh, -a 1] selecting the
        // second row gives 1 and opens the confirm dialog, while selecting the first gives 0 and
        // shows the warning.
        deleteAt = lstCommand.getIndex(new Object[] {deleteNode});
        if (deleteAt == 0) {
          first = true;
        }
      }

      // With rows present but nothing selected, first stays false and deleteAt stays -1, so the
      // confirm dialog still opens.
      if (first) {
        RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), "Deletion of script name and path string is not allowed.", "Warning", 2);
        return;
      }

      // The dialog only asks; the selection is read again when doDeleteSelectedRow runs after
      // confirmation.
      RCOptionDialogUtil.showConfirmDialog(this.getFormLauncher(),
                                                      this,
                                                      "deleteSelectedRow",
                                                      "You are about to delete the selected command arguments.\nDo you wish to continue?",
                                                      "Warning",
                                                      0,
                                                      3);
    } catch (Exception e) {
      // Error text is message 3 from the script command message table plus the exception message.
      String message = IEventMgmtDefs.ScriptCommandGUIMessages.getString(3L);
      RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), message + " " + e.getMessage(), "Error", 0);
    }
  }

  /**
   * Runs after the delete-all confirmation and removes every row, the path row included, then
   * refreshes the list and recomputes the buttons.
   */
  public void doDeleteAll() {

    log4j.debug("doDeleteAll() : Start of method.");
    try {
      IOWExplorerNodeContainer rootNode = lstCommand.getRoot();
      rootNode.removeAll();
      lstCommand.refresh();
      enableButtons();
    } catch (Exception e) {
      // Error text is message 2 from the message table followed by the exception message.
      String message = IEventMgmtDefs.ScriptCommandGUIMessages.getString(2L);
      RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), message + " " + e.getMessage(), "Error", 0);
      log4j.error("deleteAll() : Exception deleting all command strings. Error = " + e.getMessage());
    }
  }

  /**
   * Runs after the delete-row confirmation; it reads the selection at this moment rather than at
   * the time the dialog was opened.
   */
  public void doDeleteSelectedRow() {

    try {
      log4j.debug("deleteSelectedRow() : Start of method.");

      OWExplorerNodeContainer rootNode = (OWExplorerNodeContainer)lstCommand.getRoot();
      OWExplorerNodeContainer deleteNode = (OWExplorerNodeContainer)lstCommand.getSelectedNodeContainer();

      log4j.debug("deleteSelectedRow() : Node exists, deleting node.");
      lstCommand.removeNode(deleteNode);
      // Sets the widget's root back to the same container before refreshing, so the widget redraws
      // from the updated children.
      lstCommand.setRoot(rootNode);
      lstCommand.refresh();
      log4j.debug("deleteSelectedRow() : End of method.");
      enableButtons();
    } catch (Exception e) {
      log4j.debug("deleteSelectedRow() : Unable to delete the selected command argument. Exception = " + e.getMessage());
      String message = IEventMgmtDefs.ScriptCommandGUIMessages.getString(3L);
      RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), message + " " + e.getMessage(), "Error", 0);
    }
  }

  /**
   * Recomputes the button states from the current selection; any exception is logged and the
   * remaining buttons keep their previous state.
   */
  public void enableButtons() {
    log4j.debug("enableButtons() : Start of method.");
    try {

      // Add is always enabled, whatever the selection.
      btnAdd.setEnabled(true);

      // Delete All is enabled only while at least one row is selected, not merely when the list
      // has rows.
      boolean enabled = lstCommand.getSelectionCount() > 0;
      btnDeleteAll.setEnabled(enabled);

      Object selectedNode = lstCommand.getSelectedNode();
      // Index of the primary selected row, used by the Up and Down rules below.
      Integer selectedNodeIndex = new Integer(lstCommand.getIndex(new Object[]{selectedNode}));
      // Delete is disabled whenever the first row is part of the selection.
      enabled = lstCommand.getSelectionCount() > 0 && !lstCommand.isFirstSelected();
      btnDelete.setEnabled(enabled);

      // The first entry is the script path, so index 1 cannot move up and index 0 cannot move down
      enabled = !lstCommand.isFirstSelected() && selectedNodeIndex.intValue() > 1;
      btnUp.setEnabled(enabled);

      // For example, with rows 0 to 3: selecting row 1 disables Up and enables Down, selecting row
      // 3 enables Up and disables Down, and selecting row 0 disables Delete, Up and Down.
      enabled = !lstCommand.isLastSelected() && selectedNodeIndex.intValue() > 0;
      btnDown.setEnabled(enabled);
    } catch (Exception e) {
      log4j.error("enableButtons() : Exception enabling Buttons: " + e.getMessage());
    }

    log4j.debug("enableButtons() : End of method.");
  }

  /**
   * Fixed help identifier for this form.
   */
  public java.lang.String getHelpId() {

    return "eventmgmt.command_editor";
  }

  public boolean isTopTab() {

    return false;
  }

  /**
   * Must run after setEntity: it always fills the attribute and quote lists and recomputes the
   * buttons, and in edit mode it also copies the entity's fields into the widgets.
   */
  public void loadFromEntity() {
    this.populateNotificationAttributes();
    this.populateTextQualifiers();
    this.enableButtons();
    if (this.IsEdit) {
      this.txtDescription.setText(entity.getAsString("CommandDescription"));
      this.txtCommandName.setText(entity.getAsString("CommandName"));
      this.txtCommandName.setEnabled(false);

      // ExecutionType 1 means the box is cleared; any other value checks it, matching the 1 and 2
      // that saveToEntity writes.
      int executionType = entity.getAsInteger("ExecutionType");
      if (executionType == 1) {
        this.cbManually.setSelected(false);
      } else {
        this.cbManually.setSelected(true);
      }
      // Splits the stored command string into the path and argument rows.
      this.populateCommand(entity.getAsString("Command"));
    }
  }

  /**
   * Refuses the move when the primary selection, or any one of several selected rows, is at index
   * 0, so the path row never moves. Rows are moved one at a time in reverse selection order and then
   * selected again, so repeated clicks keep moving the same rows.
   */
  public void moveDown() {
    try {
      // The whole selection and the primary selection are read separately; the primary one is
      // checked first, then each selected row when there is more than one.
      Object[] selectedNodes = (Object[]) lstCommand.getSelectedNodes();
      Object selectedNode = lstCommand.getSelectedNode();

      lstCommand.getRoot();
      Integer selectedNodeIndex = new Integer(lstCommand.getIndex(new Object[]{selectedNode}));

      // Index 0 is the path row, so a primary selection on it ends the method with an error
      // dialog.
      if (selectedNodeIndex.intValue() == 0) {
        RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), "The command path/name string is not allowed to be moved down", "Error", 0);
        return;
      }

      // With several rows selected, any one of them at index 0 cancels the whole move before
      // anything is moved.
      if (selectedNodes.length > 1) {
        for (int i = 0; i < selectedNodes.length; i++) {
          selectedNode = selectedNodes[i];
          selectedNodeIndex = new Integer(lstCommand.getIndex(new Object[]{selectedNode}));
          if (selectedNodeIndex.intValue() == 0) {
            RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), "The command path/name string is not allowed to be moved down", "Error", 0);
            return;
          }
        }
      }

      // A single row is moved and then selected again so the user can keep clicking Down.
      if (selectedNodes.length == 1) {
        lstCommand.moveNext(new Object[]{selectedNode});
        lstCommand.setSelectedNode(new Object[]{selectedNode});
      } else {
        // Walks the selection array from the end; if it lists rows top-down, for example rows 2
        // and 3, row 3 moves first and row 2 then takes its old place, keeping the block together.
        for (int i = selectedNodes.length - 1; i >= 0; i--) {
          lstCommand.moveNext(new Object[]{selectedNodes[i]});
        }
        // The full selection is restored after the moves, and the buttons are then recomputed for
        // the new positions.
        lstCommand.setSelectedNode(selectedNodes);
      }
      this.enableButtons();
    } catch (Exception e) {
      // Error text is message 5 from the message table plus the exception message, and the stack
      // trace is printed as well.
      String message = IEventMgmtDefs.ScriptCommandGUIMessages.getString(5L);
      RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), message + " " + e.getMessage(), "Error", 0);
      log4j.error("moveDown() : Unable to move the node down. Exception = " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Mirrors moveDown for the upward direction: a selected row at index 1 would pass the path row,
   * so any selection containing index 1 is refused.
   */
  public void moveUp() {

    try {
      Object[] selectedNodes = (Object[]) lstCommand.getSelectedNodes();
      Object selectedNode = lstCommand.getSelectedNode();
      lstCommand.getRoot();
      Integer selectedNodeIndex = new Integer(lstCommand.getIndex(new Object[]{selectedNode}));

      // The primary selection is checked against index 1, the first argument row directly below
      // the path.
      if (selectedNodeIndex.intValue() == 1) {
        RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), "The command path/name string is not allowed to be moved up", "Error", 0);
        return;
      }

      if (selectedNodes.length > 1) {
        for (int i = 0; i < selectedNodes.length; i++) {
          selectedNode = selectedNodes[i];
          selectedNodeIndex = new Integer(lstCommand.getIndex(new Object[]{selectedNode}));
          if (selectedNodeIndex.intValue() == 1) {
            RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), "The command path/name string is not allowed to be moved up", "Error", 0);
            return;
          }
        }
      }

      if (selectedNodes.length == 1) {
        lstCommand.movePrevious(new Object[]{selectedNode});
        lstCommand.setSelectedNode(new Object[]{selectedNode});
      } else {
        // Rows are moved in array order, so the topmost moves first when the array is ordered
        // top-down, keeping a selected block together.
        for (int i = 0; i < selectedNodes.length; i++) {
          lstCommand.movePrevious(new Object[]{selectedNodes[i]});
        }
        lstCommand.setSelectedNode(selectedNodes);
      }
      this.enableButtons();
    } catch (Exception e) {
      // Error text is message 6 from the message table plus the exception message.
      String message = IEventMgmtDefs.ScriptCommandGUIMessages.getString(6L);
      RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), message + " " + e.getMessage(), "Error", 0);
      log4j.error("moveDown() : Unable to move the node up. Exception = " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Receives the result of the confirm dialogs opened by deleteAll and deleteSelectedRow; only
   * button 0 acts, any other button leaves the list unchanged, and an unknown dialog id is only
   * logged.
   */
  public void optionDialogClosed(RCOptionDialogEvent event) {
    int btnClicked = event.getButtonClicked();
    String eventID = event.getID();

    if (btnClicked == 0) {
      if (eventID.equals("deleteAll")) {
        this.doDeleteAll();
      } else if (eventID.equals("deleteSelectedRow")) {
        this.doDeleteSelectedRow();
      } else {
        log4j.error("Unexpected event id: " + eventID);
      }
    }
  }

  /**
   * Parses a stored command into list rows and the path field; rows are appended to whatever the
   * list already holds, since the root is not cleared first.
   */
  public void populateCommand(String pCommand) {

    log4j.debug("populateCommand() : Start of method.");
    try {
      String command = pCommand;
      IOWExplorerNodeContainer rootNode = (IOWExplorerNodeContainer)this.lstCommand.getRoot();
      IOWExplorerNodeContainer subStringNode = null;

      // Splits on whitespace; a null command makes the StringTokenizer constructor throw, which is
      // caught below and reported with message 7.
      StringTokenizer commandTokenizer = new StringTokenizer(command);

      String pathNameString = "";
      String subString = null;

      boolean firstString = true;
      while (commandTokenizer.hasMoreTokens()) {
        String string = null;
        if (firstString) {
          // A quoted script path may contain spaces, so keep joining tokens until the closing quote
          pathNameString += commandTokenizer.nextToken();
          // Example: "/opt/my tools/run.sh" -v [SourceIP] tokenizes as "/opt/my, tools/run.sh",
          // -v, [SourceIP]; the first token adds a space and no row, the second completes the
          // quoted path and creates the path row.
          if (pathNameString.startsWith("\"") && !pathNameString.endsWith("\"")) {
            firstString = true;
            // While the path is still open no row is added yet; if the closing quote never comes,
            // no path row is created and cmdPath gets the joined text with a trailing space.
            pathNameString += " ";
          } else {
            subStringNode = new OWExplorerNodeContainer(pathNameString, pathNameString, pathNameString, this.StyleNormal);
            firstString = false;
          }
        } else {
          // Every later token becomes its own row, so an argument added as "-v [SourceIP]" comes
          // back as two rows; saveToEntity joins them with spaces, giving the same command text.
          subString = commandTokenizer.nextToken();
          subStringNode = new OWExplorerNodeContainer(subString, subString, subString ,this.StyleNormal);
        }

        // Null only during the first iterations of an unfinished quoted path; after that each pass
        // adds the node just created.
        if (subStringNode != null) {
          rootNode.add(subStringNode);
        }
      }
      // The path keeps its quotes here, and saveToEntity adds quotes only when they are missing,
      // so a round trip keeps exactly one pair.
      this.cmdPath.setText(pathNameString);
      this.lstCommand.refresh();
      log4j.debug("populateCommand() : End of method.");
    } catch (Exception e) {
      String message = IEventMgmtDefs.ScriptCommandGUIMessages.getString(7L);
      RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), message + " " + e.getMessage(), "Error", 0);
      log4j.error("populateCommand() : Exception adding command string : " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Rebuilds the attribute list from six fixed names, clearing it first so repeated calls do not
   * duplicate entries.
   */
  public void populateNotificationAttributes() {
    log4j.debug("populateNotificationAttributes() : Start of method.");

    List attributes = new ArrayList();

    String attrName = "SourceIP";
    attributes.add(attrName);

    attrName = "RecvTime";
    attributes.add(attrName);

    attrName = "EntityType";
    attributes.add(attrName);

    attrName = "EntityOID";
    attributes.add(attrName);

    attrName = "ProtocolType";
    attributes.add(attrName);

    attrName = "NotificationOID";
    attributes.add(attrName);

    try {

      IOWExplorerNodeContainer rootNode = this.lstNotificationAttribute.getRoot();
      rootNode.removeAll();
      IOWExplorerNodeContainer propertyNode = null;
      String property = null;

      Iterator _iter = attributes.iterator();
      while (_iter.hasNext()) {
        property = (String)_iter.next();
        propertyNode = new OWExplorerNodeContainer(property, property, property ,this.StyleNormal);
        rootNode.add(propertyNode);
      }

      // A placeholder is appended last and selected, so an attribute argument is refused by
      // addCommandString until the user picks a real name.
      property = "<Select an Attribute>";
      propertyNode = new OWExplorerNodeContainer(property, property, property ,this.StyleNormal);
      rootNode.add(propertyNode);
      this.lstNotificationAttribute.refresh();
      this.lstNotificationAttribute.setSelectedNode(propertyNode.getNode());
    } catch (Exception _e) {
      log4j.error("populateNotificationAttributes() : There was an error in populating the filterEventSubTypeComboBox.\nError Message = '" + _e.getMessage() + "'");
      log4j.debug("populateNotificationAttributes()", _e);
    }
  }

  /**
   * Rebuilds the quote picker with three entries, clearing it first; each entry's value is the
   * character inserted into the argument, or None.
   */
  public void populateTextQualifiers() {
    log4j.debug("populateTextQualifiers() : Start of the method.");

    try {
      IOWExplorerNodeContainer rootNode = this.cmbTextQualifier.getRoot();
      rootNode.removeAll();
      IOWExplorerNodeContainer newNode = null;
      String nodeName = "DoubleQuote";
      String nodeText = "\"";
      String nodeValue = "\"";

      newNode = new OWExplorerNodeContainer(nodeName, nodeText, nodeValue, this.StyleNormal);
      rootNode.add(newNode);

      nodeName = "SingleQuote";
      nodeText = "'";
      nodeValue = "'";
      newNode = new OWExplorerNodeContainer(nodeName, nodeText, nodeValue, this.StyleNormal);
      rootNode.add(newNode);

      nodeName = "None";
      nodeText = "None";
      nodeValue = "None";
      newNode = new OWExplorerNodeContainer(nodeName, nodeText, nodeValue, this.StyleNormal);
      rootNode.add(newNode);

      this.cmbTextQualifier.refresh();
      // newNode is the last entry added, so None is selected by default and arguments are unquoted
      // unless the user picks a quote.
      this.cmbTextQualifier.setSelectedNode(newNode.getNode());
    } catch (Exception _e) {
      log4j.error("populateTextQualifiers() : There was an error in populating the text qualifiers ComboBox.\nError Message = '" + _e.getMessage() + "'");
      log4j.debug("populateTextQualifiers()", _e);
    }
  }

  public void postSave() {
  }

  /**
   * Returns true only when both the name and the path are non-empty; the name is checked first, so
   * when both are empty only the name message is shown.
   */
  public boolean preSave() {
    boolean gotError = false;
    String _errorMsg="";
    String _name = this.txtCommandName.getText();
    String _cmd = this.cmdPath.getText();
    if (_name == null || _name.equals("")) {
      _errorMsg="Command Name can not be empty.";
      gotError = true;
    }else{
      if (_cmd == null || _cmd.equals("")) {
      _errorMsg = "Command can not be empty.";
      gotError = true;
    }
    }
    if (gotError) {
      com.obviro.legacy.redcell.common.util.RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(),_errorMsg,
                                                             "Validation Error", 2);
    }

    return !gotError;
  }

  /**
   * Writes name, description, the joined command and the execution type into the entity; any
   * exception shows an error dialog and returns false, otherwise it returns true.
   */
  public boolean saveToEntity() {
    try {
      String _name = txtCommandName.getText();
      String _description = this.txtDescription.getText();
      String _scriptName = cmdPath.getText();
      // Adds a quote only at a missing end; for example /bin/run.sh becomes "/bin/run.sh", and
      // "/bin/run.sh becomes "/bin/run.sh".
      if (!_scriptName.startsWith("\"")) _scriptName = "\"" + _scriptName;
      if (!_scriptName.endsWith("\"")) _scriptName = _scriptName + "\"";
      boolean _manually = cbManually.isSelected();
      String _command = _scriptName;

      IOWExplorerNodeContainer rootNode = lstCommand.getRoot();
      OWExplorerNodeContainer childNode = null;

      Enumeration childEnum = rootNode.getChildren().elements();
      // With no children enumeration to read, the method returns false before anything is written
      // to the entity.
      if (childEnum == null) {
        return false;
      }
      // The first node holds the script path, which is taken from cmdPath instead
      boolean firstNode = true;
      while (childEnum.hasMoreElements()) {
        // Row 0 is read but not used, because the quoted path was already taken from cmdPath.
        if (firstNode) {
          childNode = (OWExplorerNodeContainer)childEnum.nextElement();
          firstNode = false;
        } else {
          childNode = (OWExplorerNodeContainer)childEnum.nextElement();
          // Each later row is appended after one space; rows /bin/run.sh, -f "log.txt" and -v
          // [SourceIP] give "/bin/run.sh" -f "log.txt" -v [SourceIP].
          _command = _command + " " + childNode.getValue();
        }
      }

      entity.set("CommandName", _name);
      entity.set("CommandDescription", _description);
      entity.set("Command", _command);

      // A checked Manually box is stored as ExecutionType 2 and a cleared one as 1, the values
      // loadFromEntity reads back.
      if (_manually) {
        entity.set("ExecutionType", new Integer(2));
      } else {
        entity.set("ExecutionType", new Integer(1));
      }
      int _action = -1;
      if (IsEdit) {
        _action = 62;
      } else {
        _action = 60;
      }
    } catch (Exception e) {
      log4j.error("saveCommand() : The was an unexpected error saving the Script Command. Error = " + e.getMessage());
      RCOptionDialogUtil.showMessageDialog(this.getFormLauncher(), "There was an unexpected error initializing the Dialog", "Error", 0);
      return false;
    }
    return true;
  }

  public void setEditor(com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor editor) {
  }

  public void setEntities(java.util.Collection entities) {
  }

  /**
   * Stores the bean and marks edit mode only when its OID exists and its text is not the word null
   * in any case; a null entity or missing OID leaves IsEdit unchanged.
   */
  public void setEntity(RCBeanProxy pEntity) {
    entity = pEntity;
    if (entity != null && (entity.getRCOID() != null) && (entity.getRCOID().toString().equalsIgnoreCase("null") == false)) {
      IsEdit = true;
    }
  }

  /**
   * Hands the event to storeModel and then calls setScreenData, in that order, so the widgets are
   * refreshed after the model has been stored.
   */
  public void action(com.obviro.runtime.OWEvent e) {
    this.storeModel(e);
    this.setScreenData();
  }

  /**
   * Exceptions reported through the listener interface are printed and not rethrown.
   */
  public void exceptionOccurred(Exception e) {
    e.printStackTrace();
  }

  /**
   * Disconnects are only written to standard error with the given reason.
   */
  public void disconnectOccurred(String reason) {
    System.err.println("A disconnect occurred, reason: " + reason);
  }

  }
