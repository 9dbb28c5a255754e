/*
 * Builds and runs the Swing form for editing a threshold table. onCreate lays out every widget and
 * then calls setGUIDefaults, which sets the captions and the disabled starting state. The
 * lifecycle methods wrap each step in the base class's pre_ and post_ hooks. Button clicks become
 * named triggers that go to the form controller when there is one, or to the form itself
 * otherwise. getScreenData and setScreenData move values between the widgets and the base class's
 * fields, so a controller works through those fields rather than through the widgets.
 */
package com.obviro.assure.propagation;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCSeparator;
import com.obviro.common.widget.components.OWFCSpinner;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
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
 * Swing form of the THRESHOLD calculator: on the left the threshold table (tblThreshold) with
 * Add and Remove (Panel1); on the right the editors of one row (thresholdInfoPanel: the severity
 * group and the six target percentages) with Edit, Apply and Cancel (Panel2). A click in the table
 * raises trgTable; the buttons raise addRowTrigger, removeRowTrigger, editTrigger, applyTrigger
 * and cancelTrigger.
 */
public class ThresholdAttributePanelJAVAGUI extends ThresholdAttributePanelGENERIC {
	/**
	 * Only stored and returned through setReference and getReference.
	 */
	boolean isReference = false;

	/**
	 * Every constructor builds the widgets at once; a failure is printed, and the RuntimeException
	 * carries only the class name, not the original exception.
	 */
	public ThresholdAttributePanelJAVAGUI() {
		super();
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	public ThresholdAttributePanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	public ThresholdAttributePanelJAVAGUI(Hashtable pFormProps) {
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

	/**
	 * The title comes from Form1_title, which onCreate sets to empty.
	 */
	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		setTitle(Form1_title);
		post_onShow();
	}

	/**
	 * A failure in stopListeners is only printed, so post_onClose still runs.
	 */
	public void onClose() {
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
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

	/**
	 * Captions, colours and fonts. The editors start disabled with only Edit showing; the spinners
	 * take percentages 0 to 100.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		Label1.setText(Label1_text);
		Label5.setText(Label5_text);
		Label6.setText(Label6_text);
		Label7.setText(Label7_text);
		Label8.setText(Label8_text);
		Label9.setText(Label9_text);
		Label10.setText(Label10_text);
		Label11.setText(Label11_text);
		btnAddRow.setText(btnAddRow_text);
		btnRemoveRow.setText(btnRemoveRow_text);
		editBtn.setText(editBtn_text);
		applyBtn.setText(applyBtn_text);
		cancelBtn.setText(cancelBtn_text);
		applyBtn.setVisible(false);
		cancelBtn.setVisible(false);
		// Add, Remove and Edit also start disabled, so other code must enable them before the
		// table can be edited.
		btnAddRow.setEnabled(false);
		btnRemoveRow.setEnabled(false);
		editBtn.setEnabled(false);
		cmbSeverity.setEnabled(false);
		Font _font = new Font("Dialog.plain", 0, 12);
		// Each spinner is bounded the same way, so a value outside 0 to 100 cannot be entered.
		for (Object _w : new Object[] { informationalSpinner, indeterminateSpinner, warningSpinner, minorSpinner, majorSpinner, criticalSpinner }) {
			((OWFCSpinner) _w).setMinimum(0);
			((OWFCSpinner) _w).setMaximum(100);
			((OWFCSpinner) _w).setEnabled(false);
		}
		for (Object _w : new Object[] { tblThreshold, cmbSeverity, Label1, Label5, Label6, Label7, Label8, Label9, Label10, Label11,
				btnAddRow, btnRemoveRow, editBtn, applyBtn, cancelBtn }) {
			// The Color has an alpha channel, and its top byte makes the grey fully opaque.
			OWThemeUtility.setForeground(_w, new Color(0xFF333333, true));
			OWThemeUtility.setFont(_w, _font);
		}
		post_setGUIDefaults();
	}

	/**
	 * removeAll clears any earlier widgets, so a second onCreate rebuilds the form instead of
	 * adding a copy. Every widget field must be assigned before setGUIDefaults runs at the end,
	 * because it dereferences them all.
	 */
	public void onCreate() {
		super.onCreate();
		this.removeAll();
		this.setSize(super.getFormWidth(), super.getFormHeight());

		// One column holding thresholdPanel; thresholdPanel: the table side (300), a separator
		// column (10) and the editor side (310).
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("242"), true);
		_layout.addColumn(new Double("620"), true);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		OWThemeUtility.setBackground(this, new Color(0xCECDCE));
		this.setName("Form1");
		Form1_title = "";

		thresholdPanel = new OWPanel();
		((OWPanel) thresholdPanel).setName("thresholdPanel");
		OWGridLayout _mainLayout = new OWGridLayout();
		// The rows of thresholdPanel are the caption (20), the table (185, which stretches) and
		// the button row (33).
		_mainLayout.addRow(new Double("20"), false);
		_mainLayout.addRow(new Double("185"), true);
		_mainLayout.addRow(new Double("33"), false);
		_mainLayout.addColumn(new Double("300"), true);
		_mainLayout.addColumn(new Double("10"), false);
		_mainLayout.addColumn(new Double("310"), false);
		((OWPanel) thresholdPanel).setLayout(_mainLayout);
		// The constraints helper takes row, column, rowspan and colspan, in that order.
		this.add((OWPanel) thresholdPanel, constraints(1, 1, 1, 1));

		Label1 = new OWFCLabel();
		((OWFCLabel) Label1).setName("Label1");
		Label1_text = "Thresholds:";
		((OWPanel) thresholdPanel).add((OWFCLabel) Label1, constraints(1, 1, 1, 1));

		tblThreshold = new OWGDataWidget();
		((OWGDataWidget) tblThreshold).setName("tblThreshold");
		tblThreshold.setSelectionMode(2);
		tblThreshold.setRowSelectionAllowed(true);
		tblThreshold.setColSelectionAllowed(false);
		tblThreshold.setModel(tblThresholdStyleModel);
		tblThreshold.setColumnHeaderModel(tblThresholdColHeaderStyleModel);
		tblThreshold.setRowHeaderModel(tblThresholdRowHeaderStyleModel);
		tblThreshold.setAutoRefresh(true);
		tblThreshold.setViewType(6);
		tblThreshold.setOnMouseClick("trgTable");
		tblThreshold.setOnMouseDoubleClick("");
		tblThreshold.setOnMousePopup("");
		((OWPanel) thresholdPanel).add((OWGDataWidget) tblThreshold, constraints(2, 1, 1, 1));

		Separator1 = new OWFCSeparator();
		((OWFCSeparator) Separator1).setName("Separator1");
		((OWFCSeparator) Separator1).setOrientation(OWFCSeparator.VERTICAL);
		((OWPanel) thresholdPanel).add((OWFCSeparator) Separator1, constraints(1, 2, 3, 1));

		Panel1 = new OWPanel();
		((OWPanel) Panel1).setName("Panel1");
		((OWPanel) Panel1).setLayout(buttonRow(2));
		((OWPanel) thresholdPanel).add((OWPanel) Panel1, constraints(3, 1, 1, 1));
		// buttonRow(2) yields columns of 90, 8 and 90, so the buttons go in columns 1 and 3 and
		// column 2 stays an empty gap.
		btnAddRow = button("btnAddRow", "btnAddRow_onAction");
		btnAddRow_text = "Add";
		((OWPanel) Panel1).add((OWFCButton2) btnAddRow, constraints(1, 1, 1, 1));
		btnRemoveRow = button("btnRemoveRow", "btnRemoveRow_onAction");
		btnRemoveRow_text = "Remove";
		((OWPanel) Panel1).add((OWFCButton2) btnRemoveRow, constraints(1, 3, 1, 1));

		// thresholdInfoPanel: the severity group (Panel3) over six rows of label and spinner.
		thresholdInfoPanel = new OWPanel();
		((OWPanel) thresholdInfoPanel).setName("thresholdInfoPanel");
		OWGridLayout _infoLayout = new OWGridLayout();
		// Seven rows of 26: row 1 holds the severity group and rows 2 to 7 hold one label and
		// spinner each.
		for (int i = 0; i < 7; i++)
			_infoLayout.addRow(new Double("26"), false);
		_infoLayout.addColumn(new Double("180"), false);
		_infoLayout.addColumn(new Double("130"), true);
		((OWPanel) thresholdInfoPanel).setLayout(_infoLayout);
		((OWPanel) thresholdPanel).add((OWPanel) thresholdInfoPanel, constraints(1, 3, 2, 1));

		Panel3 = new OWPanel();
		((OWPanel) Panel3).setName("Panel3");
		OWGridLayout _panel3Layout = new OWGridLayout();
		_panel3Layout.addRow(new Double("23"), false);
		_panel3Layout.addColumn(new Double("110"), false);
		_panel3Layout.addColumn(new Double("200"), true);
		((OWPanel) Panel3).setLayout(_panel3Layout);
		((OWPanel) thresholdInfoPanel).add((OWPanel) Panel3, constraints(1, 1, 1, 2));

		Label5 = new OWFCLabel();
		((OWFCLabel) Label5).setName("Label5");
		Label5_text = "Severity Group:";
		((OWPanel) Panel3).add((OWFCLabel) Label5, constraints(1, 1, 1, 1));

		cmbSeverity = new OWGDataWidget();
		((OWGDataWidget) cmbSeverity).setName("cmbSeverity");
		cmbSeverity.setModel(cmbSeverityStyleModel);
		cmbSeverity.setColumnHeaderModel(cmbSeverityColHeaderStyleModel);
		cmbSeverity.setRowHeaderModel(cmbSeverityRowHeaderStyleModel);
		cmbSeverity.setAutoRefresh(true);
		cmbSeverity.setViewType(7);
		((OWPanel) Panel3).add((OWGDataWidget) cmbSeverity, constraints(1, 2, 1, 1));

		// The label and spinner helpers add to thresholdInfoPanel, so they work only after that
		// panel is assigned above; each pair shares a row, with the label in column 1 and the
		// spinner in column 2.
		Label6 = label("Label6", 2);
		Label6_text = "Informational %:";
		informationalSpinner = spinner("informationalSpinner", 2);
		Label7 = label("Label7", 3);
		Label7_text = "Indeterminate %:";
		indeterminateSpinner = spinner("indeterminateSpinner", 3);
		Label8 = label("Label8", 4);
		Label8_text = "Warning %:";
		warningSpinner = spinner("warningSpinner", 4);
		Label9 = label("Label9", 5);
		Label9_text = "Minor %:";
		minorSpinner = spinner("minorSpinner", 5);
		Label10 = label("Label10", 6);
		Label10_text = "Major %:";
		majorSpinner = spinner("majorSpinner", 6);
		Label11 = label("Label11", 7);
		Label11_text = "Critical %:";
		criticalSpinner = spinner("criticalSpinner", 7);

		Panel2 = new OWPanel();
		((OWPanel) Panel2).setName("Panel2");
		((OWPanel) Panel2).setLayout(buttonRow(3));
		((OWPanel) thresholdPanel).add((OWPanel) Panel2, constraints(3, 3, 1, 1));
		// buttonRow(3) yields 90, 8, 90, 8, 90, so the buttons take columns 1, 3 and 5.
		editBtn = button("editBtn", "editBtn_onAction");
		editBtn_text = "Edit";
		((OWPanel) Panel2).add((OWFCButton2) editBtn, constraints(1, 1, 1, 1));
		applyBtn = button("applyBtn", "applyBtn_onAction");
		applyBtn_text = "Apply";
		((OWPanel) Panel2).add((OWFCButton2) applyBtn, constraints(1, 3, 1, 1));
		cancelBtn = button("cancelBtn", "cancelBtn_onAction");
		cancelBtn_text = "Cancel";
		((OWPanel) Panel2).add((OWFCButton2) cancelBtn, constraints(1, 5, 1, 1));

		setGUIDefaults();
		post_onCreate();
	}

	/** A row of pCount 90-wide buttons with 8-pixel gaps, 23 high, under a 5-pixel gap. */
	private static OWGridLayout buttonRow(int pCount) {
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("23"), false);
		// A gap column goes before every button except the first; pCount 3 gives 90 + 8 + 90 + 8 +
		// 90 = 286 pixels.
		for (int i = 0; i < pCount; i++) {
			if (i > 0)
				_layout.addColumn(new Double("8"), false);
			_layout.addColumn(new Double("90"), false);
		}
		return _layout;
	}

