/*
 * An abstract form panel that lets a user view and edit the alarm thresholds held by a
 * SeverityCalculation. Each threshold occupies one table row keyed by its minimum input severity,
 * and a severity combo plus six percentage spinners edit one row at a time. setCalculationObj
 * builds the severity combo and then the table. Selecting a row fills the editors, and the edit,
 * add, apply and cancel handlers switch buttons and editors between viewing and editing. Applied
 * edits go into valuesMap, and getCalculationObj copies that map back into the configuration only
 * when something changed. Subclasses supply model reading and storing, screen data transfer and
 * the reference flag.
 */
package com.obviro.assure.propagation;

import com.obviro.assure.propagation.calculators.AlarmThresholdValues;
import com.obviro.assure.propagation.calculators.AssociatedAlarmThresholds;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGSeparator;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;

import java.awt.Component;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Form panel base that also serves as the runtime form, event listener and ICalculatorPanel;
 * concrete subclasses bind the public widget fields and implement the abstract model and
 * screen-data methods.
 */
public abstract class  ThresholdAttributePanelGENERIC extends    OWFCParentPanel  implements    IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, ICalculatorPanel {
	private String id = null;
	
	// Edit mode
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	
	
	// Form1 Properties
	protected String Form1_title = "";
	
	// MainPanel Components
	public  IOWGStandardPanel thresholdPanel = null;
	public  IOWGSeparator Separator1 = null;
	public  IOWGStandardPanel Panel3 = null;
	
	protected String Label5_text = new String();
	public  IOWGLabel Label5 = null;
	
	protected com.obviro.common.widget.components.explorer.OWExplorerModel cmbSeverityStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel cmbSeverityColHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel cmbSeverityRowHeaderStyleModel = null;
	
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer cmbSeverityStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer cmbSeverityColHeaderStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer cmbSeverityRowHeaderStyleRoot = null;
	protected String cmbSeverity_selectedItem = new String();
	protected String cmbSeverity_selectedText = new String();
	protected String cmbSeverity_selectedValue = new String();
	public  IOWGDataWidget cmbSeverity = null;
	
	public  IOWGStandardPanel Panel2 = null;
	
	protected String cancelBtn_text = new String();
	public  IOWGButton cancelBtn = null;
	
	protected String applyBtn_text = new String();
	public  IOWGButton applyBtn = null;
	
	protected String editBtn_text = new String();
	public  IOWGButton editBtn = null;
	
	public  IOWGStandardPanel Panel1 = null;
	
	protected String btnRemoveRow_text = new String();
	public  IOWGButton btnRemoveRow = null;
	
	protected String btnAddRow_text = new String();
	public  IOWGButton btnAddRow = null;
	
	public  IOWGStandardPanel thresholdInfoPanel = null;
	
	protected String Label1_text = new String();
	public  IOWGLabel Label1 = null;
	
	protected  int criticalSpinner_value;
	public  IOWGSpinner criticalSpinner = null;
	
	protected  int majorSpinner_value;
	public  IOWGSpinner majorSpinner = null;
	
	protected  int minorSpinner_value;
	public  IOWGSpinner minorSpinner = null;
	
	protected  int warningSpinner_value;
	public  IOWGSpinner warningSpinner = null;
	
	protected  int indeterminateSpinner_value;
	public  IOWGSpinner indeterminateSpinner = null;
	
	protected  int informationalSpinner_value;
	public  IOWGSpinner informationalSpinner = null;
	

	
	protected String Label11_text = new String();
	public  IOWGLabel Label11 = null;
	
	protected String Label10_text = new String();
	public  IOWGLabel Label10 = null;
	
	protected String Label9_text = new String();
	public  IOWGLabel Label9 = null;
	
	protected String Label8_text = new String();
	public  IOWGLabel Label8 = null;
	
	protected String Label7_text = new String();
	public  IOWGLabel Label7 = null;
	
	protected String Label6_text = new String();
	public  IOWGLabel Label6 = null;
	
	protected com.obviro.common.widget.components.explorer.OWExplorerModel tblThresholdStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel tblThresholdColHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel tblThresholdRowHeaderStyleModel = null;
	
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer tblThresholdStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer tblThresholdColHeaderStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer tblThresholdRowHeaderStyleRoot = null;
	protected String tblThreshold_selectedItem = new String();
	protected String tblThreshold_selectedText = new String();
	protected String tblThreshold_selectedValue = new String();
	public  IOWGDataWidget tblThreshold = null;
	
	/**
	 * Adds nothing to the parent's show behaviour.
	 */
	public void onShow() {
		super.onShow();
	}

	/**
	 * Class constructor.
	 * Initializes the class.
	 */ 
	public ThresholdAttributePanelGENERIC() {
	    // Every constructor ends in onGenericCreate, so the combo and table style models exist
	    // before any widget is bound to them.
	    super();
	    setFrameworkName("");
	
	    onGenericCreate();
	}
	
	
	/**
	 * Class constructor.
	 * Initializes the class with the provided id.
	 *
	 * @param pId java.lang.String
	 */
	public ThresholdAttributePanelGENERIC(String pId) {
	    super();
	    // The id is stored before the style models are built, so it is already available by the
	    // time onGenericCreate runs.
	    setId(pId);
	    setFrameworkName("");
	
	    onGenericCreate();
	}
	
	
	/**   Class constructor.
	 * Initializes the class with the given frame properties.
	 *
	 * @param  pFormProps  java.util.Hashtable
	 */
	public ThresholdAttributePanelGENERIC(Hashtable pFormProps) {
	    // The form properties go straight to the parent panel; after that, setup continues the
	    // same way as in the other constructors.
	    super(pFormProps);
	    setFrameworkName("");
	
	    onGenericCreate();
	}
	
	/**
	 * Initializes the panel and any containing components.
	 */
	public void onCreate() {
	    super.onCreate();
	}
	
	
	/**
	 * This method is invoked prior to the panel's destruction.
	 */
	public void onClose() {
	    super.onClose();
	}
	
