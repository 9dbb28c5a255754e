/*
 * Abstract base of an alarm-severity drop-in panel. It holds three widgets: a bordered panel, a
 * severity label and a count label. It also holds the cached title and label texts, while a
 * subclass creates the widgets and supplies the screen-data and model methods. Callers push values
 * through the setSeverity methods, which write straight into the widgets, so the widgets must
 * exist before any of those calls. Framework events reach action, which stores the event and then
 * copies the cached texts back onto the labels; exceptions and disconnects are only printed.
 */
package com.obviro.assure.alarm;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;

public abstract class AlarmSeverityDropinGENERIC extends OWFCParentPanel  implements com.obviro.runtime.IOWEventListener,com.obviro.runtime.IOWFormUserMethods,com.obviro.runtime.IOWRuntimeForm, IAlarmSeverityDropin {

 private String id = null;
 private int editMode = 1;
 private IOWRuleEngineClient ruleEngineClient = null;
   public void onShow() {
        super.onShow();
  }
   public abstract void getScreenData();

 
   public abstract void setScreenData();
    public abstract void setReference(boolean isReference);

    public abstract boolean getReference();
 
    /**
     * An OWF extension point to specifically allow for an extra code after the call to constructor.
     */
    public void onGenericCreate() {}
 /**
  * Runs after the parent's no-argument constructor. onGenericCreate is called last here but before
  * any subclass constructor body, so in the shown subclass pnlSev, txtCount and txtSeverity are
  * still null when the hook runs.
  */
 public AlarmSeverityDropinGENERIC() {
        setFrameworkName("");
        onGenericCreate();
    }

   /**
     * Generic Form Constructor.
     */
    public AlarmSeverityDropinGENERIC(String pId) {
        // The id is set before the framework name and the hook, so it is already in place when
        // onGenericCreate runs.
        setId(pId);setFrameworkName("");
        onGenericCreate();
    }

   /**
    * The form properties go to the parent constructor; the same empty framework name and hook call
    * follow as in the other constructors.
    */
   public  AlarmSeverityDropinGENERIC(java.util.Hashtable pFormProps) {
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
     public void initListeners() throws Exception { 
  }
    /**
     * readModel implementation.
     * @param - pName  String storeModel identifier
     */
    public abstract java.util.Vector readModel(String pName);
    /**
     * store the model via OWF's mechanisms, using the name of the class
     */
    public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }
    /**
     * Stores the model under the passed-in storeModel identifier.
     * @param objectName - storeModel identifier, may be 'null'
     * @param runtimeObject - the runtime object
     */
    public abstract void storeModel(java.lang.String objectName, com.obviro.runtime.IOWRuntime runtimeObject);
    /**
     * Returns the designed width of the form.
     */
    public int getFormWidth() {
        return 50;
    }

    /**
     * Returns the designed height of the form.
     */
    public int getFormHeight() {
        return 4;
    }

    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            // A name with no dot ends here silently: "refresh" is dropped, while "pnlSev.click" is
            // passed on to the parent's handler.
            if (pTriggerName.indexOf(".") <= -1) {
                return;
            } else {
                super.handleTrigger(pTriggerName);
            }
        } catch (Exception pE) {
            throw pE;
        }
    }
     public void stopListeners() throws Exception {
        // Only direct children are visited. Each child form first receives this form's controller,
        // so it stops its listeners under the same controller.
        java.awt.Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
  }
    /**
     * Static, so callers can read the form's names and its empty tooltip and title without
     * building the panel; each call returns a new info object.
     */
    public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo() {
        com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
        com.obviro.common.widget.components.OWImageInfo _imgInfo = null;
        _imgInfo = new com.obviro.common.widget.components.OWImageInfo();
        _imgInfo = null;
        com.obviro.runtime.OWFormAssociationSet _formAssocs = new com.obviro.runtime.OWFormAssociationSet();
        java.util.Vector<String[]> _assocVec = null;
        _assocVec = new java.util.Vector<String[]>();
        // Short and fully qualified names differ only by the package prefix; the title reuses the
        // short name.
        _info.setFormName("AlarmSeverityDropin");
        _info.setFullFormName("com.obviro.assure.alarm.AlarmSeverityDropin");
        _info.setToolTipText("");
        _info.setTitle("AlarmSeverityDropin");
        return _info;
    }


       public String getTitle() {
        // Returns the copy cached by setTitle, not a value read back from the parent.
        return Form1_title;
    }

       public void setTitle(String pValue) {
        // The parent is updated first and the cache second, so after each call getTitle matches
        // what was passed to the parent.
        super.setTitle(pValue);
        Form1_title = pValue;
    }
   protected String Form1_title = "";


 /**
  * Created by the subclass's onCreate and null before then, so the setSeverity methods below throw
  * NullPointerException if called earlier.
  */
 public IOWGStandardPanel pnlSev = null;
   /**
    * Cached label texts: getScreenData fills them from the labels and setScreenData writes them
    * back.
    */
   protected String txtCount_text = new String();
   public IOWGLabel txtCount = null;
    protected String txtSeverity_text = new String();
   public IOWGLabel txtSeverity = null;





  public void setSeverityBackgroundColor(java.awt.Color pColor){
    pnlSev.setBackground( pColor );
}
  public void setSeverityCount(int count){
    // Writes the label directly and leaves txtCount_text untouched. So setSeverityCount(7) shows
    // "7" only until a later setScreenData, such as the one in action, puts the cached text
    // (initially "0") back.
    txtCount.setText(""+count);
}
  public void setSeverityForegroundColor(java.awt.Color pColor){
    // Both labels share this colour; the panel background is set separately by
    // setSeverityBackgroundColor.
    txtCount.setForeground( pColor );
    txtSeverity.setForeground( pColor );}
  public void setSeverityLabel(String label){
    txtSeverity.setText(label);
}
              public void action( com.obviro.runtime.OWEvent pEvent ) {
        // The event is stored first, so setScreenData afterwards shows whatever storing left in
        // the cached texts.
        storeModel( pEvent );
        setScreenData();
    }

    public void exceptionOccurred( Exception pException ) {
        pException.printStackTrace();
    }

    public void disconnectOccurred( String pFailureDescription ) {
        System.err.println( "A disconnect occurred, reason: " + pFailureDescription );
    }
}
