/*
 * Swing form whose entire content is one AlarmSeverityFormJAVAGUI held in RefPanel1, placed in the
 * centre of a border layout. Every constructor calls onCreate. onCreate clears the children, sizes
 * the form, creates and adds RefPanel1, and then applies setGUIDefaults. Each lifecycle hook wraps
 * a reference-panel pass, named after that hook, between its pre_ and post_ hooks. Listeners are
 * started by searching nested containers for runtime forms and stopped on direct children only.
 * The reflection helpers find a child component by name before reading a property, writing a
 * property or calling a method on it.
 */
package com.obviro.assure.selfmgmt;

import com.obviro.assure.alarm.AlarmSeverityFormJAVAGUI;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class SelfSeverityFormJAVAGUI extends SelfSeverityFormGENERIC  {

    MouseEvent mouseEvent = null;

    /**
     * Backs getReference and setReference; false by default, so the form starts as not the root
     * panel.
     */
    boolean isReference = false;

    public SelfSeverityFormJAVAGUI() {

      // Any failure while building the GUI is printed and rethrown unchecked, so a half-built form
      // is never returned.
      try {
        onCreate();
      }
      catch ( Exception _e) { _e.printStackTrace(); throw new RuntimeException("Error during construction of form : "+this.getClass().getName()); }
    }

    public SelfSeverityFormJAVAGUI(String pId) {
        super(pId);

        try {
          onCreate();
        }
        catch ( Exception _e) { _e.printStackTrace(); throw new RuntimeException("Error during construction of form : "+this.getClass().getName()); }
    }

    public SelfSeverityFormJAVAGUI(java.util.Hashtable pFormProps) {
        super(pFormProps);

        try {
          onCreate();
        }
        catch ( Exception _e) { _e.printStackTrace(); throw new RuntimeException("Error during construction of form : "+this.getClass().getName()); }
    }

    /**
     * Each call wraps the given work in a new OWFormThread.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
      return new OWFormThread(pWork);
    }

    public int getFormType() {
      return 1;
    }

    public void onShow()  {
      pre_onShow();
      checkComponentInstancesForReferencePanel(this, "onShow");
        // Re-applies the stored title, which is empty after onCreate unless setTitle was called
        // since, so the superclass title stays in step with it.
        setTitle(Form1_title);
        post_onShow();
    }

    public void onClose() {
        pre_onClose();

        // The superclass close runs before the reference-panel pass. A failure in stopListeners is
        // only printed, so post_onClose still runs.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");

        try {
            stopListeners();
        } catch (Exception _e) { _e.printStackTrace(); }
        post_onClose();
    }

    public void onVisible()  {
     pre_onVisible();
     checkComponentInstancesForReferencePanel(this, "onVisible");
     post_onVisible();
    }

    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
     if ( getFormController() != null ) { getFormController().setBusy(true); }
    if ( getFormController() != null ) { getFormController().setBusy(false); }

        post_onActivate();
    }

    public void onDeactivate() {
      pre_onDeactivate();
      checkComponentInstancesForReferencePanel(this, "onDeactivate");
      post_onDeactivate();
    }

    public void onInit() {
      pre_onInit();

      // Superclass initialisation runs before the reference-panel pass and the post_ hook.
      super.onInit();
      checkComponentInstancesForReferencePanel(this, "onInit");

      post_onInit();
    }

    public void setGUIDefaults() {
        pre_setGUIDefaults();
      checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

      ((com.obviro.assure.alarm.AlarmSeverityFormJAVAGUI)RefPanel1).setPreferredSize(new Dimension(600, 10));
      ((com.obviro.assure.alarm.AlarmSeverityFormJAVAGUI)RefPanel1).setName("RefPanel1");
      ((com.obviro.assure.alarm.AlarmSeverityFormJAVAGUI)RefPanel1).setBounds(new Rectangle(0, 0, 600, 10));
        // The preferred size and bounds set just above use the same 600 by 10 that
        // getPreferredSize returns for this form.
        RefPanel1.setTabIndex(-1);
        OWThemeUtility.setForeground(RefPanel1, new javax.swing.plaf.ColorUIResource(-13421773));
        OWThemeUtility.setBackground(RefPanel1, new javax.swing.plaf.ColorUIResource(-3223858));
        RefPanel1.setEnabled(true);
        RefPanel1.setAllowDrop(false);
        RefPanel1.setAllowDrag(false);
        RefPanel1.setVisible(true);
        RefPanel1.setOpaque(true);

      OWThemeUtility.setFont(RefPanel1,new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

          post_setGUIDefaults();
    }

    public void onCreate(){
      super.onCreate();

        // Clearing first means a repeated onCreate replaces the child panel instead of adding a
        // second one beside it.
        removeAll();
        // Takes the width and height from the generic parent, 610 by 9, not from the 600 by 10
        // preferred size.
        setSize(super.getFormWidth(), super.getFormHeight());

        OWBorderLayout _layout = new OWBorderLayout();
        setLayout(_layout);
      setAllowDrag(false);
      setAllowDrop(false);

      try {
        // The theme lookup and background sit in a try block, so a theme failure is printed and
        // construction continues.
        com.obviro.common.guiutil.OWThemeUtility.getInstance();
         OWThemeUtility.setBackground(this, new Color(-3223858));
        }
        catch (Exception _e) { _e.printStackTrace(); }
        setName("Form1");
        Form1_title = "";

        // A new panel is created on every onCreate. The parent's delegating methods, such as
        // close, create and performAction, act on whichever instance this field holds.
        RefPanel1 = new AlarmSeverityFormJAVAGUI();
        ((com.obviro.assure.alarm.AlarmSeverityFormJAVAGUI)RefPanel1).setName("RefPanel1");

      OWBorderConstraints _RefPanel1Constraints = new OWBorderConstraints();
      // Centre placement lets the panel take the space the border layout gives it. The 20 by 20
      // values only apply as constraint hints.
      _RefPanel1Constraints.position = "Center";
      _RefPanel1Constraints.useDefaultSize = true;
      _RefPanel1Constraints.preferredHeight = 20;
      _RefPanel1Constraints.preferredWidth = 20;
  
      add((com.obviro.assure.alarm.AlarmSeverityFormJAVAGUI)RefPanel1, _RefPanel1Constraints);
 
        // Defaults are applied after the add, so RefPanel1 already exists and is attached.
        setGUIDefaults();

      post_onCreate();
    }

    /**
     * Only the reference-panel pass happens here; no model data is read from the screen.
     */
    public void getScreenData(){

        checkComponentInstancesForReferencePanel(this, "getScreenData");
    }

    public void setScreenData(){
        checkComponentInstancesForReferencePanel(this, "setScreenData");
    }

    /**
     * A runtime-form child first receives this form's controller and then its initListeners call,
     * and the search does not go inside it. Any other container is searched recursively, so a
     * runtime form nested in a plain panel is still reached.
     */
    private void initAllCompsListeners(Component [] pComps) throws Exception {
      for ( int i = 0; i < pComps.length; i++ ) {
        if ( pComps[i] instanceof IOWRuntimeForm ) {
          ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
          ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
        }
        else if ( pComps[i] instanceof Container ) {
          initAllCompsListeners(((Container)pComps[i]).getComponents());
        }
      }
    }

    public void initListeners() throws Exception {
      // The parent's initListeners does nothing, so all listener start-up comes from the recursive
      // search.
      super.initListeners();
    
      Component[] _comps = getComponents();
      initAllCompsListeners(_comps);
    }

    public void setReference(boolean pIsReference) {

      isReference = pIsReference;
    }

    public boolean getReference() {

      return isReference;
    }

    public void stopListeners() throws Exception {

      super.stopListeners();

        // Unlike initialisation, only direct children are checked here, so runtime forms nested
        // inside plain containers are not reached.
        Component[] _comps = getComponents();
        for ( int i = 0; i < _comps.length; i++ )
      if ( _comps[i] instanceof IOWRuntimeForm ) {
           ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
          ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
   }

    /**
     * A fixed 600 by 10, whatever the contents are.
     */
    public java.awt.Dimension getPreferredSize() {
        return new java.awt.Dimension(600, 10);
    }

    public java.lang.Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws java.lang.Exception {

      // Looks up a child by the name given through setName, such as "RefPanel1"; a null result
      // becomes a checked exception that includes the name.
      Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if ( _comp == null ) { throw new java.lang.Exception(pComponentName+" is an invalid component name!"); }

      // The property is read by reflection on the component that was found.
      return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName, String pPropertyName, java.lang.Object pPropertyValue) throws java.lang.Exception {
      Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if ( _comp == null ) { throw new java.lang.Exception(pComponentName+" is an invalid component name!"); }

      OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    public java.lang.Object callGUIMethod(String pComponentName, String pMethodName, java.lang.Object pParam) throws java.lang.Exception {

      Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if ( _comp == null ) { throw new java.lang.Exception(pComponentName+" is an invalid component name!"); }

      // Calls the named method on the component by reflection with a single argument and returns
      // its result.
      return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    /**
     * Always returns a new empty Vector, whatever name is given.
     */
    public Vector readModel(String pName) {
      return new Vector();
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject){
      Object _obj = null;

    }

}
