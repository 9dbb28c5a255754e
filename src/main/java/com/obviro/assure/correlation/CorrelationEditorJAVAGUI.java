/*
 * Builds and runs the Swing form of the correlation rule editor on top of
 * CorrelationEditorGENERIC, whose widget fields and mirrored text or selection values this class
 * fills in. Every constructor calls onCreate, which lays out the grid, creates each widget and
 * then applies setGUIDefaults; any failure there is printed and rethrown, so no partly built form
 * is returned. getScreenData copies widget state into the value fields and setScreenData copies it
 * back. initListeners walks the whole component tree so that nested runtime forms share this
 * form's controller.
 */
package com.obviro.assure.correlation;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Swing form of the event processing rule (correlation) editor. From top to bottom: the properties
 * title bar, Panel2 with the name, enabled and description inputs, and the dip drop-in panel that
 * holds the pattern form of the rule.
 */
public class CorrelationEditorJAVAGUI extends CorrelationEditorGENERIC {
	/**
	 * Only stored and returned by setReference and getReference; nothing else in this class reads
	 * it.
	 */
	boolean isReference = false;

	public CorrelationEditorJAVAGUI() {
		super();
		// Any exception from building the form is printed here and then rethrown as a
		// RuntimeException that names the concrete class.
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	public CorrelationEditorJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}

	public CorrelationEditorJAVAGUI(Hashtable pFormProps) {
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
	 * The title comes from Form1_title, which onCreate sets to an empty string, and it is applied
	 * between the pre_ and post_ hooks.
	 */
	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		setTitle(Form1_title);
		post_onShow();
	}

	/**
	 * The superclass closes first. A failure while stopping listeners is only printed, so
	 * post_onClose still runs.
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
	 * Captions, colours and fonts of the widgets. The text fields start empty and cbEnabled
	 * unselected, so this runs only from onCreate.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		Label1.setText(Label1_text);
		Label3.setText(Label3_text);
		Label5.setText(Label5_text);
		txfName.setText("");
		txfDescription.setText("");
		cbEnabled.setSelected(false);
		// Style 0 is Font.PLAIN. The same 12-point font and dark grey foreground go to every
		// widget in the list, including both panels and the title panel; alpha FF makes the colour
		// fully opaque.
		Font _font = new Font("Dialog.plain", 0, 12);
		Object[] _widgets = { dip, Panel2, txfName, txfDescription, cbEnabled, Label1, Label3, Label5, propertiesTitlePanel };
		for (Object _w : _widgets) {
			OWThemeUtility.setForeground(_w, new Color(0xFF333333, true));
			OWThemeUtility.setFont(_w, _font);
		}
		// Only Panel2 and dip get the light grey background, which matches the background onCreate
		// gives the form itself.
		OWThemeUtility.setBackground(Panel2, new Color(0xCECDCE));
		OWThemeUtility.setBackground(dip, new Color(0xCECDCE));
		post_setGUIDefaults();
	}

	public void onCreate() {
		super.onCreate();
		// A repeated onCreate rebuilds the form rather than adding a second set of components.
		this.removeAll();
		// Takes the same form width and height that getPreferredSize reports.
		this.setSize(super.getFormWidth(), super.getFormHeight());

		// One 646-wide column; rows: title 35, properties 81, pattern form (stretches), bottom gap 8.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("35"), false);
		_layout.addRow(new Double("81"), false);
		_layout.addRow(new Double("565"), true);
		_layout.addRow(new Double("8"), false);
		_layout.addColumn(new Double("646"), true);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		OWThemeUtility.setBackground(this, new Color(0xCECDCE));
		this.setName("Form1");
		// Starts empty; onShow applies whatever value this holds when the form is shown.
		Form1_title = "";

		propertiesTitlePanel = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI) propertiesTitlePanel).setName("propertiesTitlePanel");
		// Row 1 of the form, inset 10 at the top and 10 on each side.
		this.add((RCTitleBorderPanelJAVAGUI) propertiesTitlePanel, constraints(1, 1, 1, 10, 10));

		Panel2 = new OWPanel();
		((OWPanel) Panel2).setName("Panel2");
		// Rows 1, 3 and 5 hold the 23-high controls, rows 2 and 4 are 6-pixel gaps; column 1 holds
		// the 133-wide labels.
		OWGridLayout _panel2Layout = new OWGridLayout();
		_panel2Layout.addRow(new Double("23"), false);
		_panel2Layout.addRow(new Double("6"), false);
		_panel2Layout.addRow(new Double("23"), false);
		_panel2Layout.addRow(new Double("6"), false);
		_panel2Layout.addRow(new Double("23"), false);
		_panel2Layout.addColumn(new Double("133"), false);
		_panel2Layout.addColumn(new Double("200"), false);
		_panel2Layout.addColumn(new Double("283"), true);
		((OWPanel) Panel2).setLayout(_panel2Layout);
		// Row 2 of the form, flush at the top and inset 15 on each side. dip uses the same side
		// insets in row 3, so the two line up.
		this.add((OWPanel) Panel2, constraints(2, 1, 1, 0, 15));

		Label1 = new OWFCLabel();
		((OWFCLabel) Label1).setName("Label1");
		// The captions are only held in the _text fields here; setGUIDefaults is what puts them on
		// the labels.
		Label1_text = "Name:";
		((OWPanel) Panel2).add((OWFCLabel) Label1, constraints(1, 1, 1, 0, 0));

		txfName = new OWFCTextField();
		((OWFCTextField) txfName).setName("txfName");
		txfName.setEditable(true);
		// Only the value field is reset here; the widget itself is cleared by setGUIDefaults, and
		// later values reach it through setScreenData.
		txfName_text = "";
		((OWPanel) Panel2).add((OWFCTextField) txfName, constraints(1, 2, 1, 0, 0));

		Label3 = new OWFCLabel();
		((OWFCLabel) Label3).setName("Label3");
		Label3_text = "Enabled:";
		((OWPanel) Panel2).add((OWFCLabel) Label3, constraints(3, 1, 1, 0, 0));

		cbEnabled = new OWFCCheckBox();
		((OWFCCheckBox) cbEnabled).setName("cbEnabled");
		cbEnabled.setText("");
		// The box has no caption of its own, and Label3 beside it names it. Its action command is
		// the fixed string CheckBox.
		cbEnabled.setActionCommand("CheckBox");
		((OWPanel) Panel2).add((OWFCCheckBox) cbEnabled, constraints(3, 2, 1, 0, 0));

		Label5 = new OWFCLabel();
		((OWFCLabel) Label5).setName("Label5");
		Label5_text = "Description:";
		((OWPanel) Panel2).add((OWFCLabel) Label5, constraints(5, 1, 1, 0, 0));

		txfDescription = new OWFCTextField();
		((OWFCTextField) txfDescription).setName("txfDescription");
		txfDescription.setEditable(true);
		txfDescription_text = "";
		((OWPanel) Panel2).add((OWFCTextField) txfDescription, constraints(5, 2, 2, 0, 0));

		dip = new OWDropInPanel();
		((OWDropInPanel) dip).setName("dip");
		((OWDropInPanel) dip).setMultiDisplayType(0);
		((OWDropInPanel) dip).setStretch(true);
		// Row 3 is the only stretching row of the form, so dip takes all height beyond the fixed
		// rows.
		this.add((OWDropInPanel) dip, constraints(3, 1, 1, 0, 15));

		// Called only after every widget exists, because setGUIDefaults touches all of them.
		setGUIDefaults();
		post_onCreate();
	}

	/** A cell of the grid that the component fills, inset pTop above and pSides left and right. */
	private static OWGridConstraints constraints(int pRow, int pColumn, int pColspan, int pTop, int pSides) {
		OWGridConstraints _c = new OWGridConstraints();
		_c.row = pRow;
		_c.column = pColumn;
		_c.rowspan = 1;
		_c.colspan = pColspan;
		// Every cell spans one row, and all widgets on the form share the same fill and anchor
		// values.
		_c.fill = 4;
		_c.anchor = 108;
		_c.insets.top = pTop;
		_c.insets.left = pSides;
		// The bottom inset is always 0, so vertical spacing comes only from top insets and the gap
		// rows.
		_c.insets.bottom = 0;
		_c.insets.right = pSides;
		return _c;
	}

