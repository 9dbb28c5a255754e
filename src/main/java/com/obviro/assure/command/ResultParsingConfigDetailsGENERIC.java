/*
 * Abstract base for a details panel that shows and edits one inventory object's result-parsing
 * settings: five attributes, each bound to a label and a text field or combo box. Construction
 * builds a style model for each of the three combo boxes. create then gets a mediator from
 * RCMediatorFactory and registers each label, widget and attribute name with it. rowSelected and
 * updateInvObject read the five attributes from an IInvObject54 into attributeList, which the
 * mediator displays; apply and a change of parsing algorithm write every value in attributeList
 * back through storeAttributes. Call order matters: create must run before anything that uses
 * mediatorUtil or attrNameList, and attributeList must be loaded before edit, apply or
 * doProtocolTypeChanged.
 */
package com.obviro.assure.command;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.mediators.IRCMediatorGUIUtil;
import com.obviro.redcell.rci.inventory.base.mediators.RCMediatorFactory;
import com.obviro.redcell.rci.layout.IRCDetailsView;
import com.obviro.redcell.rci.layout.IRCEditableDetailsView;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This is the ResultParsingConfigDetails GENERIC Class. Do not update this file
 * directly. You should edit the subclass of this file instead.
 */
public abstract class ResultParsingConfigDetailsGENERIC extends
		OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
		IOWRuntimeForm, IRCDetailsView, IRCEditableDetailsView {

	private String id = null;

	private int editMode = 1;

	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Title text returned by getTitle; setTitle keeps it equal to the value last passed to the
	 * superclass.
	 */
	protected String F1_title = "";

	/**
	 * Each widget has a public handle, null here and not assigned in this class, beside a
	 * protected string for its text; the handles are what create passes to the mediator.
	 */
	protected String txfAttributeName_text = new String();
	public IOWGTextField txfAttributeName = null;

	protected String txfExpression_text = new String();
	public IOWGTextField txfExpression = null;

	/**
	 * Style state for one combo box: an explorer model, column and row header table models, and
	 * the root of each. All six are filled by __cmbMetricTypeInit during construction, and the
	 * same layout repeats for the attribute-type and protocol-type boxes.
	 */
	protected OWExplorerModel cmbMetricTypeStyleModel = null;
	protected OWExplorerTableModel cmbMetricTypeColHeaderStyleModel = null;
	protected OWExplorerTableModel cmbMetricTypeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer cmbMetricTypeStyleRoot = null;
	protected IOWExplorerNodeContainer cmbMetricTypeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer cmbMetricTypeRowHeaderStyleRoot = null;
	/**
	 * Selected item, text and value of the combo box, each starting as an empty string.
	 */
	protected String cmbMetricType_selectedItem = new String();
	protected String cmbMetricType_selectedText = new String();
	protected String cmbMetricType_selectedValue = new String();
	public IOWGDataWidget cmbMetricType = null;

	protected OWExplorerModel cmbAttributeTypeStyleModel = null;
	protected OWExplorerTableModel cmbAttributeTypeColHeaderStyleModel = null;
	protected OWExplorerTableModel cmbAttributeTypeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer cmbAttributeTypeStyleRoot = null;
	protected IOWExplorerNodeContainer cmbAttributeTypeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer cmbAttributeTypeRowHeaderStyleRoot = null;
	protected String cmbAttributeType_selectedItem = new String();
	protected String cmbAttributeType_selectedText = new String();
	protected String cmbAttributeType_selectedValue = new String();
	public IOWGDataWidget cmbAttributeType = null;

	protected OWExplorerModel cmbProtocolTypeStyleModel = null;
	protected OWExplorerTableModel cmbProtocolTypeColHeaderStyleModel = null;
	protected OWExplorerTableModel cmbProtocolTypeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer cmbProtocolTypeStyleRoot = null;
	protected IOWExplorerNodeContainer cmbProtocolTypeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer cmbProtocolTypeRowHeaderStyleRoot = null;
	protected String cmbProtocolType_selectedItem = new String();
	protected String cmbProtocolType_selectedText = new String();
	protected String cmbProtocolType_selectedValue = new String();
	public IOWGDataWidget cmbProtocolType = null;

	/**
	 * Labels paired with the input widgets in create: Label1 with the attribute name, Label2 with
	 * the expression, Label3 with the attribute type, Label4 with the metric type and Label6 with
	 * the protocol box.
	 */
	protected String Label6_text = new String();
	public IOWGLabel Label6 = null;

	protected String Label4_text = new String();
	public IOWGLabel Label4 = null;

	protected String Label3_text = new String();
	public IOWGLabel Label3 = null;

	protected String Label2_text = new String();
	public IOWGLabel Label2 = null;

	protected String Label1_text = new String();
	public IOWGLabel Label1 = null;

	/**
	 * Adds nothing to the superclass behavior.
	 */
	public void onShow() {
		super.onShow();
	}

	public abstract void getScreenData();

	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();

	/**
	 * Map from attribute name to OWBCDTAttribute, read from invObject. It is null until
	 * rowSelected or updateInvObject runs and is replaced, not merged, on every read; apply and
	 * doProtocolTypeChanged write all of its values back.
	 */
	public Map attributeList = null;
	/**
	 * Keyed on getClass(), so entries are logged under the concrete subclass name rather than this
	 * base class.
	 */
	public Logger log4j = Logger.getLogger(this.getClass());
	/**
	 * The five attribute names built in create; this is the list passed to readAttributes and the
	 * one returned by getInvAttributes.
	 */
	public List attrNameList = null;
	public String entityType = null;
	/**
	 * Inventory object currently shown; set by rowSelected and updateInvObject and used for every
	 * read and store.
	 */
	public IInvObject54 invObject = null;
	/**
	 * Obtained in create; every edit-mode, display and permission call goes through it.
	 */
	public IRCMediatorGUIUtil mediatorUtil = null;

	/**
	 * Parsing algorithm value last loaded or stored. doProtocolTypeChanged compares against it to
	 * skip a store when the value is unchanged; while it is null the comparison never matches, so
	 * the store always proceeds.
	 */
	public String currentAlgorithm = null;

	/**
	 * Each constructor ends with onGenericCreate, so the three combo-box style models exist once
	 * this class's construction finishes. Because onGenericCreate is public, an override in a
	 * subclass runs before that subclass's own field initializers.
	 */
	public ResultParsingConfigDetailsGENERIC() {
		this.setFrameworkName("");
		this.onGenericCreate();
	}

	/**
	 * Sets the id before the shared setup steps.
	 */
	public ResultParsingConfigDetailsGENERIC(String pId) {
		this.setId(pId);
		this.setFrameworkName("");
		this.onGenericCreate();
	}

	/**
	 * Hands the form properties to the superclass constructor, then runs the same setup as the
	 * other constructors.
	 */
	public ResultParsingConfigDetailsGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		this.setFrameworkName("");
		this.onGenericCreate();
	}

	/**
	 * This method is executed when this Form comes into being.
	 */
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * This method is executed when this Form closes.
	 * override to change close behavior
	 */
	public void onClose() {
		super.onClose();
	}

	/**
	 * Builds the style models in metric, attribute, protocol order; each init method touches only
	 * its own fields, so the order does not change the result.
	 */
	public void onGenericCreate() {
		__cmbMetricTypeInit();
		__cmbAttributeTypeInit();
		__cmbProtocolTypeInit();
	}

	/**
	 * This method must be overridden if any listeners or DD properties need to
	 * be registered.
	 */
	public void initListeners() throws Exception {
		return;
	}

	/**
	 * This method will read a data model of this Form into the main runtime
	 * object.
	 * @param pModelName
	 *            Model parameter
	 */
	public abstract Vector readModel(String pModelName);

	/**
	 * Method to store the model
	 * @param pRuntimeObject
	 *            IOWRuntime object for storing the model
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		// Delegates with a null model name, as the abstract overload's documentation describes.
		storeModel(null, pRuntimeObject);
	}

	/**
	 * Store the model
	 * @param pModelName
	 *            Model parameter, which is ALWAYS null
	 * @param pRuntimeObject
	 *            IOWRuntime object for storing the model
	 */
	public abstract void storeModel(String pModelName,
			IOWRuntime pRuntimeObject);

	/**
	 * Form width
	 * @return The form width
	 */
	public int getFormWidth() {
		// Fixed design size of the form: 340 wide by 283 high, paired with getFormHeight.
		return 340;
	}

	/**
	 * Form height
	 * @return The Form Height
	 */
	public int getFormHeight() {
		return 283;
	}

    /**
     * Overrided to retrieve form data after the GUI Widget trigger changes the underlying Business Component Data Transport attribute. 
     *
     */
	public void handleTrigger(String pTriggerName) throws Exception {
		// The catch rethrows unchanged, so an exception from super.handleTrigger or
		// getFormController reaches the caller as is.
		try {
			// A name containing a dot, such as "a.b", is not handled here and goes to the
			// superclass; only dotless names are matched below.
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}
			String triggerName = pTriggerName;
			// Only "protocolTrigger" has a handler; any other dotless name returns at once and
			// leaves the form controller's setting untouched.
			if (triggerName.equals("protocolTrigger")) {
				this.doProtocolTypeChanged();
			} else {
				return;
			}
			// Reached only after the protocol handler ran; the controller call is skipped when no
			// controller is set.
			if (getFormController() != null)
				getFormController().setUseGetScreenData(false);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Clean up listeners for enclosed data-wired forms
	 * overridden to ensure that form controller is set to all windows.
	 */
	public void stopListeners() throws Exception {
		// Walks only the direct children of this panel. Each child that is an IOWRuntimeForm is
		// given this panel's form controller before its listeners stop, so it stops them against
		// the same controller; such a child must also be an OWFCParentPanel or the cast throws.
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i]).setFormController(
						this.getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Method to retrieve information about the Form initialization
	 * @return The runtime Form information
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		// Static description of the form, available without an instance: short name, fully
		// qualified class name, empty tool tip and a title equal to the short name. The names
		// point at ResultParsingConfigDetails in this package rather than at this abstract class.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imgInfo = new OWImageInfo();
		OWFormAssociationSet _formAssocCB = new OWFormAssociationSet();
		Vector _nextForms = new Vector();

		_info.setFormName("ResultParsingConfigDetails");
		_info
				.setFullFormName("com.obviro.assure.command.ResultParsingConfigDetails");
		_info.setToolTipText("");
		_info.setTitle("ResultParsingConfigDetails");

		return _info;
	}

	/**
	 * Getter for the Title Property
	 * @return The Title
	 */
	public String getTitle() {
		// Returns the cached title rather than asking the superclass.
		return F1_title;
	}

	/**
	 * Setter for the Title Property
	 * @param pValue
	 *            The Title
	 */
	public void setTitle(String pValue) {
		// The superclass gets the value first, then the cached copy is updated.
		super.setTitle(pValue);
		F1_title = pValue;
	}

	/**
	 * Builds the metric-type combo box's explorer model and its column and row header models,
	 * caches their roots, then adds one style named "Style": white background, dark grey text in a
	 * plain 12 point Dialog font, not editable, enabled, opaque, visible, drag and drop off, zero
	 * position and size.
	 */
	private void __cmbMetricTypeInit() {
		cmbMetricTypeStyleModel = new OWExplorerModel();
		cmbMetricTypeColHeaderStyleModel = new OWExplorerTableModel(1);
		cmbMetricTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
		// Roots are read from the models just created, so each root field matches its model field.
		cmbMetricTypeStyleRoot = cmbMetricTypeStyleModel.getRoot();
		cmbMetricTypeColHeaderStyleRoot = cmbMetricTypeColHeaderStyleModel
				.getRoot();
		cmbMetricTypeRowHeaderStyleRoot = cmbMetricTypeRowHeaderStyleModel
				.getRoot();

		OWExplorerStyleInfo cmbMetricType_Style = null;
		cmbMetricType_Style = new OWExplorerStyleInfo();
		cmbMetricType_Style.setDNDData(null);
		cmbMetricType_Style.setOWBorder(null);
		cmbMetricType_Style.setZIndex(0);
		cmbMetricType_Style.setAccelerator(null);
		cmbMetricType_Style.setActionCommand("");
		cmbMetricType_Style.setAllowDrag(false);
		cmbMetricType_Style.setAllowDrop(false);
		cmbMetricType_Style.setBackground(new java.awt.Color(255, 255, 255));
		cmbMetricType_Style.setComponentAttribState(null);
		OWConstraintsInfo cmbMetricType_Styleconstraints = null;
		cmbMetricType_Styleconstraints = new OWConstraintsInfo();
		cmbMetricType_Style.setConstraints(cmbMetricType_Styleconstraints);
		cmbMetricType_Style.setDisabledIcon(null);
		cmbMetricType_Style.setDisabledSelectedIcon(null);
		cmbMetricType_Style.setEditable(false);
		cmbMetricType_Style.setEnabled(true);
		cmbMetricType_Style.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		cmbMetricType_Style.setForeground(new java.awt.Color(51, 51, 51));
		cmbMetricType_Style.setGroupId(0);
		cmbMetricType_Style.setHeight(0);
		cmbMetricType_Style.setHelpID("");
		cmbMetricType_Style.setHorizontalAlignment(2);
		cmbMetricType_Style.setHorizontalTextPosition(0);
		cmbMetricType_Style.setIcon(null);
		cmbMetricType_Style.setMenuWidget(0);
		cmbMetricType_Style.setMessageID("");
		cmbMetricType_Style.setMnemonic(0);
		cmbMetricType_Style.setName("Style");
		cmbMetricType_Style.setOnAction("");
		cmbMetricType_Style.setOnDragOff("");
		cmbMetricType_Style.setOnDropOn("");
		cmbMetricType_Style.setOnMouseClick("");
		cmbMetricType_Style.setOnMouseDoubleClick("");
		cmbMetricType_Style.setOnMousePopup("");
		cmbMetricType_Style.setOnNodeCollapsed("");
		cmbMetricType_Style.setOnNodeExpanded("");
		cmbMetricType_Style.setOnNodeWillCollapse("");
		cmbMetricType_Style.setOnNodeWillExpand("");
		cmbMetricType_Style.setOpaque(true);
		cmbMetricType_Style.setPressedIcon(null);
		cmbMetricType_Style.setReserved1Tag("");
		cmbMetricType_Style.setReserved2Tag("");
		cmbMetricType_Style.setRolloverEnabled(false);
		cmbMetricType_Style.setRolloverIcon(null);
		cmbMetricType_Style.setRolloverSelectedIcon(null);
		cmbMetricType_Style.setSelected(false);
		cmbMetricType_Style.setSelectedIcon(null);
		cmbMetricType_Style.setSort(0);
		cmbMetricType_Style.setSourceKey(null);
		cmbMetricType_Style.setSubThemeID("");
		cmbMetricType_Style.setTabIndex(0);
		cmbMetricType_Style.setTableWidget(0);
		cmbMetricType_Style.setTag("");
		cmbMetricType_Style.setTargetKeys(null);
		cmbMetricType_Style.setText("");
		cmbMetricType_Style.setThemeCompID("");
		cmbMetricType_Style.setThemeID("");
		cmbMetricType_Style.setToolTipText("");
		cmbMetricType_Style.setToolbarWidget(1);
		cmbMetricType_Style.setVerticalAlignment(0);
		cmbMetricType_Style.setVerticalTextPosition(0);
		cmbMetricType_Style.setVisible(true);
		cmbMetricType_Style.setWidth(0);
		cmbMetricType_Style.setX(0);
		cmbMetricType_Style.setY(0);
		// The style takes effect only once added; it is the only style this method puts in the
		// model.
		cmbMetricTypeStyleModel.addStyle(cmbMetricType_Style);
	}

	/**
	 * Same steps and style values as __cmbMetricTypeInit, applied to the attribute-type combo
	 * box's fields.
	 */
	private void __cmbAttributeTypeInit() {
		cmbAttributeTypeStyleModel = new OWExplorerModel();
		cmbAttributeTypeColHeaderStyleModel = new OWExplorerTableModel(1);
		cmbAttributeTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
		cmbAttributeTypeStyleRoot = cmbAttributeTypeStyleModel.getRoot();
		cmbAttributeTypeColHeaderStyleRoot = cmbAttributeTypeColHeaderStyleModel
				.getRoot();
		cmbAttributeTypeRowHeaderStyleRoot = cmbAttributeTypeRowHeaderStyleModel
				.getRoot();

		OWExplorerStyleInfo cmbAttributeType_Style = null;
		cmbAttributeType_Style = new OWExplorerStyleInfo();
		cmbAttributeType_Style.setDNDData(null);
		cmbAttributeType_Style.setOWBorder(null);
		cmbAttributeType_Style.setZIndex(0);
		cmbAttributeType_Style.setAccelerator(null);
		cmbAttributeType_Style.setActionCommand("");
		cmbAttributeType_Style.setAllowDrag(false);
		cmbAttributeType_Style.setAllowDrop(false);
		cmbAttributeType_Style.setBackground(new java.awt.Color(255, 255, 255));
		cmbAttributeType_Style.setComponentAttribState(null);
		OWConstraintsInfo cmbAttributeType_Styleconstraints = null;
		cmbAttributeType_Styleconstraints = new OWConstraintsInfo();
		cmbAttributeType_Style.setConstraints(cmbAttributeType_Styleconstraints);
		cmbAttributeType_Style.setDisabledIcon(null);
		cmbAttributeType_Style.setDisabledSelectedIcon(null);
		cmbAttributeType_Style.setEditable(false);
		cmbAttributeType_Style.setEnabled(true);
		cmbAttributeType_Style.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		cmbAttributeType_Style.setForeground(new java.awt.Color(51, 51, 51));
		cmbAttributeType_Style.setGroupId(0);
		cmbAttributeType_Style.setHeight(0);
		cmbAttributeType_Style.setHelpID("");
		cmbAttributeType_Style.setHorizontalAlignment(2);
		cmbAttributeType_Style.setHorizontalTextPosition(0);
		cmbAttributeType_Style.setIcon(null);
		cmbAttributeType_Style.setMenuWidget(0);
		cmbAttributeType_Style.setMessageID("");
		cmbAttributeType_Style.setMnemonic(0);
		cmbAttributeType_Style.setName("Style");
		cmbAttributeType_Style.setOnAction("");
		cmbAttributeType_Style.setOnDragOff("");
		cmbAttributeType_Style.setOnDropOn("");
		cmbAttributeType_Style.setOnMouseClick("");
		cmbAttributeType_Style.setOnMouseDoubleClick("");
		cmbAttributeType_Style.setOnMousePopup("");
		cmbAttributeType_Style.setOnNodeCollapsed("");
		cmbAttributeType_Style.setOnNodeExpanded("");
		cmbAttributeType_Style.setOnNodeWillCollapse("");
		cmbAttributeType_Style.setOnNodeWillExpand("");
		cmbAttributeType_Style.setOpaque(true);
		cmbAttributeType_Style.setPressedIcon(null);
		cmbAttributeType_Style.setReserved1Tag("");
		cmbAttributeType_Style.setReserved2Tag("");
		cmbAttributeType_Style.setRolloverEnabled(false);
		cmbAttributeType_Style.setRolloverIcon(null);
		cmbAttributeType_Style.setRolloverSelectedIcon(null);
		cmbAttributeType_Style.setSelected(false);
		cmbAttributeType_Style.setSelectedIcon(null);
		cmbAttributeType_Style.setSort(0);
		cmbAttributeType_Style.setSourceKey(null);
		cmbAttributeType_Style.setSubThemeID("");
		cmbAttributeType_Style.setTabIndex(0);
		cmbAttributeType_Style.setTableWidget(0);
		cmbAttributeType_Style.setTag("");
		cmbAttributeType_Style.setTargetKeys(null);
		cmbAttributeType_Style.setText("");
		cmbAttributeType_Style.setThemeCompID("");
		cmbAttributeType_Style.setThemeID("");
		cmbAttributeType_Style.setToolTipText("");
		cmbAttributeType_Style.setToolbarWidget(1);
		cmbAttributeType_Style.setVerticalAlignment(0);
		cmbAttributeType_Style.setVerticalTextPosition(0);
		cmbAttributeType_Style.setVisible(true);
		cmbAttributeType_Style.setWidth(0);
		cmbAttributeType_Style.setX(0);
		cmbAttributeType_Style.setY(0);
		cmbAttributeTypeStyleModel.addStyle(cmbAttributeType_Style);
	}

	/**
	 * Same steps and style values as __cmbMetricTypeInit, applied to the protocol-type combo box's
	 * fields.
	 */
	private void __cmbProtocolTypeInit() {
		cmbProtocolTypeStyleModel = new OWExplorerModel();
		cmbProtocolTypeColHeaderStyleModel = new OWExplorerTableModel(1);
		cmbProtocolTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
		cmbProtocolTypeStyleRoot = cmbProtocolTypeStyleModel.getRoot();
		cmbProtocolTypeColHeaderStyleRoot = cmbProtocolTypeColHeaderStyleModel
				.getRoot();
		cmbProtocolTypeRowHeaderStyleRoot = cmbProtocolTypeRowHeaderStyleModel
				.getRoot();

		OWExplorerStyleInfo cmbProtocolType_Style = null;
		cmbProtocolType_Style = new OWExplorerStyleInfo();
		cmbProtocolType_Style.setDNDData(null);
		cmbProtocolType_Style.setOWBorder(null);
		cmbProtocolType_Style.setZIndex(0);
		cmbProtocolType_Style.setAccelerator(null);
		cmbProtocolType_Style.setActionCommand("");
		cmbProtocolType_Style.setAllowDrag(false);
		cmbProtocolType_Style.setAllowDrop(false);
		cmbProtocolType_Style.setBackground(new java.awt.Color(255, 255, 255));
		cmbProtocolType_Style.setComponentAttribState(null);
		OWConstraintsInfo cmbProtocolType_Styleconstraints = null;
		cmbProtocolType_Styleconstraints = new OWConstraintsInfo();
		cmbProtocolType_Style.setConstraints(cmbProtocolType_Styleconstraints);
		cmbProtocolType_Style.setDisabledIcon(null);
		cmbProtocolType_Style.setDisabledSelectedIcon(null);
		cmbProtocolType_Style.setEditable(false);
		cmbProtocolType_Style.setEnabled(true);
		cmbProtocolType_Style.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		cmbProtocolType_Style.setForeground(new java.awt.Color(51, 51, 51));
		cmbProtocolType_Style.setGroupId(0);
		cmbProtocolType_Style.setHeight(0);
		cmbProtocolType_Style.setHelpID("");
		cmbProtocolType_Style.setHorizontalAlignment(2);
		cmbProtocolType_Style.setHorizontalTextPosition(0);
		cmbProtocolType_Style.setIcon(null);
		cmbProtocolType_Style.setMenuWidget(0);
		cmbProtocolType_Style.setMessageID("");
		cmbProtocolType_Style.setMnemonic(0);
		cmbProtocolType_Style.setName("Style");
		cmbProtocolType_Style.setOnAction("");
		cmbProtocolType_Style.setOnDragOff("");
		cmbProtocolType_Style.setOnDropOn("");
		cmbProtocolType_Style.setOnMouseClick("");
		cmbProtocolType_Style.setOnMouseDoubleClick("");
		cmbProtocolType_Style.setOnMousePopup("");
		cmbProtocolType_Style.setOnNodeCollapsed("");
		cmbProtocolType_Style.setOnNodeExpanded("");
		cmbProtocolType_Style.setOnNodeWillCollapse("");
		cmbProtocolType_Style.setOnNodeWillExpand("");
		cmbProtocolType_Style.setOpaque(true);
		cmbProtocolType_Style.setPressedIcon(null);
		cmbProtocolType_Style.setReserved1Tag("");
		cmbProtocolType_Style.setReserved2Tag("");
		cmbProtocolType_Style.setRolloverEnabled(false);
		cmbProtocolType_Style.setRolloverIcon(null);
		cmbProtocolType_Style.setRolloverSelectedIcon(null);
		cmbProtocolType_Style.setSelected(false);
		cmbProtocolType_Style.setSelectedIcon(null);
		cmbProtocolType_Style.setSort(0);
		cmbProtocolType_Style.setSourceKey(null);
		cmbProtocolType_Style.setSubThemeID("");
		cmbProtocolType_Style.setTabIndex(0);
		cmbProtocolType_Style.setTableWidget(0);
		cmbProtocolType_Style.setTag("");
		cmbProtocolType_Style.setTargetKeys(null);
		cmbProtocolType_Style.setText("");
		cmbProtocolType_Style.setThemeCompID("");
		cmbProtocolType_Style.setThemeID("");
		cmbProtocolType_Style.setToolTipText("");
		cmbProtocolType_Style.setToolbarWidget(1);
		cmbProtocolType_Style.setVerticalAlignment(0);
		cmbProtocolType_Style.setVerticalTextPosition(0);
		cmbProtocolType_Style.setVisible(true);
		cmbProtocolType_Style.setWidth(0);
		cmbProtocolType_Style.setX(0);
		cmbProtocolType_Style.setY(0);
		cmbProtocolTypeStyleModel.addStyle(cmbProtocolType_Style);
	}

	public void apply() {
		try {

			// The mediator's apply runs before the values of attributeList are collected, so
			// whatever it does to the attributes is part of the store.
			mediatorUtil.apply();
			// Copies every value of attributeList into a list; with the five attributes from
			// create loaded, storeAttributes receives five entries.
			List _writeList = new ArrayList();
			Iterator _iter = this.attributeList.values().iterator();
			while (_iter.hasNext()) {
				_writeList.add(_iter.next());
			}
			invObject.storeAttributes(_writeList);
		} catch (Exception _e) {
			// Any failure, from the mediator, the copy or the store, is logged and rethrown
			// unchecked with the original as cause, which skips the mode change below.
			log4j.error("Error in apply: " + _e.getMessage(), _e);
			throw new RuntimeException("Error in apply: " + _e.getMessage(), _e);
		}
		// Reached only when the store succeeds, so edit mode stays on and the caller is told when
		// it fails.
		mediatorUtil.setMode(false);
	}

	public void cancel() {
		// Leaves edit mode before the mediator's cancel runs.
		mediatorUtil.setMode(false);
		mediatorUtil.cancel();
	}

	public void clear() {
		// Delegates entirely to the mediator; attributeList is not changed here.
		mediatorUtil.clear();
	}

	/**
	 * Must run before rowSelected, edit or any other method that uses mediatorUtil or
	 * attrNameList, since both are set only here.
	 */
	public void create(IOWFormLauncher pFormLauncher, String pEntityType) {
		this.formLauncher = pFormLauncher;
		this.entityType = pEntityType;
		try {
			// If the factory throws OWUserException, the trace is printed and mediatorUtil keeps
			// the value it had before this call.
			mediatorUtil = RCMediatorFactory.getFactory().getMediatorUtil();
		} catch (OWUserException _e) {
			_e.printStackTrace();
		}
		// A new list on each call; the order here is the order of names handed to readAttributes.
		attrNameList = new ArrayList();
		attrNameList.add("EMScriptRPCFG_AttributeName");
		attrNameList.add("EMScriptRPCFG_ParsingAlgorithm");
		attrNameList.add("EMScriptRPCFG_ParseExpression");
		attrNameList.add("EMScriptRPCFG_AttributeType");
		attrNameList.add("EMScriptRPCFG_AttributeMetricType");

		// Each call links a label and its widget to one name from the list above: the text fields
		// take the name and expression, the combo boxes the attribute type, metric type and
		// parsing algorithm.
		mediatorUtil.addAttribute(this.Label1, this.txfAttributeName,
				"EMScriptRPCFG_AttributeName");
		mediatorUtil.addAttribute(this.Label2, this.txfExpression,
				"EMScriptRPCFG_ParseExpression");
		mediatorUtil.addAttribute(this.Label3, this.cmbAttributeType,
				"EMScriptRPCFG_AttributeType");
		mediatorUtil.addAttribute(this.Label4, this.cmbMetricType,
				"EMScriptRPCFG_AttributeMetricType");
		mediatorUtil.addAttribute(this.Label6, this.cmbProtocolType,
				"EMScriptRPCFG_ParsingAlgorithm");
		// The form starts out of edit mode.
		mediatorUtil.setMode(false);
	}

	public void doProtocolTypeChanged() {
		// apply values prior to protocol change
		try {
			// The mediator's apply runs before the algorithm is read, so the comparison uses the
			// value attributeList holds after that call.
			mediatorUtil.apply();
			String _algorithm = ((OWBCDTAttribute) this.attributeList
					.get("EMScriptRPCFG_ParsingAlgorithm")).getValueAsString();

			// quit if algorithm did not really change
			if (this.currentAlgorithm != null
					&& this.currentAlgorithm.equals(_algorithm)) {
				// Example: currentAlgorithm "X" and an attribute value of "X" return here with
				// nothing stored; with currentAlgorithm null the check never matches, so the store
				// always runs.
				return;
			}
			// Writes every attribute, not only the algorithm, so values entered before the
			// protocol change are stored with it.
			List _writeList = new ArrayList();
			Iterator _iter = this.attributeList.values().iterator();
			while (_iter.hasNext()) {
				_writeList.add(_iter.next());
			}
			invObject.storeAttributes(_writeList);
			// Recorded only after storeAttributes returns; if the store throws, currentAlgorithm
			// keeps its old value and the same change is attempted again on the next trigger.
			this.currentAlgorithm = _algorithm;
			// Rereads the attributes after the store and shows them, so the widgets reflect what
			// the inventory object holds after the algorithm change.
			this.attributeList = invObject.readAttributes(this.attrNameList);
			refresh();
		} catch (Exception _e) {
			// Errors are logged and not rethrown, so handleTrigger and edit carry on as though the
			// change succeeded.
			log4j.error("Error in apply: " + _e.getMessage(), _e);
		}
	}

	public void edit() {
		// Edit mode is on before the algorithm check, so the mediator is already in edit mode when
		// doProtocolTypeChanged runs. Requires attributeList to hold the algorithm attribute, as
		// rowSelected or updateInvObject loads it.
		mediatorUtil.setMode(true);
		String _algorithm = ((OWBCDTAttribute) this.attributeList
				.get("EMScriptRPCFG_ParsingAlgorithm")).getValueAsString();
		// A null or empty algorithm forces a protocol-change pass. Example: if rowSelected
		// recorded "" and the value is still "", the equal values make that pass return without
		// storing; if the value read was null, currentAlgorithm is null and the store runs.
		if (_algorithm == null || _algorithm.length() == 0) {
			doProtocolTypeChanged();
		}
	}

	public RCActionMenuItemNPC[] getActionList() {
		// No actions are offered; performAction below likewise does nothing.
		return null;
	}

	public List getInvAttributes() {
		// Returns the list itself, which is null before create.
		return attrNameList;
	}

	public boolean isApplicable(String pAttributeName) {
		return mediatorUtil.isApplicable(pAttributeName);
	}

	public boolean isEditAllowed() {
		return mediatorUtil.isEditAllowed();
	}

	public boolean isWriteable(String pAttributeName) {
		return mediatorUtil.isWriteable(pAttributeName);
	}

	public void performAction(String pActionName) {
	}

	public void refresh() {
		// Shows the current attributeList without rereading it from invObject.
		mediatorUtil.showAttributes(attributeList);
	}

	public void rowSelected(IInvObject54 pInvObject) {
		// Leaves edit mode before switching objects, then records the loaded algorithm so a later
		// protocol trigger can tell whether it really changed.
		mediatorUtil.setMode(false);
		this.invObject = pInvObject;
		this.attributeList = invObject.readAttributes(this.attrNameList);
		this.currentAlgorithm = ((OWBCDTAttribute) this.attributeList
				.get("EMScriptRPCFG_ParsingAlgorithm")).getValueAsString();
		mediatorUtil.showAttributes(this.attributeList);
	}

	public void updateInvObject(IInvObject54 pInvObject) {
		// Unlike rowSelected, edit mode and currentAlgorithm are left as they were, and the
		// mediator's updateAttributes is used instead of showAttributes.
		this.invObject = pInvObject;
		this.attributeList = invObject.readAttributes(this.attrNameList);
		mediatorUtil.updateAttributes(this.attributeList);
	}

	public void action(OWEvent pEvent) {
		// The event goes to storeModel first; setScreenData runs only after it returns.
		storeModel(pEvent);
		setScreenData();
	}

	public void exceptionOccurred(Exception pException) {
		// Errors reported to this listener are only printed.
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription) {
		// The failure text goes to standard error; nothing else here reacts to a disconnect.
		System.err.println("A disconnect occurred, reason: "
				+ pFailureDescription);
	}
}
