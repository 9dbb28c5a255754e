/*
 * Builds and runs the Swing form of the syslog escalation filter dialog. onCreate stacks four
 * rows, lays out every widget and then calls setGUIDefaults. onInit raises Triggerinit once the
 * base initialisation is done. OK and Cancel send their triggers to the form controller when there
 * is one, or to the form itself otherwise. getScreenData and setScreenData copy the texts of the
 * label, the filter name and the two buttons between the widgets and the base class's fields.
 */
package com.obviro.assure.syslog;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.redcell.inventory.base.RCConditionAdvPanelJAVAGUI;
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
 * Swing form of the syslog escalation filter dialog: the title bar (RefPanel1), the filter name
 * (Panel1), the condition editor (RefPanel2) and the OK and Cancel buttons (Panel7). Opening it
 * raises Triggerinit, OK raises TriggerOk and Cancel raises TriggerCancel.
 */
public class SyslogEscalationFilterCriteriaEditPanelJAVAGUI extends SyslogEscalationFilterCriteriaEditPanelGENERIC {
	/**
	 * Only stored and returned through setReference and getReference.
	 */
	boolean isReference = false;

	/**
	 * Every constructor builds the widgets at once; a failure is printed, and the RuntimeException
	 * carries only the class name, not the original exception.
	 */
	public SyslogEscalationFilterCriteriaEditPanelJAVAGUI() {
		super();
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	public SyslogEscalationFilterCriteriaEditPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	public SyslogEscalationFilterCriteriaEditPanelJAVAGUI(Hashtable pFormProps) {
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

	/** After the base initialisation the form raises Triggerinit, which reads the dialog's user properties. */
	public void onInit() {
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		// The form itself is passed as the trigger source, since no widget caused the trigger.
		trigger("Triggerinit", this);
		post_onInit();
	}

	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		Label2.setText(Label2_text);
		btnOk.setText(btnOk_text);
		btnCancel.setText(btnCancel_text);
		// The filter name starts cleared each time the defaults are applied.
		txfFilterName.setText("");
		Font _font = new Font("Dialog.plain", 0, 12);
		Object[] _widgets = { Panel1, Panel7, RefPanel1, RefPanel2, Label2, txfFilterName, btnOk, btnCancel };
		for (Object _w : _widgets) {
			OWThemeUtility.setForeground(_w, new Color(0xFF333333, true));
			OWThemeUtility.setFont(_w, _font);
		}
		post_setGUIDefaults();
	}

	public void onCreate() {
		super.onCreate();
		// removeAll clears earlier widgets, so a rebuild does not add copies; setGUIDefaults comes
		// last because it dereferences every widget field.
		this.removeAll();
		this.setSize(super.getFormWidth(), super.getFormHeight());

		// One column; rows: title 35, filter name 33, conditions (stretches), buttons 40.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("35"), false);
		_layout.addRow(new Double("33"), false);
		_layout.addRow(new Double("510"), true);
		_layout.addRow(new Double("40"), false);
		_layout.addColumn(new Double("868"), true);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		OWThemeUtility.setBackground(this, new Color(0xCECDCE));
		this.setName("Form1");
		Form1_title = "";

		RefPanel1 = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI) RefPanel1).setName("RefPanel1");
		// Unlike the threshold form's helper, the last two arguments here are the top and side
		// insets, not spans; the title row gets 10 pixels on top and on each side.
		this.add((RCTitleBorderPanelJAVAGUI) RefPanel1, constraints(1, 1, 10, 10));

		Panel1 = new OWPanel();
		((OWPanel) Panel1).setName("Panel1");
		OWGridLayout _panel1Layout = new OWGridLayout();
		_panel1Layout.addRow(new Double("23"), false);
		_panel1Layout.addColumn(new Double("133"), false);
		// The columns add up to 133 + 705 = 838, which is the form's 868 minus the 15-pixel side
		// insets this panel gets below.
		_panel1Layout.addColumn(new Double("705"), true);
		((OWPanel) Panel1).setLayout(_panel1Layout);
		this.add((OWPanel) Panel1, constraints(2, 1, 10, 15));

