/*
 * Builds a fixed-size panel with a title strip, a validated IP address field, a port spinner
 * limited to 0..1000, a community text field preset to "public" and a proxy checkbox, each with a
 * label on its left. Every constructor runs onCreate, which creates the children on a grid and
 * then calls setGUIDefaults to apply names, bounds, colours, fonts and default values.
 * getScreenData and setScreenData copy values between the widgets and the inherited *_text,
 * *_value and *_selected fields, and those fields are the state other code reads and writes. The
 * lifecycle methods wrap each phase in pre_ and post_ hooks plus a reference-panel check.
 * initListeners and stopListeners pass the form controller to nested forms. The reflection helpers
 * reach any child by the name it was given with setName.
 */
package com.obviro.assure.northbound;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCIPTextField;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCSpinner;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Concrete Swing form over the generic panel; the component fields and the *_text mirrors it fills
 * are inherited from SNMPNorthboundActionPanelGENERIC.
 */
public class SNMPNorthboundActionPanelJAVAGUI extends SNMPNorthboundActionPanelGENERIC {

	MouseEvent mouseEvent = null;

	/**
	 * Plain flag, only written by setReference and read by getReference here; nothing in this
	 * class changes its behaviour based on it.
	 */
	boolean isReference = false;

	// >>Panel constructors
	public SNMPNorthboundActionPanelJAVAGUI() {
		super();
		// Any failure while building the children is printed and then rethrown as an unchecked
		// RuntimeException carrying the class name, so a half-built form is never returned to the
		// caller.
		try {
			onCreate();
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Same construction path as the no-arg constructor, but the id is handed to the parent before
	 * onCreate runs.
	 */
	public SNMPNorthboundActionPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Form properties go to the parent first, so onCreate can already see whatever the parent
	 * derived from them, such as getFormWidth and getFormHeight.
	 */
	public SNMPNorthboundActionPanelJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/**
	 * Each call returns a new OWFormThread wrapping the given work; no thread is cached or reused
	 * by this panel.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new OWFormThread(pWork);
	}

	/**
	 * Fixed form type constant reported to the runtime; the value does not depend on panel state.
	 */
	public int getFormType() {
		return 1;
	}

	public void onShow() {
		pre_onShow();

		// The reference-panel check runs before the title is applied, so the title is set from
		// Form1_title as onCreate left it unless other code changed the field in between.
		this.checkComponentInstancesForReferencePanel(this,"onShow");
		this.setTitle(Form1_title);

		post_onShow();
	}

	public void onClose() {
		pre_onClose();

		// The parent's close logic runs before the reference check and before listeners are
		// stopped here.
		super.onClose();
		this.checkComponentInstancesForReferencePanel(this,"onClose");

		// A failure while stopping listeners is only printed, so post_onClose still runs and the
		// close completes.
		try {
			this.stopListeners();
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}

		post_onClose();
	}

	public void onVisible() {
		pre_onVisible();

		this.checkComponentInstancesForReferencePanel(this,"onVisible");

		post_onVisible();
	}

	public void onActivate() {
		pre_onActivate();

		this.checkComponentInstancesForReferencePanel(this,"onActivate");
		// The busy flag is raised and lowered around an empty section, and each toggle is skipped
		// when no form controller is attached.
		if (this.getFormController() != null) this.getFormController().setBusy(true);

		if (this.getFormController() != null) this.getFormController().setBusy(false);

		post_onActivate();
	}

	public void onDeactivate() {
		pre_onDeactivate();

		this.checkComponentInstancesForReferencePanel(this,"onDeactivate");

		post_onDeactivate();
	}

	// >>Initializers
	public void onInit() {
		pre_onInit();
		// pre_onInit runs before the parent's initialisation and post_onInit runs after it and
		// after the reference check.
		super.onInit();

		this.checkComponentInstancesForReferencePanel(this,"onInit");

		post_onInit();
	}

	// >>Panel GUI defaults setup
	public void setGUIDefaults() {
		// Reapplies every widget's look and its default value; calling it after onCreate resets
		// widget text and selection, but it does not touch the *_text fields, so getScreenData is
		// needed to resync them.
		pre_setGUIDefaults();
		this.checkComponentInstancesForReferencePanel(this,"setGUIDefaults");

		
		// >>Component: cbProxy
		((OWFCCheckBox)cbProxy).setName("cbProxy"); // NOI18N
		((OWFCCheckBox)cbProxy).setBounds(new Rectangle(134, 104, 250, 23)); // NOI18N
		cbProxy.setTabIndex(0); // NOI18N
		com.obviro.common.guiutil.OWThemeUtility.setForeground(cbProxy, new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(cbProxy, new javax.swing.plaf.ColorUIResource(-3355444));
		cbProxy.setEnabled(true);
		cbProxy.setAllowDrop(false);
		cbProxy.setAllowDrag(false);
		cbProxy.setVisible(true);
		cbProxy.setOpaque(false);
 
		com.obviro.common.guiutil.OWThemeUtility.setFont(cbProxy, new java.awt.Font("Dialog.bold", Font.BOLD, 12));
		// Leaves the proxy checkbox cleared on every defaults pass, whatever the user had selected
		// before.
		cbProxy.setSelected(false); // NOI18N
		// <<Component: cbProxy

		// >>Component: lblProxy
		lblProxy.setText("Send as proxy:"); // NOI18N
		((OWFCLabel)lblProxy).setHorizontalAlignment(javax.swing.JLabel.LEFT); // NOI18N
		((OWFCLabel)lblProxy).setVerticalAlignment(javax.swing.JLabel.CENTER); // NOI18N
		((OWFCLabel)lblProxy).setDisplayedMnemonic(0); // NOI18N
		((OWFCLabel)lblProxy).setHorizontalTextPosition(javax.swing.JLabel.TRAILING); // NOI18N
		((OWFCLabel)lblProxy).setVerticalTextPosition(javax.swing.JLabel.CENTER); // NOI18N
		((OWFCLabel)lblProxy).setName("lblProxy"); // NOI18N
		((OWFCLabel)lblProxy).setBounds(new Rectangle(5, 104, 129, 23)); // NOI18N
		lblProxy.setTabIndex(-1); // NOI18N
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblProxy, new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblProxy, new javax.swing.plaf.ColorUIResource(-3355444));
		lblProxy.setEnabled(true);
		lblProxy.setAllowDrop(false);
		lblProxy.setAllowDrag(false);
		lblProxy.setVisible(true);
		lblProxy.setOpaque(false);
 
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblProxy, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
		// <<Component: lblProxy

		
		// >>Component: titlePnl
		((RCTitleBorderPanelJAVAGUI)titlePnl).setPreferredSize(new Dimension(474, 23)); // NOI18N
		((RCTitleBorderPanelJAVAGUI)titlePnl).setName("titlePnl"); // NOI18N
		((RCTitleBorderPanelJAVAGUI)titlePnl).setBounds(new Rectangle(0, 0, 474, 23)); // NOI18N
		titlePnl.setTabIndex(-1); // NOI18N
		com.obviro.common.guiutil.OWThemeUtility.setForeground(titlePnl, new javax.swing.plaf.ColorUIResource(-13421773));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(titlePnl, new javax.swing.plaf.ColorUIResource(-3355444));
		titlePnl.setEnabled(true);
		titlePnl.setAllowDrop(false);
		titlePnl.setAllowDrag(false);
		titlePnl.setVisible(true);
		titlePnl.setOpaque(true);
 
		com.obviro.common.guiutil.OWThemeUtility.setFont(titlePnl, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
		// <<Component: titlePnl

		
		// >>Component: txtComm
		((OWFCTextField)txtComm).setSelectAllOnTab(false); // NOI18N
		((OWFCTextField)txtComm).setSelectAllOnFocus(false); // NOI18N
		// Resets the community field to "public" each time defaults are applied, matching the
		// value onCreate stores in txtComm_text.
		txtComm.setText("public"); // NOI18N
		txtComm.setEditable(true); // NOI18N
		((OWFCTextField)txtComm).setName("txtComm"); // NOI18N
		((OWFCTextField)txtComm).setBounds(new Rectangle(134, 77, 250, 23)); // NOI18N		
		txtComm.setTabIndex(0); // NOI18N
		com.obviro.common.guiutil.OWThemeUtility.setForeground(txtComm, new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(txtComm, new javax.swing.plaf.ColorUIResource(-1));
		txtComm.setEnabled(true);
		txtComm.setAllowDrop(false);
		txtComm.setAllowDrag(false);
		txtComm.setVisible(true);
		txtComm.setOpaque(true);
 
		com.obviro.common.guiutil.OWThemeUtility.setFont(txtComm, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
		// <<Component: txtComm

		
		// >>Component: spPort
		((OWFCSpinner)spPort).setName("spPort"); // NOI18N
		((OWFCSpinner)spPort).setBounds(new Rectangle(134, 50, 250, 23)); // NOI18N
		// The tooltip repeats the 0..1000 range that onCreate sets as the spinner's minimum and
		// maximum.
		spPort.setToolTipText("0..1000"); // NOI18N
		spPort.setTabIndex(0); // NOI18N
		com.obviro.common.guiutil.OWThemeUtility.setForeground(spPort, new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(spPort, new javax.swing.plaf.ColorUIResource(-3223858));
		spPort.setEnabled(true);
		spPort.setAllowDrop(false);
		spPort.setAllowDrag(false);
		spPort.setVisible(true);
		spPort.setOpaque(false);
 
		com.obviro.common.guiutil.OWThemeUtility.setFont(spPort, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
		// <<Component: spPort

		// >>Component: ipDest
		try {
			// Validation options are set inside their own try, so an error here is printed and the
			// remaining setup of ipDest still runs.
			ipDest.setAllowFirstOctetZero(false);
			ipDest.setValidate(true);
			ipDest.setAllowWildCard(false);
		} catch(Exception _e) {_e.printStackTrace(); }
		((OWFCIPTextField)ipDest).setSelectAllOnTab(false); // NOI18N
		((OWFCIPTextField)ipDest).setSelectAllOnFocus(false); // NOI18N
		// Clears the address on each defaults pass; ipDest_text keeps its previous value until
		// getScreenData reads the widget again.
		ipDest.setText(""); // NOI18N
		ipDest.setEditable(true); // NOI18N
		((OWFCIPTextField)ipDest).setName("ipDest"); // NOI18N
		((OWFCIPTextField)ipDest).setBounds(new Rectangle(134, 23, 250, 23)); // NOI18N
		ipDest.setTabIndex(0); // NOI18N
		com.obviro.common.guiutil.OWThemeUtility.setForeground(ipDest, new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(ipDest, new javax.swing.plaf.ColorUIResource(-1));
		ipDest.setEnabled(true);
		ipDest.setAllowDrop(false);
		ipDest.setAllowDrag(false);
		ipDest.setVisible(true);
		ipDest.setOpaque(true);
 
		com.obviro.common.guiutil.OWThemeUtility.setFont(ipDest, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
		// <<Component: ipDest

		
		// >>Component: lblComm
		lblComm.setText("Community String:"); // NOI18N
		((OWFCLabel)lblComm).setHorizontalAlignment(javax.swing.JLabel.LEFT); // NOI18N
		((OWFCLabel)lblComm).setVerticalAlignment(javax.swing.JLabel.CENTER); // NOI18N
		((OWFCLabel)lblComm).setDisplayedMnemonic(0); // NOI18N
		((OWFCLabel)lblComm).setHorizontalTextPosition(javax.swing.JLabel.TRAILING); // NOI18N
		((OWFCLabel)lblComm).setVerticalTextPosition(javax.swing.JLabel.CENTER); // NOI18N
		((OWFCLabel)lblComm).setName("lblComm"); // NOI18N
		((OWFCLabel)lblComm).setBounds(new Rectangle(5, 77, 129, 23)); // NOI18N
		lblComm.setTabIndex(-1); // NOI18N
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblComm, new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblComm, new javax.swing.plaf.ColorUIResource(-3355444));
		lblComm.setEnabled(true);
		lblComm.setAllowDrop(false);
		lblComm.setAllowDrag(false);
		lblComm.setVisible(true);
		lblComm.setOpaque(false);
 
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblComm, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
		// <<Component: lblComm

		
		// >>Component: lblDest
		lblDest.setText("Destination Address:"); // NOI18N
		((OWFCLabel)lblDest).setHorizontalAlignment(javax.swing.JLabel.LEFT); // NOI18N
		((OWFCLabel)lblDest).setVerticalAlignment(javax.swing.JLabel.CENTER); // NOI18N
		((OWFCLabel)lblDest).setDisplayedMnemonic(0); // NOI18N
		((OWFCLabel)lblDest).setHorizontalTextPosition(javax.swing.JLabel.TRAILING); // NOI18N
		((OWFCLabel)lblDest).setVerticalTextPosition(javax.swing.JLabel.CENTER); // NOI18N
		((OWFCLabel)lblDest).setName("lblDest"); // NOI18N
		((OWFCLabel)lblDest).setBounds(new Rectangle(5, 23, 129, 23)); // NOI18N
		lblDest.setTabIndex(-1); // NOI18N
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblDest, new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblDest, new javax.swing.plaf.ColorUIResource(-3355444));
		lblDest.setEnabled(true);
		lblDest.setAllowDrop(false);
		lblDest.setAllowDrag(false);
		lblDest.setVisible(true);
		lblDest.setOpaque(false);
 
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblDest, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
		// <<Component: lblDest

		
		// >>Component: lblPort
		lblPort.setText("Destination Port:"); // NOI18N
		((OWFCLabel)lblPort).setHorizontalAlignment(javax.swing.JLabel.LEFT); // NOI18N
		((OWFCLabel)lblPort).setVerticalAlignment(javax.swing.JLabel.CENTER); // NOI18N
		((OWFCLabel)lblPort).setDisplayedMnemonic(0); // NOI18N
		((OWFCLabel)lblPort).setHorizontalTextPosition(javax.swing.JLabel.TRAILING); // NOI18N
		((OWFCLabel)lblPort).setVerticalTextPosition(javax.swing.JLabel.CENTER); // NOI18N
		((OWFCLabel)lblPort).setName("lblPort"); // NOI18N
		((OWFCLabel)lblPort).setBounds(new Rectangle(5, 50, 129, 23)); // NOI18N
		lblPort.setTabIndex(-1); // NOI18N
		com.obviro.common.guiutil.OWThemeUtility.setForeground(lblPort, new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(lblPort, new javax.swing.plaf.ColorUIResource(-3355444));
		lblPort.setEnabled(true);
		lblPort.setAllowDrop(false);
		lblPort.setAllowDrag(false);
		lblPort.setVisible(true);
		lblPort.setOpaque(false);
 
		com.obviro.common.guiutil.OWThemeUtility.setFont(lblPort, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
		// <<Component: lblPort

				
		post_setGUIDefaults();
	}

	// >>Panel GUI onCreate()
	public void onCreate() {
		super.onCreate();
		// Removing existing children first means a repeated onCreate rebuilds the form rather than
		// adding a second copy of each widget.
		removeAll();
		// Size comes from the parent's form width and height, while getPreferredSize separately
		// reports a fixed 474 by 280.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout _layout = new OWGridLayout();
		// Row heights, read from the top and counted from 1, are: title 23, address 23, gap 4,
		// port 23, gap 4, community 23, gap 4, proxy 23, then a final 32. The y positions used in
		// setGUIDefaults (0, 23, 50, 77, 104) follow from summing these.
		_layout.addRow(new Double(23), false);
		_layout.addRow(new Double(23), false);
		_layout.addRow(new Double(4), false);
   		_layout.addRow(new Double(23), false);
		_layout.addRow(new Double(4), false);
   		_layout.addRow(new Double(23), false);
		_layout.addRow(new Double(4), false);
   		_layout.addRow(new Double(23), false);
		// The last row is the only one added with true; every other row and column is added with
		// false.
		_layout.addRow(new Double(32), true);
   		// Columns 5, 129, 250 and 92 hold a margin, the labels, the input widgets and a right-hand
   		// strip; together they sum to 476 for the title panel's span of 4.
   		_layout.addColumn(new Double(5), false);
		_layout.addColumn(new Double(129), false);
		_layout.addColumn(new Double(250), false);
		_layout.addColumn(new Double(92), false);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		
		// Theme errors are printed and skipped, so the panel is still built without its background
		// colour.
		try {
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-3223858));
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}
		
		// The form and every child are given names here because getGUIPropertyValue,
		// setGUIPropertyValue and callGUIMethod find components by these exact strings.
		this.setName("Form1"); // NOI18N
		Form1_title = ""; // NOI18N

		// >>Component: CheckBox
		cbProxy = new OWFCCheckBox();
		((OWFCCheckBox)cbProxy).setName("cbProxy"); // NOI18N
		cbProxy.setSelected(false); // NOI18N
		cbProxy.setText(""); // NOI18N
		cbProxy.setMnemonic(0); // NOI18N
		cbProxy.setActionCommand("CheckBox"); // NOI18N
		cbProxy.setRolloverEnabled(false); // NOI18N
		cbProxy.setHorizontalAlignment(javax.swing.JCheckBox.LEFT); // NOI18N
		cbProxy.setHorizontalTextPosition(javax.swing.JCheckBox.TRAILING); // NOI18N
		cbProxy.setVerticalAlignment(javax.swing.JCheckBox.CENTER); // NOI18N
		cbProxy.setVerticalTextPosition(javax.swing.JCheckBox.CENTER); // NOI18N

		// Row 8, column 3 puts the checkbox beside lblProxy in column 2 on the same row.
		OWGridConstraints  _cbProxyConstraints = new OWGridConstraints();
		_cbProxyConstraints.row = 8;
		_cbProxyConstraints.column = 3;
		_cbProxyConstraints.rowspan = 1;
		_cbProxyConstraints.colspan = 1;
		_cbProxyConstraints.fill = 4;
		_cbProxyConstraints.anchor = 108;
		_cbProxyConstraints.insets.top = 0;
		_cbProxyConstraints.insets.left = 0;
		_cbProxyConstraints.insets.bottom = 0;
		_cbProxyConstraints.insets.right = 0;
		_cbProxyConstraints.preferredHeight = 24;
		_cbProxyConstraints.preferredWidth = 83;
		this.add((OWFCCheckBox)cbProxy, _cbProxyConstraints);
		// <<Component: CheckBox

		// >>Component: Label
		lblProxy = new OWFCLabel();
		((OWFCLabel)lblProxy).setName("lblProxy"); // NOI18N
		// Only the mirror field is set here; the label widget's own text is applied later by
		// setGUIDefaults and again whenever setScreenData runs.
		lblProxy_text = "Send as proxy:"; // NOI18N

		OWGridConstraints  _lblProxyConstraints = new OWGridConstraints();
		_lblProxyConstraints.row = 8;
		_lblProxyConstraints.column = 2;
		_lblProxyConstraints.rowspan = 1;
		_lblProxyConstraints.colspan = 1;
		_lblProxyConstraints.fill = 4;
		_lblProxyConstraints.anchor = 108;
		_lblProxyConstraints.insets.top = 0;
		_lblProxyConstraints.insets.left = 0;
		_lblProxyConstraints.insets.bottom = 0;
		_lblProxyConstraints.insets.right = 0;
		_lblProxyConstraints.preferredHeight = 16;
		_lblProxyConstraints.preferredWidth = 38;
		this.add((OWFCLabel)lblProxy, _lblProxyConstraints);
		// <<Component: Label

		
		// >>Component: titlePnl
		titlePnl = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI)titlePnl).setName("titlePnl"); // NOI18N
		OWGridConstraints  _titlePnlConstraints = new OWGridConstraints();
		_titlePnlConstraints.row = 1;
		_titlePnlConstraints.column = 1;
		_titlePnlConstraints.rowspan = 1;
		// Spans all four columns across row 1, so the title strip covers the full width above the
		// input rows.
		_titlePnlConstraints.colspan = 4;
		_titlePnlConstraints.fill = 4;
		_titlePnlConstraints.anchor = 108;
		_titlePnlConstraints.insets.top = 0;
		_titlePnlConstraints.insets.left = 0;
		_titlePnlConstraints.insets.bottom = 0;
		_titlePnlConstraints.insets.right = 0;
		_titlePnlConstraints.preferredHeight = 42;
		_titlePnlConstraints.preferredWidth = 150;
		this.add((RCTitleBorderPanelJAVAGUI)titlePnl, _titlePnlConstraints);
		// <<Component: titlePnl

		
		// >>Component: TextField
		txtComm = new OWFCTextField();
		((OWFCTextField)txtComm).setName("txtComm"); // NOI18N
		((OWFCTextField)txtComm).setSelectAllOnTab(false); // NOI18N
		((OWFCTextField)txtComm).setSelectAllOnFocus(false); // NOI18N
		txtComm.setText("public"); // NOI18N
		txtComm.setEditable(true); // NOI18N
		// The widget and its mirror field both start as "public", so an early setScreenData does
		// not blank the field.
		txtComm_text = "public"; // NOI18N

		OWGridConstraints  _txtCommConstraints = new OWGridConstraints();
		_txtCommConstraints.row = 6;
		_txtCommConstraints.column = 3;
		_txtCommConstraints.rowspan = 1;
		_txtCommConstraints.colspan = 1;
		_txtCommConstraints.fill = 4;
		_txtCommConstraints.anchor = 108;
		_txtCommConstraints.insets.top = 0;
		_txtCommConstraints.insets.left = 0;
		_txtCommConstraints.insets.bottom = 0;
		_txtCommConstraints.insets.right = 0;
		_txtCommConstraints.preferredHeight = 20;
		_txtCommConstraints.preferredWidth = 4;
		this.add((OWFCTextField)txtComm, _txtCommConstraints);
		// <<Component: TextField

		
		// >>Component: Spinner
		spPort = new OWFCSpinner();
		((OWFCSpinner)spPort).setName("spPort"); // NOI18N
		// The spinner is bounded to 0..1000 and starts at 100; spPort_value mirrors that start so
		// the first setScreenData restores 100.
		spPort.setMinimum(0); // NOI18N
		spPort.setMaximum(1000); // NOI18N
		spPort.setValue(100); // NOI18N
		spPort_value = 100; // NOI18N

		OWGridConstraints  _spPortConstraints = new OWGridConstraints();
		_spPortConstraints.row = 4;
		_spPortConstraints.column = 3;
		_spPortConstraints.rowspan = 1;
		_spPortConstraints.colspan = 1;
		_spPortConstraints.fill = 4;
		_spPortConstraints.anchor = 108;
		_spPortConstraints.insets.top = 0;
		_spPortConstraints.insets.left = 0;
		_spPortConstraints.insets.bottom = 0;
		_spPortConstraints.insets.right = 0;
		_spPortConstraints.preferredHeight = 22;
		_spPortConstraints.preferredWidth = 54;
		this.add((OWFCSpinner)spPort, _spPortConstraints);
		// <<Component: Spinner

		// >>Component: ipDest
		ipDest = new OWFCIPTextField();
		((OWFCIPTextField)ipDest).setName("ipDest"); // NOI18N
		// Same validation settings that setGUIDefaults applies again later; errors are printed and
		// construction continues.
		try {
			ipDest.setAllowFirstOctetZero(false);
			ipDest.setValidate(true);
			ipDest.setAllowWildCard(false);
		} catch(Exception _e) {_e.printStackTrace(); }
		((OWFCIPTextField)ipDest).setSelectAllOnTab(false); // NOI18N
		((OWFCIPTextField)ipDest).setSelectAllOnFocus(false); // NOI18N
		ipDest.setText(""); // NOI18N
		ipDest.setEditable(true); // NOI18N
		ipDest_text = ""; // NOI18N

		OWGridConstraints  _ipDestConstraints = new OWGridConstraints();
		// Row 2, column 3 places the address field directly under the title, with lblDest beside
		// it in column 2.
		_ipDestConstraints.row = 2;
		_ipDestConstraints.column = 3;
		_ipDestConstraints.rowspan = 1;
		_ipDestConstraints.colspan = 1;
		_ipDestConstraints.fill = 4;
		_ipDestConstraints.anchor = 108;
		_ipDestConstraints.insets.top = 0;
		_ipDestConstraints.insets.left = 0;
		_ipDestConstraints.insets.bottom = 0;
		_ipDestConstraints.insets.right = 0;
		_ipDestConstraints.preferredHeight = 20;
		_ipDestConstraints.preferredWidth = 4;
		this.add((OWFCIPTextField)ipDest, _ipDestConstraints);
		// <<Component: ipDest
		
		// >>Component: Label
		lblComm = new OWFCLabel();
		((OWFCLabel)lblComm).setName("lblComm"); // NOI18N
		lblComm_text = "Community String:"; // NOI18N

		OWGridConstraints  _lblCommConstraints = new OWGridConstraints();
		_lblCommConstraints.row = 6;
		_lblCommConstraints.column = 2;
		_lblCommConstraints.rowspan = 1;
		_lblCommConstraints.colspan = 1;
		_lblCommConstraints.fill = 4;
		_lblCommConstraints.anchor = 108;
		_lblCommConstraints.insets.top = 0;
		_lblCommConstraints.insets.left = 0;
		_lblCommConstraints.insets.bottom = 0;
		_lblCommConstraints.insets.right = 0;
		_lblCommConstraints.preferredHeight = 16;
		_lblCommConstraints.preferredWidth = 38;
		this.add((OWFCLabel)lblComm, _lblCommConstraints);
		// <<Component: Label

		// >>Component: Label
		lblDest = new OWFCLabel();
		((OWFCLabel)lblDest).setName("lblDest"); // NOI18N
		lblDest_text = "Destination Address:"; // NOI18N

		OWGridConstraints  _lblDestConstraints = new OWGridConstraints();
		_lblDestConstraints.row = 2;
		_lblDestConstraints.column = 2;
		_lblDestConstraints.rowspan = 1;
		_lblDestConstraints.colspan = 1;
		_lblDestConstraints.fill = 4;
		_lblDestConstraints.anchor = 108;
		_lblDestConstraints.insets.top = 0;
		_lblDestConstraints.insets.left = 0;
		_lblDestConstraints.insets.bottom = 0;
		_lblDestConstraints.insets.right = 0;
		_lblDestConstraints.preferredHeight = 16;
		_lblDestConstraints.preferredWidth = 38;
		this.add((OWFCLabel)lblDest, _lblDestConstraints);
		// <<Component: Label

		// >>Component: Label
		lblPort = new OWFCLabel();
		((OWFCLabel)lblPort).setName("lblPort"); // NOI18N
		lblPort_text = "Destination Port:"; // NOI18N

		OWGridConstraints  _lblPortConstraints = new OWGridConstraints();
		_lblPortConstraints.row = 4;
		_lblPortConstraints.column = 2;
		_lblPortConstraints.rowspan = 1;
		_lblPortConstraints.colspan = 1;
		_lblPortConstraints.fill = 4;
		_lblPortConstraints.anchor = 108;
		_lblPortConstraints.insets.top = 0;
		_lblPortConstraints.insets.left = 0;
		_lblPortConstraints.insets.bottom = 0;
		_lblPortConstraints.insets.right = 0;
		_lblPortConstraints.preferredHeight = 16;
		_lblPortConstraints.preferredWidth = 38;
		this.add((OWFCLabel)lblPort, _lblPortConstraints);
		// <<Component: Label

		setGUIDefaults();
		// The post hook runs only after every child exists and defaults are applied, so code in it
		// can rely on all component fields being set.
		post_onCreate();
	}

	// >>Panel GUI getScreenData
	public void getScreenData() {
		// Copies every widget's current state into its mirror field, including the label texts, so
		// code after this call reads what is on screen rather than the values from onCreate.
		this.checkComponentInstancesForReferencePanel(this,"getScreenData");
		cbProxy_selected = cbProxy.isSelected();
		cbProxy_text = cbProxy.getText();
		lblProxy_text = lblProxy.getText();
		txtComm_text = txtComm.getText();
		spPort_value = spPort.getValue();
		ipDest_text = ipDest.getText();
		lblComm_text = lblComm.getText();
		lblDest_text = lblDest.getText();
		lblPort_text = lblPort.getText();
	}

	
	// >>Panel GUI setScreenData() : Maps variables to displayable fields
	public void setScreenData() {
		// Pushes the mirror fields back into the widgets; whatever those fields hold, including
		// values not yet read back with getScreenData, overwrites what is on screen.
		this.checkComponentInstancesForReferencePanel(this,"setScreenData");
		// cbProxy_selected and cbProxy_text are not assigned in onCreate, so they carry whatever
		// the parent class initialised until getScreenData fills them.
		cbProxy.setSelected(cbProxy_selected);
		cbProxy.setText(cbProxy_text);
		lblProxy.setText(lblProxy_text);
		txtComm.setText(txtComm_text);
		spPort.setValue(spPort_value);
		ipDest.setText(ipDest_text);
		lblComm.setText(lblComm_text);
		lblDest.setText(lblDest_text);
		lblPort.setText(lblPort_text);
	}

	/**
	 * Walks the component tree depth-first and stops at each nested form, which gets this panel's
	 * controller and starts its own listeners instead of being searched further.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			// Any child implementing IOWRuntimeForm is cast to OWFCParentPanel, so nested forms
			// here must be of that class.
			if (pComps[i] instanceof IOWRuntimeForm) {
					((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
					((OWFCParentPanel)pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				// Plain containers are searched recursively so that forms placed inside ordinary
				// panels are still reached.
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception {
		// The parent's listeners start before those of nested forms.
		super.initListeners();

		Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);
	}

	public void setReference(boolean pIsReference) {
		isReference = pIsReference;
	}

	public boolean getReference() {
		return isReference;
	}

	/**
	 * Unlike initListeners, this scans only the direct children, so a nested form inside a plain
	 * container is not reached here.
	 */
	public void stopListeners() throws Exception {
		super.stopListeners();

		Component[] _comps = this.getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Always reports 474 by 280, independent of the grid tracks and of the size set in onCreate.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(474, 280);
	}

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		// The lookup uses the names set with setName, such as "ipDest" or "spPort"; an unknown
		// name raises an Exception before any reflection is attempted.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	/**
	 * Same name lookup and error as getGUIPropertyValue; the value is applied by reflection
	 * through OWReflectionUtil.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Invokes the named method with one parameter on the component found by name and returns its
	 * result as given by OWReflectionUtil.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

	/**
	 * Returns a new empty Vector on every call, whatever name is passed.
	 */
	public Vector readModel(String pName) {
		return new Vector();
	}

	/**
	 * Nothing is stored and neither argument is read.
	 */
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object _obj = null;
	}

}
