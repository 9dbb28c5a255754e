package com.obviro.assure.selfmgmt;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.redcell.rci.layout.IRCDockingForm;
import com.obviro.redcell.rci.layout.IRCDockingPanel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Vector;

/**
 * Generic form framework panel for the default generic framework form.  Can be activated
 * to display one (and only one) usecase panel on a form.
 */
public abstract class SelfSeverityFormGENERIC extends com.obviro.common.widget.components.OWFCParentPanel  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCDockingPanel  {

   private String id = null;
   private int editMode = 1;
   private com.obviro.core.ejb.ruleengine.IOWRuleEngineClient ruleEngineClient = null;
    /** form title.
    @see getTitle */
    protected String Form1_title = "";
    /** Use case panel. */
    public com.obviro.assure.alarm.AlarmSeverityFormGENERIC RefPanel1 = null;

    /** Invoked when the form is activated, this code is not for users!
    */
    public void onShow() {
        super.onShow();
    }

    /** Called when necessary for a form to pull data from the screen. This
    method should be called within the block of OWEditLock.open/close calls.
    */
    public abstract void getScreenData();

    /** Called when necessary for a form to push data to the screen. This
    method should be called within the block of OWEditLock.open/close calls.  The model should
    be updated before calling this method. For instance. in the following code model==button is used to verify that
    the button is consistent with the current model, the setScreenData method is recursive...

    <pre>
    ...
    if ( event.getEventName().equals("action") && event.eventObjectEquals(button) && (model == button) ){
    model = button; //Set model BEFORE calling setScreenData
    setScreenData();
    }
    ...
    </pre>
    */
    public abstract void setScreenData();
/**
 * Method to set whether or not this panel is the top level (root) panel in an application.  Top-level
 * panels are defined as being owned by the ApplicationWindowFrame.
 * @param pIsReference boolean value of the reference flag to be set.
 */
    public abstract void setReference(boolean pIsReference);
/**
 * Method to retrieve the referenced flag for this panel.
 * @return true if this panel is the top level (root) panel.
 */
    public abstract boolean getReference();

    /** Constructor Default Constructor
    */
    public SelfSeverityFormGENERIC(){

        setFrameworkName("");
        // Called from the constructor, so an override in a subclass runs before that subclass's
        // own field initializers.
        onGenericCreate();

    }

  /** Constructor
  @param pId  typically the EJB ObjectID */
    public SelfSeverityFormGENERIC(String pId){
        setId(pId);

        setFrameworkName("");
        onGenericCreate();

    }

    /** Constructor
    @param pFormProps hashtable of properties passed during creation by launcher */
    public SelfSeverityFormGENERIC(java.util.Hashtable pFormProps) {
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

    public abstract Vector readModel(String pName);

    public void storeModel(IOWRuntime pRuntimeObject){
        // Delegates with a null object name.
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

    /**
     * These 610 x 9 values size the form in SelfSeverityFormJAVAGUI.onCreate. That differs from
     * its 600 x 10 preferred size.
     */
    public int getFormWidth() { return 610; }
    public int getFormHeight() { return 9; }

    public void handleTrigger(String pTriggerName) throws Exception {

        try {

            // Trigger names without a dot (indexOf gives -1) are ignored. Only dotted names reach
            // the superclass.
            if ( pTriggerName.indexOf(".") <= -1 ) { return; }

            super.handleTrigger(pTriggerName);

            return;
        }
        catch(Exception pException) { throw pException; }
    }

    public void stopListeners() throws Exception {

        // Only direct children are visited here, not nested containers. Each IOWRuntimeForm child
        // must also be an OWFCParentPanel, or the cast throws ClassCastException. The child gets
        // this form's controller before it is stopped.
        Component[] _comps = getComponents();
        for ( int i = 0; i < _comps.length; i++ )
         if ( _comps[i] instanceof IOWRuntimeForm ) {
           ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
               ((IOWRuntimeForm)_comps[i]).stopListeners();
         }

    }

    public static OWRuntimeFormInfo getRuntimeFormInfo() {
      OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
            OWImageInfo icon = new OWImageInfo();
      OWFormAssociationSet association = new OWFormAssociationSet();
      Vector<Class> classes = new Vector<Class>();

      _info.setFormName("SelfSeverityForm");
      // Fully qualified name of the concrete SelfSeverityForm class, not of this abstract class.
      _info.setFullFormName("com.obviro.assure.selfmgmt.SelfSeverityForm");
      _info.setToolTipText("");
      _info.setTitle("SelfSeverityForm");

      return _info;
    }

    public String getTitle() {
        return Form1_title;
    }

    public void setTitle(String pValue) {

      // Keeps Form1_title in step so getTitle returns what was set.
      super.setTitle(pValue);
      Form1_title = pValue;
    }

    public void actionPerformed() {
    }

    /** Close the form.
    */
    public void close() {

        // RefPanel1 is null until a subclass assigns it; SelfSeverityFormJAVAGUI does so in
        // onCreate. This and every delegate below dereference it without a check.
        RefPanel1.close();
    }

    /** Create the form.
    @param pLauncher launcher from where the form was launched
    @param pDockingForm    docking information
    @param pLayoutComponent layout component from launcher
    */
    public void create(IOWFormLauncher pLauncher, IRCDockingForm pDockingForm,
    com.obviro.redcell.layout.RCLayoutComponentNPC pLayoutComponent) {

        // EMS mode is set before create runs.
        RefPanel1.setIsEMS(true);
        RefPanel1.create(pLauncher, pDockingForm, pLayoutComponent);
    }

    /** Get action list.
    @return action list
    */
    public java.util.List getActionList() {
        return RefPanel1.getActionList();
    }

    public String getExtendedTitle() {
        return RefPanel1.getExtendedTitle();
    }

    public String getHelpId() {
        return RefPanel1.getHelpId();
    }

    public com.obviro.redcell.layout.RCActionMenuItemNPC[] getOptionList() {
        return RefPanel1.getOptionList();
    }

    /** Perform an action.
    @param pAction action
    */
    public void performAction(String pAction) {
        RefPanel1.performAction(pAction);
    }

    /** Refresh actions.
    */
    public void refreshActions() {
        RefPanel1.refreshActions();
    }

    /** Set docking data.
    @param pData data passed to docking window
    */
    public void setData(java.util.List pData) {
        RefPanel1.setData(pData);
    }

    /** Set selection manager used by docking window.
    @param pSelectionMgr selection manager
    */
    public void setSelectionMgr(com.obviro.redcell.rci.layout.ILayoutSelectionMgr54 pSelectionMgr) {
        RefPanel1.setSelectionMgr(pSelectionMgr);
    }

    /** This method is called by the nbEvent controller or OR object whenever
    an expected event occurs.
    @param pEvent  - Java Observer event.
    */
    public void action(OWEvent pEvent) {

        // Updates the model first, then pushes it to the screen, the order setScreenData requires.
        // The event goes through storeModel(IOWRuntime), so the object name is null.
        storeModel(pEvent);
        setScreenData();
    }

    /** This method is invoked by the nbEvent controller when an exception
    occurs during a monitored event.
    @param pException  - exception that occurred during event processing.
    */
    public void exceptionOccurred(java.lang.Exception pException) {

        // Exceptions are only printed, never propagated to the caller.
        pException.printStackTrace();
    }

    /** This method is invoked by the nbEvent controller when a server
    disconnect occurs
    @param pFailureDescription  - Description of disconnect
    */
    public void disconnectOccurred(String pFailureDescription) {

        // A disconnect is only reported on stderr. No recovery is attempted here.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

}
