/*
 * Abstract Swing form base for editing one scheduled alarm-suppression entry: a required
 * description, a duration count with a unit combo (Minutes, Hours or Days, valued "1", "2", "3"),
 * and a list of equipment to suppress. Construction builds the style and item models for the list
 * and the combo, while subclasses supply the screen-data and model-storage methods. setEntity
 * stores the bean, loadFromEntity fills the widgets and paramSet from it, and saveToEntity
 * validates the widgets and writes paramSet back, so these run in that order. The equipment map,
 * keyed by OID, mirrors the list rows, and add, updateForm, delete and deleteAll keep the two in
 * step.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.scheduler.IOWScheduleDefs;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelectionRequestorWithValidate;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.legacy.redcell.common.util.IRedCellTypeDefs;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.util.RCGenericManagerConfig52;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.scheduler.RCSchedulerUtil;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public abstract class AlarmSuppressionSchedEditFormGENERIC extends OWFCParentPanel implements
	IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IOWScheduleDefs, IRCDropInForm41,
	IRCEntitySelectionRequestorWithValidate, IRedCellTypeDefs {
    private String id = null;

    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;

    /**
     * Backing copy of the title; setTitle updates both the superclass and this field, and getTitle
     * returns only this field.
     */
    protected String AlarmSuppressionSchedEditForm_title = "";

    public IOWGStandardPanel Panel3 = null;

    public IOWGStandardPanel pnlButtons = null;

    protected String Button1_text = new String();

    public IOWGButton Button1 = null;

    protected String btnRemove_text = new String();

    public IOWGButton btnRemove = null;

    protected String btnAdd_text = new String();

    public IOWGButton btnAdd = null;

    protected OWExplorerModel expListStyleModel = null;

    protected OWExplorerTableModel expListColHeaderStyleModel = null;

    protected OWExplorerTableModel expListRowHeaderStyleModel = null;

    protected IOWExplorerNodeContainer expListStyleRoot = null;

    protected IOWExplorerNodeContainer expListColHeaderStyleRoot = null;

    protected IOWExplorerNodeContainer expListRowHeaderStyleRoot = null;

    protected String expList_selectedItem = new String();

    protected String expList_selectedText = new String();

    protected String expList_selectedValue = new String();

    public IOWGDataWidget expList = null;

    public RCTitleBorderPanelGENERIC RefPanel1 = null;

    protected String Label5_text = new String();

    public IOWGLabel Label5 = null;

    public IOWGStandardPanel Panel2 = null;

    protected OWExplorerModel Combo1StyleModel = null;

    protected OWExplorerTableModel Combo1ColHeaderStyleModel = null;

    protected OWExplorerTableModel Combo1RowHeaderStyleModel = null;

    protected IOWExplorerNodeContainer Combo1StyleRoot = null;

    protected IOWExplorerNodeContainer Combo1ColHeaderStyleRoot = null;

    protected IOWExplorerNodeContainer Combo1RowHeaderStyleRoot = null;

    protected String Combo1_selectedItem = new String();

    protected String Combo1_selectedText = new String();

    protected String Combo1_selectedValue = new String();

    /**
     * Unit combo; its items carry the unit codes that saveToEntity parses and that loadFromEntity
     * matches against the stored duration type.
     */
    public IOWGDataWidget Combo1 = null;

    protected String NumberTextField1_text = new String();

    /**
     * Duration count, read as an int on save and reset to the unit's minimum when below it.
     */
    public IOWGNumberTextField NumberTextField1 = null;

    protected String Label4_text = new String();

    public IOWGLabel Label4 = null;

    protected String Label3_text = new String();

    public IOWGLabel Label3 = null;

    protected String txtDescription_text = new String();

    /**
     * Description, which must hold non-blank text before saveToEntity will write anything.
     */
    public IOWGTextField txtDescription = null;

    public void onShow() {
	super.onShow();
    }

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * Event parameters for the entry; created fresh when adding, read from the entity when
     * editing. saveToEntity writes into it without a null check, so loadFromEntity must have run
     * first.
     */
    public ScheduledAlarmSuppressStartEvent paramSet = null;

    private Logger log = Logger.getLogger(getClass());

    /**
     * Bean being edited; setEntity assigns it, and both loadFromEntity and saveToEntity read or
     * write it.
     */
    public RCBeanProxy entity;

    public RCBeanProxy selectedEquipment;

    /**
     * Equipment chosen so far, mapping each OID string to its inventory summary. It is created
     * lazily by loadFromEntity or updateForm, and its keys become the entity OIDs on save, in
     * sorted OID order since it is a TreeMap.
     */
    public TreeMap equipment = null;

    /**
     * Cache from icon path to the style built for it, so each icon's style is cloned and
     * registered with the list only once.
     */
    public Map styleMap = new HashMap();

    /**
     * Each constructor calls onGenericCreate after the superclass, so the list and combo models
     * exist before any other form method runs.
     */
    public AlarmSuppressionSchedEditFormGENERIC() {
	super();
	setFrameworkName("");
	onGenericCreate();
    }

    public AlarmSuppressionSchedEditFormGENERIC(String pId) {
	super();
	setId(pId);
	setFrameworkName("");
	onGenericCreate();
    }

    /**
     * Form properties go to the superclass constructor; the id variant instead calls setId.
     */
    public AlarmSuppressionSchedEditFormGENERIC(Hashtable pFormProps) {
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
     * List models are built before combo models; the two are independent, so the order has no
     * effect on either.
     */
    public void onGenericCreate() {
	__expListInit();
	__Combo1Init();
    }

    public void initListeners() throws Exception {
    }

    public abstract Vector readModel(String pModelId);

    /**
     * Delegates with a null model id to the abstract two-argument form that subclasses implement.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
	storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pModelId, IOWRuntime pRuntimeObject);

    /**
     * Fixed form size of 481 by 314, reported to the framework rather than computed from the
     * widgets.
     */
    public int getFormWidth() {
	return 481;
    }

    public int getFormHeight() {
	return 314;
    }

    /**
     * Trigger names containing a dot go straight to the superclass. Each of the four local names
     * runs its handler and then turns off the controller's use-get-screen-data flag, when a
     * controller exists. Any other undotted name is ignored. Exceptions are rethrown unchanged.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
	try {
	    if (pTriggerName.indexOf(".") > -1) {
		super.handleTrigger(pTriggerName);
		return;
	    }
	    if (pTriggerName.equals("enableButtonsTrigger")) {
		enableButtons();
		if (getFormController() != null) {
		    getFormController().setUseGetScreenData(false);
		}
		return;
	    }
	    if (pTriggerName.equals("deleteTrigger")) {
		delete();
		if (getFormController() != null) {
		    getFormController().setUseGetScreenData(false);
		}
		return;
	    }
	    if (pTriggerName.equals("addTrigger")) {
		add();
		if (getFormController() != null) {
		    getFormController().setUseGetScreenData(false);
		}
		return;
	    }
	    // The generic name Trigger1 is the one that clears the whole equipment list.
	    if (pTriggerName.equals("Trigger1")) {
		deleteAll();
		if (getFormController() != null) {
		    getFormController().setUseGetScreenData(false);
		}
		return;
	    }
	} catch (Exception _ex) {
	    throw _ex;
	}
    }

    /**
     * Walks only the direct child components. Each child that is a runtime form is first given
     * this form's controller and then told to stop its own listeners; such a child must also be an
     * OWFCParentPanel or the cast fails.
     */
    public void stopListeners() throws Exception {
	Component[] _comps = this.getComponents();
	for (int i = 0; i < _comps.length; i++) {
	    if (_comps[i] instanceof IOWRuntimeForm) {
		((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
		((IOWRuntimeForm) _comps[i]).stopListeners();
	    }
	}
    }

    /**
     * Static descriptor naming the form by its class name without the GENERIC suffix, with an
     * empty tooltip and the same text as name and title.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
	OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
	new OWImageInfo();
	new OWFormAssociationSet();
	new Vector();
	_info.setFormName("AlarmSuppressionSchedEditForm");
	_info.setFullFormName("com.obviro.assure.alarm.suppress.AlarmSuppressionSchedEditForm");
	_info.setToolTipText("");
	_info.setTitle("AlarmSuppressionSchedEditForm");
	return _info;
    }

    public String getTitle() {
	return AlarmSuppressionSchedEditForm_title;
    }

    public void setTitle(String pValue) {
	super.setTitle(pValue);
	AlarmSuppressionSchedEditForm_title = pValue;
    }

    /**
     * Builds three models for the equipment list: a cell style model and two header table models
     * (built with 1 and 2). It registers two cell styles and one header style, then adds a single
     * "Name" column header.
     */
    private void __expListInit() {
	expListStyleModel = new OWExplorerModel();
	expListColHeaderStyleModel = new OWExplorerTableModel(1);
	expListRowHeaderStyleModel = new OWExplorerTableModel(2);
	expListStyleRoot = expListStyleModel.getRoot();
	expListColHeaderStyleRoot = expListColHeaderStyleModel.getRoot();
	expListRowHeaderStyleRoot = expListRowHeaderStyleModel.getRoot();
	// StyleInfo
	OWExplorerStyleInfo expList_cellStyle = new OWExplorerStyleInfo();
	expList_cellStyle.setDNDData(null);
	expList_cellStyle.setOWBorder(null);
	expList_cellStyle.setZIndex(0);
	expList_cellStyle.setAccelerator(null);
	expList_cellStyle.setActionCommand("");
	expList_cellStyle.setAllowDrag(false);
	expList_cellStyle.setAllowDrop(false);
	expList_cellStyle.setBackground(new Color(255, 255, 255));
	expList_cellStyle.setComponentAttribState(null);
	OWConstraintsInfo expList_cellStyleconstraints = new OWConstraintsInfo();
	expList_cellStyle.setConstraints(expList_cellStyleconstraints);
	expList_cellStyle.setDisabledIcon(null);
	expList_cellStyle.setDisabledSelectedIcon(null);
	expList_cellStyle.setEditable(false);
	expList_cellStyle.setEnabled(true);
	expList_cellStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	expList_cellStyle.setForeground(new Color(0, 0, 0));
	expList_cellStyle.setGroupId(0);
	expList_cellStyle.setHeight(0);
	expList_cellStyle.setHelpID("");
	expList_cellStyle.setHorizontalAlignment(SwingConstants.LEFT);
	expList_cellStyle.setHorizontalTextPosition(SwingConstants.RIGHT);
	expList_cellStyle.setIcon(null);
	expList_cellStyle.setMenuWidget(0);
	expList_cellStyle.setMessageID("");
	expList_cellStyle.setMnemonic(0);
	expList_cellStyle.setName("cellStyle");
	expList_cellStyle.setOnAction("");
	expList_cellStyle.setOnDragOff("");
	expList_cellStyle.setOnDropOn("");
	expList_cellStyle.setOnMouseClick("");
	expList_cellStyle.setOnMouseDoubleClick("");
	expList_cellStyle.setOnMousePopup("");
	expList_cellStyle.setOnNodeCollapsed("");
	expList_cellStyle.setOnNodeExpanded("");
	expList_cellStyle.setOnNodeWillCollapse("");
	expList_cellStyle.setOnNodeWillExpand("");
	expList_cellStyle.setOpaque(true);
	expList_cellStyle.setPressedIcon(null);
	expList_cellStyle.setReserved1Tag("");
	expList_cellStyle.setReserved2Tag("");
	expList_cellStyle.setRolloverEnabled(false);
	expList_cellStyle.setRolloverIcon(null);
	expList_cellStyle.setRolloverSelectedIcon(null);
	expList_cellStyle.setSelected(false);
	expList_cellStyle.setSelectedIcon(null);
	expList_cellStyle.setSort(1);
	expList_cellStyle.setSourceKey(null);
	expList_cellStyle.setSubThemeID("");
	expList_cellStyle.setTabIndex(0);
	expList_cellStyle.setTableWidget(0);
	expList_cellStyle.setTag("");
	expList_cellStyle.setTargetKeys(null);
	expList_cellStyle.setText("");
	expList_cellStyle.setThemeCompID("");
	expList_cellStyle.setThemeID("");
	expList_cellStyle.setToolTipText("");
	expList_cellStyle.setToolbarWidget(1);
	expList_cellStyle.setVerticalAlignment(SwingConstants.CENTER);
	expList_cellStyle.setVerticalTextPosition(SwingConstants.CENTER);
	expList_cellStyle.setVisible(true);
	expList_cellStyle.setWidth(0);
	expList_cellStyle.setX(0);
	expList_cellStyle.setY(0);
	// Plain cell style, registered under the name "cellStyle".
	expListStyleModel.addStyle(expList_cellStyle);
	// StyleInfo
	OWExplorerStyleInfo expList_cellStyleWithIcon = new OWExplorerStyleInfo();
	expList_cellStyleWithIcon.setDNDData(null);
	expList_cellStyleWithIcon.setOWBorder(null);
	expList_cellStyleWithIcon.setZIndex(0);
	expList_cellStyleWithIcon.setAccelerator(null);
	expList_cellStyleWithIcon.setActionCommand("");
	expList_cellStyleWithIcon.setAllowDrag(false);
	expList_cellStyleWithIcon.setAllowDrop(false);
	expList_cellStyleWithIcon.setBackground(new Color(255, 255, 255));
	expList_cellStyleWithIcon.setComponentAttribState(null);
	OWConstraintsInfo expList_cellStyleWithIconconstraints = new OWConstraintsInfo();
	expList_cellStyleWithIcon.setConstraints(expList_cellStyleWithIconconstraints);
	expList_cellStyleWithIcon.setDisabledIcon(null);
	expList_cellStyleWithIcon.setDisabledSelectedIcon(null);
	expList_cellStyleWithIcon.setEditable(false);
	expList_cellStyleWithIcon.setEnabled(true);
	expList_cellStyleWithIcon.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	expList_cellStyleWithIcon.setForeground(new Color(0, 0, 0));
	expList_cellStyleWithIcon.setGroupId(0);
	expList_cellStyleWithIcon.setHeight(0);
	expList_cellStyleWithIcon.setHelpID("");
	expList_cellStyleWithIcon.setHorizontalAlignment(SwingConstants.LEFT);
	expList_cellStyleWithIcon.setHorizontalTextPosition(SwingConstants.RIGHT);
	// ImageURLInfo
	OWImageInfo expList_cellStyleWithIconicon = new OWImageInfo();
	expList_cellStyleWithIconicon.setEmpty(false);
	expList_cellStyleWithIconicon.setImageType("");
	// Icon path for the default icon style; getNodeStyle clones this style and swaps in a
	// per-equipment icon.
	expList_cellStyleWithIconicon.setPath("RedCell.Empty16x16");
	expList_cellStyleWithIconicon.setPathType(0);
	expList_cellStyleWithIcon.setIcon(expList_cellStyleWithIconicon);
	expList_cellStyleWithIcon.setMenuWidget(0);
	expList_cellStyleWithIcon.setMessageID("");
	expList_cellStyleWithIcon.setMnemonic(0);
	// getNodeStyle and addRowToTable use this name as the fallback style when an equipment row has
	// no icon of its own.
	expList_cellStyleWithIcon.setName("cellStyleWithIcon");
	expList_cellStyleWithIcon.setOnAction("");
	expList_cellStyleWithIcon.setOnDragOff("");
	expList_cellStyleWithIcon.setOnDropOn("");
	expList_cellStyleWithIcon.setOnMouseClick("");
	expList_cellStyleWithIcon.setOnMouseDoubleClick("");
	expList_cellStyleWithIcon.setOnMousePopup("");
	expList_cellStyleWithIcon.setOnNodeCollapsed("");
	expList_cellStyleWithIcon.setOnNodeExpanded("");
	expList_cellStyleWithIcon.setOnNodeWillCollapse("");
	expList_cellStyleWithIcon.setOnNodeWillExpand("");
	expList_cellStyleWithIcon.setOpaque(true);
	expList_cellStyleWithIcon.setPressedIcon(null);
	expList_cellStyleWithIcon.setReserved1Tag("");
	expList_cellStyleWithIcon.setReserved2Tag("");
	expList_cellStyleWithIcon.setRolloverEnabled(false);
	expList_cellStyleWithIcon.setRolloverIcon(null);
	expList_cellStyleWithIcon.setRolloverSelectedIcon(null);
	expList_cellStyleWithIcon.setSelected(false);
	expList_cellStyleWithIcon.setSelectedIcon(null);
	expList_cellStyleWithIcon.setSort(1);
	expList_cellStyleWithIcon.setSourceKey(null);
	expList_cellStyleWithIcon.setSubThemeID("");
	expList_cellStyleWithIcon.setTabIndex(0);
	expList_cellStyleWithIcon.setTableWidget(0);
	expList_cellStyleWithIcon.setTag("");
	expList_cellStyleWithIcon.setTargetKeys(null);
	expList_cellStyleWithIcon.setText("");
	expList_cellStyleWithIcon.setThemeCompID("");
	expList_cellStyleWithIcon.setThemeID("");
	expList_cellStyleWithIcon.setToolTipText("");
	expList_cellStyleWithIcon.setToolbarWidget(1);
	expList_cellStyleWithIcon.setVerticalAlignment(SwingConstants.CENTER);
	expList_cellStyleWithIcon.setVerticalTextPosition(SwingConstants.CENTER);
	expList_cellStyleWithIcon.setVisible(true);
	expList_cellStyleWithIcon.setWidth(0);
	expList_cellStyleWithIcon.setX(0);
	expList_cellStyleWithIcon.setY(0);
	expListStyleModel.addStyle(expList_cellStyleWithIcon);
	// StyleInfo
	OWExplorerStyleInfo expList_Header_headerStyle = new OWExplorerStyleInfo();
	expList_Header_headerStyle.setDNDData(null);
	expList_Header_headerStyle.setOWBorder(null);
	expList_Header_headerStyle.setAccelerator(null);
	expList_Header_headerStyle.setActionCommand("");
	expList_Header_headerStyle.setAllowDrag(false);
	expList_Header_headerStyle.setAllowDrop(false);
	// Header cells are drawn white text on blue, centred, and disabled, so they act as labels
	// only.
	expList_Header_headerStyle.setBackground(new Color(51, 50, 255));
	expList_Header_headerStyle.setComponentAttribState(null);
	OWConstraintsInfo expList_Header_headerStyleconstraints = new OWConstraintsInfo();
	expList_Header_headerStyle.setConstraints(expList_Header_headerStyleconstraints);
	expList_Header_headerStyle.setDisabledIcon(null);
	expList_Header_headerStyle.setDisabledSelectedIcon(null);
	expList_Header_headerStyle.setEditable(false);
	expList_Header_headerStyle.setEnabled(false);
	expList_Header_headerStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	expList_Header_headerStyle.setForeground(new Color(255, 255, 255));
	expList_Header_headerStyle.setGroupId(0);
	expList_Header_headerStyle.setHeight(0);
	expList_Header_headerStyle.setHelpID("");
	expList_Header_headerStyle.setHorizontalAlignment(SwingConstants.CENTER);
	expList_Header_headerStyle.setHorizontalTextPosition(SwingConstants.CENTER);
	expList_Header_headerStyle.setIcon(null);
	expList_Header_headerStyle.setMenuWidget(0);
	expList_Header_headerStyle.setMessageID("");
	expList_Header_headerStyle.setMnemonic(0);
	expList_Header_headerStyle.setName("headerStyle");
	expList_Header_headerStyle.setOnAction("");
	expList_Header_headerStyle.setOnDragOff("");
	expList_Header_headerStyle.setOnDropOn("");
	expList_Header_headerStyle.setOnMouseClick("");
	expList_Header_headerStyle.setOnMouseDoubleClick("");
	expList_Header_headerStyle.setOnMousePopup("");
	expList_Header_headerStyle.setOnNodeCollapsed("");
	expList_Header_headerStyle.setOnNodeExpanded("");
	expList_Header_headerStyle.setOnNodeWillCollapse("");
	expList_Header_headerStyle.setOnNodeWillExpand("");
	expList_Header_headerStyle.setOpaque(true);
	expList_Header_headerStyle.setPressedIcon(null);
	expList_Header_headerStyle.setReserved1Tag("");
	expList_Header_headerStyle.setReserved2Tag("");
	expList_Header_headerStyle.setRolloverEnabled(false);
	expList_Header_headerStyle.setRolloverIcon(null);
	expList_Header_headerStyle.setRolloverSelectedIcon(null);
	expList_Header_headerStyle.setSelected(false);
	expList_Header_headerStyle.setSelectedIcon(null);
	expList_Header_headerStyle.setSort(1);
	expList_Header_headerStyle.setSourceKey(null);
	expList_Header_headerStyle.setSubThemeID("");
	expList_Header_headerStyle.setTabIndex(0);
	expList_Header_headerStyle.setTableWidget(0);
	expList_Header_headerStyle.setTag("");
	expList_Header_headerStyle.setTargetKeys(null);
	expList_Header_headerStyle.setText("");
	expList_Header_headerStyle.setThemeCompID("");
	expList_Header_headerStyle.setThemeID("");
	expList_Header_headerStyle.setToolTipText("");
	expList_Header_headerStyle.setToolbarWidget(1);
	expList_Header_headerStyle.setVerticalAlignment(SwingConstants.CENTER);
	expList_Header_headerStyle.setVerticalTextPosition(SwingConstants.CENTER);
	expList_Header_headerStyle.setVisible(true);
	expList_Header_headerStyle.setWidth(0);
	expList_Header_headerStyle.setX(0);
	expList_Header_headerStyle.setY(0);
	expListColHeaderStyleModel.addStyle(expList_Header_headerStyle);
	// The same header style instance is registered in both header models, so a change to it
	// affects column and row headers alike.
	expListRowHeaderStyleModel.addStyle(expList_Header_headerStyle);
	// ItemInfo
	IOWExplorerNode expList1expListColHeaderStyleRootItem = new OWExplorerNode();
	expList1expListColHeaderStyleRootItem.setText("Name");
	expList1expListColHeaderStyleRootItem.setName("");
	expList1expListColHeaderStyleRootItem.setStyleID("headerStyle");
	expList1expListColHeaderStyleRootItem.setValue("");
	IOWExplorerNodeContainer expList1expListColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
		expList1expListColHeaderStyleRootItem);
	expListColHeaderStyleRoot.add(expList1expListColHeaderStyleRootItemContainer);
    }

    /**
     * Builds the unit combo: one style, Style1, and three items in order, Minutes "1", Hours "2",
     * Days "3". These values are the unit codes that saveToEntity and loadFromEntity rely on.
     */
    private void __Combo1Init() {
	Combo1StyleModel = new OWExplorerModel();
	Combo1ColHeaderStyleModel = new OWExplorerTableModel(1);
	Combo1RowHeaderStyleModel = new OWExplorerTableModel(2);
	Combo1StyleRoot = Combo1StyleModel.getRoot();
	Combo1ColHeaderStyleRoot = Combo1ColHeaderStyleModel.getRoot();
	Combo1RowHeaderStyleRoot = Combo1RowHeaderStyleModel.getRoot();
	// StyleInfo
	OWExplorerStyleInfo Combo1_Style1 = new OWExplorerStyleInfo();
	Combo1_Style1.setDNDData(null);
	Combo1_Style1.setOWBorder(null);
	Combo1_Style1.setZIndex(0);
	Combo1_Style1.setAccelerator(null);
	Combo1_Style1.setActionCommand("");
	Combo1_Style1.setAllowDrag(false);
	Combo1_Style1.setAllowDrop(false);
	Combo1_Style1.setBackground(new Color(255, 255, 255));
	Combo1_Style1.setComponentAttribState(null);
	OWConstraintsInfo Combo1_Style1constraints = new OWConstraintsInfo();
	Combo1_Style1.setConstraints(Combo1_Style1constraints);
	Combo1_Style1.setDisabledIcon(null);
	Combo1_Style1.setDisabledSelectedIcon(null);
	Combo1_Style1.setEditable(false);
	Combo1_Style1.setEnabled(true);
	Combo1_Style1.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
	Combo1_Style1.setForeground(new Color(51, 51, 51));
	Combo1_Style1.setGroupId(0);
	Combo1_Style1.setHeight(0);
	Combo1_Style1.setHelpID("");
	Combo1_Style1.setHorizontalAlignment(SwingConstants.LEFT);
	Combo1_Style1.setHorizontalTextPosition(SwingConstants.CENTER);
	Combo1_Style1.setIcon(null);
	Combo1_Style1.setMenuWidget(0);
	Combo1_Style1.setMessageID("");
	Combo1_Style1.setMnemonic(0);
	Combo1_Style1.setName("Style1");
	Combo1_Style1.setOnAction("");
	Combo1_Style1.setOnDragOff("");
	Combo1_Style1.setOnDropOn("");
	Combo1_Style1.setOnMouseClick("");
	Combo1_Style1.setOnMouseDoubleClick("");
	Combo1_Style1.setOnMousePopup("");
	Combo1_Style1.setOnNodeCollapsed("");
	Combo1_Style1.setOnNodeExpanded("");
	Combo1_Style1.setOnNodeWillCollapse("");
	Combo1_Style1.setOnNodeWillExpand("");
	Combo1_Style1.setOpaque(true);
	Combo1_Style1.setPressedIcon(null);
	Combo1_Style1.setReserved1Tag("");
	Combo1_Style1.setReserved2Tag("");
	Combo1_Style1.setRolloverEnabled(false);
	Combo1_Style1.setRolloverIcon(null);
	Combo1_Style1.setRolloverSelectedIcon(null);
	Combo1_Style1.setSelected(false);
	Combo1_Style1.setSelectedIcon(null);
	Combo1_Style1.setSort(0);
	Combo1_Style1.setSourceKey(null);
	Combo1_Style1.setSubThemeID("");
	Combo1_Style1.setTabIndex(0);
	Combo1_Style1.setTableWidget(0);
	Combo1_Style1.setTag("");
	Combo1_Style1.setTargetKeys(null);
	Combo1_Style1.setText("");
	Combo1_Style1.setThemeCompID("");
	Combo1_Style1.setThemeID("");
	Combo1_Style1.setToolTipText("");
	Combo1_Style1.setToolbarWidget(1);
	Combo1_Style1.setVerticalAlignment(SwingConstants.CENTER);
	Combo1_Style1.setVerticalTextPosition(SwingConstants.CENTER);
	Combo1_Style1.setVisible(true);
	Combo1_Style1.setWidth(0);
	Combo1_Style1.setX(0);
	Combo1_Style1.setY(0);
	Combo1StyleModel.addStyle(Combo1_Style1);
	// ItemInfo
	IOWExplorerNode Combo11Combo1StyleRootItem = new OWExplorerNode();
	Combo11Combo1StyleRootItem.setText("Minutes");
	Combo11Combo1StyleRootItem.setName("");
	Combo11Combo1StyleRootItem.setStyleID("Style1");
	// Unit code 1; saveToEntity enforces a minimum of 5 for this unit.
	Combo11Combo1StyleRootItem.setValue("1");
	IOWExplorerNodeContainer Combo11Combo1StyleRootItemContainer = new OWExplorerNodeContainer(
		Combo11Combo1StyleRootItem);
	Combo1StyleRoot.add(Combo11Combo1StyleRootItemContainer);
	// ItemInfo
	IOWExplorerNode Combo12Combo1StyleRootItem = new OWExplorerNode();
	Combo12Combo1StyleRootItem.setText("Hours");
	Combo12Combo1StyleRootItem.setName("");
	Combo12Combo1StyleRootItem.setStyleID("Style1");
	// Unit code 2, which loadFromEntity selects by default for a new entry.
	Combo12Combo1StyleRootItem.setValue("2");
	IOWExplorerNodeContainer Combo12Combo1StyleRootItemContainer = new OWExplorerNodeContainer(
		Combo12Combo1StyleRootItem);
	Combo1StyleRoot.add(Combo12Combo1StyleRootItemContainer);
	// ItemInfo
	IOWExplorerNode Combo13Combo1StyleRootItem = new OWExplorerNode();
	Combo13Combo1StyleRootItem.setText("Days");
	Combo13Combo1StyleRootItem.setName("");
	Combo13Combo1StyleRootItem.setStyleID("Style1");
	Combo13Combo1StyleRootItem.setValue("3");
	IOWExplorerNodeContainer Combo13Combo1StyleRootItemContainer = new OWExplorerNodeContainer(
		Combo13Combo1StyleRootItem);
	Combo1StyleRoot.add(Combo13Combo1StyleRootItemContainer);
    }

    /**
     * Builds a manager configuration for "Equipment", passing this form as the selection
     * requestor, then runs it. Any failure is logged and shown in an exception dialog instead of
     * being thrown.
     */
    public void add() {
	if (log.isDebugEnabled()) {
	    log.debug("add");
	}
	try {
	    RCGenericManagerConfig52 _config = new RCGenericManagerConfig52(formLauncher, "Equipment", false,
		    this);
	    _config.getManager();

	    _config.run();

	} catch (Exception e) {
	    log.error("problem adding", e);
	    RCOptionDialogUtil.showExceptionDialog(getFormLauncher(), getFormResource()
		    .getStringRKOE("addProblemTitle"), getFormResource().getStringRKOE("addProblemDetail"), e);
	}
    }

    /**
     * Appends one top-level row for an equipment entry, styled by its icon through getNodeStyle.
     * delete maps selected rows back to equipment entries by each node's getValue, so the row must
     * carry the OID key there. On failure it shows a dialog and returns null; callers here ignore
     * the result.
     */
    public OWExplorerNodeContainer addRowToTable(String pKey, String pName, String pIcon) {
	if (log.isDebugEnabled()) {
	    log.debug("addRowToTable key/name = " + pKey + "/" + pName);
	}
	try {
	    OWExplorerNodeContainer _row = new OWExplorerNodeContainer("", pName, pKey, getNodeStyle(pIcon,
		    "cellStyleWithIcon"));
	    // The path array of root plus row adds the row directly under the list root.
	    expList.addNode(new Object[] { expList.getRoot(), _row });
	    return _row;
	} catch (Exception e) {
	    log.error("problem adding row to table", e);
	    RCOptionDialogUtil.showExceptionDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "addRowProblemTitle"), getFormResource().getStringRKOE("addRowProblemDetail"), e);
	    return null;
	}
    }

    /**
     * Removes the selected rows and their equipment entries. A null selection does nothing. Map
     * entries are removed before the nodes, while the nodes can still be read. The remove button
     * is then updated for the new selection.
     */
    public void delete() {
	if (log.isDebugEnabled()) {
	    log.debug("delete");
	}
	Object _selection[] = (Object[]) expList.getSelectedNodes();
	if (_selection == null) {
	    return;
	}
	for (int i = 0; i < _selection.length; i++) {
	    IOWExplorerNode _node = (IOWExplorerNode) _selection[i];
	    equipment.remove(_node.getValue());
	}
	expList.removeNode(_selection);
	enableButtons();
    }

    /**
     * Clears both the list and the equipment map and refreshes the list. equipment must already
     * exist, so this depends on loadFromEntity or updateForm having run.
     */
    public void deleteAll() {
	expList.clearNodes();
	expList.refresh();
	equipment.clear();
	enableButtons();
    }

    /**
     * Only the remove button depends on state: it is enabled exactly when the list has a selected
     * node container. Errors are shown in a dialog.
     */
    private void enableButtons() {
	if (log.isDebugEnabled()) {
	    log.debug("enableButtons");
	}
	try {
	    IOWExplorerNodeContainer _nodeContainer = expList.getSelectedNodeContainer();
	    if (_nodeContainer == null) {
		btnRemove.setEnabled(false);
	    } else {
		btnRemove.setEnabled(true);
	    }
	} catch (Exception e) {
	    log.error("problem enabling buttons", e);
	    RCOptionDialogUtil.showExceptionDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "enableButtonProblemTitle"), getFormResource().getStringRKOE("enableButtonProblemDetail"), e);
	}
    }

    public String getHelpId() {
	return "eventmgmt.alarm.suppress.schedule_editor";
    }

    /**
     * Returns the style name to use for a row. A null or empty icon gives the default name.
     * Otherwise the icon path itself becomes the style name: the first call for a path, say
     * "x.png", clones the default style, renames it "x.png", gives it that icon, caches it and
     * registers it with the list; later calls for "x.png" hit the cache. Any exception falls back
     * to the default name.
     */
    public String getNodeStyle(String pIcon, String pDefaultStyle) {
	try {
	    if (pIcon == null || pIcon.length() == 0) {
		return pDefaultStyle;
	    }
	    if (!styleMap.containsKey(pIcon)) {
		OWImageInfo _styleIcon = new OWImageInfo();
		_styleIcon.setPathType(0);
		_styleIcon.setPath(pIcon);
		// Cloning leaves the shared default style untouched, so rows without icons keep the
		// placeholder icon.
		IOWExplorerStyleInfo _styleInfo = (IOWExplorerStyleInfo) expList.getStyle(pDefaultStyle).clone();
		_styleInfo.setName(pIcon);
		_styleInfo.setIcon(_styleIcon);
		styleMap.put(pIcon, _styleInfo);
		expList.addStyle(_styleInfo);
	    }
	    return pIcon;
	} catch (Exception _e) {
	    _e.printStackTrace();
	    return pDefaultStyle;
	}
    }

    public boolean isTopTab() {
	return false;
    }

    /**
     * Fills the widgets and equipment from the entity. A new entry gets a rule name, an action
     * code, fresh parameters, a duration of 1 and the Hours unit. An existing one gets its
     * description, parameters, duration and unit. Then OIDs are resolved to inventory summaries
     * and added to the list. All errors are shown in one exception dialog.
     */
    public void loadFromEntity() {
	if (log.isDebugEnabled()) {
	    log.debug("loadFromEntity");
	}
	// An entry counts as new when its OID is null or prints as the text "null".
	boolean _adding = (entity.getRCOID() == null) || (entity.getRCOID().toString().equals("null"));
	try {
	    if (equipment == null) {
		equipment = new TreeMap();
	    }
	    if (_adding) {
		RCSchedulerUtil.setRuleName(entity, "com.obviro.assure.alarm.suppress.ScheduleAlarmSuppressionStartRule");
		RCSchedulerUtil.setAction(entity, 5);
		paramSet = new ScheduledAlarmSuppressStartEvent();
		NumberTextField1.setText(Integer.valueOf(1));

		// Finds the combo item whose attribute 2 is "2". The edit branch uses the same lookup with
		// the stored duration type, so this matches by unit code and picks Hours; no item is
		// selected if none matches.
		IOWExplorerNodeContainer _node = Combo1.getNodeContainerByNodeAttribValue(Combo1.getRoot(), "2", 2);
		if (_node != null) {
		    Combo1.selectNode(_node);
		}
	    } else {
		txtDescription.setText(RCSchedulerUtil.getDescription(entity));
		paramSet = (ScheduledAlarmSuppressStartEvent) RCSchedulerUtil.getEvent(entity);
		NumberTextField1.setText(Integer.valueOf(paramSet.getDurationValue()));

		IOWExplorerNodeContainer _node = Combo1.getNodeContainerByNodeAttribValue(Combo1.getRoot(), ""
			+ paramSet.getDurationType(), 2);
		if (_node != null) {
		    Combo1.selectNode(_node);
		}
	    }

	    // Stored OIDs take priority. Only when they are null or empty does the entity's
	    // "SELECTION" list supply them, and if both are absent no summaries are fetched and the
	    // list stays empty.
	    Collection _oids = paramSet.getEntityOIDs();
	    if ((_oids == null) || (_oids.isEmpty())) {
		_oids = (List) entity.get("SELECTION");
	    }
	    Map<String, InvDataSummaryNPC> _summaryMap = null;
	    if (_oids != null) {
		IDSDataMgr57 _dataMgr = InvDataUtilFactory57.createInvDataMgr();
		_summaryMap = _dataMgr.getInvDataSummaries(null, _oids, 1);
	    }
	    int _notManagedCount = 0;
	    if (_summaryMap != null) {
		for (Iterator _iter = _summaryMap.entrySet().iterator(); _iter.hasNext();) {
		    Map.Entry _entry = (Map.Entry) _iter.next();
		    String _oid = (String) _entry.getKey();
		    InvDataSummaryNPC _summaryNP = (InvDataSummaryNPC) _entry.getValue();
		    // An OID with no summary is skipped and counted as not managed, so it is neither
		    // listed nor kept in equipment, and saveToEntity will not write it back.
		    if (_summaryNP == null) {
			log.warn("Warning: Not managed alarm suppression entity: " + _oid);
			_notManagedCount++;
			continue;
		    }
		    // OIDs already in equipment are not added again, which keeps each device to one row.
		    if (equipment.get(_oid) == null) {
			equipment.put(_oid, _summaryNP);
			addRowToTable(_oid, _summaryNP.getText(), _summaryNP.getIcon());
		    }
		}
	    }
	    expList.refresh();
	    if (_notManagedCount > 0) {
		final String _title = getFormResource().getStringRKOE("notManagedTitle");
		// The count replaces %0 in the message text; for example, three OIDs of which one has no
		// summary give a message with "1".
		final String _msg = getFormResource().getString("notManagedMsg").replace("%0", _notManagedCount + "");
		
		// invokeLater queues the warning on the event thread, so it appears after the current load
		// step completes.
		SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
		    	RCOptionDialogUtil.showMessageDialog(getFormLauncher(), _msg, _title, 2);
		    }
		});
		
	    }
	} catch (Exception e) {
	    log.error("problem initializing form", e);
	    RCOptionDialogUtil.showExceptionDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "initializeFormProblemTitle"), getFormResource().getStringRKOE("initializeFormProblemDetail"), e);
	}
    }

    public void postSave() {
	/*
	 * No post processing is required by Alarm Suppression here
	 */
    }

    /**
     * Always allows saving; the real checks happen in saveToEntity.
     */
    public boolean preSave() {
	return true;
    }

    /**
     * Checks run in a fixed order (description, unit, duration minimum, at least one device), and
     * the first failure shows a dialog and returns false with nothing written. Only after all pass
     * are duration, unit, OIDs and description stored in paramSet, which is then set on the
     * entity.
     */
    public boolean saveToEntity() {
	if (log.isDebugEnabled()) {
	    log.debug("saveToEntity");
	}
	if (txtDescription.getText() == null || txtDescription.getText().trim().length() == 0) {
	    RCOptionDialogUtil.showMessageDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "validationErrorDetailDescription"), getFormResource().getStringRKOE("validationErrorTitle"),
		    2);
	    return false;
	}

	// Durations below the unit's minimum are not saved. The field is reset to the minimum and
	// false is returned, so the user sees the corrected value and must save again. Example: 3 with
	// Minutes becomes 5; 0 with Hours or Days becomes 1.
	// An empty or unreadable duration counts as 0, so it is reset to the minimum like any small value.
	int _duration;
	try {
	    _duration = Integer.parseInt(NumberTextField1.getText());
	} catch (NumberFormatException e) {
	    _duration = 0;
	}
	int _type;
	try {
	    // A unit value that does not parse as an int stops the save.
	    _type = Integer.parseInt(Combo1.getSelectedValue());
	} catch (NumberFormatException e) {
	    RCOptionDialogUtil.showMessageDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "validationErrorTitle"), getFormResource().getStringRKOE("validationErrorTitle"), 2);
	    return false;
	}
	// 1 = minutes, 2 = hours, 3 = days
	if (_type == 1 && _duration < 5) {
	    NumberTextField1.setText(Integer.valueOf(5));
	    RCOptionDialogUtil.showMessageDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "validationErrorDetailSmallDurationMinutes"), getFormResource()
		    .getStringRKOE("validationErrorTitle"), 2);
	    return false;
	} else if (_type == 2 && _duration < 1) {
	    NumberTextField1.setText(Integer.valueOf(1));
	    RCOptionDialogUtil.showMessageDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "validationErrorDetailSmallDurationHours"), getFormResource()
		    .getStringRKOE("validationErrorTitle"), 2);
	    return false;
	} else if (_type == 3 && _duration < 1) {
	    NumberTextField1.setText(Integer.valueOf(1));
	    RCOptionDialogUtil.showMessageDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "validationErrorDetailSmallDurationDays"), getFormResource()
		    .getStringRKOE("validationErrorTitle"), 2);
	    return false;
	}

	// At least one device is required; deleting every row blocks the save.
	if (equipment.keySet() == null || equipment.keySet().size() == 0) {
	    RCOptionDialogUtil.showMessageDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "validationErrorDetailAddDevice"), getFormResource().getStringRKOE("validationErrorTitle"),
		    2);
	    return false;
	}

	// The values read from the widgets before validation are stored once validation has passed.
	paramSet.setDurationValue(_duration);
	
	paramSet.setDurationType(_type);
	
	// The OID set is built from the map's keys, so it holds exactly the listed devices, in
	// ascending OID order.
	paramSet.setEntityOIDs(new OWSet(String.class, equipment.keySet()));

	paramSet.setDescription(txtDescription.getText());

	// The event must be set after paramSet is complete, and the description is also stored on the
	// entity itself besides inside the event.
	RCSchedulerUtil.setEvent(entity, paramSet);
	RCSchedulerUtil.setDescription(entity, txtDescription.getText());

	return true;
    }

    /**
     * The editor reference is not kept.
     */
    public void setEditor(IRCEntityEditor pEditor) {
    }

    /**
     * Bulk entity data is ignored; this form works from the single entity given to setEntity.
     */
    public void setEntities(Collection pData) {
    }

    /**
     * Stores the bean and sets the border title, but loads no widget values; loadFromEntity does
     * that separately.
     */
    public void setEntity(RCBeanProxy pEntity) {
	RefPanel1.setBorderTitle(getFormResource().getStringRKOE("title"));
	entity = pEntity;
	enableButtons();
    }

    /**
     * Adds the devices from a selector's selection and then highlights them. Each OID is resolved
     * to a summary; ones not yet in equipment get a row and a map entry. Every selected OID's row
     * is collected, including rows that were already present, and all of them are selected before
     * the remove button is updated. Errors are shown in a dialog.
     */
    public void updateForm(IRCEntitySelector pSelector) {
	if (log.isDebugEnabled()) {
	    log.debug("updateForm");
	}
	try {
	    OWOID[] _selectedEquipmentArray = pSelector.getSelection();
	    if (equipment == null) {
		equipment = new TreeMap();
	    }

	    Map<String, InvDataSummaryNPC> _summaryMap = null;
	    if (_selectedEquipmentArray != null) {
		List<String> _oids = new ArrayList<String>();
		for (int i = 0; i < _selectedEquipmentArray.length; i++) {
		    _oids.add(_selectedEquipmentArray[i].getOID());
		}

		IDSDataMgr57 _dataMgr = InvDataUtilFactory57.createInvDataMgr();
		_summaryMap = _dataMgr.getInvDataSummaries(null, _oids, 1);
	    }
	    List _rows = new ArrayList();
	    for (Iterator _iter = _summaryMap.entrySet().iterator(); _iter.hasNext();) {
		Map.Entry _entry = (Map.Entry) _iter.next();
		String _oid = (String) _entry.getKey();
		InvDataSummaryNPC _summaryNP = (InvDataSummaryNPC) _entry.getValue();
		if (equipment.get(_oid) == null) {
		    addRowToTable(_oid, _summaryNP.getText(), _summaryNP.getIcon());
		    equipment.put(_oid, _summaryNP);
		}
		// Looks up each device's row by a path made of its OID and "value", whether the row was
		// just added or was already listed.
		_rows.add(expList.getNodeByPath(new Object[] { _oid, "value" }));
	    }

	    expList.refresh();

	    if (log.isDebugEnabled()) {
		log.debug("rows to select = " + _rows.size());
	    }
	    expList.selectNodes(_rows);
	    enableButtons();
	} catch (Exception e) {
	    log.error("problem updating form", e);
	    RCOptionDialogUtil.showExceptionDialog(getFormLauncher(), getFormResource().getStringRKOE(
		    "updateFormProblemTitle"), getFormResource().getStringRKOE("updateFormProblemDetail"), e);
	}
    }

    /**
     * Accepts every selection without checks.
     */
    public boolean validateSelection(IRCEntitySelector pSelector) throws Exception {

	return true;
    }

    /* stub for event handling */
    public void action(OWEvent pEvent) {
	// The event is stored into the model before the model is pushed back to the widgets; this call
	// resolves to the one-argument storeModel, so the event is passed as an IOWRuntime.
	storeModel(pEvent);
	setScreenData();
    }

    /* form events */
    public void exceptionOccurred(Exception pException) {
	// Form errors are only printed, not shown to the user.
	pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription) {
	// The disconnect reason is only written to standard error.
	System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

}
