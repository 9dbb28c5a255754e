/*
 * Builds the styling data for an alarm suppression detail form and routes its interface triggers
 * to a mediator object. Construction calls onGenericCreate, which fills two groups of explorer
 * style models: a one-item popup menu whose item fires TriggerPopupClicked, and a table whose row
 * styles fire TriggerRowClicked and whose column header model holds three headings. handleTrigger
 * maps those trigger names, and three edit, cancel and apply names, to do methods, most of which
 * forward to the mediator built in create. Row selection passes inventory OIDs to the mediator and
 * then refreshes. Subclasses supply screen data transfer, model reading and storing, reference
 * handling and the popup launcher.
 */
package com.obviro.assure.alarm.suppress;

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
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.layout.IRCDetailsView;
import com.obviro.redcell.rci.layout.IRCDetailsViewHasActions;
import com.obviro.redcell.rci.layout.IRCMultiDetailsView;
import com.obviro.redcell.rci.layout.IRCSnapInForm;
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

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Generated base class for AlarmSuppressionStateForm.
*/

public abstract class AlarmSuppressionStateFormGENERIC extends OWFCParentPanel implements IOWEventListener, 
      IOWFormUserMethods, IOWRuntimeForm, IRCDetailsView, IRCDetailsViewHasActions, IRCMultiDetailsView {
    private String id = null;
    private int editMode                                                    = 1;
    private IOWRuleEngineClient ruleEngineClient                                            = null;
  /**
   * Backing value for getTitle; starts empty and changes only through setTitle in this class, so a
   * title given to the parent by another route is not what getTitle returns.
   */
  protected String		F1_title = "";
  /**
   * The popup's main style model and its two header table models stay null until __PopupWidgetInit
   * runs from onGenericCreate during construction; the three root fields then hold the roots taken
   * from these new models.
   */
  protected OWExplorerModel PopupWidgetStyleModel = null;
  protected OWExplorerTableModel PopupWidgetColHeaderStyleModel = null;
  protected OWExplorerTableModel PopupWidgetRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer PopupWidgetStyleRoot = null;
  protected IOWExplorerNodeContainer PopupWidgetColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer PopupWidgetRowHeaderStyleRoot = null;
  /**
   * Popup selection holders start as empty strings, not null.
   */
  protected String		PopupWidget_selectedItem	= new String();
  protected String		PopupWidget_selectedText	= new String();
  protected String		PopupWidget_selectedValue	= new String();
  public IOWGDataWidget 	PopupWidget = null;
  public IOWGStandardPanel 	editPanel 		= null;
  public IOWGStandardPanel 	buttonPanel 		= null;
  protected String btnCancel_text = new String();
  public IOWGButton 	btnCancel = null;
  protected String btnApply_text = new String();
  public IOWGButton 	btnApply = null;
  protected String btnEdit_text = new String();
  public IOWGButton 	btnEdit = null;
  public IOWGStandardPanel 	dataPanel 		= null;
  protected String		txaDescription_text = new String();
  public IOWGTextArea 	txaDescription = null;
  public JScrollPane txaDescriptionSCROLLPANE = null;
  protected String lblUpdated_text = new String();
  public IOWGLabel lblUpdated = null;
  protected String Label3_text = new String();
  public IOWGLabel Label3 = null;
  protected String Label2_text = new String();
  public IOWGLabel Label2 = null;
  protected String lblUserName_text = new String();
  public IOWGLabel lblUserName = null;
  protected String lbl1_text = new String();
  public IOWGLabel lbl1 = null;
  /**
   * Table1's style model, header models and roots are filled by __Table1Init during construction
   * and are null before it runs.
   */
  protected OWExplorerModel Table1StyleModel = null;
  protected OWExplorerTableModel Table1ColHeaderStyleModel = null;
  protected OWExplorerTableModel Table1RowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer Table1StyleRoot = null;
  protected IOWExplorerNodeContainer Table1ColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer Table1RowHeaderStyleRoot = null;
  /**
   * Table1 selection holders also start as empty strings rather than null.
   */
  protected String		Table1_selectedItem	= new String();
  protected String		Table1_selectedText	= new String();
  protected String		Table1_selectedValue	= new String();
  public IOWGDataWidget 	Table1 = null;
    public void onShow() {
        super.onShow();
    }
    /**
     * Implemented by subclasses. handleTrigger passes true to setUseGetScreenData only after
     * TriggerPopup and false after each other local trigger, so the flag reflects the last named
     * trigger handled.
     */
    public abstract void getScreenData();
    /**
     * Also called by action right after each unhandled event has been stored through storeModel.
     */
    public abstract void setScreenData();
    public abstract void setReference( boolean pReference );
    public abstract boolean getReference();
    /* Alarm Suppression */
  	public AlarmSuppressionStateMediator mediator	= null;

  
	/**
	 * Each constructor calls super first and onGenericCreate last, so the popup and table style
	 * models exist once construction returns; the mediator stays null until create is called.
	 * Because onGenericCreate is public and called from here, a subclass override of it runs
	 * before that subclass's own field initialisers.
	 */
	public AlarmSuppressionStateFormGENERIC(){
		super();
		this.setFrameworkName( "" );
		onGenericCreate();
	}

	/**
	 * Same as the no-argument form, but records pId through setId before the style models are
	 * built.
	 */
	public AlarmSuppressionStateFormGENERIC(String pId) {
		super();
		this.setId( pId );
		this.setFrameworkName( "" );
		onGenericCreate();
	}
	/**
	 * Hands the property table to the parent constructor; no id is set here, and the style models
	 * are built the same way as in the other constructors.
	 */
	public AlarmSuppressionStateFormGENERIC(Hashtable pFormProps) {
		super( pFormProps );
		this.setFrameworkName( "" );
		onGenericCreate();
	}
   
  /**
   * Perform any actions necessary before this form is displayed.
   */
	public void onCreate() {
		super.onCreate();
	}
    
  /**
   * Perform any actions necessary before this form is closed.
   */
	public void onClose() {
		super.onClose();
	}
    
  /**
   * Perform any Initializing actions for Generic handling
   */
	public void onGenericCreate() {
		// Each init call creates fresh models and overwrites its own fields, so calling
		// onGenericCreate a second time discards the earlier models and the nodes added to them.
		// The two calls touch separate fields, so their order does not change the result.
		__PopupWidgetInit();
		__Table1Init();
    
	}
    
  /**
   * Initialize listeners
   */
	public void initListeners() throws Exception {

	}
    public abstract Vector readModel( String pKey );
    /**
     * Convenience form that stores with a null key; action relies on it to store each event that
     * reaches this form without a trigger or link.
     */
    public void storeModel( IOWRuntime pRuntimeObject )
    {
        storeModel(null,pRuntimeObject);
    }
    /**
     * Key-taking form implemented by subclasses; the single-argument storeModel, and through it
     * action, always reach it with a null key.
     */
    public abstract void storeModel( String pKey, IOWRuntime pRuntimeObject );
    /**
     * Fixed width and height reported for the form, 260 by 249; neither value follows the size of
     * any child component.
     */
    public int getFormWidth()
    {
        return 260;
    }
    public int getFormHeight()
    {
        return 249;
    }
    
  /**
   * This method is called when a trigger has occurred that was not a page link or
   * a Form Action.  This method generates a link to the correct trigger handler for
   * each component.
   *
   * @param pTriggerName The name of the Trigger that needs to be handled
   * @exception Exception - when thrown by the Trigger Handlers
   */
    public void handleTrigger( String pTriggerName ) throws Exception {
    	// Names are matched exactly and in the order below; a name matching none of the cases
    	// returns without doing anything, and a null name throws NullPointerException at the first
    	// indexOf. Exceptions thrown by the do methods reach the caller unchanged.
    	try						{
	// Any name containing a dot, for example sub.TriggerPopup, goes to the parent handler before
	// the local names are tested, so the local cases only ever see undotted names.
	if ( pTriggerName.indexOf( "." ) > -1 )						{
		super.handleTrigger( pTriggerName );
		return;
	} // end if
	// The only trigger that opens the popup launcher and the only one that passes true for the
	// getScreenData flag; the controller null check lets the action still run when no controller
	// is attached.
	if ( pTriggerName.equals( "TriggerPopup" ) )						{
		dopopupLauncher1();
		if ( getFormController() != null )							getFormController().setUseGetScreenData(true);
		return;
				}
	// Fired by the StyleStop popup item built in __PopupWidgetInit; through doStopAlarmSuppression
	// it ends in performAction with the DELETE action string.
	if ( pTriggerName.equals( "TriggerPopupClicked" ) )						{
		doStopAlarmSuppression();
		if ( getFormController() != null )							getFormController().setUseGetScreenData(false);
		return;
				}
	// Fired by each of the three table row styles; what a row click does is decided by the
	// mediator's doTableClicked.
	if ( pTriggerName.equals( "TriggerRowClicked" ) )						{
		doTableClicked();
		if ( getFormController() != null )							getFormController().setUseGetScreenData(false);
		return;
				}
	// editTrigger, cancelTrigger and applyTrigger forward to the mediator's doEdit, doCancel and
	// doApply in turn, each passing false for the getScreenData flag afterwards.
	if ( pTriggerName.equals( "editTrigger" ) )						{
		doEdit();
		if ( getFormController() != null )							getFormController().setUseGetScreenData(false);
		return;
				}
	if ( pTriggerName.equals( "cancelTrigger" ) )						{
		doCancel();
		if ( getFormController() != null )							getFormController().setUseGetScreenData(false);
		return;
				}
	if ( pTriggerName.equals( "applyTrigger" ) )						{
		doApply();
		if ( getFormController() != null )							getFormController().setUseGetScreenData(false);
		return;
				}
			}
		catch ( Exception ex ) {
			throw ex;
    	}
  	}

    /**
    * Cleans up any listeners when the form is being closed
    */
    public void stopListeners() throws Exception {
        // getComponents returns only direct children, so nested forms further down are reached
        // only if a child's own stopListeners goes deeper.
        Component[] comps = this.getComponents();
        for (int i=0; i<comps.length; ++i)
        {
            
            // A child implementing IOWRuntimeForm is also cast to OWFCParentPanel, so such
            // children must extend that class or a ClassCastException ends the loop early. The
            // child receives this form's controller before its listeners are stopped, so it still
            // has a controller while shutting down.
            if ((comps[i] instanceof IOWRuntimeForm))
            {
                ((OWFCParentPanel)comps[i]).setFormController(this.getFormController(),true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
  
    }
    /**
     * Implemented by subclasses; handleTrigger calls it only for TriggerPopup.
     */
    protected abstract void dopopupLauncher1();
    /**
     * Returns the form information object for this form.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        // Static and independent of any instance; each call builds a new info object holding the
        // short form name, the fully qualified form name, an empty tool tip and a title equal to
        // the short name.
        OWRuntimeFormInfo returnVal = new OWRuntimeFormInfo();
        OWImageInfo iconImgInfo = new OWImageInfo();
        OWFormAssociationSet associations = new OWFormAssociationSet();
        Vector tabCategoryVec = new Vector();
        
        // **Form Name**
        returnVal.setFormName("AlarmSuppressionStateForm");
        
        // **Full Form Name**
        returnVal.setFullFormName("com.obviro.assure.alarm.suppress.AlarmSuppressionStateForm");
        
        // **Tool Tip**
        
        returnVal.setToolTipText("");
        
        // **Title**
        
        returnVal.setTitle("AlarmSuppressionStateForm");
      
        
        return returnVal;
    }

   /**
   * Get the title for the form.  This title
   * will show up in the title bar if displayed inside a window.
   *
   * @return String - the form's title
   */
 
  public String getTitle(){
    return(F1_title);
  }

   /**
   * Set the Form's title. This title will show up in the title bar
   * if displayed inside a window.
   *
   * @param pValue - the form's title
   */

  public void setTitle(String pValue){
    // The parent is updated first and the local copy second, so getTitle agrees with the parent's
    // title after this call; if the parent setter throws, the local copy keeps its old value.
    super.setTitle(pValue);
    F1_title = pValue;
  }

  /**
   * Builds the popup widget's data: one style named StyleStop whose action is TriggerPopupClicked,
   * registered in the main style model, and one root node labelled Stop Alarm Suppression that
   * points at it. The two header models are created here but receive no styles or nodes.
   */
  private void __PopupWidgetInit() {
	 // Create the style models and their roots
	 PopupWidgetStyleModel = new OWExplorerModel();
	 // The column and row header models are built with the arguments 1 and 2 respectively; the
	 // roots are fetched right after, so the root fields refer to these new models and not to
	 // earlier ones.
	 PopupWidgetColHeaderStyleModel = new OWExplorerTableModel(1);
	 PopupWidgetRowHeaderStyleModel = new OWExplorerTableModel(2);
	 PopupWidgetStyleRoot = PopupWidgetStyleModel.getRoot();
	 PopupWidgetColHeaderStyleRoot = PopupWidgetColHeaderStyleModel.getRoot();
	 PopupWidgetRowHeaderStyleRoot = PopupWidgetRowHeaderStyleModel.getRoot();
	OWExplorerStyleInfo PopupWidget_StyleStop = new OWExplorerStyleInfo();
	PopupWidget_StyleStop.setDNDData(null);
	PopupWidget_StyleStop.setOWBorder(null);
	PopupWidget_StyleStop.setZIndex(0);
	PopupWidget_StyleStop.setAccelerator(null);
	PopupWidget_StyleStop.setActionCommand("");
	PopupWidget_StyleStop.setAllowDrag(false);
	PopupWidget_StyleStop.setAllowDrop(false);
	// Light grey background with black text for the popup item; it is enabled and not editable.
	PopupWidget_StyleStop.setBackground(new Color(238, 238, 238));
	PopupWidget_StyleStop.setComponentAttribState(null);
	// Create the constraint object
	OWConstraintsInfo PopupWidget_StyleStopconstraints = new OWConstraintsInfo();
	PopupWidget_StyleStop.setConstraints(PopupWidget_StyleStopconstraints);
	PopupWidget_StyleStop.setDisabledIcon(null);
	PopupWidget_StyleStop.setDisabledSelectedIcon(null);
	PopupWidget_StyleStop.setEditable(false);
	PopupWidget_StyleStop.setEnabled(true);
	// Every style built in this class uses this same plain 12 point Dialog.plain font.
	PopupWidget_StyleStop.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	PopupWidget_StyleStop.setForeground(new Color(0, 0, 0));
	PopupWidget_StyleStop.setGroupId(0);
	PopupWidget_StyleStop.setHeight(0);
	PopupWidget_StyleStop.setHelpID("");
	// LEADING and TRAILING follow the component's orientation, unlike the fixed LEFT and RIGHT
	// that the table row styles use.
	PopupWidget_StyleStop.setHorizontalAlignment(SwingConstants.LEADING);
	PopupWidget_StyleStop.setHorizontalTextPosition(SwingConstants.TRAILING);
	PopupWidget_StyleStop.setIcon(null);
	PopupWidget_StyleStop.setMenuWidget(0);
	PopupWidget_StyleStop.setMessageID("");
	PopupWidget_StyleStop.setMnemonic(0);
	// This name is the key that the node's setStyleID further down refers to, so the two strings
	// must stay equal or the menu item loses this style.
	PopupWidget_StyleStop.setName("StyleStop");
	// handleTrigger matches this exact string to call doStopAlarmSuppression; changing it here or
	// there alone disconnects the menu item from its handler.
	PopupWidget_StyleStop.setOnAction("TriggerPopupClicked");
	PopupWidget_StyleStop.setOnDragOff("");
	PopupWidget_StyleStop.setOnDropOn("");
	PopupWidget_StyleStop.setOnMouseClick("");
	PopupWidget_StyleStop.setOnMouseDoubleClick("");
	PopupWidget_StyleStop.setOnMousePopup("");
	PopupWidget_StyleStop.setOnNodeCollapsed("");
	PopupWidget_StyleStop.setOnNodeExpanded("");
	PopupWidget_StyleStop.setOnNodeWillCollapse("");
	PopupWidget_StyleStop.setOnNodeWillExpand("");
	PopupWidget_StyleStop.setOpaque(true);
	PopupWidget_StyleStop.setPressedIcon(null);
	PopupWidget_StyleStop.setReserved1Tag("");
	PopupWidget_StyleStop.setReserved2Tag("");
	PopupWidget_StyleStop.setRolloverEnabled(false);
	PopupWidget_StyleStop.setRolloverIcon(null);
	PopupWidget_StyleStop.setRolloverSelectedIcon(null);
	PopupWidget_StyleStop.setSelected(false);
	PopupWidget_StyleStop.setSelectedIcon(null);
	PopupWidget_StyleStop.setSort(0);
	PopupWidget_StyleStop.setSourceKey(null);
	PopupWidget_StyleStop.setSubThemeID("");
	PopupWidget_StyleStop.setTabIndex(0);
	PopupWidget_StyleStop.setTableWidget(0);
	PopupWidget_StyleStop.setTag("");
	PopupWidget_StyleStop.setTargetKeys(null);
	PopupWidget_StyleStop.setText("");
	PopupWidget_StyleStop.setThemeCompID("");
	PopupWidget_StyleStop.setThemeID("");
	PopupWidget_StyleStop.setToolTipText("");
	PopupWidget_StyleStop.setToolbarWidget(1);
	PopupWidget_StyleStop.setVerticalAlignment(SwingConstants.CENTER);
	PopupWidget_StyleStop.setVerticalTextPosition(SwingConstants.CENTER);
	PopupWidget_StyleStop.setVisible(true);
	PopupWidget_StyleStop.setWidth(0);
	PopupWidget_StyleStop.setX(0);
	PopupWidget_StyleStop.setY(0);
	PopupWidgetStyleModel.addStyle(PopupWidget_StyleStop); 
    // The one menu entry: its text is what the user sees, and its style ID ties it to StyleStop
    // and so to TriggerPopupClicked.
    IOWExplorerNode PopupWidget1PopupWidgetStyleRootItem = new OWExplorerNode();
    PopupWidget1PopupWidgetStyleRootItem.setText("Stop Alarm Suppression");
    PopupWidget1PopupWidgetStyleRootItem.setName("");
    PopupWidget1PopupWidgetStyleRootItem.setStyleID("StyleStop");
    PopupWidget1PopupWidgetStyleRootItem.setValue("");
    // Nodes are added to the root wrapped in a node container rather than as bare nodes.
    IOWExplorerNodeContainer PopupWidget1PopupWidgetStyleRootItemContainer = new OWExplorerNodeContainer(PopupWidget1PopupWidgetStyleRootItem);
    PopupWidgetStyleRoot.add(PopupWidget1PopupWidgetStyleRootItemContainer);
  }

  /**
   * Builds the table's style data: three row styles in the main model, two header styles added to
   * both the column and row header models, and three column headings in the column header model.
   * The row header model receives styles but no nodes.
   */
  private void __Table1Init() {
	 // Create the style models and their roots
	 Table1StyleModel = new OWExplorerModel();
	 Table1ColHeaderStyleModel = new OWExplorerTableModel(1);
	 Table1RowHeaderStyleModel = new OWExplorerTableModel(2);
	 Table1StyleRoot = Table1StyleModel.getRoot();
	 Table1ColHeaderStyleRoot = Table1ColHeaderStyleModel.getRoot();
	 Table1RowHeaderStyleRoot = Table1RowHeaderStyleModel.getRoot();
	// Plain row style with a white background, dark grey text and no icon; like the two scheduled
	// styles after it, its action is TriggerRowClicked.
	OWExplorerStyleInfo Table1_Style = new OWExplorerStyleInfo();
	Table1_Style.setDNDData(null);
	Table1_Style.setOWBorder(null);
	Table1_Style.setZIndex(0);
	Table1_Style.setAccelerator(null);
	Table1_Style.setActionCommand("");
	Table1_Style.setAllowDrag(false);
	Table1_Style.setAllowDrop(false);
	Table1_Style.setBackground(new Color(255, 255, 255));
	Table1_Style.setComponentAttribState(null);
	// Create the constraint object
	OWConstraintsInfo Table1_Styleconstraints = new OWConstraintsInfo();
	Table1_Style.setConstraints(Table1_Styleconstraints);
	Table1_Style.setDisabledIcon(null);
	Table1_Style.setDisabledSelectedIcon(null);
	Table1_Style.setEditable(false);
	Table1_Style.setEnabled(true);
	Table1_Style.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	Table1_Style.setForeground(new Color(51, 51, 51));
	Table1_Style.setGroupId(0);
	Table1_Style.setHeight(0);
	Table1_Style.setHelpID("");
	Table1_Style.setHorizontalAlignment(SwingConstants.LEFT);
	Table1_Style.setHorizontalTextPosition(SwingConstants.RIGHT);
	Table1_Style.setIcon(null);
	Table1_Style.setMenuWidget(0);
	Table1_Style.setMessageID("");
	Table1_Style.setMnemonic(0);
	Table1_Style.setName("Style");
	Table1_Style.setOnAction("TriggerRowClicked");
	Table1_Style.setOnDragOff("");
	Table1_Style.setOnDropOn("");
	Table1_Style.setOnMouseClick("");
	Table1_Style.setOnMouseDoubleClick("");
	Table1_Style.setOnMousePopup("");
	Table1_Style.setOnNodeCollapsed("");
	Table1_Style.setOnNodeExpanded("");
	Table1_Style.setOnNodeWillCollapse("");
	Table1_Style.setOnNodeWillExpand("");
	Table1_Style.setOpaque(true);
	Table1_Style.setPressedIcon(null);
	Table1_Style.setReserved1Tag("");
	Table1_Style.setReserved2Tag("");
	Table1_Style.setRolloverEnabled(false);
	Table1_Style.setRolloverIcon(null);
	Table1_Style.setRolloverSelectedIcon(null);
	Table1_Style.setSelected(false);
	Table1_Style.setSelectedIcon(null);
	Table1_Style.setSort(0);
	Table1_Style.setSourceKey(null);
	Table1_Style.setSubThemeID("");
	Table1_Style.setTabIndex(0);
	Table1_Style.setTableWidget(0);
	Table1_Style.setTag("");
	Table1_Style.setTargetKeys(null);
	Table1_Style.setText("");
	Table1_Style.setThemeCompID("");
	Table1_Style.setThemeID("");
	Table1_Style.setToolTipText("");
	Table1_Style.setToolbarWidget(1);
	Table1_Style.setVerticalAlignment(SwingConstants.CENTER);
	Table1_Style.setVerticalTextPosition(SwingConstants.CENTER);
	Table1_Style.setVisible(true);
	Table1_Style.setWidth(0);
	Table1_Style.setX(0);
	Table1_Style.setY(0);
	Table1StyleModel.addStyle(Table1_Style); 
	// Matches Style in every setting except the name and a clock icon; the red variant further
	// down differs from this one only in its name and icon path.
	OWExplorerStyleInfo Table1_StyleScheduled = new OWExplorerStyleInfo();
	Table1_StyleScheduled.setDNDData(null);
	Table1_StyleScheduled.setOWBorder(null);
	Table1_StyleScheduled.setZIndex(0);
	Table1_StyleScheduled.setAccelerator(null);
	Table1_StyleScheduled.setActionCommand("");
	Table1_StyleScheduled.setAllowDrag(false);
	Table1_StyleScheduled.setAllowDrop(false);
	Table1_StyleScheduled.setBackground(new Color(255, 255, 255));
	Table1_StyleScheduled.setComponentAttribState(null);
	// Create the constraint object
	OWConstraintsInfo Table1_StyleScheduledconstraints = new OWConstraintsInfo();
	Table1_StyleScheduled.setConstraints(Table1_StyleScheduledconstraints);
	Table1_StyleScheduled.setDisabledIcon(null);
	Table1_StyleScheduled.setDisabledSelectedIcon(null);
	Table1_StyleScheduled.setEditable(false);
	Table1_StyleScheduled.setEnabled(true);
	Table1_StyleScheduled.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	Table1_StyleScheduled.setForeground(new Color(51, 51, 51));
	Table1_StyleScheduled.setGroupId(0);
	Table1_StyleScheduled.setHeight(0);
	Table1_StyleScheduled.setHelpID("");
	Table1_StyleScheduled.setHorizontalAlignment(SwingConstants.LEFT);
	Table1_StyleScheduled.setHorizontalTextPosition(SwingConstants.RIGHT);
	// The icon is given through an OWImageInfo naming a dotted resource path, with an empty image
	// type and path type 0.
	OWImageInfo Table1_StyleScheduledicon = new OWImageInfo();
		Table1_StyleScheduledicon.setEmpty(false);
		Table1_StyleScheduledicon.setImageType("");
		Table1_StyleScheduledicon.setPath("com.obviro.assure.images.suppress_clock");
		Table1_StyleScheduledicon.setPathType(0);
		Table1_StyleScheduled.setIcon(Table1_StyleScheduledicon);
	Table1_StyleScheduled.setMenuWidget(0);
	Table1_StyleScheduled.setMessageID("");
	Table1_StyleScheduled.setMnemonic(0);
	Table1_StyleScheduled.setName("StyleScheduled");
	Table1_StyleScheduled.setOnAction("TriggerRowClicked");
	Table1_StyleScheduled.setOnDragOff("");
	Table1_StyleScheduled.setOnDropOn("");
	Table1_StyleScheduled.setOnMouseClick("");
	Table1_StyleScheduled.setOnMouseDoubleClick("");
	Table1_StyleScheduled.setOnMousePopup("");
	Table1_StyleScheduled.setOnNodeCollapsed("");
	Table1_StyleScheduled.setOnNodeExpanded("");
	Table1_StyleScheduled.setOnNodeWillCollapse("");
	Table1_StyleScheduled.setOnNodeWillExpand("");
	Table1_StyleScheduled.setOpaque(true);
	Table1_StyleScheduled.setPressedIcon(null);
	Table1_StyleScheduled.setReserved1Tag("");
	Table1_StyleScheduled.setReserved2Tag("");
	Table1_StyleScheduled.setRolloverEnabled(false);
	Table1_StyleScheduled.setRolloverIcon(null);
	Table1_StyleScheduled.setRolloverSelectedIcon(null);
	Table1_StyleScheduled.setSelected(false);
	Table1_StyleScheduled.setSelectedIcon(null);
	Table1_StyleScheduled.setSort(0);
	Table1_StyleScheduled.setSourceKey(null);
	Table1_StyleScheduled.setSubThemeID("");
	Table1_StyleScheduled.setTabIndex(0);
	Table1_StyleScheduled.setTableWidget(0);
	Table1_StyleScheduled.setTag("");
	Table1_StyleScheduled.setTargetKeys(null);
	Table1_StyleScheduled.setText("");
	Table1_StyleScheduled.setThemeCompID("");
	Table1_StyleScheduled.setThemeID("");
	Table1_StyleScheduled.setToolTipText("");
	Table1_StyleScheduled.setToolbarWidget(1);
	Table1_StyleScheduled.setVerticalAlignment(SwingConstants.CENTER);
	Table1_StyleScheduled.setVerticalTextPosition(SwingConstants.CENTER);
	Table1_StyleScheduled.setVisible(true);
	Table1_StyleScheduled.setWidth(0);
	Table1_StyleScheduled.setX(0);
	Table1_StyleScheduled.setY(0);
	Table1StyleModel.addStyle(Table1_StyleScheduled); 
	OWExplorerStyleInfo Table1_StyleScheduledRed = new OWExplorerStyleInfo();
	Table1_StyleScheduledRed.setDNDData(null);
	Table1_StyleScheduledRed.setOWBorder(null);
	Table1_StyleScheduledRed.setZIndex(0);
	Table1_StyleScheduledRed.setAccelerator(null);
	Table1_StyleScheduledRed.setActionCommand("");
	Table1_StyleScheduledRed.setAllowDrag(false);
	Table1_StyleScheduledRed.setAllowDrop(false);
	Table1_StyleScheduledRed.setBackground(new Color(255, 255, 255));
	Table1_StyleScheduledRed.setComponentAttribState(null);
	// Create the constraint object
	OWConstraintsInfo Table1_StyleScheduledRedconstraints = new OWConstraintsInfo();
	Table1_StyleScheduledRed.setConstraints(Table1_StyleScheduledRedconstraints);
	Table1_StyleScheduledRed.setDisabledIcon(null);
	Table1_StyleScheduledRed.setDisabledSelectedIcon(null);
	Table1_StyleScheduledRed.setEditable(false);
	Table1_StyleScheduledRed.setEnabled(true);
	Table1_StyleScheduledRed.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	Table1_StyleScheduledRed.setForeground(new Color(51, 51, 51));
	Table1_StyleScheduledRed.setGroupId(0);
	Table1_StyleScheduledRed.setHeight(0);
	Table1_StyleScheduledRed.setHelpID("");
	Table1_StyleScheduledRed.setHorizontalAlignment(SwingConstants.LEFT);
	Table1_StyleScheduledRed.setHorizontalTextPosition(SwingConstants.RIGHT);
	OWImageInfo Table1_StyleScheduledRedicon = new OWImageInfo();
		Table1_StyleScheduledRedicon.setEmpty(false);
		Table1_StyleScheduledRedicon.setImageType("");
		Table1_StyleScheduledRedicon.setPath("com.obviro.assure.images.suppress_clock_red");
		Table1_StyleScheduledRedicon.setPathType(0);
		Table1_StyleScheduledRed.setIcon(Table1_StyleScheduledRedicon);
	Table1_StyleScheduledRed.setMenuWidget(0);
	Table1_StyleScheduledRed.setMessageID("");
	Table1_StyleScheduledRed.setMnemonic(0);
	Table1_StyleScheduledRed.setName("StyleScheduledRed");
	Table1_StyleScheduledRed.setOnAction("TriggerRowClicked");
	Table1_StyleScheduledRed.setOnDragOff("");
	Table1_StyleScheduledRed.setOnDropOn("");
	Table1_StyleScheduledRed.setOnMouseClick("");
	Table1_StyleScheduledRed.setOnMouseDoubleClick("");
	Table1_StyleScheduledRed.setOnMousePopup("");
	Table1_StyleScheduledRed.setOnNodeCollapsed("");
	Table1_StyleScheduledRed.setOnNodeExpanded("");
	Table1_StyleScheduledRed.setOnNodeWillCollapse("");
	Table1_StyleScheduledRed.setOnNodeWillExpand("");
	Table1_StyleScheduledRed.setOpaque(true);
	Table1_StyleScheduledRed.setPressedIcon(null);
	Table1_StyleScheduledRed.setReserved1Tag("");
	Table1_StyleScheduledRed.setReserved2Tag("");
	Table1_StyleScheduledRed.setRolloverEnabled(false);
	Table1_StyleScheduledRed.setRolloverIcon(null);
	Table1_StyleScheduledRed.setRolloverSelectedIcon(null);
	Table1_StyleScheduledRed.setSelected(false);
	Table1_StyleScheduledRed.setSelectedIcon(null);
	Table1_StyleScheduledRed.setSort(0);
	Table1_StyleScheduledRed.setSourceKey(null);
	Table1_StyleScheduledRed.setSubThemeID("");
	Table1_StyleScheduledRed.setTabIndex(0);
	Table1_StyleScheduledRed.setTableWidget(0);
	Table1_StyleScheduledRed.setTag("");
	Table1_StyleScheduledRed.setTargetKeys(null);
	Table1_StyleScheduledRed.setText("");
	Table1_StyleScheduledRed.setThemeCompID("");
	Table1_StyleScheduledRed.setThemeID("");
	Table1_StyleScheduledRed.setToolTipText("");
	Table1_StyleScheduledRed.setToolbarWidget(1);
	Table1_StyleScheduledRed.setVerticalAlignment(SwingConstants.CENTER);
	Table1_StyleScheduledRed.setVerticalTextPosition(SwingConstants.CENTER);
	Table1_StyleScheduledRed.setVisible(true);
	Table1_StyleScheduledRed.setWidth(0);
	Table1_StyleScheduledRed.setX(0);
	Table1_StyleScheduledRed.setY(0);
	Table1StyleModel.addStyle(Table1_StyleScheduledRed); 
	// Header style for the text columns: blue background, white centred text, disabled and with no
	// action, unlike the row styles; its sort value is 1, while StyleDate's is 4.
	OWExplorerStyleInfo Table1_Header_Style1 = new OWExplorerStyleInfo();
	Table1_Header_Style1.setDNDData(null);
	Table1_Header_Style1.setOWBorder(null);
	Table1_Header_Style1.setZIndex(0);
	Table1_Header_Style1.setAccelerator(null);
	Table1_Header_Style1.setActionCommand("");
	Table1_Header_Style1.setAllowDrag(false);
	Table1_Header_Style1.setAllowDrop(false);
	Table1_Header_Style1.setBackground(new Color(51, 50, 255));
	Table1_Header_Style1.setComponentAttribState(null);
	// Create the constraint object
	OWConstraintsInfo Table1_Header_Style1constraints = new OWConstraintsInfo();
	Table1_Header_Style1.setConstraints(Table1_Header_Style1constraints);
	Table1_Header_Style1.setDisabledIcon(null);
	Table1_Header_Style1.setDisabledSelectedIcon(null);
	Table1_Header_Style1.setEditable(false);
	Table1_Header_Style1.setEnabled(false);
	Table1_Header_Style1.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	Table1_Header_Style1.setForeground(new Color(255, 255, 255));
	Table1_Header_Style1.setGroupId(0);
	Table1_Header_Style1.setHeight(0);
	Table1_Header_Style1.setHelpID("");
	Table1_Header_Style1.setHorizontalAlignment(SwingConstants.CENTER);
	Table1_Header_Style1.setHorizontalTextPosition(SwingConstants.CENTER);
	Table1_Header_Style1.setIcon(null);
	Table1_Header_Style1.setMenuWidget(0);
	Table1_Header_Style1.setMessageID("");
	Table1_Header_Style1.setMnemonic(0);
	Table1_Header_Style1.setName("Style1");
	Table1_Header_Style1.setOnAction("");
	Table1_Header_Style1.setOnDragOff("");
	Table1_Header_Style1.setOnDropOn("");
	Table1_Header_Style1.setOnMouseClick("");
	Table1_Header_Style1.setOnMouseDoubleClick("");
	Table1_Header_Style1.setOnMousePopup("");
	Table1_Header_Style1.setOnNodeCollapsed("");
	Table1_Header_Style1.setOnNodeExpanded("");
	Table1_Header_Style1.setOnNodeWillCollapse("");
	Table1_Header_Style1.setOnNodeWillExpand("");
	Table1_Header_Style1.setOpaque(true);
	Table1_Header_Style1.setPressedIcon(null);
	Table1_Header_Style1.setReserved1Tag("");
	Table1_Header_Style1.setReserved2Tag("");
	Table1_Header_Style1.setRolloverEnabled(false);
	Table1_Header_Style1.setRolloverIcon(null);
	Table1_Header_Style1.setRolloverSelectedIcon(null);
	Table1_Header_Style1.setSelected(false);
	Table1_Header_Style1.setSelectedIcon(null);
	Table1_Header_Style1.setSort(1);
	Table1_Header_Style1.setSourceKey(null);
	Table1_Header_Style1.setSubThemeID("");
	Table1_Header_Style1.setTabIndex(0);
	Table1_Header_Style1.setTableWidget(0);
	Table1_Header_Style1.setTag("");
	Table1_Header_Style1.setTargetKeys(null);
	Table1_Header_Style1.setText("");
	Table1_Header_Style1.setThemeCompID("");
	Table1_Header_Style1.setThemeID("");
	Table1_Header_Style1.setToolTipText("");
	Table1_Header_Style1.setToolbarWidget(1);
	Table1_Header_Style1.setVerticalAlignment(SwingConstants.CENTER);
	Table1_Header_Style1.setVerticalTextPosition(SwingConstants.CENTER);
	Table1_Header_Style1.setVisible(true);
	Table1_Header_Style1.setWidth(0);
	Table1_Header_Style1.setX(0);
	Table1_Header_Style1.setY(0);
	// The same style instance goes to both header models, but only the column header model gets
	// heading nodes below.
	Table1ColHeaderStyleModel.addStyle(Table1_Header_Style1);
	Table1RowHeaderStyleModel.addStyle(Table1_Header_Style1);
	// Date header style, identical to Style1 apart from its name and a sort value of 4; the Ending
	// on heading uses it.
	OWExplorerStyleInfo Table1_Header_StyleDate = new OWExplorerStyleInfo();
	Table1_Header_StyleDate.setDNDData(null);
	Table1_Header_StyleDate.setOWBorder(null);
	Table1_Header_StyleDate.setZIndex(0);
	Table1_Header_StyleDate.setAccelerator(null);
	Table1_Header_StyleDate.setActionCommand("");
	Table1_Header_StyleDate.setAllowDrag(false);
	Table1_Header_StyleDate.setAllowDrop(false);
	Table1_Header_StyleDate.setBackground(new Color(51, 50, 255));
	Table1_Header_StyleDate.setComponentAttribState(null);
	// Create the constraint object
	OWConstraintsInfo Table1_Header_StyleDateconstraints = new OWConstraintsInfo();
	Table1_Header_StyleDate.setConstraints(Table1_Header_StyleDateconstraints);
	Table1_Header_StyleDate.setDisabledIcon(null);
	Table1_Header_StyleDate.setDisabledSelectedIcon(null);
	Table1_Header_StyleDate.setEditable(false);
	Table1_Header_StyleDate.setEnabled(false);
	Table1_Header_StyleDate.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	Table1_Header_StyleDate.setForeground(new Color(255, 255, 255));
	Table1_Header_StyleDate.setGroupId(0);
	Table1_Header_StyleDate.setHeight(0);
	Table1_Header_StyleDate.setHelpID("");
	Table1_Header_StyleDate.setHorizontalAlignment(SwingConstants.CENTER);
	Table1_Header_StyleDate.setHorizontalTextPosition(SwingConstants.CENTER);
	Table1_Header_StyleDate.setIcon(null);
	Table1_Header_StyleDate.setMenuWidget(0);
	Table1_Header_StyleDate.setMessageID("");
	Table1_Header_StyleDate.setMnemonic(0);
	Table1_Header_StyleDate.setName("StyleDate");
	Table1_Header_StyleDate.setOnAction("");
	Table1_Header_StyleDate.setOnDragOff("");
	Table1_Header_StyleDate.setOnDropOn("");
	Table1_Header_StyleDate.setOnMouseClick("");
	Table1_Header_StyleDate.setOnMouseDoubleClick("");
	Table1_Header_StyleDate.setOnMousePopup("");
	Table1_Header_StyleDate.setOnNodeCollapsed("");
	Table1_Header_StyleDate.setOnNodeExpanded("");
	Table1_Header_StyleDate.setOnNodeWillCollapse("");
	Table1_Header_StyleDate.setOnNodeWillExpand("");
	Table1_Header_StyleDate.setOpaque(true);
	Table1_Header_StyleDate.setPressedIcon(null);
	Table1_Header_StyleDate.setReserved1Tag("");
	Table1_Header_StyleDate.setReserved2Tag("");
	Table1_Header_StyleDate.setRolloverEnabled(false);
	Table1_Header_StyleDate.setRolloverIcon(null);
	Table1_Header_StyleDate.setRolloverSelectedIcon(null);
	Table1_Header_StyleDate.setSelected(false);
	Table1_Header_StyleDate.setSelectedIcon(null);
	Table1_Header_StyleDate.setSort(4);
	Table1_Header_StyleDate.setSourceKey(null);
	Table1_Header_StyleDate.setSubThemeID("");
	Table1_Header_StyleDate.setTabIndex(0);
	Table1_Header_StyleDate.setTableWidget(0);
	Table1_Header_StyleDate.setTag("");
	Table1_Header_StyleDate.setTargetKeys(null);
	Table1_Header_StyleDate.setText("");
	Table1_Header_StyleDate.setThemeCompID("");
	Table1_Header_StyleDate.setThemeID("");
	Table1_Header_StyleDate.setToolTipText("");
	Table1_Header_StyleDate.setToolbarWidget(1);
	Table1_Header_StyleDate.setVerticalAlignment(SwingConstants.CENTER);
	Table1_Header_StyleDate.setVerticalTextPosition(SwingConstants.CENTER);
	Table1_Header_StyleDate.setVisible(true);
	Table1_Header_StyleDate.setWidth(0);
	Table1_Header_StyleDate.setX(0);
	Table1_Header_StyleDate.setY(0);
	Table1ColHeaderStyleModel.addStyle(Table1_Header_StyleDate);
	Table1RowHeaderStyleModel.addStyle(Table1_Header_StyleDate);
    // Three headings are added in the order Entity, Description, Ending on; the first two use
    // Style1 and the last uses StyleDate, each linked by the name string set on the style above.
    IOWExplorerNode Table11Table1ColHeaderStyleRootItem = new OWExplorerNode();
    Table11Table1ColHeaderStyleRootItem.setText("Entity");
    Table11Table1ColHeaderStyleRootItem.setName("");
    Table11Table1ColHeaderStyleRootItem.setStyleID("Style1");
    Table11Table1ColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer Table11Table1ColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(Table11Table1ColHeaderStyleRootItem);
    Table1ColHeaderStyleRoot.add(Table11Table1ColHeaderStyleRootItemContainer);
    IOWExplorerNode Table12Table1ColHeaderStyleRootItem = new OWExplorerNode();
    Table12Table1ColHeaderStyleRootItem.setText("Description");
    Table12Table1ColHeaderStyleRootItem.setName("");
    Table12Table1ColHeaderStyleRootItem.setStyleID("Style1");
    Table12Table1ColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer Table12Table1ColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(Table12Table1ColHeaderStyleRootItem);
    Table1ColHeaderStyleRoot.add(Table12Table1ColHeaderStyleRootItemContainer);
    IOWExplorerNode Table13Table1ColHeaderStyleRootItem = new OWExplorerNode();
    Table13Table1ColHeaderStyleRootItem.setText("Ending on");
    Table13Table1ColHeaderStyleRootItem.setName("");
    Table13Table1ColHeaderStyleRootItem.setStyleID("StyleDate");
    Table13Table1ColHeaderStyleRootItem.setValue("");
    IOWExplorerNodeContainer Table13Table1ColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(Table13Table1ColHeaderStyleRootItem);
    Table1ColHeaderStyleRoot.add(Table13Table1ColHeaderStyleRootItemContainer);
  }
    /**
     * This and the other forwarding methods below dereference mediator, so calling any of them
     * before create throws NullPointerException.
     */
    public void clear(  ) {
        mediator.clear( );
    }
    /**
     * Stores the launcher in the inherited formLauncher field and builds a new mediator bound to
     * this form; a second call replaces the mediator and any state it held.
     */
    public void create(IOWFormLauncher pFormLauncher, String pEntityType) {
        this.formLauncher = pFormLauncher;
        mediator = new com.obviro.assure.alarm.suppress.AlarmSuppressionStateMediator(this );
    }
    public void doApply(  ) {
        mediator.doApply( );
    }
    public void doCancel(  ) {
        mediator.doCancel( );
    }
    public void doEdit(  ) {
        mediator.doEdit( );
    }
    /**
     * Unlike the other do methods it does not call a dedicated mediator method; it goes through
     * performAction, so the mediator receives it as the DELETE action string.
     */
    public void doStopAlarmSuppression(  ) {
        /* Popup - Stop Alarm Suppression */
        performAction("DELETE");
    }
    public void doTableClicked(  ) {
        mediator.doTableClicked( );
    }
    public void enableControls( boolean pEnable) {
        Thread.dumpStack();    
    }
    /**
     * getActionList and getActions return the same mediator result, and both need create to have
     * run first.
     */
    public RCActionMenuItemNPC[] getActionList() {
        return mediator.getActionList();
    }
    public RCActionMenuItemNPC[] getActions() {
        return mediator.getActionList();
    }
    /**
     * Always returns null, so callers must handle a null list here.
     */
    public java.util.List getInvAttributes() {
        return null;
    }
    /**
     * The action string passes to the mediator unchanged; in this class only
     * doStopAlarmSuppression calls it, with DELETE.
     */
    public void performAction( String pAction) {
        mediator.performAction(pAction);
    }
    /**
     * Called by rowSelected and rowsSelected right after the mediator's selection has been
     * changed.
     */
    public void refresh(  ) {
        mediator.refresh( );
    }
    /**
     * The OID reaches the mediator before refresh so the refresh works on the new selection; a
     * null object throws before the mediator is touched.
     */
    public void rowSelected(  IInvObject54 pInvObject ) {
        mediator.setEntityOID(pInvObject.getOID());
        refresh();
    }
    /**
     * Same order as rowSelected; the OIDs of the selected objects go to the mediator, and an empty
     * list still causes a refresh.
     */
    public void rowsSelected( List pInvObjects ) {
        // Each element is cast to IInvObject54, so any other type throws ClassCastException before
        // the mediator is updated, and a null list throws at once; for two objects with OIDs A and
        // B the mediator receives the list [A, B] in iteration order.
        List<String> _oids = new java.util.ArrayList<String>();
        for (Object _invObject : pInvObjects)
            _oids.add(((IInvObject54) _invObject).getOID());
        mediator.setEntityOIDs(_oids);
        refresh();
    }
    /**
     * Passes the snap-in form straight to the mediator; create must have run first.
     */
    public void setSnapinForm( IRCSnapInForm pSnapInForm ) {
        mediator.setSnapinForm(pSnapInForm);
    }
/**
 * The event is stored with a null key before setScreenData runs, so the subclass's setScreenData
 * sees a model that already holds the event's data.
 */
public void action( OWEvent pEvent ) {
    /*
	 * Called whenever an event is fired for this panel (form) that
	 * has not been associated with a trigger or a link.
	 */
		storeModel( pEvent );
		setScreenData();
   }
/**
 * Only prints the stack trace to standard error; the exception is not rethrown and the form's
 * state is left as it is.
 */
public void exceptionOccurred( Exception pException ) {
    /*
     * Called by the framework when an unexpected error occurs with this object.
     */
	pException.printStackTrace();
}
/**
 * Writes the reason to standard error after a fixed prefix; a null reason prints as the word null
 * through string concatenation.
 */
public void disconnectOccurred( String pFailureDescription ) {
    /*
     * Called by the framework when this object has been disconnected.
     */
	System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}
}
