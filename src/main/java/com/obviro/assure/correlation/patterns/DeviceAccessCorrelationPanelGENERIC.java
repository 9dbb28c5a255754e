/*
 * Builds the form for editing a device-access correlation rule: an embedded notification filter
 * panel, an access-type list, user-name variable and expression fields, and a suppress checkbox.
 * setData must run before getData or enableControls, because it binds filterPanel to RefPanel1,
 * loads the pattern class by name, fills the access-type list from that pattern and restores the
 * fields from the mapping's first action. getData reads the same widgets back, wraps them in a
 * DeviceAccessPatternConfig inside a StatelessPatternConfig, and replaces every action of the
 * mapping with a single correlator action. Subclasses supply the screen and model sync through the
 * abstract getScreenData, setScreenData, readModel and storeModel methods.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.correlation.StatelessPatternConfig;
import com.obviro.assure.emi.correlation.ICorrelationPattern;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelGENERIC;
import com.obviro.redcell.notifications.interfaces.INotificationSimpleFilterCriteriaPanel;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.ICorrelatorDropinForm;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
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
import java.util.Vector;

import javax.swing.SwingConstants;

/**
 * Generic parent class of the DeviceAccessCorrelationPanel form.
 */
public abstract class DeviceAccessCorrelationPanelGENERIC
   extends OWFCParentPanel
   implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ICorrelatorDropinForm

{
  private String id=null;
  public void onShow(){
      super.onShow();
  }

  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();

  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  /**
   * Holds the last value given to setTitle so getTitle can return it; empty until setTitle is
   * called.
   */
  protected String Form1_title="";

  // Bean properties for component: Panel3
  public IOWGStandardPanel Panel3=null;

  // Bean properties for component: Panel10
  public IOWGStandardPanel Panel10=null;

  // Bean properties for component: lblSuppressCorrelatedMessage
  protected String lblSuppressCorrelatedMessage_text = new String();

  public IOWGLabel lblSuppressCorrelatedMessage=null;

  // Bean properties for component: cbSuppressCorrelated
  protected boolean cbSuppressCorrelated_selected;
  protected String cbSuppressCorrelated_text = new String();

  public IOWGCheckBox cbSuppressCorrelated=null;

  // Bean properties for component: Label4
  protected String Label4_text = new String();

  public IOWGLabel Label4=null;

  // Bean properties for component: txtUserNameExpression
  protected String txtUserNameExpression_text = new String();

  public IOWGTextField txtUserNameExpression=null;

  // Bean properties for component: txtUserNameVariable
  protected String txtUserNameVariable_text = new String();

  public IOWGTextField txtUserNameVariable=null;

  // Bean properties for component: Label3
  protected String Label3_text = new String();

  public IOWGLabel Label3=null;

  // Bean properties for component: Label2
  protected String Label2_text = new String();

  public IOWGLabel Label2=null;

  // Bean properties for component: expAccessType
  protected OWExplorerModel expAccessTypeStyleModel = null;
  /**
   * The three style models and their roots are built once by __expAccessTypeInit during
   * construction.
   */
  protected OWExplorerTableModel expAccessTypeColHeaderStyleModel = null;
  protected OWExplorerTableModel expAccessTypeRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer expAccessTypeStyleRoot = null;
  protected IOWExplorerNodeContainer expAccessTypeColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer expAccessTypeRowHeaderStyleRoot = null;
  protected String expAccessType_selectedItem = new String();
  protected String expAccessType_selectedText = new String();
  protected String expAccessType_selectedValue = new String();

  /**
   * Access-type list: setData gives each node a localized label as its text and the access-type
   * code as its value, and getData reads back the value.
   */
  public IOWGDataWidget expAccessType=null;

  // Bean properties for component: Label1
  protected String Label1_text = new String();

  public IOWGLabel Label1=null;

  // Bean properties for component: optionsRefPanel
  public RCTitleBorderPanelGENERIC optionsRefPanel=null;
  // Bean properties for component: RefPanel1
  public NotificationSimpleFilterCriteriaPanelGENERIC RefPanel1=null;

  /**
   * Every constructor ends with onGenericCreate, so the access-type style model exists before
   * setData adds nodes that refer to its style.
   */
  public DeviceAccessCorrelationPanelGENERIC()
  {
    setFrameworkName("");
    onGenericCreate();

  }

