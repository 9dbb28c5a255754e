package com.obviro.assure.syslog;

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
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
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
import java.util.Vector;

import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * Abstract base for the syslog escalation table edit panel. It builds a four-column table widget
 * and routes the table and Add, Edit and Delete triggers to panelMediator. Subclasses supply
 * screen data transfer, model reading and storing, and the reference flag.
 */
public abstract class SyslogEscalationTableEditPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
	private String id = null;
	private int editMode = 1;
	
	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Called by the framework
	 */
	public void onShow() {
		super.onShow();
	}
	
	/**
	 * Called by framework to get form's variable data for assigning them
	 * to screen variables so they can be seen on screen.
	 */
	public abstract void getScreenData();
	
	/**
	 * Called by framework when a change has been made to a component in the
	 * form and it needs to be updated with any new data.
	 */
	public abstract void setScreenData();
	
	/**
	 * Called by framework
	 */
	public abstract void setReference(boolean pEnabled);
	
	/**
	 * Called by framework
	 */
	public abstract boolean getReference();
	
	/**
	 * getClass() gives the runtime subclass, so log output is named after the concrete panel, not
	 * after this abstract base.
	 */
	public Logger log4j = Logger.getLogger(this.getClass());
	/**
	 * This must be assigned before any trigger fires, because every do*Clicked method calls it
	 * without a null check; a click before assignment throws NullPointerException.
	 */
	public SyslogEscalationMediator panelMediator;
	
	public SyslogEscalationTableEditPanelGENERIC() {
		super();
		setFrameworkName("");
		// This runs from the constructor, so if a subclass overrides onGenericCreate, that
		// override runs before the subclass's own field initialisers. setFrameworkName is always
		// applied before the table is built.
		onGenericCreate();
	}

	public SyslogEscalationTableEditPanelGENERIC(String pId) {
		super();
		// Same sequence as the no-argument constructor, with the id applied before the table is
		// built.
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	public SyslogEscalationTableEditPanelGENERIC(Hashtable pFormProps) {
		// The form properties go to the superclass constructor. No id is set on this path.
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}
	
	/**
	 * Sets up the widget for user
	 */
	public void onCreate() {
		super.onCreate();
	}
    
	/**
	 * We need to perform here any close-window setup
	 */
	public void onClose(){
		super.onClose();
		}
	
	/**
	* Called by the constructors to initialise the table widget
	*/
	public void onGenericCreate() {
		// Every call builds new style models, roots and header nodes and reassigns the fields, so
		// a second call discards the first set instead of adding to it. Column order in the table
		// follows the order the header nodes are added: Category, Severity, Keywords, Template.
		__expTableInit();
	}
	
	/**
	 * Called by the framework
	 */
	public void initListeners() throws Exception {
	}
	
	/**
	 * Abstract method -- user to implement this and supply model
	 * 
	 * @param pModelName -- key into model map
	 * 
	 * @return return model from map associated with pModelName
	 */
	public abstract Vector readModel(String pModelName);
	
	
	/**
	 * Called by the framework
	 * 
	 * @param pRuntimeObject -- runtime object holding the model
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		// The model name passed on is null, so storeModel implementations must accept a null
		// widget name.
		storeModel((String)null, pRuntimeObject);
	}
	
	
	/**
	 * Called by the framework
	 * 
	 * @param pModelName -- widget name to put model in
	 * 
	 * @param pRuntimeObject -- runtime object holding the model
	 */
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
	
	
	/**
	 * Get the width of the form
	 */
	public int getFormWidth() {
		// Fixed design width. It is a constant, not measured from the laid-out components.
		return 564;
	}
	
	
	/**
	 * Get the height of the form
	 */
	public int getFormHeight() {
		// Fixed design height, a constant like the width.
		return 325;
	}
	
	
	/**
	 * Called by the framework
	 * 
	 * @param pTriggerName -- name of trigger to execute
	 * 
	 * @see com.obviro.runtime.IOWEventListener
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			 // Any trigger name containing a dot is handed to the superclass and ends here, so
			 // only plain names such as "TriggerAdd" are matched below. A null trigger name throws
			 // NullPointerException at this check.
			 if (pTriggerName.indexOf(".") > -1) {
					super.handleTrigger(pTriggerName);
					return;
				}
      
			// Each handled trigger calls the mediator first and only then turns off
			// setUseGetScreenData, so the handler itself runs under the controller's earlier
			// setting. With no form controller attached, the flag step is skipped and only the
			// handler runs.
			if (pTriggerName.equals("TriggerTableClicked")) {
				doTableClicked();
				if(getFormController()!=null)
				getFormController().setUseGetScreenData(false);
				return;
			}
			 
			if (pTriggerName.equals("TriggerEdit")) {
				doEditClicked();
				if(getFormController()!=null)
				getFormController().setUseGetScreenData(false);
				return;
			}
			 
			if (pTriggerName.equals("TriggerDelete")) {
				doRemoveClicked();
				if(getFormController()!=null)
				getFormController().setUseGetScreenData(false);
				return;
			}
			 
			if (pTriggerName.equals("TriggerAdd")) {
				doAddClicked();
				if(getFormController()!=null)
				getFormController().setUseGetScreenData(false);
				return;
			}
			// A plain name that matches none of the four triggers is ignored without error.
			return;
		} catch (Exception ex) {
			// Exceptions from a handler reach the caller unchanged. Because the flag change
			// follows the handler call, a handler that throws leaves setUseGetScreenData untouched
			// for that trigger.
			throw ex;
		} 
	}
	
	
	/**
	 * Called by the framework
	 */
	public void stopListeners() throws Exception {
		Component[] comps = this.getComponents();
		for (int i=0; i < comps.length; i++) {
			// Each runtime-form child is given this panel's form controller before its listeners
			// stop. The cast assumes every IOWRuntimeForm child is also an OWFCParentPanel; any
			// other kind throws ClassCastException. Only direct children are visited, and deeper
			// levels are reached only through a child's own stopListeners.
			if (comps[i] instanceof IOWRuntimeForm) {
      	((OWFCParentPanel)comps[i]).setFormController(this.getFormController(),true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}
	
	
	/**
	 * Returns Forminfo object
	 * 
	 * @return Form information
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		// Static descriptor for the form. The names below refer to the concrete
		// SyslogEscalationTableEditPanel class, not to this GENERIC base, and must stay in step
		// with that class's name and package.
		OWRuntimeFormInfo f = new OWRuntimeFormInfo();
		new OWImageInfo();
		new OWFormAssociationSet();
		new Vector();
		
		f.setFormName("SyslogEscalationTableEditPanel");
		// Fully qualified name of the concrete subclass, which must match its package and class
		// name.
		f.setFullFormName("com.obviro.assure.syslog.SyslogEscalationTableEditPanel");
		f.setToolTipText("");
		
	
    f.setTitle("SyslogEscalationTableEditPanel");
	
	
		return f;
	}
	
	/**
	 * Returns un-resolved title string
	 *
	 * @return un-resolved title string
	 */	public String getTitle() {
		// Returns the raw title last passed to setTitle, or "" if setTitle was never called.
		return Form1_title;
	}

	
	/**
	 * Sets form's title
	 *
	 * @param pValue -- form title
	 */	public void setTitle(String pValue) {
		// The superclass receives the title first, then the local copy is kept, so getTitle
		// returns exactly the last value passed here.
		super.setTitle(pValue);
		Form1_title = pValue;
	}

	
	

	/**
	 * Workspace Form1.
	 * You cannot make any changes here!
	 */
	protected String Form1_title = "";
	
	
	/**
	 * Workspace tablePanel.
	 * You cannot make any changes here!
	 */
	public IOWGStandardPanel tablePanel = null;
	
	/**
	 * Workspace Panel4.
	 * You cannot make any changes here!
	 */
	public IOWGStandardPanel Panel4 = null;
	
	/**
	 * Workspace Panel5.
	 * You cannot make any changes here!
	 */
	public IOWGStandardPanel Panel5 = null;
	
	/**
	 * Workspace explorer style model
	 */
	protected OWExplorerModel    expTableStyleModel = null;  
	
	/**
	 * Workspace explorer table column header style model
	 */
	protected OWExplorerTableModel    expTableColHeaderStyleModel = null;
	
	/**
	 * Workspace explorer table row header style model
	 */
	protected OWExplorerTableModel      expTableRowHeaderStyleModel = null;
	
	/**
	 * Workspace explorer style root
	 */
	protected IOWExplorerNodeContainer expTableStyleRoot       = null;
	
	/**
	 * Workspace explorer table column header style root
	 */
	protected IOWExplorerNodeContainer expTableColHeaderStyleRoot    = null;
	
	/**
	 * Workspace explorer table row header style root
	 */
	protected IOWExplorerNodeContainer expTableRowHeaderStyleRoot    = null;
	
	/**
	 * Currently selected expTable item
	 */
	protected String expTable_selectedItem = new String();  
	
	/**
	 * Text of currently selected expTable node
	 */
	protected String expTable_selectedText = new String();  
	
	/**
	 * Value of currently selected expTable node
	 */
	protected String expTable_selectedValue = new String(); 
	
	/**
	 * Workspace expTable.
	 * You cannot make any changes here!
	 */
	public IOWGDataWidget expTable = null;
	
	/**
	 * Workspace Panel3.
	 * You cannot make any changes here!
	 */
	public IOWGStandardPanel Panel3 = null;
	
	/**
	 * Holds label for btnEdit
	 */
	protected String btnEdit_text = new String(); 
	
	/**
	 * Workspace btnEdit.
	 * You cannot make any changes here!
	 */
	public IOWGButton btnEdit = null;
	
	/**
	 * Holds label for btnDelete
	 */
	protected String btnDelete_text = new String(); 
	
	/**
	 * Workspace btnDelete.
	 * You cannot make any changes here!
	 */
	public IOWGButton btnDelete = null;
	
	/**
	 * Holds label for btnAdd
	 */
	protected String btnAdd_text = new String(); 
	
	/**
	 * Workspace btnAdd.
	 * You cannot make any changes here!
	 */
	public IOWGButton btnAdd = null;
	

	/**
	 * This method creates explorer style model, style objects, model 
	 * attributes, nodes, and node data for widget.
	 */
	private void __expTableInit() {
		// Workspace expTable

		// Create explorer style model
		expTableStyleModel = new OWExplorerModel();
		// Create explorer table column header style model
		expTableColHeaderStyleModel = new OWExplorerTableModel(1);
		// Create explorer table row header style model
		expTableRowHeaderStyleModel = new OWExplorerTableModel(2);
		// Get explorer style root
		expTableStyleRoot = expTableStyleModel.getRoot();
		// Get explorer table column header style root
		expTableColHeaderStyleRoot = expTableColHeaderStyleModel.getRoot();
		// Get explorer table row header style root
		expTableRowHeaderStyleRoot = expTableRowHeaderStyleModel.getRoot();

		// Create the explorer root style node    
		OWExplorerStyleInfo expTable_Style = new OWExplorerStyleInfo();
		// Set DND style default property
		expTable_Style.setDNDData(null);
		// Set border style default property
		expTable_Style.setOWBorder(null);
		// Set zOrder style default property
		expTable_Style.setZIndex(0);
		// Set accelerator style default property
		expTable_Style.setAccelerator(null);
		// Set actionCommand style default property
		expTable_Style.setActionCommand("");
		// Set allow drag style default property
		expTable_Style.setAllowDrag(false);
		// Set allow drop style default property
		expTable_Style.setAllowDrop(false);
		// Set background style default property
		expTable_Style.setBackground(new Color(232, 232, 255));
		// Set component attribute style default property
		expTable_Style.setComponentAttribState(null);
		// Set constraintsInfo style default property
    OWConstraintsInfo expTable_Styleconstraints = new OWConstraintsInfo();
    // Each style gets its own constraints object rather than sharing one instance with the header
    // style.
    expTable_Style.setConstraints(expTable_Styleconstraints);
		// Set disabledIcon style default property
		expTable_Style.setDisabledIcon(null);
		// Set disabledSelectedIcon style default property
		expTable_Style.setDisabledSelectedIcon(null);
		// Set editable style default property
		expTable_Style.setEditable(false);
		// Set enabled style default property
		expTable_Style.setEnabled(true);
		// Set font style default property
		expTable_Style.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
		// Set foreground style default property
		expTable_Style.setForeground(new Color(51, 51, 51));
		// Set groupid style default property
		expTable_Style.setGroupId(0);
		// Set height style default property
		expTable_Style.setHeight(0);
		// Set help id style default property
		expTable_Style.setHelpID("");
		// Set horizontal alignment style default property
		expTable_Style.setHorizontalAlignment(SwingConstants.LEFT);
		// Set horizontal text position style default property
		expTable_Style.setHorizontalTextPosition(SwingConstants.CENTER);
		// Set icon style default property
		expTable_Style.setIcon(null);
		// Set menu widget style default property
		expTable_Style.setMenuWidget(0);
		// Set message id style default property
		expTable_Style.setMessageID("");
		// Set mnemonic style default property
		expTable_Style.setMnemonic(0);
		// Set name style default property
		expTable_Style.setName("Style");
		// Set onAction style default property
		expTable_Style.setOnAction("");
		// Set onDragOff style default property
		expTable_Style.setOnDragOff("");
		// Set onDropOn style default property
		expTable_Style.setOnDropOn("");
		// Set onMouseClick style default property
		expTable_Style.setOnMouseClick("");
		// Set onMouseDoubleClick style default property
		expTable_Style.setOnMouseDoubleClick("");
		// Set onMousePopup style default property
		expTable_Style.setOnMousePopup("");
		// Set onNodeCollapsed style default property
		expTable_Style.setOnNodeCollapsed("");
		// Set onNodeExpanded style default property
		expTable_Style.setOnNodeExpanded("");
		// Set onNodeWillCollapse style default property
		expTable_Style.setOnNodeWillCollapse("");
		// Set onNodeWillExpand style default property
		expTable_Style.setOnNodeWillExpand("");
		// Set opaque style default property
		expTable_Style.setOpaque(true);
		// Set pressed icon style default property
		expTable_Style.setPressedIcon(null);
		// Set reserved 1 tag style default property
		expTable_Style.setReserved1Tag("");
		// Set reserved 2 tag style default property
		expTable_Style.setReserved2Tag("");
		// Set rollover enabled style default property
		expTable_Style.setRolloverEnabled(false);
		// Set rollover icon style default property
		expTable_Style.setRolloverIcon(null);
		// Set rollover selected icon style default property
		expTable_Style.setRolloverSelectedIcon(null);
		// Set selected style default property
		expTable_Style.setSelected(false);
		// Set selected icon style default property
		expTable_Style.setSelectedIcon(null);
		// Set sort layout style default property
		expTable_Style.setSort(1);
		// Set source key style default property
		expTable_Style.setSourceKey(null);
		// Set subtheme id style default property
		expTable_Style.setSubThemeID("");
		// Set tab index style default property
		expTable_Style.setTabIndex(0);
		// Set table widget style default property
		expTable_Style.setTableWidget(0);
		// Set tag style default property
		expTable_Style.setTag("");
		// Set target keys style default property
		expTable_Style.setTargetKeys(null);
		// Set text style default property
		expTable_Style.setText("");
		// Set theme component id style default property
		expTable_Style.setThemeCompID("");
		// Set theme id style default property
		expTable_Style.setThemeID("");
		// Set tool tip text style default property
		expTable_Style.setToolTipText("");
		// Set toolbar widget style default property
		expTable_Style.setToolbarWidget(1);
		// Set vertical alignment style default property
		expTable_Style.setVerticalAlignment(SwingConstants.CENTER);
		// Set vertical text position style default property
		expTable_Style.setVerticalTextPosition(SwingConstants.CENTER);
		// Set visible style default property
		expTable_Style.setVisible(true);
		// Set width style default property
		expTable_Style.setWidth(0);
		// Set position of widget style default property
		expTable_Style.setX(0);
		// Set position of widget style default property
		expTable_Style.setY(0);

		// Add explorer style to model
		expTableStyleModel.addStyle(expTable_Style);

		// Create explorer second style object
		OWExplorerStyleInfo expTable_Header_Style1 = new OWExplorerStyleInfo();
		// Set DND style default property
		expTable_Header_Style1.setDNDData(null);
		// Set border style default property
		expTable_Header_Style1.setOWBorder(null);
		// Set zOrder style default property
		expTable_Header_Style1.setZIndex(0);
		// Set accelerator style default property
		expTable_Header_Style1.setAccelerator(null);
		// Set actionCommand style default property
		expTable_Header_Style1.setActionCommand("");
		// Set allow drag style default property
		expTable_Header_Style1.setAllowDrag(false);
		// Set allow drop style default property
		expTable_Header_Style1.setAllowDrop(false);
		// Set background style default property
		expTable_Header_Style1.setBackground(new Color(51, 51, 255));
		// Set component attribute style default property
		expTable_Header_Style1.setComponentAttribState(null);
		// Set constraintsInfo style default property
    OWConstraintsInfo expTable_Header_Style1constraints = new OWConstraintsInfo();
    // The header style object created here is added to both the column and row header models, so
    // any later change to it shows in both. Its name "Style1" must stay equal to the style id set
    // on each column header node, or those nodes no longer refer to it.
    expTable_Header_Style1.setConstraints(expTable_Header_Style1constraints);
		// Set disabledIcon style default property
		expTable_Header_Style1.setDisabledIcon(null);
		// Set disabledSelectedIcon style default property
		expTable_Header_Style1.setDisabledSelectedIcon(null);
		// Set editable style default property
		expTable_Header_Style1.setEditable(false);
		// Set enabled style default property
		expTable_Header_Style1.setEnabled(false);
		// Set font style default property
		expTable_Header_Style1.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
		// Set foreground style default property
		expTable_Header_Style1.setForeground(new Color(255, 255, 255));
		// Set groupid style default property
		expTable_Header_Style1.setGroupId(0);
		// Set height style default property
		expTable_Header_Style1.setHeight(0);
		// Set help id style default property
		expTable_Header_Style1.setHelpID("");
		// Set horizontal alignment style default property
		expTable_Header_Style1.setHorizontalAlignment(SwingConstants.CENTER);
		// Set horizontal text position style default property
		expTable_Header_Style1.setHorizontalTextPosition(SwingConstants.CENTER);
		// Set icon style default property
		expTable_Header_Style1.setIcon(null);
		// Set menu widget style default property
		expTable_Header_Style1.setMenuWidget(0);
		// Set message id style default property
		expTable_Header_Style1.setMessageID("");
		// Set mnemonic style default property
		expTable_Header_Style1.setMnemonic(0);
		// Set name style default property
		expTable_Header_Style1.setName("Style1");
		// Set onAction style default property
		expTable_Header_Style1.setOnAction("");
		// Set onDragOff style default property
		expTable_Header_Style1.setOnDragOff("");
		// Set onDropOn style default property
		expTable_Header_Style1.setOnDropOn("");
		// Set onMouseClick style default property
		expTable_Header_Style1.setOnMouseClick("");
		// Set onMouseDoubleClick style default property
		expTable_Header_Style1.setOnMouseDoubleClick("");
		// Set onMousePopup style default property
		expTable_Header_Style1.setOnMousePopup("");
		// Set onNodeCollapsed style default property
		expTable_Header_Style1.setOnNodeCollapsed("");
		// Set onNodeExpanded style default property
		expTable_Header_Style1.setOnNodeExpanded("");
		// Set onNodeWillCollapse style default property
		expTable_Header_Style1.setOnNodeWillCollapse("");
		// Set onNodeWillExpand style default property
		expTable_Header_Style1.setOnNodeWillExpand("");
		// Set opaque style default property
		expTable_Header_Style1.setOpaque(true);
		// Set pressed icon style default property
		expTable_Header_Style1.setPressedIcon(null);
		// Set reserved 1 tag style default property
		expTable_Header_Style1.setReserved1Tag("");
		// Set reserved 2 tag style default property
		expTable_Header_Style1.setReserved2Tag("");
		// Set rollover enabled style default property
		expTable_Header_Style1.setRolloverEnabled(false);
		// Set rollover icon style default property
		expTable_Header_Style1.setRolloverIcon(null);
		// Set rollover selected icon style default property
		expTable_Header_Style1.setRolloverSelectedIcon(null);
		// Set selected style default property
		expTable_Header_Style1.setSelected(false);
		// Set selected icon style default property
		expTable_Header_Style1.setSelectedIcon(null);
		// Set sort layout style default property
		expTable_Header_Style1.setSort(0);
		// Set source key style default property
		expTable_Header_Style1.setSourceKey(null);
		// Set subtheme id style default property
		expTable_Header_Style1.setSubThemeID("");
		// Set tab index style default property
		expTable_Header_Style1.setTabIndex(0);
		// Set table widget style default property
		expTable_Header_Style1.setTableWidget(0);
		// Set tag style default property
		expTable_Header_Style1.setTag("");
		// Set target keys style default property
		expTable_Header_Style1.setTargetKeys(null);
		// Set text style default property
		expTable_Header_Style1.setText("");
		// Set theme component id style default property
		expTable_Header_Style1.setThemeCompID("");
		// Set theme id style default property
		expTable_Header_Style1.setThemeID("");
		// Set tool tip text style default property
		expTable_Header_Style1.setToolTipText("");
		// Set toolbar widget style default property
		expTable_Header_Style1.setToolbarWidget(1);
		// Set vertical alignment style default property
		expTable_Header_Style1.setVerticalAlignment(SwingConstants.CENTER);
		// Set vertical text position style default property
		expTable_Header_Style1.setVerticalTextPosition(SwingConstants.CENTER);
		// Set visible style default property
		expTable_Header_Style1.setVisible(true);
		// Set width style default property
		expTable_Header_Style1.setWidth(0);
		// Set position of widget style default property
		expTable_Header_Style1.setX(0);
		// Set position of widget style default property
		expTable_Header_Style1.setY(0);

		// Add explorer second style to column header style model
		expTableColHeaderStyleModel.addStyle(expTable_Header_Style1);
		// Add explorer second style to row header style model
		expTableRowHeaderStyleModel.addStyle(expTable_Header_Style1);

		// Create the first explorer table column header node
		IOWExplorerNode expTable1expTableColHeaderStyleRootItem = new OWExplorerNode();
		// Set style property of the node
		expTable1expTableColHeaderStyleRootItem.setText("Category");
		// Set style property of the node
		expTable1expTableColHeaderStyleRootItem.setName("");
		// Set style property of the node
		expTable1expTableColHeaderStyleRootItem.setStyleID("Style1");
		// Set style property of the node
		expTable1expTableColHeaderStyleRootItem.setValue("");
		// Create a container for the node
		IOWExplorerNodeContainer expTable1expTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(expTable1expTableColHeaderStyleRootItem);
		// Add the node to explorer column header style root
		expTableColHeaderStyleRoot.add(expTable1expTableColHeaderStyleRootItemContainer);
		// Create the second explorer table column header node
		IOWExplorerNode expTable2expTableColHeaderStyleRootItem = new OWExplorerNode();
		// Set style property of the node
		expTable2expTableColHeaderStyleRootItem.setText("Severity");
		// Set style property of the node
		expTable2expTableColHeaderStyleRootItem.setName("");
		// Set style property of the node
		expTable2expTableColHeaderStyleRootItem.setStyleID("Style1");
		// Set style property of the node
		expTable2expTableColHeaderStyleRootItem.setValue("");
		// Create a container for the node
		IOWExplorerNodeContainer expTable2expTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(expTable2expTableColHeaderStyleRootItem);
		// Add the node to explorer column header style root
		expTableColHeaderStyleRoot.add(expTable2expTableColHeaderStyleRootItemContainer);
		// Create the third explorer table column header node
		IOWExplorerNode expTable3expTableColHeaderStyleRootItem = new OWExplorerNode();
		// Set style property of the node
		expTable3expTableColHeaderStyleRootItem.setText("Keywords");
		// Set style property of the node
		expTable3expTableColHeaderStyleRootItem.setName("");
		// Set style property of the node
		expTable3expTableColHeaderStyleRootItem.setStyleID("Style1");
		// Set style property of the node
		expTable3expTableColHeaderStyleRootItem.setValue("");
		// Create a container for the node
		IOWExplorerNodeContainer expTable3expTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(expTable3expTableColHeaderStyleRootItem);
		// Add the node to explorer column header style root
		expTableColHeaderStyleRoot.add(expTable3expTableColHeaderStyleRootItemContainer);
		// Create the fourth explorer table column header node
		IOWExplorerNode expTable4expTableColHeaderStyleRootItem = new OWExplorerNode();
		// Set style property of the node
		expTable4expTableColHeaderStyleRootItem.setText("Template");
		// Set style property of the node
		expTable4expTableColHeaderStyleRootItem.setName("");
		// Set style property of the node
		expTable4expTableColHeaderStyleRootItem.setStyleID("Style1");
		// Set style property of the node
		expTable4expTableColHeaderStyleRootItem.setValue("");
		// Create a container for the node
		IOWExplorerNodeContainer expTable4expTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(expTable4expTableColHeaderStyleRootItem);
		// Add the node to explorer column header style root
		expTableColHeaderStyleRoot.add(expTable4expTableColHeaderStyleRootItemContainer);
	}

	
	/**
	 * User-defined method: 
	 * Call back triggered upon click of the Add button.
	 */
	public void doAddClicked() {
		//Place any code here that will be executed onClick of Add button
	   panelMediator.doAddClicked();
	}
	
	
	/**
	 * User-defined method: 
	 * Call back triggered upon click of the Edit button.
	 */
	public void doEditClicked() {
		//Place any code here that will be executed onClick of Edit button
	   panelMediator.doEditClicked();
	}
	
	
	/**
	 * User-defined method: 
	 * Call back triggered upon click of the Remove button.
	 */
	public void doRemoveClicked() {
		//Place any code here that will be executed onClick of Remove button
	   panelMediator.doDeleteClicked();
	}
	
	/**
	 * User-defined method: 
	 * Call back triggered upon click of a cell in the table.
	 */
	public void doTableClicked() {
		//Place any code here that will be executed on click of a cell in the table.
	   panelMediator.doTableClicked();
	}
	

	/**
	 * Entry point to perform some custom tasks upon execution of an event
	 *
	 * @param pEvent -- Reference to OWEvent object
	 */
	public void action(OWEvent pEvent) {
		// The event's model is stored before the screen is refreshed, so setScreenData shows the
		// data carried by this event.
		storeModel(pEvent);
		setScreenData();
	}

	/**
	 * Code to invoke when an exception occurs
	 */
  public void exceptionOccurred(Exception pException) {
 	  // The exception is printed to standard error and goes no further. It is not rethrown and
 	  // does not go through log4j.
 	  pException.printStackTrace();
  }

	/**
	 * Code to invoke on disconnection from server
	 */
  public void disconnectOccurred(String pFailureDescription) {
	  // A null description is printed as the text "null" by string concatenation.
	  System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }

}