		Label2 = new OWFCLabel();
		((OWFCLabel) Label2).setName("Label2");
		Label2_text = "Filter Name:";
		((OWPanel) Panel1).add((OWFCLabel) Label2, constraints(1, 1, 0, 0));

		txfFilterName = new OWFCTextField();
		((OWFCTextField) txfFilterName).setName("txfFilterName");
		txfFilterName_text = "";
		((OWPanel) Panel1).add((OWFCTextField) txfFilterName, constraints(1, 2, 0, 0));

		RefPanel2 = new RCConditionAdvPanelJAVAGUI();
		((RCConditionAdvPanelJAVAGUI) RefPanel2).setName("RefPanel2");
		// The condition editor takes the stretching row, with an 8-pixel top inset and 15 on each
		// side.
		this.add((RCConditionAdvPanelJAVAGUI) RefPanel2, constraints(3, 1, 8, 15));

		// Panel7: the two buttons at the right end of the bottom row.
		Panel7 = new OWPanel();
		((OWPanel) Panel7).setName("Panel7");
		OWGridLayout _panel7Layout = new OWGridLayout();
		_panel7Layout.addRow(new Double("23"), false);
		_panel7Layout.addColumn(new Double("630"), true);
		_panel7Layout.addColumn(new Double("100"), false);
		_panel7Layout.addColumn(new Double("8"), false);
		// The stretching 630 column pushes the buttons to the right; 630 + 100 + 8 + 100 again
		// makes 838, and the buttons take columns 2 and 4.
		_panel7Layout.addColumn(new Double("100"), false);
		((OWPanel) Panel7).setLayout(_panel7Layout);
		this.add((OWPanel) Panel7, constraints(4, 1, 8, 15));

		btnOk = new OWFCButton2();
		((OWFCButton2) btnOk).setName("btnOk");
		btnOk_text = "OK";
		btnOk.setActionCommand("Button1");
		((OWFCButton2) btnOk).addActionListener(new OWMethodActionAdapter(this, "btnOk_onAction"));
		((OWPanel) Panel7).add((OWFCButton2) btnOk, constraints(1, 2, 0, 0));

		btnCancel = new OWFCButton2();
		((OWFCButton2) btnCancel).setName("btnCancel");
		btnCancel_text = "Cancel";
		btnCancel.setActionCommand("Button2");
		((OWFCButton2) btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));
		((OWPanel) Panel7).add((OWFCButton2) btnCancel, constraints(1, 4, 0, 0));

		setGUIDefaults();
		post_onCreate();
	}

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

	public void btnOk_onAction(ActionEvent pEvent) {
		trigger("TriggerOk", (Component) pEvent.getSource());
	}

	public void btnCancel_onAction(ActionEvent pEvent) {
		trigger("TriggerCancel", (Component) pEvent.getSource());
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
			getFormController().setBusy(true);
			try {
				getFormController().processTrigger(pTrigger, pSource);
			} finally {
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Besides the filter name this reads the label and button captions, and setScreenData writes
	 * all four back.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		Label2_text = Label2.getText();
		txfFilterName_text = txfFilterName.getText();
		btnOk_text = btnOk.getText();
		btnCancel_text = btnCancel.getText();
	}

	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		Label2.setText(Label2_text);
		txfFilterName.setText(txfFilterName_text);
		btnOk.setText(btnOk_text);
		btnCancel.setText(btnCancel_text);
	}

	/**
	 * A nested form, such as the title or condition panel when it is an IOWRuntimeForm, gets this
	 * form's controller and starts its own listeners, and its children are not walked here; any
	 * other container is searched recursively. Every IOWRuntimeForm met here must be an
	 * OWFCParentPanel, or the cast fails.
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
