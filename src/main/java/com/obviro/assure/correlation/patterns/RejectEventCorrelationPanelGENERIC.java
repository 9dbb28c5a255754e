package com.obviro.assure.correlation.patterns;

import com.obviro.assure.correlation.StatelessPatternConfig;
import com.obviro.assure.emi.correlation.ICorrelationPattern;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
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
 * Base panel for configuring a reject-event correlation. It wraps a notification
 * filter panel and builds the correlator action for the notification mapping.
 */
public abstract class RejectEventCorrelationPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ICorrelatorDropinForm
{
    
    private String id = null;

    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;

  protected String Form1_title="";


  /* sub-panel declarations */
  public NotificationSimpleFilterCriteriaPanelGENERIC RefPanel1 = null;

  @Override
  public void onShow()
  {
    super.onShow();
    return;
  }
  
  
  /**
   * Read used to check/control component states.
   * 
   */
  public abstract void getScreenData();

  public abstract void setScreenData();

  /* Filtered Reference API */
  public abstract void setReference(boolean fromReference);
  public abstract boolean getReference();


  public String patternClassName = "com.obviro.assure.correlation.patterns.RejectEventPattern";
  public ICorrelationPattern patternClass = null;
  public INotificationSimpleFilterCriteriaPanel filterPanel = null;
  public NotificationMappingNP notificationMapping = null;


  public RejectEventCorrelationPanelGENERIC()
  {
    super();
    setFrameworkName("");
    // Called from every constructor, so an override runs before subclass fields are initialised.
    onGenericCreate();
  }


  public RejectEventCorrelationPanelGENERIC(String pId)
  {
    super();
    // This constructor uses the no-argument superclass constructor and then assigns the id.
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }


  public RejectEventCorrelationPanelGENERIC(Hashtable pFormProps)
  {
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }
  
  
  @Override
  public void onCreate()
  {
    super.onCreate();
  }
  
  
  @Override
  public void onClose()
  {
    super.onClose();
  }


  /**
   * Call back to add development functionality to the display area.
   */
  public void onGenericCreate()
  {
    /* generic object... for use with external objects */

  }
  
  
  @Override
  public void initListeners()throws Exception
   {
   }
  


  public abstract Vector readModel(String pSelectionKey);
 
  
  /**
   * Stores the model data without a selection key.
   */
  public void storeModel(IOWRuntime pRuntimeObject)
  {
    // Delegates with a null selection key.
    storeModel(null, pRuntimeObject);
  }
  

  
  public abstract void storeModel(String pSelectionKey, IOWRuntime pRuntimeObject);
  
  
  public int getFormWidth()
  {
    return 498;
  }


  public int getFormHeight()
  {
    return 531;
  }


  @Override
  public void handleTrigger(String pTriggerName)throws Exception
  {
    try {
      // Only qualified trigger names are passed on
      int _test = pTriggerName.indexOf(".");
      // Names without a dot return silently. Only qualified names reach the superclass.
      if (_test <= -1)
      {
        return;
      }
      
    super.handleTrigger(pTriggerName);
    }
    
    catch(Exception ex)
    {
    	// Rethrows the same exception unchanged.
    	throw ex;
    }
}


