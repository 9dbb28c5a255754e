/*
 * Builds an email form in Swing and turns its button presses into named triggers. Each constructor
 * runs onCreate, which builds the widget tree. Panel1 fills the form on a ten-row, four-column
 * grid that holds the address field and list with Add and Remove, the subject, header and footer
 * fields, and a nested Panel2 with Send and Cancel. setGUIDefaults then sets names, bounds,
 * colours, fonts and tab order. Lifecycle methods wrap their work in pre_ and post_ hooks, and the
 * button handlers keep the form controller busy while a trigger runs. getScreenData and
 * setScreenData copy text between the widgets and the _text fields.
 */
package com.obviro.assure.alarm;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

public class EmailAlarmPanelJAVAGUI extends EmailAlarmPanelGENERIC {
	MouseEvent mouseEvent = null;

	/**
	 * Reference flag that, in this class, is written only by setReference and read only by
	 * getReference; a new form starts with false.
	 */
	boolean isReference = false;

	/**
	 * Runs onCreate so every widget field is built before the form is used. A failure is printed
	 * and rethrown as a RuntimeException naming the concrete class, so this constructor never
	 * completes with a partly built form.
	 */
	public EmailAlarmPanelJAVAGUI() {
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw (new RuntimeException(
					"Error during construction of form : " + this.getClass().getName()));
		}
	}

	/**
	 * Passes the id to the superclass, then builds the widgets exactly as the no-argument
	 * constructor does, with the same print-and-rethrow handling.
	 */
	public EmailAlarmPanelJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw (new RuntimeException(
					"Error during construction of form : " + this.getClass().getName()));
		}
	}

	/**
	 * Same as the other constructors, except that the superclass first receives the property
	 * table; onCreate runs only after that superclass constructor has returned.
	 */
	public EmailAlarmPanelJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw (new RuntimeException(
					"Error during construction of form : " + this.getClass().getName()));
		}
	}

	/**
	 * Returns the form thread for this form.
	 * 
	 * @return the form thread.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		// A new OWFormThread wrapping the given work is created on every call; the form keeps no
		// reference to it.
		return (new OWFormThread(pWork));
	}

	/**
	 * Returns the type of the form.
	 * 
	 * @return Type of form.
	 */
	public int getFormType() {
		return 1;
	}

	/**
	 * Sets the form title and fires the show trigger, either directly or
	 * through the form controller.
	 */
	public void onShow() {
		pre_onShow();
		
		checkComponentInstancesForReferencePanel(this, "onShow");
				
			// onCreate sets Form1_title to an empty string and nothing else in this class changes
			// it, so the title stays empty unless other code assigns the field before the form is
			// shown.
			setTitle( Form1_title );
		
		// Without a controller the trigger runs locally through handleTrigger, and any exception
		// is only printed, so post_onShow still runs. With a controller, this form itself is the
		// trigger source, whereas the button handlers pass the pressed button; an exception from
		// processTrigger propagates and skips post_onShow.
		if (getFormController() == null) {
			try {
				handleTrigger("ShowTrigger");
			} catch (Exception _e) {
				System.out.println("Exception in handle trigger : ShowTrigger");
				_e.printStackTrace();
			}
		} else {
			getFormController().processTrigger("ShowTrigger", this);
		}
		post_onShow();
	}

	/**
	 * Closes the form and stops its listeners.
	 */
	public void onClose() {
		pre_onClose();
		
		// The superclass close runs before this form stops its own listeners and those of its
		// nested forms.
		super.onClose();
		
		checkComponentInstancesForReferencePanel(this, "onClose");
		
		// A failure while stopping listeners is printed and swallowed, so post_onClose still runs
		// after stopListeners has been attempted.
		try {
			stopListeners();
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		post_onClose();		
	}

	/**
	 * Puts the focus on the address field and makes the Add button the
	 * default button of the form.
	 */
	@SuppressWarnings("unchecked")
	public void onVisible() {
		pre_onVisible();

		checkComponentInstancesForReferencePanel(this, "onVisible");

		// The focus request is queued with invokeLater rather than made at once, so it runs on the
		// event dispatch thread after the events already waiting there.
		SwingUtilities.invokeLater(new OWMethodRunner(txfAddress,
				"requestFocus"));

		// btnAdd is cast to JButton here, so if onCreate builds a different widget type it has to
		// be a JButton subclass or this cast fails. Add, not Send, becomes the default, which
		// pairs with the focus placed on the address field above.
		OWWindowUtils.setButtonAsDefaultOnForm((JButton) btnAdd);

		post_onVisible();
	}

	/**
	 * Called when the form is made the active form.
	 */
	@SuppressWarnings("unchecked")
	public void onActivate() {
		pre_onActivate();

		checkComponentInstancesForReferencePanel(this, "onActivate");
		// The controller's busy flag is set and then cleared with no work between, so this method
		// leaves the controller not busy. Both steps are skipped when no controller is set.
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}

		if (this.getFormController() != null) {
			this.getFormController().setBusy(false);
		}

		post_onActivate();
	}

	/**
	 * Called when the form stops being the active form.
	 */
	public void onDeactivate() {
		pre_onDeactivate();
		
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		
		post_onDeactivate();
		
	}

	/**
	 * Called after the form is instantiated.
	 */
	public void onInit() {
		pre_onInit();
		// The superclass initialisation runs between the pre hook and the reference check.
		super.onInit();
		

		checkComponentInstancesForReferencePanel(this, "onInit");

		post_onInit();
	}

	/**
	 * The method where the GUI attributes are set.
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		
		
		// Each widget below gets the same run of settings. Name and bounds are set through a cast
		// to the concrete widget class, followed by tab index, theme colours, enabled state, drag
		// and drop turned off, visibility, opacity and font. Each cast must match the class
		// constructed in onCreate, so changing a widget's type there means changing its casts here
		// too.
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((com.obviro.common.widget.components.OWPanel) Panel1).setBorderTitle(
				"");
		((com.obviro.common.widget.components.OWPanel) Panel1).setBorderVisible(
				false);
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.setPreferredSize(new Dimension(521, 370));
		((com.obviro.common.widget.components.OWPanel) Panel1).setName(
				"Panel1");
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.setBounds(new Rectangle(0, 0, 521, 370));
		// Panel1's 521 by 370 size equals the sums of its grid in onCreate: columns
		// 5+110+298+108=521 and rows 23+28+70+28+60+64+23+41+23+10=370. Containers and labels get
		// tab index -1, while input fields and buttons get 0.
		Panel1.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(Panel1,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(Panel1,
				new ColorUIResource(-3355444));
		Panel1.setEnabled(true);
		Panel1.setAllowDrop(false);
		Panel1.setAllowDrag(false);
		Panel1.setVisible(true);
		Panel1.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(Panel1, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		((com.obviro.common.widget.components.OWPanel) Panel2).setBorderTitle(
				"");
		((com.obviro.common.widget.components.OWPanel) Panel2).setBorderVisible(
				true);
		((com.obviro.common.widget.components.OWPanel) Panel2)
				.setPreferredSize(new Dimension(516, 23));
		((com.obviro.common.widget.components.OWPanel) Panel2).setName(
				"Panel2");
		((com.obviro.common.widget.components.OWPanel) Panel2)
				.setBounds(new Rectangle(5, 337, 516, 23));
		// Panel2's position (5, 337) is where its grid cell begins when Panel1's rows and columns
		// count from 1. Column 2 starts after the 5-pixel first column, and row 9 starts after
		// 23+28+70+28+60+64+23+41=337. Its width of 516 covers columns 2 to 4: 110+298+108.
		Panel2.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(Panel2,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(Panel2,
				new ColorUIResource(-3355444));
		Panel2.setEnabled(true);
		Panel2.setAllowDrop(false);
		Panel2.setAllowDrag(false);
		Panel2.setVisible(true);
		Panel2.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(Panel2, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		((com.obviro.common.widget.components.OWFCButton2) btnSend).setName(
				"btnSend");
		((com.obviro.common.widget.components.OWFCButton2) btnSend)
				.setBounds(new Rectangle(127, 0, 80, 23));
		// btnSend's x of 127 is the width of Panel2's first column, the one that comes before
		// Send's column 2.
		btnSend.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnSend,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnSend,
				new ColorUIResource(-3355444));
		btnSend.setEnabled(true);
		btnSend.setAllowDrop(false);
		btnSend.setAllowDrag(false);
		btnSend.setVisible(true);
		btnSend.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnSend, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		((com.obviro.common.widget.components.OWFCButton2) btnCancel).setName(
				"btnCancel");
		((com.obviro.common.widget.components.OWFCButton2) btnCancel)
				.setBounds(new Rectangle(309, 0, 80, 23));
		btnCancel.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnCancel,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnCancel,
				new ColorUIResource(-3355444));
		btnCancel.setEnabled(true);
		btnCancel.setAllowDrop(false);
		btnCancel.setAllowDrag(false);
		btnCancel.setVisible(true);
		btnCancel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnCancel, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		((RCTitleBorderPanelJAVAGUI) titlePnl)
				.setPreferredSize(new Dimension(521, 23));
		((RCTitleBorderPanelJAVAGUI) titlePnl).setName(
				"titlePnl");
		((RCTitleBorderPanelJAVAGUI) titlePnl)
				.setBounds(new Rectangle(0, 0, 521, 23));
		// titlePnl covers the top 23-pixel row across the full 521 width, matching its grid cell
		// at row 1, which spans all four columns.
		titlePnl.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(titlePnl,
				new ColorUIResource(new Color(51, 51, 51)));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(titlePnl,
				new ColorUIResource(-3355444));
		titlePnl.setEnabled(true);
		titlePnl.setAllowDrop(false);
		titlePnl.setAllowDrag(false);
		titlePnl.setVisible(true);
		titlePnl.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(titlePnl, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter)
				.setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter)
				.setSelectAllOnFocus(false);
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter)
				.setLineWrap(true);
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter)
				.setUseTabChar(true);
		// Setting the text here replaces whatever the field holds. Calling setGUIDefaults again
		// after the user has typed therefore clears the footer, and the same holds for the header,
		// address and subject fields below.
		txfFooter.setText("");
		txfFooter.setEditable(true);
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter).setName(
				"txfFooter");
		// The bounds go on the scroll pane, not the text area, because the pane is what onCreate
		// adds to Panel1. The rectangle is row 6, which starts at y 209, the sum of the first five
		// rows. Its height is the 64-pixel row less the 5-pixel bottom inset, 59, and its width is
		// 298+108 across columns 3 and 4 less the 10-pixel right inset, 396.
		txfFooterSCROLLPANE.setBounds(new Rectangle(115, 209, 396, 59));
		txfFooter.setToolTipText("Enter email footer");
		txfFooter.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(txfFooter,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(txfFooter,
				new ColorUIResource(Color.white));
		txfFooter.setEnabled(true);
		txfFooter.setAllowDrop(false);
		txfFooter.setAllowDrag(false);
		txfFooter.setVisible(true);
		txfFooter.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(txfFooter, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader)
				.setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader)
				.setSelectAllOnFocus(false);
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader)
				.setLineWrap(true);
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader)
				.setUseTabChar(true);
		txfHeader.setText("");
		txfHeader.setEditable(true);
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader).setName(
				"txfHeader");
		// The header sits in row 5. Its y of 149 is the sum of the first four rows, and its height
		// of 55 is the 60-pixel row less the 5-pixel bottom inset.
		txfHeaderSCROLLPANE.setBounds(new Rectangle(115, 149, 396, 55));
		txfHeader.setToolTipText("Enter email header");
		txfHeader.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(txfHeader,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(txfHeader,
				new ColorUIResource(Color.white));
		txfHeader.setEnabled(true);
		txfHeader.setAllowDrop(false);
		txfHeader.setAllowDrag(false);
		txfHeader.setVisible(true);
		txfHeader.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(txfHeader, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses)
				.setOnMouseClick("selectedTrigger");
		((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses)
				.setOnMouseDoubleClick("");
		((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses)
				.setOnMousePopup("");
		((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses)
				.setOnMouseClick("selectedTrigger");
		((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses)
				.setOnMouseDoubleClick("");
		((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses)
				.setOnMousePopup("");
		((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses)
				.setName("listAddresses");
		((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses)
				.setBounds(new Rectangle(115, 51, 298, 65));
		// listAddresses at (115, 51, 298, 65) is its row 3, column 3 cell, and 65 is the 70-pixel
		// row less the 5-pixel bottom inset. Mouse clicks on it are routed by the name
		// "selectedTrigger" set above; the double-click and popup names are left empty.
		listAddresses.setToolTipText("Email address list");
		listAddresses.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(listAddresses,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(listAddresses,
				new ColorUIResource(Color.white));
		listAddresses.setEnabled(true);
		listAddresses.setAllowDrop(false);
		listAddresses.setAllowDrag(false);
		listAddresses.setVisible(true);
		listAddresses.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(listAddresses,
				new Font("Dialog.bold", Font.BOLD, 12));
		listAddresses.setViewType(5);
		((com.obviro.common.widget.components.OWFCButton2) btnRemove).setName(
				"btnRemove");
		((com.obviro.common.widget.components.OWFCButton2) btnRemove)
				.setBounds(new Rectangle(417, 51, 100, 26));
		btnRemove.setToolTipText("Click to remove email address");
		btnRemove.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnRemove,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnRemove,
				new ColorUIResource(-3355444));
		// Remove starts disabled, and no method in this class enables it again. The GUI property
		// methods further down can change it by its component name, "btnRemove".
		btnRemove.setEnabled(false);
		btnRemove.setAllowDrop(false);
		btnRemove.setAllowDrag(false);
		btnRemove.setVisible(true);
		btnRemove.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnRemove, new Font(
				"Dialog.bold", Font.BOLD, 12));
		((com.obviro.common.widget.components.OWFCButton2) btnAdd).setName(
				"btnAdd");
		((com.obviro.common.widget.components.OWFCButton2) btnAdd)
				.setBounds(new Rectangle(417, 23, 100, 25));
		// Add's rectangle follows from row 2, column 4 and its insets. x 417 is the column start
		// of 413 plus the 4-pixel left inset, the width of 100 is 108 less 4 on each side, and the
		// height of 25 is the 28-pixel row less the 3-pixel bottom inset.
		btnAdd.setToolTipText("Click to add email address");
		btnAdd.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(btnAdd,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(btnAdd,
				new ColorUIResource(-3355444));
		btnAdd.setEnabled(true);
		btnAdd.setAllowDrop(false);
		btnAdd.setAllowDrag(false);
		btnAdd.setVisible(true);
		btnAdd.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(btnAdd, new Font(
				"Dialog.bold", Font.BOLD, 12));
		((com.obviro.common.widget.components.OWFCTextField) txfAddress)
				.setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField) txfAddress)
				.setSelectAllOnFocus(false);
		txfAddress.setText("");
		txfAddress.setEditable(true);
		((com.obviro.common.widget.components.OWFCTextField) txfAddress)
				.setName("txfAddress");
		((com.obviro.common.widget.components.OWFCTextField) txfAddress)
				.setBounds(new Rectangle(115, 23, 298, 23));
		// The address field at (115, 23, 298, 23) fills row 2, column 3; its height of 23 is the
		// 28-pixel row less the 5-pixel bottom inset.
		txfAddress.setToolTipText("Enter email address");
		txfAddress.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(txfAddress,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(txfAddress,
				new ColorUIResource(Color.white));
		txfAddress.setEnabled(true);
		txfAddress.setAllowDrop(false);
		txfAddress.setAllowDrag(false);
		txfAddress.setVisible(true);
		txfAddress.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(txfAddress, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		// Label text is put on the widget only here. onCreate stores the same string in
		// Label5_text without calling setText, so a label shows no text until setGUIDefaults or
		// setScreenData has run.
		Label5.setText("Email Footer:");
		((com.obviro.common.widget.components.OWFCLabel) Label5)
				.setHorizontalAlignment(2);
		((com.obviro.common.widget.components.OWFCLabel) Label5)
				.setVerticalAlignment(0);
		((com.obviro.common.widget.components.OWFCLabel) Label5)
				.setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel) Label5)
				.setHorizontalTextPosition(2);
		((com.obviro.common.widget.components.OWFCLabel) Label5)
				.setVerticalTextPosition(0);
		((com.obviro.common.widget.components.OWFCLabel) Label5).setName(
				"Label5");
		((com.obviro.common.widget.components.OWFCLabel) Label5)
				.setBounds(new Rectangle(10, 214, 105, 16));
		Label5.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(Label5,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(Label5,
				new ColorUIResource(-3355444));
		Label5.setEnabled(true);
		Label5.setAllowDrop(false);
		Label5.setAllowDrag(false);
		Label5.setVisible(true);
		// Labels are not opaque, so under standard Swing painting the background colour set above
		// is not filled in, and the panel colour shows through.
		Label5.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(Label5, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		// Label4's y of 154 is row 5's start of 149 plus the 5-pixel top inset, the same offset
		// Label5 has from row 6's start of 209.
		Label4.setText("Email Header:");
		((com.obviro.common.widget.components.OWFCLabel) Label4)
				.setHorizontalAlignment(2);
		((com.obviro.common.widget.components.OWFCLabel) Label4)
				.setVerticalAlignment(0);
		((com.obviro.common.widget.components.OWFCLabel) Label4)
				.setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel) Label4)
				.setHorizontalTextPosition(2);
		((com.obviro.common.widget.components.OWFCLabel) Label4)
				.setVerticalTextPosition(0);
		((com.obviro.common.widget.components.OWFCLabel) Label4).setName(
				"Label4");
		((com.obviro.common.widget.components.OWFCLabel) Label4)
				.setBounds(new Rectangle(10, 154, 105, 16));
		Label4.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(Label4,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(Label4,
				new ColorUIResource(-3355444));
		Label4.setEnabled(true);
		Label4.setAllowDrop(false);
		Label4.setAllowDrag(false);
		Label4.setVisible(true);
		Label4.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(Label4, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		((com.obviro.common.widget.components.OWFCTextField) txfSubject)
				.setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField) txfSubject)
				.setSelectAllOnFocus(false);
		txfSubject.setText("");
		txfSubject.setEditable(true);
		((com.obviro.common.widget.components.OWFCTextField) txfSubject)
				.setName("txfSubject");
		((com.obviro.common.widget.components.OWFCTextField) txfSubject)
				.setBounds(new Rectangle(115, 121, 396, 23));
		// The subject field at (115, 121, 396, 23) spans columns 3 and 4 of row 4: 298+108 less
		// the 10-pixel right inset is 396.
		txfSubject.setToolTipText("Enter email subject");
		txfSubject.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(txfSubject,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(txfSubject,
				new ColorUIResource(Color.white));
		txfSubject.setEnabled(true);
		txfSubject.setAllowDrop(false);
		txfSubject.setAllowDrag(false);
		txfSubject.setVisible(true);
		txfSubject.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(txfSubject, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		// Unlike the other labels, the subject label has a top inset of 0 in onCreate. Its y
		// therefore equals row 4's start of 121, and its height of 23 is the 28-pixel row less 5.
		Label2.setText("Subject:");
		((com.obviro.common.widget.components.OWFCLabel) Label2)
				.setHorizontalAlignment(2);
		((com.obviro.common.widget.components.OWFCLabel) Label2)
				.setVerticalAlignment(0);
		((com.obviro.common.widget.components.OWFCLabel) Label2)
				.setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel) Label2)
				.setHorizontalTextPosition(2);
		((com.obviro.common.widget.components.OWFCLabel) Label2)
				.setVerticalTextPosition(0);
		((com.obviro.common.widget.components.OWFCLabel) Label2).setName(
				"Label2");
		((com.obviro.common.widget.components.OWFCLabel) Label2)
				.setBounds(new Rectangle(10, 121, 105, 23));
		Label2.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(Label2,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(Label2,
				new ColorUIResource(-3355444));
		Label2.setEnabled(true);
		Label2.setAllowDrop(false);
		Label2.setAllowDrag(false);
		Label2.setVisible(true);
		Label2.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(Label2, new Font(
				"Dialog.plain", Font.PLAIN, 12));
		// y 28 is row 2's start of 23 plus the 5-pixel top inset. The height stays at 16 even
		// though onCreate lets this label span rows 2 and 3.
		Label1.setText("Addresses:");
		((com.obviro.common.widget.components.OWFCLabel) Label1)
				.setHorizontalAlignment(2);
		((com.obviro.common.widget.components.OWFCLabel) Label1)
				.setVerticalAlignment(0);
		((com.obviro.common.widget.components.OWFCLabel) Label1)
				.setDisplayedMnemonic(0);
		((com.obviro.common.widget.components.OWFCLabel) Label1)
				.setHorizontalTextPosition(2);
		((com.obviro.common.widget.components.OWFCLabel) Label1)
				.setVerticalTextPosition(0);
		((com.obviro.common.widget.components.OWFCLabel) Label1).setName(
				"Label1");
		((com.obviro.common.widget.components.OWFCLabel) Label1)
				.setBounds(new Rectangle(10, 28, 105, 16));
		Label1.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(Label1,
				new ColorUIResource(Color.black));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(Label1,
				new ColorUIResource(-3355444));
		Label1.setEnabled(true);
		Label1.setAllowDrop(false);
		Label1.setAllowDrag(false);
		Label1.setVisible(true);
		Label1.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(Label1, new Font(
				"Dialog.plain", Font.PLAIN, 12));

		post_setGUIDefaults();
	}

	public void onCreate() {
		// The superclass creation step runs first, and removeAll then drops any children already
		// present. Calling onCreate again therefore rebuilds the whole tree rather than adding a
		// second copy beside the first.
		super.onCreate();
		this.removeAll();
		// The size comes from the superclass's form width and height, not from the 492 by 317 that
		// getPreferredSize reports.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		OWBorderLayout _layout = new OWBorderLayout();
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);

		// set the form background
		try {
			// getInstance is called before the static setter and its result is not kept. If either
			// call throws, the error is printed and creation continues with the form's existing
			// background.
			com.obviro.common.guiutil.OWThemeUtility.getInstance();
			com.obviro.common.guiutil.OWThemeUtility.setBackground(this,
					new Color(206, 206, 206));
		} catch (Exception _e) {
			_e.printStackTrace();
		}

		this.setName("Form1");
		// The title starts empty; onShow later passes this field to setTitle.
		Form1_title ="";

		Panel1 = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel) Panel1).setName(
				"Panel1");

		// Panel1 goes in the centre of the form's border layout. Nothing else is added to the form
		// directly, so Panel1 is its only child.
		OWBorderConstraints _Panel1Constraints = new OWBorderConstraints();
		_Panel1Constraints.position = "Center";
		_Panel1Constraints.useDefaultSize = true;
		_Panel1Constraints.preferredHeight = 20;
		_Panel1Constraints.preferredWidth = 20;

		// Rows and columns are numbered in the order they are added, starting from 1, which the
		// bounds in setGUIDefaults agree with. Only row 8, at 41 pixels, and column 3, at 298
		// pixels, are added with true.
		OWGridLayout Panel1_layout = new OWGridLayout();
		Panel1_layout.addRow(new Double("23"), false);
		Panel1_layout.addRow(new Double("28"), false);
		Panel1_layout.addRow(new Double("70"), false);
		Panel1_layout.addRow(new Double("28"), false);
		Panel1_layout.addRow(new Double("60"), false);
		Panel1_layout.addRow(new Double("64"), false);
		Panel1_layout.addRow(new Double("23"), false);
		Panel1_layout.addRow(new Double("41"), true);
		Panel1_layout.addRow(new Double("23"), false);
		Panel1_layout.addRow(new Double("10"), false);
		Panel1_layout.addColumn(new Double("5"), false);
		Panel1_layout.addColumn(new Double("110"), false);
		Panel1_layout.addColumn(new Double("298"), true);
		Panel1_layout.addColumn(new Double("108"), false);
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.setLayout(Panel1_layout);
		this.add((com.obviro.common.widget.components.OWPanel) Panel1,
				_Panel1Constraints);

		Panel2 = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel) Panel2).setName(
				"Panel2");

		OWGridConstraints _Panel2Constraints = new OWGridConstraints();
		// The button strip takes row 9 across columns 2 to 4, leaving out only the 5-pixel margin
		// column. No widget occupies rows 7 and 8 above it.
		_Panel2Constraints.row = 9;
		_Panel2Constraints.column = 2;
		_Panel2Constraints.rowspan = 1;
		_Panel2Constraints.colspan = 3;
		_Panel2Constraints.fill = 4;
		_Panel2Constraints.anchor = 108;
		_Panel2Constraints.insets.top = 0;
		_Panel2Constraints.insets.left = 0;
		_Panel2Constraints.insets.bottom = 0;
		_Panel2Constraints.insets.right = 0;
		_Panel2Constraints.preferredHeight = 250;
		_Panel2Constraints.preferredWidth = 400;

		// Panel2's five columns put Send and Cancel, each 80 wide, in columns 2 and 4. A 101-pixel
		// column separates them and two 127-pixel columns flank them. The three spacer columns are
		// added with true, the button columns with false.
		OWGridLayout Panel2_layout = new OWGridLayout();
		Panel2_layout.addRow(new Double("23"), true);
		Panel2_layout.addColumn(new Double("127"), true);
		Panel2_layout.addColumn(new Double("80"), false);
		Panel2_layout.addColumn(new Double("101"), true);
		Panel2_layout.addColumn(new Double("80"), false);
		Panel2_layout.addColumn(new Double("127"), true);
		((com.obviro.common.widget.components.OWPanel) Panel2)
				.setLayout(Panel2_layout);
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((com.obviro.common.widget.components.OWPanel) Panel2,
						_Panel2Constraints);

		btnSend = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2) btnSend).setName(
				"btnSend");
		btnSend.setText("Send");
		btnSend.setMnemonic(0);
		// All four buttons share the action command "Button1", so the command does not identify
		// the button. Each button instead gets its own adapter that names its handler method as a
		// string, and that string must be updated if the handler below is renamed.
		btnSend.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2) btnSend)
				.addActionListener(new OWMethodActionAdapter(this,
						"btnSend_onAction"));
		btnSend.setRolloverEnabled(false);
		btnSend.setHorizontalAlignment(0);
		btnSend.setHorizontalTextPosition(11);
		btnSend.setVerticalAlignment(0);
		btnSend.setVerticalTextPosition(0);

		OWGridConstraints _btnSendConstraints = new OWGridConstraints();
		_btnSendConstraints.row = 1;
		_btnSendConstraints.column = 2;
		_btnSendConstraints.rowspan = 1;
		_btnSendConstraints.colspan = 1;
		_btnSendConstraints.fill = 4;
		_btnSendConstraints.anchor = 108;
		_btnSendConstraints.insets.top = 0;
		_btnSendConstraints.insets.left = 0;
		_btnSendConstraints.insets.bottom = 0;
		_btnSendConstraints.insets.right = 0;
		_btnSendConstraints.preferredHeight = 26;
		_btnSendConstraints.preferredWidth = 78;
		((com.obviro.common.widget.components.OWPanel) Panel2)
				.add((com.obviro.common.widget.components.OWFCButton2) btnSend,
						_btnSendConstraints);

		btnCancel = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2) btnCancel).setName(
				"btnCancel");
		btnCancel.setText("Cancel");
		btnCancel.setMnemonic(0);
		btnCancel.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2) btnCancel)
				.addActionListener(new OWMethodActionAdapter(this,
						"btnCancel_onAction"));
		btnCancel.setRolloverEnabled(false);
		btnCancel.setHorizontalAlignment(0);
		btnCancel.setHorizontalTextPosition(11);
		btnCancel.setVerticalAlignment(0);
		btnCancel.setVerticalTextPosition(0);

		OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
		_btnCancelConstraints.row = 1;
		_btnCancelConstraints.column = 4;
		_btnCancelConstraints.rowspan = 1;
		_btnCancelConstraints.colspan = 1;
		_btnCancelConstraints.fill = 4;
		_btnCancelConstraints.anchor = 108;
		_btnCancelConstraints.insets.top = 0;
		_btnCancelConstraints.insets.left = 0;
		_btnCancelConstraints.insets.bottom = 0;
		_btnCancelConstraints.insets.right = 0;
		_btnCancelConstraints.preferredHeight = 26;
		_btnCancelConstraints.preferredWidth = 78;
		((com.obviro.common.widget.components.OWPanel) Panel2)
				.add((com.obviro.common.widget.components.OWFCButton2) btnCancel,
						_btnCancelConstraints);

		// The title panel takes row 1 across all four columns of Panel1.
		titlePnl = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI) titlePnl).setName(
				"titlePnl");

		OWGridConstraints _titlePnlConstraints = new OWGridConstraints();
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
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((RCTitleBorderPanelJAVAGUI) titlePnl,
						_titlePnlConstraints);

		txfFooter = new com.obviro.common.widget.components.OWFCTextArea();
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter).setName(
				"txfFooter");
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter)
				.setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter)
				.setSelectAllOnFocus(false);
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter)
				.setLineWrap(true);
		((com.obviro.common.widget.components.OWFCTextArea) txfFooter)
				.setUseTabChar(true);
		txfFooter.setText("");
		txfFooter.setEditable(true);
		// The field mirrors the empty initial text, so a setScreenData call made before any
		// getScreenData puts the same empty text back.
		txfFooter_text = "";

		OWGridConstraints _txfFooterConstraints = new OWGridConstraints();
		_txfFooterConstraints.row = 6;
		_txfFooterConstraints.column = 3;
		_txfFooterConstraints.rowspan = 1;
		_txfFooterConstraints.colspan = 2;
		_txfFooterConstraints.fill = 4;
		_txfFooterConstraints.anchor = 108;
		_txfFooterConstraints.insets.top = 0;
		_txfFooterConstraints.insets.left = 0;
		_txfFooterConstraints.insets.bottom = 5;
		_txfFooterConstraints.insets.right = 10;
		_txfFooterConstraints.preferredHeight = 35;
		_txfFooterConstraints.preferredWidth = 57;
		// The text area reaches Panel1 only inside this scroll pane, which is why setGUIDefaults
		// sets its bounds on the pane.
		txfFooterSCROLLPANE = new javax.swing.JScrollPane(
				(com.obviro.common.widget.components.OWFCTextArea) txfFooter);
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add(txfFooterSCROLLPANE, _txfFooterConstraints);

		txfHeader = new com.obviro.common.widget.components.OWFCTextArea();
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader).setName(
				"txfHeader");
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader)
				.setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader)
				.setSelectAllOnFocus(false);
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader)
				.setLineWrap(true);
		((com.obviro.common.widget.components.OWFCTextArea) txfHeader)
				.setUseTabChar(true);
		txfHeader.setText("");
		txfHeader.setEditable(true);
		txfHeader_text = "";

		OWGridConstraints _txfHeaderConstraints = new OWGridConstraints();
		_txfHeaderConstraints.row = 5;
		_txfHeaderConstraints.column = 3;
		_txfHeaderConstraints.rowspan = 1;
		_txfHeaderConstraints.colspan = 2;
		_txfHeaderConstraints.fill = 4;
		_txfHeaderConstraints.anchor = 108;
		_txfHeaderConstraints.insets.top = 0;
		_txfHeaderConstraints.insets.left = 0;
		_txfHeaderConstraints.insets.bottom = 5;
		_txfHeaderConstraints.insets.right = 10;
		_txfHeaderConstraints.preferredHeight = 35;
		_txfHeaderConstraints.preferredWidth = 57;
		txfHeaderSCROLLPANE = new javax.swing.JScrollPane(
				(com.obviro.common.widget.components.OWFCTextArea) txfHeader);
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add(txfHeaderSCROLLPANE, _txfHeaderConstraints);

		// setGUIDefaults later binds this widget's mouse click to "selectedTrigger" and sets its
		// bounds and view type again.
		listAddresses = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses)
				.setName("listAddresses");
		listAddresses.setFloatable(true);
		listAddresses.setSort(0);
		listAddresses.setClip(0);
		listAddresses.setLines(0);
		listAddresses.setAutoResizeMode(0);
		listAddresses.setSelectionMode(0);
		listAddresses.setCellHeightSpacing(1);
		listAddresses.setCellWidthSpacing(1);
		listAddresses.setRowSelectionAllowed(true);
		listAddresses.setColSelectionAllowed(false);
		listAddresses.setViewCount(0);
		listAddresses.setOrientation(0);
		listAddresses.setStretch(0);
		listAddresses.setAutoToolTipPolicy(0);
		listAddresses.setVerticalAlignment(1);
		listAddresses.setHorizontalAlignment(2);
		listAddresses.setScrollToRow(-1);
		listAddresses.setSelectionBackground(new Color(204, 204, 255));
		listAddresses.setSelectionForeground(Color.black);
		listAddresses.setLinesColor(new Color(153, 153, 153));
		// The three models are assigned here but not created anywhere in this class.
		listAddresses.setModel(listAddressesStyleModel);
		listAddresses.setColumnHeaderModel(listAddressesColHeaderStyleModel);
		listAddresses.setRowHeaderModel(listAddressesRowHeaderStyleModel);
		listAddresses.setAutoRefresh(true);
		listAddresses.setViewType(5);

		OWGridConstraints _listAddressesConstraints = new OWGridConstraints();
		_listAddressesConstraints.row = 3;
		_listAddressesConstraints.column = 3;
		_listAddressesConstraints.rowspan = 1;
		_listAddressesConstraints.colspan = 1;
		_listAddressesConstraints.fill = 4;
		_listAddressesConstraints.anchor = 108;
		_listAddressesConstraints.insets.top = 0;
		_listAddressesConstraints.insets.left = 0;
		_listAddressesConstraints.insets.bottom = 5;
		_listAddressesConstraints.insets.right = 0;
		_listAddressesConstraints.preferredHeight = 131;
		_listAddressesConstraints.preferredWidth = 40;
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add(((com.obviro.common.widget.components.explorer.OWGDataWidget) listAddresses),
						_listAddressesConstraints);

		btnRemove = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2) btnRemove).setName(
				"btnRemove");
		btnRemove.setText("Remove");
		// 82 and 65 are the standard key codes for R and A, the first letters of "Remove" and
		// "Add"; Send and Cancel pass 0.
		btnRemove.setMnemonic(82);
		btnRemove.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2) btnRemove)
				.addActionListener(new OWMethodActionAdapter(this,
						"btnRemove_onAction"));
		btnRemove.setRolloverEnabled(false);
		btnRemove.setHorizontalAlignment(0);
		btnRemove.setHorizontalTextPosition(11);
		btnRemove.setVerticalAlignment(0);
		btnRemove.setVerticalTextPosition(0);

		OWGridConstraints _btnRemoveConstraints = new OWGridConstraints();
		_btnRemoveConstraints.row = 3;
		_btnRemoveConstraints.column = 4;
		_btnRemoveConstraints.rowspan = 1;
		_btnRemoveConstraints.colspan = 1;
		_btnRemoveConstraints.fill = 2;
		_btnRemoveConstraints.anchor = 107;
		_btnRemoveConstraints.insets.top = 0;
		_btnRemoveConstraints.insets.left = 4;
		_btnRemoveConstraints.insets.bottom = 3;
		_btnRemoveConstraints.insets.right = 4;
		_btnRemoveConstraints.preferredHeight = 26;
		_btnRemoveConstraints.preferredWidth = 100;
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((com.obviro.common.widget.components.OWFCButton2) btnRemove,
						_btnRemoveConstraints);

		btnAdd = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2) btnAdd).setName(
				"btnAdd");
		btnAdd.setText("Add");
		btnAdd.setMnemonic(65);
		btnAdd.setActionCommand("Button1");
		((com.obviro.common.widget.components.OWFCButton2) btnAdd)
				.addActionListener(new OWMethodActionAdapter(this,
						"btnAdd_onAction"));
		btnAdd.setRolloverEnabled(false);
		btnAdd.setHorizontalAlignment(0);
		btnAdd.setHorizontalTextPosition(11);
		btnAdd.setVerticalAlignment(0);
		btnAdd.setVerticalTextPosition(0);

		OWGridConstraints _btnAddConstraints = new OWGridConstraints();
		_btnAddConstraints.row = 2;
		_btnAddConstraints.column = 4;
		_btnAddConstraints.rowspan = 1;
		_btnAddConstraints.colspan = 1;
		_btnAddConstraints.fill = 4;
		_btnAddConstraints.anchor = 106;
		_btnAddConstraints.insets.top = 0;
		_btnAddConstraints.insets.left = 4;
		_btnAddConstraints.insets.bottom = 3;
		_btnAddConstraints.insets.right = 4;
		_btnAddConstraints.preferredHeight = 26;
		_btnAddConstraints.preferredWidth = 100;
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((com.obviro.common.widget.components.OWFCButton2) btnAdd,
						_btnAddConstraints);

		txfAddress = new com.obviro.common.widget.components.OWFCTextField();
		((com.obviro.common.widget.components.OWFCTextField) txfAddress)
				.setName("txfAddress");
		((com.obviro.common.widget.components.OWFCTextField) txfAddress)
				.setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField) txfAddress)
				.setSelectAllOnFocus(false);
		txfAddress.setText("");
		txfAddress.setEditable(true);
		txfAddress_text = "";

		OWGridConstraints _txfAddressConstraints = new OWGridConstraints();
		_txfAddressConstraints.row = 2;
		_txfAddressConstraints.column = 3;
		_txfAddressConstraints.rowspan = 1;
		_txfAddressConstraints.colspan = 1;
		_txfAddressConstraints.fill = 4;
		_txfAddressConstraints.anchor = 108;
		_txfAddressConstraints.insets.top = 0;
		_txfAddressConstraints.insets.left = 0;
		_txfAddressConstraints.insets.bottom = 5;
		_txfAddressConstraints.insets.right = 0;
		_txfAddressConstraints.preferredHeight = 20;
		_txfAddressConstraints.preferredWidth = 4;
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((com.obviro.common.widget.components.OWFCTextField) txfAddress,
						_txfAddressConstraints);

		Label5 = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel) Label5).setName(
				"Label5");
		// Only the field is set here; the label widget gets its text from setGUIDefaults.
		Label5_text = "Email Footer:";

		OWGridConstraints _Label5Constraints = new OWGridConstraints();
		_Label5Constraints.row = 6;
		_Label5Constraints.column = 2;
		_Label5Constraints.rowspan = 1;
		_Label5Constraints.colspan = 1;
		_Label5Constraints.fill = 2;
		_Label5Constraints.anchor = 100;
		_Label5Constraints.insets.top = 5;
		_Label5Constraints.insets.left = 5;
		_Label5Constraints.insets.bottom = 5;
		_Label5Constraints.insets.right = 0;
		_Label5Constraints.preferredHeight = 16;
		_Label5Constraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((com.obviro.common.widget.components.OWFCLabel) Label5,
						_Label5Constraints);

		Label4 = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel) Label4).setName(
				"Label4");
		Label4_text = "Email Header:";

		OWGridConstraints _Label4Constraints = new OWGridConstraints();
		_Label4Constraints.row = 5;
		_Label4Constraints.column = 2;
		_Label4Constraints.rowspan = 1;
		_Label4Constraints.colspan = 1;
		_Label4Constraints.fill = 2;
		_Label4Constraints.anchor = 100;
		_Label4Constraints.insets.top = 5;
		_Label4Constraints.insets.left = 5;
		_Label4Constraints.insets.bottom = 5;
		_Label4Constraints.insets.right = 0;
		_Label4Constraints.preferredHeight = 16;
		_Label4Constraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((com.obviro.common.widget.components.OWFCLabel) Label4,
						_Label4Constraints);

		txfSubject = new com.obviro.common.widget.components.OWFCTextField();
		((com.obviro.common.widget.components.OWFCTextField) txfSubject)
				.setName("txfSubject");
		((com.obviro.common.widget.components.OWFCTextField) txfSubject)
				.setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField) txfSubject)
				.setSelectAllOnFocus(false);
		txfSubject.setText("");
		txfSubject.setEditable(true);
		txfSubject_text = "";

		OWGridConstraints _txfSubjectConstraints = new OWGridConstraints();
		_txfSubjectConstraints.row = 4;
		_txfSubjectConstraints.column = 3;
		_txfSubjectConstraints.rowspan = 1;
		_txfSubjectConstraints.colspan = 2;
		_txfSubjectConstraints.fill = 4;
		_txfSubjectConstraints.anchor = 106;
		_txfSubjectConstraints.insets.top = 0;
		_txfSubjectConstraints.insets.left = 0;
		_txfSubjectConstraints.insets.bottom = 5;
		_txfSubjectConstraints.insets.right = 10;
		_txfSubjectConstraints.preferredHeight = 20;
		_txfSubjectConstraints.preferredWidth = 200;
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((com.obviro.common.widget.components.OWFCTextField) txfSubject,
						_txfSubjectConstraints);

		Label2 = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel) Label2).setName(
				"Label2");
		Label2_text = "Subject:";

		OWGridConstraints _Label2Constraints = new OWGridConstraints();
		_Label2Constraints.row = 4;
		_Label2Constraints.column = 2;
		_Label2Constraints.rowspan = 1;
		_Label2Constraints.colspan = 1;
		_Label2Constraints.fill = 4;
		_Label2Constraints.anchor = 107;
		_Label2Constraints.insets.top = 0;
		_Label2Constraints.insets.left = 5;
		_Label2Constraints.insets.bottom = 5;
		_Label2Constraints.insets.right = 0;
		_Label2Constraints.preferredHeight = 16;
		_Label2Constraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((com.obviro.common.widget.components.OWFCLabel) Label2,
						_Label2Constraints);

		Label1 = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel) Label1).setName(
				"Label1");
		Label1_text = "Addresses:";

		OWGridConstraints _Label1Constraints = new OWGridConstraints();
		_Label1Constraints.row = 2;
		_Label1Constraints.column = 2;
		// Label1 spans rows 2 and 3, which sets it beside both the address field and the address
		// list.
		_Label1Constraints.rowspan = 2;
		_Label1Constraints.colspan = 1;
		_Label1Constraints.fill = 2;
		_Label1Constraints.anchor = 107;
		_Label1Constraints.insets.top = 5;
		_Label1Constraints.insets.left = 5;
		_Label1Constraints.insets.bottom = 5;
		_Label1Constraints.insets.right = 0;
		_Label1Constraints.preferredHeight = 16;
		_Label1Constraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel) Panel1)
				.add((com.obviro.common.widget.components.OWFCLabel) Label1,
						_Label1Constraints);

		// setGUIDefaults must come last because it casts and configures every widget field built
		// above. Run earlier, it would meet fields that do not yet hold the new widgets.
		// post_onCreate runs after both.
		setGUIDefaults();
		post_onCreate();
	}

	/**
	 * Processes the screen data into global form variables.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		
			// Copies each widget's current text into its matching _text field, buttons and labels
			// included, with no check or trimming of the values.
			btnSend_text = btnSend.getText();
		
			btnCancel_text = btnCancel.getText();
		
			txfFooter_text = txfFooter.getText();
		
			txfHeader_text = txfHeader.getText();
		
			btnRemove_text = btnRemove.getText();
		
			btnAdd_text = btnAdd.getText();
		
			txfAddress_text = txfAddress.getText();
		
			Label5_text = Label5.getText();
		
			Label4_text = Label4.getText();
		
			txfSubject_text = txfSubject.getText();
		
			Label2_text = Label2.getText();
		
			Label1_text = Label1.getText();
							}

	/**
	 * Sets the global variables in to the screen.
	 */
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		
		
			// Writes the _text fields back to the widgets. In this class only getScreenData
			// assigns the four button fields, so call it first, or set btnSend_text,
			// btnCancel_text, btnRemove_text and btnAdd_text yourself; otherwise the buttons
			// receive whatever those fields already hold.
			btnSend.setText(btnSend_text);
		
			btnCancel.setText(btnCancel_text);
		
			txfFooter.setText(txfFooter_text);
		
			txfHeader.setText(txfHeader_text);
		
			btnRemove.setText(btnRemove_text);
		
			btnAdd.setText(btnAdd_text);
		
			txfAddress.setText(txfAddress_text);
		
			Label5.setText(Label5_text);
		
			Label4.setText(Label4_text);
		
			txfSubject.setText(txfSubject_text);
		
			Label2.setText(Label2_text);
		
			Label1.setText(Label1_text);
							
	}

	/**
	 * Initializes the listeners of all nested runtime forms.
	 * 
	 * @throws Exception in case exception occurs.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		// Walks the component tree depth first. A runtime form gets this form's controller and
		// then starts its own listeners, and the walk does not go inside it; any other container
		// is searched recursively, so forms inside Panel1 or Panel2 are reached. Each runtime form
		// found is cast to OWFCParentPanel and must be one. The first exception stops the walk and
		// propagates to the caller.
		for (int i = 0; i < pComps.length; i++) {
			if (pComps[i] instanceof IOWRuntimeForm) {
				((com.obviro.common.widget.components.OWFCParentPanel) pComps[i]).setFormController(
						this.getFormController(), true);
				((com.obviro.common.widget.components.OWFCParentPanel) pComps[i]).initListeners();
			} else if (pComps[i] instanceof java.awt.Container) {
				initAllCompsListeners(((java.awt.Container) pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception {
		// This form's own listeners start before those of any nested form. The walk begins from
		// the direct children, so Panel1, a plain container, is searched into.
		super.initListeners();
		Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);
	}

	/**
	 * Marks whether this panel is used as a reference panel.
	 * 
	 * @param pIsReference
	 */
	public void setReference(boolean pIsReference) {
		this.isReference = pIsReference;
	}

	/**
	 * Returns whether this panel is used as a reference panel.
	 */
	public boolean getReference() {
		return isReference;
	}

	/**
	 * Stops the listeners of this form and of its nested runtime forms.
	 * 
	 * @throws Exception in case exception occurs.
	 */
	public void stopListeners() throws Exception {
		// This form's listeners are stopped before the loop reaches any nested form; onClose
		// catches whatever this method throws.
		super.stopListeners();
		Component[] _comps = this.getComponents();
		// Like initListeners, forms inside plain containers such as Panel1 are reached too, through
		// the host's walk. Each direct runtime form is given this controller again before it is
		// stopped. An exception from one child ends the loop and propagates.
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((com.obviro.common.widget.components.OWFCParentPanel) _comps[i]).setFormController(
						this.getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			} else if (_comps[i] instanceof java.awt.Container) {
				checkComponentInstancesForReferencePanel(_comps[i], "stopListeners");
			}
		}
	}

	/**
	 * Returns the preferred size of this form.
	 * @return the preferred size of this form
	 */	
	public Dimension getPreferredSize() {
		// A fixed 492 by 317 is reported whatever the contents hold, smaller than the 521 by 370
		// that setGUIDefaults gives Panel1.
		return new Dimension(492, 317);
	}

	/**
	 * Fires the send trigger when the Send button is pressed.
	 */
	public void btnSend_onAction(ActionEvent pActionEvent) {
		// The event source is cast to Component first, so an action whose source is not a
		// Component fails here, before the busy flag is touched. The flag is raised only when a
		// controller exists. The finally block clears it even if processTrigger throws, and that
		// exception still reaches the caller, while a local handleTrigger failure is only printed.
		Component _parentObj = ((Component) pActionEvent.getSource());
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}
		
		try {

			if (this.getFormController() == null) {
				try {
					handleTrigger("trgSend");
				} catch (Exception _e) {
					System.out.println("Exception in handle trigger : trgSend");
					_e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("trgSend", _parentObj);
			}
		} finally {
			if (this.getFormController() != null) {
				this.getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Fires the cancel trigger when the Cancel button is pressed.
	 */
	public void btnCancel_onAction(ActionEvent pActionEvent) {
		// Same flow as btnSend_onAction, raising "trgCancel" with the Cancel button as the source
		// when a controller is set.
		Component _parentObj = ((Component) pActionEvent.getSource());
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}
		
		try {

			if (this.getFormController() == null) {
				try {
					handleTrigger("trgCancel");
				} catch (Exception _e) {
					System.out.println("Exception in handle trigger : trgCancel");
					_e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("trgCancel", _parentObj);
			}
		} finally {
			if (this.getFormController() != null) {
				this.getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Fires the remove trigger when the Remove button is pressed.
	 */
	public void btnRemove_onAction(ActionEvent pActionEvent) {
		// Same flow, raising "removeTrigger". btnRemove starts disabled in setGUIDefaults, so a
		// click reaches this handler only after something enables the button.
		Component _parentObj = ((Component) pActionEvent.getSource());
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}
		
		try {

			if (this.getFormController() == null) {
				try {
					handleTrigger("removeTrigger");
				} catch (Exception _e) {
					System.out.println("Exception in handle trigger : removeTrigger");
					_e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("removeTrigger", _parentObj);
			}
		} finally {
			if (this.getFormController() != null) {
				this.getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Fires the add trigger when the Add button is pressed.
	 */
	public void btnAdd_onAction(ActionEvent pActionEvent) {
		// Same flow, raising "addTrigger" with the Add button as the source when a controller is
		// set.
		Component _parentObj = ((Component) pActionEvent.getSource());
		if (this.getFormController() != null) {
			this.getFormController().setBusy(true);
		}
		
		try {

			if (this.getFormController() == null) {
				try {
					handleTrigger("addTrigger");
				} catch (Exception _e) {
					System.out.println("Exception in handle trigger : addTrigger");
					_e.printStackTrace();
				}
			} else {
				getFormController().processTrigger("addTrigger", _parentObj);
			}
		} finally {
			if (this.getFormController() != null) {
				this.getFormController().setBusy(false);
			}
		}
	}

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
			throws Exception {
		// Finds the widget by the name given through setName in onCreate, such as "txfSubject" or
		// "btnAdd", searching from this form. An unknown name throws an Exception rather than
		// returning null. The property is then read by reflection.
		Component _comp = com.obviro.common.utility.OWReflectionUtil .getComponentByNameInContainer(
				(Component) this, pComponentName);
		if (_comp == null) {
			throw (new Exception(pComponentName
					+ " is an invalid component name!"));
		}
		return (com.obviro.common.utility.
				OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName));
	}

	public void setGUIPropertyValue(String pComponentName, String pPropertyName,
			Object pPropertyValue) throws Exception {
		// Same lookup as getGUIPropertyValue. The value is written by reflection, so a wrong
		// property name or value type shows up only when the call runs.
		Component _comp = com.obviro.common.utility.
				OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null) {
			throw (new Exception(pComponentName
					+ " is an invalid component name!"));
		}
		com.obviro.common.utility.OWReflectionUtil.
				setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
			throws Exception {
		// Same lookup by component name; the named method is then invoked on the widget with the
		// single parameter, and its result is returned.
		Component _comp = com.obviro.common.utility.
				OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null) {
			throw (new Exception(pComponentName
					+ " is an invalid component name!"));
		}
		return (com.obviro.common.utility.
				OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam));
	}

	public Vector readModel(String pName) {
		// Returns a new empty Vector on every call; the name is not used.
		return new Vector();
	}

	public void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject) {
		// Neither argument is used, so calling this method changes nothing.
		Object _obj = null;

		
	}

}