  public DeviceAccessCorrelationPanelGENERIC(String pId)
  {
    super();
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  public DeviceAccessCorrelationPanelGENERIC(Hashtable pFormProps)
  {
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

  /**
   * Runs the one-time setup of the access-type list's styles.
   */
  public void onGenericCreate() {
  // Bean events for component: expAccessType
    __expAccessTypeInit();
  }

  public void initListeners() throws Exception {
  }

  public abstract Vector readModel(String pModelName);
  /**
   * Passes a null model name, leaving the subclass to choose what to store.
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }
  public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

  /**
   * The form's size is fixed at 498 by 531, whatever its content.
   */
  public int getFormWidth() {
    return 498;
  }

  public int getFormHeight() {
    return 531;
  }

  /**
   * Only trigger names containing a dot reach the parent: a name like "x.y" is passed to super,
   * while one with no dot returns here. Any exception from super is rethrown unchanged.
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
      if (pTriggerName.indexOf(".") <= -1) { //not a control., do not "bubble up" to parent forms
        return;
      }
      super.handleTrigger(pTriggerName);
    } catch (Exception _ex) {
      throw _ex;
    }
  }

  /**
   * Hands this form's controller to each direct child that is itself a runtime form, then stops
   * that child's listeners. Such a child is cast to OWFCParentPanel, so it must be one.
   */
  public void stopListeners() throws Exception {

    Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) _comps[i]).setFormController(getFormController(),
          true);
        ( (IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static descriptor of the form: short name, fully qualified class name, empty tooltip, and a
   * title equal to the short name.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _iconInfo = new OWImageInfo();
    OWFormAssociationSet _assocSet = new OWFormAssociationSet();
    Vector _triggerVector = new Vector();

    _info.setFormName("DeviceAccessCorrelationPanel");
    _info.setFullFormName(
        "com.obviro.assure.correlation.patterns.DeviceAccessCorrelationPanel");
    _info.setToolTipText("");
    _info.setTitle("DeviceAccessCorrelationPanel");

    return _info;
  }

  public String getTitle() {
    return Form1_title;
  }

  /**
   * Keeps a local copy so getTitle returns exactly the last value passed here.
   */
  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title = pValue;
  }

  /**
   * Sets up the list's style model with one style named "Style". setData creates each node with
   * that same style name, so the two strings must stay equal.
   */
  private void __expAccessTypeInit() {
    expAccessTypeStyleModel = new OWExplorerModel();
    expAccessTypeColHeaderStyleModel = new OWExplorerTableModel(1);
    expAccessTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
    expAccessTypeStyleRoot = expAccessTypeStyleModel.getRoot();
    expAccessTypeColHeaderStyleRoot = expAccessTypeColHeaderStyleModel.getRoot();
    expAccessTypeRowHeaderStyleRoot = expAccessTypeRowHeaderStyleModel.getRoot();

    // The style gives white background, dark grey plain 12-point Dialog text, left alignment, no
    // editing and no drag or drop.
    OWExplorerStyleInfo expAccessType_Style = new OWExplorerStyleInfo();
    expAccessType_Style.setDNDData(null);
    expAccessType_Style.setOWBorder(null);
    expAccessType_Style.setZIndex(0);
    expAccessType_Style.setAccelerator(null);
    expAccessType_Style.setActionCommand("");
    expAccessType_Style.setAllowDrag(false);
    expAccessType_Style.setAllowDrop(false);
    expAccessType_Style.setBackground(new Color(255,255,255));
    expAccessType_Style.setComponentAttribState(null);
    OWConstraintsInfo expAccessType_Styleconstraints = new OWConstraintsInfo();
    expAccessType_Style.setConstraints(expAccessType_Styleconstraints);
    expAccessType_Style.setDisabledIcon(null);
    expAccessType_Style.setDisabledSelectedIcon(null);
    expAccessType_Style.setEditable(false);
    expAccessType_Style.setEnabled(true);
    expAccessType_Style.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    expAccessType_Style.setForeground(new Color(51,51,51));
    expAccessType_Style.setGroupId(0);
    expAccessType_Style.setHeight(0);
    expAccessType_Style.setHelpID("");
    expAccessType_Style.setHorizontalAlignment(SwingConstants.LEFT);
    expAccessType_Style.setHorizontalTextPosition(SwingConstants.CENTER);
    expAccessType_Style.setIcon(null);
    expAccessType_Style.setMenuWidget(0);
    expAccessType_Style.setMessageID("");
    expAccessType_Style.setMnemonic(0);
    expAccessType_Style.setName("Style");
    expAccessType_Style.setOnAction("");
    expAccessType_Style.setOnDragOff("");
    expAccessType_Style.setOnDropOn("");
    expAccessType_Style.setOnMouseClick("");
    expAccessType_Style.setOnMouseDoubleClick("");
    expAccessType_Style.setOnMousePopup("");
    expAccessType_Style.setOnNodeCollapsed("");
    expAccessType_Style.setOnNodeExpanded("");
    expAccessType_Style.setOnNodeWillCollapse("");
    expAccessType_Style.setOnNodeWillExpand("");
    expAccessType_Style.setOpaque(true);
    expAccessType_Style.setPressedIcon(null);
    expAccessType_Style.setReserved1Tag("");
    expAccessType_Style.setReserved2Tag("");
    expAccessType_Style.setRolloverEnabled(false);
    expAccessType_Style.setRolloverIcon(null);
    expAccessType_Style.setRolloverSelectedIcon(null);
    expAccessType_Style.setSelected(false);
    expAccessType_Style.setSelectedIcon(null);
    expAccessType_Style.setSort(0);
    expAccessType_Style.setSourceKey(null);
    expAccessType_Style.setSubThemeID("");
    expAccessType_Style.setTabIndex(0);
    expAccessType_Style.setTableWidget(0);
    expAccessType_Style.setTag("");
    expAccessType_Style.setTargetKeys(null);
    expAccessType_Style.setText("");
    expAccessType_Style.setThemeCompID("");
    expAccessType_Style.setThemeID("");
    expAccessType_Style.setToolTipText("");
    expAccessType_Style.setToolbarWidget(1);
    expAccessType_Style.setVerticalAlignment(SwingConstants.CENTER);
    expAccessType_Style.setVerticalTextPosition(SwingConstants.CENTER);
    expAccessType_Style.setVisible(true);
    expAccessType_Style.setWidth(0);
    expAccessType_Style.setX(0);
    expAccessType_Style.setY(0);
    expAccessTypeStyleModel.addStyle(expAccessType_Style);
  }

  /**
   * filterPanel is assigned only in setData, so this must not run before setData.
   */
  public void enableControls(boolean pEnabled) {
    this.filterPanel.enableControls(pEnabled);
    this.expAccessType.setEnabled(pEnabled);  
    this.txtUserNameVariable.setEnabled(pEnabled);
    this.txtUserNameExpression.setEnabled(pEnabled);
    this.cbSuppressCorrelated.setEnabled(pEnabled);
  }

  /**
   * Used as the name of the pattern class loaded in setData, as the config's pattern class name,
   * as the action's data key, and as the key for the action name message.
   */
  public final String patternClassName = "com.obviro.assure.correlation.patterns.DeviceAccessCorrelation";
  public ICorrelationPattern patternClass;
  public INotificationSimpleFilterCriteriaPanel filterPanel;
  public NotificationMappingNP notificationMapping;

  /**
   * Copies the filter panel's notification definition and conditions into the mapping received by
   * setData, then builds the correlator action from the widgets. The same mapping object is
   * changed and returned, not a copy. Needs setData to have run, since notificationMapping,
   * filterPanel and patternClass are all set there.
   */
  public IOWBaseBean getData() {
    NotificationMappingNP _filterMappingNP = (NotificationMappingNP)this.filterPanel.getData();
    this.notificationMapping.setNotificationDefIdKey(_filterMappingNP.getNotificationDefIdKey());
    this.notificationMapping.setConditions(_filterMappingNP.getConditions());
    // The selected value is the access-type code stored on the node, not its displayed label.
    String _accessType = expAccessType.getSelectedValue();
    String _variableOID = this.txtUserNameVariable.getText();
    String _expression = this.txtUserNameExpression.getText();
    boolean _suppress = this.cbSuppressCorrelated.isSelected();
    DeviceAccessPatternConfig _accessConfig = new DeviceAccessPatternConfig();
    _accessConfig.setAccessType(_accessType);
    _accessConfig.setUserNameVariableOID(_variableOID);
    _accessConfig.setUserNameExpression(_expression);
    _accessConfig.setSuppressCorrelatedEvent(_suppress);
    StatelessPatternConfig _config = new StatelessPatternConfig();
    _config.setCorrelationPatternClassName(patternClassName);
    _config.setPatternParams(_accessConfig);
        
    ActionNP _actionNPC = new ActionNP();
    _actionNPC.setActionDataKey(this.patternClassName);
    _actionNPC.setActionDefIdKey("EM:Correlator");
    // The description comes from the pattern itself, based on the config just filled in.
    _actionNPC.setDescription(this.patternClass.getDisplayName(_accessConfig));
    _actionNPC.setName(OWMSGQuery.fetchMessageByNumber(1L, this.patternClassName));
    _actionNPC.setParams(_config);
    
    // Clearing first leaves exactly one action: a mapping that had two actions is returned with
    // only this new one.
    this.notificationMapping.getActions().clear();
    this.notificationMapping.getActions().add(_actionNPC);
    return this.notificationMapping;
  }

  public String getDisplayName() {
    return null;
  }

  /**
   * Performs no checks, so any input is accepted, including empty text fields.
   */
  public boolean isDataValid() {
    return true;
  }

  /**
   * The order matters: the filter panel is bound and loaded, the pattern is instantiated, the list
   * is filled from the pattern's codes, and only then are the stored values restored, because
   * selecting the stored access type needs the list already filled.
   */
  public void setData(IOWBaseBean pData) {
    this.notificationMapping = (NotificationMappingNP)pData;
    ((IRCTitleBorderPanel)this.optionsRefPanel).setBorderTitle("RC_NOTIFICATION",  42);
    // The embedded RefPanel1 becomes the filter panel used by getData and enableControls.
    this.filterPanel = this.RefPanel1;
    ((OWFCParentPanel)this.filterPanel).setFormLauncher(getFormLauncher());
    this.filterPanel.setData(this.notificationMapping);
    // A failure to load the pattern class is only printed, and patternClass keeps its previous
    // value.
    try
    {
      this.patternClass = ((ICorrelationPattern)Class.forName(this.patternClassName).newInstance());
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    // The list is emptied before refilling, so repeated setData calls don't duplicate entries.
    this.expAccessType.clearNodes();
    DeviceAccessCorrelation _accessPattern = (DeviceAccessCorrelation)this.patternClass;
    List _types = _accessPattern.getAccessTypeCodes();
    // For each code from the pattern, the node shows the pattern's message for that code and
    // carries the code as its value; a code X with message Y is shown as Y and read back by
    // getData as X.
    for (int _i = 0; _i < _types.size(); _i++)
    {
      String _type = (String)_types.get(_i);
      String _name = _accessPattern.getAccessTypeMessage(_type);
      this.expAccessType.getRoot().add(new OWExplorerNodeContainer("", _name, _type, "Style"));
    }
    this.expAccessType.refresh();
    // Values are restored only from the first action. With no mapping or no actions, the fields
    // keep whatever they already hold, which is empty the first time.
    if ((this.notificationMapping != null) && (this.notificationMapping.getActions() != null) && (this.notificationMapping.getActions().size() > 0))
    {
      ActionNP _action = (ActionNP)this.notificationMapping.getActions().get(0);
      if (_action != null)
      {
        // Assumes the first action has the layout built by getData: its params must be a
        // StatelessPatternConfig holding a DeviceAccessPatternConfig, or these casts throw
        // ClassCastException.
        StatelessPatternConfig _config = (StatelessPatternConfig)_action.getParams();
        DeviceAccessPatternConfig _accessConfig = (DeviceAccessPatternConfig)_config.getPatternParams();
        String _accessType = _accessConfig.getAccessType();
        String _variableOID = _accessConfig.getUserNameVariableOID();
        String _expression = _accessConfig.getUserNameExpression();
        boolean _suppress = _accessConfig.getSuppressCorrelatedEvent();
        this.txtUserNameVariable.setText(_variableOID);
        this.txtUserNameExpression.setText(_expression);
        this.cbSuppressCorrelated.setSelected(_suppress);
        // Searches from the root for a node whose attribute at index 2 equals the stored code; if
        // there is none, for example a code the pattern no longer offers, no node is selected.
        IOWExplorerNodeContainer _n = this.expAccessType.getNodeContainerByNodeAttribValue(this.expAccessType.getRoot(), _accessType, 2);
        if (_n != null) {
          this.expAccessType.selectNode(_n);
        }
      }
    }
  }

  /**
   * Stores the model for the event first and only then refreshes the screen from it.
   */
  public void action(OWEvent pEvent)
  {
    storeModel(pEvent);
    setScreenData();
  }
  
  /**
   * Errors reported through this listener are only printed.
   */
  public void exceptionOccurred(Exception pException)
  {
    pException.printStackTrace();
  }
  
  /**
   * A disconnect is only reported to standard error; no other action is taken.
   */
  public void disconnectOccurred(String pFailureDescription)
  {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }
}
