/*
 * Builds the syslog escalation filter summary form. onCreate lays out a one-column grid with the
 * title panel on top. Beneath the title sit the criteria label and condition panel, with a narrow
 * column holding the Edit and Clear buttons beside them. Captions live in the *_text fields:
 * setGUIDefaults and setScreenData copy them onto the widgets, and getScreenData copies them back.
 * Button presses go through trigger, which hands the trigger name to the form controller, or to
 * handleTrigger when there is none. initListeners walks the component tree so that nested runtime
 * forms get this form's controller.
 */
package com.obviro.assure.syslog;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.redcell.inventory.base.RCInventoryDetailConditionPanelJAVAGUI;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Swing form of the syslog escalation filter summary: the filter title bar, the criteria summary
 * (RefPanel4) and, on its right, the Edit and Clear buttons. Edit raises TriggerEdit and Clear
 * raises TriggerClear.
 */
public class SyslogEscalationFilterCriteriaPanelJAVAGUI extends SyslogEscalationFilterCriteriaPanelGENERIC {
	/**
	 * Only written by setReference and read by getReference; nothing else in this class consults
	 * it.
	 */
	boolean isReference = false;

	/**
	 * Every constructor runs onCreate after the superclass constructor. Any failure is printed and
	 * rethrown as a RuntimeException naming the class, so construction fails rather than returning
	 * a partly built form.
	 */
	public SyslogEscalationFilterCriteriaPanelJAVAGUI() {
		super();
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Same construction as the no-argument form, after the superclass has taken the id.
	 */
	public SyslogEscalationFilterCriteriaPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	/**
	 * Same construction again, after the superclass has taken the form properties.
	 */
	public SyslogEscalationFilterCriteriaPanelJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	public int getFormType() {
		return 1;
	}

	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// The title comes from Form1_title, which onCreate assigns, so a new value must be in that
		// field before the form is shown.
		setTitle(Form1_title);
		post_onShow();
	}

	public void onClose() {
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure in stopListeners is printed and swallowed so that post_onClose still runs.
		try {
			stopListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
		post_onClose();
	}

	public void onInit() {
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/** Captions, colours and fonts; both buttons start disabled until setData loads a filter. */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		Label6.setText(Label6_text);
		btnEditFilter.setText(btnEditFilter_text);
		btnClearFilter.setText(btnClearFilter_text);
		btnEditFilter.setEnabled(false);
		btnClearFilter.setEnabled(false);
		// Style 0 is Font.PLAIN.
		Font _font = new Font("Dialog.plain", 0, 12);
		Object[] _widgets = { Panel6, Panel7, Panel8, Panel9, RefPanel4, Label6, btnEditFilter, btnClearFilter, filterTitlePanel };
		for (Object _w : _widgets) {
			// The alpha flag is true, so the top byte of 0xFF333333 is read as alpha, and FF makes
			// the grey fully opaque.
			OWThemeUtility.setForeground(_w, new Color(0xFF333333, true));
			OWThemeUtility.setFont(_w, _font);
		}
		post_setGUIDefaults();
	}

	public void onCreate() {
		super.onCreate();
		// Clearing first means that calling onCreate again rebuilds the form rather than adding a
		// second copy of every widget.
		this.removeAll();
		this.setSize(super.getFormWidth(), super.getFormHeight());

		// One column; rows: title 35, the criteria with the buttons (stretches), bottom gap 8.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("35"), false);
		_layout.addRow(new Double("175"), true);
		_layout.addRow(new Double("8"), false);
		_layout.addColumn(new Double("646"), true);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		OWThemeUtility.setBackground(this, new Color(0xCECDCE));
		this.setName("Form1");
		Form1_title = "";

		// Row 1 of the form, with a top inset of 10 and insets of 10 on the left and right.
		filterTitlePanel = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI) filterTitlePanel).setName("filterTitlePanel");
		this.add((RCTitleBorderPanelJAVAGUI) filterTitlePanel, constraints(1, 1, 10, 10));

		// Panel6 holds Panel7 (label over the criteria) and Panel8 (the buttons, in Panel9).
		Panel6 = new OWPanel();
		((OWPanel) Panel6).setName("Panel6");
		// Three columns: the criteria at 516, which stretches, a fixed gap of 10, and the fixed
		// 100-wide button column.
		OWGridLayout _panel6Layout = new OWGridLayout();
		_panel6Layout.addRow(new Double("175"), true);
		_panel6Layout.addColumn(new Double("516"), true);
		_panel6Layout.addColumn(new Double("10"), false);
		_panel6Layout.addColumn(new Double("100"), false);
		((OWPanel) Panel6).setLayout(_panel6Layout);
		// Row 2 of the form, with no top inset and 15 on each side.
		this.add((OWPanel) Panel6, constraints(2, 1, 0, 15));

		Panel7 = new OWPanel();
		((OWPanel) Panel7).setName("Panel7");
		// The label row of 20 plus the stretching criteria row of 155 adds up to the 175 of
		// Panel6's single row.
		OWGridLayout _panel7Layout = new OWGridLayout();
		_panel7Layout.addRow(new Double("20"), false);
		_panel7Layout.addRow(new Double("155"), true);
		_panel7Layout.addColumn(new Double("516"), true);
		((OWPanel) Panel7).setLayout(_panel7Layout);
		((OWPanel) Panel6).add((OWPanel) Panel7, constraints(1, 1, 0, 0));

		Label6 = new OWFCLabel();
		((OWFCLabel) Label6).setName("Label6");
		Label6_text = "Event Criteria:";
		((OWPanel) Panel7).add((OWFCLabel) Label6, constraints(1, 1, 0, 0));