	/**
	 * Builds the explorer style models for the combo and the table; the constructors run it once
	 * per instance.
	 */
	public  void  onGenericCreate() {
	    // Initialization that is the same no matter what the I/O mode.
	
		__cmbSeverityInit();
		__tblThresholdInit();
	}
	
	
	/**
	 * Override this method to add any custom listeners on the components.
	 */
	public void  initListeners() throws  Exception {
	}
	
	
	/**
	 * Reads the model for the given key.
	 */
	public abstract Vector  readModel(String pKey);
	
	
	/**
	 * Asks the form to commit all of its changes to the model. 
	 * 
	 * @param pRuntimeObject The runtime object to store
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
	    // Delegates with a null key, leaving the subclass to decide what a keyless store means.
	    storeModel(null, pRuntimeObject);
	}
	
	public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);
	
	public int getFormWidth() {
		// The form has a fixed size of 620 by 242 whatever its content.
		return 620;
	}
	
	public int getFormHeight() {
		return 242;
	}

	/***************************************************************************************
	 * Triggers
	 **************************************************************************************/
	
	
	public void handleTrigger(String pTriggerName) throws  Exception {
	    try {
	    	// Trigger names that contain a dot are passed to the parent panel unchanged; names
	    	// that match none of the cases below are silently ignored.
	    	if ( pTriggerName.indexOf(".") > -1 ) {
	    		super.handleTrigger(pTriggerName);
	    		return;
	    	}
	    	
	        if ( pTriggerName.equals("trgTable") ) { 
	            // Each trigger below runs its handler and then tells any form controller to skip
	            // fetching screen data, so the panel's own widget state stands as the handler left
	            // it.
	            rowSelected();
	            if ( getFormController() != null ) {
	    		    getFormController().setUseGetScreenData(false);
	    		}
	            return;
	        }
	        
	        if ( pTriggerName.equals("removeRowTrigger") ) { 
	            // Removal refreshes the editors through rowSelected before the controller flag is
	            // cleared.
	            removeSelectedRow();
	            if ( getFormController() != null ) {
	    		    getFormController().setUseGetScreenData(false);
	    		}
	            return;
	        }
	        
	        if ( pTriggerName.equals("addRowTrigger") ) { 
	            // Starts a blank edit; the row itself is only created when applyTrigger follows.
	            addRowClicked();
	            if ( getFormController() != null ) {
	    		    getFormController().setUseGetScreenData(false);
	    		}
	            return;
	        }
	        
	        if ( pTriggerName.equals("applyTrigger") ) { 
	            // Writes the editor values into the table and valuesMap, or reopens editing if the
	            // chosen severity is already taken.
	            applyClicked();
	            if ( getFormController() != null ) {
	    		    getFormController().setUseGetScreenData(false);
	    		}
	            return;
	        }
	        
	        if ( pTriggerName.equals("cancelTrigger") ) { 
	            cancelClicked();
	            if ( getFormController() != null ) {
	    		    getFormController().setUseGetScreenData(false);
	    		}
	            return;
	        }
	        
	        if ( pTriggerName.equals("editTrigger") ) { 
	            editClicked();
	            if ( getFormController() != null ) {
	    		    getFormController().setUseGetScreenData(false);
	    		}
	            return;
	        }
	    }
	    catch (Exception x) { 
	        // Rethrows unchanged, so callers see the handler's own exception.
	        throw x;
	    }
	}
	
	
	/**
	 * Call this method to cleanly disconnect all children of the panel from 
	 * their assignments, so as to prepare the panel for destruction.
	 * Calls the same method in children that are IOWRuntimeForm.
	 */
	public void  stopListeners() throws  Exception {
	    // Walks only the direct child components; any child that is an IOWRuntimeForm is also
	    // treated as an OWFCParentPanel.
	    Component[] _comps = getComponents();
	    for (int i=0; i<_comps.length; i++) {
	        if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
	            ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
	            ((IOWRuntimeForm) _comps[i]).stopListeners();
	        }
	    }
	}
	
	/**
	 * Static metadata describing the form by name and title, built fresh on each call.
	 */
	public static com.obviro.runtime.OWRuntimeFormInfo  getRuntimeFormInfo() {
	    com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
	    com.obviro.common.widget.components.OWImageInfo _iconInfo = new com.obviro.common.widget.components.OWImageInfo();
	    com.obviro.runtime.OWFormAssociationSet _assocSet = new com.obviro.runtime.OWFormAssociationSet();
	    java.util.Vector _devParams = new java.util.Vector();
	    // Set form name.
	    _info.setFormName("ThresholdAttributePanel");
	    _info.setFullFormName("com.obviro.assure.propagation.ThresholdAttributePanel");
	
	    // Set form component information.
	    _info.setToolTipText("");
	    _info.setTitle("ThresholdAttributePanel");
	    // Return the form info.
	    return _info;
	}
	
	public java.lang.String  getTitle() {
	    return Form1_title;
	}
	
	/**
	 * Keeps the parent's title and the local copy in step, because getTitle reads the local field.
	 */
	public void  setTitle(String pValue) {
	    super.setTitle(pValue);
	    Form1_title = pValue;
	}

	
	/**
	 * Builds a one-style explorer model for the severity combo; every combo item added later
	 * refers to this style by the name Style.
	 */
	private  void  __cmbSeverityInit() {
	    cmbSeverityStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
	    cmbSeverityColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
	    // The arguments 1 and 2 distinguish the column-header model from the row-header model.
	    cmbSeverityRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
	    cmbSeverityStyleRoot = cmbSeverityStyleModel.getRoot();
	    cmbSeverityColHeaderStyleRoot = cmbSeverityColHeaderStyleModel.getRoot();
	    cmbSeverityRowHeaderStyleRoot = cmbSeverityRowHeaderStyleModel.getRoot();
	
	
	    // Create the style : Style.
	    com.obviro.common.widget.components.explorer.OWExplorerStyleInfo cmbSeverity_Style = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	    cmbSeverity_Style.setDNDData(null);
	    cmbSeverity_Style.setOWBorder(null);
	    cmbSeverity_Style.setZIndex(0);
	    cmbSeverity_Style.setAccelerator(null);
	    cmbSeverity_Style.setActionCommand("");
	    cmbSeverity_Style.setAllowDrag(false);
	    cmbSeverity_Style.setAllowDrop(false);
	    // Combo items get a white background and are not editable, so a severity can be chosen
	    // from the list but not typed in.
	    cmbSeverity_Style.setBackground(new java.awt.Color(255,255,255));
	    cmbSeverity_Style.setComponentAttribState(null);
	    com.obviro.common.widget.components.OWConstraintsInfo cmbSeverity_Styleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	    cmbSeverity_Style.setConstraints(cmbSeverity_Styleconstraints);
	    cmbSeverity_Style.setDisabledIcon(null);
	    cmbSeverity_Style.setDisabledSelectedIcon(null);
	    cmbSeverity_Style.setEditable(false);
	    cmbSeverity_Style.setEnabled(true);
	    cmbSeverity_Style.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	    cmbSeverity_Style.setForeground(new java.awt.Color(51,51,51));
	    cmbSeverity_Style.setGroupId(0);
	    cmbSeverity_Style.setHeight(0);
	    cmbSeverity_Style.setHelpID("");
	    cmbSeverity_Style.setHorizontalAlignment(2);
	    cmbSeverity_Style.setHorizontalTextPosition(0);
	    cmbSeverity_Style.setIcon(null);
	    cmbSeverity_Style.setMenuWidget(0);
	    cmbSeverity_Style.setMessageID("");
	    cmbSeverity_Style.setMnemonic(0);
	    cmbSeverity_Style.setName("Style");
	    cmbSeverity_Style.setOnAction("");
	    cmbSeverity_Style.setOnDragOff("");
	    cmbSeverity_Style.setOnDropOn("");
	    cmbSeverity_Style.setOnMouseClick("");
	    cmbSeverity_Style.setOnMouseDoubleClick("");
	    cmbSeverity_Style.setOnMousePopup("");
	    cmbSeverity_Style.setOnNodeCollapsed("");
	    cmbSeverity_Style.setOnNodeExpanded("");
	    cmbSeverity_Style.setOnNodeWillCollapse("");
	    cmbSeverity_Style.setOnNodeWillExpand("");
	    cmbSeverity_Style.setOpaque(true);
	    cmbSeverity_Style.setPressedIcon(null);
	    cmbSeverity_Style.setReserved1Tag("");
	    cmbSeverity_Style.setReserved2Tag("");
	    cmbSeverity_Style.setRolloverEnabled(false);
	    cmbSeverity_Style.setRolloverIcon(null);
	    cmbSeverity_Style.setRolloverSelectedIcon(null);
	    cmbSeverity_Style.setSelected(false);
	    cmbSeverity_Style.setSelectedIcon(null);
	    cmbSeverity_Style.setSort(0);
	    cmbSeverity_Style.setSourceKey(null);
	    cmbSeverity_Style.setSubThemeID("");
	    cmbSeverity_Style.setTabIndex(0);
	    cmbSeverity_Style.setTableWidget(0);
	    cmbSeverity_Style.setTag("");
	    cmbSeverity_Style.setTargetKeys(null);
	    cmbSeverity_Style.setText("");
	    cmbSeverity_Style.setThemeCompID("");
	    cmbSeverity_Style.setThemeID("");
	    cmbSeverity_Style.setToolTipText("");
	    cmbSeverity_Style.setToolbarWidget(1);
	    cmbSeverity_Style.setVerticalAlignment(0);
	    cmbSeverity_Style.setVerticalTextPosition(0);
	    cmbSeverity_Style.setVisible(true);
	    cmbSeverity_Style.setWidth(0);
	    cmbSeverity_Style.setX(0);
	    cmbSeverity_Style.setY(0);
	    // The style only becomes usable once it is registered under its name in the model.
	    cmbSeverityStyleModel.addStyle(cmbSeverity_Style);
	}

	/**
	 * Builds the table's cell style, a header style shared by column and row headers, and the two
	 * column headers.
	 */
	private  void  __tblThresholdInit() {
	    tblThresholdStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
	    tblThresholdColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
	    tblThresholdRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
	    tblThresholdStyleRoot = tblThresholdStyleModel.getRoot();
	    tblThresholdColHeaderStyleRoot = tblThresholdColHeaderStyleModel.getRoot();
	    tblThresholdRowHeaderStyleRoot = tblThresholdRowHeaderStyleModel.getRoot();
	
	
	    // Create the style : Style.
	    com.obviro.common.widget.components.explorer.OWExplorerStyleInfo tblThreshold_Style = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	    tblThreshold_Style.setDNDData(null);
	    tblThreshold_Style.setOWBorder(null);
	    tblThreshold_Style.setZIndex(0);
	    tblThreshold_Style.setAccelerator(null);
	    tblThreshold_Style.setActionCommand("");
	    tblThreshold_Style.setAllowDrag(false);
	    tblThreshold_Style.setAllowDrop(false);
	    // Body cells share one light style; every row node and its two cells created in
	    // createThresholdRow use the name Style.
	    tblThreshold_Style.setBackground(new java.awt.Color(230,230,255));
	    tblThreshold_Style.setComponentAttribState(null);
	    com.obviro.common.widget.components.OWConstraintsInfo tblThreshold_Styleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	    tblThreshold_Style.setConstraints(tblThreshold_Styleconstraints);
	    tblThreshold_Style.setDisabledIcon(null);
	    tblThreshold_Style.setDisabledSelectedIcon(null);
	    tblThreshold_Style.setEditable(false);
	    tblThreshold_Style.setEnabled(true);
	    tblThreshold_Style.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	    tblThreshold_Style.setForeground(new java.awt.Color(51,51,51));
	    tblThreshold_Style.setGroupId(0);
	    tblThreshold_Style.setHeight(0);
	    tblThreshold_Style.setHelpID("");
	    tblThreshold_Style.setHorizontalAlignment(2);
	    tblThreshold_Style.setHorizontalTextPosition(0);
	    tblThreshold_Style.setIcon(null);
	    tblThreshold_Style.setMenuWidget(0);
	    tblThreshold_Style.setMessageID("");
	    tblThreshold_Style.setMnemonic(0);
	    tblThreshold_Style.setName("Style");
	    tblThreshold_Style.setOnAction("");
	    tblThreshold_Style.setOnDragOff("");
	    tblThreshold_Style.setOnDropOn("");
	    tblThreshold_Style.setOnMouseClick("");
	    tblThreshold_Style.setOnMouseDoubleClick("");
	    tblThreshold_Style.setOnMousePopup("");
	    tblThreshold_Style.setOnNodeCollapsed("");
	    tblThreshold_Style.setOnNodeExpanded("");
	    tblThreshold_Style.setOnNodeWillCollapse("");
	    tblThreshold_Style.setOnNodeWillExpand("");
	    tblThreshold_Style.setOpaque(true);
	    tblThreshold_Style.setPressedIcon(null);
	    tblThreshold_Style.setReserved1Tag("");
	    tblThreshold_Style.setReserved2Tag("");
	    tblThreshold_Style.setRolloverEnabled(false);
	    tblThreshold_Style.setRolloverIcon(null);
	    tblThreshold_Style.setRolloverSelectedIcon(null);
	    tblThreshold_Style.setSelected(false);
	    tblThreshold_Style.setSelectedIcon(null);
	    tblThreshold_Style.setSort(0);
	    tblThreshold_Style.setSourceKey(null);
	    tblThreshold_Style.setSubThemeID("");
	    tblThreshold_Style.setTabIndex(0);
	    tblThreshold_Style.setTableWidget(0);
	    tblThreshold_Style.setTag("");
	    tblThreshold_Style.setTargetKeys(null);
	    tblThreshold_Style.setText("");
	    tblThreshold_Style.setThemeCompID("");
	    tblThreshold_Style.setThemeID("");
	    tblThreshold_Style.setToolTipText("");
	    tblThreshold_Style.setToolbarWidget(1);
	    tblThreshold_Style.setVerticalAlignment(0);
	    tblThreshold_Style.setVerticalTextPosition(0);
	    tblThreshold_Style.setVisible(true);
	    tblThreshold_Style.setWidth(0);
	    tblThreshold_Style.setX(0);
	    tblThreshold_Style.setY(0);
	    tblThresholdStyleModel.addStyle(tblThreshold_Style);
	
	
	    // Create the style : ColumnStyle.
	    com.obviro.common.widget.components.explorer.OWExplorerStyleInfo tblThreshold_Header_ColumnStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
	    tblThreshold_Header_ColumnStyle.setDNDData(null);
	    tblThreshold_Header_ColumnStyle.setOWBorder(null);
	    tblThreshold_Header_ColumnStyle.setZIndex(0);
	    tblThreshold_Header_ColumnStyle.setAccelerator(null);
	    tblThreshold_Header_ColumnStyle.setActionCommand("");
	    tblThreshold_Header_ColumnStyle.setAllowDrag(false);
	    tblThreshold_Header_ColumnStyle.setAllowDrop(false);
	    tblThreshold_Header_ColumnStyle.setBackground(new java.awt.Color(0,0,255));
	    tblThreshold_Header_ColumnStyle.setComponentAttribState(null);
	    com.obviro.common.widget.components.OWConstraintsInfo tblThreshold_Header_ColumnStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
	    tblThreshold_Header_ColumnStyle.setConstraints(tblThreshold_Header_ColumnStyleconstraints);
	    tblThreshold_Header_ColumnStyle.setDisabledIcon(null);
	    tblThreshold_Header_ColumnStyle.setDisabledSelectedIcon(null);
	    tblThreshold_Header_ColumnStyle.setEditable(false);
	    // Header cells are disabled and centred, so they act as labels only.
	    tblThreshold_Header_ColumnStyle.setEnabled(false);
	    tblThreshold_Header_ColumnStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
	    tblThreshold_Header_ColumnStyle.setForeground(new java.awt.Color(255,255,255));
	    tblThreshold_Header_ColumnStyle.setGroupId(0);
	    tblThreshold_Header_ColumnStyle.setHeight(0);
	    tblThreshold_Header_ColumnStyle.setHelpID("");
	    tblThreshold_Header_ColumnStyle.setHorizontalAlignment(0);
	    tblThreshold_Header_ColumnStyle.setHorizontalTextPosition(0);
	    tblThreshold_Header_ColumnStyle.setIcon(null);
	    tblThreshold_Header_ColumnStyle.setMenuWidget(0);
	    tblThreshold_Header_ColumnStyle.setMessageID("");
	    tblThreshold_Header_ColumnStyle.setMnemonic(0);
	    tblThreshold_Header_ColumnStyle.setName("ColumnStyle");
	    tblThreshold_Header_ColumnStyle.setOnAction("");
	    tblThreshold_Header_ColumnStyle.setOnDragOff("");
	    tblThreshold_Header_ColumnStyle.setOnDropOn("");
	    tblThreshold_Header_ColumnStyle.setOnMouseClick("");
	    tblThreshold_Header_ColumnStyle.setOnMouseDoubleClick("");
	    tblThreshold_Header_ColumnStyle.setOnMousePopup("");
	    tblThreshold_Header_ColumnStyle.setOnNodeCollapsed("");
	    tblThreshold_Header_ColumnStyle.setOnNodeExpanded("");
	    tblThreshold_Header_ColumnStyle.setOnNodeWillCollapse("");
	    tblThreshold_Header_ColumnStyle.setOnNodeWillExpand("");
	    tblThreshold_Header_ColumnStyle.setOpaque(true);
	    tblThreshold_Header_ColumnStyle.setPressedIcon(null);
	    tblThreshold_Header_ColumnStyle.setReserved1Tag("");
	    tblThreshold_Header_ColumnStyle.setReserved2Tag("");
	    tblThreshold_Header_ColumnStyle.setRolloverEnabled(false);
	    tblThreshold_Header_ColumnStyle.setRolloverIcon(null);
	    tblThreshold_Header_ColumnStyle.setRolloverSelectedIcon(null);
	    tblThreshold_Header_ColumnStyle.setSelected(false);
	    tblThreshold_Header_ColumnStyle.setSelectedIcon(null);
	    tblThreshold_Header_ColumnStyle.setSort(0);
	    tblThreshold_Header_ColumnStyle.setSourceKey(null);
	    tblThreshold_Header_ColumnStyle.setSubThemeID("");
	    tblThreshold_Header_ColumnStyle.setTabIndex(0);
	    tblThreshold_Header_ColumnStyle.setTableWidget(0);
	    tblThreshold_Header_ColumnStyle.setTag("");
	    tblThreshold_Header_ColumnStyle.setTargetKeys(null);
	    tblThreshold_Header_ColumnStyle.setText("");
	    tblThreshold_Header_ColumnStyle.setThemeCompID("");
	    tblThreshold_Header_ColumnStyle.setThemeID("");
	    tblThreshold_Header_ColumnStyle.setToolTipText("");
	    tblThreshold_Header_ColumnStyle.setToolbarWidget(1);
	    tblThreshold_Header_ColumnStyle.setVerticalAlignment(0);
	    tblThreshold_Header_ColumnStyle.setVerticalTextPosition(0);
	    tblThreshold_Header_ColumnStyle.setVisible(true);
	    tblThreshold_Header_ColumnStyle.setWidth(0);
	    tblThreshold_Header_ColumnStyle.setX(0);
	    tblThreshold_Header_ColumnStyle.setY(0);
	    tblThresholdColHeaderStyleModel.addStyle(tblThreshold_Header_ColumnStyle);
	    // Add styles to the row-header explorer.
	    tblThresholdRowHeaderStyleModel.addStyle(tblThreshold_Header_ColumnStyle);
	    // Add items to the root of the col-header explorer.
	    com.obviro.common.widget.components.explorer.IOWExplorerNode tblThreshold_MIN_SEVERITYtblThresholdColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
	    // The first column shows the severity name, which is the first child of every row built by
	    // createThresholdRow.
	    tblThreshold_MIN_SEVERITYtblThresholdColHeaderStyleRootItem.setText("Severity Group");
	    tblThreshold_MIN_SEVERITYtblThresholdColHeaderStyleRootItem.setName("MIN_SEVERITY");
	    tblThreshold_MIN_SEVERITYtblThresholdColHeaderStyleRootItem.setStyleID("ColumnStyle");
	    tblThreshold_MIN_SEVERITYtblThresholdColHeaderStyleRootItem.setValue("");
	    com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer tblThreshold_MIN_SEVERITYtblThresholdColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(tblThreshold_MIN_SEVERITYtblThresholdColHeaderStyleRootItem);
	    tblThresholdColHeaderStyleRoot.add(tblThreshold_MIN_SEVERITYtblThresholdColHeaderStyleRootItemContainer);
	    com.obviro.common.widget.components.explorer.IOWExplorerNode tblThreshold_PERCENTAGEStblThresholdColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
	    // The second column shows the six comma-separated percentages, which is the second child
	    // of every row.
	    tblThreshold_PERCENTAGEStblThresholdColHeaderStyleRootItem.setText("Target Severity Threshold");
	    tblThreshold_PERCENTAGEStblThresholdColHeaderStyleRootItem.setName("PERCENTAGES");
	    tblThreshold_PERCENTAGEStblThresholdColHeaderStyleRootItem.setStyleID("ColumnStyle");
	    tblThreshold_PERCENTAGEStblThresholdColHeaderStyleRootItem.setValue("");
	    com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer tblThreshold_PERCENTAGEStblThresholdColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(tblThreshold_PERCENTAGEStblThresholdColHeaderStyleRootItem);
	    tblThresholdColHeaderStyleRoot.add(tblThreshold_PERCENTAGEStblThresholdColHeaderStyleRootItemContainer);
	}
	
	/**
	 * True when the surrounding editor allows changes; it gates the add, remove and edit buttons.
	 */
	public boolean isEditMode = false;
	/**
	 * Maps the minimum input severity as a decimal string, such as "3", to its
	 * AlarmThresholdValues; each table row's node value holds the same string, which links a row
	 * to its map entry.
	 */
	private Map valuesMap = null;
	/**
	 * Set by apply and remove; getCalculationObj rewrites the configuration's thresholds only when
	 * this is true.
	 */
	private boolean isModified = false;
	/**
	 * The calculation whose configuration is being edited; setCalculationObj only accepts one
	 * whose configuration is an AssociatedAlarmThresholds.
	 */
	private SeverityCalculation calculatorConfig = null;
	private org.apache.log4j.Logger log4j = org.apache.log4j.Logger.getLogger(this.getClass());
	/**
	 * Maps each entry of PPY_SEVERITY_TABLE to its display name; severity n is looked up under
	 * entry n-1, so "3" uses entry 2.
	 */
	private Map severityMap = null;
	/**
	 * Set while a new row is being edited, so editClicked does not require a selected row and
	 * applyClicked appends a row.
	 */
	private boolean addingNewRow = false;

	/**
	 * Adds a new row to the table.
	 */
	public void addRowClicked() {
		// Resets the editors to the first combo item and all zero percentages, then clears the
		// selection so applyClicked takes the new-row branch.
		clearEditors();
		tblThreshold.selectNode((IOWExplorerNode)null);
		addingNewRow = true;
		editClicked();
	}

	/**
	 * Applies the changes the user made in the editors to the thresholds configuration object.
	 */
	public void applyClicked() {
		// Leaves editing mode first; the duplicate-severity branch below switches the editors back
		// on if it rejects the values.
		enableEditors(false);
		cancelBtn.setVisible(false);
		applyBtn.setVisible(false);
		editBtn.setVisible(true);
		addingNewRow = false;

		IOWExplorerNodeContainer _row = null;
		IOWExplorerNodeContainer _newRow = null;
		// The new values are read from the editors before any table state changes.
		AlarmThresholdValues _values = getValuesFromEditors();
		String _newKey = Integer.toString(_values.getMinimumInputSeverity());

		IOWExplorerNodeContainer[] _rows = tblThreshold.getSelectedRowNodeContainers();
		String _key = null;
		// A single selected row means an existing row is being edited; with no single selection a
		// new row is built and appended at once.
		if ( _rows != null && _rows.length == 1 ) {
			_row = _rows[0];
			_key = _row.getNode().getValue();
		} else {
			// we must be adding a new row
			_newRow = _row = createThresholdRow( _values, Integer.toString( _values.getMinimumInputSeverity() ) );
			tblThreshold.getRoot().add(_row);
			
			//this is an invalid key that will always result in changing the key in the
			//map, preventing this doubling up of the values in the table.
			_key = "-1";
		}

		String _text = getRowTextForValues(_values);
		// Child 0 of a row is the severity cell and child 1 is the percentages cell, as
		// createThresholdRow builds them.
		Vector _children = _row.getChildren();

		try {
			_newKey = Integer.toString( _values.getMinimumInputSeverity() );
			// The key check only runs when the severity changed. For example, if row "2" is
			// switched to severity 4 and "4" is already present, a dialog is shown; if "4" is
			// absent, entry "2" is dropped and the row is re-keyed to "4".
			if ( ! (_key.equals(_newKey)) ) {
				if ( valuesMap.keySet().contains(_newKey) ) {
					RCOptionDialogUtil.showMessageDialog(formLauncher, 
							 OWMSGQuery.fetchMessage("em.propagationpolicy.editor.calculators", 2 ),
							 OWMSGQuery.fetchMessage("em.propagationpolicy.editor.calculators", 3), 
							 javax.swing.JOptionPane.OK_OPTION );
					// Rejection puts the panel back into edit state and takes away a freshly
					// appended row, so the user can choose another severity.
					enableEditors( true );
					cancelBtn.setVisible(true);
					applyBtn.setVisible(true);
					editBtn.setVisible(false);
					if ( _newRow != null ) tblThreshold.removeNode(_newRow);
					return;
				}else{
					// Removes the old key so the entry can be stored again under the new one; for
					// a new row the key "-1" is absent and nothing is removed.
					valuesMap.remove(_key);
				}

				_row.getNode().setValue( _newKey );
				tblThreshold.nodeChanged(_row);
				IOWExplorerNodeContainer _severityNode = (IOWExplorerNodeContainer)_children.get(0);

				String _severity = _newKey;				
				try{
					// If the key cannot be parsed or falls outside the severity table, the error
					// is logged and the numeric key is shown as the severity text instead.
					_severity = (String)severityMap.get( IPropagationPolicyDefs.PPY_SEVERITY_TABLE [Integer.parseInt(_newKey) -1]);
				}catch(Exception _e){
					log4j.error("Exception",_e);
				}
				_severityNode.getNode().setText( _severity );

				tblThreshold.nodeChanged(_severityNode);
				_key = _newKey;
			}

			IOWExplorerNodeContainer _valuesNode = (IOWExplorerNodeContainer)_children.get(1);
			_valuesNode.getNode().setText(_text);
			tblThreshold.nodeChanged(_valuesNode);

			// Also replaces the map entry of an existing row whose severity did not change, since
			// _key still holds its old value.
			valuesMap.put(_key,_values);
			isModified = true;

			tblThreshold.refresh();
			tblThreshold.selectNode(_row);
			tblThreshold.setEnabled(true);
			// At most six thresholds are allowed, so adding is blocked when the map holds six
			// entries; this branch does not check isEditMode.
			btnAddRow.setEnabled( valuesMap.keySet().size() < 6 );
			btnRemoveRow.setEnabled(true);

		}catch (NumberFormatException _nfe ){
			log4j.error("Error occurred converting severity to string: "+_nfe);
		}
	}

	/**
	 * Rebuilds the combo from the severity names returned by the inventory utility; it must run
	 * before buildThresholdTable because row creation reads severityMap.
	 */
	public void buildSeverityCombo(){
		try{			
			cmbSeverity.clearNodes();
			cmbSeverity.refresh();
			IInventoryUtil54 _invUtil = InvDataUtilFactory.createInventoryUtil();
			// Refills severityMap each time the combo is built, replacing earlier names.
			severityMap = _invUtil.getCodeNames(IPropagationPolicyDefs.PPY_SEVERITY_TABLE, "em.propagationpolicy.alarmseverity");
			
			for(int i=0; i<IPropagationPolicyDefs.PPY_SEVERITY_TABLE.length;i++){
				String _severity = (String)severityMap.get(IPropagationPolicyDefs.PPY_SEVERITY_TABLE [i] );
				if  (_severity  != null) {
					// Item values are 1-based positions in PPY_SEVERITY_TABLE, so the first entry
					// has value "1"; getValuesFromEditors parses this value as the minimum input
					// severity.
					OWExplorerNodeContainer _item = 
						new OWExplorerNodeContainer("",_severity, Integer.toString(i+1), "Style");				
					cmbSeverity.getRoot().add(_item );
				}else{
					// A missing name means no combo item is made for that entry, so later items
					// move down one index.
					log4j.warn("Unable to retrieve severity string from properties file.");
				}
				cmbSeverity.refresh();
			}
		}catch (Exception _e ){
			// Any failure is logged and leaves the combo with whatever items had already been
			// added.
			log4j.error("Error occurred building the severity combo." ,_e);
		}
	}

	/**
	 * Fills the table and a new valuesMap from the configuration's thresholds, one row for each
	 * distinct minimum input severity.
	 */
	private void buildThresholdTable() {
		tblThreshold.clearNodes();

            // With no configuration the table is cleared and valuesMap is left as it was.
            if ( calculatorConfig != null ) {
    		try{
            	AssociatedAlarmThresholds _configObj = 
        			(AssociatedAlarmThresholds)calculatorConfig.getCalculatorConfig();
            	OWBaseVector _thresholds = _configObj.getThresholds();

            	valuesMap = new HashMap();

            	java.util.Iterator _thresholdIter = _thresholds.iterator();
            	AlarmThresholdValues _values;
            	OWExplorerNodeContainer _row;
            	String _minSeverity;
            	
            	while (_thresholdIter.hasNext() ) {
            		_values = (AlarmThresholdValues)_thresholdIter.next(); 
            		_minSeverity = Integer.toString(_values.getMinimumInputSeverity());
            		// Only the first threshold for each severity is kept. For example, two entries
            		// with minimum severity 3 give one row, and an error is logged for the second.
            		if ( ! ( valuesMap.containsKey( _minSeverity ) ) ) {
            			_row = createThresholdRow(_values, _minSeverity);
            			tblThreshold.getRoot().add( _row );
            			valuesMap.put(_minSeverity, _values );
            		}
            		else {
            			log4j.error("Multiple value settings exist for severity type="+_minSeverity+". Multiples will be ignored");
            		}
            	}
				tblThreshold.refresh();
            	
            }catch (Exception _e ) {
            	log4j.error("Error creating threshold attribute table",_e);
            	// A failure part way through empties the table, but valuesMap keeps the entries
            	// already added.
            	tblThreshold.clearNodes();
            	tblThreshold.refresh();
            }
		}
	}

	public boolean canClose(){
		// The panel can close only while no edit is in progress, which is shown by the cancel
		// button being visible.
		return ! cancelBtn.isVisible();
	}

	/**
	 * Cacnels editing the current row.  Reverts the panel to uneditable mode and
	 * reverts the state of objects to non-edit mode versions.
	 */
	public void cancelClicked() {
		// Returns to viewing mode without changing the table or valuesMap; the editors keep their
		// current values until another row is selected.
		enableEditors(false);
		cancelBtn.setVisible(false);
		applyBtn.setVisible(false);
		editBtn.setVisible(true);
		tblThreshold.setEnabled(true);

		addingNewRow = false;

		// The add, edit and remove buttons are worked out again from isEditMode, the row count and
		// the selection, just as in enableButtons.
		btnAddRow.setEnabled(isEditMode && valuesMap.keySet().size() < 6 );
		
		IOWExplorerNodeContainer[] _rows = tblThreshold.getSelectedRowNodeContainers();
		editBtn.setEnabled(isEditMode && _rows != null && _rows.length == 1);
		btnRemoveRow.setEnabled(isEditMode && _rows != null && _rows.length == 1);
	}

	/**
	 * Clears the fields in the editor panel.
	 */
	public void clearEditors(){
		// Any failure, for example an empty combo, stops the reset where it happened and is logged
		// only at debug level.
		try {
			// Selects the combo's first item, which is the default severity for a new row.
			cmbSeverity.selectNode( 
					(IOWExplorerNodeContainer)cmbSeverity.getRoot().getChildren().get(0) );
			informationalSpinner.setValue(0);
			indeterminateSpinner.setValue(0);
			warningSpinner.setValue(0);
			minorSpinner.setValue(0);
			majorSpinner.setValue(0);
			criticalSpinner.setValue(0);
		} catch (Exception _e ) {
        	if ( log4j.isDebugEnabled() ) {
        		log4j.debug("Error occurred clearing editors",_e);
        	}
		}
	}

	/**
	 * Creates a row in the table based on the values in the supplied
	 * <code>AlarmThresholdValues</code> object.
	 */
	public OWExplorerNodeContainer createThresholdRow( 
			AlarmThresholdValues pValues, String pKey ) {

		// A null value object gives a null row; callers here always pass a value object.
		OWExplorerNodeContainer _row = null;
		if ( pValues != null ) {
			
			String _severity = pKey;
			try{
				// The key minus one indexes PPY_SEVERITY_TABLE, so "1" gives the name of entry 0;
				// if the lookup fails, the key itself is shown.
				_severity = (String)severityMap.get(IPropagationPolicyDefs.PPY_SEVERITY_TABLE [Integer.parseInt(pKey) -1]);
			}catch(Exception _e){
				log4j.error("Exception",_e);
			}
				
			// The row node stores the key as its value, which rowSelected, applyClicked and
			// removeSelectedRow use to find the map entry.
			_row = new OWExplorerNodeContainer("","",pKey, "Style");
			_row.add( 
				new OWExplorerNodeContainer("",_severity,"","Style") 
			);
			_row.add( 
				new OWExplorerNodeContainer("",getRowTextForValues(pValues),"","Style") 
			);

    	}
    	return _row;
	}
	
	/**
	 * Event handler that sets the editors in edit mode.
	 */
	public void editClicked() {
		
		// Without an add in progress, an empty selection goes to cancelClicked, which resets the
		// buttons and stops the editors from opening.
		btnAddRow.setEnabled(true);
		btnRemoveRow.setEnabled(true);

		if ( ! addingNewRow ) {
			IOWExplorerNodeContainer[] _rows = tblThreshold.getSelectedRowNodeContainers();
			if (_rows == null || _rows.length == 0 ) {
				cancelClicked();
				return;
			}
		}
	
		// While editing, the table is disabled so the selection, which applyClicked depends on,
		// cannot change.
		enableEditors(true);
		tblThreshold.setEnabled(false);
		
		btnAddRow.setEnabled(false);
		btnRemoveRow.setEnabled(false);;
		editBtn.setVisible(false);
		cancelBtn.setVisible(true);
		applyBtn.setVisible( true );

	}
	
	/**
	 * Enables the add, remove and edit buttons according to the edit mode and selection.
	 */
	public void enableButtons() {
		// Adding needs edit mode and fewer than six thresholds; removing and editing need edit
		// mode and exactly one selected row.
		btnAddRow.setEnabled(isEditMode && valuesMap.keySet().size() < 6);
		
		IOWExplorerNodeContainer[] _rows = tblThreshold.getSelectedRowNodeContainers();
		btnRemoveRow.setEnabled(isEditMode && _rows != null && _rows.length == 1);
		editBtn.setEnabled(isEditMode && _rows != null && _rows.length == 1);
	}

	/**
	 * Enables or disables the editor panel.
	 */
	private void  enableEditors(boolean pEnabled) {
		// Turns the combo and all six spinners on or off together; the table and buttons are
		// handled by the callers.
		cmbSeverity.setEnabled(pEnabled);
		informationalSpinner.setEnabled(pEnabled);
		indeterminateSpinner.setEnabled(pEnabled);
		warningSpinner.setEnabled(pEnabled);
		minorSpinner.setEnabled(pEnabled);
		majorSpinner.setEnabled(pEnabled);
		criticalSpinner.setEnabled(pEnabled);
	}

	/**
	 * Returns the calcultor configuration object.
	 */
	public SeverityCalculation getCalculationObj(){
		// Without changes the configuration is returned untouched; with changes its thresholds
		// vector is cleared and refilled in place from valuesMap.
		if ( isModified ) {
			AssociatedAlarmThresholds _config = 
				(AssociatedAlarmThresholds)calculatorConfig.getCalculatorConfig();
			OWBaseVector _thresholds =_config.getThresholds();
			_thresholds.clear();
			// A HashMap has no defined order, so the refilled thresholds are not sorted by
			// severity.
			java.util.Iterator _valuesIter = valuesMap.values().iterator();
			while ( _valuesIter.hasNext() ) {
				_thresholds.add( (AlarmThresholdValues)_valuesIter.next() );
			}
		}
		return calculatorConfig;
	}
	
	/**
	 * Creates the text that will be displayed in the table for the threshold values.
	 */
	public String getRowTextForValues( AlarmThresholdValues pValues ) {
		// The six percentages are joined in the fixed order informational, indeterminate, warning,
		// minor, major, critical; for example 0, 0, 10, 20, 30, 40.
		return 	pValues.getInformationalPct() +", "+pValues.getIndeterminatePct()+", "+
						pValues.getWarningPct() +", "+pValues.getMinorPct()+", "+
						pValues.getMajorPct() +", "+pValues.getCriticalPct();
	}
	
	/**
	 * Retrieves values from the editors and creates an <code>AlarmThresholdValues</code>
	 * object from them.
	 */
	private AlarmThresholdValues getValuesFromEditors(){
		AlarmThresholdValues _values = new AlarmThresholdValues();
		try {
	        // The combo value is the 1-based severity position set in buildSeverityCombo.
	        String _value = cmbSeverity.getSelectedValue();
			
			// If parsing fails, the spinner values are not copied and the fields keep the values
			// the AlarmThresholdValues constructor gave them; the failure is logged only at debug
			// level.
			_values.setMinimumInputSeverity( Integer.parseInt(_value) );
			_values.setInformationalPct( informationalSpinner.getValue() );
			_values.setIndeterminatePct( indeterminateSpinner.getValue() );
			_values.setWarningPct( warningSpinner.getValue() );
			_values.setMinorPct( minorSpinner.getValue() );
			_values.setMajorPct( majorSpinner.getValue() );
			_values.setCriticalPct( criticalSpinner.getValue() );
		}catch (Exception _e ){
        	if ( log4j.isDebugEnabled() ) {
        		log4j.debug("Error occurred getting values from the editors",_e);
        	}
		}

		return _values;

	}

	/**
	 * Populates the editors with values from the specified <code>AlarmThresholdValues</code>
	 * object.
	 */
	public void populateEditors( AlarmThresholdValues pValues ) {
		if ( pValues != null ) {

			try {
				// Converts the 1-based severity to a combo index. Values outside 1 to 6 select
				// index 2, so severity 4 selects index 3 and severity 0 selects index 2.
				int _severity = pValues.getMinimumInputSeverity() - 1;
				cmbSeverity.selectNode( 
						(IOWExplorerNodeContainer)cmbSeverity.getRoot().getChildren().
						get( (_severity>=0 && _severity<=5) ? _severity : 2 ) 
				);
				informationalSpinner.setValue( pValues.getInformationalPct() );
				indeterminateSpinner.setValue( pValues.getIndeterminatePct() );
				warningSpinner.setValue( pValues.getWarningPct() );
				minorSpinner.setValue( pValues.getMinorPct() );
				majorSpinner.setValue( pValues.getMajorPct() );
				criticalSpinner.setValue( pValues.getCriticalPct() );
			} catch (Exception _e ) {
	        	if ( log4j.isDebugEnabled() ) {
	        		log4j.debug("Error occurred populating editors",_e);
	        	}
			}
		}
	}
	
	/**
	 * Removes the selected row from the table and from the internal maps used
	 * to store alarm threshold values.
	 */
	public void removeSelectedRow() {
		// Removes each selected row from both valuesMap and the table, then marks the
		// configuration as changed even if no row was selected.
		IOWExplorerNodeContainer[] _rows = tblThreshold.getSelectedRowNodeContainers();
		IOWExplorerNodeContainer _row = null;
		for (int i=0; i < _rows.length;i++) {
			_row = _rows[i];
			valuesMap.remove( _row.getNode().getValue() ); 
			tblThreshold.removeNode( _row );
		}
		isModified = true;

		tblThreshold.refresh();
		// With the rows gone, rowSelected finds no single selection, so it clears the editors and
		// disables edit.
		rowSelected();
		
		// Removal reopens the add button whenever fewer than six thresholds remain; this line does
		// not check isEditMode.
		btnAddRow.setEnabled(valuesMap.keySet().size()<6);
	
	}
	
	/**
	 * Called by the table's row selected trigger.
	 */
	public void rowSelected(){
		// Selection changes are ignored while editing, so the editors keep the user's unapplied
		// values.
		if ( applyBtn.isVisible() ) return;

		IOWExplorerNodeContainer[] _rows = tblThreshold.getSelectedRowNodeContainers();
		if ( _rows != null && _rows.length == 1 ) {
			IOWExplorerNodeContainer _row = _rows[0];
			String _key = 
				_row.getNode().getValue();
			// The row's node value is the valuesMap key; a missing entry is logged and disables
			// the edit button.
			AlarmThresholdValues _values = (AlarmThresholdValues)valuesMap.get( _key );

			if ( _values != null ) {
				populateEditors(_values);
			}
			else {
				log4j.error("Failed to retrieve AlarmThresholdValues object from map for selected row.");
			}
			editBtn.setEnabled( isEditMode && _values != null);
		}
		else {
			clearEditors();
			editBtn.setEnabled(false);
		}
		btnRemoveRow.setEnabled(isEditMode && _rows != null && _rows.length == 1);
	}

	/**
	 * Updates the panel with values from the propagation object supplied.
	 */
	public void setCalculationObj(SeverityCalculation pCalcObj) {

		// Null input or a configuration of another type leaves the panel and calculatorConfig as
		// they were.
		if ( pCalcObj != null ) {
			Object _obj = pCalcObj.getCalculatorConfig();
			if ( _obj instanceof AssociatedAlarmThresholds ) {
				calculatorConfig = pCalcObj;
				// The combo is built first because building the table reads the severityMap that
				// it fills.
				buildSeverityCombo();
				buildThresholdTable();
			} else {
				log4j.warn("Invalid calculator config provided to ThresholdAttributePanel. Expecting AssociateAlarmThresholds object.");
			}
		}
	}

	/**
	 * Sets the panel to edit mode or non-edit/view mode.
	 */
	public void setEditMode(boolean pEditMode) {
		isEditMode = pEditMode;
		// Leaving edit mode during an edit cancels it before the buttons are worked out again.
		if ( ! isEditMode && cancelBtn.isVisible() ) cancelClicked();

		enableButtons();
	}


	/**
	 * Generic listener for an event.  Stores the event in the model and updates
	 * the view.
	 *
	 * @param    pEvent  com.obviro.runtime.OWEvent
	 */
	public void action(OWEvent pEvent) {
		// Stores the event's data through storeModel and then pushes the model back to the
		// widgets.
		storeModel(pEvent);
		setScreenData();
	}
	
	
	/**
	 * This method is called by the model when an exception occurs.
	 *
	 * @param    pException  java.lang.Exception
	 */
	public void exceptionOccurred(Exception pException) {
		// Exceptions reported by the model are only printed to standard error.
		pException.printStackTrace();
	}
	
	
	/**
	 * A disconnect has occurred (at the model level), with a printable reason for the occurrence.
	 *
	 * @param    pFailureDescription  java.lang.String
	 */
	
	public void disconnectOccurred(String pFailureDescription) {
		// The disconnect reason is only written to standard error; the panel's state is left as it
		// is.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
	
	
	// This method retrieves data from the individual GUI components of this form.
	public abstract void getScreenData();
	
	
	// This method transfers data to the individual GUI components of this form.
	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();
}
