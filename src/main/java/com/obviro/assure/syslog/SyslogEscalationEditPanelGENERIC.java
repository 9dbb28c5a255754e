/*
 * Abstract base for a framework form panel that edits an escalation rule for syslog messages. It
 * holds the form's widget references, each with a field for its text, and builds a style model for
 * the severity explorer while the panel is being constructed. The framework sends named triggers
 * to handleTrigger, which passes the Test, Cancel and Apply buttons to a mediator and tells the
 * controller not to read the screen back afterwards. Action events store the model and then
 * repaint the widgets. Concrete subclasses supply the screen transfer, model read and store, and
 * reference accessors.
 */
package com.obviro.assure.syslog;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.redcell.inventory.base.AttrSetDefPanelGENERIC;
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

import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public abstract class SyslogEscalationEditPanelGENERIC extends OWFCParentPanel implements
		IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

	/**
	 * Set only by the String constructor, which calls setId before anything else runs.
	 */
	private String id = null;
	private int editMode = 1;

	private IOWRuleEngineClient ruleEngineClient = null;

	protected String Form1_title = "";

	public IOWGStandardPanel escalationPanel = null;

	public IOWGStandardPanel editPanel = null;

	public IOWGStandardPanel Panel10 = null;

	protected String txfOutputMessage_text = new String();

	public IOWGLabel txfOutputMessage = null;

	protected String lblResultFailed_text = new String();

	public IOWGLabel lblResultFailed = null;

	protected String txaMessageText_text = new String();

	public IOWGTextArea txaMessageText = null;

	public JScrollPane txaMessageTextSCROLLPANE = null;

	protected String Label11_text = new String();

	public IOWGLabel Label11 = null;

	protected String lblResultOK_text = new String();

	public IOWGLabel lblResultOK = null;

	protected String Label12_text = new String();

	public IOWGLabel Label12 = null;

	protected String Label15_text = new String();

	public IOWGLabel Label15 = null;

	protected String Button1_text = new String();

	public IOWGButton Button1 = null;

	protected String txaPattern_text = new String();

	public IOWGTextArea txaPattern = null;

	public JScrollPane txaPatternSCROLLPANE = null;

	protected String txfTemplate_text = new String();

	public IOWGTextField txfTemplate = null;

	public AttrSetDefPanelGENERIC RefSetPanel = null;

	protected String Label10_text = new String();

	public IOWGLabel Label10 = null;

	protected OWExplorerModel expSeverityStyleModel = null;

	protected OWExplorerTableModel expSeverityColHeaderStyleModel = null;

	protected OWExplorerTableModel expSeverityRowHeaderStyleModel = null;

	protected IOWExplorerNodeContainer expSeverityStyleRoot = null;

	protected IOWExplorerNodeContainer expSeverityColHeaderStyleRoot = null;

	protected IOWExplorerNodeContainer expSeverityRowHeaderStyleRoot = null;

	protected String expSeverity_selectedItem = new String();

	protected String expSeverity_selectedText = new String();

	protected String expSeverity_selectedValue = new String();

	public IOWGDataWidget expSeverity = null;

	protected String Label9_text = new String();

	public IOWGLabel Label9 = null;

	protected String Label8_text = new String();

	public IOWGLabel Label8 = null;

	protected String Label7_text = new String();

	public IOWGLabel Label7 = null;

	protected String txfCategory_text = new String();

	public IOWGTextField txfCategory = null;

	protected boolean cbMatchAny_selected;

	protected String cbMatchAny_text = new String();

	public IOWGCheckBox cbMatchAny = null;

	protected String Label4_text = new String();

	public IOWGLabel Label4 = null;

	protected String Label2_text = new String();

	public IOWGLabel Label2 = null;

	public IOWGStandardPanel Panel14 = null;

	protected String btnCancel_text = new String();

	public IOWGButton btnCancel = null;

	protected String btnApply_text = new String();

	public IOWGButton btnApply = null;

	/**
	 * Public and never assigned here; all three do*Clicked methods dereference it, so a subclass
	 * or caller must set it before any button trigger arrives or a NullPointerException is thrown.
	 */
	public SyslogEscalationMediator panelMediator;

	@Override
	public void onShow() {
		// Nothing is added to the superclass behaviour; the override only delegates.
		super.onShow();
	}

	/**
	 * The framework normally calls this to read the widgets back; handleTrigger turns that off
	 * after each of the three button triggers.
	 */
	public abstract void getScreenData();

	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();

	/**
	 * Logger for this class
	 */
	public Logger log4j = Logger.getLogger(this.getClass());

	/**
	 * Default constructor
	 */
	public SyslogEscalationEditPanelGENERIC() {
		// Every constructor ends with onGenericCreate. It runs before any subclass field
		// initializers, so an override of it must not rely on subclass fields.
		setFrameworkName("");

		onGenericCreate();
	}

	/**
	 * Constructor for associating a unique id with this instance of the form.
	 */
	public SyslogEscalationEditPanelGENERIC(String pId) {
		// Establish our application unique instance id
		setId(pId);
		// The id is set before the framework name and generic creation, so both steps can already
		// see it.
		setFrameworkName("");

		onGenericCreate();
	}

	/**
	 * Form constructor that accepts a hashtable of properties
	 */
	public SyslogEscalationEditPanelGENERIC(Hashtable pFormProps) {
		// Only this constructor passes properties to the superclass; the other two rely on its
		// no-argument constructor.
		super(pFormProps);
		setFrameworkName("");

		onGenericCreate();
	}

	/**
	 * Called when the form is created
	 */
	public void onCreate() {
		// Defer to superclass implementation
		super.onCreate();

	}

	/**
	 * Called when the form is closed
	 */
	public void onClose() {
		// Defer to superclass implementation
		super.onClose();
	}

	/**
	 * This method is called during generic-level form initialization.
	 */
	public void onGenericCreate() {

		// The three explorer models and their single style exist before any subclass code runs,
		// since every constructor reaches this call.
		__expSeverityInit();

	}

	public void initListeners() throws Exception {
	}

	/**
	 * This method is used by the framework to retrieve the form's model.
	 */
	public abstract Vector readModel(String pId);

	/**
	 * This method is used by the framework to store the form's model.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		// The one-argument form always forwards a null id to the abstract two-argument version, so
		// subclasses must accept a missing id.
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

	/**
	 * Requested form width
	 */
	public int getFormWidth() {
		// The size is fixed at 760 by 393 whatever the contents or properties.
		return 760;
	}

	/**
	 * Requested form height
	 */
	public int getFormHeight() {
		return 393;
	}

	/**
	 * This method is used by the framework to define a trigger dispatch handler
	 */
	public void handleTrigger(String pTriggerName) throws Exception {

		// The catch only rethrows the same exception unchanged, so callers see every failure from
		// the handlers or the superclass.
		try {
			// Qualified trigger names are handled by the superclass
			if (pTriggerName.indexOf(".") > -1) {
				// A name such as "Sub.TriggerX" holds a dot and goes straight to the superclass;
				// none of the local checks below are tried for it.
				super.handleTrigger(pTriggerName);

				return;
			}

			// Names are compared exactly and with case. An unknown unqualified name falls through
			// every check and returns without any effect.
			if (pTriggerName.equals("TriggerTest")) {
				doTestClicked();

				// DO NOT CALL THE GETSCREENDATA METHOD
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);

				return;
			}

			if (pTriggerName.equals("TriggerCancel")) {
				doCancelClicked();

				// DO NOT CALL THE GETSCREENDATA METHOD
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);

				return;
			}

			if (pTriggerName.equals("TriggerApply")) {
				doApplyClicked();

				// DO NOT CALL THE GETSCREENDATA METHOD
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);

				return;
			}

		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * This method is used by the framework to allow cleanup of listeners
	 */
	public void stopListeners() throws Exception {
		// Only direct children are visited; deeper forms are reached only if a child's own
		// stopListeners repeats this walk.
		Component[] comps = this.getComponents();

		for (int i = 0; i < comps.length; i++) {
			// Each child that implements IOWRuntimeForm is cast to OWFCParentPanel and handed this
			// form's controller before its listeners stop, so children must also extend
			// OWFCParentPanel.
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(
						getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	/**
	 * This method is used by the framework to retrieve runtime information
	 * for the SyslogEscalationEditPanel form
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		// A new info object is built on each call and filled only with fixed names, an empty
		// tooltip and a title.
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo ii = new OWImageInfo();

		OWFormAssociationSet formAssociationSet = new OWFormAssociationSet();

		Vector connObjs = new Vector();

		info.setFormName("SyslogEscalationEditPanel");

		info.setFullFormName("com.obviro.assure.syslog.SyslogEscalationEditPanel");

		info.setToolTipText("");

		info.setTitle("SyslogEscalationEditPanel");

		return info;
	}

	/**
	 * Accessor method for data: Form1_title
	 *
	 * @return String
	 */
	public String getTitle() {
		// Returns the cached field, not whatever the superclass holds, so a title set by other
		// means than setTitle is not seen here.
		return Form1_title;
	}

	/**
	 * Mutator method for data: Form1_title
	 *
	 * @param pValue
	 */
	public void setTitle(String pValue) {
		// The superclass is updated first and then the cache, keeping getTitle in step with what
		// was shown.
		super.setTitle(pValue);

		Form1_title = pValue;
	}

	/**
	 * This method is used to instantiate expSeverity
	 */
	private void __expSeverityInit() {

		// The main model receives the style; the two table models get only their roots cached and
		// no style here.
		expSeverityStyleModel = new OWExplorerModel();
		// The constructor arguments 1 and 2 are passed through as given.
		expSeverityColHeaderStyleModel = new OWExplorerTableModel(1);
		expSeverityRowHeaderStyleModel = new OWExplorerTableModel(2);

		expSeverityStyleRoot = expSeverityStyleModel.getRoot();
		expSeverityColHeaderStyleRoot = expSeverityColHeaderStyleModel
				.getRoot();
		expSeverityRowHeaderStyleRoot = expSeverityRowHeaderStyleModel.getRoot();

		// One style named "Style" is built with every option stated explicitly: white background,
		// dark grey foreground, 12-point plain font, read-only, no drag or drop and empty event
		// handler names.
		OWExplorerStyleInfo expSeverity_Style = new OWExplorerStyleInfo();

		expSeverity_Style.setDNDData(null);

		expSeverity_Style.setOWBorder(null);

		expSeverity_Style.setZIndex(0);

		expSeverity_Style.setAccelerator(null);

		expSeverity_Style.setActionCommand("");

		expSeverity_Style.setAllowDrag(false);

		expSeverity_Style.setAllowDrop(false);

		expSeverity_Style.setBackground(new Color(255, 255, 255));

		expSeverity_Style.setComponentAttribState(null);

		OWConstraintsInfo expSeverity_Styleconstraints = new OWConstraintsInfo();

		expSeverity_Style.setConstraints(expSeverity_Styleconstraints);

		expSeverity_Style.setDisabledIcon(null);

		expSeverity_Style.setDisabledSelectedIcon(null);

		expSeverity_Style.setEditable(false);

		expSeverity_Style.setEnabled(true);

		expSeverity_Style.setFont(new Font("Dialog.plain", 0, 12));

		expSeverity_Style.setForeground(new Color(51, 51, 51));

		expSeverity_Style.setGroupId(0);

		expSeverity_Style.setHeight(0);

		expSeverity_Style.setHelpID("");

		expSeverity_Style.setHorizontalAlignment(2);

		expSeverity_Style.setHorizontalTextPosition(0);

		expSeverity_Style.setIcon(null);

		expSeverity_Style.setMenuWidget(0);

		expSeverity_Style.setMessageID("");

		expSeverity_Style.setMnemonic(0);

		expSeverity_Style.setName("Style");

		expSeverity_Style.setOnAction("");

		expSeverity_Style.setOnDragOff("");

		expSeverity_Style.setOnDropOn("");

		expSeverity_Style.setOnMouseClick("");

		expSeverity_Style.setOnMouseDoubleClick("");

		expSeverity_Style.setOnMousePopup("");

		expSeverity_Style.setOnNodeCollapsed("");

		expSeverity_Style.setOnNodeExpanded("");

		expSeverity_Style.setOnNodeWillCollapse("");

		expSeverity_Style.setOnNodeWillExpand("");

		expSeverity_Style.setOpaque(true);

		expSeverity_Style.setPressedIcon(null);

		expSeverity_Style.setReserved1Tag("");

		expSeverity_Style.setReserved2Tag("");

		expSeverity_Style.setRolloverEnabled(false);

		expSeverity_Style.setRolloverIcon(null);

		expSeverity_Style.setRolloverSelectedIcon(null);

		expSeverity_Style.setSelected(false);

		expSeverity_Style.setSelectedIcon(null);

		expSeverity_Style.setSort(0);

		expSeverity_Style.setSourceKey(null);

		expSeverity_Style.setSubThemeID("");

		expSeverity_Style.setTabIndex(0);

		expSeverity_Style.setTableWidget(0);

		expSeverity_Style.setTag("");

		expSeverity_Style.setTargetKeys(null);

		expSeverity_Style.setText("");

		expSeverity_Style.setThemeCompID("");

		expSeverity_Style.setThemeID("");

		expSeverity_Style.setToolTipText("");

		expSeverity_Style.setToolbarWidget(1);

		expSeverity_Style.setVerticalAlignment(0);

		expSeverity_Style.setVerticalTextPosition(0);

		expSeverity_Style.setVisible(true);

		expSeverity_Style.setWidth(0);

		expSeverity_Style.setX(0);

		expSeverity_Style.setY(0);

		// Registering the style last means the model only sees it once every property is set.
		expSeverityStyleModel.addStyle(expSeverity_Style);

	}

	public void doApplyClicked() {

		// All three button handlers only forward to the mediator, which does the actual work.
		panelMediator.doApplyClicked();

	}

	public void doCancelClicked() {

		panelMediator.doCancelClicked();

	}

	public void doTestClicked() {

		panelMediator.doTestClicked();

	}

	public void action(OWEvent pEvent) {

		// The event's data is stored before setScreenData, so the widgets are refreshed from the
		// updated model and not from stale values.
		storeModel(pEvent);

		setScreenData();

	}

	public void exceptionOccurred(Exception pException) {

		// Failures are printed to standard error and not rethrown, so the form stays open after a
		// failed call.
		pException.printStackTrace();

	}

	public void disconnectOccurred(String pFailureDescription) {

		// Only a message with the reason goes to standard error; no state is reset and no
		// reconnect is tried here.
		System.err.println("A disconnect occurred, reason: "
				+ pFailureDescription);

	}
}