		RefPanel4 = new RCInventoryDetailConditionPanelJAVAGUI();
		((RCInventoryDetailConditionPanelJAVAGUI) RefPanel4).setName("RefPanel4");
		((OWPanel) Panel7).add((RCInventoryDetailConditionPanelJAVAGUI) RefPanel4, constraints(2, 1, 0, 0));

		Panel8 = new OWPanel();
		((OWPanel) Panel8).setName("Panel8");
		// The 20 row keeps the first button level with the label row below it. Row 54 holds Panel9
		// (23 + 8 + 23), and the stretching 101 absorbs the rest, so 20 + 54 + 101 = 175.
		OWGridLayout _panel8Layout = new OWGridLayout();
		_panel8Layout.addRow(new Double("20"), false);
		_panel8Layout.addRow(new Double("54"), false);
		_panel8Layout.addRow(new Double("101"), true);
		_panel8Layout.addColumn(new Double("100"), false);
		((OWPanel) Panel8).setLayout(_panel8Layout);
		((OWPanel) Panel6).add((OWPanel) Panel8, constraints(1, 3, 0, 0));

		Panel9 = new OWPanel();
		((OWPanel) Panel9).setName("Panel9");
		OWGridLayout _panel9Layout = new OWGridLayout();
		_panel9Layout.addRow(new Double("23"), false);
		_panel9Layout.addRow(new Double("8"), false);
		_panel9Layout.addRow(new Double("23"), false);
		_panel9Layout.addColumn(new Double("100"), false);
		((OWPanel) Panel9).setLayout(_panel9Layout);
		((OWPanel) Panel8).add((OWPanel) Panel9, constraints(2, 1, 0, 0));

		btnEditFilter = new OWFCButton2();
		((OWFCButton2) btnEditFilter).setName("btnEditFilter");
		btnEditFilter_text = "Edit...";
		// The adapter is given the handler's name as a string, so this string and the method name
		// must be changed together.
		btnEditFilter.setActionCommand("Button1");
		((OWFCButton2) btnEditFilter).addActionListener(new OWMethodActionAdapter(this, "btnEditFilter_onAction"));
		((OWPanel) Panel9).add((OWFCButton2) btnEditFilter, constraints(1, 1, 0, 0));

		btnClearFilter = new OWFCButton2();
		((OWFCButton2) btnClearFilter).setName("btnClearFilter");
		btnClearFilter_text = "Clear";
		btnClearFilter.setActionCommand("Button2");
		((OWFCButton2) btnClearFilter).addActionListener(new OWMethodActionAdapter(this, "btnClearFilter_onAction"));
		((OWPanel) Panel9).add((OWFCButton2) btnClearFilter, constraints(3, 1, 0, 0));

		// Runs only after every widget exists, because setGUIDefaults dereferences each one and
		// reads the captions assigned above.
		setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Every cell spans one row and one column, with no bottom inset and the same inset left and
	 * right. For example, constraints(2, 1, 0, 15) places Panel6 in row 2, column 1, with 15
	 * pixels on each side.
	 */
	private static OWGridConstraints constraints(int pRow, int pColumn, int pTop, int pSides) {
		OWGridConstraints _c = new OWGridConstraints();
		_c.row = pRow;
		_c.column = pColumn;
		_c.rowspan = 1;
		_c.colspan = 1;
		_c.fill = 4;
		_c.anchor = 108;
		_c.insets.top = pTop;
		_c.insets.left = pSides;
		_c.insets.bottom = 0;
		_c.insets.right = pSides;
		return _c;
	}

	/**
	 * Each button maps to one fixed trigger name: Edit to TriggerEdit, Clear to TriggerClear.
	 */
	public void btnEditFilter_onAction(ActionEvent pEvent) {
		trigger("TriggerEdit", (Component) pEvent.getSource());
	}

	public void btnClearFilter_onAction(ActionEvent pEvent) {
		trigger("TriggerClear", (Component) pEvent.getSource());
	}

	/** Without a controller the trigger is handled here and a failure only printed; with one, the controller handles it. */
	private void trigger(String pTrigger, Component pSource) {
		if (getFormController() == null) {
			try {
				handleTrigger(pTrigger);
			} catch (Exception _e) {
				System.out.println("Exception in handle trigger : " + pTrigger);
				_e.printStackTrace();
			}
		} else {
			// Busy is cleared in a finally block, so an exception from processTrigger still resets
			// it. That exception then propagates to the listener, unlike in the branch without a
			// controller.
			getFormController().setBusy(true);
			try {
				getFormController().processTrigger(pTrigger, pSource);
			} finally {
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * The inverse of setScreenData: the widgets' current captions are copied back into the *_text
	 * fields.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		Label6_text = Label6.getText();
		btnEditFilter_text = btnEditFilter.getText();
		btnClearFilter_text = btnClearFilter.getText();
	}

	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		Label6.setText(Label6_text);
		btnEditFilter.setText(btnEditFilter_text);
		btnClearFilter.setText(btnClearFilter_text);
	}

	/**
	 * Recursion stops at each IOWRuntimeForm, which is given this form's controller and
	 * initialises its own listeners. Other containers are searched further, and every
	 * IOWRuntimeForm found must be an OWFCParentPanel.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception {
		super.initListeners();
		// The superclass's listeners are set up first, then those of the nested forms.
		initAllCompsListeners(getComponents());
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	public Dimension getPreferredSize() {
		// The preferred size is always the form's fixed width and height, whatever the contents.
		return new Dimension(getFormWidth(), getFormHeight());
	}

	public Vector readModel(String pName) {
		// Returns a new empty Vector on every call; storeModel below does nothing.
		return new Vector();
	}

	public void storeModel(String pControlId, IOWRuntime pRuntimeObject) {
	}
}
