/*
 * Abstract base for the manual-suppress form: it holds the widget references and their text
 * fields, fills the Combo1 list with four time units during construction, and routes named
 * triggers to methods that each send one message to a ManuallySuppressMediator. Every constructor
 * ends in onGenericCreate, so the combo models are built before a subclass constructor body runs.
 * handleTrigger passes dotted names to the superclass, runs the five known names itself, and after
 * each one tells the form controller not to use getScreenData. setFormMediator must be called
 * before the Cancel, KeyPress, OK or Config triggers arrive. Server events are stored through
 * storeModel and then shown with setScreenData, both left to subclasses.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.runtime.OWEvent;

public abstract class frm_ManuallySuppressGENERIC extends com.obviro.common.widget.components.OWFCParentPanel implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm {
  private java.lang.String id=null;
  private int editMode=1;
  private com.obviro.core.ejb.ruleengine.IOWRuleEngineClient ruleEngineClient=null;

  protected com.obviro.common.widget.components.explorer.OWExplorerModel Combo1StyleModel=null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel Combo1ColHeaderStyleModel=null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel Combo1RowHeaderStyleModel=null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer Combo1StyleRoot=null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer Combo1ColHeaderStyleRoot=null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer Combo1RowHeaderStyleRoot=null;
  /**
   * Selection state for Combo1 starts as empty strings rather than null, so code reading it before
   * any selection gets a usable value.
   */
  protected java.lang.String Combo1_selectedItem=new java.lang.String();
  protected java.lang.String Combo1_selectedText=new java.lang.String();
  protected java.lang.String Combo1_selectedValue=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGDataWidget Combo1=null;

  protected java.lang.String Form1_title="";
  /**
   * Each widget has a paired text field; the widget references stay null here until something
   * outside this class assigns them.
   */
  protected java.lang.String Label1_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel Label1= null;
  protected java.lang.String Label2_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel Label2= null;
  protected java.lang.String Label3_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel Label3= null;
  protected java.lang.String Label4_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel Label4= null;
  protected java.lang.String Label5_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel Label5= null;
  protected java.lang.String btnCancel_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGButton btnCancel= null;
  protected java.lang.String btnConfig_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGButton btnConfig= null;
  protected java.lang.String btnOk_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGButton btnOk= null;
  protected java.lang.String lblAvailableChars_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel lblAvailableChars= null;
  protected java.lang.String lblTitle_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGLabel lblTitle= null;
  protected java.lang.String taDescription_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGTextArea taDescription= null;
  public javax.swing.JScrollPane taDescriptionSCROLLPANE=null;
  protected java.lang.String tfTimeSpan_text=new java.lang.String();
  public com.obviro.common.widget.components.interfaces.IOWGNumberTextField tfTimeSpan= null;

  /**
   * Target of every trigger method below; it stays null until setFormMediator is called.
   */
  private com.obviro.assure.alarm.nesting.ManuallySuppressMediator formMediator;

  public void onShow() {
    super.onShow();
  }

  /**
   * Subclasses supply the moves between these fields and the widgets; action relies on
   * setScreenData to show stored data.
   */
  public abstract void getScreenData();
  public abstract void setScreenData();
  public abstract void setReference(boolean pReference);
  public abstract boolean getReference();

  public frm_ManuallySuppressGENERIC() {
    super();
    setFrameworkName("");
    // Running this in every constructor means the Combo1 models exist right after construction,
    // but it runs before any subclass field initializers.
    onGenericCreate();
  }

  public frm_ManuallySuppressGENERIC(java.lang.String pId) {
    super();
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  public frm_ManuallySuppressGENERIC(java.util.Hashtable pFormProps) {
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
   * A subclass that overrides this hook without calling super skips the Combo1 list setup.
   */
  public void onGenericCreate() {
    __Combo1Init();
  }

  public void initListeners() throws Exception{
  }

  public abstract java.util.Vector readModel(java.lang.String pModelName);
  /**
   * Passes null as the model name, so any implementation of the two-argument version must accept a
   * null name.
   */
  public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject){
    storeModel(null, pRuntimeObject);
  }
  public abstract void storeModel(java.lang.String pModelName, com.obviro.runtime.IOWRuntime pRuntimeObject);

  /**
   * Fixed design size of the form in pixels, 405 wide by 209 high.
   */
  public int getFormWidth(){
    return 405;
  }

  public int getFormHeight(){
    return 209;
  }

  /**
   * An unknown trigger name returns without doing anything, so a misspelled name fails quietly.
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
      // Any name containing a dot, for example "x.trgOK", goes to the superclass and is never
      // matched against the local names below.
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
        return;
      }
      // The trigger methods catch their own exceptions, so the controller flag is still cleared
      // even when sending the message fails.
      if (pTriggerName.equals("trgCancel")) {
        cancelMETHOD();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else if(pTriggerName.equals("trgKeyPress")) {
        keypressMETHOD();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else if(pTriggerName.equals("trgOK")) {
        okMETHOD();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else if(pTriggerName.equals("trgOnConfig")) {
        onConfigMETHOD();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      }
      else if(pTriggerName.equals("trgOnShow")) {
        onShowMETHOD();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      }
      else {	
        return;
      }
    }  catch (java.lang.Exception _ex) {
      throw _ex;
    }
  }

  /**
   * Only direct child components are visited; each one that is a runtime form first gets this
   * form's controller, then has its own listeners stopped, and that call can go further down if
   * the child does the same.
   */
  public void stopListeners() throws Exception {
    java.awt.Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; i++) {
      // A child that implements IOWRuntimeForm is cast to OWFCParentPanel, so such children must
      // also be panels of that type or the cast throws.
      if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
        ((com.obviro.common.widget.components.OWFCParentPanel) _comps[i]).setFormController(getFormController(),true);
        ((com.obviro.runtime.IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  /**
   * Builds the Combo1 list: one style named "styleCombo" and four root nodes that use it, in the
   * order minutes, hours, days, weeks.
   */
  private void __Combo1Init() {
    Combo1StyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
    Combo1ColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
    Combo1RowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);

    // The node roots are read back from the models, and nodes added to them below become the
    // visible entries.
    Combo1StyleRoot = Combo1StyleModel.getRoot();
    Combo1ColHeaderStyleRoot = Combo1ColHeaderStyleModel.getRoot();
    Combo1RowHeaderStyleRoot = Combo1RowHeaderStyleModel.getRoot();
    // This single style sets white background, dark grey bold Dialog font at size 10, and no drag
    // or drop; each node links to it by the style ID "styleCombo".
    com.obviro.common.widget.components.explorer.OWExplorerStyleInfo Combo1_styleCombo= new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
    Combo1_styleCombo.setDNDData(null);
    Combo1_styleCombo.setOWBorder(null);
    Combo1_styleCombo.setZIndex(0);
    Combo1_styleCombo.setAccelerator(null);
    Combo1_styleCombo.setActionCommand("");
    Combo1_styleCombo.setAllowDrag(false);
    Combo1_styleCombo.setAllowDrop(false);
    Combo1_styleCombo.setBackground(new java.awt.Color(255,255,255));
    Combo1_styleCombo.setComponentAttribState(null);
    com.obviro.common.widget.components.OWConstraintsInfo Combo1_styleComboconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
    Combo1_styleCombo.setConstraints(Combo1_styleComboconstraints);
    Combo1_styleCombo.setDisabledIcon(null);
    Combo1_styleCombo.setDisabledSelectedIcon(null);
    Combo1_styleCombo.setEditable(false);
    Combo1_styleCombo.setEnabled(true);
    Combo1_styleCombo.setFont(new java.awt.Font("Dialog.bold",java.awt.Font.BOLD,10));
    Combo1_styleCombo.setForeground(new java.awt.Color(51,51,51));
    Combo1_styleCombo.setGroupId(0);
    Combo1_styleCombo.setHeight(0);
    Combo1_styleCombo.setHelpID("");
    Combo1_styleCombo.setHorizontalAlignment(2);
    Combo1_styleCombo.setHorizontalTextPosition(0);
    Combo1_styleCombo.setIcon(null);
    Combo1_styleCombo.setMenuWidget(0);
    Combo1_styleCombo.setMessageID("");
    Combo1_styleCombo.setMnemonic(0);
    Combo1_styleCombo.setName("styleCombo");
    Combo1_styleCombo.setOnAction("");
    Combo1_styleCombo.setOnDragOff("");
    Combo1_styleCombo.setOnDropOn("");
    Combo1_styleCombo.setOnMouseClick("");
    Combo1_styleCombo.setOnMouseDoubleClick("");
    Combo1_styleCombo.setOnMousePopup("");
    Combo1_styleCombo.setOnNodeCollapsed("");
    Combo1_styleCombo.setOnNodeExpanded("");
    Combo1_styleCombo.setOnNodeWillCollapse("");
    Combo1_styleCombo.setOnNodeWillExpand("");
    Combo1_styleCombo.setOpaque(true);
    Combo1_styleCombo.setPressedIcon(null);
    Combo1_styleCombo.setReserved1Tag("");
    Combo1_styleCombo.setReserved2Tag("");
    Combo1_styleCombo.setRolloverEnabled(false);
    Combo1_styleCombo.setRolloverIcon(null);
    Combo1_styleCombo.setRolloverSelectedIcon(null);
    Combo1_styleCombo.setSelected(false);
    Combo1_styleCombo.setSelectedIcon(null);
    Combo1_styleCombo.setSort(0);
    Combo1_styleCombo.setSourceKey(null);
    Combo1_styleCombo.setSubThemeID("");
    Combo1_styleCombo.setTabIndex(0);
    Combo1_styleCombo.setTableWidget(0);
    Combo1_styleCombo.setTag("");
    Combo1_styleCombo.setTargetKeys(null);
    Combo1_styleCombo.setText("");
    Combo1_styleCombo.setThemeCompID("");
    Combo1_styleCombo.setThemeID("");
    Combo1_styleCombo.setToolTipText("");
    Combo1_styleCombo.setToolbarWidget(1);
    Combo1_styleCombo.setVerticalAlignment(0);
    Combo1_styleCombo.setVerticalTextPosition(0);
    Combo1_styleCombo.setVisible(true);
    Combo1_styleCombo.setWidth(0);
    Combo1_styleCombo.setX(0);
    Combo1_styleCombo.setY(0);
    // The style must be registered under its name before nodes refer to it by that ID.
    Combo1StyleModel.addStyle(Combo1_styleCombo);
    // Each entry sets only display text; name and value are empty, so entries differ only by their
    // text and position.
    com.obviro.common.widget.components.explorer.IOWExplorerNode Combo11Combo1StyleRootItem= new com.obviro.common.widget.components.explorer.OWExplorerNode();
    Combo11Combo1StyleRootItem.setText("minutes");
    Combo11Combo1StyleRootItem.setName("");
    Combo11Combo1StyleRootItem.setStyleID("styleCombo");
    Combo11Combo1StyleRootItem.setValue("");
    com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer Combo11Combo1StyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(Combo11Combo1StyleRootItem);
    Combo1StyleRoot.add(Combo11Combo1StyleRootItemContainer);
    com.obviro.common.widget.components.explorer.IOWExplorerNode Combo12Combo1StyleRootItem= new com.obviro.common.widget.components.explorer.OWExplorerNode();
    Combo12Combo1StyleRootItem.setText("hours");
    Combo12Combo1StyleRootItem.setName("");
    Combo12Combo1StyleRootItem.setStyleID("styleCombo");
    Combo12Combo1StyleRootItem.setValue("");
    com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer Combo12Combo1StyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(Combo12Combo1StyleRootItem);
    Combo1StyleRoot.add(Combo12Combo1StyleRootItemContainer);
    com.obviro.common.widget.components.explorer.IOWExplorerNode Combo13Combo1StyleRootItem= new com.obviro.common.widget.components.explorer.OWExplorerNode();
    Combo13Combo1StyleRootItem.setText("days");
    Combo13Combo1StyleRootItem.setName("");
    Combo13Combo1StyleRootItem.setStyleID("styleCombo");
    Combo13Combo1StyleRootItem.setValue("");
    com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer Combo13Combo1StyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(Combo13Combo1StyleRootItem);
    Combo1StyleRoot.add(Combo13Combo1StyleRootItemContainer);
    com.obviro.common.widget.components.explorer.IOWExplorerNode Combo14Combo1StyleRootItem= new com.obviro.common.widget.components.explorer.OWExplorerNode();
    Combo14Combo1StyleRootItem.setText("weeks");
    Combo14Combo1StyleRootItem.setName("");
    Combo14Combo1StyleRootItem.setStyleID("styleCombo");
    Combo14Combo1StyleRootItem.setValue("");
    com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer Combo14Combo1StyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(Combo14Combo1StyleRootItem);
    Combo1StyleRoot.add(Combo14Combo1StyleRootItemContainer);
  }

  /**
   * Returns static metadata that gives the form's name, full class name and title; the tooltip is
   * empty.
   */
  public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo() {
    com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
    com.obviro.common.widget.components.OWImageInfo imageInfo = new com.obviro.common.widget.components.OWImageInfo();
    com.obviro.runtime.OWFormAssociationSet formassocset = new com.obviro.runtime.OWFormAssociationSet();
    java.util.Vector realObjects = new java.util.Vector();
    _info.setFormName("frm_ManuallySuppress");
    _info.setFullFormName("com.obviro.assure.alarm.nesting.frm_ManuallySuppress");
    _info.setToolTipText("");
    _info.setTitle("frm_ManuallySuppress");
    return _info;
  }

  public java.lang.String getTitle() {
    return Form1_title;
  }

  /**
   * The title is also cached here, so getTitle returns the last value passed in, or "" if setTitle
   * has never been called.
   */
  public void setTitle(java.lang.String pValue) {
    super.setTitle(pValue);
    Form1_title =  pValue;
  }

  /**
   * Each trigger method sends one mediator message and only prints any exception, which never
   * reaches handleTrigger; this includes the error raised if no mediator has been set.
   */
  public void cancelMETHOD() {
	    try {
		    formMediator.sendMessage(ManuallySuppressMediator.FormMessage.CANCEL);
		    
		  } catch (Exception _e) {
		    _e.printStackTrace();
		 }
  }

  public void keypressMETHOD() {
	    try {
		    formMediator.sendMessage(ManuallySuppressMediator.FormMessage.KEYPRESS);
		    
		  } catch (Exception _e) {
		    _e.printStackTrace();
		 }
  }

  public void okMETHOD() {
	    try {
		    formMediator.sendMessage(ManuallySuppressMediator.FormMessage.OK);
		    
		  } catch (Exception _e) {
		    _e.printStackTrace();
		 }
  }

  public void onConfigMETHOD() {
	    try {
		    formMediator.sendMessage(ManuallySuppressMediator.FormMessage.ON_CONFIG);
		    
		  } catch (Exception _e) {
		    _e.printStackTrace();
		 }
  }

  /**
   * Empty, so the trgOnShow trigger only clears the controller's getScreenData flag.
   */
  public void onShowMETHOD() {
		
  }
  
  /**
   * Needs to run before any Cancel, KeyPress, OK or Config trigger arrives, because those send to
   * this mediator.
   */
  public void setFormMediator(ManuallySuppressMediator pMediator) {
	  
	  formMediator = pMediator;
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
   * Server-side exceptions are only printed; the form's state does not change.
   */
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  /**
   * A disconnect is reported on standard error only, with the reason text appended.
   */
  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }

  
}