	/**
	 * Copies the current widget state into the value fields, including the label captions and the
	 * checkbox caption, so a later setScreenData puts back what was on screen.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		txfDescription_text = txfDescription.getText();
		cbEnabled_selected = cbEnabled.isSelected();
		cbEnabled_text = cbEnabled.getText();
		txfName_text = txfName.getText();
		Label5_text = Label5.getText();
		Label3_text = Label3.getText();
		Label1_text = Label1.getText();
	}

	/**
	 * Reverse of getScreenData over the same seven values. A widget added to one method must be
	 * added to the other, or its state is lost on a round trip.
	 */
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		txfDescription.setText(txfDescription_text);
		cbEnabled.setSelected(cbEnabled_selected);
		cbEnabled.setText(cbEnabled_text);
		txfName.setText(txfName_text);
		Label5.setText(Label5_text);
		Label3.setText(Label3_text);
		Label1.setText(Label1_text);
	}

	/** Nested runtime forms get this form's controller and start their listeners; plain containers are searched further. */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			// A runtime form gets the controller and starts its listeners, but this loop does not
			// descend into its children.
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				// Depth-first through every plain container, so a runtime form nested in any
				// sub-panel is still reached.
				initAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception {
		// The superclass listeners start first, then those of the nested runtime forms.
		super.initListeners();
		initAllCompsListeners(getComponents());
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	public Dimension getPreferredSize() {
		// Reports the declared form size rather than one computed from the layout.
		return new Dimension(getFormWidth(), getFormHeight());
	}

	public Vector readModel(String pName) {
		// Returns a new empty Vector for any name, and storeModel ignores its arguments, so this
		// form passes no model data through either method.
		return new Vector();
	}

	public void storeModel(String pControlId, IOWRuntime pRuntimeObject) {
	}
}