	private OWFCButton2 button(String pName, String pHandler) {
		OWFCButton2 _button = new OWFCButton2();
		_button.setName(pName);
		// The handler is named as a string, so the name must match one of the public _onAction
		// methods below.
		_button.addActionListener(new OWMethodActionAdapter(this, pHandler));
		return _button;
	}

	private OWFCLabel label(String pName, int pRow) {
		OWFCLabel _label = new OWFCLabel();
		_label.setName(pName);
		((OWPanel) thresholdInfoPanel).add(_label, constraints(pRow, 1, 1, 1));
		return _label;
	}

	private OWFCSpinner spinner(String pName, int pRow) {
		OWFCSpinner _spinner = new OWFCSpinner();
		_spinner.setName(pName);
		((OWPanel) thresholdInfoPanel).add(_spinner, constraints(pRow, 2, 1, 1));
		return _spinner;
	}

	private static OWGridConstraints constraints(int pRow, int pColumn, int pRowspan, int pColspan) {
		OWGridConstraints _c = new OWGridConstraints();
		_c.row = pRow;
		_c.column = pColumn;
		_c.rowspan = pRowspan;
		_c.colspan = pColspan;
		// Every cell shares the same fill and anchor, with 2-pixel insets at the top and sides and
		// none at the bottom.
		_c.fill = 4;
		_c.anchor = 108;
		_c.insets.top = 2;
		_c.insets.left = 2;
		_c.insets.bottom = 0;
		_c.insets.right = 2;
		return _c;
	}

