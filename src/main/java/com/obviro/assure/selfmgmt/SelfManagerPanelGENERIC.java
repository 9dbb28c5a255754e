/*
 * Abstract base for a form panel that docks into a layout as an entity manager. Each
 * entity-manager or docking call either goes to the one embedded RCManagerPanel52GENERIC held in
 * RefPanel1 or gets an empty answer: null, 0, false or no action. A subclass must assign RefPanel1
 * before any forwarding method runs, because the forwarders use it without a null check. Each
 * constructor ends with onGenericCreate, and event callbacks send an event through storeModel and
 * then setScreenData, both supplied by the subclass. getRuntimeFormInfo describes the form
 * statically, without needing an instance.
 */
package com.obviro.assure.selfmgmt;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager57;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManagerView;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelectionRequestor;
import com.obviro.legacy.redcell.common.interfaces.IRCManagerCommandHandler;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.inventory.base.RCManagerDef52NPC;
import com.obviro.redcell.inventory.base.RCManagerPanel52GENERIC;
import com.obviro.redcell.inventory.base.RCViewDef52NPC;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.layout.RCLayoutComponentNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.filter.IInvFilterInterrogator;
import com.obviro.redcell.rci.layout.ILayoutSelectionMgr54;
import com.obviro.redcell.rci.layout.IRCDockingEditContent;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public abstract class SelfManagerPanelGENERIC
  extends OWFCParentPanel
  implements IOWEventListener,IOWFormUserMethods
  ,IOWRuntimeForm
  ,IRCEntityManager57
  ,IRCDockingEditContent
  ,IRCDockingPanel
{


	private   String						id             = null		; 
	private   int							editMode       = 1;
	private   IOWRuleEngineClient			ruleEngineClient	= null;
	/**
	 * Backs getTitle; setTitle updates it after the parent has the value, and the subclass's
	 * onShow reapplies it.
	 */
	protected String						Form1_title = "";
	/**
	 * Target of every forwarding method below; it stays null until a subclass assigns it, and any
	 * forwarder called before then throws NullPointerException.
	 */
	public RCManagerPanel52GENERIC RefPanel1 = null;

	public void onShow() {
		super.onShow();
		
	}

	public abstract void getScreenData();

	/**
	 * Called by action right after storeModel, so it can show what was just stored.
	 */
	public abstract void setScreenData();

	public abstract void setReference(boolean pIsReference);

	public abstract boolean getReference();

/**
 *  Constructor
 */
public SelfManagerPanelGENERIC(){
	super();
	setFrameworkName("");
	// Runs inside the superclass constructor, so a subclass override executes before that
	// subclass's own field initializers and constructor body.
	onGenericCreate();
} // constructor

/**
 *  Constructor
 */
public SelfManagerPanelGENERIC(String pId){
	super();
	// This variant calls the no-argument parent constructor and sets the id afterwards, instead of
	// passing it up.
	setId(pId);
	setFrameworkName("");
	onGenericCreate();
}

/**
 *  Constructor
 */
public SelfManagerPanelGENERIC(Hashtable pFormProps){
	// Only this variant passes its argument on to the parent constructor.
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

	public void onGenericCreate() {}

  public void initListeners() throws Exception{
  }

	public abstract Vector readModel(String pName);

	public void storeModel(IOWRuntime pRuntimeObject) {
		// A null name marks the unnamed store; action relies on this overload to pass its event.
		storeModel(null,pRuntimeObject);
	}

	public abstract void storeModel(String pName,IOWRuntime pRuntimeObject);

public int getFormWidth(){
	// The subclass's onCreate sizes the panel from these fixed values, 400 by 250.
	return 400;
}
public int getFormHeight(){
	return 250;
}
public void handleTrigger(String pTriggerName) throws Exception{
	try{
		// Names without a dot return silently; for example "save" is dropped, while
		// "RefPanel1.save" reaches the parent handler.
		if (pTriggerName.indexOf(".") <= -1) return;
		super.handleTrigger(pTriggerName);
	}
	catch (Exception _ex){
		// The exception is rethrown unchanged, not wrapped.
		throw(_ex);
	}
}
public void stopListeners() throws Exception{
Component[] _comps = this.getComponents();
for (int i = 0;i < _comps.length; i++){
	// Only direct children are visited. Each runtime-form child takes this form's controller
	// before it is told to stop, and the cast requires such children to extend OWFCParentPanel.
	if (_comps[i] instanceof IOWRuntimeForm){
		((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(),true);
		((IOWRuntimeForm)_comps[i]).stopListeners();
	}
}; //Comp for
}

public static OWRuntimeFormInfo getRuntimeFormInfo(){
	// Only the names and title are set on the returned info.
	OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
	OWImageInfo _imageInfo = new OWImageInfo();
	OWFormAssociationSet _assocInfo = new OWFormAssociationSet();
	Vector _menuInfo = new Vector();
	_info.setFormName("SelfManagerPanel");
	_info.setFullFormName("com.obviro.assure.selfmgmt.SelfManagerPanel");
	_info.setToolTipText("");
	_info.setTitle("SelfManagerPanel");
	return _info;
}

public String getTitle(){
	return Form1_title;
}

public void setTitle(String pValue){
	// The parent gets the title first; the local copy keeps getTitle in step with it.
	super.setTitle(pValue);
	Form1_title = pValue;
}
public void actionPerformed() {
    RefPanel1.actionPerformed();
}

public void addSelectionListener( IRCEntitySelectionRequestor pListener ) {
}

public void close() {
    RefPanel1.close();
}

/**
 * The launcher is kept here for getFormLauncher before create is forwarded. The filter
 * interrogator is then set directly on the embedded panel after its create, because this class's
 * own setFilterInterrogator ignores its argument.
 */
public void create( IOWFormLauncher pFormLauncher , IRCDockingForm pDockingForm , RCLayoutComponentNPC pLayoutComponent )    {
	formLauncher = pFormLauncher;
    RefPanel1.create( pFormLauncher , pDockingForm , pLayoutComponent );
	RefPanel1.setFilterInterrogator( new SelfMgmtFilterInterrogator() );
}

public void deleteSelectedRows() {
}

public void disableButtons() {
}

public void editContent() {
    RefPanel1.editContent();
}

public void editSelectedRows() {
}

public void enableButtons() {
}

public void executeFilter() {
}

public void executeFilter( String pFilterName ) {
}

public void fetchRow( boolean pAppend , OWOID pRowId ) {
}

public void fetchRows( boolean pAppend , OWOID[] pRowIds ) {
}

public void filterChanged( String pFilterName ) {
}

public void filterCriteriaChanged( boolean pEnabled ) {
}

public void filterCriteriaChanged( int pCriteria ) {
}

public List getActionList() {
    return RefPanel1.getActionList();
}

/**
 * Like the other null, 0 and false getters here, this gives the caller nothing; the embedded panel
 * is not consulted.
 */
public Vector getAttribNames() {
	return null;
}

public String getChildFetchRuleName() {
	return null;
}

public Vector getColumnNames() {
	return null;
}

public IRCManagerCommandHandler getCommandHandler( String pName ) {
	return null;
}


public IRCCommandHandler getCommandHandlerByClass( Class pClass ) {
	return null;
}

public HashMap getCommandHandlers() {
	return null;
}

public String getDefaultEntityBaseClassName() {
	return null;
}

public String getDefaultEntityType() {
	return null;
}

public int getDefaultMaxRows() {
	return 0;
}

public String getEditorClassName() {
	return null;
}

public String getEntityBaseClassName() {
	return null;
}

public String getEntityType() {
    return RefPanel1.getEntityType();
}

public String getExtendedTitle() {
    return RefPanel1.getExtendedTitle();
}

public IOWFormLauncher getFormLauncher() {
	return this.formLauncher;
}

public String getHelpId() {
    return RefPanel1.getHelpId();
}

public String getInvEntityType() {
    return RefPanel1.getInvEntityType();
}

public IRCEntityManagerView getManagerView(){
	return null;
}

public RCActionMenuItemNPC[] getOptionList() {
    return RefPanel1.getOptionList();
}
 
public int getQueryDepth() {
	return 0;
}

public OWOID[] getRootSelection() {
	return null;
}

public RCBeanProxy[] getRootSelectionAsProxy(){
	return null;
}

public int getRowsToFetch() {
	return 0;
}

public HashMap getSelectedFilterHash(){
	return null;
}

public String getSelectedFilterName() {
	return null;
}

public String getSelectedFilterRule(){
	return null;
}



public OWOID[] getSelection() {
    return RefPanel1.getSelection();
}

public RCBeanProxy[] getSelectionAsProxy(){
	return null;
}

public Vector getSelectionData() {
    return RefPanel1.getSelectionData();
}

public IOWExplorerWidget getTableWidget() {
	return null;
}

public String getTooltip() {
    return RefPanel1.getTooltip();
}

public void initPopup() {
}

public InvFilterNPC interrogateFilter( InvFilterNPC pFilter ) {
    // Prints the current call stack to stderr and returns the same filter unchanged.
    Thread.dumpStack();
	return pFilter;
}


public boolean isEditingContent() {
    return( RefPanel1.isEditingContent() );
}

public boolean isManagerMode() {
	return false;
}

public boolean isMultiSelectAllowed() {
	return false;
}

public void loadFilter( String pFilterName ) {
	
}

public void performAction( String pAction ) {
    RefPanel1.performAction( pAction );
}

public void popupClicked() {
	
}

public void refreshActions(){
    RefPanel1.refreshActions();
}

public void removeFilter( String pFilterName ) {
	
}

public void removeGroupFilterTable() {
	
}

public void removeSelectedRows() {
	
}

public void rowSelected( List pRows ) {
	
}

public void setData( List pList ) {
    RefPanel1.setData( pList );
}

public void setEntityList(Vector pList, boolean pAppend, int pRowCount) {
	
}

/**
 * Left empty; create installs the interrogator on RefPanel1 instead.
 */
public void setFilterInterrogator( IInvFilterInterrogator pFilterInterrogator ) {
	
}

public void setGroupedFilterAttr( String pAttribute ) {
	
}

public void setManager(RCManagerDef52NPC pManagerDef) {
	
}

public void setMultiSelectAllowed( boolean pAllowed ) {
	
}

public void setSelectionMgr( ILayoutSelectionMgr54 pSelectionMgr ) {
    RefPanel1.setSelectionMgr( pSelectionMgr );
}

public void viewChanged( RCViewDef52NPC pViewDef ) {
	
}

public void viewChanged( String pViewName ) {
	
}

///////Form Developer Event Listener Methods//////////////////

public void action(OWEvent pEvent){

	// The event is stored through the one-argument overload, with a null name, and only then is
	// the screen refreshed from it.
	storeModel(pEvent);
	setScreenData();
}
 
 
public void exceptionOccurred(java.lang.Exception pException) {
	// The exception is only printed and is not rethrown, so the caller carries on.
	pException.printStackTrace();
}

	
public void disconnectOccurred(String pFailureDescription){
    // Only logged to stderr; no reconnect or state change follows.
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}


}
