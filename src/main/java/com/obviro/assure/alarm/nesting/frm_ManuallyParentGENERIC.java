/*
 * Defines an abstract screen base class with two read-only four-column tables, tableCause and
 * tableSymptoms, plus buttons, labels and image boxes. Construction runs onGenericCreate, which
 * builds each table's body, column-header and row-header models, registers named styles on them
 * and fills them with fixed rows. handleTrigger maps nine trigger names to the *METHOD handlers;
 * eight of them send one FormMessage to the mediator given through setFormMediator, and afterwards
 * the controller's getScreenData step is turned off. Subclasses supply the data side: reading and
 * storing the model and copying it to and from the widgets, which action() drives by storing an
 * event and then refreshing the screen.
 */
package com.obviro.assure.alarm.nesting;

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
import com.obviro.common.widget.components.interfaces.IOWGImageBox;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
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

/**
 * Abstract because the model and screen-data hooks (getScreenData, setScreenData,
 * get/setReference, readModel and the keyed storeModel) are left to a subclass; the three runtime
 * interfaces let the form controller deliver triggers, events and listener start/stop calls to
 * this panel.
 */
public abstract class frm_ManuallyParentGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
		IOWRuntimeForm {

	private String id = null;
    
	private int editMode = 1;
	
    private IOWRuleEngineClient ruleEngineClient = null;
	
	/**
	 * Holds the title that getTitle returns; setTitle writes it together with the parent panel's
	 * title, so read the title through getTitle rather than from the parent.
	 */
	protected String Form1_title = "";

	/**
	 * Each widget follows one pattern: a public handle that starts null, plus protected strings
	 * for its text and, for image boxes, its image, each starting as a new empty String.
	 */
	protected String ImageBox1_image = new String();
	protected String ImageBox1_text = new String();
	/**
	 * Widget handle; it is null at construction, so code that touches it must run only once the
	 * handle has been assigned.
	 */
	public IOWGImageBox ImageBox1 = null;

	protected String ImageBox2_image = new String();
	protected String ImageBox2_text = new String();
	public IOWGImageBox ImageBox2 = null;

	protected String ImageBox3_image = new String();
	protected String ImageBox3_text = new String();
	public IOWGImageBox ImageBox3 = null;

	protected String ImageBox4_image = new String();
	protected String ImageBox4_text = new String();
	public IOWGImageBox ImageBox4 = null;

	/**
	 * Label handles follow the same pattern as the image boxes, but they carry only a text string.
	 */
	protected String Label1_text = new String();
	public IOWGLabel Label1 = null;

	protected String Label2_text = new String();
	public IOWGLabel Label2 = null;

	protected String Label4_text = new String();
	public IOWGLabel Label4 = null;

	/**
	 * Button handles; the shown triggers (trgShowAllParents, trgCancel, trgOK) reach this class by
	 * name through handleTrigger, not through these references.
	 */
	protected String btnAllParents_text = new String();
	public IOWGButton btnAllParents = null;

	protected String btnCancel_text = new String();
	public IOWGButton btnCancel = null;

	protected String btnOK_text = new String();
	public IOWGButton btnOK = null;

	/**
	 * The imgXxx and lblXxx pairs below share a suffix (AssignSelected, ChangeSelected,
	 * ShowChildren, UncauseSelected); each pair has its own image box and label and its own
	 * strings.
	 */
	protected String imgAssignSelected_image = new String();
	protected String imgAssignSelected_text = new String();
	public IOWGImageBox imgAssignSelected = null;

	protected String imgBottomSeparater_image = new String();
	protected String imgBottomSeparater_text = new String();
	public IOWGImageBox imgBottomSeparater = null;

	protected String imgChangeSelected_image = new String();
	protected String imgChangeSelected_text = new String();
	public IOWGImageBox imgChangeSelected = null;

	protected String imgShowChildren_image = new String();
	protected String imgShowChildren_text = new String();
	public IOWGImageBox imgShowChildren = null;

	protected String imgTopSeparater_image = new String();
	protected String imgTopSeparater_text = new String();
	public IOWGImageBox imgTopSeparater = null;

	protected String imgUncauseSelected_image = new String();
	protected String imgUncauseSelected_text = new String();
	public IOWGImageBox imgUncauseSelected = null;

	protected String lblAssignSelected_text = new String();
	public IOWGLabel lblAssignSelected = null;

	protected String lblChangeSelected_text = new String();
	public IOWGLabel lblChangeSelected = null;

	protected String lblShowChildren_text = new String();
	public IOWGLabel lblShowChildren = null;

	protected String lblTitle_text = new String();
	public IOWGLabel lblTitle = null;

	protected String lblUncauseSelected_text = new String();
	public IOWGLabel lblUncauseSelected = null;

	/**
	 * Body model of tableCause; __tableCauseInit creates it during construction and registers the
	 * styleNameCell and styleCell cell styles on it.
	 */
	protected OWExplorerModel tableCauseStyleModel = null;
	/**
	 * Column-header and row-header models for tableCause, built with arguments 1 and 2
	 * respectively; both receive the same styleName and styleDate style objects.
	 */
	protected OWExplorerTableModel tableCauseColHeaderStyleModel = null;
	protected OWExplorerTableModel tableCauseRowHeaderStyleModel = null;
	/**
	 * Cached roots of the three tableCause models; rows are added under tableCauseStyleRoot and
	 * column headings under tableCauseColHeaderStyleRoot.
	 */
	protected IOWExplorerNodeContainer tableCauseStyleRoot = null;
	protected IOWExplorerNodeContainer tableCauseColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer tableCauseRowHeaderStyleRoot = null;

	/**
	 * Selection strings for tableCause; they start empty and no method shown here reads or writes
	 * them.
	 */
	protected String tableCause_selectedItem = new String();
	protected String tableCause_selectedText = new String();
	protected String tableCause_selectedValue = new String();
	/**
	 * Data widget handle for the cause table; null at construction, unlike the models above, which
	 * already exist once the constructor returns.
	 */
	public IOWGDataWidget tableCause = null;

	/**
	 * Same six model and root fields as tableCause, filled by __tableSymptomsInit for the symptoms
	 * table.
	 */
	protected OWExplorerModel tableSymptomsStyleModel = null;
	protected OWExplorerTableModel tableSymptomsColHeaderStyleModel = null;
	protected OWExplorerTableModel tableSymptomsRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer tableSymptomsStyleRoot = null;
	protected IOWExplorerNodeContainer tableSymptomsColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer tableSymptomsRowHeaderStyleRoot = null;

	/**
	 * Selection strings for tableSymptoms; they start empty and are not touched by the methods
	 * shown here.
	 */
	protected String tableSymptoms_selectedItem = new String();
	protected String tableSymptoms_selectedText = new String();
	protected String tableSymptoms_selectedValue = new String();
	/**
	 * Data widget handle for the symptoms table; clicks on its header styles raise trgTableClick.
	 */
	public IOWGDataWidget tableSymptoms = null;
	/**
	 * Receiver for the FormMessages that eight of the trigger handlers send; it stays null until
	 * setFormMediator runs.
	 */
	private ManuallyParentMediator formMediator;

  /**
   * Only delegates to the parent; screen-specific show logic belongs in onShowMETHOD, which the
   * trgOnShow trigger reaches.
   */
  public void onShow()
  {
    super.onShow();
  }

	/**
	 * This method, if implemented, copies data from the runtime widgets
	 * to the model.
	 */
	public abstract void getScreenData();

	/**
	 * This method, if implemented, copies data from the model to the 
	 * runtime widgets.  This method is called from the action()
	 * method of the generic code.  
	 */
	public abstract void setScreenData();
	
	/**
	 * This method, if implemented, is used to set one or more model object
	 * references.
	 */
	public abstract void setReference(boolean pReference);
	
	/**
	 * This method, if implemented, is used to get one or more model object
	 * references.
	 */
	public abstract boolean getReference();

	/**
	 * Default constructor: it sets an empty framework name and then builds both table models, so
	 * the models exist before any trigger can arrive.
	 */
	public frm_ManuallyParentGENERIC() {
		// super() runs before onGenericCreate, as Java requires, so the parent panel is fully
		// built when the table models are created.
		super();
		setFrameworkName("");
		// onGenericCreate is public and runs from the constructor; a subclass override would run
		// before that subclass's own field initializers, so it must not rely on them.
		onGenericCreate();
	}

	/**
	 * Like the default constructor, but it records pId through setId before the framework name is
	 * set and the tables are built.
	 */
	public frm_ManuallyParentGENERIC(String pId) {
		super();
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Passes the form property table to the parent constructor; the framework name and table
	 * set-up that follow are the same as in the other constructors.
	 */
	public frm_ManuallyParentGENERIC(java.util.Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Pure pass-through to the parent's create hook; it is kept so that a subclass can override it
	 * and still call super.
	 */
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * Pure pass-through to the parent's close hook; nothing owned by this class is released here.
	 */
	public void onClose() {
		super.onClose();
	}

	/**
	 * Builds the tableCause models first and the tableSymptoms models second; the two builders
	 * share no state, so their order does not affect the result.
	 */
	public void onGenericCreate() {
		__tableCauseInit();
		__tableSymptomsInit();
	}

	/**
	 * No listeners are registered by this class; stopListeners does not rely on this method and
	 * works only through child forms.
	 */
	public void initListeners() throws java.lang.Exception {}

	/**
	 * This method, if implemented, reads the model data for the given key.
	 */
	public abstract Vector readModel(final String pKey);

	/**
	 * Convenience overload: it forwards with a null key, so the keyed storeModel in the subclass
	 * must accept null.
	 */
	public void storeModel(final IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}

	/**
	 * The subclass stores data from the runtime object, optionally under pKey; pKey is null when
	 * the call comes from the one-argument overload.
	 */
	public abstract void storeModel(final String pKey, final IOWRuntime pRuntimeObject);

	/**
	 * The design size is fixed at 680 by 550, and the height comes from getFormHeight; neither
	 * depends on the content.
	 */
	public int getFormWidth() {
		return 680;
	}

	public int getFormHeight() {
		return 550;
	}

	/**
	 * Routes one trigger name to its handler. Names containing a dot go to the parent; each of the
	 * nine plain names runs its *METHOD and then clears the controller's getScreenData flag; any
	 * other name returns without doing anything. A null name throws NullPointerException at the
	 * dot test, before the try.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {

		// Qualified trigger names are handled by the parent panel
		if (pTriggerName.indexOf(".") > -1) {
			// For example "frm.trgOK" contains a dot, so it goes to the parent's handler even
			// though its last part matches a name below.
			super.handleTrigger(pTriggerName);
			return;
		}

		// Comparisons are exact and case-sensitive: "trgok" matches nothing and falls through with
		// no effect.
		try {

			// Each branch runs its handler first and only then updates the controller; the early
			// return stops the trigger from matching any later branch.
			if (pTriggerName.equals("trgAssignSelected")) {
				assignSelectedMETHOD();
				// When there is no form controller the flag step is skipped; the handler has
				// already run regardless.
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);
				return;
			}

			// trgCancel sends CANCEL through cancelMETHOD; like the other handlers, it catches its
			// own exceptions, so the flag update still runs when the send fails.
			if (pTriggerName.equals("trgCancel")) {
				cancelMETHOD();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);
				return;
			}

			// The trigger name trgChangeToCause maps to changeToCauseMETHOD, which sends
			// CHANGE_SELECTED_ALARMS.
			if (pTriggerName.equals("trgChangeToCause")) {
				changeToCauseMETHOD();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);
				return;
			}

			// trgOK leads to okMETHOD and the OK message.
			if (pTriggerName.equals("trgOK")) {
				okMETHOD();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);
				return;
			}

			// trgOnShow reaches onShowMETHOD, which is empty here, so in this class this branch
			// only clears the getScreenData flag.
			if (pTriggerName.equals("trgOnShow")) {
				onShowMETHOD();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);
				return;
			}

			// trgShowAllParents maps to the SHOW_ALL_PARENTS message.
			if (pTriggerName.equals("trgShowAllParents")) {
				showAllParentsMETHOD();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);
				return;
			}

			// trgShowSymptoms maps to showSymptomsMETHOD, which sends SHOW_CHILDREN_ALARMS.
			if (pTriggerName.equals("trgShowSymptoms")) {
				showSymptomsMETHOD();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);
				return;
			}

			// trgTableClick is the onMouseClick trigger set on both tableSymptoms header styles,
			// so a click there arrives here and sends TABLECLICK.
			if (pTriggerName.equals("trgTableClick")) {
				tableClickMETHOD();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);
				return;
			}

			// The trigger name trgUncauseAlarms leads to UNCAUSE_SELECTED_ALARMS.
			if (pTriggerName.equals("trgUncauseAlarms")) {
				uncauseAlarmsMETHOD();
				if (getFormController() != null)
					getFormController().setUseGetScreenData(false);
				return;
			}

		}

		// ** Exception handling logic can be developer customized here **
		// ** so that the form can gracefully respond to various
		// ** exceptions that can occur within the trigger.
		catch (Exception ex) {
			// The exception is rethrown unchanged. The *METHOD handlers catch their own
			// exceptions, so this catch sees only failures from getFormController or
			// setUseGetScreenData.
			throw ex;
		}

	}

	/**
	 * Stops listeners on direct children only: each child component that is an IOWRuntimeForm
	 * first gets this form's controller and then has its own stopListeners called, which can
	 * recurse further down.
	 */
	public void stopListeners() throws java.lang.Exception {
		// getComponents returns only this panel's immediate children; grandchildren are reached
		// only through a child form's own stopListeners.
		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++) {
			// The controller is handed down before stopListeners is called, so the child stops its
			// listeners with this form's controller already in place.
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}

	}

	/**
	 * Static, so the form can be described without creating an instance; it returns a new info
	 * object each time, holding the name, the full class name, an empty tooltip and the title.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo closedImage = new OWImageInfo();
		OWFormAssociationSet myPropSet = new OWFormAssociationSet();
		Vector formReferences = new Vector();
		// The short name and title are "frm_ManuallyParent", without the GENERIC suffix, and the
		// full name points to the concrete class in this package, not to this abstract base.
		info.setFormName("frm_ManuallyParent");
		info.setFullFormName("com.obviro.assure.alarm.nesting.frm_ManuallyParent");
		info.setToolTipText("");
		info.setTitle("frm_ManuallyParent");
		return info;
	}

	/**
	 * Returns the locally held copy; it starts as "" and changes only through setTitle.
	 */
	public String getTitle() {
		return Form1_title;
	}

	/**
	 * The parent is updated first and the local copy second, so both hold pValue once the call
	 * returns, provided the parent does not throw.
	 */
	public void setTitle(String pValue) {
		super.setTitle(pValue);
		Form1_title = pValue;
	}

	/**
	 * Builds all three tableCause models: two cell styles on the body model, two header styles
	 * shared by both header models, three rows of four cells, and four column headings. Nodes
	 * refer to styles only by the name string given to setStyleID, so each setName value below
	 * must stay in step with those strings.
	 */
	private void __tableCauseInit() {

		// Each call creates fresh models and roots, replacing any earlier ones in these fields, so
		// a second call would discard all earlier rows.
		tableCauseStyleModel = new OWExplorerModel();

		// The arguments 1 and 2 are the only difference between the column-header and row-header
		// models as they are built here.
		tableCauseColHeaderStyleModel = new OWExplorerTableModel(1);
		tableCauseRowHeaderStyleModel = new OWExplorerTableModel(2);

		// The roots are cached now so that the node code below can add containers without going
		// back through the models.
		tableCauseStyleRoot = tableCauseStyleModel.getRoot();
		tableCauseColHeaderStyleRoot = tableCauseColHeaderStyleModel.getRoot();
		tableCauseRowHeaderStyleRoot = tableCauseRowHeaderStyleModel.getRoot();

		/////////// [styleNameCell] start
		OWExplorerStyleInfo tableCause_styleNameCell = new OWExplorerStyleInfo();

		// Most setters in this block restate neutral values (null, "", 0, false) so that the style
		// does not depend on the constructor's defaults.
		tableCause_styleNameCell.setDNDData(null);
		tableCause_styleNameCell.setOWBorder(null);
		tableCause_styleNameCell.setZIndex(0);
		tableCause_styleNameCell.setAccelerator(null);
		tableCause_styleNameCell.setActionCommand("");
		tableCause_styleNameCell.setAllowDrag(false);
		tableCause_styleNameCell.setAllowDrop(false);
		tableCause_styleNameCell.setBackground(new java.awt.Color(255, 255, 255));
		tableCause_styleNameCell.setComponentAttribState(null);
		// Each style gets its own new, empty OWConstraintsInfo; no constraints object is shared
		// between styles.
		OWConstraintsInfo tableCause_styleNameCellconstraints = new OWConstraintsInfo();

		tableCause_styleNameCell.setConstraints(tableCause_styleNameCellconstraints);
		tableCause_styleNameCell.setDisabledIcon(null);
		tableCause_styleNameCell.setDisabledSelectedIcon(null);
		// Not editable but enabled: the cells can be clicked and selected, but their text cannot
		// be changed in place.
		tableCause_styleNameCell.setEditable(false);
		tableCause_styleNameCell.setEnabled(true);
		// The font is style 1 (Font.BOLD in AWT) at size 10; the header styles use the same style
		// at size 12.
		tableCause_styleNameCell.setFont(new java.awt.Font("Dialog.bold", 1, 10));
		tableCause_styleNameCell.setForeground(new java.awt.Color(51, 51, 51));
		tableCause_styleNameCell.setGroupId(0);
		tableCause_styleNameCell.setHeight(0);
		tableCause_styleNameCell.setHelpID("");
		tableCause_styleNameCell.setHorizontalAlignment(2);
		tableCause_styleNameCell.setHorizontalTextPosition(0);
		tableCause_styleNameCell.setIcon(null);
		tableCause_styleNameCell.setMenuWidget(0);
		tableCause_styleNameCell.setMessageID("");
		tableCause_styleNameCell.setMnemonic(0);
		// This name is the key that setStyleID("styleNameCell") looks up; renaming it here without
		// changing those calls leaves the nodes without their style.
		tableCause_styleNameCell.setName("styleNameCell");
		tableCause_styleNameCell.setOnAction("");
		tableCause_styleNameCell.setOnDragOff("");
		tableCause_styleNameCell.setOnDropOn("");
		// No mouse trigger is attached to tableCause cells, so clicks on them reach no handler in
		// handleTrigger.
		tableCause_styleNameCell.setOnMouseClick("");
		tableCause_styleNameCell.setOnMouseDoubleClick("");
		tableCause_styleNameCell.setOnMousePopup("");
		tableCause_styleNameCell.setOnNodeCollapsed("");
		tableCause_styleNameCell.setOnNodeExpanded("");
		tableCause_styleNameCell.setOnNodeWillCollapse("");
		tableCause_styleNameCell.setOnNodeWillExpand("");
		tableCause_styleNameCell.setOpaque(true);
		tableCause_styleNameCell.setPressedIcon(null);
		tableCause_styleNameCell.setReserved1Tag("");
		tableCause_styleNameCell.setReserved2Tag("");
		tableCause_styleNameCell.setRolloverEnabled(false);
		tableCause_styleNameCell.setRolloverIcon(null);
		tableCause_styleNameCell.setRolloverSelectedIcon(null);
		tableCause_styleNameCell.setSelected(false);
		tableCause_styleNameCell.setSelectedIcon(null);
		tableCause_styleNameCell.setSort(0);
		tableCause_styleNameCell.setSourceKey(null);
		tableCause_styleNameCell.setSubThemeID("");
		tableCause_styleNameCell.setTabIndex(0);
		tableCause_styleNameCell.setTableWidget(0);
		tableCause_styleNameCell.setTag("");
		tableCause_styleNameCell.setTargetKeys(null);
		tableCause_styleNameCell.setText("");
		tableCause_styleNameCell.setThemeCompID("");
		tableCause_styleNameCell.setThemeID("");
		tableCause_styleNameCell.setToolTipText("");
		tableCause_styleNameCell.setToolbarWidget(1);
		tableCause_styleNameCell.setVerticalAlignment(0);
		tableCause_styleNameCell.setVerticalTextPosition(0);
		tableCause_styleNameCell.setVisible(true);
		tableCause_styleNameCell.setWidth(0);
		tableCause_styleNameCell.setX(0);
		tableCause_styleNameCell.setY(0);
		// Registered on the body model only; the header models never see the cell styles.
		tableCauseStyleModel.addStyle(tableCause_styleNameCell);
		/////////// [styleNameCell] end

		/////////// [styleCell] start
		OWExplorerStyleInfo tableCause_styleCell = new OWExplorerStyleInfo();

		// styleCell copies styleNameCell setting for setting, apart from its name; it covers the
		// remaining three cells of each row and, here, the first row's container node.
		tableCause_styleCell.setDNDData(null);
		tableCause_styleCell.setOWBorder(null);
		tableCause_styleCell.setZIndex(0);
		tableCause_styleCell.setAccelerator(null);
		tableCause_styleCell.setActionCommand("");
		tableCause_styleCell.setAllowDrag(false);
		tableCause_styleCell.setAllowDrop(false);
		tableCause_styleCell.setBackground(new java.awt.Color(255, 255, 255));
		tableCause_styleCell.setComponentAttribState(null);
		OWConstraintsInfo tableCause_styleCellconstraints = new OWConstraintsInfo();

		tableCause_styleCell.setConstraints(tableCause_styleCellconstraints);
		tableCause_styleCell.setDisabledIcon(null);
		tableCause_styleCell.setDisabledSelectedIcon(null);
		tableCause_styleCell.setEditable(false);
		tableCause_styleCell.setEnabled(true);
		// Bold like the name cell; in tableSymptoms the same style uses a plain font instead.
		tableCause_styleCell.setFont(new java.awt.Font("Dialog.bold", 1, 10));
		tableCause_styleCell.setForeground(new java.awt.Color(51, 51, 51));
		tableCause_styleCell.setGroupId(0);
		tableCause_styleCell.setHeight(0);
		tableCause_styleCell.setHelpID("");
		tableCause_styleCell.setHorizontalAlignment(2);
		tableCause_styleCell.setHorizontalTextPosition(0);
		tableCause_styleCell.setIcon(null);
		tableCause_styleCell.setMenuWidget(0);
		tableCause_styleCell.setMessageID("");
		tableCause_styleCell.setMnemonic(0);
		// Second key for node lookups; the first row container and every non-name cell in this
		// table point at it.
		tableCause_styleCell.setName("styleCell");
		tableCause_styleCell.setOnAction("");
		tableCause_styleCell.setOnDragOff("");
		tableCause_styleCell.setOnDropOn("");
		tableCause_styleCell.setOnMouseClick("");
		tableCause_styleCell.setOnMouseDoubleClick("");
		tableCause_styleCell.setOnMousePopup("");
		tableCause_styleCell.setOnNodeCollapsed("");
		tableCause_styleCell.setOnNodeExpanded("");
		tableCause_styleCell.setOnNodeWillCollapse("");
		tableCause_styleCell.setOnNodeWillExpand("");
		tableCause_styleCell.setOpaque(true);
		tableCause_styleCell.setPressedIcon(null);
		tableCause_styleCell.setReserved1Tag("");
		tableCause_styleCell.setReserved2Tag("");
		tableCause_styleCell.setRolloverEnabled(false);
		tableCause_styleCell.setRolloverIcon(null);
		tableCause_styleCell.setRolloverSelectedIcon(null);
		tableCause_styleCell.setSelected(false);
		tableCause_styleCell.setSelectedIcon(null);
		tableCause_styleCell.setSort(0);
		tableCause_styleCell.setSourceKey(null);
		tableCause_styleCell.setSubThemeID("");
		tableCause_styleCell.setTabIndex(0);
		tableCause_styleCell.setTableWidget(0);
		tableCause_styleCell.setTag("");
		tableCause_styleCell.setTargetKeys(null);
		tableCause_styleCell.setText("");
		tableCause_styleCell.setThemeCompID("");
		tableCause_styleCell.setThemeID("");
		tableCause_styleCell.setToolTipText("");
		tableCause_styleCell.setToolbarWidget(1);
		tableCause_styleCell.setVerticalAlignment(0);
		tableCause_styleCell.setVerticalTextPosition(0);
		tableCause_styleCell.setVisible(true);
		tableCause_styleCell.setWidth(0);
		tableCause_styleCell.setX(0);
		tableCause_styleCell.setY(0);
		// After this, the body model holds exactly two styles, styleNameCell and styleCell, which
		// are the names the row nodes below use.
		tableCauseStyleModel.addStyle(tableCause_styleCell);
		/////////// [styleCell] end

		/////////// [styleName] start
		OWExplorerStyleInfo tableCause_Header_styleName = new OWExplorerStyleInfo();

		// Header style for the Entity, Event and Message columns: RGB 49,48,255 background, white
		// text, bold 12-point font, alignment 0, and disabled.
		tableCause_Header_styleName.setDNDData(null);
		tableCause_Header_styleName.setOWBorder(null);
		tableCause_Header_styleName.setZIndex(0);
		tableCause_Header_styleName.setAccelerator(null);
		tableCause_Header_styleName.setActionCommand("");
		tableCause_Header_styleName.setAllowDrag(false);
		tableCause_Header_styleName.setAllowDrop(false);
		tableCause_Header_styleName.setBackground(new java.awt.Color(49, 48, 255));
		tableCause_Header_styleName.setComponentAttribState(null);
		OWConstraintsInfo tableCause_Header_styleNameconstraints = new OWConstraintsInfo();

		tableCause_Header_styleName.setConstraints(tableCause_Header_styleNameconstraints);
		tableCause_Header_styleName.setDisabledIcon(null);
		tableCause_Header_styleName.setDisabledSelectedIcon(null);
		tableCause_Header_styleName.setEditable(false);
		// Headers are disabled, unlike the cells; there is no onMouseClick trigger on this table's
		// headers either.
		tableCause_Header_styleName.setEnabled(false);
		tableCause_Header_styleName.setFont(new java.awt.Font("Dialog.bold", 1, 12));
		tableCause_Header_styleName.setForeground(new java.awt.Color(255, 255, 255));
		tableCause_Header_styleName.setGroupId(0);
		tableCause_Header_styleName.setHeight(0);
		tableCause_Header_styleName.setHelpID("");
		tableCause_Header_styleName.setHorizontalAlignment(0);
		tableCause_Header_styleName.setHorizontalTextPosition(0);
		tableCause_Header_styleName.setIcon(null);
		tableCause_Header_styleName.setMenuWidget(0);
		tableCause_Header_styleName.setMessageID("");
		tableCause_Header_styleName.setMnemonic(0);
		tableCause_Header_styleName.setName("styleName");
		tableCause_Header_styleName.setOnAction("");
		tableCause_Header_styleName.setOnDragOff("");
		tableCause_Header_styleName.setOnDropOn("");
		tableCause_Header_styleName.setOnMouseClick("");
		tableCause_Header_styleName.setOnMouseDoubleClick("");
		tableCause_Header_styleName.setOnMousePopup("");
		tableCause_Header_styleName.setOnNodeCollapsed("");
		tableCause_Header_styleName.setOnNodeExpanded("");
		tableCause_Header_styleName.setOnNodeWillCollapse("");
		tableCause_Header_styleName.setOnNodeWillExpand("");
		tableCause_Header_styleName.setOpaque(true);
		tableCause_Header_styleName.setPressedIcon(null);
		tableCause_Header_styleName.setReserved1Tag("");
		tableCause_Header_styleName.setReserved2Tag("");
		tableCause_Header_styleName.setRolloverEnabled(false);
		tableCause_Header_styleName.setRolloverIcon(null);
		tableCause_Header_styleName.setRolloverSelectedIcon(null);
		tableCause_Header_styleName.setSelected(false);
		tableCause_Header_styleName.setSelectedIcon(null);
		// Sort 1 here and sort 4 on styleDate are the only settings besides the name that differ
		// between the two header styles.
		tableCause_Header_styleName.setSort(1);
		tableCause_Header_styleName.setSourceKey(null);
		tableCause_Header_styleName.setSubThemeID("");
		tableCause_Header_styleName.setTabIndex(0);
		tableCause_Header_styleName.setTableWidget(0);
		tableCause_Header_styleName.setTag("");
		tableCause_Header_styleName.setTargetKeys(null);
		tableCause_Header_styleName.setText("");
		tableCause_Header_styleName.setThemeCompID("");
		tableCause_Header_styleName.setThemeID("");
		tableCause_Header_styleName.setToolTipText("");
		tableCause_Header_styleName.setToolbarWidget(1);
		tableCause_Header_styleName.setVerticalAlignment(0);
		tableCause_Header_styleName.setVerticalTextPosition(0);
		tableCause_Header_styleName.setVisible(true);
		tableCause_Header_styleName.setWidth(0);
		tableCause_Header_styleName.setX(0);
		tableCause_Header_styleName.setY(0);
		// The same style object is added to the column-header model here and to the row-header
		// model next, so a later change to it shows up in both.
		tableCauseColHeaderStyleModel.addStyle(tableCause_Header_styleName);
		/////////// [styleName] end

		tableCauseRowHeaderStyleModel.addStyle(tableCause_Header_styleName);

		/////////// [styleDate] start
		OWExplorerStyleInfo tableCause_Header_styleDate = new OWExplorerStyleInfo();

		// styleDate repeats styleName's look; it differs only in its name and sort value, and it
		// formats the Time heading.
		tableCause_Header_styleDate.setDNDData(null);
		tableCause_Header_styleDate.setOWBorder(null);
		tableCause_Header_styleDate.setZIndex(0);
		tableCause_Header_styleDate.setAccelerator(null);
		tableCause_Header_styleDate.setActionCommand("");
		tableCause_Header_styleDate.setAllowDrag(false);
		tableCause_Header_styleDate.setAllowDrop(false);
		tableCause_Header_styleDate.setBackground(new java.awt.Color(49, 48, 255));
		tableCause_Header_styleDate.setComponentAttribState(null);
		OWConstraintsInfo tableCause_Header_styleDateconstraints = new OWConstraintsInfo();

		tableCause_Header_styleDate.setConstraints(tableCause_Header_styleDateconstraints);
		tableCause_Header_styleDate.setDisabledIcon(null);
		tableCause_Header_styleDate.setDisabledSelectedIcon(null);
		tableCause_Header_styleDate.setEditable(false);
		tableCause_Header_styleDate.setEnabled(false);
		tableCause_Header_styleDate.setFont(new java.awt.Font("Dialog.bold", 1, 12));
		tableCause_Header_styleDate.setForeground(new java.awt.Color(255, 255, 255));
		tableCause_Header_styleDate.setGroupId(0);
		tableCause_Header_styleDate.setHeight(0);
		tableCause_Header_styleDate.setHelpID("");
		tableCause_Header_styleDate.setHorizontalAlignment(0);
		tableCause_Header_styleDate.setHorizontalTextPosition(0);
		tableCause_Header_styleDate.setIcon(null);
		tableCause_Header_styleDate.setMenuWidget(0);
		tableCause_Header_styleDate.setMessageID("");
		tableCause_Header_styleDate.setMnemonic(0);
		tableCause_Header_styleDate.setName("styleDate");
		tableCause_Header_styleDate.setOnAction("");
		tableCause_Header_styleDate.setOnDragOff("");
		tableCause_Header_styleDate.setOnDropOn("");
		tableCause_Header_styleDate.setOnMouseClick("");
		tableCause_Header_styleDate.setOnMouseDoubleClick("");
		tableCause_Header_styleDate.setOnMousePopup("");
		tableCause_Header_styleDate.setOnNodeCollapsed("");
		tableCause_Header_styleDate.setOnNodeExpanded("");
		tableCause_Header_styleDate.setOnNodeWillCollapse("");
		tableCause_Header_styleDate.setOnNodeWillExpand("");
		tableCause_Header_styleDate.setOpaque(true);
		tableCause_Header_styleDate.setPressedIcon(null);
		tableCause_Header_styleDate.setReserved1Tag("");
		tableCause_Header_styleDate.setReserved2Tag("");
		tableCause_Header_styleDate.setRolloverEnabled(false);
		tableCause_Header_styleDate.setRolloverIcon(null);
		tableCause_Header_styleDate.setRolloverSelectedIcon(null);
		tableCause_Header_styleDate.setSelected(false);
		tableCause_Header_styleDate.setSelectedIcon(null);
		// Sort value 4; the Time heading that uses this style is also the fourth column, with
		// value "4".
		tableCause_Header_styleDate.setSort(4);
		tableCause_Header_styleDate.setSourceKey(null);
		tableCause_Header_styleDate.setSubThemeID("");
		tableCause_Header_styleDate.setTabIndex(0);
		tableCause_Header_styleDate.setTableWidget(0);
		tableCause_Header_styleDate.setTag("");
		tableCause_Header_styleDate.setTargetKeys(null);
		tableCause_Header_styleDate.setText("");
		tableCause_Header_styleDate.setThemeCompID("");
		tableCause_Header_styleDate.setThemeID("");
		tableCause_Header_styleDate.setToolTipText("");
		tableCause_Header_styleDate.setToolbarWidget(1);
		tableCause_Header_styleDate.setVerticalAlignment(0);
		tableCause_Header_styleDate.setVerticalTextPosition(0);
		tableCause_Header_styleDate.setVisible(true);
		tableCause_Header_styleDate.setWidth(0);
		tableCause_Header_styleDate.setX(0);
		tableCause_Header_styleDate.setY(0);
		// As with styleName, this one instance is shared by both header models once the next
		// statement has also run.
		tableCauseColHeaderStyleModel.addStyle(tableCause_Header_styleDate);
		/////////// [styleDate] end

		tableCauseRowHeaderStyleModel.addStyle(tableCause_Header_styleDate);

		// First of three row containers under the body root; each row node holds four child cells
		// in column order: name, event, message, time.
		IOWExplorerNode tableCause1tableCauseStyleRootItem = new OWExplorerNode();
		tableCause1tableCauseStyleRootItem.setText("New Node");
		tableCause1tableCauseStyleRootItem.setName("");
		// This first row node is given styleCell, whereas the other two row nodes in this table
		// get an empty style ID.
		tableCause1tableCauseStyleRootItem.setStyleID("styleCell");
		tableCause1tableCauseStyleRootItem.setValue("");
		IOWExplorerNodeContainer tableCause1tableCauseStyleRootItemContainer;
		tableCause1tableCauseStyleRootItemContainer =
			new OWExplorerNodeContainer(tableCause1tableCauseStyleRootItem);
		// The container, not the bare node, is added to the tree; the child cells attach to this
		// container further down.
		tableCauseStyleRoot.add(tableCause1tableCauseStyleRootItemContainer);

		// First cell of the row, the Entity column, drawn with styleNameCell; the three cells
		// after it use styleCell.
		IOWExplorerNode tableCause2tableCause1tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause2tableCause1tableCauseStyleRootItemContainerItem.setText(
			"Tower3DownXX34sxfd4");
		tableCause2tableCause1tableCauseStyleRootItemContainerItem.setName("");
		tableCause2tableCause1tableCauseStyleRootItemContainerItem.setStyleID("styleNameCell");
		tableCause2tableCause1tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause2tableCause1tableCauseStyleRootItemContainerItemContainer;
		tableCause2tableCause1tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause2tableCause1tableCauseStyleRootItemContainerItem);
		// Cells are appended in order, so the order of these add calls decides which column each
		// cell lands in.
		tableCause1tableCauseStyleRootItemContainer.add(
			tableCause2tableCause1tableCauseStyleRootItemContainerItemContainer);

		// Second cell, the Event column.
		IOWExplorerNode tableCause3tableCause1tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause3tableCause1tableCauseStyleRootItemContainerItem.setText(
			"event4");
		tableCause3tableCause1tableCauseStyleRootItemContainerItem.setName("");
		tableCause3tableCause1tableCauseStyleRootItemContainerItem.setStyleID("styleCell");
		tableCause3tableCause1tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause3tableCause1tableCauseStyleRootItemContainerItemContainer;
		tableCause3tableCause1tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause3tableCause1tableCauseStyleRootItemContainerItem);
		tableCause1tableCauseStyleRootItemContainer.add(
			tableCause3tableCause1tableCauseStyleRootItemContainerItemContainer);

		// Third cell, the Message column.
		IOWExplorerNode tableCause4tableCause1tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause4tableCause1tableCauseStyleRootItemContainerItem.setText(
			"tower down");
		tableCause4tableCause1tableCauseStyleRootItemContainerItem.setName("");
		tableCause4tableCause1tableCauseStyleRootItemContainerItem.setStyleID("styleCell");
		tableCause4tableCause1tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause4tableCause1tableCauseStyleRootItemContainerItemContainer;
		tableCause4tableCause1tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause4tableCause1tableCauseStyleRootItemContainerItem);
		tableCause1tableCauseStyleRootItemContainer.add(
			tableCause4tableCause1tableCauseStyleRootItemContainerItemContainer);

		// Fourth cell, the Time column, which lines up with the styleDate heading.
		IOWExplorerNode tableCause5tableCause1tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause5tableCause1tableCauseStyleRootItemContainerItem.setText(
			"11/24/2010 04:22;33 am");
		tableCause5tableCause1tableCauseStyleRootItemContainerItem.setName("");
		tableCause5tableCause1tableCauseStyleRootItemContainerItem.setStyleID("styleCell");
		tableCause5tableCause1tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause5tableCause1tableCauseStyleRootItemContainerItemContainer;
		tableCause5tableCause1tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause5tableCause1tableCauseStyleRootItemContainerItem);
		tableCause1tableCauseStyleRootItemContainer.add(
			tableCause5tableCause1tableCauseStyleRootItemContainerItemContainer);

		// Second row container; its empty style ID means no registered style is named for the row
		// node itself.
		IOWExplorerNode tableCause6tableCauseStyleRootItem = new OWExplorerNode();
		tableCause6tableCauseStyleRootItem.setText("New Node");
		tableCause6tableCauseStyleRootItem.setName("");
		tableCause6tableCauseStyleRootItem.setStyleID("");
		tableCause6tableCauseStyleRootItem.setValue("");
		IOWExplorerNodeContainer tableCause6tableCauseStyleRootItemContainer;
		tableCause6tableCauseStyleRootItemContainer =
			new OWExplorerNodeContainer(tableCause6tableCauseStyleRootItem);
		tableCauseStyleRoot.add(tableCause6tableCauseStyleRootItemContainer);

		// Entity cell of the second row, again drawn with styleNameCell.
		IOWExplorerNode tableCause7tableCause6tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause7tableCause6tableCauseStyleRootItemContainerItem.setText(
			"Tower1DownXX56gwy9");
		tableCause7tableCause6tableCauseStyleRootItemContainerItem.setName("");
		tableCause7tableCause6tableCauseStyleRootItemContainerItem.setStyleID("styleNameCell");
		tableCause7tableCause6tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause7tableCause6tableCauseStyleRootItemContainerItemContainer;
		tableCause7tableCause6tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause7tableCause6tableCauseStyleRootItemContainerItem);
		tableCause6tableCauseStyleRootItemContainer.add(
			tableCause7tableCause6tableCauseStyleRootItemContainerItemContainer);

		IOWExplorerNode tableCause8tableCause6tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause8tableCause6tableCauseStyleRootItemContainerItem.setText(
			"event2");
		tableCause8tableCause6tableCauseStyleRootItemContainerItem.setName("");
		tableCause8tableCause6tableCauseStyleRootItemContainerItem.setStyleID("styleCell");
		tableCause8tableCause6tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause8tableCause6tableCauseStyleRootItemContainerItemContainer;
		tableCause8tableCause6tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause8tableCause6tableCauseStyleRootItemContainerItem);
		tableCause6tableCauseStyleRootItemContainer.add(
			tableCause8tableCause6tableCauseStyleRootItemContainerItemContainer);

		IOWExplorerNode tableCause9tableCause6tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause9tableCause6tableCauseStyleRootItemContainerItem.setText(
			"tower down");
		tableCause9tableCause6tableCauseStyleRootItemContainerItem.setName("");
		tableCause9tableCause6tableCauseStyleRootItemContainerItem.setStyleID("styleCell");
		tableCause9tableCause6tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause9tableCause6tableCauseStyleRootItemContainerItemContainer;
		tableCause9tableCause6tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause9tableCause6tableCauseStyleRootItemContainerItem);
		tableCause6tableCauseStyleRootItemContainer.add(
			tableCause9tableCause6tableCauseStyleRootItemContainerItemContainer);

		IOWExplorerNode tableCause10tableCause6tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause10tableCause6tableCauseStyleRootItemContainerItem.setText(
			"11/24/2010 04:22;33 am");
		tableCause10tableCause6tableCauseStyleRootItemContainerItem.setName("");
		tableCause10tableCause6tableCauseStyleRootItemContainerItem.setStyleID("styleCell");
		tableCause10tableCause6tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause10tableCause6tableCauseStyleRootItemContainerItemContainer;
		tableCause10tableCause6tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause10tableCause6tableCauseStyleRootItemContainerItem);
		tableCause6tableCauseStyleRootItemContainer.add(
			tableCause10tableCause6tableCauseStyleRootItemContainerItemContainer);

		// Third and last row container of tableCause; with it the body holds 3 rows × 4 cells = 12
		// cell nodes.
		IOWExplorerNode tableCause11tableCauseStyleRootItem = new OWExplorerNode();
		tableCause11tableCauseStyleRootItem.setText("New Node");
		tableCause11tableCauseStyleRootItem.setName("");
		tableCause11tableCauseStyleRootItem.setStyleID("");
		tableCause11tableCauseStyleRootItem.setValue("");
		IOWExplorerNodeContainer tableCause11tableCauseStyleRootItemContainer;
		tableCause11tableCauseStyleRootItemContainer =
			new OWExplorerNodeContainer(tableCause11tableCauseStyleRootItem);
		tableCauseStyleRoot.add(tableCause11tableCauseStyleRootItemContainer);

		// Entity cell of the third row; the Event, Message and Time cells follow it in the same
		// order as in the rows above.
		IOWExplorerNode tableCause12tableCause11tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause12tableCause11tableCauseStyleRootItemContainerItem.setText(
			"Tower8DownXX11rel7");
		tableCause12tableCause11tableCauseStyleRootItemContainerItem.setName("");
		tableCause12tableCause11tableCauseStyleRootItemContainerItem.setStyleID("styleNameCell");
		tableCause12tableCause11tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause12tableCause11tableCauseStyleRootItemContainerItemContainer;
		tableCause12tableCause11tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause12tableCause11tableCauseStyleRootItemContainerItem);
		tableCause11tableCauseStyleRootItemContainer.add(
			tableCause12tableCause11tableCauseStyleRootItemContainerItemContainer);

		IOWExplorerNode tableCause13tableCause11tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause13tableCause11tableCauseStyleRootItemContainerItem.setText(
			"event14");
		tableCause13tableCause11tableCauseStyleRootItemContainerItem.setName("");
		tableCause13tableCause11tableCauseStyleRootItemContainerItem.setStyleID("styleCell");
		tableCause13tableCause11tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause13tableCause11tableCauseStyleRootItemContainerItemContainer;
		tableCause13tableCause11tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause13tableCause11tableCauseStyleRootItemContainerItem);
		tableCause11tableCauseStyleRootItemContainer.add(
			tableCause13tableCause11tableCauseStyleRootItemContainerItemContainer);

		IOWExplorerNode tableCause14tableCause11tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause14tableCause11tableCauseStyleRootItemContainerItem.setText(
			"tower down");
		tableCause14tableCause11tableCauseStyleRootItemContainerItem.setName("");
		tableCause14tableCause11tableCauseStyleRootItemContainerItem.setStyleID("styleCell");
		tableCause14tableCause11tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause14tableCause11tableCauseStyleRootItemContainerItemContainer;
		tableCause14tableCause11tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause14tableCause11tableCauseStyleRootItemContainerItem);
		tableCause11tableCauseStyleRootItemContainer.add(
			tableCause14tableCause11tableCauseStyleRootItemContainerItemContainer);

		IOWExplorerNode tableCause15tableCause11tableCauseStyleRootItemContainerItem = new OWExplorerNode();
		tableCause15tableCause11tableCauseStyleRootItemContainerItem.setText(
			"11/24/2010 04:22;33 am");
		tableCause15tableCause11tableCauseStyleRootItemContainerItem.setName("");
		tableCause15tableCause11tableCauseStyleRootItemContainerItem.setStyleID("styleCell");
		tableCause15tableCause11tableCauseStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableCause15tableCause11tableCauseStyleRootItemContainerItemContainer;
		tableCause15tableCause11tableCauseStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableCause15tableCause11tableCauseStyleRootItemContainerItem);
		tableCause11tableCauseStyleRootItemContainer.add(
			tableCause15tableCause11tableCauseStyleRootItemContainerItemContainer);

		// Column headings go under the column-header root in display order: Entity, Event,
		// Message, Time. Each has a value from "1" to "4".
		IOWExplorerNode tableCause1tableCauseColHeaderStyleRootItem = new OWExplorerNode();
		tableCause1tableCauseColHeaderStyleRootItem.setText("Entity");
		tableCause1tableCauseColHeaderStyleRootItem.setName("");
		tableCause1tableCauseColHeaderStyleRootItem.setStyleID("styleName");
		// The value gives the column's position as a string; a new column needs the next number
		// and a matching fifth cell in every row.
		tableCause1tableCauseColHeaderStyleRootItem.setValue("1");
		IOWExplorerNodeContainer tableCause1tableCauseColHeaderStyleRootItemContainer;
		tableCause1tableCauseColHeaderStyleRootItemContainer =
			new OWExplorerNodeContainer(tableCause1tableCauseColHeaderStyleRootItem);
		// Heading nodes have no children; each container forms one column of the header row.
		tableCauseColHeaderStyleRoot.add(
			tableCause1tableCauseColHeaderStyleRootItemContainer);

		IOWExplorerNode tableCause2tableCauseColHeaderStyleRootItem = new OWExplorerNode();
		tableCause2tableCauseColHeaderStyleRootItem.setText("Event");
		tableCause2tableCauseColHeaderStyleRootItem.setName("");
		tableCause2tableCauseColHeaderStyleRootItem.setStyleID("styleName");
		tableCause2tableCauseColHeaderStyleRootItem.setValue("2");
		IOWExplorerNodeContainer tableCause2tableCauseColHeaderStyleRootItemContainer;
		tableCause2tableCauseColHeaderStyleRootItemContainer =
			new OWExplorerNodeContainer(tableCause2tableCauseColHeaderStyleRootItem);
		tableCauseColHeaderStyleRoot.add(
			tableCause2tableCauseColHeaderStyleRootItemContainer);

		IOWExplorerNode tableCause3tableCauseColHeaderStyleRootItem = new OWExplorerNode();
		tableCause3tableCauseColHeaderStyleRootItem.setText("Message");
		tableCause3tableCauseColHeaderStyleRootItem.setName("");
		tableCause3tableCauseColHeaderStyleRootItem.setStyleID("styleName");
		tableCause3tableCauseColHeaderStyleRootItem.setValue("3");
		IOWExplorerNodeContainer tableCause3tableCauseColHeaderStyleRootItemContainer;
		tableCause3tableCauseColHeaderStyleRootItemContainer =
			new OWExplorerNodeContainer(tableCause3tableCauseColHeaderStyleRootItem);
		tableCauseColHeaderStyleRoot.add(
			tableCause3tableCauseColHeaderStyleRootItemContainer);

		IOWExplorerNode tableCause4tableCauseColHeaderStyleRootItem = new OWExplorerNode();
		tableCause4tableCauseColHeaderStyleRootItem.setText("Time");
		tableCause4tableCauseColHeaderStyleRootItem.setName("");
		// Only the Time heading uses styleDate; the other three use styleName. The row-header
		// model gets styles but no nodes in this method.
		tableCause4tableCauseColHeaderStyleRootItem.setStyleID("styleDate");
		tableCause4tableCauseColHeaderStyleRootItem.setValue("4");
		IOWExplorerNodeContainer tableCause4tableCauseColHeaderStyleRootItemContainer;
		tableCause4tableCauseColHeaderStyleRootItemContainer =
			new OWExplorerNodeContainer(tableCause4tableCauseColHeaderStyleRootItem);
		tableCauseColHeaderStyleRoot.add(
			tableCause4tableCauseColHeaderStyleRootItemContainer);

	}

	/**
	 * Builds the tableSymptoms models in the same layout as tableCause, with four rows instead of
	 * three, a plain font for ordinary cells, and trgTableClick attached to both header styles.
	 * Nothing is shared with the tableCause models; every style and node here is a new object.
	 */
	private void __tableSymptomsInit() {

		// These fresh models replace anything in the tableSymptoms fields, just as in the
		// tableCause builder.
		tableSymptomsStyleModel = new OWExplorerModel();

		tableSymptomsColHeaderStyleModel = new OWExplorerTableModel(1);
		tableSymptomsRowHeaderStyleModel = new OWExplorerTableModel(2);

		tableSymptomsStyleRoot = tableSymptomsStyleModel.getRoot();
		tableSymptomsColHeaderStyleRoot = tableSymptomsColHeaderStyleModel.getRoot();
		tableSymptomsRowHeaderStyleRoot = tableSymptomsRowHeaderStyleModel.getRoot();

		/////////// [styleNameCell] start
		OWExplorerStyleInfo tableSymptoms_styleNameCell = new OWExplorerStyleInfo();

		tableSymptoms_styleNameCell.setDNDData(null);
		tableSymptoms_styleNameCell.setOWBorder(null);
		tableSymptoms_styleNameCell.setZIndex(0);
		tableSymptoms_styleNameCell.setAccelerator(null);
		tableSymptoms_styleNameCell.setActionCommand("");
		tableSymptoms_styleNameCell.setAllowDrag(false);
		tableSymptoms_styleNameCell.setAllowDrop(false);
		tableSymptoms_styleNameCell.setBackground(new java.awt.Color(255, 255, 255));
		tableSymptoms_styleNameCell.setComponentAttribState(null);
		OWConstraintsInfo tableSymptoms_styleNameCellconstraints = new OWConstraintsInfo();

		tableSymptoms_styleNameCell.setConstraints(tableSymptoms_styleNameCellconstraints);
		tableSymptoms_styleNameCell.setDisabledIcon(null);
		tableSymptoms_styleNameCell.setDisabledSelectedIcon(null);
		tableSymptoms_styleNameCell.setEditable(false);
		tableSymptoms_styleNameCell.setEnabled(true);
		tableSymptoms_styleNameCell.setFont(new java.awt.Font("Dialog.bold", 1, 10));
		tableSymptoms_styleNameCell.setForeground(new java.awt.Color(51, 51, 51));
		tableSymptoms_styleNameCell.setGroupId(0);
		tableSymptoms_styleNameCell.setHeight(0);
		tableSymptoms_styleNameCell.setHelpID("");
		tableSymptoms_styleNameCell.setHorizontalAlignment(2);
		tableSymptoms_styleNameCell.setHorizontalTextPosition(0);
		tableSymptoms_styleNameCell.setIcon(null);
		tableSymptoms_styleNameCell.setMenuWidget(0);
		tableSymptoms_styleNameCell.setMessageID("");
		tableSymptoms_styleNameCell.setMnemonic(0);
		tableSymptoms_styleNameCell.setName("styleNameCell");
		tableSymptoms_styleNameCell.setOnAction("");
		tableSymptoms_styleNameCell.setOnDragOff("");
		tableSymptoms_styleNameCell.setOnDropOn("");
		tableSymptoms_styleNameCell.setOnMouseClick("");
		tableSymptoms_styleNameCell.setOnMouseDoubleClick("");
		tableSymptoms_styleNameCell.setOnMousePopup("");
		tableSymptoms_styleNameCell.setOnNodeCollapsed("");
		tableSymptoms_styleNameCell.setOnNodeExpanded("");
		tableSymptoms_styleNameCell.setOnNodeWillCollapse("");
		tableSymptoms_styleNameCell.setOnNodeWillExpand("");
		tableSymptoms_styleNameCell.setOpaque(true);
		tableSymptoms_styleNameCell.setPressedIcon(null);
		tableSymptoms_styleNameCell.setReserved1Tag("");
		tableSymptoms_styleNameCell.setReserved2Tag("");
		tableSymptoms_styleNameCell.setRolloverEnabled(false);
		tableSymptoms_styleNameCell.setRolloverIcon(null);
		tableSymptoms_styleNameCell.setRolloverSelectedIcon(null);
		tableSymptoms_styleNameCell.setSelected(false);
		tableSymptoms_styleNameCell.setSelectedIcon(null);
		tableSymptoms_styleNameCell.setSort(0);
		tableSymptoms_styleNameCell.setSourceKey(null);
		tableSymptoms_styleNameCell.setSubThemeID("");
		tableSymptoms_styleNameCell.setTabIndex(0);
		tableSymptoms_styleNameCell.setTableWidget(0);
		tableSymptoms_styleNameCell.setTag("");
		tableSymptoms_styleNameCell.setTargetKeys(null);
		tableSymptoms_styleNameCell.setText("");
		tableSymptoms_styleNameCell.setThemeCompID("");
		tableSymptoms_styleNameCell.setThemeID("");
		tableSymptoms_styleNameCell.setToolTipText("");
		tableSymptoms_styleNameCell.setToolbarWidget(1);
		tableSymptoms_styleNameCell.setVerticalAlignment(0);
		tableSymptoms_styleNameCell.setVerticalTextPosition(0);
		tableSymptoms_styleNameCell.setVisible(true);
		tableSymptoms_styleNameCell.setWidth(0);
		tableSymptoms_styleNameCell.setX(0);
		tableSymptoms_styleNameCell.setY(0);
		// Body-model style that every Entity cell in this table refers to by name.
		tableSymptomsStyleModel.addStyle(tableSymptoms_styleNameCell);
		/////////// [styleNameCell] end

		/////////// [styleCell] start
		OWExplorerStyleInfo tableSymptoms_styleCell = new OWExplorerStyleInfo();

		tableSymptoms_styleCell.setDNDData(null);
		tableSymptoms_styleCell.setOWBorder(null);
		tableSymptoms_styleCell.setZIndex(0);
		tableSymptoms_styleCell.setAccelerator(null);
		tableSymptoms_styleCell.setActionCommand("");
		tableSymptoms_styleCell.setAllowDrag(false);
		tableSymptoms_styleCell.setAllowDrop(false);
		tableSymptoms_styleCell.setBackground(new java.awt.Color(255, 255, 255));
		tableSymptoms_styleCell.setComponentAttribState(null);
		OWConstraintsInfo tableSymptoms_styleCellconstraints = new OWConstraintsInfo();

		tableSymptoms_styleCell.setConstraints(tableSymptoms_styleCellconstraints);
		tableSymptoms_styleCell.setDisabledIcon(null);
		tableSymptoms_styleCell.setDisabledSelectedIcon(null);
		tableSymptoms_styleCell.setEditable(false);
		tableSymptoms_styleCell.setEnabled(true);
		// The font is style 0 (Font.PLAIN) at size 10, so in this table only the Entity cells are
		// bold.
		tableSymptoms_styleCell.setFont(new java.awt.Font("Dialog.plain", 0, 10));
		tableSymptoms_styleCell.setForeground(new java.awt.Color(51, 51, 51));
		tableSymptoms_styleCell.setGroupId(0);
		tableSymptoms_styleCell.setHeight(0);
		tableSymptoms_styleCell.setHelpID("");
		tableSymptoms_styleCell.setHorizontalAlignment(2);
		tableSymptoms_styleCell.setHorizontalTextPosition(0);
		tableSymptoms_styleCell.setIcon(null);
		tableSymptoms_styleCell.setMenuWidget(0);
		tableSymptoms_styleCell.setMessageID("");
		tableSymptoms_styleCell.setMnemonic(0);
		tableSymptoms_styleCell.setName("styleCell");
		tableSymptoms_styleCell.setOnAction("");
		tableSymptoms_styleCell.setOnDragOff("");
		tableSymptoms_styleCell.setOnDropOn("");
		tableSymptoms_styleCell.setOnMouseClick("");
		tableSymptoms_styleCell.setOnMouseDoubleClick("");
		tableSymptoms_styleCell.setOnMousePopup("");
		tableSymptoms_styleCell.setOnNodeCollapsed("");
		tableSymptoms_styleCell.setOnNodeExpanded("");
		tableSymptoms_styleCell.setOnNodeWillCollapse("");
		tableSymptoms_styleCell.setOnNodeWillExpand("");
		tableSymptoms_styleCell.setOpaque(true);
		tableSymptoms_styleCell.setPressedIcon(null);
		tableSymptoms_styleCell.setReserved1Tag("");
		tableSymptoms_styleCell.setReserved2Tag("");
		tableSymptoms_styleCell.setRolloverEnabled(false);
		tableSymptoms_styleCell.setRolloverIcon(null);
		tableSymptoms_styleCell.setRolloverSelectedIcon(null);
		tableSymptoms_styleCell.setSelected(false);
		tableSymptoms_styleCell.setSelectedIcon(null);
		// Sort 1 here, against sort 0 for tableCause's styleCell; this is one of the settings in
		// which the two tables differ.
		tableSymptoms_styleCell.setSort(1);
		tableSymptoms_styleCell.setSourceKey(null);
		tableSymptoms_styleCell.setSubThemeID("");
		tableSymptoms_styleCell.setTabIndex(0);
		tableSymptoms_styleCell.setTableWidget(0);
		tableSymptoms_styleCell.setTag("");
		tableSymptoms_styleCell.setTargetKeys(null);
		tableSymptoms_styleCell.setText("");
		tableSymptoms_styleCell.setThemeCompID("");
		tableSymptoms_styleCell.setThemeID("");
		tableSymptoms_styleCell.setToolTipText("");
		tableSymptoms_styleCell.setToolbarWidget(1);
		tableSymptoms_styleCell.setVerticalAlignment(0);
		tableSymptoms_styleCell.setVerticalTextPosition(0);
		tableSymptoms_styleCell.setVisible(true);
		tableSymptoms_styleCell.setWidth(0);
		tableSymptoms_styleCell.setX(0);
		tableSymptoms_styleCell.setY(0);
		// After this, the body model holds the two cell styles named in the row nodes below.
		tableSymptomsStyleModel.addStyle(tableSymptoms_styleCell);
		/////////// [styleCell] end

		/////////// [styleName] start
		OWExplorerStyleInfo tableSymptoms_Header_styleName = new OWExplorerStyleInfo();

		tableSymptoms_Header_styleName.setDNDData(null);
		tableSymptoms_Header_styleName.setOWBorder(null);
		tableSymptoms_Header_styleName.setZIndex(0);
		tableSymptoms_Header_styleName.setAccelerator(null);
		tableSymptoms_Header_styleName.setActionCommand("");
		tableSymptoms_Header_styleName.setAllowDrag(false);
		tableSymptoms_Header_styleName.setAllowDrop(false);
		tableSymptoms_Header_styleName.setBackground(new java.awt.Color(49, 48, 255));
		tableSymptoms_Header_styleName.setComponentAttribState(null);
		OWConstraintsInfo tableSymptoms_Header_styleNameconstraints = new OWConstraintsInfo();

		tableSymptoms_Header_styleName.setConstraints(tableSymptoms_Header_styleNameconstraints);
		tableSymptoms_Header_styleName.setDisabledIcon(null);
		tableSymptoms_Header_styleName.setDisabledSelectedIcon(null);
		tableSymptoms_Header_styleName.setEditable(false);
		tableSymptoms_Header_styleName.setEnabled(false);
		tableSymptoms_Header_styleName.setFont(new java.awt.Font("Dialog.bold", 1, 12));
		tableSymptoms_Header_styleName.setForeground(new java.awt.Color(255, 255, 255));
		tableSymptoms_Header_styleName.setGroupId(0);
		tableSymptoms_Header_styleName.setHeight(0);
		tableSymptoms_Header_styleName.setHelpID("");
		tableSymptoms_Header_styleName.setHorizontalAlignment(0);
		tableSymptoms_Header_styleName.setHorizontalTextPosition(0);
		tableSymptoms_Header_styleName.setIcon(null);
		tableSymptoms_Header_styleName.setMenuWidget(0);
		tableSymptoms_Header_styleName.setMessageID("");
		tableSymptoms_Header_styleName.setMnemonic(0);
		tableSymptoms_Header_styleName.setName("styleName");
		tableSymptoms_Header_styleName.setOnAction("");
		tableSymptoms_Header_styleName.setOnDragOff("");
		tableSymptoms_Header_styleName.setOnDropOn("");
		// A mouse click on a heading with this style raises trgTableClick, which handleTrigger
		// sends on to tableClickMETHOD and the TABLECLICK message.
		tableSymptoms_Header_styleName.setOnMouseClick("trgTableClick");
		tableSymptoms_Header_styleName.setOnMouseDoubleClick("");
		tableSymptoms_Header_styleName.setOnMousePopup("");
		tableSymptoms_Header_styleName.setOnNodeCollapsed("");
		tableSymptoms_Header_styleName.setOnNodeExpanded("");
		tableSymptoms_Header_styleName.setOnNodeWillCollapse("");
		tableSymptoms_Header_styleName.setOnNodeWillExpand("");
		tableSymptoms_Header_styleName.setOpaque(true);
		tableSymptoms_Header_styleName.setPressedIcon(null);
		tableSymptoms_Header_styleName.setReserved1Tag("");
		tableSymptoms_Header_styleName.setReserved2Tag("");
		tableSymptoms_Header_styleName.setRolloverEnabled(false);
		tableSymptoms_Header_styleName.setRolloverIcon(null);
		tableSymptoms_Header_styleName.setRolloverSelectedIcon(null);
		tableSymptoms_Header_styleName.setSelected(false);
		tableSymptoms_Header_styleName.setSelectedIcon(null);
		tableSymptoms_Header_styleName.setSort(1);
		tableSymptoms_Header_styleName.setSourceKey(null);
		tableSymptoms_Header_styleName.setSubThemeID("");
		tableSymptoms_Header_styleName.setTabIndex(0);
		tableSymptoms_Header_styleName.setTableWidget(0);
		tableSymptoms_Header_styleName.setTag("");
		tableSymptoms_Header_styleName.setTargetKeys(null);
		tableSymptoms_Header_styleName.setText("");
		tableSymptoms_Header_styleName.setThemeCompID("");
		tableSymptoms_Header_styleName.setThemeID("");
		tableSymptoms_Header_styleName.setToolTipText("");
		tableSymptoms_Header_styleName.setToolbarWidget(1);
		tableSymptoms_Header_styleName.setVerticalAlignment(0);
		tableSymptoms_Header_styleName.setVerticalTextPosition(0);
		tableSymptoms_Header_styleName.setVisible(true);
		tableSymptoms_Header_styleName.setWidth(0);
		tableSymptoms_Header_styleName.setX(0);
		tableSymptoms_Header_styleName.setY(0);
		// Shared with the row-header model as well, so its click trigger is carried there too.
		tableSymptomsColHeaderStyleModel.addStyle(tableSymptoms_Header_styleName);
		/////////// [styleName] end

		tableSymptomsRowHeaderStyleModel.addStyle(tableSymptoms_Header_styleName);

		/////////// [styleDate] start
		OWExplorerStyleInfo tableSymptoms_Header_styleDate = new OWExplorerStyleInfo();

		tableSymptoms_Header_styleDate.setDNDData(null);
		tableSymptoms_Header_styleDate.setOWBorder(null);
		tableSymptoms_Header_styleDate.setZIndex(0);
		tableSymptoms_Header_styleDate.setAccelerator(null);
		tableSymptoms_Header_styleDate.setActionCommand("");
		tableSymptoms_Header_styleDate.setAllowDrag(false);
		tableSymptoms_Header_styleDate.setAllowDrop(false);
		tableSymptoms_Header_styleDate.setBackground(new java.awt.Color(49, 48, 255));
		tableSymptoms_Header_styleDate.setComponentAttribState(null);
		OWConstraintsInfo tableSymptoms_Header_styleDateconstraints = new OWConstraintsInfo();

		tableSymptoms_Header_styleDate.setConstraints(tableSymptoms_Header_styleDateconstraints);
		tableSymptoms_Header_styleDate.setDisabledIcon(null);
		tableSymptoms_Header_styleDate.setDisabledSelectedIcon(null);
		tableSymptoms_Header_styleDate.setEditable(false);
		tableSymptoms_Header_styleDate.setEnabled(false);
		tableSymptoms_Header_styleDate.setFont(new java.awt.Font("Dialog.bold", 1, 12));
		tableSymptoms_Header_styleDate.setForeground(new java.awt.Color(255, 255, 255));
		tableSymptoms_Header_styleDate.setGroupId(0);
		tableSymptoms_Header_styleDate.setHeight(0);
		tableSymptoms_Header_styleDate.setHelpID("");
		tableSymptoms_Header_styleDate.setHorizontalAlignment(0);
		tableSymptoms_Header_styleDate.setHorizontalTextPosition(0);
		tableSymptoms_Header_styleDate.setIcon(null);
		tableSymptoms_Header_styleDate.setMenuWidget(0);
		tableSymptoms_Header_styleDate.setMessageID("");
		tableSymptoms_Header_styleDate.setMnemonic(0);
		tableSymptoms_Header_styleDate.setName("styleDate");
		tableSymptoms_Header_styleDate.setOnAction("");
		tableSymptoms_Header_styleDate.setOnDragOff("");
		tableSymptoms_Header_styleDate.setOnDropOn("");
		// The same trigger as on styleName, so a click on any of the four headings raises
		// trgTableClick.
		tableSymptoms_Header_styleDate.setOnMouseClick("trgTableClick");
		tableSymptoms_Header_styleDate.setOnMouseDoubleClick("");
		tableSymptoms_Header_styleDate.setOnMousePopup("");
		tableSymptoms_Header_styleDate.setOnNodeCollapsed("");
		tableSymptoms_Header_styleDate.setOnNodeExpanded("");
		tableSymptoms_Header_styleDate.setOnNodeWillCollapse("");
		tableSymptoms_Header_styleDate.setOnNodeWillExpand("");
		tableSymptoms_Header_styleDate.setOpaque(true);
		tableSymptoms_Header_styleDate.setPressedIcon(null);
		tableSymptoms_Header_styleDate.setReserved1Tag("");
		tableSymptoms_Header_styleDate.setReserved2Tag("");
		tableSymptoms_Header_styleDate.setRolloverEnabled(false);
		tableSymptoms_Header_styleDate.setRolloverIcon(null);
		tableSymptoms_Header_styleDate.setRolloverSelectedIcon(null);
		tableSymptoms_Header_styleDate.setSelected(false);
		tableSymptoms_Header_styleDate.setSelectedIcon(null);
		tableSymptoms_Header_styleDate.setSort(4);
		tableSymptoms_Header_styleDate.setSourceKey(null);
		tableSymptoms_Header_styleDate.setSubThemeID("");
		tableSymptoms_Header_styleDate.setTabIndex(0);
		tableSymptoms_Header_styleDate.setTableWidget(0);
		tableSymptoms_Header_styleDate.setTag("");
		tableSymptoms_Header_styleDate.setTargetKeys(null);
		tableSymptoms_Header_styleDate.setText("");
		tableSymptoms_Header_styleDate.setThemeCompID("");
		tableSymptoms_Header_styleDate.setThemeID("");
		tableSymptoms_Header_styleDate.setToolTipText("");
		tableSymptoms_Header_styleDate.setToolbarWidget(1);
		tableSymptoms_Header_styleDate.setVerticalAlignment(0);
		tableSymptoms_Header_styleDate.setVerticalTextPosition(0);
		tableSymptoms_Header_styleDate.setVisible(true);
		tableSymptoms_Header_styleDate.setWidth(0);
		tableSymptoms_Header_styleDate.setX(0);
		tableSymptoms_Header_styleDate.setY(0);
		// Added to the column-header model now, and to the row-header model in the statement that
		// follows.
		tableSymptomsColHeaderStyleModel.addStyle(tableSymptoms_Header_styleDate);
		/////////// [styleDate] end

		tableSymptomsRowHeaderStyleModel.addStyle(tableSymptoms_Header_styleDate);

		// First of four row containers; every row container in this table has an empty style ID.
		IOWExplorerNode tableSymptoms1tableSymptomsStyleRootItem = new OWExplorerNode();
		tableSymptoms1tableSymptomsStyleRootItem.setText("New Node");
		tableSymptoms1tableSymptomsStyleRootItem.setName("");
		tableSymptoms1tableSymptomsStyleRootItem.setStyleID("");
		tableSymptoms1tableSymptomsStyleRootItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms1tableSymptomsStyleRootItemContainer;
		tableSymptoms1tableSymptomsStyleRootItemContainer =
			new OWExplorerNodeContainer(tableSymptoms1tableSymptomsStyleRootItem);
		tableSymptomsStyleRoot.add(tableSymptoms1tableSymptomsStyleRootItemContainer);

		// Entity cell of row one (styleNameCell); Event, Message and Time cells with styleCell
		// follow.
		IOWExplorerNode tableSymptoms2tableSymptoms1tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms2tableSymptoms1tableSymptomsStyleRootItemContainerItem.setText(
			"generator15On");
		tableSymptoms2tableSymptoms1tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms2tableSymptoms1tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleNameCell");
		tableSymptoms2tableSymptoms1tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms2tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms2tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms2tableSymptoms1tableSymptomsStyleRootItemContainerItem);
		tableSymptoms1tableSymptomsStyleRootItemContainer.add(
			tableSymptoms2tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms3tableSymptoms1tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms3tableSymptoms1tableSymptomsStyleRootItemContainerItem.setText(
			"alarminfoA");
		tableSymptoms3tableSymptoms1tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms3tableSymptoms1tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms3tableSymptoms1tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms3tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms3tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms3tableSymptoms1tableSymptomsStyleRootItemContainerItem);
		tableSymptoms1tableSymptomsStyleRootItemContainer.add(
			tableSymptoms3tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms4tableSymptoms1tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms4tableSymptoms1tableSymptomsStyleRootItemContainerItem.setText(
			"generator up");
		tableSymptoms4tableSymptoms1tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms4tableSymptoms1tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms4tableSymptoms1tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms4tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms4tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms4tableSymptoms1tableSymptomsStyleRootItemContainerItem);
		tableSymptoms1tableSymptomsStyleRootItemContainer.add(
			tableSymptoms4tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms5tableSymptoms1tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms5tableSymptoms1tableSymptomsStyleRootItemContainerItem.setText(
			"11/24/2010 04:22;33 am");
		tableSymptoms5tableSymptoms1tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms5tableSymptoms1tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms5tableSymptoms1tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms5tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms5tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms5tableSymptoms1tableSymptomsStyleRootItemContainerItem);
		tableSymptoms1tableSymptomsStyleRootItemContainer.add(
			tableSymptoms5tableSymptoms1tableSymptomsStyleRootItemContainerItemContainer);

		// Second row container; its four cells follow in the same column order.
		IOWExplorerNode tableSymptoms6tableSymptomsStyleRootItem = new OWExplorerNode();
		tableSymptoms6tableSymptomsStyleRootItem.setText("New Node");
		tableSymptoms6tableSymptomsStyleRootItem.setName("");
		tableSymptoms6tableSymptomsStyleRootItem.setStyleID("");
		tableSymptoms6tableSymptomsStyleRootItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms6tableSymptomsStyleRootItemContainer;
		tableSymptoms6tableSymptomsStyleRootItemContainer =
			new OWExplorerNodeContainer(tableSymptoms6tableSymptomsStyleRootItem);
		tableSymptomsStyleRoot.add(tableSymptoms6tableSymptomsStyleRootItemContainer);

		IOWExplorerNode tableSymptoms7tableSymptoms6tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms7tableSymptoms6tableSymptomsStyleRootItemContainerItem.setText(
			"generator1On");
		tableSymptoms7tableSymptoms6tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms7tableSymptoms6tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleNameCell");
		tableSymptoms7tableSymptoms6tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms7tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms7tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms7tableSymptoms6tableSymptomsStyleRootItemContainerItem);
		tableSymptoms6tableSymptomsStyleRootItemContainer.add(
			tableSymptoms7tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms8tableSymptoms6tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms8tableSymptoms6tableSymptomsStyleRootItemContainerItem.setText(
			"alarminfoB");
		tableSymptoms8tableSymptoms6tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms8tableSymptoms6tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms8tableSymptoms6tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms8tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms8tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms8tableSymptoms6tableSymptomsStyleRootItemContainerItem);
		tableSymptoms6tableSymptomsStyleRootItemContainer.add(
			tableSymptoms8tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms9tableSymptoms6tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms9tableSymptoms6tableSymptomsStyleRootItemContainerItem.setText(
			"generator up");
		tableSymptoms9tableSymptoms6tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms9tableSymptoms6tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms9tableSymptoms6tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms9tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms9tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms9tableSymptoms6tableSymptomsStyleRootItemContainerItem);
		tableSymptoms6tableSymptomsStyleRootItemContainer.add(
			tableSymptoms9tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms10tableSymptoms6tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms10tableSymptoms6tableSymptomsStyleRootItemContainerItem.setText(
			"11/24/2010 04:22;33 am");
		tableSymptoms10tableSymptoms6tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms10tableSymptoms6tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms10tableSymptoms6tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms10tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms10tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms10tableSymptoms6tableSymptomsStyleRootItemContainerItem);
		tableSymptoms6tableSymptomsStyleRootItemContainer.add(
			tableSymptoms10tableSymptoms6tableSymptomsStyleRootItemContainerItemContainer);

		// Third row container; its four cells follow in the same column order.
		IOWExplorerNode tableSymptoms11tableSymptomsStyleRootItem = new OWExplorerNode();
		tableSymptoms11tableSymptomsStyleRootItem.setText("New Node");
		tableSymptoms11tableSymptomsStyleRootItem.setName("");
		tableSymptoms11tableSymptomsStyleRootItem.setStyleID("");
		tableSymptoms11tableSymptomsStyleRootItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms11tableSymptomsStyleRootItemContainer;
		tableSymptoms11tableSymptomsStyleRootItemContainer =
			new OWExplorerNodeContainer(tableSymptoms11tableSymptomsStyleRootItem);
		tableSymptomsStyleRoot.add(tableSymptoms11tableSymptomsStyleRootItemContainer);

		IOWExplorerNode tableSymptoms12tableSymptoms11tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms12tableSymptoms11tableSymptomsStyleRootItemContainerItem.setText(
			"generator3On");
		tableSymptoms12tableSymptoms11tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms12tableSymptoms11tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleNameCell");
		tableSymptoms12tableSymptoms11tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms12tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms12tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms12tableSymptoms11tableSymptomsStyleRootItemContainerItem);
		tableSymptoms11tableSymptomsStyleRootItemContainer.add(
			tableSymptoms12tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms13tableSymptoms11tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms13tableSymptoms11tableSymptomsStyleRootItemContainerItem.setText(
			"alarminfoC");
		tableSymptoms13tableSymptoms11tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms13tableSymptoms11tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms13tableSymptoms11tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms13tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms13tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms13tableSymptoms11tableSymptomsStyleRootItemContainerItem);
		tableSymptoms11tableSymptomsStyleRootItemContainer.add(
			tableSymptoms13tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms14tableSymptoms11tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms14tableSymptoms11tableSymptomsStyleRootItemContainerItem.setText(
			"generator up");
		tableSymptoms14tableSymptoms11tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms14tableSymptoms11tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms14tableSymptoms11tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms14tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms14tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms14tableSymptoms11tableSymptomsStyleRootItemContainerItem);
		tableSymptoms11tableSymptomsStyleRootItemContainer.add(
			tableSymptoms14tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms15tableSymptoms11tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms15tableSymptoms11tableSymptomsStyleRootItemContainerItem.setText(
			"11/24/2010 04:22;33 am");
		tableSymptoms15tableSymptoms11tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms15tableSymptoms11tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms15tableSymptoms11tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms15tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms15tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms15tableSymptoms11tableSymptomsStyleRootItemContainerItem);
		tableSymptoms11tableSymptomsStyleRootItemContainer.add(
			tableSymptoms15tableSymptoms11tableSymptomsStyleRootItemContainerItemContainer);

		// Fourth row container, so the body holds 4 rows × 4 cells = 16 cell nodes.
		IOWExplorerNode tableSymptoms16tableSymptomsStyleRootItem = new OWExplorerNode();
		tableSymptoms16tableSymptomsStyleRootItem.setText("New Node");
		tableSymptoms16tableSymptomsStyleRootItem.setName("");
		tableSymptoms16tableSymptomsStyleRootItem.setStyleID("");
		tableSymptoms16tableSymptomsStyleRootItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms16tableSymptomsStyleRootItemContainer;
		tableSymptoms16tableSymptomsStyleRootItemContainer =
			new OWExplorerNodeContainer(tableSymptoms16tableSymptomsStyleRootItem);
		tableSymptomsStyleRoot.add(tableSymptoms16tableSymptomsStyleRootItemContainer);

		// Entity cell of the fourth row, drawn with styleNameCell like the others.
		IOWExplorerNode tableSymptoms17tableSymptoms16tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms17tableSymptoms16tableSymptomsStyleRootItemContainerItem.setText(
			"Tower15DownXX83fr4");
		tableSymptoms17tableSymptoms16tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms17tableSymptoms16tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleNameCell");
		tableSymptoms17tableSymptoms16tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms17tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms17tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms17tableSymptoms16tableSymptomsStyleRootItemContainerItem);
		tableSymptoms16tableSymptomsStyleRootItemContainer.add(
			tableSymptoms17tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms18tableSymptoms16tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms18tableSymptoms16tableSymptomsStyleRootItemContainerItem.setText(
			"alarminfoD");
		tableSymptoms18tableSymptoms16tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms18tableSymptoms16tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms18tableSymptoms16tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms18tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms18tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms18tableSymptoms16tableSymptomsStyleRootItemContainerItem);
		tableSymptoms16tableSymptomsStyleRootItemContainer.add(
			tableSymptoms18tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms19tableSymptoms16tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms19tableSymptoms16tableSymptomsStyleRootItemContainerItem.setText(
			"generator up");
		tableSymptoms19tableSymptoms16tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms19tableSymptoms16tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms19tableSymptoms16tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms19tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms19tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms19tableSymptoms16tableSymptomsStyleRootItemContainerItem);
		tableSymptoms16tableSymptomsStyleRootItemContainer.add(
			tableSymptoms19tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer);

		IOWExplorerNode tableSymptoms20tableSymptoms16tableSymptomsStyleRootItemContainerItem = new OWExplorerNode();
		tableSymptoms20tableSymptoms16tableSymptomsStyleRootItemContainerItem.setText(
			"11/24/2010 04:22;33 am");
		tableSymptoms20tableSymptoms16tableSymptomsStyleRootItemContainerItem.setName("");
		tableSymptoms20tableSymptoms16tableSymptomsStyleRootItemContainerItem.setStyleID(
			"styleCell");
		tableSymptoms20tableSymptoms16tableSymptomsStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer tableSymptoms20tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer;
		tableSymptoms20tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer =
			new OWExplorerNodeContainer(tableSymptoms20tableSymptoms16tableSymptomsStyleRootItemContainerItem);
		tableSymptoms16tableSymptomsStyleRootItemContainer.add(
			tableSymptoms20tableSymptoms16tableSymptomsStyleRootItemContainerItemContainer);

		// The headings match tableCause: Entity, Event, Message and Time, with values "1" to "4"
		// and only Time using styleDate.
		IOWExplorerNode tableSymptoms1tableSymptomsColHeaderStyleRootItem = new OWExplorerNode();
		tableSymptoms1tableSymptomsColHeaderStyleRootItem.setText("Entity");
		tableSymptoms1tableSymptomsColHeaderStyleRootItem.setName("");
		tableSymptoms1tableSymptomsColHeaderStyleRootItem.setStyleID("styleName");
		tableSymptoms1tableSymptomsColHeaderStyleRootItem.setValue("1");
		IOWExplorerNodeContainer tableSymptoms1tableSymptomsColHeaderStyleRootItemContainer;
		tableSymptoms1tableSymptomsColHeaderStyleRootItemContainer =
			new OWExplorerNodeContainer(tableSymptoms1tableSymptomsColHeaderStyleRootItem);
		tableSymptomsColHeaderStyleRoot.add(
			tableSymptoms1tableSymptomsColHeaderStyleRootItemContainer);

		IOWExplorerNode tableSymptoms2tableSymptomsColHeaderStyleRootItem = new OWExplorerNode();
		tableSymptoms2tableSymptomsColHeaderStyleRootItem.setText("Event");
		tableSymptoms2tableSymptomsColHeaderStyleRootItem.setName("");
		tableSymptoms2tableSymptomsColHeaderStyleRootItem.setStyleID("styleName");
		tableSymptoms2tableSymptomsColHeaderStyleRootItem.setValue("2");
		IOWExplorerNodeContainer tableSymptoms2tableSymptomsColHeaderStyleRootItemContainer;
		tableSymptoms2tableSymptomsColHeaderStyleRootItemContainer =
			new OWExplorerNodeContainer(tableSymptoms2tableSymptomsColHeaderStyleRootItem);
		tableSymptomsColHeaderStyleRoot.add(
			tableSymptoms2tableSymptomsColHeaderStyleRootItemContainer);

		IOWExplorerNode tableSymptoms3tableSymptomsColHeaderStyleRootItem = new OWExplorerNode();
		tableSymptoms3tableSymptomsColHeaderStyleRootItem.setText("Message");
		tableSymptoms3tableSymptomsColHeaderStyleRootItem.setName("");
		tableSymptoms3tableSymptomsColHeaderStyleRootItem.setStyleID("styleName");
		tableSymptoms3tableSymptomsColHeaderStyleRootItem.setValue("3");
		IOWExplorerNodeContainer tableSymptoms3tableSymptomsColHeaderStyleRootItemContainer;
		tableSymptoms3tableSymptomsColHeaderStyleRootItemContainer =
			new OWExplorerNodeContainer(tableSymptoms3tableSymptomsColHeaderStyleRootItem);
		tableSymptomsColHeaderStyleRoot.add(
			tableSymptoms3tableSymptomsColHeaderStyleRootItemContainer);

		IOWExplorerNode tableSymptoms4tableSymptomsColHeaderStyleRootItem = new OWExplorerNode();
		tableSymptoms4tableSymptomsColHeaderStyleRootItem.setText("Time");
		tableSymptoms4tableSymptomsColHeaderStyleRootItem.setName("");
		// Time heading with styleDate; the row-header model is again left without nodes.
		tableSymptoms4tableSymptomsColHeaderStyleRootItem.setStyleID("styleDate");
		tableSymptoms4tableSymptomsColHeaderStyleRootItem.setValue("4");
		IOWExplorerNodeContainer tableSymptoms4tableSymptomsColHeaderStyleRootItemContainer;
		tableSymptoms4tableSymptomsColHeaderStyleRootItemContainer =
			new OWExplorerNodeContainer(tableSymptoms4tableSymptomsColHeaderStyleRootItem);
		tableSymptomsColHeaderStyleRoot.add(
			tableSymptoms4tableSymptomsColHeaderStyleRootItemContainer);

	}

	/**
	 * Sends ASSIGN_SELECTED_ALARMS. If setFormMediator has not run, the call throws
	 * NullPointerException, which the catch prints instead of passing on.
	 */
	public void assignSelectedMETHOD() {
		try {
			// Any exception from the mediator is printed and swallowed, so handleTrigger goes on
			// to clear the getScreenData flag either way.
			formMediator.sendMessage(ManuallyParentMediator.FormMessage.ASSIGN_SELECTED_ALARMS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends CANCEL, with the same print-and-continue handling of exceptions as the other handlers.
	 */
	public void cancelMETHOD() {
		try {
			formMediator.sendMessage(ManuallyParentMediator.FormMessage.CANCEL);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends CHANGE_SELECTED_ALARMS for the trgChangeToCause trigger.
	 */
	public void changeToCauseMETHOD() {
		try {
			formMediator.sendMessage(ManuallyParentMediator.FormMessage.CHANGE_SELECTED_ALARMS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the OK message; like the other handlers it does no closing or data work itself,
	 * because the mediator decides what follows.
	 */
	public void okMETHOD() {
		try {
			formMediator.sendMessage(ManuallyParentMediator.FormMessage.OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called when the screen is displayed
	 */
	public void onShowMETHOD() {
	}

	/**
	 * Must be called before any trigger that sends a message; the reference is replaced on each
	 * call, and passing null makes the next send fail inside the handler's catch.
	 */
	public void setFormMediator(ManuallyParentMediator pMediator) {
		formMediator = pMediator;
	}

	/**
	 * Sends SHOW_ALL_PARENTS for trgShowAllParents.
	 */
	public void showAllParentsMETHOD() {
		try {
			formMediator.sendMessage(ManuallyParentMediator.FormMessage.SHOW_ALL_PARENTS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends SHOW_CHILDREN_ALARMS; the trigger name is trgShowSymptoms, but the message name
	 * differs.
	 */
	public void showSymptomsMETHOD() {
		try {
			formMediator.sendMessage(ManuallyParentMediator.FormMessage.SHOW_CHILDREN_ALARMS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends TABLECLICK; it is reached when a tableSymptoms heading is clicked.
	 */
	public void tableClickMETHOD() {
		try {
			formMediator.sendMessage(ManuallyParentMediator.FormMessage.TABLECLICK);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends UNCAUSE_SELECTED_ALARMS for the trgUncauseAlarms trigger.
	 */
	public void uncauseAlarmsMETHOD() {
		try {
			formMediator.sendMessage(ManuallyParentMediator.FormMessage.UNCAUSE_SELECTED_ALARMS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Event callback: the event is stored first, and the widgets are refreshed second, so
	 * setScreenData shows the data just stored.
	 */
	public void action(OWEvent pEvent) {
		// Resolves to a storeModel overload that accepts an OWEvent; the data is stored before any
		// widget is refreshed.
		this.storeModel(pEvent);
		// Copies the model to the widgets; a subclass's setScreenData must be ready to run on
		// every event.
		this.setScreenData();
	}

	/**
	 * Listener error callback; the stack trace goes to standard error and the form keeps running.
	 */
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	/**
	 * Listener disconnect callback; it only writes the reason to standard error, adding nothing to
	 * pFailureDescription, and tries no reconnect.
	 */
	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
	
}
