/*
 * Base form panel for editing propagation policy routes. Its constructors build the explorer style
 * models for the associations table and the calculator combo. Its trigger, button and drop-in form
 * methods pass user actions to a PropagationPolicyEditPanelHelper. Control enters through
 * handleTrigger, which sends dotted trigger names to the superclass and maps each plain name, such
 * as applyTrigger or tableTrigger, to a handler; most handlers call the helper. The helper is
 * created only in initialize, so initialize must run before any of those handlers, isModified or
 * saveToInvObject. Screen data, model storage and the reference flag are left abstract for a
 * subclass, and action links them by storing an event and then refreshing the screen.
 */
package com.obviro.assure.propagation;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm54;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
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
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * Runtime base of the PropagationPolicyRouteEditor form: holds the widget
 * fields, initializes the widget styles and dispatches the form triggers to
 * the subclass.
 */
public abstract class PropagationPolicyRouteEditorGENERIC extends
		com.obviro.common.widget.components.OWFCParentPanel implements IOWEventListener,
		IOWFormUserMethods, IOWRuntimeForm, IRCDropInForm54 {
	// Implement IOWRuntimeForm Routines
	private String id = null;
	/**
	 * Starts at 1; no method in this class reads or changes it.
	 */
	private int editMode = 1;

	private IOWRuleEngineClient ruleEngineClient = null;

	// Define Runtime Properties
	protected String Form1_title = "";
	/**
	 * Widget references start null and no method in this class assigns them. initialize
	 * dereferences titleGeneral and titleCalculator, so those two must be set before it runs.
	 */
	public IOWGStandardPanel P2 = null;
	/**
	 * The three associations-table models and their cached roots are filled by
	 * __tblAssociationsInit during construction. The roots are kept so nodes can be added to each
	 * model without calling getRoot again.
	 */
	protected OWExplorerModel tblAssociationsStyleModel = null;
	protected OWExplorerTableModel tblAssociationsColHeaderStyleModel = null;
	protected OWExplorerTableModel tblAssociationsRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer tblAssociationsStyleRoot = null;
	protected IOWExplorerNodeContainer tblAssociationsColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer tblAssociationsRowHeaderStyleRoot = null;
	/**
	 * Selection strings start as empty, non-null strings, so callers can compare them before
	 * anything is selected.
	 */
	protected String tblAssociations_selectedItem = new String();
	protected String tblAssociations_selectedText = new String();
	protected String tblAssociations_selectedValue = new String();
	public IOWGDataWidget tblAssociations = null;
	/**
	 * Defaults to false, the primitive default, until a subclass sets it.
	 */
	protected boolean cbxDisable_selected;
	protected String cbxDisable_text = new String();
	public IOWGCheckBox cbxDisable = null;
	public IOWGStandardPanel btnPanel = null;
	protected String btnCancel_text = new String();
	public IOWGButton btnCancel = null;
	protected String btnApply_text = new String();
	public IOWGButton btnApply = null;
	protected String btnEdit_text = new String();
	public IOWGButton btnEdit = null;
	public IOWGStandardPanel calculatorPanel = null;
	public IOWGDropInPanel dipCalculator = null;
	protected String lblInstructions_text = new String();
	public IOWGLabel lblInstructions = null;
	public IOWGStandardPanel Panel6 = null;
	/**
	 * Same layout as the associations-table models, but __cmbCalculatorInit adds only a body
	 * style, so both header roots stay empty.
	 */
	protected OWExplorerModel cmbCalculatorStyleModel = null;
	protected OWExplorerTableModel cmbCalculatorColHeaderStyleModel = null;
	protected OWExplorerTableModel cmbCalculatorRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer cmbCalculatorStyleRoot = null;
	protected IOWExplorerNodeContainer cmbCalculatorColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer cmbCalculatorRowHeaderStyleRoot = null;
	protected String cmbCalculator_selectedItem = new String();
	protected String cmbCalculator_selectedText = new String();
	protected String cmbCalculator_selectedValue = new String();
	public IOWGDataWidget cmbCalculator = null;
	protected String Label4_text = new String();
	public IOWGLabel Label4 = null;
	public com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC titleCalculator = null;
	public com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC titleGeneral = null;
	public com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC RefPanel1 = null;

	/**
	 * onShow event
	 */
	@Override
	public void onShow() {
		// Adds no behaviour; kept as the place a subclass extends the show event.
		super.onShow();
	}

// Define Abstract Methods
	public abstract void getScreenData();

	/**
	 * Pushes model values onto the widgets; action calls it right after storeModel.
	 */
	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();

	/**
	 * getClass() returns the runtime class, so the logger is named after the concrete subclass,
	 * not this abstract base. Instance initializers like this run before the constructor body, so
	 * the logger already exists when onGenericCreate runs.
	 */
	public Logger log4j = Logger.getLogger(getClass());
	
	/**
	 * Null until initialize builds it. Every button handler except disableClicked, and isModified
	 * and saveToInvObject, dereference it.
	 */
	public PropagationPolicyEditPanelHelper helper = null;

	// Class constructor
	public PropagationPolicyRouteEditorGENERIC() {
		// The framework name is set before the style models are built, matching the order in the
		// other constructors.
		setFrameworkName("");
		onGenericCreate();
	}


	// Class constructor
	public PropagationPolicyRouteEditorGENERIC(String pId) {
		// The id is stored first so it is already in place while the styles are initialized.
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	// Class constructor that accepts the form properties
	public PropagationPolicyRouteEditorGENERIC(Hashtable pFormProps) {
		// The form properties go to the parent panel before this class adds its own style setup.
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * onCreate event
	 */
	@Override
	public void onCreate() {
		// Defers wholly to the parent's create handling; the style setup has already run in the
		// constructor.
		super.onCreate();
	}

	/**
	 * onClose event
	 */
	@Override
	public void onClose() {
		super.onClose();
	}

	// Shared initialization run by every constructor
	public void onGenericCreate() {
		// Initialize Style Components
		__tblAssociationsInit();
		// The two inits touch separate fields, so their order does not matter. Each constructor
		// calls this exactly once.
		__cmbCalculatorInit();
	}

	// Initalize Listeners
	@Override
	public void initListeners() throws Exception {
	}

	/**
	 * Implemented by the subclass, which returns the model data stored under pName.
	 */
	public abstract Vector readModel(String pName);

	/**
	 * Convenience overload: stores under a null name by delegating to the two-argument form.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
	   this.storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

	// GetFormSize Returns the Width for this Form
	public int getFormWidth() {
		// Fixed size that does not depend on the widgets: 568 wide by 515 high.
		return 568;
	}

	// GetFormSize Returns the Heigth for this Form
	public int getFormHeight() {
		return 515;
	}

	/**
	 * Names are matched exactly and case-sensitively. A name matching no branch returns without
	 * doing anything, and a null name throws from indexOf. After each handled name the
	 * controller's use-getScreenData flag is set to false, but only when a controller exists.
	 * Example: "applyTrigger" calls applyClicked, which calls helper.applyRouteClicked, then
	 * clears the flag and returns.
	 */
	@Override
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// Trigger names containing a dot are handled by the superclass
			if (pTriggerName.indexOf(".") > -1) {
				// Any name containing a dot, such as one qualified by a component name, skips
				// every local branch below.
				super.handleTrigger(pTriggerName);
				return;
			}
			if (pTriggerName.equals("saveTrigger")) {
				// The boolean result is not used here; the flag below is cleared whether the save
				// succeeds or not.
				saveToInvObject();
				if ((getFormController() != null))
					getFormController().setUseGetScreenData(false);
				return;
			}
			if (pTriggerName.equals("disableTrigger")) {
				// Reaches disableClicked, whose body is empty, so this trigger only clears the
				// controller flag.
				disableClicked();
				if ((getFormController() != null))
					getFormController().setUseGetScreenData(false);
				return;
			}
			if (pTriggerName.equals("tableTrigger")) {
				// The table's selection trigger goes to helper.associationSelected through
				// tableRowSelected.
				tableRowSelected();
				if ((getFormController() != null))
					getFormController().setUseGetScreenData(false);
				return;
			}
			if (pTriggerName.equals("cancelTrigger")) {
				cancelClicked();
				if ((getFormController() != null))
					getFormController().setUseGetScreenData(false);
				return;
			}
			if (pTriggerName.equals("applyTrigger")) {
				applyClicked();
				if ((getFormController() != null))
					getFormController().setUseGetScreenData(false);
				return;
			}
			if (pTriggerName.equals("editTrigger")) {
				editClicked();
				if ((getFormController() != null))
					getFormController().setUseGetScreenData(false);
				return;
			}
			// Fired by the calculator combo; passes through calculatorSelected to the helper.
			if (pTriggerName.equals("calculatorTrigger")) {
				calculatorSelected();
				if ((getFormController() != null))
					getFormController().setUseGetScreenData(false);
				return;
			}
		} catch(Exception ex) {
		 throw ex;
		}
	}

	/**
	 * Each child that implements IOWRuntimeForm is cast to OWFCParentPanel, so such a child must
	 * also extend that class or a ClassCastException stops the loop. The controller is handed down
	 * before the child's stopListeners runs, so the child stops with this form's controller in
	 * place. Only direct children are visited here; deeper levels rely on each child doing the
	 * same.
	 */
	@Override
	public void stopListeners() throws Exception {
		// Process all components on this form and if the component implements
		// IOWRuntimeForm then make
		// sure that it cleanly stops.
		// First set the form controller
		Component[] comps = this.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((com.obviro.common.widget.components.OWFCParentPanel) comps[i]).setFormController(this
						.getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	// Method that Constructs the RuntimeFormInfo Object and populates it with
	// Form Specific Information
	// IE: The Name, FullName...
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		// Static and builds a fresh info object on each call, so callers can read form metadata
		// without an instance. Only the name, full class name, empty tooltip and title are set on
		// it.
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo imageInfo = new OWImageInfo();
		OWFormAssociationSet associationSet = new OWFormAssociationSet();
		Vector helpPages = new Vector();
		info.setFormName("PropagationPolicyRouteEditor");
		info
				.setFullFormName("com.obviro.assure.propagation.PropagationPolicyRouteEditor");
		info.setToolTipText("");
		info.setTitle("PropagationPolicyRouteEditor");
		return info;
	}

	/**
	 * getter : Form1_title
	 */
	public String getTitle() {
		// Returns the cached field, which setTitle keeps in step with the superclass title.
		return Form1_title;
	}

	/**
	 * setter : Form1_title
	 */
	@Override
	public void setTitle(String pValue) {
		// The superclass is updated first, and the field then records the same value for getTitle.
		super.setTitle(pValue);
		Form1_title = pValue;
	}

	/**
	 * __tblAssociationsInit
	 */
	private void __tblAssociationsInit() {
		// Initialize OWExplorer Styles
		tblAssociationsStyleModel = new OWExplorerModel();
		tblAssociationsColHeaderStyleModel = new OWExplorerTableModel(1);
		tblAssociationsRowHeaderStyleModel = new OWExplorerTableModel(2);
		// Get and set the root container
		tblAssociationsStyleRoot = tblAssociationsStyleModel.getRoot();
		tblAssociationsColHeaderStyleRoot = tblAssociationsColHeaderStyleModel
				.getRoot();
		tblAssociationsRowHeaderStyleRoot = tblAssociationsRowHeaderStyleModel
				.getRoot();
		// Initialize Style: Style
		OWExplorerStyleInfo tblAssociations_Style = new OWExplorerStyleInfo();
		tblAssociations_Style.setDNDData(null);
		tblAssociations_Style.setOWBorder(null);
		tblAssociations_Style.setZIndex(0);
		tblAssociations_Style.setAccelerator(null);
		tblAssociations_Style.setActionCommand("");
		tblAssociations_Style.setAllowDrag(false);
		tblAssociations_Style.setAllowDrop(false);
		// Body rows have a light blue-grey background with dark grey text; Font style 0 is
		// Font.PLAIN at size 12.
		tblAssociations_Style.setBackground(new Color(230, 230, 255));
		tblAssociations_Style.setComponentAttribState(null);
		OWConstraintsInfo tblAssociations_Styleconstraints = new OWConstraintsInfo();
		tblAssociations_Style.setConstraints(tblAssociations_Styleconstraints);
		tblAssociations_Style.setDisabledIcon(null);
		tblAssociations_Style.setDisabledSelectedIcon(null);
		// Body cells are not editable but stay enabled, so rows can still be selected.
		tblAssociations_Style.setEditable(false);
		tblAssociations_Style.setEnabled(true);
		tblAssociations_Style.setFont(new Font("Dialog.plain", 0, 12));
		tblAssociations_Style.setForeground(new Color(51, 51, 51));
		tblAssociations_Style.setGroupId(0);
		tblAssociations_Style.setHeight(0);
		tblAssociations_Style.setHelpID("");
		tblAssociations_Style.setHorizontalAlignment(SwingConstants.LEFT);
		tblAssociations_Style.setHorizontalTextPosition(SwingConstants.CENTER);
		tblAssociations_Style.setIcon(null);
		tblAssociations_Style.setMenuWidget(0);
		tblAssociations_Style.setMessageID("");
		tblAssociations_Style.setMnemonic(0);
		tblAssociations_Style.setName("Style");
		tblAssociations_Style.setOnAction("");
		tblAssociations_Style.setOnDragOff("");
		tblAssociations_Style.setOnDropOn("");
		tblAssociations_Style.setOnMouseClick("");
		tblAssociations_Style.setOnMouseDoubleClick("");
		tblAssociations_Style.setOnMousePopup("");
		tblAssociations_Style.setOnNodeCollapsed("");
		tblAssociations_Style.setOnNodeExpanded("");
		tblAssociations_Style.setOnNodeWillCollapse("");
		tblAssociations_Style.setOnNodeWillExpand("");
		tblAssociations_Style.setOpaque(true);
		tblAssociations_Style.setPressedIcon(null);
		tblAssociations_Style.setReserved1Tag("");
		tblAssociations_Style.setReserved2Tag("");
		tblAssociations_Style.setRolloverEnabled(false);
		tblAssociations_Style.setRolloverIcon(null);
		tblAssociations_Style.setRolloverSelectedIcon(null);
		tblAssociations_Style.setSelected(false);
		tblAssociations_Style.setSelectedIcon(null);
		tblAssociations_Style.setSort(0);
		tblAssociations_Style.setSourceKey(null);
		tblAssociations_Style.setSubThemeID("");
		tblAssociations_Style.setTabIndex(0);
		tblAssociations_Style.setTableWidget(0);
		tblAssociations_Style.setTag("");
		tblAssociations_Style.setTargetKeys(null);
		tblAssociations_Style.setText("");
		tblAssociations_Style.setThemeCompID("");
		tblAssociations_Style.setThemeID("");
		tblAssociations_Style.setToolTipText("");
		tblAssociations_Style.setToolbarWidget(0x1);
		tblAssociations_Style
				.setVerticalAlignment(SwingConstants.CENTER);
		tblAssociations_Style
				.setVerticalTextPosition(SwingConstants.CENTER);
		tblAssociations_Style.setVisible(true);
		tblAssociations_Style.setWidth(0);
		tblAssociations_Style.setX(0);
		tblAssociations_Style.setY(0);
		// Finished Initalizing Style: Style
		tblAssociationsStyleModel.addStyle(tblAssociations_Style);
		// Initialize Style: Style1
		OWExplorerStyleInfo tblAssociations_Header_Style1 = new OWExplorerStyleInfo();
		tblAssociations_Header_Style1.setDNDData(null);
		tblAssociations_Header_Style1.setOWBorder(null);
		tblAssociations_Header_Style1.setZIndex(0);
		tblAssociations_Header_Style1.setAccelerator(null);
		tblAssociations_Header_Style1.setActionCommand("");
		tblAssociations_Header_Style1.setAllowDrag(false);
		tblAssociations_Header_Style1.setAllowDrop(false);
		tblAssociations_Header_Style1.setBackground(new Color(51, 51, 255));
		tblAssociations_Header_Style1.setComponentAttribState(null);
		OWConstraintsInfo tblAssociations_Header_Style1constraints = new OWConstraintsInfo();
		tblAssociations_Header_Style1
				.setConstraints(tblAssociations_Header_Style1constraints);
		tblAssociations_Header_Style1.setDisabledIcon(null);
		tblAssociations_Header_Style1.setDisabledSelectedIcon(null);
		tblAssociations_Header_Style1.setEditable(false);
		tblAssociations_Header_Style1.setEnabled(false);
		tblAssociations_Header_Style1.setFont(new Font("Dialog.plain", 0, 12));
		tblAssociations_Header_Style1.setForeground(new Color(255, 255, 255));
		tblAssociations_Header_Style1.setGroupId(0);
		tblAssociations_Header_Style1.setHeight(0);
		tblAssociations_Header_Style1.setHelpID("");
		tblAssociations_Header_Style1
				.setHorizontalAlignment(SwingConstants.CENTER);
		tblAssociations_Header_Style1
				.setHorizontalTextPosition(SwingConstants.CENTER);
		tblAssociations_Header_Style1.setIcon(null);
		tblAssociations_Header_Style1.setMenuWidget(0);
		tblAssociations_Header_Style1.setMessageID("");
		tblAssociations_Header_Style1.setMnemonic(0);
		// This name is the key that the column header nodes below look up through
		// setStyleID("Style1").
		tblAssociations_Header_Style1.setName("Style1");
		tblAssociations_Header_Style1.setOnAction("");
		tblAssociations_Header_Style1.setOnDragOff("");
		tblAssociations_Header_Style1.setOnDropOn("");
		tblAssociations_Header_Style1.setOnMouseClick("");
		tblAssociations_Header_Style1.setOnMouseDoubleClick("");
		tblAssociations_Header_Style1.setOnMousePopup("");
		tblAssociations_Header_Style1.setOnNodeCollapsed("");
		tblAssociations_Header_Style1.setOnNodeExpanded("");
		tblAssociations_Header_Style1.setOnNodeWillCollapse("");
		tblAssociations_Header_Style1.setOnNodeWillExpand("");
		tblAssociations_Header_Style1.setOpaque(true);
		tblAssociations_Header_Style1.setPressedIcon(null);
		tblAssociations_Header_Style1.setReserved1Tag("");
		tblAssociations_Header_Style1.setReserved2Tag("");
		tblAssociations_Header_Style1.setRolloverEnabled(false);
		tblAssociations_Header_Style1.setRolloverIcon(null);
		tblAssociations_Header_Style1.setRolloverSelectedIcon(null);
		tblAssociations_Header_Style1.setSelected(false);
		tblAssociations_Header_Style1.setSelectedIcon(null);
		tblAssociations_Header_Style1.setSort(0x1);
		tblAssociations_Header_Style1.setSourceKey(null);
		tblAssociations_Header_Style1.setSubThemeID("");
		tblAssociations_Header_Style1.setTabIndex(0);
		tblAssociations_Header_Style1.setTableWidget(0);
		tblAssociations_Header_Style1.setTag("");
		tblAssociations_Header_Style1.setTargetKeys(null);
		tblAssociations_Header_Style1.setText("");
		tblAssociations_Header_Style1.setThemeCompID("");
		tblAssociations_Header_Style1.setThemeID("");
		tblAssociations_Header_Style1.setToolTipText("");
		tblAssociations_Header_Style1.setToolbarWidget(0x1);
		tblAssociations_Header_Style1
				.setVerticalAlignment(SwingConstants.CENTER);
		tblAssociations_Header_Style1
				.setVerticalTextPosition(SwingConstants.CENTER);
		tblAssociations_Header_Style1.setVisible(true);
		tblAssociations_Header_Style1.setWidth(0);
		tblAssociations_Header_Style1.setX(0);
		tblAssociations_Header_Style1.setY(0);
		// Finished Initalizing Style: Style1
		tblAssociationsColHeaderStyleModel.addStyle(tblAssociations_Header_Style1);
		tblAssociationsRowHeaderStyleModel.addStyle(tblAssociations_Header_Style1);
		// Initalize OPTION Branch: tblAssociationsColHeaderStyle.ROUTES
		IOWExplorerNode tblAssociations_ROUTEStblAssociationsColHeaderStyleRootItem = new OWExplorerNode();
		tblAssociations_ROUTEStblAssociationsColHeaderStyleRootItem
				.setText("Associations");
		tblAssociations_ROUTEStblAssociationsColHeaderStyleRootItem
				.setName("ROUTES");
		tblAssociations_ROUTEStblAssociationsColHeaderStyleRootItem
				.setStyleID("Style1");
		tblAssociations_ROUTEStblAssociationsColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer tblAssociations_ROUTEStblAssociationsColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				tblAssociations_ROUTEStblAssociationsColHeaderStyleRootItem);
		tblAssociationsColHeaderStyleRoot
				.add(tblAssociations_ROUTEStblAssociationsColHeaderStyleRootItemContainer);
		// Finished Initializing OPTION Branch: tblAssociationsColHeaderStyle.ROUTES
		// Initalize OPTION Branch: tblAssociationsColHeaderStyle.CALCULATOR
		IOWExplorerNode tblAssociations_CALCULATORtblAssociationsColHeaderStyleRootItem = new OWExplorerNode();
		tblAssociations_CALCULATORtblAssociationsColHeaderStyleRootItem
				.setText("Calculator");
		tblAssociations_CALCULATORtblAssociationsColHeaderStyleRootItem
				.setName("CALCULATOR");
		tblAssociations_CALCULATORtblAssociationsColHeaderStyleRootItem
				.setStyleID("Style1");
		tblAssociations_CALCULATORtblAssociationsColHeaderStyleRootItem
				.setValue("");
		IOWExplorerNodeContainer tblAssociations_CALCULATORtblAssociationsColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				tblAssociations_CALCULATORtblAssociationsColHeaderStyleRootItem);
		tblAssociationsColHeaderStyleRoot
				.add(tblAssociations_CALCULATORtblAssociationsColHeaderStyleRootItemContainer);
		// Finished Initializing OPTION Branch: tblAssociationsColHeaderStyle.CALCULATOR
	}

	/**
	 * __cmbCalculatorInit
	 */
	private void __cmbCalculatorInit() {
		// Initialize OWExplorer Styles
		cmbCalculatorStyleModel = new OWExplorerModel();
		cmbCalculatorColHeaderStyleModel = new OWExplorerTableModel(1);
		cmbCalculatorRowHeaderStyleModel = new OWExplorerTableModel(2);
		// Get and set the root container
		cmbCalculatorStyleRoot = cmbCalculatorStyleModel.getRoot();
		cmbCalculatorColHeaderStyleRoot = cmbCalculatorColHeaderStyleModel
				.getRoot();
		cmbCalculatorRowHeaderStyleRoot = cmbCalculatorRowHeaderStyleModel
				.getRoot();
		// Initialize Style: Style
		OWExplorerStyleInfo cmbCalculator_Style = new OWExplorerStyleInfo();
		cmbCalculator_Style.setDNDData(null);
		cmbCalculator_Style.setOWBorder(null);
		cmbCalculator_Style.setZIndex(0);
		cmbCalculator_Style.setAccelerator(null);
		cmbCalculator_Style.setActionCommand("");
		cmbCalculator_Style.setAllowDrag(false);
		cmbCalculator_Style.setAllowDrop(false);
		cmbCalculator_Style.setBackground(new Color(255, 255, 255));
		cmbCalculator_Style.setComponentAttribState(null);
		OWConstraintsInfo cmbCalculator_Styleconstraints = new OWConstraintsInfo();
		cmbCalculator_Style.setConstraints(cmbCalculator_Styleconstraints);
		cmbCalculator_Style.setDisabledIcon(null);
		cmbCalculator_Style.setDisabledSelectedIcon(null);
		cmbCalculator_Style.setEditable(false);
		cmbCalculator_Style.setEnabled(true);
		cmbCalculator_Style.setFont(new Font("Dialog.plain", 0, 11));
		cmbCalculator_Style.setForeground(new Color(0, 0, 0));
		cmbCalculator_Style.setGroupId(0);
		cmbCalculator_Style.setHeight(0);
		cmbCalculator_Style.setHelpID("");
		cmbCalculator_Style.setHorizontalAlignment(SwingConstants.LEFT);
		cmbCalculator_Style.setHorizontalTextPosition(SwingConstants.LEFT);
		cmbCalculator_Style.setIcon(null);
		cmbCalculator_Style.setMenuWidget(0);
		cmbCalculator_Style.setMessageID("");
		cmbCalculator_Style.setMnemonic(0);
		cmbCalculator_Style.setName("Style");
		cmbCalculator_Style.setOnAction("");
		cmbCalculator_Style.setOnDragOff("");
		cmbCalculator_Style.setOnDropOn("");
		cmbCalculator_Style.setOnMouseClick("");
		cmbCalculator_Style.setOnMouseDoubleClick("");
		cmbCalculator_Style.setOnMousePopup("");
		cmbCalculator_Style.setOnNodeCollapsed("");
		cmbCalculator_Style.setOnNodeExpanded("");
		cmbCalculator_Style.setOnNodeWillCollapse("");
		cmbCalculator_Style.setOnNodeWillExpand("");
		cmbCalculator_Style.setOpaque(true);
		cmbCalculator_Style.setPressedIcon(null);
		cmbCalculator_Style.setReserved1Tag("");
		cmbCalculator_Style.setReserved2Tag("");
		cmbCalculator_Style.setRolloverEnabled(false);
		cmbCalculator_Style.setRolloverIcon(null);
		cmbCalculator_Style.setRolloverSelectedIcon(null);
		cmbCalculator_Style.setSelected(false);
		cmbCalculator_Style.setSelectedIcon(null);
		cmbCalculator_Style.setSort(0);
		cmbCalculator_Style.setSourceKey(null);
		cmbCalculator_Style.setSubThemeID("");
		cmbCalculator_Style.setTabIndex(0);
		cmbCalculator_Style.setTableWidget(0);
		cmbCalculator_Style.setTag("");
		cmbCalculator_Style.setTargetKeys(null);
		cmbCalculator_Style.setText("");
		cmbCalculator_Style.setThemeCompID("");
		cmbCalculator_Style.setThemeID("");
		cmbCalculator_Style.setToolTipText("");
		cmbCalculator_Style.setToolbarWidget(0x1);
		cmbCalculator_Style.setVerticalAlignment(SwingConstants.CENTER);
		cmbCalculator_Style.setVerticalTextPosition(SwingConstants.CENTER);
		cmbCalculator_Style.setVisible(true);
		cmbCalculator_Style.setWidth(0);
		cmbCalculator_Style.setX(0);
		cmbCalculator_Style.setY(0);
		// Finished Initalizing Style: Style
		cmbCalculatorStyleModel.addStyle(cmbCalculator_Style);
	}

	// Implement IRCDropInForm Methods

	public void applyClicked() {
		// Reached from "applyTrigger"; throws a NullPointerException if initialize has not created
		// the helper yet.
		helper.applyRouteClicked();
	}
	
	public void calculatorSelected() {
		// Reached from "calculatorTrigger"; the helper reads the combo choice.
		helper.calculatorSelected();
	}

	public void cancelClicked() {
		// Reached from "cancelTrigger"; delegates the route cancel to the helper.
		helper.cancelRouteClicked();
	}

	/**
	 * Has no body; "disableTrigger" reaches it, so the checkbox changes nothing here.
	 */
	public void disableClicked() {
	}

	public void editClicked() {
		// Reached from "editTrigger"; delegates the route edit to the helper.
		helper.editRouteClicked();
	}

	public String getHelpId() {
		// Fixed help key that does not depend on the selected route.
		return "redcell.help.propagationpolicy.editor.general";
	}

	public List getInvAttributes() {
		// Returns null rather than an empty list, so callers must test for null before iterating.
		return null;
	}

	/**
	 * Calling it again replaces the helper, so state held by an earlier helper is dropped.
	 * pEntityType is not used. The helper receives this form, the route objects and the current
	 * form launcher.
	 */
	public void initialize(String pEntityType, List pRouteObjects) {
		titleGeneral.setBorderTitle("em.propagationpolicy.editors", 5);
		titleCalculator.setBorderTitle("em.propagationpolicy.editor.calculators", 1);
		helper = new PropagationPolicyEditPanelHelper(this, pRouteObjects,
				getFormLauncher());
	}

	public boolean isEditAllowed() {
		// Always false, whatever helper state exists.
		return false;
	}

	public boolean isModified() {
		// Reports the helper's modified state; needs initialize first.
		return helper.isModified();
	}

	public boolean isTopTab() {
		return false;
	}

	/**
	 * The entity and inv-object hooks below have empty bodies or fixed returns: preSave and
	 * saveToEntity always allow the save, and the setters ignore their arguments.
	 */
	public void loadFromEntity() {
	}

	public void loadFromInvObject() {
	}

	public void postSave() {
	}

	public boolean preSave() {
		return true;
	}

	public void rowSelected(IInvObject54 pInvObject) {
	}

	public boolean saveToEntity() {
		return true;
	}

	public boolean saveToInvObject() {
		// The only save path that does work here; its result comes straight from the helper.
		// handleTrigger calls it for "saveTrigger".
		return helper.saveInvObject();
	}

	public void setEditor(IRCEntityEditor pEditor) {
	}

	public void setEntities(Collection pData) {
	}

	public void setEntity(RCBeanProxy pEntity) {
	}

	public void setInstructions(String pText) {
	}

	public void setInvObject(IInvObject54 pInvObject) {
	}

	public void setIsSaving(boolean pIsSaving) {
	}

	public void tableRowSelected() {
		// Reached from "tableTrigger"; tells the helper an association row was chosen.
		helper.associationSelected();
	}

	/* IOWEventListener Implementation */
	public void action(OWEvent pEvent) {
		// The event is stored before the screen is refreshed; in the reverse order setScreenData
		// would show values from before this event.
		storeModel(pEvent);
		setScreenData();
	}

	public void exceptionOccurred(Exception pException) {
		// Only prints the stack trace to standard error; the exception is not rethrown, so the
		// caller goes on.
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription) {
		// Writes the reason to standard error and takes no other action.
		System.err.println("A disconnect occurred, reason: "
				+ pFailureDescription);
	}
}
