/*
 * Abstract outer panel for the manual-suppress form: it declares four panels and a reference to
 * the wrapped frm_ManuallySuppressGENERIC form, reports a fixed size of 411 by 185 and static form
 * metadata, and passes the form launcher on to the wrapped form. It handles no trigger names of
 * its own, and like the inner form it stores server events through storeModel and then shows them
 * with setScreenData.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.runtime.OWEvent;

public abstract class frm_ManuallySuppressWrapperGENERIC extends com.obviro.common.widget.components.OWFCParentPanel implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm {
  private java.lang.String id=null;
  private int editMode=1;
  private com.obviro.core.ejb.ruleengine.IOWRuleEngineClient ruleEngineClient=null;

  protected java.lang.String Form1_title="";
  public com.obviro.common.widget.components.interfaces.IOWGStandardPanel Panel1= null;
  public com.obviro.common.widget.components.interfaces.IOWGStandardPanel Panel2= null;
  public com.obviro.common.widget.components.interfaces.IOWGStandardPanel Panel3= null;
  public com.obviro.common.widget.components.interfaces.IOWGStandardPanel Panel4= null;

  /**
   * Starts null and must be assigned before setFormLauncher is called, since that method forwards
   * to it.
   */
  public com.obviro.assure.alarm.nesting.frm_ManuallySuppressGENERIC wrappedPanel=null;

  public void onShow() {
    super.onShow();
  }

  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();

  public frm_ManuallySuppressWrapperGENERIC() {
    super();
    setFrameworkName("");
    onGenericCreate();
  }

  public frm_ManuallySuppressWrapperGENERIC(java.lang.String pId) {
    super();
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  public frm_ManuallySuppressWrapperGENERIC(java.util.Hashtable pFormProps) {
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
   * Empty hook, so unlike the inner form no widget models are built during construction.
   */
  public void onGenericCreate() {
  }

  public void initListeners() throws Exception{
  }

  public abstract java.util.Vector readModel(java.lang.String pModelName);
  /**
   * Passes null as the model name, so implementations of the two-argument version must accept it.
   */
  public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject){
    storeModel(null, pRuntimeObject);
  }
  public abstract void storeModel(java.lang.String pModelName, com.obviro.runtime.IOWRuntime pRuntimeObject);

  public int getFormWidth(){
    return 411;
  }

  public int getFormHeight(){
    return 185;
  }

  /**
   * Only dotted names reach the superclass; every other trigger name is ignored, so this panel has
   * no local actions.
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
        return;
      }
      else {	
        return;
      }
    }  catch (java.lang.Exception _ex) {
      throw _ex;
    }
  }

  /**
   * Visits direct children only; each runtime-form child gets this panel's controller before its
   * listeners are stopped, and each such child must also be an OWFCParentPanel for the cast.
   */
  public void stopListeners() throws Exception {
    java.awt.Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
        ((com.obviro.common.widget.components.OWFCParentPanel) _comps[i]).setFormController(getFormController(),true);
        ((com.obviro.runtime.IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static metadata naming this wrapper form; the title equals the form name and the tooltip is
   * empty.
   */
  public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo() {
    com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
    com.obviro.common.widget.components.OWImageInfo imageInfo = new com.obviro.common.widget.components.OWImageInfo();
    com.obviro.runtime.OWFormAssociationSet formassocset = new com.obviro.runtime.OWFormAssociationSet();
    java.util.Vector realObjects = new java.util.Vector();
    _info.setFormName("frm_ManuallySuppressWrapper");
    _info.setFullFormName("com.obviro.assure.alarm.nesting.frm_ManuallySuppressWrapper");
    _info.setToolTipText("");
    _info.setTitle("frm_ManuallySuppressWrapper");
    return _info;
  }

  public java.lang.String getTitle() {
    return Form1_title;
  }

  /**
   * Caches the title so getTitle returns it; before any call, getTitle returns "".
   */
  public void setTitle(java.lang.String pValue) {
    super.setTitle(pValue);
    Form1_title =  pValue;
  }

  /**
   * Gives the launcher to both this panel and the wrapped form, so the wrapped form can open forms
   * through the same launcher.
   */
  public void setFormLauncher(com.obviro.common.widget.components.formlauncher.IOWFormLauncher pFormLauncher) {
    super.setFormLauncher(pFormLauncher);
    wrappedPanel.setFormLauncher(pFormLauncher);
  }

  
  /**
   * Method called when an event occurs on the server
   * 
   * @param pEvent the event from the server
   */
  public void action(OWEvent pEvent)
  {
	  // copy the data to the model
      storeModel(pEvent);

      // display the data
      setScreenData();
  }

  /**
   * Exceptions from the server side are printed and nothing else changes.
   */
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }

  
}
