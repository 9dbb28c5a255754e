/*
 * Edits a notification mapping whose single action starts a correlator for the frequency pattern,
 * with a threshold count in addition to the interval and transient flags. setData takes the
 * mapping and passes it to the embedded filter-criteria panel. It then creates the pattern object
 * reflectively and fills the duration, threshold, publish and reject/suppress widgets from the
 * first action's configuration. getData reads the filter panel's key and conditions back into the
 * same mapping, parses the duration and threshold fields, and replaces all actions with one
 * start-correlator action built from them. filterPanel, notificationMapping and patternClass are
 * set only in setData, so it has to be called before getData or enableControls.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.correlation.StatefulPatternConfig;
import com.obviro.assure.emi.correlation.ICorrelationPattern;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGRadioButton;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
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

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base implementation of the generated frequency correlation form.
 */
public abstract class FrequencyCorrelationPanelGENERIC extends OWFCParentPanel
  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ICorrelatorDropinForm {
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null; //OWFC Extensibility
  /**
   * Holds the title returned by getTitle; only setTitle updates it, together with the superclass
   * title.
   */
  protected String Form1_title = "";
  /* COMPONENT VARIABLES */
  //Panel3
  public IOWGStandardPanel Panel3 = null;
  //Panel3txfTresholdCount
  protected String txfTresholdCount_text = new String();
  //txfTresholdCount
  public IOWGNumberTextField txfTresholdCount = null;
  //Panel3txfDuration
  protected String txfDuration_text = new String();
  //txfDuration
  public IOWGNumberTextField txfDuration = null;
    //Panel4
  public IOWGStandardPanel Panel4 = null;
  //Panel4rbSupress
  protected boolean rbSupress_selected;
  //rbSupress
  protected String rbSupress_text = new String();
  //rbSupress
  public IOWGRadioButton rbSupress = null;
  //Panel4rbReject
  protected boolean rbReject_selected;
  //rbReject
  protected String rbReject_text = new String();
  //rbReject
  public IOWGRadioButton rbReject = null;
  //Panel4cbPublish
  protected boolean cbPublish_selected;
  //cbPublish
  protected String cbPublish_text = new String();
  //cbPublish
  public IOWGCheckBox cbPublish = null;
  //Label4
  protected String Label4_text = new String();
  //Label4
  public IOWGLabel Label4 = null;
  //Label3
  protected String Label3_text = new String();
  //Label3
  public IOWGLabel Label3 = null;
  //Label2
  protected String Label2_text = new String();
  //Label2
  public IOWGLabel Label2 = null;
  //Label1
  protected String Label1_text = new String();
  //Label1
  public IOWGLabel Label1 = null;
  //Simple options
  public RCTitleBorderPanelGENERIC optionsRefPanel = null;
  /**
   * The embedded filter sub-form that setData assigns to filterPanel; afterwards both fields name
   * the same object.
   */
  public NotificationSimpleFilterCriteriaPanelGENERIC RefPanel1 = null;

  public void onShow() {
    super.onShow();
  }

  /* Interface APIS for RC Services */
  public abstract void getScreenData();
  /**
   * Invoked by action after storeModel so the screen reflects the event just stored.
   */
  public abstract void setScreenData();
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();
  /* Interface APIS for RC Services */
  
  public String patternClassName = "com.obviro.assure.correlation.patterns.FrequencyPattern";
  /**
   * Instantiated in setData from patternClassName via reflection; null before that or after a
   * failed load, yet getData dereferences it.
   */
  public ICorrelationPattern patternClass = null;
  public INotificationSimpleFilterCriteriaPanel filterPanel = null;
  /**
   * Assigned in setData and modified in place by getData, which returns this same instance.
   */
  public NotificationMappingNP notificationMapping = null;
  /**
   * default constructor
   */
  public FrequencyCorrelationPanelGENERIC() {
    setFrameworkName("");
    // The creation hook runs last in each constructor; subclass overrides run before the
    // subclass's own field initializers.
    onGenericCreate();
  }

  /**
   * constructor with the form id
   */
  public FrequencyCorrelationPanelGENERIC(String pId) {
    // The id is assigned before the hook runs, so onGenericCreate can read it.
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   * constructor with form properties
   */
  public FrequencyCorrelationPanelGENERIC(Hashtable pFormProps) {
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

  
  // IOWRuntimeForm implementation
  public void onCreate() {
    super.onCreate();
    
    
  }

  public void onClose() {
    super.onClose();
  }

  public void onGenericCreate() {
  }

  /**
   * after initializing the form components this methode can be used
   * to install additional event listeners or perform persistence
   * access as well as some initialization
   * @exception java.lang.Exception The exception description.
   */
  public void initListeners() throws Exception {
  }

  public abstract Vector readModel(String pModelName);

  public void storeModel(IOWRuntime pRuntimeObject) {
    // Forwards with a null key; action stores each incoming event through this overload.
    storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);

  public int getFormWidth() {
    // Fixed width of 498; the height below is fixed at 531.
    return 498;
  }

  public int getFormHeight() {
    return 531;
  }

  /**
   * Triggers which should be handled
   * @param pTriggerName The triggername with the event and the sender name.
 * @throws java.lang.Exception 
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
      String _triggerName = pTriggerName;
      // only "<sender>.<event>" triggers are passed on
      if (pTriggerName.indexOf(".") <= -1) {
        // Names lacking a dot, e.g. "refresh", are ignored without error; dotted names such as
        // "cbPublish.click" reach the superclass.
        return;
      } else
        super.handleTrigger(_triggerName);
    } catch
    (Exception ex) {
      throw ex;
    }
  }

  public void stopListeners() throws Exception {
    Component[] _comps = this.getComponents();
    // Walks direct children only; each child form is given this form's controller before its
    // listeners stop, and the cast assumes it is an OWFCParentPanel.
    for (int i = 0; i < _comps.length; i++)
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
  }


  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _imgInfo = new OWImageInfo();
    OWFormAssociationSet _associations = new OWFormAssociationSet();
    Vector _associatedObjectsVector = new Vector();

    // Sets just the form names, an empty tooltip and the title, all naming
    // FrequencyCorrelationPanel rather than this GENERIC base.
    _info.setFormName("FrequencyCorrelationPanel");
    _info.setFullFormName("com.obviro.assure.correlation.patterns.FrequencyCorrelationPanel");
    _info.setToolTipText("");
    _info.setTitle("FrequencyCorrelationPanel");

    return _info;
  }

  public String getTitle() {
    return Form1_title;
  }

  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title = pValue;
  }

  private void doButtonGroup1() throws Exception {
    
  }

  public void enableControls(boolean pEnable) {
    // Enabling affects the filter panel alone; the threshold, duration and option widgets are not
    // touched, and filterPanel must already be set by setData.
    filterPanel.enableControls(pEnable);
  }
  public IOWBaseBean getData() {
    // Copies only the notification key and conditions from the filter panel's bean; the mapping's
    // other properties are preserved.
    NotificationMappingNP _filterMappingNP = (NotificationMappingNP)filterPanel.getData();
    notificationMapping.setNotificationDefIdKey(_filterMappingNP.getNotificationDefIdKey());
    notificationMapping.setConditions(_filterMappingNP.getConditions());
    FrequencyPatternConfig _params = new FrequencyPatternConfig();
    _params.setPublishCorrelationEvent(cbPublish.isSelected());
    _params.setRejectTransient(rbReject.isSelected());
    _params.setSuppressTransient(rbSupress.isSelected());
    // Threshold text is parsed like the duration: "5" yields a threshold count of 5, while blank
    // or non-numeric text throws NumberFormatException.
    _params.setThresholdCount(Integer.parseInt(txfTresholdCount.getText()));
    StatefulPatternConfig _config = new StatefulPatternConfig();
    _config.setCorrelationPatternClassName(patternClassName);
    // With "60" in the duration field the interval becomes 60; the threshold and interval are
    // stored in separate config objects.
    _config.setInterval(Integer.parseInt(txfDuration.getText()));
    _config.setPatternParams(_params);
    ActionNP _actionNPC = new ActionNP();
    _actionNPC.setActionDataKey(patternClassName);
    // Fixed definition id EM:StartCorrelator plus the pattern class name as data key mark this
    // action's type and target pattern.
    _actionNPC.setActionDefIdKey("EM:StartCorrelator");
    // Uses the pattern object loaded in setData to derive the description from the parameters just
    // built.
    _actionNPC.setDescription(patternClass.getDisplayName(_params));
    // Name is message number 1 fetched under the pattern class name.
    _actionNPC.setName(OWMSGQuery.fetchMessageByNumber(1L, patternClassName));
    _actionNPC.setParams(_config);
    // Clearing first means the mapping returned carries exactly one action, the one created here.
    notificationMapping.getActions().clear();
    notificationMapping.getActions().add(_actionNPC);
    
    return notificationMapping;
  }
  public String getDisplayName() {
    return null;
  }
  public boolean isDataValid() {
    // Always accepts, so malformed numbers in either text field are only caught when getData
    // parses them.
    return true;
  }
  public void setData(IOWBaseBean pData) {
    // Kept before any other step so getData later edits this same bean; a
    // non-NotificationMappingNP argument throws ClassCastException.
    notificationMapping = (NotificationMappingNP)pData;
    ((IRCTitleBorderPanel)optionsRefPanel).setBorderTitle("RC_NOTIFICATION", 42);
    
    // From here on, filterPanel and RefPanel1 are the same sub-form, which gets the launcher
    // before it gets the mapping.
    filterPanel = RefPanel1;
    ((OWFCParentPanel)filterPanel).setFormLauncher(this.getFormLauncher());
    
    // The filter panel gets the full mapping first, so its criteria appear even if no action
    // follows.
    filterPanel.setData(notificationMapping);
    try {
      // A failed load is only printed; patternClass keeps its previous value, null if setData has
      // not succeeded before.
      patternClass = (ICorrelationPattern)Class.forName(patternClassName).newInstance();
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    // Null mapping, null action list or an empty list leaves the pattern widgets as they were;
    // otherwise just the first action is used.
    if (notificationMapping!= null && notificationMapping.getActions() != null && notificationMapping.getActions().size() > 0) {
      ActionNP _action = (ActionNP)notificationMapping.getActions().get(0);
      if (_action != null) {
        // Expects a StatefulPatternConfig wrapping a FrequencyPatternConfig, the same pair getData
        // produces; any other type throws ClassCastException.
        StatefulPatternConfig _config = (StatefulPatternConfig)_action.getParams();
        FrequencyPatternConfig _params = (FrequencyPatternConfig)_config.getPatternParams();
        // Numbers are shown via string concatenation, e.g. interval 60 shows "60", which getData
        // parses back to 60.
        txfDuration.setText("" + _config.getInterval());
        cbPublish.setSelected(_params.getPublishCorrelationEvent());
        rbReject.setSelected(_params.getRejectTransient());
        rbSupress.setSelected(_params.getSuppressTransient());
        // The threshold is restored last, e.g. a count of 5 becomes "5" in its field.
        txfTresholdCount.setText("" + _params.getThresholdCount());
      }
    }
  }

  public void action(OWEvent pEvent) { //OWFC
    // The event is stored first, so the following setScreenData call refreshes from data that
    // includes it.
    storeModel(pEvent);
    setScreenData();
  }

  public void exceptionOccurred(Exception pException) { //OWFC
    // Exceptions are printed only; nothing on the form changes.
    pException.printStackTrace();
  }

  public void disconnectOccurred(String pFailureDescription) { //OWFC
    // Only the failure description is written to standard error; the form takes no further action.
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }

}
