/*
 * Builds a small Swing form: a row-1 title panel across the top, and in row 2 a "Command:" label
 * beside a bordered panel that holds a read-only text field, a "..." select button and an
 * image-only clear button. onCreate sets up the grid, creates and places every widget, then calls
 * setGUIDefaults to apply names, bounds, colours and fonts. Each lifecycle hook wraps its work
 * between a pre_ and a post_ hook and first runs checkComponentInstancesForReferencePanel.
 * getScreenData and setScreenData copy text between the widgets and the matching *_text fields.
 * Both button handlers send a named trigger to the form controller when one is set, or to
 * handleTrigger when it is not.
 */
package com.obviro.assure.command;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Widget fields such as pnl, txtName and the *_text strings are used here but not declared here;
 * onCreate assigns every widget before setGUIDefaults reads them.
 */
public class CommandActionPanelJAVAGUI extends CommandActionPanelGENERIC {
	MouseEvent mouseEvent = null;
	/**
	 * Stored by setReference and returned by getReference; starts false.
	 */
	boolean isReference = false;

	/**
	 * Any failure in onCreate is printed and rethrown as a RuntimeException naming the runtime
	 * class, so a form whose widgets failed to build is never returned.
	 */
	public CommandActionPanelJAVAGUI() {
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}

	}

	/**
	 * The superclass gets the id before onCreate builds the widgets.
	 */
	public CommandActionPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}

	}

	/**
	 * The superclass gets the property table before onCreate builds the widgets.
	 */
	public CommandActionPanelJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}

	}

	/**
	 * Each call returns a new OWFormThread wrapping the given work.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new com.obviro.runtime.OWFormThread(pWork);
	}

	public int getFormType() {
		return 1;
	}

	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// Form1_title is set to "" in onCreate, so unless other code changes it the shown title is
		// empty.
		this.setTitle(Form1_title);
		post_onShow();
	}

	/**
	 * Superclass close runs before this form's listeners stop. A failure in stopListeners is
	 * printed and swallowed, so post_onClose still runs.
	 */
	public void onClose() {
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try {
			stopListeners();
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		post_onClose();
	}

	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// The busy flag is set and cleared with nothing in between, so the controller is left not
		// busy; both steps are skipped when there is no controller.
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);

		if (this.getFormController() != null) {
			this.getFormController().setBusy(false);
		}
		post_onActivate();
	}

	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit() {
		pre_onInit();
		// Superclass initialisation runs between the pre hook and the component check.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * Every widget is cast to its concrete class here, so the fields must hold the types created
	 * in onCreate, or a ClassCastException follows. Colours are ARGB ints; the single-int
	 * ColorUIResource constructor ignores the alpha byte, so all are opaque colours. As UI
	 * resources they may be replaced by look-and-feel defaults when the UI is updated.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((com.obviro.common.widget.components.OWPanel) pnlCommand).setBorderTitle("");
		((com.obviro.common.widget.components.OWPanel) pnlCommand).setBorderVisible(true);
		((com.obviro.common.widget.components.OWPanel) pnlCommand).setPreferredSize((new Dimension(340, 23)));

		((com.obviro.common.widget.components.OWPanel) pnlCommand).setName("pnlCommand");
		((com.obviro.common.widget.components.OWPanel) pnlCommand).setBounds(new java.awt.Rectangle(134, 23, 340, 23));
		// Bounds x=134 is the 5 + 129 width of the first two grid columns and y=23 is below the
		// 23-high title row, so the panel sits right of the label. Panels and the label get tab
		// index -1, while the text field and buttons get 0.
		pnlCommand.setTabIndex(-1);

		OWThemeUtility.setForeground(pnlCommand, new ColorUIResource(0xff333333));
		OWThemeUtility.setBackground(pnlCommand, new ColorUIResource(0xffEEEEEE));
		pnlCommand.setEnabled(true);
		pnlCommand.setAllowDrop(false);
		pnlCommand.setAllowDrag(false);

		pnlCommand.setVisible(true);
		pnlCommand.setOpaque(true);
		// "Dialog" is a Java logical font family, so the face used depends on the platform.
		OWThemeUtility.setFont(pnlCommand, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

		((com.obviro.common.widget.components.OWPanel) pnl).setBorderTitle("");
		((com.obviro.common.widget.components.OWPanel) pnl).setBorderVisible(false);
		((com.obviro.common.widget.components.OWPanel) pnl).setPreferredSize((new Dimension(340, 23)));

		((com.obviro.common.widget.components.OWPanel) pnl).setName("pnl");
		((com.obviro.common.widget.components.OWPanel) pnl).setBounds(new java.awt.Rectangle(0, 0, 340, 23));
		pnl.setToolTipText("The vendor of this managed object");
		pnl.setTabIndex(-1);

		OWThemeUtility.setForeground(pnl, new ColorUIResource(0xff000000));
		OWThemeUtility.setBackground(pnl, new ColorUIResource(0xffCCCCCC));
		pnl.setEnabled(true);
		pnl.setAllowDrop(false);
		pnl.setAllowDrag(false);

		pnl.setVisible(true);
		pnl.setOpaque(true);
		OWThemeUtility.setFont(pnl, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

		((com.obviro.common.widget.components.OWFCButton2) btnClear).setName("btnClear");
		((com.obviro.common.widget.components.OWFCButton2) btnClear).setBounds(new java.awt.Rectangle(320, 0, 20, 23));
		btnClear.setToolTipText("Remove Filter Criteria");
		btnClear.setTabIndex(0);

		OWThemeUtility.setForeground(btnClear, new ColorUIResource(0xff000000));
		OWThemeUtility.setBackground(btnClear, new ColorUIResource(0xffCCCCCC));
		btnClear.setEnabled(true);
		btnClear.setAllowDrop(false);
		btnClear.setAllowDrag(false);

		btnClear.setVisible(true);
		btnClear.setOpaque(true);
		OWThemeUtility.setFont(btnClear, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));

		((com.obviro.common.widget.components.OWFCTextField) txtName).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField) txtName).setSelectAllOnFocus(false);

		txtName.setText("");
		// Read-only, so the shown value only changes through setText, for example from
		// setScreenData.
		txtName.setEditable(false);
		((com.obviro.common.widget.components.OWFCTextField) txtName).setName("txtName");
		((com.obviro.common.widget.components.OWFCTextField) txtName).setBounds(new java.awt.Rectangle(0, 0, 297, 22));
		txtName.setTabIndex(0);

		OWThemeUtility.setForeground(txtName, new ColorUIResource(0xff000000));
		OWThemeUtility.setBackground(txtName, new ColorUIResource(0xffCCCCCC));
		txtName.setEnabled(true);
		txtName.setAllowDrop(false);
		txtName.setAllowDrag(false);

		txtName.setVisible(true);
		txtName.setOpaque(true);
		OWThemeUtility.setFont(txtName, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 11));

		((com.obviro.common.widget.components.OWFCButton2) btnSelect).setName("btnSelect");
		((com.obviro.common.widget.components.OWFCButton2) btnSelect).setBounds(new java.awt.Rectangle(299, 0, 20, 23));
		btnSelect.setTabIndex(0);

		OWThemeUtility.setForeground(btnSelect, new ColorUIResource(0xff000000));
		OWThemeUtility.setBackground(btnSelect, new ColorUIResource(0xffCCCCCC));
		btnSelect.setEnabled(true);
		btnSelect.setAllowDrop(false);
		btnSelect.setAllowDrag(false);

		btnSelect.setVisible(true);
		btnSelect.setOpaque(true);
		OWThemeUtility.setFont(btnSelect, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));

		((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) titlePnl)
				.setPreferredSize((new Dimension(474, 23)));

		((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) titlePnl).setName("titlePnl");
		((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) titlePnl).setBounds(new java.awt.Rectangle(0, 0, 474, 23));
		// Width 474 matches the width returned by getPreferredSize, so the title spans the whole
		// preferred form.
		titlePnl.setTabIndex(-1);

		OWThemeUtility.setForeground(titlePnl, new ColorUIResource(0xff333333));
		OWThemeUtility.setBackground(titlePnl, new ColorUIResource(0xffCCCCCC));
		titlePnl.setEnabled(true);
		titlePnl.setAllowDrop(false);
		titlePnl.setAllowDrag(false);

		titlePnl.setVisible(true);
		titlePnl.setOpaque(true);
		OWThemeUtility.setFont(titlePnl, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

		// lblCommand_text holds the same "Command:" value from onCreate, so a later setScreenData
		// keeps this label text unless the field is changed.
		lblCommand.setText("Command:");
		((com.obviro.common.widget.components.OWFCLabel) lblCommand).setHorizontalAlignment(com.obviro.common.widget.components.OWFCLabel.LEFT);
		((com.obviro.common.widget.components.OWFCLabel) lblCommand).setVerticalAlignment(com.obviro.common.widget.components.OWFCLabel.CENTER);
		((com.obviro.common.widget.components.OWFCLabel) lblCommand).setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel) lblCommand).setHorizontalTextPosition(com.obviro.common.widget.components.OWFCLabel.TRAILING);
		((com.obviro.common.widget.components.OWFCLabel) lblCommand).setVerticalTextPosition(com.obviro.common.widget.components.OWFCLabel.CENTER);
		((com.obviro.common.widget.components.OWFCLabel) lblCommand).setName("lblCommand");
		((com.obviro.common.widget.components.OWFCLabel) lblCommand).setBounds(new java.awt.Rectangle(5, 23, 129, 23));
		lblCommand.setTabIndex(-1);

		OWThemeUtility.setForeground(lblCommand, new ColorUIResource(0xff000000));
		OWThemeUtility.setBackground(lblCommand, new ColorUIResource(0xffCCCCCC));
		lblCommand.setEnabled(true);
		lblCommand.setAllowDrop(false);
		lblCommand.setAllowDrag(false);

		lblCommand.setVisible(true);
		// Not opaque, so the grey background set next is not painted and the form colour shows
		// through behind the label.
		lblCommand.setOpaque(false);
		OWThemeUtility.setFont(lblCommand, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		post_setGUIDefaults();
	}

	public void onCreate() {
		// Superclass creation runs first; removeAll then clears any children already present so
		// the widgets below are not added twice.
		super.onCreate();

		removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());
		// Row and column indices in the constraints below are 1-based: titlePnl at column 1 with
		// colspan 4 fits exactly the four columns (5, 129, 250, 92). Rows are 23, 23, 4, 23, 4,
		// 23, 4, 23 and 32; only the last row is added with true. Only rows 1 and 2 receive
		// components in this method.
		com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
		_layout.addRow(new Double("23"), false);
		_layout.addRow(new Double("23"), false);
		_layout.addRow(new Double("4"), false);
		_layout.addRow(new Double("23"), false);
		_layout.addRow(new Double("4"), false);
		_layout.addRow(new Double("23"), false);
		_layout.addRow(new Double("4"), false);
		_layout.addRow(new Double("23"), false);
		_layout.addRow(new Double("32"), true);
		_layout.addColumn(new Double("5"), false);
		_layout.addColumn(new Double("129"), false);
		_layout.addColumn(new Double("250"), false);
		_layout.addColumn(new Double("92"), false);

		setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);

		try {
			com.obviro.common.guiutil.OWThemeUtility.getInstance();
			// A theme failure is only printed, so construction goes on with the default
			// background.
			OWThemeUtility.setBackground(this, new Color(0xffCECECE));
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		setName("Form1");
		Form1_title = "";
		pnlCommand = new com.obviro.common.widget.components.OWPanel();

		((com.obviro.common.widget.components.OWPanel) pnlCommand).setName("pnlCommand");

		com.obviro.common.layout.OWGridConstraints _pnlCommandConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 2, columns 3 and 4 give 250 + 92 = 342 px, close to the 340 preferred width set in
		// setGUIDefaults.
		_pnlCommandConstraints.row = 2;
		_pnlCommandConstraints.column = 3;
		_pnlCommandConstraints.rowspan = 1;
		_pnlCommandConstraints.colspan = 2;
		_pnlCommandConstraints.fill = 4;
		_pnlCommandConstraints.anchor = 108;
		_pnlCommandConstraints.insets.top = 0;
		_pnlCommandConstraints.insets.left = 0;
		_pnlCommandConstraints.insets.bottom = 0;
		_pnlCommandConstraints.insets.right = 0;
		_pnlCommandConstraints.preferredHeight = 250;
		_pnlCommandConstraints.preferredWidth = 400;
		// Border layout with pnl added at "Center", so pnl fills whatever space the grid gives
		// pnlCommand.
		com.obviro.common.layout.OWBorderLayout pnlCommand_layout = new com.obviro.common.layout.OWBorderLayout();

		((com.obviro.common.widget.components.OWPanel) pnlCommand).setLayout(pnlCommand_layout);
		add((com.obviro.common.widget.components.OWPanel) pnlCommand, _pnlCommandConstraints); // Add sub form: component =
																																		// pnlCommand
		pnl = new com.obviro.common.widget.components.OWPanel();

		((com.obviro.common.widget.components.OWPanel) pnl).setName("pnl");

		com.obviro.common.layout.OWBorderConstraints _pnlConstraints = new com.obviro.common.layout.OWBorderConstraints();
		_pnlConstraints.position = "Center";
		_pnlConstraints.useDefaultSize = true;
		_pnlConstraints.preferredHeight = 20;
		_pnlConstraints.preferredWidth = 20;
		// Columns from left: 297 text (added with true), 2 gap, 20 select button, 1 gap, 20 clear
		// button. The text, select and clear widgets use columns 1, 3 and 5.
		com.obviro.common.layout.OWGridLayout pnl_layout = new com.obviro.common.layout.OWGridLayout();
		pnl_layout.addRow(new Double("23"), true);
		pnl_layout.addColumn(new Double("297"), true);
		pnl_layout.addColumn(new Double("2"), false);
		pnl_layout.addColumn(new Double("20"), false);
		pnl_layout.addColumn(new Double("1"), false);
		pnl_layout.addColumn(new Double("20"), false);

		((com.obviro.common.widget.components.OWPanel) pnl).setLayout(pnl_layout);
		((com.obviro.common.widget.components.OWPanel) pnlCommand).add((com.obviro.common.widget.components.OWPanel) pnl, _pnlConstraints); 
		// Add sub form: component = pnl
		btnClear = new com.obviro.common.widget.components.OWFCButton2();

		((com.obviro.common.widget.components.OWFCButton2) btnClear).setName("btnClear");
		btnClear.setText("");
		btnClear.setMnemonic(0);
		// The handler is named as the string "btnClear_onAction" when the listener is added just
		// below, so renaming that method means changing the string too.
		btnClear.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2) btnClear).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,
				"btnClear_onAction"));
		((com.obviro.common.widget.components.OWFCButton2) btnClear).setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.redcell.inventory.base.Delete", ""));
		btnClear.setRolloverEnabled(false);
		btnClear.setHorizontalAlignment(0);
		btnClear.setHorizontalTextPosition(11);
		btnClear.setVerticalAlignment(0);
		btnClear.setVerticalTextPosition(0);

		com.obviro.common.layout.OWGridConstraints _btnClearConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnClearConstraints.row = 1;
		_btnClearConstraints.column = 5;
		_btnClearConstraints.rowspan = 1;
		_btnClearConstraints.colspan = 1;
		_btnClearConstraints.fill = 1;
		_btnClearConstraints.anchor = 108;
		_btnClearConstraints.insets.top = 0;
		_btnClearConstraints.insets.left = 0;
		_btnClearConstraints.insets.bottom = 0;
		_btnClearConstraints.insets.right = 0;
		_btnClearConstraints.preferredHeight = 23;
		_btnClearConstraints.preferredWidth = 23;
		((com.obviro.common.widget.components.OWPanel) pnl).add((com.obviro.common.widget.components.OWFCButton2) btnClear, _btnClearConstraints);
		// Add sub form: component = btnClear
		txtName = new com.obviro.common.widget.components.OWFCTextField();

		((com.obviro.common.widget.components.OWFCTextField) txtName).setName("txtName");
		((com.obviro.common.widget.components.OWFCTextField) txtName).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField) txtName).setSelectAllOnFocus(false);
		txtName.setText("");
		txtName.setEditable(false);
		// Starts empty so that a setScreenData run before any getScreenData writes "" rather than
		// null to the field.
		txtName_text = "";

		com.obviro.common.layout.OWGridConstraints _txtNameConstraints = new com.obviro.common.layout.OWGridConstraints();
		_txtNameConstraints.row = 1;
		_txtNameConstraints.column = 1;
		_txtNameConstraints.rowspan = 1;
		_txtNameConstraints.colspan = 1;
		_txtNameConstraints.fill = 4;
		_txtNameConstraints.anchor = 108;
		_txtNameConstraints.insets.top = 0;
		_txtNameConstraints.insets.left = 0;
		// A bottom inset of 1 inside the 23-high row leaves the field 22 high, matching the
		// 22-high bounds in setGUIDefaults.
		_txtNameConstraints.insets.bottom = 1;
		_txtNameConstraints.insets.right = 0;
		_txtNameConstraints.preferredHeight = 20;
		_txtNameConstraints.preferredWidth = 4;
		((com.obviro.common.widget.components.OWPanel) pnl).add((com.obviro.common.widget.components.OWFCTextField) txtName, _txtNameConstraints); 
		// Add sub form: component = txtName
		btnSelect = new com.obviro.common.widget.components.OWFCButton2();

		((com.obviro.common.widget.components.OWFCButton2) btnSelect).setName("btnSelect");
		// Its handler is named as the string "btnSelect_onAction" when the listener is added just
		// below, so renaming that method means changing the string too.
		btnSelect.setText("...");
		btnSelect.setMnemonic(0);
		btnSelect.setActionCommand("Button2");
		((com.obviro.common.widget.components.OWFCButton2) btnSelect).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,
				"btnSelect_onAction"));
		btnSelect.setRolloverEnabled(false);
		btnSelect.setHorizontalAlignment(0);
		btnSelect.setHorizontalTextPosition(11);
		btnSelect.setVerticalAlignment(0);
		btnSelect.setVerticalTextPosition(0);

		com.obviro.common.layout.OWGridConstraints _btnSelectConstraints = new com.obviro.common.layout.OWGridConstraints();
		_btnSelectConstraints.row = 1;
		_btnSelectConstraints.column = 3;
		_btnSelectConstraints.rowspan = 1;
		_btnSelectConstraints.colspan = 1;
		_btnSelectConstraints.fill = 1;
		_btnSelectConstraints.anchor = 108;
		_btnSelectConstraints.insets.top = 0;
		_btnSelectConstraints.insets.left = 0;
		_btnSelectConstraints.insets.bottom = 0;
		_btnSelectConstraints.insets.right = 0;
		_btnSelectConstraints.preferredHeight = 23;
		_btnSelectConstraints.preferredWidth = 23;
		((com.obviro.common.widget.components.OWPanel) pnl).add((com.obviro.common.widget.components.OWFCButton2) btnSelect, _btnSelectConstraints);
		// Add sub form: component = btnSelect
		titlePnl = new com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI();

		((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) titlePnl).setName("titlePnl");

		com.obviro.common.layout.OWGridConstraints _titlePnlConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 1, column 1 with colspan 4 makes the title panel span every grid column across the
		// top.
		_titlePnlConstraints.row = 1;
		_titlePnlConstraints.column = 1;
		_titlePnlConstraints.rowspan = 1;
		_titlePnlConstraints.colspan = 4;
		_titlePnlConstraints.fill = 4;
		_titlePnlConstraints.anchor = 108;
		_titlePnlConstraints.insets.top = 0;
		_titlePnlConstraints.insets.left = 0;
		_titlePnlConstraints.insets.bottom = 0;
		_titlePnlConstraints.insets.right = 0;
		_titlePnlConstraints.preferredHeight = 42;
		_titlePnlConstraints.preferredWidth = 150;
		add((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI) titlePnl, _titlePnlConstraints); // Add sub form: component =
																								// titlePnl
		lblCommand = new com.obviro.common.widget.components.OWFCLabel();

		((com.obviro.common.widget.components.OWFCLabel) lblCommand).setName("lblCommand");
		lblCommand_text = "Command:";

		com.obviro.common.layout.OWGridConstraints _lblCommandConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Column 2 is the 129-wide column, matching the label bounds x=5 (after column 1) and
		// width 129 in setGUIDefaults.
		_lblCommandConstraints.row = 2;
		_lblCommandConstraints.column = 2;
		_lblCommandConstraints.rowspan = 1;
		_lblCommandConstraints.colspan = 1;
		_lblCommandConstraints.fill = 4;
		_lblCommandConstraints.anchor = 108;
		_lblCommandConstraints.insets.top = 0;
		_lblCommandConstraints.insets.left = 0;
		_lblCommandConstraints.insets.bottom = 0;
		_lblCommandConstraints.insets.right = 0;
		_lblCommandConstraints.preferredHeight = 16;
		_lblCommandConstraints.preferredWidth = 38;
		add((com.obviro.common.widget.components.OWFCLabel) lblCommand, _lblCommandConstraints);
		// Add sub form: component = lblCommand
		setGUIDefaults();
		// setGUIDefaults, called just before this, must stay after all widgets are created,
		// because it dereferences and casts each widget field.
		post_onCreate();
	} // end method onCreate

	/**
	 * Copies the current text of each widget into its *_text field; setScreenData below does the
	 * reverse, so code can work on the strings and push them back.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		btnClear_text = btnClear.getText();
		txtName_text = txtName.getText();
		btnSelect_text = btnSelect.getText();
		lblCommand_text = lblCommand.getText();
	}

	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		btnClear.setText(btnClear_text);
		txtName.setText(txtName_text);
		btnSelect.setText(btnSelect_text);
		lblCommand.setText(lblCommand_text);
	}

	/**
	 * Walks the component tree depth first. A component that implements IOWRuntimeForm gets this
	 * form's controller and starts its own listeners, and its children are not searched further;
	 * any other Container is searched recursively. The cast assumes each such form is an
	 * OWFCParentPanel.
	 */
	private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof java.awt.Container) {
				initAllCompsListeners(((java.awt.Container) pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception {
		// Superclass listeners start before those of the nested sub-forms.
		super.initListeners();
		java.awt.Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	public void stopListeners() throws Exception {
		super.stopListeners();
		// Unlike initListeners, only direct children are checked, and each sub-form found gets the
		// controller again before its listeners stop.
		java.awt.Component[] _comps = this.getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	public Dimension getPreferredSize() {
		// Fixed size whatever the contents; the width equals the title panel width of 474.
		return new Dimension(474, 280);
	}

	public void btnClear_onAction(java.awt.event.ActionEvent pActionEvent) {
		// The busy flag is cleared in finally, so an exception from processTrigger still leaves
		// the controller not busy. Without a controller, handleTrigger failures are printed and
		// swallowed.
		Component _parentObj = (Component) pActionEvent.getSource();
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);
		try {
			if (this.getFormController() == null) {
				try {
					handleTrigger("clearTrigger");
				} catch (Exception _e) {
					System.out.println("Exception in handle trigger : clearTrigger");
					_e.printStackTrace();
				}
			}
			else {
				this.getFormController().processTrigger("clearTrigger", (Component) _parentObj);
			}
		} finally {
			if (this.getFormController() != null)
				this.getFormController().setBusy(false);
		}
	}

	public void btnSelect_onAction(java.awt.event.ActionEvent pActionEvent) {
		// Same flow as btnClear_onAction with "selectTrigger": busy is cleared in finally, and
		// without a controller, failures are printed and swallowed.
		Component _parentObj = (Component) pActionEvent.getSource();
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);
		try {
			if (this.getFormController() == null) {
				try {
					handleTrigger("selectTrigger");
				} catch (Exception _e) {
					System.out.println("Exception in handle trigger : selectTrigger");
					_e.printStackTrace();
				}
			}
			else {
				this.getFormController().processTrigger("selectTrigger", (Component) _parentObj);
			}
		} finally {
			if (this.getFormController() != null)
				this.getFormController().setBusy(false);
		}
	}

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		// Looks the component up by the name given with setName in onCreate, for example
		// "txtName"; an unknown name throws an Exception naming it.
		java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	} 
	// END getGUIPropertyValue
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		// An unknown component name throws before any property is written.
		java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	} 
	// END setGUIPropertyValue
	// Java execution on form controls w/ or w/o params
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
		// The component is found by name as in getGUIPropertyValue, and the single pParam is
		// passed to the invoked method.
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	} 
	// END callGUIMethod
	public Vector readModel(String pName) {
		// pName is ignored; every call returns a new empty Vector.
		Vector _retVec = new Vector();
		// No model to read from
		return _retVec;
	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object _obj = null;
	}
}