	/**
	 * Each button handler only maps its button to a trigger name; the work is done by whoever
	 * handles that trigger.
	 */
	public void btnAddRow_onAction(ActionEvent pEvent) {
		trigger("addRowTrigger", (Component) pEvent.getSource());
	}

	public void btnRemoveRow_onAction(ActionEvent pEvent) {
		trigger("removeRowTrigger", (Component) pEvent.getSource());
	}

	public void editBtn_onAction(ActionEvent pEvent) {
		trigger("editTrigger", (Component) pEvent.getSource());
	}

	public void applyBtn_onAction(ActionEvent pEvent) {
		trigger("applyTrigger", (Component) pEvent.getSource());
	}

	public void cancelBtn_onAction(ActionEvent pEvent) {
		trigger("cancelTrigger", (Component) pEvent.getSource());
	}

	/** Without a controller the trigger is handled here and a failure only printed; with one, the controller handles it. */
	private void trigger(String pTrigger, Component pSource) {
		if (getFormController() == null) {
			try {
				// On this path a failing trigger is printed and swallowed, and the click has no
				// other effect.
				handleTrigger(pTrigger);
			} catch (Exception _e) {
				System.out.println("Exception in handle trigger : " + pTrigger);
				_e.printStackTrace();
			}
		} else {
			// The finally clause clears the busy flag even when processTrigger throws; that
			// exception then propagates into the action listener.
			getFormController().setBusy(true);
			try {
				getFormController().processTrigger(pTrigger, pSource);
			} finally {
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Both selections are read into fields, but setScreenData writes back only the six spinner
	 * values.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		informationalSpinner_value = informationalSpinner.getValue();
		indeterminateSpinner_value = indeterminateSpinner.getValue();
		warningSpinner_value = warningSpinner.getValue();
		minorSpinner_value = minorSpinner.getValue();
		majorSpinner_value = majorSpinner.getValue();
		criticalSpinner_value = criticalSpinner.getValue();
		cmbSeverity_selectedValue = cmbSeverity.getSelectedValue();
		tblThreshold_selectedValue = tblThreshold.getSelectedValue();
	}

	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		informationalSpinner.setValue(informationalSpinner_value);
		indeterminateSpinner.setValue(indeterminateSpinner_value);
		warningSpinner.setValue(warningSpinner_value);
		minorSpinner.setValue(minorSpinner_value);
		majorSpinner.setValue(majorSpinner_value);
		criticalSpinner.setValue(criticalSpinner_value);
	}

	/**
	 * A nested form is handed this form's controller and starts its own listeners, and its
	 * children are not walked here; any other container is searched recursively. Every
	 * IOWRuntimeForm met here must be an OWFCParentPanel, or the cast fails.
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
		// The base listeners start first, then those of the nested forms.
		initAllCompsListeners(getComponents());
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	public Dimension getPreferredSize() {
		return new Dimension(getFormWidth(), getFormHeight());
	}

	/**
	 * Returns a fresh empty Vector on every call, and storeModel keeps nothing.
	 */
	public Vector readModel(String pName) {
		return new Vector();
	}

	public void storeModel(String pControlId, IOWRuntime pRuntimeObject) {
	}
}
