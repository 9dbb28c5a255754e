/*
 * Builds and runs an edit form with a nested attribute-set panel, a match-any check box, category
 * and template fields, a severity data widget, a pattern area, a test area with two hidden result
 * labels, and Apply, Cancel and Test buttons. The constructors call onCreate. It creates every
 * widget, nests them in grid-laid panels inside a border layout, and ends with setGUIDefaults and
 * post_onCreate. Each lifecycle override wraps its step in inherited pre_ and post_ hooks and
 * passes the step name to checkComponentInstancesForReferencePanel. Widget state is mirrored in
 * inherited _text and _selected fields: getScreenData copies widgets into them and setScreenData
 * copies them back. Button clicks become named triggers, sent to the form controller when one is
 * attached and handled locally when none is.
 */
package com.obviro.assure.syslog;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.inventory.base.AttrSetDefPanelJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBlob;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * Concrete Swing form on top of SyslogEscalationEditPanelGENERIC. The widget fields, their _text
 * mirrors, Form1_title, the severity style models and the pre_/post_ hooks are all inherited
 * rather than declared here. This class creates the widgets, places them and wires their events.
 */
public class SyslogEscalationEditPanelJAVAGUI extends
		SyslogEscalationEditPanelGENERIC {
	MouseEvent mouseEvent = null;
	/**
	 * Starts false. Only setReference writes it and only getReference reads it, so the flag is
	 * whatever the last setReference call passed.
	 */
	boolean isReference = false;

	/**
	 * Every constructor follows the same path: the superclass constructor runs first, then
	 * onCreate builds the whole widget tree. Any Exception from onCreate is printed and replaced
	 * by a RuntimeException whose message holds only the runtime class name. The printed stack
	 * trace is therefore the only record of the underlying error, and a caller never receives a
	 * half-built form.
	 */
	public SyslogEscalationEditPanelJAVAGUI() {
		super();
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ getClass().getName());
		}

	}

	/**
	 * Same build path as the no-argument constructor; the id is handled only by the superclass
	 * constructor before onCreate runs.
	 */
	public SyslogEscalationEditPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ getClass().getName());
		}

	}

	/**
	 * Same build path again; the property table goes to the superclass constructor before onCreate
	 * runs.
	 */
	public SyslogEscalationEditPanelJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ getClass().getName());
		}

	}

	/**
	 * Each call wraps the given work in a new OWFormThread. Nothing is cached, so two calls give
	 * two separate thread objects.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		return new OWFormThread(pWork);
	}

	@Override
	public int getFormType() {
		return 1;
	}

	/**
	 * Order is pre hook, instance check, title, post hook. The post hook therefore sees the title
	 * already applied.
	 */
	@Override
	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// onCreate sets Form1_title to an empty string, so the title is blank unless something
		// assigns the field between creation and showing.
		setTitle(Form1_title);
		post_onShow();
	}

	/**
	 * super.onClose runs before the instance check and before the listeners are stopped, so the
	 * superclass close logic sees listeners that are still active.
	 */
	@Override
	public void onClose() {
		pre_onClose();
		super.onClose();

		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure while stopping listeners is printed and swallowed. This lets post_onClose run
		// even when stopListeners throws.
		try {
			stopListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
		post_onClose();
	}

	/**
	 * Only the hooks and the instance check run here; no widget state changes on becoming visible.
	 */
	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	/**
	 * Busy is raised and lowered back to back, with each call guarded by its own null check.
	 * Without a controller both calls are skipped. With one, the controller ends this step with
	 * busy set to false.
	 */
	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");

		if (getFormController() != null) {
			getFormController().setBusy(true);
		}

		if (getFormController() != null) {
			getFormController().setBusy(false);
		}
		post_onActivate();
	}

	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	/**
	 * super.onInit runs between the hooks, so pre_onInit sees the form before the superclass
	 * initialisation and post_onInit sees it after.
	 */
	@Override
	public void onInit() {
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * Applies fixed appearance and starting values to every widget onCreate creates. It clears
	 * txaMessageText, txfOutputMessage, txaPattern, txfTemplate and txfCategory to empty text,
	 * unchecks cbMatchAny, and hides both result labels. Calling it again after the user has typed
	 * therefore wipes those entries. It also sets bounds that repeat the positions the grid
	 * constraints in onCreate produce.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

		((OWPanel) escalationPanel).setBorderTitle("");
		((OWPanel) escalationPanel).setBorderVisible(true);
		((OWPanel) escalationPanel).setPreferredSize(new Dimension(750, 394));
		((OWPanel) escalationPanel).setName("escalationPanel");
		((OWPanel) escalationPanel).setBounds(new Rectangle(0, 0, 750, 394));
		// The 750 by 394 size set just above matches getPreferredSize and the escalationPanel
		// grid: columns 646 + 4 + 100 = 750 wide, one row 394 high.
		escalationPanel.setTabIndex(-1);

		// A ColorUIResource built from an int takes packed RGB. -16777216 is 0xFF000000, black
		// text. -3355444 is 0xFFCCCCCC, a light gray, because 16777216 − 3355444 = 13421772 =
		// 0xCCCCCC. The same pair recurs on nearly every widget below.
		OWThemeUtility.setForeground(escalationPanel, new ColorUIResource(
				-16777216));

		OWThemeUtility.setBackground(escalationPanel, new ColorUIResource(
				-3355444));

		escalationPanel.setEnabled(true);
		escalationPanel.setAllowDrop(false);
		escalationPanel.setAllowDrag(false);
		escalationPanel.setVisible(true);

		// Panels are opaque and paint their own gray. Labels and the check box are set non-opaque,
		// so the gray of the panel behind them shows through.
		escalationPanel.setOpaque(true);

		// Style 0 in the Font constructor is Font.PLAIN, at size 12. Every widget here uses this
		// font except cbMatchAny.
		OWThemeUtility.setFont(escalationPanel, new Font("Dialog.plain", 0, 12));

		((OWPanel) editPanel).setBorderTitle("");
		((OWPanel) editPanel).setBorderVisible(true);
		((OWPanel) editPanel).setPreferredSize(new Dimension(646, 394));
		((OWPanel) editPanel).setName("editPanel");
		((OWPanel) editPanel).setBounds(new Rectangle(0, 0, 646, 394));
		// 646 wide is the sum of the editPanel grid columns: 133 + 250 + 259 + 4.
		editPanel.setTabIndex(-1);

		OWThemeUtility.setForeground(editPanel, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(editPanel, new ColorUIResource(-3355444));

		editPanel.setEnabled(true);
		editPanel.setAllowDrop(false);
		editPanel.setAllowDrag(false);
		editPanel.setVisible(true);

		editPanel.setOpaque(true);

		OWThemeUtility.setFont(editPanel, new Font("Dialog.plain", 0, 12));

		((OWPanel) Panel10).setBorderTitle("");
		((OWPanel) Panel10).setBorderVisible(true);
		((OWPanel) Panel10).setPreferredSize(new Dimension(642, 124));
		((OWPanel) Panel10).setName("Panel10");
		((OWPanel) Panel10).setBounds(new Rectangle(0, 270, 642, 124));
		// The y of 270 follows from row 21 of editPanel: ten rows of 23 plus ten gaps of 4 lie
		// above it, 10 × 27 = 270. The width 642 is 133 + 250 + 259 for its column span of 3, and
		// 124 is the height of that last row.
		Panel10.setTabIndex(-1);

		OWThemeUtility.setForeground(Panel10, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Panel10, new ColorUIResource(-3355444));

		Panel10.setEnabled(true);
		Panel10.setAllowDrop(false);
		Panel10.setAllowDrag(false);
		Panel10.setVisible(true);

		Panel10.setOpaque(true);

		OWThemeUtility.setFont(Panel10, new Font("Dialog.plain", 0, 12));

		// This widget is created as an OWFCLabel, so it shows text the user cannot edit; it starts
		// empty. Alignment 2 is SwingConstants.LEFT, text position 11 is TRAILING, and 0 is
		// CENTER. These values repeat on every label below. The y of 81 is row 7 of Panel10, after
		// three 23 + 4 steps.
		txfOutputMessage.setText("");
		((OWFCLabel) txfOutputMessage).setHorizontalAlignment(2);
		((OWFCLabel) txfOutputMessage).setVerticalAlignment(0);
		((OWFCLabel) txfOutputMessage).setDisplayedMnemonic(0);
		((OWFCLabel) txfOutputMessage).setHorizontalTextPosition(11);
		((OWFCLabel) txfOutputMessage).setVerticalTextPosition(0);
		((OWFCLabel) txfOutputMessage).setName("txfOutputMessage");
		((OWFCLabel) txfOutputMessage).setBounds(new Rectangle(133, 81, 405, 23));
		txfOutputMessage.setTabIndex(-1);

		OWThemeUtility.setForeground(txfOutputMessage, new ColorUIResource(
				-16777216));

		OWThemeUtility.setBackground(txfOutputMessage, new ColorUIResource(
				-3355444));

		txfOutputMessage.setEnabled(true);
		txfOutputMessage.setAllowDrop(false);
		txfOutputMessage.setAllowDrag(false);
		txfOutputMessage.setVisible(true);

		txfOutputMessage.setOpaque(false);

		OWThemeUtility.setFont(txfOutputMessage,
				new Font("Dialog.plain", 0, 12));

		// lblResultFailed and lblResultOK get the same bounds (133, 54): row 5, column 2 of
		// Panel10. They occupy one cell, so showing both at once would overlap them.
		lblResultFailed.setText("Pattern not found in test message.");
		((OWFCLabel) lblResultFailed).setHorizontalAlignment(2);
		((OWFCLabel) lblResultFailed).setVerticalAlignment(0);
		((OWFCLabel) lblResultFailed).setDisplayedMnemonic(0);
		((OWFCLabel) lblResultFailed).setHorizontalTextPosition(11);
		((OWFCLabel) lblResultFailed).setVerticalTextPosition(0);
		((OWFCLabel) lblResultFailed).setName("lblResultFailed");
		((OWFCLabel) lblResultFailed).setBounds(new Rectangle(133, 54, 405, 23));
		lblResultFailed.setTabIndex(-1);

		OWThemeUtility.setForeground(lblResultFailed, new ColorUIResource(
				-16777216));

		OWThemeUtility.setBackground(lblResultFailed, new ColorUIResource(
				-3355444));

		lblResultFailed.setEnabled(true);
		lblResultFailed.setAllowDrop(false);
		lblResultFailed.setAllowDrag(false);
		// Both result labels start hidden; nothing in this file makes either one visible.
		lblResultFailed.setVisible(false);

		lblResultFailed.setOpaque(false);

		OWThemeUtility.setFont(lblResultFailed,
				new Font("Dialog.plain", 0, 12));

		((OWFCTextArea) txaMessageText).setSelectAllOnTab(false);
		((OWFCTextArea) txaMessageText).setSelectAllOnFocus(false);
		((OWFCTextArea) txaMessageText).setLineWrap(true);
		((OWFCTextArea) txaMessageText).setUseTabChar(true);
		// The bounds go on the scroll pane rather than on the area, because Panel10 holds the pane
		// and the area sits inside it. The 50 height is rows 1 to 3: 23 + 4 + 23.
		txaMessageText.setText("");
		txaMessageText.setEditable(true);
		((OWFCTextArea) txaMessageText).setName("txaMessageText");
		txaMessageTextSCROLLPANE.setBounds(new Rectangle(133, 0, 405, 50));
		txaMessageText.setTabIndex(0);
		OWThemeUtility.setForeground(txaMessageText, new ColorUIResource(
				-16777216));

		// -1 is 0xFFFFFFFF, white. The editable text widgets use it so they stand out from the
		// gray panels.
		OWThemeUtility.setBackground(txaMessageText,
				new ColorUIResource(-1));
		
		txaMessageText.setEnabled(true);
		txaMessageText.setAllowDrop(false);
		txaMessageText.setAllowDrag(false);
		txaMessageText.setVisible(true);

		txaMessageText.setOpaque(true);

		OWThemeUtility.setFont(txaMessageText,
				new Font("Dialog.plain", 0, 12));

		// Labels sit in the 133-wide first column at x 0. Each label's y matches the row of the
		// field it captions.
		Label11.setText("Test message:");
		((OWFCLabel) Label11).setHorizontalAlignment(2);
		((OWFCLabel) Label11).setVerticalAlignment(0);
		((OWFCLabel) Label11).setDisplayedMnemonic(0);
		((OWFCLabel) Label11).setHorizontalTextPosition(11);
		((OWFCLabel) Label11).setVerticalTextPosition(0);
		((OWFCLabel) Label11).setName("Label11");
		((OWFCLabel) Label11).setBounds(new Rectangle(0, 0, 133, 23));
		Label11.setTabIndex(-1);

		OWThemeUtility.setForeground(Label11, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Label11, new ColorUIResource(-3355444));

		Label11.setEnabled(true);
		Label11.setAllowDrop(false);
		Label11.setAllowDrag(false);
		Label11.setVisible(true);

		Label11.setOpaque(false);

		OWThemeUtility.setFont(Label11, new Font("Dialog.plain", 0, 12));

		// Its text and bounds mirror lblResultFailed. Only the text and the icon loaded in
		// onCreate tell the two apart.
		lblResultOK.setText("Pattern found in test message.");
		((OWFCLabel) lblResultOK).setHorizontalAlignment(2);
		((OWFCLabel) lblResultOK).setVerticalAlignment(0);
		((OWFCLabel) lblResultOK).setDisplayedMnemonic(0);
		((OWFCLabel) lblResultOK).setHorizontalTextPosition(11);
		((OWFCLabel) lblResultOK).setVerticalTextPosition(0);
		((OWFCLabel) lblResultOK).setName("lblResultOK");
		((OWFCLabel) lblResultOK).setBounds(new Rectangle(133, 54, 405, 23));
		lblResultOK.setTabIndex(-1);

		OWThemeUtility.setForeground(lblResultOK, new ColorUIResource(
				-16777216));

		OWThemeUtility.setBackground(lblResultOK, new ColorUIResource(
				-3355444));

		lblResultOK.setEnabled(true);
		lblResultOK.setAllowDrop(false);
		lblResultOK.setAllowDrag(false);
		lblResultOK.setVisible(false);

		lblResultOK.setOpaque(false);

		OWThemeUtility.setFont(lblResultOK, new Font("Dialog.plain", 0, 12));

		// Row 5 of Panel10 (y 54), beside the shared cell of the two result labels.
		Label12.setText("Test result:");
		((OWFCLabel) Label12).setHorizontalAlignment(2);
		((OWFCLabel) Label12).setVerticalAlignment(0);
		((OWFCLabel) Label12).setDisplayedMnemonic(0);
		((OWFCLabel) Label12).setHorizontalTextPosition(11);
		((OWFCLabel) Label12).setVerticalTextPosition(0);
		((OWFCLabel) Label12).setName("Label12");
		((OWFCLabel) Label12).setBounds(new Rectangle(0, 54, 133, 23));
		Label12.setTabIndex(-1);

		OWThemeUtility.setForeground(Label12, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Label12, new ColorUIResource(-3355444));

		Label12.setEnabled(true);
		Label12.setAllowDrop(false);
		Label12.setAllowDrag(false);
		Label12.setVisible(true);

		Label12.setOpaque(false);

		OWThemeUtility.setFont(Label12, new Font("Dialog.plain", 0, 12));

		// Row 7 of Panel10 (y 81), beside txfOutputMessage.
		Label15.setText("Test result message:");
		((OWFCLabel) Label15).setHorizontalAlignment(2);
		((OWFCLabel) Label15).setVerticalAlignment(0);
		((OWFCLabel) Label15).setDisplayedMnemonic(0);
		((OWFCLabel) Label15).setHorizontalTextPosition(11);
		((OWFCLabel) Label15).setVerticalTextPosition(0);
		((OWFCLabel) Label15).setName("Label15");
		((OWFCLabel) Label15).setBounds(new Rectangle(0, 81, 133, 23));
		Label15.setTabIndex(-1);

		OWThemeUtility.setForeground(Label15, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Label15, new ColorUIResource(-3355444));

		Label15.setEnabled(true);
		Label15.setAllowDrop(false);
		Label15.setAllowDrag(false);
		Label15.setVisible(true);

		Label15.setOpaque(false);

		OWThemeUtility.setFont(Label15, new Font("Dialog.plain", 0, 12));

		((OWFCButton2) Button1).setName("Button1");
		((OWFCButton2) Button1).setBounds(new Rectangle(542, 0, 100, 23));
		// The x of 542 is column 4 of Panel10: 133 + 405 + 4. The width is that column's 100.
		Button1
				.setToolTipText("Click to add an action to the event processing rule");
		Button1.setTabIndex(0);

		OWThemeUtility.setForeground(Button1, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Button1, new ColorUIResource(-3355444));

		Button1.setEnabled(true);
		Button1.setAllowDrop(false);
		Button1.setAllowDrag(false);
		Button1.setVisible(true);

		Button1.setOpaque(true);

		OWThemeUtility.setFont(Button1, new Font("Dialog.plain", 0, 12));

		((OWFCTextArea) txaPattern).setSelectAllOnTab(false);
		((OWFCTextArea) txaPattern).setSelectAllOnFocus(false);
		((OWFCTextArea) txaPattern).setLineWrap(true);
		((OWFCTextArea) txaPattern).setUseTabChar(true);
		txaPattern.setText("");
		txaPattern.setEditable(true);
		((OWFCTextArea) txaPattern).setName("txaPattern");
		// The pattern area spans rows 15 to 17 of editPanel: y = 7 × 27 = 189, height 23 + 4 + 23
		// = 50. Its column span of 2 gives the width 250 + 259 = 509.
		txaPatternSCROLLPANE.setBounds(new Rectangle(133, 189, 509, 50));
		txaPattern.setTabIndex(0);
		OWThemeUtility.setForeground(txaPattern, new ColorUIResource(
				-16777216));

		OWThemeUtility
				.setBackground(txaPattern, new ColorUIResource(-1));
		txaPattern.setEnabled(true);
		txaPattern.setAllowDrop(false);
		txaPattern.setAllowDrag(false);
		txaPattern.setVisible(true);

		txaPattern.setOpaque(true);

		OWThemeUtility.setFont(txaPattern, new Font("Dialog.plain", 0, 12));

		((OWFCTextField) txfTemplate).setSelectAllOnTab(false);
		((OWFCTextField) txfTemplate).setSelectAllOnFocus(false);
		// txfTemplate sits on row 19, so y = 9 × 27 = 243. Like the pattern area, it spans two
		// columns, 509 wide.
		txfTemplate.setText("");
		txfTemplate.setEditable(true);
		((OWFCTextField) txfTemplate).setName("txfTemplate");
		((OWFCTextField) txfTemplate).setBounds(new Rectangle(133, 243, 509,
				23));
		txfTemplate.setTabIndex(0);
		OWThemeUtility.setForeground(txfTemplate, new ColorUIResource(
				-16777216));

		OWThemeUtility.setBackground(txfTemplate,
				new ColorUIResource(-1));
		txfTemplate.setEnabled(true);
		txfTemplate.setAllowDrop(false);
		txfTemplate.setAllowDrag(false);
		txfTemplate.setVisible(true);

		txfTemplate.setOpaque(true);

		OWThemeUtility.setFont(txfTemplate, new Font("Dialog.plain", 0, 12));

		((AttrSetDefPanelJAVAGUI) RefSetPanel).setPreferredSize(new Dimension(509, 104));
		((AttrSetDefPanelJAVAGUI) RefSetPanel).setName("RefSetPanel");
		((AttrSetDefPanelJAVAGUI) RefSetPanel).setBounds(new Rectangle(133, 0, 509, 104));
		// RefSetPanel covers rows 1 to 7, so its height is 4 × 23 + 3 × 4 = 104. Its y of 0 places
		// it beside Label10 in column 1.
		RefSetPanel.setTabIndex(-1);

		// Unlike the rest, this panel uses -13421773 (0xFF333333, dark gray) for text. Its
		// background is -3223858 (0xFFCECECE), the same gray onCreate gives the form itself.
		OWThemeUtility.setForeground(RefSetPanel, new ColorUIResource(
				-13421773));

		OWThemeUtility.setBackground(RefSetPanel, new ColorUIResource(
				-3223858));

		RefSetPanel.setEnabled(true);
		RefSetPanel.setAllowDrop(false);
		RefSetPanel.setAllowDrag(false);
		RefSetPanel.setVisible(true);

		RefSetPanel.setOpaque(true);

		OWThemeUtility
				.setFont(RefSetPanel, new Font("Dialog.plain", 0, 12));

		// Row 1 of editPanel, the caption beside the embedded RefSetPanel.
		Label10.setText("Message match text:");
		((OWFCLabel) Label10).setHorizontalAlignment(2);
		((OWFCLabel) Label10).setVerticalAlignment(0);
		((OWFCLabel) Label10).setDisplayedMnemonic(0);
		((OWFCLabel) Label10).setHorizontalTextPosition(11);
		((OWFCLabel) Label10).setVerticalTextPosition(0);
		((OWFCLabel) Label10).setName("Label10");
		((OWFCLabel) Label10).setBounds(new Rectangle(0, 0, 133, 23));
		Label10.setTabIndex(-1);

		OWThemeUtility.setForeground(Label10, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Label10, new ColorUIResource(-3355444));

		Label10.setEnabled(true);
		Label10.setAllowDrop(false);
		Label10.setAllowDrag(false);
		Label10.setVisible(true);

		Label10.setOpaque(false);

		OWThemeUtility.setFont(Label10, new Font("Dialog.plain", 0, 12));

		// The click, double-click and popup hooks are cleared to empty strings, so no named mouse
		// handler is attached to the severity widget.
		expSeverity.setOnMouseClick("");
		expSeverity.setOnMouseDoubleClick("");
		expSeverity.setOnMousePopup("");

		expSeverity.setOnMouseClick("");
		expSeverity.setOnMouseDoubleClick("");
		expSeverity.setOnMousePopup("");
		((OWGDataWidget) expSeverity).setName("expSeverity");
		((OWGDataWidget) expSeverity).setBounds(new Rectangle(133, 162, 150, 23));
		// Row 13 of editPanel gives y = 6 × 27 = 162. The bounds width is 150, the preferred width
		// in its constraints, even though the constraints span two columns.
		expSeverity.setTabIndex(0);

		OWThemeUtility.setForeground(expSeverity, new ColorUIResource(
				-16777216));

		OWThemeUtility.setBackground(expSeverity, new ColorUIResource(
				-3355444));

		expSeverity.setEnabled(true);
		expSeverity.setAllowDrop(false);
		expSeverity.setAllowDrag(false);
		expSeverity.setVisible(true);

		expSeverity.setOpaque(true);

		OWThemeUtility.setFont(expSeverity, new Font("Dialog.plain", 0, 12));

		expSeverity.setViewType(7);

		// Row 13 (y 162), the caption for expSeverity.
		Label9.setText("Event severity:");
		((OWFCLabel) Label9).setHorizontalAlignment(2);
		((OWFCLabel) Label9).setVerticalAlignment(0);
		((OWFCLabel) Label9).setDisplayedMnemonic(0);
		((OWFCLabel) Label9).setHorizontalTextPosition(11);
		((OWFCLabel) Label9).setVerticalTextPosition(0);
		((OWFCLabel) Label9).setName("Label9");
		((OWFCLabel) Label9).setBounds(new Rectangle(0, 162, 133, 23));
		Label9.setTabIndex(-1);

		OWThemeUtility.setForeground(Label9, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Label9, new ColorUIResource(-3355444));

		Label9.setEnabled(true);
		Label9.setAllowDrop(false);
		Label9.setAllowDrag(false);
		Label9.setVisible(true);

		Label9.setOpaque(false);

		OWThemeUtility.setFont(Label9, new Font("Dialog.plain", 0, 12));

		// Row 19 (y 243), the caption for txfTemplate.
		Label8.setText("Message template:");
		((OWFCLabel) Label8).setHorizontalAlignment(2);
		((OWFCLabel) Label8).setVerticalAlignment(0);
		((OWFCLabel) Label8).setDisplayedMnemonic(0);
		((OWFCLabel) Label8).setHorizontalTextPosition(11);
		((OWFCLabel) Label8).setVerticalTextPosition(0);
		((OWFCLabel) Label8).setName("Label8");
		((OWFCLabel) Label8).setBounds(new Rectangle(0, 243, 133, 23));
		Label8.setTabIndex(-1);

		OWThemeUtility.setForeground(Label8, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Label8, new ColorUIResource(-3355444));

		Label8.setEnabled(true);
		Label8.setAllowDrop(false);
		Label8.setAllowDrag(false);
		Label8.setVisible(true);

		Label8.setOpaque(false);

		OWThemeUtility.setFont(Label8, new Font("Dialog.plain", 0, 12));

		// Row 15 (y 189), the caption for the pattern area.
		Label7.setText("Message pattern:");
		((OWFCLabel) Label7).setHorizontalAlignment(2);
		((OWFCLabel) Label7).setVerticalAlignment(0);
		((OWFCLabel) Label7).setDisplayedMnemonic(0);
		((OWFCLabel) Label7).setHorizontalTextPosition(11);
		((OWFCLabel) Label7).setVerticalTextPosition(0);
		((OWFCLabel) Label7).setName("Label7");
		((OWFCLabel) Label7).setBounds(new Rectangle(0, 189, 133, 23));
		Label7.setTabIndex(-1);

		OWThemeUtility.setForeground(Label7, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Label7, new ColorUIResource(-3355444));

		Label7.setEnabled(true);
		Label7.setAllowDrop(false);
		Label7.setAllowDrag(false);
		Label7.setVisible(true);

		Label7.setOpaque(false);

		OWThemeUtility.setFont(Label7, new Font("Dialog.plain", 0, 12));

		((OWFCTextField) txfCategory).setSelectAllOnTab(false);
		((OWFCTextField) txfCategory).setSelectAllOnFocus(false);
		// Row 11 of editPanel gives y = 5 × 27 = 135. It is 150 wide, like expSeverity below it.
		txfCategory.setText("");
		txfCategory.setEditable(true);
		((OWFCTextField) txfCategory).setName("txfCategory");
		((OWFCTextField) txfCategory).setBounds(new Rectangle(133, 135, 150,
				23));
		txfCategory.setTabIndex(0);
		OWThemeUtility.setForeground(txfCategory, new ColorUIResource(
				-16777216));

		OWThemeUtility.setBackground(txfCategory,
				new ColorUIResource(-1));
		txfCategory.setEnabled(true);
		txfCategory.setAllowDrop(false);
		txfCategory.setAllowDrag(false);
		txfCategory.setVisible(true);

		txfCategory.setOpaque(true);

		OWThemeUtility.setFont(txfCategory, new Font("Dialog.plain", 0, 12));

		((OWFCCheckBox) cbMatchAny).setName("cbMatchAny");
		((OWFCCheckBox) cbMatchAny).setBounds(new Rectangle(133, 108, 23, 23));
		// The check box is a 23 by 23 square on row 9 (y = 4 × 27 = 108). Its own text is empty,
		// so Label4 in column 1 provides its caption.
		cbMatchAny.setTabIndex(0);

		OWThemeUtility.setForeground(cbMatchAny, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(cbMatchAny, new ColorUIResource(-3355444));

		cbMatchAny.setEnabled(true);
		cbMatchAny.setAllowDrop(false);
		cbMatchAny.setAllowDrag(false);
		cbMatchAny.setVisible(true);

		cbMatchAny.setOpaque(false);

		// Style 1 is Font.BOLD. This is the only widget here not given the plain font.
		OWThemeUtility.setFont(cbMatchAny, new Font("Dialog.bold", 1, 12));

		// The check box starts unchecked every time defaults are applied, whatever it held before.
		cbMatchAny.setSelected(false);

		// Row 9 (y 108), the caption for cbMatchAny.
		Label4.setText("Match any:");
		((OWFCLabel) Label4).setHorizontalAlignment(2);
		((OWFCLabel) Label4).setVerticalAlignment(0);
		((OWFCLabel) Label4).setDisplayedMnemonic(0);
		((OWFCLabel) Label4).setHorizontalTextPosition(11);
		((OWFCLabel) Label4).setVerticalTextPosition(0);
		((OWFCLabel) Label4).setName("Label4");
		((OWFCLabel) Label4).setBounds(new Rectangle(0, 108, 133, 23));
		Label4.setTabIndex(-1);

		OWThemeUtility.setForeground(Label4, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Label4, new ColorUIResource(-3355444));

		Label4.setEnabled(true);
		Label4.setAllowDrop(false);
		Label4.setAllowDrag(false);
		Label4.setVisible(true);

		Label4.setOpaque(false);

		OWThemeUtility.setFont(Label4, new Font("Dialog.plain", 0, 12));

		// Row 11 (y 135), the caption for txfCategory.
		Label2.setText("Category:");
		((OWFCLabel) Label2).setHorizontalAlignment(2);
		((OWFCLabel) Label2).setVerticalAlignment(0);
		((OWFCLabel) Label2).setDisplayedMnemonic(0);
		((OWFCLabel) Label2).setHorizontalTextPosition(11);
		((OWFCLabel) Label2).setVerticalTextPosition(0);
		((OWFCLabel) Label2).setName("Label2");
		((OWFCLabel) Label2).setBounds(new Rectangle(0, 135, 133, 23));
		Label2.setTabIndex(-1);

		OWThemeUtility.setForeground(Label2, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Label2, new ColorUIResource(-3355444));

		Label2.setEnabled(true);
		Label2.setAllowDrop(false);
		Label2.setAllowDrag(false);
		Label2.setVisible(true);

		Label2.setOpaque(false);

		OWThemeUtility.setFont(Label2, new Font("Dialog.plain", 0, 12));

		((OWPanel) Panel14).setBorderTitle("");
		((OWPanel) Panel14).setBorderVisible(true);
		((OWPanel) Panel14).setPreferredSize(new Dimension(100, 394));
		((OWPanel) Panel14).setName("Panel14");
		((OWPanel) Panel14).setBounds(new Rectangle(650, 0, 100, 394));
		// Panel14 is column 3 of escalationPanel. Its x of 650 is the 646 edit column plus the 4
		// gap, and its width is that column's 100.
		Panel14.setTabIndex(-1);

		OWThemeUtility
				.setForeground(Panel14, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(Panel14, new ColorUIResource(-3355444));

		Panel14.setEnabled(true);
		Panel14.setAllowDrop(false);
		Panel14.setAllowDrag(false);
		Panel14.setVisible(true);

		Panel14.setOpaque(true);

		OWThemeUtility.setFont(Panel14, new Font("Dialog.plain", 0, 12));

		((OWFCButton2) btnCancel).setName("btnCancel");
		((OWFCButton2) btnCancel).setBounds(new Rectangle(0, 27, 100, 23));
		// The Cancel button is on row 3 of Panel14, below Apply: y = 23 + 4 = 27.
		btnCancel
				.setToolTipText("Click to add an action to the event processing rule");
		btnCancel.setTabIndex(0);

		OWThemeUtility.setForeground(btnCancel, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(btnCancel, new ColorUIResource(-3355444));

		btnCancel.setEnabled(true);
		btnCancel.setAllowDrop(false);
		btnCancel.setAllowDrag(false);
		btnCancel.setVisible(true);

		btnCancel.setOpaque(true);

		OWThemeUtility.setFont(btnCancel, new Font("Dialog.plain", 0, 12));

		((OWFCButton2) btnApply).setName("btnApply");
		((OWFCButton2) btnApply).setBounds(new Rectangle(0, 0, 100, 23));
		// The Apply button is on row 1 of Panel14, at its top-left corner.
		btnApply
				.setToolTipText("Click to add an action to the event processing rule");
		btnApply.setTabIndex(0);

		OWThemeUtility.setForeground(btnApply, new ColorUIResource(-16777216));

		OWThemeUtility.setBackground(btnApply, new ColorUIResource(-3355444));

		btnApply.setEnabled(true);
		btnApply.setAllowDrop(false);
		btnApply.setAllowDrag(false);
		btnApply.setVisible(true);

		btnApply.setOpaque(true);

		OWThemeUtility.setFont(btnApply, new Font("Dialog.plain", 0, 12));

		// The post hook runs last, so it sees every default already applied and can override any
		// of them.
		post_setGUIDefaults();
	}

	/**
	 * Builds the full widget tree. The form uses a border layout with escalationPanel in its
	 * center. escalationPanel holds editPanel and Panel14 in a grid. editPanel holds the rule
	 * fields and Panel10, and Panel10 holds the test widgets. Each widget is created, named, given
	 * grid constraints and added to its parent. setGUIDefaults and post_onCreate then finish the
	 * build.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// The container is emptied after super.onCreate. Whatever the superclass added is removed,
		// and a second onCreate call rebuilds the tree instead of stacking duplicate widgets.
		removeAll();
		// The initial size comes from the inherited form width and height, not from
		// getPreferredSize.
		setSize(super.getFormWidth(), super.getFormHeight());

		OWBorderLayout layout = new OWBorderLayout();
		setLayout(layout);

		setAllowDrag(false);
		setAllowDrop(false);

		// Theme setup failures are printed and ignored. Construction then continues with the
		// default background instead of failing.
		try {
			OWThemeUtility.getInstance();
			// -3223858 is 0xFFCECECE. The same gray is used as RefSetPanel's background.
			OWThemeUtility.setBackground(this, new Color(-3223858));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The name "Form1" and the empty title are fixed here. onShow later applies Form1_title as
		// the window title.
		setName("Form1");
		Form1_title = "";
		escalationPanel = new OWPanel();
		((OWPanel) escalationPanel).setName("escalationPanel");
		OWBorderConstraints escalationPanelConstraints = new OWBorderConstraints();

		escalationPanelConstraints.position = "Center";
		escalationPanelConstraints.useDefaultSize = true;
		escalationPanelConstraints.preferredHeight = 20;
		escalationPanelConstraints.preferredWidth = 20;
		// One 394 row and three columns: 646 for the edit area, a 4 gap, and 100 for the button
		// column. The columns sum to 750, the preferred width.
		OWGridLayout escalationPanel_layout = new OWGridLayout();
		escalationPanel_layout.addRow(new Double(394), true);
		escalationPanel_layout.addColumn(new Double(646), true);
		escalationPanel_layout.addColumn(new Double(4), false);
		escalationPanel_layout.addColumn(new Double(100), false);

		((OWPanel) escalationPanel).setLayout(escalationPanel_layout);
		add((OWPanel) escalationPanel, escalationPanelConstraints);
		// The grid constraints count rows and columns from 1. Panel14 in column 3 lands at x 650,
		// which is 646 + 4.
		editPanel = new OWPanel();
		((OWPanel) editPanel).setName("editPanel");
		OWGridConstraints editPanelConstraints = new OWGridConstraints();
		editPanelConstraints.row = 1;
		editPanelConstraints.column = 1;
		editPanelConstraints.rowspan = 1;
		editPanelConstraints.colspan = 1;
		editPanelConstraints.fill = 4;
		editPanelConstraints.anchor = 108;
		editPanelConstraints.insets.top = 0;
		editPanelConstraints.insets.left = 0;
		editPanelConstraints.insets.bottom = 0;
		editPanelConstraints.insets.right = 0;
		editPanelConstraints.preferredHeight = 250;
		editPanelConstraints.preferredWidth = 400;
		OWGridLayout editPanel_layout = new OWGridLayout();
		// editPanel has ten pairs of a 23 field row and a 4 gap row, then a 124 row for Panel10.
		// 10 × 27 + 124 = 394 matches the panel height. Widgets go on the odd rows and the even
		// rows stay empty as spacing. The columns 133, 250, 259 and 4 sum to 646.
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(23), false);
		editPanel_layout.addRow(new Double(4), false);
		editPanel_layout.addRow(new Double(124), true);
		editPanel_layout.addColumn(new Double(133), false);
		editPanel_layout.addColumn(new Double(250), false);
		editPanel_layout.addColumn(new Double(259), true);
		editPanel_layout.addColumn(new Double(4), false);

		((OWPanel) editPanel).setLayout(editPanel_layout);
		((OWPanel) escalationPanel).add((OWPanel) editPanel,
				editPanelConstraints);
		// Panel10 sits on row 21 of editPanel and spans columns 1 to 3. The test section is
		// therefore as wide as the fields above it.
		Panel10 = new OWPanel();
		((OWPanel) Panel10).setName("Panel10");
		OWGridConstraints Panel10Constraints = new OWGridConstraints();
		Panel10Constraints.row = 21;
		Panel10Constraints.column = 1;
		Panel10Constraints.rowspan = 1;
		Panel10Constraints.colspan = 3;
		Panel10Constraints.fill = 4;
		Panel10Constraints.anchor = 108;
		Panel10Constraints.insets.top = 0;
		Panel10Constraints.insets.left = 0;
		Panel10Constraints.insets.bottom = 0;
		Panel10Constraints.insets.right = 0;
		Panel10Constraints.preferredHeight = 250;
		Panel10Constraints.preferredWidth = 400;
		OWGridLayout Panel10_layout = new OWGridLayout();
		// Four 23 rows separated by three 4 gaps take 104 of the 124 available. The columns 133,
		// 405, 4 and 100 again sum to 642.
		Panel10_layout.addRow(new Double(23), false);
		Panel10_layout.addRow(new Double(4), false);
		Panel10_layout.addRow(new Double(23), false);
		Panel10_layout.addRow(new Double(4), false);
		Panel10_layout.addRow(new Double(23), false);
		Panel10_layout.addRow(new Double(4), false);
		Panel10_layout.addRow(new Double(23), false);
		Panel10_layout.addColumn(new Double(133), false);
		Panel10_layout.addColumn(new Double(405), true);
		Panel10_layout.addColumn(new Double(4), false);
		Panel10_layout.addColumn(new Double(100), false);

		((OWPanel) Panel10).setLayout(Panel10_layout);
		((OWPanel) editPanel).add((OWPanel) Panel10, Panel10Constraints);
		txfOutputMessage = new OWFCLabel();
		((OWFCLabel) txfOutputMessage).setName("txfOutputMessage");
		// Each _text mirror starts with the same text as its widget. setScreenData called before
		// any getScreenData then writes back what is already shown.
		txfOutputMessage_text = "";
		OWGridConstraints txfOutputMessageConstraints = new OWGridConstraints();
		txfOutputMessageConstraints.row = 7;
		txfOutputMessageConstraints.column = 2;
		txfOutputMessageConstraints.rowspan = 1;
		txfOutputMessageConstraints.colspan = 1;
		txfOutputMessageConstraints.fill = 4;
		txfOutputMessageConstraints.anchor = 108;
		txfOutputMessageConstraints.insets.top = 0;
		txfOutputMessageConstraints.insets.left = 0;
		txfOutputMessageConstraints.insets.bottom = 0;
		txfOutputMessageConstraints.insets.right = 0;
		txfOutputMessageConstraints.preferredHeight = 16;
		txfOutputMessageConstraints.preferredWidth = 38;
		((OWPanel) Panel10).add(((OWFCLabel) txfOutputMessage),
				txfOutputMessageConstraints);
		lblResultFailed = new OWFCLabel();
		((OWFCLabel) lblResultFailed).setName("lblResultFailed");
		lblResultFailed_text = "Pattern not found in test message.";
		// The icon bytes are loaded by blob name. On any exception the class name and the message
		// are printed joined with no separator, and a stock not-found icon is used, so a missing
		// image does not stop construction.
		try {
			((OWFCLabel) lblResultFailed).setIcon(new ImageIcon((new OWBlob(
					"com.obviro.assure.images.failed", "")).getData()));
		} catch (Exception e) {
			System.out.println(this.getClass().getName() + e.getMessage());
			((OWFCLabel) lblResultFailed).setIcon(OWImageUtils
					.getBlobNotFoundImageIcon());
		}
		((OWFCLabel) lblResultFailed).setIconTextGap(4);
		// Row 5, column 2 of Panel10; lblResultOK below uses identical constraints.
		OWGridConstraints lblResultFailedConstraints = new OWGridConstraints();
		lblResultFailedConstraints.row = 5;
		lblResultFailedConstraints.column = 2;
		lblResultFailedConstraints.rowspan = 1;
		lblResultFailedConstraints.colspan = 1;
		lblResultFailedConstraints.fill = 4;
		lblResultFailedConstraints.anchor = 108;
		lblResultFailedConstraints.insets.top = 0;
		lblResultFailedConstraints.insets.left = 0;
		lblResultFailedConstraints.insets.bottom = 0;
		lblResultFailedConstraints.insets.right = 0;
		lblResultFailedConstraints.preferredHeight = 16;
		lblResultFailedConstraints.preferredWidth = 38;
		((OWPanel) Panel10).add(((OWFCLabel) lblResultFailed),
				lblResultFailedConstraints);
		// The message area keeps Tab as a character instead of moving focus, and wraps long lines.
		txaMessageText = new OWFCTextArea();
		((OWFCTextArea) txaMessageText).setName("txaMessageText");
		((OWFCTextArea) txaMessageText).setSelectAllOnTab(false);
		((OWFCTextArea) txaMessageText).setSelectAllOnFocus(false);
		((OWFCTextArea) txaMessageText).setLineWrap(true);
		((OWFCTextArea) txaMessageText).setUseTabChar(true);
		txaMessageText.setText("");
		txaMessageText.setEditable(true);
		txaMessageText_text = "";
		OWGridConstraints txaMessageTextConstraints = new OWGridConstraints();
		txaMessageTextConstraints.row = 1;
		txaMessageTextConstraints.column = 2;
		txaMessageTextConstraints.rowspan = 3;
		txaMessageTextConstraints.colspan = 1;
		txaMessageTextConstraints.fill = 4;
		txaMessageTextConstraints.anchor = 108;
		txaMessageTextConstraints.insets.top = 0;
		txaMessageTextConstraints.insets.left = 0;
		txaMessageTextConstraints.insets.bottom = 0;
		txaMessageTextConstraints.insets.right = 0;
		txaMessageTextConstraints.preferredHeight = 19;
		txaMessageTextConstraints.preferredWidth = 3;
		// The area is wrapped in a JScrollPane, and Panel10 holds the pane, so the constraints
		// place the pane. The pane itself is given no name.
		txaMessageTextSCROLLPANE = new JScrollPane(((OWFCTextArea) txaMessageText));
		((OWPanel) Panel10).add(txaMessageTextSCROLLPANE,
				txaMessageTextConstraints);
		Label11 = new OWFCLabel();
		((OWFCLabel) Label11).setName("Label11");
		Label11_text = "Test message:";
		OWGridConstraints Label11Constraints = new OWGridConstraints();
		Label11Constraints.row = 1;
		Label11Constraints.column = 1;
		Label11Constraints.rowspan = 1;
		Label11Constraints.colspan = 1;
		Label11Constraints.fill = 4;
		Label11Constraints.anchor = 108;
		Label11Constraints.insets.top = 0;
		Label11Constraints.insets.left = 0;
		Label11Constraints.insets.bottom = 0;
		Label11Constraints.insets.right = 0;
		Label11Constraints.preferredHeight = 16;
		Label11Constraints.preferredWidth = 38;
		((OWPanel) Panel10).add(((OWFCLabel) Label11), Label11Constraints);
		lblResultOK = new OWFCLabel();
		((OWFCLabel) lblResultOK).setName("lblResultOK");
		lblResultOK_text = "Pattern found in test message.";
		// Loaded the same way as the failed icon, from its own blob name, with the same fallback.
		try {
			((OWFCLabel) lblResultOK).setIcon(new ImageIcon((new OWBlob(
					"com.obviro.assure.images.ok", "")).getData()));
		} catch (Exception e) {
			System.out.println(this.getClass().getName() + e.getMessage());
			((OWFCLabel) lblResultOK).setIcon(OWImageUtils
					.getBlobNotFoundImageIcon());
		}
		((OWFCLabel) lblResultOK).setIconTextGap(4);
		OWGridConstraints lblResultOKConstraints = new OWGridConstraints();
		lblResultOKConstraints.row = 5;
		lblResultOKConstraints.column = 2;
		lblResultOKConstraints.rowspan = 1;
		lblResultOKConstraints.colspan = 1;
		lblResultOKConstraints.fill = 4;
		lblResultOKConstraints.anchor = 108;
		lblResultOKConstraints.insets.top = 0;
		lblResultOKConstraints.insets.left = 0;
		lblResultOKConstraints.insets.bottom = 0;
		lblResultOKConstraints.insets.right = 0;
		lblResultOKConstraints.preferredHeight = 16;
		lblResultOKConstraints.preferredWidth = 38;
		((OWPanel) Panel10).add(((OWFCLabel) lblResultOK),
				lblResultOKConstraints);
		Label12 = new OWFCLabel();
		((OWFCLabel) Label12).setName("Label12");
		Label12_text = "Test result:";
		OWGridConstraints Label12Constraints = new OWGridConstraints();
		Label12Constraints.row = 5;
		Label12Constraints.column = 1;
		Label12Constraints.rowspan = 1;
		Label12Constraints.colspan = 1;
		Label12Constraints.fill = 4;
		Label12Constraints.anchor = 108;
		Label12Constraints.insets.top = 0;
		Label12Constraints.insets.left = 0;
		Label12Constraints.insets.bottom = 0;
		Label12Constraints.insets.right = 0;
		Label12Constraints.preferredHeight = 16;
		Label12Constraints.preferredWidth = 38;
		((OWPanel) Panel10).add(((OWFCLabel) Label12), Label12Constraints);
		Label15 = new OWFCLabel();
		((OWFCLabel) Label15).setName("Label15");
		Label15_text = "Test result message:";
		OWGridConstraints Label15Constraints = new OWGridConstraints();
		Label15Constraints.row = 7;
		Label15Constraints.column = 1;
		Label15Constraints.rowspan = 1;
		Label15Constraints.colspan = 1;
		Label15Constraints.fill = 4;
		Label15Constraints.anchor = 108;
		Label15Constraints.insets.top = 0;
		Label15Constraints.insets.left = 0;
		Label15Constraints.insets.bottom = 0;
		Label15Constraints.insets.right = 0;
		Label15Constraints.preferredHeight = 16;
		Label15Constraints.preferredWidth = 38;
		((OWPanel) Panel10).add(((OWFCLabel) Label15), Label15Constraints);
		// The adapter receives the handler as the string "Button1_onAction". The compiler does not
		// tie that string to the method below, so renaming the method requires changing the string
		// too. The same holds for btnCancel and btnApply.
		Button1 = new OWFCButton2();
		((OWFCButton2) Button1).setName("Button1");
		Button1.setText("Test ...");
		Button1.setMnemonic(KeyEvent.VK_A);
		Button1.setActionCommand("Button1");
		((OWFCButton2) Button1).addActionListener(new OWMethodActionAdapter(
				this, "Button1_onAction"));
		Button1.setRolloverEnabled(false);
		Button1.setHorizontalAlignment(SwingConstants.CENTER);
		Button1.setHorizontalTextPosition(SwingConstants.TRAILING);
		Button1.setVerticalAlignment(SwingConstants.CENTER);
		Button1.setVerticalTextPosition(SwingConstants.CENTER);
		// Column 4 of Panel10 is the 100-wide column at its right edge, on the same row as the top
		// of the message area.
		OWGridConstraints Button1Constraints = new OWGridConstraints();
		Button1Constraints.row = 1;
		Button1Constraints.column = 4;
		Button1Constraints.rowspan = 1;
		Button1Constraints.colspan = 1;
		Button1Constraints.fill = 2;
		Button1Constraints.anchor = 107;
		Button1Constraints.insets.top = 0;
		Button1Constraints.insets.left = 0;
		Button1Constraints.insets.bottom = 0;
		Button1Constraints.insets.right = 0;
		Button1Constraints.preferredHeight = 23;
		Button1Constraints.preferredWidth = 78;
		((OWPanel) Panel10).add(((OWFCButton2) Button1), Button1Constraints);
		// Same settings as the message area. Placed in editPanel, spanning rows 15 to 17 and
		// columns 2 to 3.
		txaPattern = new OWFCTextArea();
		((OWFCTextArea) txaPattern).setName("txaPattern");
		((OWFCTextArea) txaPattern).setSelectAllOnTab(false);
		((OWFCTextArea) txaPattern).setSelectAllOnFocus(false);
		((OWFCTextArea) txaPattern).setLineWrap(true);
		((OWFCTextArea) txaPattern).setUseTabChar(true);
		txaPattern.setText("");
		txaPattern.setEditable(true);
		txaPattern_text = "";
		OWGridConstraints txaPatternConstraints = new OWGridConstraints();
		txaPatternConstraints.row = 15;
		txaPatternConstraints.column = 2;
		txaPatternConstraints.rowspan = 3;
		txaPatternConstraints.colspan = 2;
		txaPatternConstraints.fill = 4;
		txaPatternConstraints.anchor = 108;
		txaPatternConstraints.insets.top = 0;
		txaPatternConstraints.insets.left = 0;
		txaPatternConstraints.insets.bottom = 0;
		txaPatternConstraints.insets.right = 0;
		txaPatternConstraints.preferredHeight = 35;
		txaPatternConstraints.preferredWidth = 57;
		txaPatternSCROLLPANE = new JScrollPane(((OWFCTextArea) txaPattern));
		((OWPanel) editPanel).add(txaPatternSCROLLPANE, txaPatternConstraints);
		// Single-line field on row 19, spanning columns 2 and 3.
		txfTemplate = new OWFCTextField();
		((OWFCTextField) txfTemplate).setName("txfTemplate");
		((OWFCTextField) txfTemplate).setSelectAllOnTab(false);
		((OWFCTextField) txfTemplate).setSelectAllOnFocus(false);
		txfTemplate.setText("");
		txfTemplate.setEditable(true);
		txfTemplate_text = "";
		OWGridConstraints txfTemplateConstraints = new OWGridConstraints();
		txfTemplateConstraints.row = 19;
		txfTemplateConstraints.column = 2;
		txfTemplateConstraints.rowspan = 1;
		txfTemplateConstraints.colspan = 2;
		txfTemplateConstraints.fill = 4;
		txfTemplateConstraints.anchor = 108;
		txfTemplateConstraints.insets.top = 0;
		txfTemplateConstraints.insets.left = 0;
		txfTemplateConstraints.insets.bottom = 0;
		txfTemplateConstraints.insets.right = 0;
		txfTemplateConstraints.preferredHeight = 20;
		txfTemplateConstraints.preferredWidth = 4;
		((OWPanel) editPanel).add(((OWFCTextField) txfTemplate),
				txfTemplateConstraints);
		// RefSetPanel is an embedded form of its own type, given the top block of editPanel: rows
		// 1 to 7 and columns 2 to 3. initListeners reaches such embedded forms when they implement
		// IOWRuntimeForm.
		RefSetPanel = new AttrSetDefPanelJAVAGUI();
		((AttrSetDefPanelJAVAGUI) RefSetPanel).setName("RefSetPanel");
		OWGridConstraints RefSetPanelConstraints = new OWGridConstraints();
		RefSetPanelConstraints.row = 1;
		RefSetPanelConstraints.column = 2;
		RefSetPanelConstraints.rowspan = 7;
		RefSetPanelConstraints.colspan = 2;
		RefSetPanelConstraints.fill = 4;
		RefSetPanelConstraints.anchor = 108;
		RefSetPanelConstraints.insets.top = 0;
		RefSetPanelConstraints.insets.left = 0;
		RefSetPanelConstraints.insets.bottom = 0;
		RefSetPanelConstraints.insets.right = 0;
		RefSetPanelConstraints.preferredHeight = 150;
		RefSetPanelConstraints.preferredWidth = 150;
		((OWPanel) editPanel).add(((AttrSetDefPanelJAVAGUI) RefSetPanel),
				RefSetPanelConstraints);
		Label10 = new OWFCLabel();
		((OWFCLabel) Label10).setName("Label10");
		Label10_text = "Message match text:";
		OWGridConstraints Label10Constraints = new OWGridConstraints();
		Label10Constraints.row = 1;
		Label10Constraints.column = 1;
		Label10Constraints.rowspan = 1;
		Label10Constraints.colspan = 1;
		Label10Constraints.fill = 4;
		Label10Constraints.anchor = 108;
		Label10Constraints.insets.top = 0;
		Label10Constraints.insets.left = 0;
		Label10Constraints.insets.bottom = 0;
		Label10Constraints.insets.right = 0;
		Label10Constraints.preferredHeight = 16;
		Label10Constraints.preferredWidth = 38;
		((OWPanel) editPanel).add(((OWFCLabel) Label10), Label10Constraints);
		// The severity widget takes its data from the inherited style models set below. Its colors
		// unpack as -3355393 = 0xFFCCCCFF for the selection background, black for the selection
		// text, and -6710887 = 0xFF999999 for grid lines.
		expSeverity = new OWGDataWidget();
		((OWGDataWidget) expSeverity).setName("expSeverity");
		expSeverity.setFloatable(true);
		expSeverity.setSort(0);
		expSeverity.setClip(0);
		expSeverity.setLines(0);
		expSeverity.setAutoResizeMode(0);
		expSeverity.setSelectionMode(0);
		expSeverity.setCellHeightSpacing(7);
		expSeverity.setCellWidthSpacing(1);
		expSeverity.setRowSelectionAllowed(true);
		expSeverity.setColSelectionAllowed(false);
		expSeverity.setViewCount(7);
		expSeverity.setOrientation(0);
		expSeverity.setStretch(0);
		expSeverity.setAutoToolTipPolicy(0);
		expSeverity.setVerticalAlignment(1);
		expSeverity.setHorizontalAlignment(2);
		expSeverity.setScrollToRow(-1);
		expSeverity.setSelectionBackground(new Color(-3355393));
		expSeverity.setSelectionForeground(new Color(-16777216));
		expSeverity.setLinesColor(new Color(-6710887));
		// The three models are inherited fields used here without being created. They must already
		// be set up by the superclass when onCreate runs.
		expSeverity.setModel(expSeverityStyleModel);
		expSeverity.setColumnHeaderModel(expSeverityColHeaderStyleModel);
		expSeverity.setRowHeaderModel(expSeverityRowHeaderStyleModel);
		expSeverity.setAutoRefresh(true);
		expSeverity.setViewType(7);
		OWGridConstraints expSeverityConstraints = new OWGridConstraints();
		expSeverityConstraints.row = 13;
		expSeverityConstraints.column = 2;
		expSeverityConstraints.rowspan = 1;
		expSeverityConstraints.colspan = 2;
		expSeverityConstraints.fill = 3;
		expSeverityConstraints.anchor = 106;
		expSeverityConstraints.insets.top = 0;
		expSeverityConstraints.insets.left = 0;
		expSeverityConstraints.insets.bottom = 0;
		expSeverityConstraints.insets.right = 0;
		expSeverityConstraints.preferredHeight = 25;
		expSeverityConstraints.preferredWidth = 150;
		((OWPanel) editPanel).add(((OWGDataWidget) expSeverity),
				expSeverityConstraints);
		Label9 = new OWFCLabel();
		((OWFCLabel) Label9).setName("Label9");
		Label9_text = "Event severity:";
		OWGridConstraints Label9Constraints = new OWGridConstraints();
		Label9Constraints.row = 13;
		Label9Constraints.column = 1;
		Label9Constraints.rowspan = 1;
		Label9Constraints.colspan = 1;
		Label9Constraints.fill = 4;
		Label9Constraints.anchor = 108;
		Label9Constraints.insets.top = 0;
		Label9Constraints.insets.left = 0;
		Label9Constraints.insets.bottom = 0;
		Label9Constraints.insets.right = 0;
		Label9Constraints.preferredHeight = 16;
		Label9Constraints.preferredWidth = 38;
		((OWPanel) editPanel).add(((OWFCLabel) Label9), Label9Constraints);
		Label8 = new OWFCLabel();
		((OWFCLabel) Label8).setName("Label8");
		Label8_text = "Message template:";
		OWGridConstraints Label8Constraints = new OWGridConstraints();
		Label8Constraints.row = 19;
		Label8Constraints.column = 1;
		Label8Constraints.rowspan = 1;
		Label8Constraints.colspan = 1;
		Label8Constraints.fill = 4;
		Label8Constraints.anchor = 108;
		Label8Constraints.insets.top = 0;
		Label8Constraints.insets.left = 0;
		Label8Constraints.insets.bottom = 0;
		Label8Constraints.insets.right = 0;
		Label8Constraints.preferredHeight = 16;
		Label8Constraints.preferredWidth = 38;
		((OWPanel) editPanel).add(((OWFCLabel) Label8), Label8Constraints);
		Label7 = new OWFCLabel();
		((OWFCLabel) Label7).setName("Label7");
		Label7_text = "Message pattern:";
		OWGridConstraints Label7Constraints = new OWGridConstraints();
		Label7Constraints.row = 15;
		Label7Constraints.column = 1;
		Label7Constraints.rowspan = 1;
		Label7Constraints.colspan = 1;
		Label7Constraints.fill = 4;
		Label7Constraints.anchor = 108;
		Label7Constraints.insets.top = 0;
		Label7Constraints.insets.left = 0;
		Label7Constraints.insets.bottom = 0;
		Label7Constraints.insets.right = 0;
		Label7Constraints.preferredHeight = 16;
		Label7Constraints.preferredWidth = 38;
		((OWPanel) editPanel).add(((OWFCLabel) Label7), Label7Constraints);
		// Category field on row 11, spanning columns 2 and 3.
		txfCategory = new OWFCTextField();
		((OWFCTextField) txfCategory).setName("txfCategory");
		((OWFCTextField) txfCategory).setSelectAllOnTab(false);
		((OWFCTextField) txfCategory).setSelectAllOnFocus(false);
		txfCategory.setText("");
		txfCategory.setEditable(true);
		txfCategory_text = "";
		OWGridConstraints txfCategoryConstraints = new OWGridConstraints();
		txfCategoryConstraints.row = 11;
		txfCategoryConstraints.column = 2;
		txfCategoryConstraints.rowspan = 1;
		txfCategoryConstraints.colspan = 2;
		txfCategoryConstraints.fill = 3;
		txfCategoryConstraints.anchor = 106;
		txfCategoryConstraints.insets.top = 0;
		txfCategoryConstraints.insets.left = 0;
		txfCategoryConstraints.insets.bottom = 0;
		txfCategoryConstraints.insets.right = 0;
		txfCategoryConstraints.preferredHeight = 20;
		txfCategoryConstraints.preferredWidth = 150;
		((OWPanel) editPanel).add(((OWFCTextField) txfCategory),
				txfCategoryConstraints);
		// Unchecked and without text; its caption comes from Label4.
		cbMatchAny = new OWFCCheckBox();
		((OWFCCheckBox) cbMatchAny).setName("cbMatchAny");
		cbMatchAny.setSelected(false);
		cbMatchAny.setText("");
		cbMatchAny.setMnemonic(KeyEvent.VK_UNDEFINED);
		cbMatchAny.setActionCommand("CheckBox");
		cbMatchAny.setRolloverEnabled(false);
		cbMatchAny.setHorizontalAlignment(SwingConstants.LEFT);
		cbMatchAny.setHorizontalTextPosition(SwingConstants.TRAILING);
		cbMatchAny.setVerticalAlignment(SwingConstants.CENTER);
		cbMatchAny.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints cbMatchAnyConstraints = new OWGridConstraints();
		cbMatchAnyConstraints.row = 9;
		cbMatchAnyConstraints.column = 2;
		cbMatchAnyConstraints.rowspan = 1;
		cbMatchAnyConstraints.colspan = 1;
		cbMatchAnyConstraints.fill = 1;
		cbMatchAnyConstraints.anchor = 106;
		cbMatchAnyConstraints.insets.top = 0;
		cbMatchAnyConstraints.insets.left = 0;
		cbMatchAnyConstraints.insets.bottom = 0;
		cbMatchAnyConstraints.insets.right = 0;
		cbMatchAnyConstraints.preferredHeight = 23;
		cbMatchAnyConstraints.preferredWidth = 23;
		((OWPanel) editPanel).add(((OWFCCheckBox) cbMatchAny),
				cbMatchAnyConstraints);
		Label4 = new OWFCLabel();
		((OWFCLabel) Label4).setName("Label4");
		Label4_text = "Match any:";
		OWGridConstraints Label4Constraints = new OWGridConstraints();
		Label4Constraints.row = 9;
		Label4Constraints.column = 1;
		Label4Constraints.rowspan = 1;
		Label4Constraints.colspan = 1;
		Label4Constraints.fill = 4;
		Label4Constraints.anchor = 108;
		Label4Constraints.insets.top = 0;
		Label4Constraints.insets.left = 0;
		Label4Constraints.insets.bottom = 0;
		Label4Constraints.insets.right = 0;
		Label4Constraints.preferredHeight = 16;
		Label4Constraints.preferredWidth = 38;
		((OWPanel) editPanel).add(((OWFCLabel) Label4), Label4Constraints);
		Label2 = new OWFCLabel();
		((OWFCLabel) Label2).setName("Label2");
		Label2_text = "Category:";
		OWGridConstraints Label2Constraints = new OWGridConstraints();
		Label2Constraints.row = 11;
		Label2Constraints.column = 1;
		Label2Constraints.rowspan = 1;
		Label2Constraints.colspan = 1;
		Label2Constraints.fill = 4;
		Label2Constraints.anchor = 108;
		Label2Constraints.insets.top = 0;
		Label2Constraints.insets.left = 0;
		Label2Constraints.insets.bottom = 0;
		Label2Constraints.insets.right = 0;
		Label2Constraints.preferredHeight = 16;
		Label2Constraints.preferredWidth = 38;
		((OWPanel) editPanel).add(((OWFCLabel) Label2), Label2Constraints);
		// Panel14 is the 100-wide right column of escalationPanel. It has three 23/4 rows that
		// hold Apply on row 1 and Cancel on row 3.
		Panel14 = new OWPanel();
		((OWPanel) Panel14).setName("Panel14");
		OWGridConstraints Panel14Constraints = new OWGridConstraints();
		Panel14Constraints.row = 1;
		Panel14Constraints.column = 3;
		Panel14Constraints.rowspan = 1;
		Panel14Constraints.colspan = 1;
		Panel14Constraints.fill = 4;
		Panel14Constraints.anchor = 108;
		Panel14Constraints.insets.top = 0;
		Panel14Constraints.insets.left = 0;
		Panel14Constraints.insets.bottom = 0;
		Panel14Constraints.insets.right = 0;
		Panel14Constraints.preferredHeight = 250;
		Panel14Constraints.preferredWidth = 400;
		OWGridLayout Panel14_layout = new OWGridLayout();
		Panel14_layout.addRow(new Double(23), false);
		Panel14_layout.addRow(new Double(4), false);
		Panel14_layout.addRow(new Double(23), false);
		Panel14_layout.addRow(new Double(4), false);
		Panel14_layout.addRow(new Double(23), false);
		Panel14_layout.addColumn(new Double(100), true);

		((OWPanel) Panel14).setLayout(Panel14_layout);
		((OWPanel) escalationPanel).add((OWPanel) Panel14, Panel14Constraints);
		btnCancel = new OWFCButton2();
		((OWFCButton2) btnCancel).setName("btnCancel");
		btnCancel.setText("Cancel");
		btnCancel.setMnemonic(KeyEvent.VK_A);
		// Action command strings are not read anywhere in this file. Dispatch goes through the
		// adapter's method name, so this value does not decide which handler runs.
		btnCancel.setActionCommand("Button1");
		((OWFCButton2) btnCancel).addActionListener(new OWMethodActionAdapter(
				this, "btnCancel_onAction"));
		btnCancel.setRolloverEnabled(false);
		btnCancel.setHorizontalAlignment(SwingConstants.CENTER);
		btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
		btnCancel.setVerticalAlignment(SwingConstants.CENTER);
		btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints btnCancelConstraints = new OWGridConstraints();
		btnCancelConstraints.row = 3;
		btnCancelConstraints.column = 1;
		btnCancelConstraints.rowspan = 1;
		btnCancelConstraints.colspan = 1;
		btnCancelConstraints.fill = 4;
		btnCancelConstraints.anchor = 108;
		btnCancelConstraints.insets.top = 0;
		btnCancelConstraints.insets.left = 0;
		btnCancelConstraints.insets.bottom = 0;
		btnCancelConstraints.insets.right = 0;
		btnCancelConstraints.preferredHeight = 26;
		btnCancelConstraints.preferredWidth = 78;
		((OWPanel) Panel14).add(((OWFCButton2) btnCancel), btnCancelConstraints);
		btnApply = new OWFCButton2();
		((OWFCButton2) btnApply).setName("btnApply");
		btnApply.setText("Apply");
		btnApply.setMnemonic(KeyEvent.VK_A);
		btnApply.setActionCommand("Button3");
		((OWFCButton2) btnApply).addActionListener(new OWMethodActionAdapter(
				this, "btnApply_onAction"));
		btnApply.setRolloverEnabled(false);
		btnApply.setHorizontalAlignment(SwingConstants.CENTER);
		btnApply.setHorizontalTextPosition(SwingConstants.TRAILING);
		btnApply.setVerticalAlignment(SwingConstants.CENTER);
		btnApply.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints btnApplyConstraints = new OWGridConstraints();
		btnApplyConstraints.row = 1;
		btnApplyConstraints.column = 1;
		btnApplyConstraints.rowspan = 1;
		btnApplyConstraints.colspan = 1;
		btnApplyConstraints.fill = 4;
		btnApplyConstraints.anchor = 108;
		btnApplyConstraints.insets.top = 0;
		btnApplyConstraints.insets.left = 0;
		btnApplyConstraints.insets.bottom = 0;
		btnApplyConstraints.insets.right = 0;
		btnApplyConstraints.preferredHeight = 26;
		btnApplyConstraints.preferredWidth = 78;
		((OWPanel) Panel14).add(((OWFCButton2) btnApply), btnApplyConstraints);
		// setGUIDefaults touches every widget created above, so it runs only after the last one is
		// added.
		setGUIDefaults();

		post_onCreate();
	}

	/**
	 * Copies each widget's current state into its mirror field: text for labels, fields and
	 * buttons, plus the checked state of cbMatchAny. expSeverity and RefSetPanel are not copied.
	 */
	@Override
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		txfOutputMessage_text = txfOutputMessage.getText();
		lblResultFailed_text = lblResultFailed.getText();
		txaMessageText_text = txaMessageText.getText();
		Label11_text = Label11.getText();
		lblResultOK_text = lblResultOK.getText();
		Label12_text = Label12.getText();
		Label15_text = Label15.getText();
		Button1_text = Button1.getText();
		txaPattern_text = txaPattern.getText();
		txfTemplate_text = txfTemplate.getText();
		Label10_text = Label10.getText();
		Label9_text = Label9.getText();
		Label8_text = Label8.getText();
		Label7_text = Label7.getText();
		txfCategory_text = txfCategory.getText();
		cbMatchAny_selected = cbMatchAny.isSelected();
		cbMatchAny_text = cbMatchAny.getText();
		Label4_text = Label4.getText();
		Label2_text = Label2.getText();
		btnCancel_text = btnCancel.getText();
		btnApply_text = btnApply.getText();
	}

	/**
	 * The reverse of getScreenData. It writes every mirror field back into its widget, including
	 * label and button captions.
	 */
	@Override
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		txfOutputMessage.setText(txfOutputMessage_text);
		lblResultFailed.setText(lblResultFailed_text);
		txaMessageText.setText(txaMessageText_text);
		Label11.setText(Label11_text);
		lblResultOK.setText(lblResultOK_text);
		Label12.setText(Label12_text);
		Label15.setText(Label15_text);
		Button1.setText(Button1_text);
		txaPattern.setText(txaPattern_text);
		txfTemplate.setText(txfTemplate_text);
		Label10.setText(Label10_text);
		Label9.setText(Label9_text);
		Label8.setText(Label8_text);
		Label7.setText(Label7_text);
		txfCategory.setText(txfCategory_text);
		cbMatchAny.setSelected(cbMatchAny_selected);
		cbMatchAny.setText(cbMatchAny_text);
		Label4.setText(Label4_text);
		Label2.setText(Label2_text);
		btnCancel.setText(btnCancel_text);
		btnApply.setText(btnApply_text);
	}

	/**
	 * Depth-first walk over a component array. A component that is an IOWRuntimeForm gets this
	 * form's controller and has its listeners started, and the walk does not descend into it. Any
	 * other Container is searched recursively. A form found this way must also be an
	 * OWFCParentPanel, or the cast throws ClassCastException out of initListeners.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) pComps[i]).setFormController(
						this.getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container) pComps[i]).getComponents());
			}
		}
	}

	/**
	 * The superclass listeners start first, then the walk starts from this form's direct children.
	 */
	@Override
	public void initListeners() throws Exception {
		super.initListeners();
		Component[] comps = this.getComponents();
		initAllCompsListeners(comps);
	}

	/**
	 * Only stores the flag; nothing else in this class reads it apart from getReference.
	 */
	@Override
	public void setReference(boolean pIsReference) {
		this.isReference = pIsReference;
	}

	@Override
	public boolean getReference() {

		return this.isReference;
	}

	/**
	 * Each direct child that is a form is given the controller again and then stopped. The same
	 * cast to OWFCParentPanel applies, so such a child must be one. Like initListeners, forms
	 * nested inside its panels are reached too, through the host's walk.
	 */
	@Override
	public void stopListeners() throws Exception {
		// The superclass listeners stop first. The loop then looks only at direct children.
		super.stopListeners();
		Component[] comps = this.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(
						this.getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			} else if (comps[i] instanceof Container) {
				// A child that is not a form is passed to checkComponentInstancesForReferencePanel
				// with the tag "stopListeners". This loop itself does not recurse into it.
				checkComponentInstancesForReferencePanel(comps[i], "stopListeners");
			}
		}
	}

	/**
	 * Fixed at 750 by 394, the sums of the escalationPanel columns and its single row, whatever
	 * the current size.
	 */
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(750, 394);
	}

	/**
	 * Handles the Test button by raising the trigger "TriggerTest". With a controller attached,
	 * the controller is marked busy, receives the trigger and the clicked component, and is marked
	 * idle in the finally block. Without a controller, the form handles the trigger itself.
	 */
	public void Button1_onAction(ActionEvent pActionEvent) {
		// The event source is cast to Component, so this handler expects to be called only from a
		// component such as Button1.
		Component parentObj = (Component) pActionEvent.getSource();
		if (getFormController() != null)
			getFormController().setBusy(true);
		try {
			// Only the local path catches errors: handleTrigger failures are printed and
			// swallowed. An exception from processTrigger leaves this method after the finally
			// block resets busy.
			if (getFormController() == null) {
				try {
					handleTrigger("TriggerTest");
				} catch (Exception e) {
					System.out.println("Exception in handle trigger : "
							+ "TriggerTest");
					e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("TriggerTest", parentObj);

			}
		} finally {
			// The controller is read again here, so busy is cleared on whichever controller is
			// attached when the trigger finishes.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}

	/**
	 * Same flow as Button1_onAction, raising "TriggerCancel" instead.
	 */
	public void btnCancel_onAction(ActionEvent pActionEvent) {
		Component parentObj = (Component) pActionEvent.getSource();
		if (getFormController() != null)
			getFormController().setBusy(true);
		try {
			if (getFormController() == null) {
				try {
					handleTrigger("TriggerCancel");
				} catch (Exception e) {
					System.out.println("Exception in handle trigger : "
							+ "TriggerCancel");
					e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("TriggerCancel", parentObj);

			}
		} finally {
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}

	/**
	 * Same flow again, raising "TriggerApply".
	 */
	public void btnApply_onAction(ActionEvent pActionEvent) {
		Component parentObj = (Component) pActionEvent.getSource();
		if (getFormController() != null)
			getFormController().setBusy(true);
		try {
			if (getFormController() == null) {
				try {
					handleTrigger("TriggerApply");
				} catch (Exception e) {
					System.out.println("Exception in handle trigger : "
							+ "TriggerApply");
					e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("TriggerApply", parentObj);

			}
		} finally {
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}

	/**
	 * Finds a component inside this form by the name given to it with setName in onCreate, for
	 * example "txfCategory", and reads the named property through OWReflectionUtil. An unknown
	 * name throws an Exception whose message begins with that name.
	 */
	public Object getGUIPropertyValue(String pComponentName,
			String pPropertyName) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	/**
	 * Same lookup as getGUIPropertyValue, then writes the property value. An unknown component
	 * name throws before anything is changed.
	 */
	public void setGUIPropertyValue(String pComponentName,
			String pPropertyName, Object pPropertyValue) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName,
				pPropertyValue);
	}

	/**
	 * Same lookup, then calls the named method on the component with the single argument and
	 * returns its result.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName,
			Object pParam) throws Exception {
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}

	/**
	 * Returns a new empty Vector on every call, whatever name is passed. Changing it has no effect
	 * on the form.
	 */
	@Override
	public Vector readModel(String pName) {
		Vector retVec = new Vector();
		return retVec;
	}

	/**
	 * Leaves the form unchanged whatever name and runtime object are passed.
	 */
	@Override
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
		Object obj = null;
	}

}
