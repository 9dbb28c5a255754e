/*
 * Builds and runs a form panel for a device-access correlation rule. It has two embedded panels,
 * an access-type data widget, user-name variable and regex fields, and a suppress-correlated
 * checkbox. onCreate builds the component tree on nested OWGridLayouts, then setGUIDefaults
 * applies bounds, colours, fonts and label text. getScreenData and setScreenData copy values
 * between the widgets and the inherited *_text and *_selected fields. Each lifecycle method runs
 * its pre_ hook, checkComponentInstancesForReferencePanel, its own work, then its post_ hook.
 * initListeners and stopListeners pass the form controller down to child runtime forms, and the
 * reflection helpers read, write or invoke members of a child found by name.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

public class DeviceAccessCorrelationPanelJAVAGUI extends DeviceAccessCorrelationPanelGENERIC {
	MouseEvent mouseEvent = null;
	/**
	 * Reference flag kept only for setReference and getReference; it starts false and nothing else
	 * in this class reads it.
	 */
	boolean isReference = false;

	/**
	 * Every constructor ends in onCreate, so the component tree exists as soon as construction
	 * returns.
	 */
	public DeviceAccessCorrelationPanelJAVAGUI() {
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			// The RuntimeException carries only the class name, so the cause shows up only in the
			// stack trace printed just before.
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public DeviceAccessCorrelationPanelJAVAGUI(String pId) {
		// The id reaches the superclass before onCreate runs, so the layout code sees a fully
		// initialised superclass.
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public DeviceAccessCorrelationPanelJAVAGUI(Hashtable pFormProps) {
		// The property table is handed to the superclass first, for the same reason as the id
		// constructor.
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Each call wraps the given work in a new OWFormThread; no thread is cached or reused.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new OWFormThread(pWork);
	}

	public int getFormType() {
		return 1;
	}

	/**
	 * The title is applied after the reference-panel check and before post_onShow, so a post hook
	 * can still replace it.
	 */
	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// Form1_title is set to the empty string in onCreate, so the title stays empty unless
		// something changes that field before the form is shown.
		setTitle(Form1_title);
		post_onShow();
	}

	public void onClose() {
		pre_onClose();
		// super.onClose runs before this form's own listener shutdown, and both run before
		// post_onClose.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		// Failures from stopListeners are printed and swallowed so that post_onClose still runs.
		try {
			this.stopListeners();
		} catch (Exception e) {
			e.printStackTrace();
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
		
		// Each controller call checks for null on its own, so a form without a controller skips
		// both busy calls and still reaches post_onActivate.
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);

		if (this.getFormController() != null)
			this.getFormController().setBusy(false);
		post_onActivate();
	}

	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit() {
		pre_onInit();
		// The superclass init runs between the pre hook and the reference-panel check, as in
		// onClose.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * Applies appearance and bounds to every component that onCreate built, so it must not run
	 * before them; onCreate calls it only after all components exist.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel) Panel3).setBorderTitle("");
		((OWPanel) Panel3).setBorderVisible(true);
		((OWPanel) Panel3).setPreferredSize(new Dimension(458, 245));
		((OWPanel) Panel3).setName("Panel3");
		((OWPanel) Panel3).setBounds(new Rectangle(15, 288, 458, 245));
		// The bounds just set, 458 by 245, match Panel3's own grid: columns 133 + 200 + 125 = 458
		// and rows 4 × 23 + 3 × 4 + 141 = 245. The x of 15 equals the left inset Panel3 gets in
		// onCreate.
		Panel3.setTabIndex(-1);
		OWThemeUtility.setForeground(Panel3, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Panel3, new javax.swing.plaf.ColorUIResource(-3355444));
		Panel3.setEnabled(true);
		Panel3.setAllowDrop(false);
		Panel3.setAllowDrag(false);
		Panel3.setVisible(true);
		Panel3.setOpaque(true);
		OWThemeUtility.setFont(Panel3, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((OWPanel) Panel10).setBorderTitle("");
		((OWPanel) Panel10).setBorderVisible(true);
		((OWPanel) Panel10).setPreferredSize(new Dimension(325, 23));
		((OWPanel) Panel10).setName("Panel10");
		((OWPanel) Panel10).setBounds(new Rectangle(133, 81, 325, 23));
		// Panel10's bounds come from Panel3's grid: x 133 is the width of the label column, the
		// width 325 = 200 + 125 because it spans columns 2 and 3, and y 81 = 3 × (23 + 4), the
		// start of row 7.
		Panel10.setTabIndex(-1);
		OWThemeUtility.setForeground(Panel10, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Panel10, new javax.swing.plaf.ColorUIResource(-3355444));
		Panel10.setEnabled(true);
		Panel10.setAllowDrop(false);
		Panel10.setAllowDrag(false);
		Panel10.setVisible(true);
		Panel10.setOpaque(true);
		OWThemeUtility.setFont(Panel10, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		// The label text is written directly here, while onCreate only filled
		// lblSuppressCorrelatedMessage_text; both hold the same string, so a later setScreenData
		// leaves the label unchanged.
		lblSuppressCorrelatedMessage.setText("(suppress alarm for trigger event)");
		((OWFCLabel) lblSuppressCorrelatedMessage).setHorizontalAlignment(2);
		((OWFCLabel) lblSuppressCorrelatedMessage).setVerticalAlignment(0);
		((OWFCLabel) lblSuppressCorrelatedMessage).setDisplayedMnemonic(0);
		((OWFCLabel) lblSuppressCorrelatedMessage).setHorizontalTextPosition(11);
		((OWFCLabel) lblSuppressCorrelatedMessage).setVerticalTextPosition(0);
		((OWFCLabel) lblSuppressCorrelatedMessage).setName("lblSuppressCorrelatedMessage");
		((OWFCLabel) lblSuppressCorrelatedMessage).setBounds(new Rectangle(50, 0, 275, 23));
		// Inside Panel10 the message label sits at x 50 with width 275, exactly the second of
		// Panel10's two grid columns.
		lblSuppressCorrelatedMessage.setTabIndex(-1);
		OWThemeUtility.setForeground(lblSuppressCorrelatedMessage, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblSuppressCorrelatedMessage, new javax.swing.plaf.ColorUIResource(-3355444));
		lblSuppressCorrelatedMessage.setEnabled(true);
		lblSuppressCorrelatedMessage.setAllowDrop(false);
		lblSuppressCorrelatedMessage.setAllowDrag(false);
		lblSuppressCorrelatedMessage.setVisible(true);
		lblSuppressCorrelatedMessage.setOpaque(false);
		OWThemeUtility.setFont(lblSuppressCorrelatedMessage, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((OWFCCheckBox) cbSuppressCorrelated).setName("cbSuppressCorrelated");
		((OWFCCheckBox) cbSuppressCorrelated).setBounds(new Rectangle(0, 0, 50, 23));
		// The checkbox has no caption text of its own, so the tooltip and the neighbouring message
		// label are the only text shown for it.
		cbSuppressCorrelated.setToolTipText("Alarm Only");
		// Input widgets get tab index 0, while containers and labels get -1.
		cbSuppressCorrelated.setTabIndex(0);
		OWThemeUtility.setForeground(cbSuppressCorrelated, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(cbSuppressCorrelated, new javax.swing.plaf.ColorUIResource(-3355444));
		cbSuppressCorrelated.setEnabled(true);
		cbSuppressCorrelated.setAllowDrop(false);
		cbSuppressCorrelated.setAllowDrag(false);
		cbSuppressCorrelated.setVisible(true);
		cbSuppressCorrelated.setOpaque(false);
		OWThemeUtility.setFont(cbSuppressCorrelated, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		// Resets the checkbox to unselected, the same as in onCreate; any earlier selection
		// survives only if setScreenData runs afterwards.
		cbSuppressCorrelated.setSelected(false);
		// Label4 sits at y 81 in row 7 of Panel3, level with Panel10, which holds the checkbox it
		// describes.
		Label4.setText("Suppress Correlated:");
		((OWFCLabel) Label4).setHorizontalAlignment(2);
		((OWFCLabel) Label4).setVerticalAlignment(0);
		((OWFCLabel) Label4).setDisplayedMnemonic(0);
		((OWFCLabel) Label4).setHorizontalTextPosition(11);
		((OWFCLabel) Label4).setVerticalTextPosition(0);
		((OWFCLabel) Label4).setName("Label4");
		((OWFCLabel) Label4).setBounds(new Rectangle(0, 81, 133, 23));
		Label4.setTabIndex(-1);
		OWThemeUtility.setForeground(Label4, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Label4, new javax.swing.plaf.ColorUIResource(-3355444));
		Label4.setEnabled(true);
		Label4.setAllowDrop(false);
		Label4.setAllowDrag(false);
		Label4.setVisible(true);
		Label4.setOpaque(false);
		OWThemeUtility.setFont(Label4, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((OWFCTextField) txtUserNameExpression).setSelectAllOnTab(false);
		((OWFCTextField) txtUserNameExpression).setSelectAllOnFocus(false);
		// The expression field sits at y 54 = 2 × (23 + 4), the start of row 5, and is cleared
		// again here.
		txtUserNameExpression.setText("");
		txtUserNameExpression.setEditable(true);
		((OWFCTextField) txtUserNameExpression).setName("txtUserNameExpression");
		((OWFCTextField) txtUserNameExpression).setBounds(new Rectangle(133, 54, 200, 23));
		txtUserNameExpression.setTabIndex(0);
		OWThemeUtility.setForeground(txtUserNameExpression, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(txtUserNameExpression, new javax.swing.plaf.ColorUIResource(-1));
		txtUserNameExpression.setEnabled(true);
		txtUserNameExpression.setAllowDrop(false);
		txtUserNameExpression.setAllowDrag(false);
		txtUserNameExpression.setVisible(true);
		txtUserNameExpression.setOpaque(true);
		OWThemeUtility.setFont(txtUserNameExpression, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((OWFCTextField) txtUserNameVariable).setSelectAllOnTab(false);
		((OWFCTextField) txtUserNameVariable).setSelectAllOnFocus(false);
		// The variable field sits at y 27 = 23 + 4, the start of row 3, next to Label2 at the same
		// height.
		txtUserNameVariable.setText("");
		txtUserNameVariable.setEditable(true);
		((OWFCTextField) txtUserNameVariable).setName("txtUserNameVariable");
		((OWFCTextField) txtUserNameVariable).setBounds(new Rectangle(133, 27, 200, 23));
		txtUserNameVariable.setTabIndex(0);
		OWThemeUtility.setForeground(txtUserNameVariable, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(txtUserNameVariable, new javax.swing.plaf.ColorUIResource(-1));
		txtUserNameVariable.setEnabled(true);
		txtUserNameVariable.setAllowDrop(false);
		txtUserNameVariable.setAllowDrag(false);
		txtUserNameVariable.setVisible(true);
		txtUserNameVariable.setOpaque(true);
		OWThemeUtility.setFont(txtUserNameVariable, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		// Label text and the *_text value from onCreate are kept identical so that getScreenData
		// and setScreenData round-trip without change.
		Label3.setText("UserName RegEx:");
		((OWFCLabel) Label3).setHorizontalAlignment(2);
		((OWFCLabel) Label3).setVerticalAlignment(0);
		((OWFCLabel) Label3).setDisplayedMnemonic(0);
		((OWFCLabel) Label3).setHorizontalTextPosition(11);
		((OWFCLabel) Label3).setVerticalTextPosition(0);
		((OWFCLabel) Label3).setName("Label3");
		((OWFCLabel) Label3).setBounds(new Rectangle(0, 54, 133, 23));
		Label3.setTabIndex(-1);
		OWThemeUtility.setForeground(Label3, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Label3, new javax.swing.plaf.ColorUIResource(-3355444));
		Label3.setEnabled(true);
		Label3.setAllowDrop(false);
		Label3.setAllowDrag(false);
		Label3.setVisible(true);
		Label3.setOpaque(false);
		OWThemeUtility.setFont(Label3, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		Label2.setText("UserName Variable:");
		((OWFCLabel) Label2).setHorizontalAlignment(2);
		((OWFCLabel) Label2).setVerticalAlignment(0);
		((OWFCLabel) Label2).setDisplayedMnemonic(0);
		((OWFCLabel) Label2).setHorizontalTextPosition(11);
		((OWFCLabel) Label2).setVerticalTextPosition(0);
		((OWFCLabel) Label2).setName("Label2");
		((OWFCLabel) Label2).setBounds(new Rectangle(0, 27, 133, 23));
		Label2.setTabIndex(-1);
		OWThemeUtility.setForeground(Label2, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Label2, new javax.swing.plaf.ColorUIResource(-3355444));
		Label2.setEnabled(true);
		Label2.setAllowDrop(false);
		Label2.setAllowDrag(false);
		Label2.setVisible(true);
		Label2.setOpaque(false);
		OWThemeUtility.setFont(Label2, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		expAccessType.setOnMouseClick("");
		expAccessType.setOnMouseDoubleClick("");
		expAccessType.setOnMousePopup("");
		expAccessType.setOnMouseClick("");
		expAccessType.setOnMouseDoubleClick("");
		expAccessType.setOnMousePopup("");
		((OWGDataWidget) expAccessType).setName("expAccessType");
		((OWGDataWidget) expAccessType).setBounds(new Rectangle(133, 0, 200, 23));
		expAccessType.setTabIndex(0);
		OWThemeUtility.setForeground(expAccessType, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(expAccessType, new javax.swing.plaf.ColorUIResource(-3355444));
		expAccessType.setEnabled(true);
		expAccessType.setAllowDrop(false);
		expAccessType.setAllowDrag(false);
		expAccessType.setVisible(true);
		expAccessType.setOpaque(true);
		OWThemeUtility.setFont(expAccessType, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		// The view type repeats the value set in onCreate, so both passes leave the data widget at
		// 7.
		expAccessType.setViewType(7);
		Label1.setText("Access Type:");
		((OWFCLabel) Label1).setHorizontalAlignment(2);
		((OWFCLabel) Label1).setVerticalAlignment(0);
		((OWFCLabel) Label1).setDisplayedMnemonic(0);
		((OWFCLabel) Label1).setHorizontalTextPosition(11);
		((OWFCLabel) Label1).setVerticalTextPosition(0);
		((OWFCLabel) Label1).setName("Label1");
		((OWFCLabel) Label1).setBounds(new Rectangle(0, 0, 133, 23));
		Label1.setTabIndex(-1);
		OWThemeUtility.setForeground(Label1, new javax.swing.plaf.ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Label1, new javax.swing.plaf.ColorUIResource(-3355444));
		Label1.setEnabled(true);
		Label1.setAllowDrop(false);
		Label1.setAllowDrag(false);
		Label1.setVisible(true);
		Label1.setOpaque(false);
		OWThemeUtility.setFont(Label1, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setPreferredSize(new Dimension(468, 25));
		((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setName("optionsRefPanel");
		((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setBounds(new Rectangle(10, 255, 468, 25));
		optionsRefPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(optionsRefPanel, new javax.swing.plaf.ColorUIResource(-13421773));
		OWThemeUtility.setBackground(optionsRefPanel, new javax.swing.plaf.ColorUIResource(-3355444));
		optionsRefPanel.setEnabled(true);
		optionsRefPanel.setAllowDrop(false);
		optionsRefPanel.setAllowDrag(false);
		optionsRefPanel.setVisible(true);
		optionsRefPanel.setOpaque(true);
		OWThemeUtility.setFont(optionsRefPanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setPreferredSize(new Dimension(488, 245));
		((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setName("RefPanel1");
		((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setBounds(new Rectangle(0, 0, 488, 245));
		RefPanel1.setTabIndex(-1);
		OWThemeUtility.setForeground(RefPanel1, new javax.swing.plaf.ColorUIResource(-13421773));
		OWThemeUtility.setBackground(RefPanel1, new javax.swing.plaf.ColorUIResource(-3223858));
		RefPanel1.setEnabled(true);
		RefPanel1.setAllowDrop(false);
		RefPanel1.setAllowDrag(false);
		RefPanel1.setVisible(true);
		RefPanel1.setOpaque(true);
		OWThemeUtility.setFont(RefPanel1, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		// The post hook runs after every default above, so whatever it sets wins over them.
		post_setGUIDefaults();
	}

	public void onCreate() {
		// The superclass creation step runs first; the style models given to expAccessType further
		// down are inherited fields read after it.
		super.onCreate();

		// Clearing existing children first means a repeated onCreate rebuilds the tree instead of
		// adding a second copy of every component.
		removeAll();
		// Size comes from the superclass form dimensions, while getPreferredSize below reports a
		// fixed 488 by 532.
		setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout layout = new OWGridLayout();

		// The outer grid has four rows (244, 35, 8, 244) and one 488 column. RefPanel1 goes in row
		// 1, optionsRefPanel in row 2, Panel3 in row 4, and no component is placed in row 3.
		layout.addRow(new Double("244"), true);
		layout.addRow(new Double("35"), false);
		layout.addRow(new Double("8"), false);
		layout.addRow(new Double("244"), true);
		layout.addColumn(new Double("488"), true);
		this.setLayout(layout);

		setAllowDrag(false);
		setAllowDrop(false);

		// Theme failures are printed and ignored so construction continues with the default
		// background.
		try {
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-3223858));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The form is named and its title field cleared here; onShow later passes Form1_title to
		// setTitle.
		setName("Form1");
		Form1_title = "";

		Panel3 = new OWPanel();
		((OWPanel) Panel3).setName("Panel3");
		OWGridConstraints constraints = new OWGridConstraints();
		// Row and column numbers are 1-based, so row 4 is the last outer row, the 244-high one
		// below the 8-high spacer.
		constraints.row = 4;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		// The left and right insets of 15 narrow Panel3 from 488 to 458, the width setGUIDefaults
		// gives it.
		constraints.insets.left = 15;
		constraints.insets.bottom = 0;
		constraints.insets.right = 15;
		constraints.preferredHeight = 250;
		constraints.preferredWidth = 400;

		layout = new OWGridLayout();

		// Panel3's grid alternates 23-high content rows with 4-high gaps. Labels and inputs sit
		// only in rows 1, 3, 5 and 7, and the final 141 row takes the remaining height.
		layout.addRow(new Double("23"), false);
		layout.addRow(new Double("4"), false);
		layout.addRow(new Double("23"), false);
		layout.addRow(new Double("4"), false);
		layout.addRow(new Double("23"), false);
		layout.addRow(new Double("4"), false);
		layout.addRow(new Double("23"), false);
		layout.addRow(new Double("141"), true);
		// Three columns: 133 for labels, 200 for inputs, and 125 that only Panel10 reaches by
		// spanning into it.
		layout.addColumn(new Double("133"), false);
		layout.addColumn(new Double("200"), false);
		layout.addColumn(new Double("125"), true);
		((OWPanel) Panel3).setLayout(layout);
		add((OWPanel) Panel3, constraints);

		Panel10 = new OWPanel();
		((OWPanel) Panel10).setName("Panel10");
		constraints = new OWGridConstraints();
		// Panel10 takes row 7 and spans columns 2 and 3, so the checkbox and its message use the
		// input column plus the spare column.
		constraints.row = 7;
		constraints.column = 2;
		constraints.rowspan = 1;
		constraints.colspan = 2;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 250;
		constraints.preferredWidth = 400;

		layout = new OWGridLayout();

		// Panel10's single row is split into a 50 column for the checkbox and a 275 column for its
		// message.
		layout.addRow(new Double("23"), true);
		layout.addColumn(new Double("50"), false);
		layout.addColumn(new Double("275"), true);
		((OWPanel) Panel10).setLayout(layout);
		((OWPanel) Panel3).add((OWPanel) Panel10, constraints);

		lblSuppressCorrelatedMessage = new OWFCLabel();
		((OWFCLabel) lblSuppressCorrelatedMessage).setName("lblSuppressCorrelatedMessage");
		// Only the text field is set here; setGUIDefaults, called at the end of onCreate, writes
		// the same string onto the label.
		lblSuppressCorrelatedMessage_text = "(suppress alarm for trigger event)";
		constraints = new OWGridConstraints();
		constraints.row = 1;
		constraints.column = 2;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 16;
		constraints.preferredWidth = 38;
		((OWPanel) Panel10).add((OWFCLabel) lblSuppressCorrelatedMessage, constraints);

		cbSuppressCorrelated = new OWFCCheckBox();
		((OWFCCheckBox) cbSuppressCorrelated).setName("cbSuppressCorrelated");
		// The checkbox starts unselected and with empty text; getScreenData copies both values
		// back into inherited fields.
		cbSuppressCorrelated.setSelected(false);
		cbSuppressCorrelated.setText("");
		cbSuppressCorrelated.setMnemonic(0);
		cbSuppressCorrelated.setActionCommand("CheckBox2");
		cbSuppressCorrelated.setRolloverEnabled(false);
		cbSuppressCorrelated.setHorizontalAlignment(2);
		cbSuppressCorrelated.setHorizontalTextPosition(11);
		cbSuppressCorrelated.setVerticalAlignment(0);
		cbSuppressCorrelated.setVerticalTextPosition(0);
		constraints = new OWGridConstraints();
		constraints.row = 1;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 24;
		constraints.preferredWidth = 83;
		((OWPanel) Panel10).add((OWFCCheckBox) cbSuppressCorrelated, constraints);

		// Label4 is added to Panel3, not Panel10, so it lines up with the other labels in column
		// 1.
		Label4 = new OWFCLabel();
		((OWFCLabel) Label4).setName("Label4");
		Label4_text = "Suppress Correlated:";
		constraints = new OWGridConstraints();
		constraints.row = 7;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 16;
		constraints.preferredWidth = 38;
		((OWPanel) Panel3).add((OWFCLabel) Label4, constraints);

		txtUserNameExpression = new OWFCTextField();
		((OWFCTextField) txtUserNameExpression).setName("txtUserNameExpression");
		((OWFCTextField) txtUserNameExpression).setSelectAllOnTab(false);
		((OWFCTextField) txtUserNameExpression).setSelectAllOnFocus(false);
		txtUserNameExpression.setText("");
		txtUserNameExpression.setEditable(true);
		// Empty starting text in both the widget and its field keeps getScreenData and
		// setScreenData consistent before the user types anything.
		txtUserNameExpression_text = "";
		constraints = new OWGridConstraints();
		constraints.row = 5;
		constraints.column = 2;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 20;
		constraints.preferredWidth = 4;
		((OWPanel) Panel3).add((OWFCTextField) txtUserNameExpression, constraints);

		txtUserNameVariable = new OWFCTextField();
		((OWFCTextField) txtUserNameVariable).setName("txtUserNameVariable");
		((OWFCTextField) txtUserNameVariable).setSelectAllOnTab(false);
		((OWFCTextField) txtUserNameVariable).setSelectAllOnFocus(false);
		txtUserNameVariable.setText("");
		txtUserNameVariable.setEditable(true);
		// Same empty start as the expression field, one row higher in row 3.
		txtUserNameVariable_text = "";
		constraints = new OWGridConstraints();
		constraints.row = 3;
		constraints.column = 2;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 20;
		constraints.preferredWidth = 4;
		((OWPanel) Panel3).add((OWFCTextField) txtUserNameVariable, constraints);

		Label3 = new OWFCLabel();
		((OWFCLabel) Label3).setName("Label3");
		Label3_text = "UserName RegEx:";
		constraints = new OWGridConstraints();
		constraints.row = 5;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 16;
		constraints.preferredWidth = 38;
		((OWPanel) Panel3).add((OWFCLabel) Label3, constraints);

		Label2 = new OWFCLabel();
		((OWFCLabel) Label2).setName("Label2");
		Label2_text = "UserName Variable:";
		constraints = new OWGridConstraints();
		constraints.row = 3;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 16;
		constraints.preferredWidth = 38;
		((OWPanel) Panel3).add((OWFCLabel) Label2, constraints);

		// expAccessType sits in row 1, column 2 of Panel3, in the input column next to Label1.
		expAccessType = new OWGDataWidget();
		((OWGDataWidget) expAccessType).setName("expAccessType");
		expAccessType.setFloatable(true);
		expAccessType.setSort(0);
		expAccessType.setClip(0);
		expAccessType.setLines(0);
		expAccessType.setAutoResizeMode(0);
		expAccessType.setSelectionMode(0);
		expAccessType.setCellHeightSpacing(7);
		expAccessType.setCellWidthSpacing(1);
		expAccessType.setRowSelectionAllowed(true);
		expAccessType.setColSelectionAllowed(false);
		expAccessType.setViewCount(7);
		expAccessType.setOrientation(0);
		expAccessType.setStretch(0);
		expAccessType.setAutoToolTipPolicy(0);
		expAccessType.setVerticalAlignment(1);
		expAccessType.setHorizontalAlignment(2);
		expAccessType.setScrollToRow(-1);
		expAccessType.setSelectionBackground(new Color(-3355393));
		expAccessType.setSelectionForeground(new Color(-16777216));
		expAccessType.setLinesColor(new Color(-6710887));
		// The cell, column-header and row-header models are inherited fields given to the widget
		// as they stand after super.onCreate.
		expAccessType.setModel(expAccessTypeStyleModel);
		expAccessType.setColumnHeaderModel(expAccessTypeColHeaderStyleModel);
		expAccessType.setRowHeaderModel(expAccessTypeRowHeaderStyleModel);
		expAccessType.setAutoRefresh(true);
		expAccessType.setViewType(7);
		constraints = new OWGridConstraints();
		constraints.row = 1;
		constraints.column = 2;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 25;
		constraints.preferredWidth = 31;
		((OWPanel) Panel3).add((OWGDataWidget) expAccessType, constraints);

		Label1 = new OWFCLabel();
		((OWFCLabel) Label1).setName("Label1");
		Label1_text = "Access Type:";
		constraints = new OWGridConstraints();
		constraints.row = 1;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 16;
		constraints.preferredWidth = 38;
		((OWPanel) Panel3).add((OWFCLabel) Label1, constraints);

		optionsRefPanel = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setName("optionsRefPanel");
		// optionsRefPanel fills outer row 2 with insets of 10 on the top, left and right, and none
		// below.
		constraints = new OWGridConstraints();
		constraints.row = 2;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 10;
		constraints.insets.left = 10;
		constraints.insets.bottom = 0;
		constraints.insets.right = 10;
		constraints.preferredHeight = 42;
		constraints.preferredWidth = 150;
		add((RCTitleBorderPanelJAVAGUI) optionsRefPanel, constraints);

		// RefPanel1 is another form panel type embedded as a child; initListeners below reaches it
		// through the component tree if it implements IOWRuntimeForm.
		RefPanel1 = new NotificationSimpleFilterCriteriaPanelJAVAGUI();
		((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setName("RefPanel1");
		constraints = new OWGridConstraints();
		constraints.row = 1;
		constraints.column = 1;
		constraints.rowspan = 1;
		constraints.colspan = 1;
		constraints.fill = 4;
		constraints.anchor = 108;
		constraints.insets.top = 0;
		constraints.insets.left = 0;
		constraints.insets.bottom = 0;
		constraints.insets.right = 0;
		constraints.preferredHeight = 150;
		constraints.preferredWidth = 150;
		add((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1, constraints);

		// Defaults are applied only after every component field above has been assigned, because
		// setGUIDefaults dereferences each of them; post_onCreate runs last.
		setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Copies widget state into the inherited fields, the reverse of setScreenData. expAccessType
	 * and the embedded panels are not part of this copy.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		lblSuppressCorrelatedMessage_text = lblSuppressCorrelatedMessage.getText();
		cbSuppressCorrelated_selected = cbSuppressCorrelated.isSelected();
		cbSuppressCorrelated_text = cbSuppressCorrelated.getText();
		Label4_text = Label4.getText();
		txtUserNameExpression_text = txtUserNameExpression.getText();
		txtUserNameVariable_text = txtUserNameVariable.getText();
		Label3_text = Label3.getText();
		Label2_text = Label2.getText();
		Label1_text = Label1.getText();
	}

	/**
	 * Pushes the inherited fields back onto the widgets in the same set and order that
	 * getScreenData reads.
	 */
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		lblSuppressCorrelatedMessage.setText(lblSuppressCorrelatedMessage_text);
		cbSuppressCorrelated.setSelected(cbSuppressCorrelated_selected);
		cbSuppressCorrelated.setText(cbSuppressCorrelated_text);
		Label4.setText(Label4_text);
		txtUserNameExpression.setText(txtUserNameExpression_text);
		txtUserNameVariable.setText(txtUserNameVariable_text);
		Label3.setText(Label3_text);
		Label2.setText(Label2_text);
		Label1.setText(Label1_text);
	}

	/**
	 * Walks the component tree depth-first. A child that implements IOWRuntimeForm gets this
	 * form's controller and its own initListeners, and the walk does not go inside it. Any other
	 * Container is searched recursively, for example Panel3 and then Panel10. The cast requires
	 * every IOWRuntimeForm met here to also be an OWFCParentPanel.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception {
		// The superclass listeners start before any child form's, so child setup runs with this
		// form already initialised.
		super.initListeners();
		Component[] comps = this.getComponents();
		initAllCompsListeners(comps);
	}

	public void setReference(boolean pIsReference) {
		this.isReference = pIsReference;
	}

	public boolean getReference() {
		return this.isReference;
	}

	/**
	 * Stops the superclass listeners, then gives each direct child that implements IOWRuntimeForm
	 * the controller and stops its listeners. Unlike initListeners it looks at direct children
	 * only and does not search inside plain containers.
	 */
	public void stopListeners() throws Exception {
		super.stopListeners();
		Component[] comps = this.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Returns a fixed 488 by 532: 488 is the outer grid's single column, and the height does not
	 * depend on the components.
	 */
	public java.awt.Dimension getPreferredSize() {
		return new java.awt.Dimension(488, 532);
	}

	/**
	 * The component is found by the name given with setName, such as "txtUserNameVariable". An
	 * unknown name throws an Exception naming it, before any property is read.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	/**
	 * Same name lookup and failure as getGUIPropertyValue; the value is written only after the
	 * component is found.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Same name lookup and failure, then invokes the named method on the found component with the
	 * single parameter and returns its result.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}

	/**
	 * Returns a new empty Vector on every call, whatever name is passed.
	 */
	public Vector readModel(String pName) {
		return new Vector();
	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object obj = null;
	}
}