  @Override
  public void stopListeners() throws Exception
  {
    // Get the child panels and get rid of their listeners to the form controller
    Component[] _comps = this.getComponents();

    for (int i = 0; i < _comps.length; i++)
    {
      // A child implementing IOWRuntimeForm is also cast to OWFCParentPanel, so it must extend
      // that class or a ClassCastException follows. Its controller is reassigned before its
      // listeners are stopped.
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }
 

  static public OWRuntimeFormInfo getRuntimeFormInfo()
  {
    OWRuntimeFormInfo _rti = new OWRuntimeFormInfo();
    OWImageInfo _img2 = new OWImageInfo();
    OWFormAssociationSet _set = new OWFormAssociationSet();
    Vector _vec = new Vector();

    _rti.setFormName("RejectEventCorrelationPanel");
    _rti.setFullFormName("com.obviro.assure.correlation.patterns.RejectEventCorrelationPanel");
    _rti.setToolTipText("");
    _rti.setTitle("RejectEventCorrelationPanel");
    // Only the names, title and tooltip are set, and a new object is built on each call.
    return _rti;
  }


  public String getTitle()
  {
    return Form1_title;
  }

  @Override
  public void setTitle(String p1)
  {
    super.setTitle(p1);
    Form1_title = p1;
  }
  
  /**
   * Enables or disables the controls of the filter panel.
   */
  @Override
  public void enableControls(boolean pStatusChanged)
  {
      // filterPanel is null until setData runs.
      filterPanel.enableControls(pStatusChanged);
  }
  
  /**
   * Copies the filter panel's data into the notification mapping and replaces its
   * actions with a single correlator action for the reject-event pattern.
   */
  @Override
  public IOWBaseBean getData()
  { 
      
      // Requires setData first, because filterPanel, notificationMapping and patternClass are all
      // assigned there.
      NotificationMappingNP _filterMappingNP = (NotificationMappingNP) filterPanel.getData();
    
      notificationMapping.setNotificationDefIdKey(_filterMappingNP.getNotificationDefIdKey());
      notificationMapping.setConditions(_filterMappingNP.getConditions());
  
    // A new default config is built on every call. The panel passes no parameters to the pattern.
    RejectEventPatternConfig _patternConfig = new RejectEventPatternConfig();
  
    // The "action" wraps the pattern parameters.
    StatelessPatternConfig _config = new StatelessPatternConfig();
    _config.setCorrelationPatternClassName(patternClassName);
    _config.setPatternParams( _patternConfig);
  
    ActionNP _actionNPC = new ActionNP();
    _actionNPC.setActionDataKey( patternClassName);
    _actionNPC.setActionDefIdKey( "EM:Correlator");
    // patternClass stays null if instantiation in setData failed.
    _actionNPC.setDescription( patternClass.getDisplayName(_patternConfig));
    // The action name is message number 1, looked up with the pattern class name.
    _actionNPC.setName( OWMSGQuery.fetchMessageByNumber(1L, patternClassName));
    _actionNPC.setParams(_config);
  
    // Any existing actions are removed, so the mapping ends with exactly one correlator action.
    notificationMapping.getActions().clear();
    notificationMapping.getActions().add(_actionNPC);
    
    return notificationMapping;
    
  }
  
  /**
   * Return the title display name, if required.
   */
  public String getDisplayName()
  {
    return null;
  }
  
  public boolean isDataValid()
  {
    return true;
  }
  
  
  /**
   * Loads the notification mapping into the filter panel and instantiates the
   * pattern class.
   */
  @Override
  public void setData(IOWBaseBean baseBean)
  {
    notificationMapping = (NotificationMappingNP)baseBean;
    // filterPanel aliases RefPanel1. That panel must be non-null and must also be an
    // OWFCParentPanel for the cast below.
    filterPanel = RefPanel1;
    ((OWFCParentPanel)filterPanel).setFormLauncher(getFormLauncher());
    filterPanel.setData(notificationMapping);
    try 
    {
      // Instantiated by reflection from patternClassName. A failure is only printed, and
      // patternClass keeps its previous value, which is null on the first call.
      patternClass = (ICorrelationPattern) Class.forName( patternClassName).newInstance();
    } 
    catch (Exception _e) {
    _e.printStackTrace();
    }
  }
  
  
  
  public void action(OWEvent anEvent)
  {
    // Process an event in the form.
    storeModel(anEvent);
    // The screen is refreshed only after the event has been stored.
    setScreenData();
  }


  public void exceptionOccurred(Exception ex)
  {
    ex.printStackTrace();
  }


  public void disconnectOccurred(String failureDescription)
  {
    System.err.println("A disconnect occurred, reason: " + failureDescription);
  }
  
}
