/*
 * Builds a fixed-size Swing form with three parts: a data table, a row of "Last updated by", "Last
 * updated on" and "Description" fields, and Edit, Apply and Cancel buttons. onCreate builds the
 * widget tree into a border layout: a hidden PopupWidget in the North, Table1 in the Center, and
 * in the South an edit panel that holds a label grid over a button row. setGUIDefaults then
 * applies names, bounds, colours and fonts. Each lifecycle hook runs a pre_ hook, a
 * reference-panel check tagged with its own name, its own work, and then a post_ hook.
 * getScreenData and setScreenData copy text both ways between the widgets and their inherited
 * _text fields. Button presses become named triggers, handled by the form controller or locally,
 * and named components can be read, written or invoked through reflection helpers.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWMouseInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.explorer.OWPopupExplorer;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;

/**
 * Widget fields, _text fields, style models and the pre_/post_ hooks used here are all inherited,
 * since none is declared in this class.
 */
public class AlarmSuppressionStateFormJAVAGUI extends  com.obviro.assure.alarm.suppress.AlarmSuppressionStateFormGENERIC
{
	MouseEvent mouseEvent = null; 
	/**
	 *  whether the form is displayed as a reference
	 */
	boolean isReference = false;
	/**
	 *  popup menu launcher
	 */
	public JPopupMenu popupLauncher1 = null;
	/**
	 *  Constructor
	 */
	public AlarmSuppressionStateFormJAVAGUI()
	{
		super();
		try
		{
			// onCreate runs only after the superclass constructor, so inherited state it needs,
			// such as the style models handed to the tables, is already in place. Any exception is
			// printed and rethrown unchecked with the class name, so construction fails instead of
			// returning a half-built form.
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());        	
		}
	}
	/**
	 * Constructor
	 */
	public AlarmSuppressionStateFormJAVAGUI(String pId)
	{
		// pId goes only to the superclass; the onCreate-and-wrap sequence is the same as in the
		// no-argument constructor.
		super(pId); 
		try
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}
	/**
	 *  Constructor
	 */
	public AlarmSuppressionStateFormJAVAGUI(Hashtable pFormProps)
	{
		// The property table goes only to the superclass; the same onCreate-and-wrap sequence
		// follows.
		super(pFormProps);
		try
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}        
	}
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// Each call wraps the given work in a new OWFormThread; nothing is cached between calls.
		return new OWFormThread(pWork);
	}
	public int getFormType()
	{
		return   1 ;    	
	}
	/**
	 *	onShow() gets invoked when the runtime form become visible. 
	 */
	public void onShow()
	{
		// The pre_ and post_ hooks bracket the reference check and the title update, in that fixed
		// order.
		pre_onShow();			
		checkComponentInstancesForReferencePanel(this, "onShow");
	
		// The title is reapplied on every show, so a new value put in F1_title takes effect at the
		// next onShow.
		setTitle(F1_title);		
		
		post_onShow();
	}
	/**
	 *	onClose() is invoked when runtime form is closed. 
	 *	This allows any clean up to happen if required. 
	 */
	public void onClose()
	{
		pre_onClose();
		// The superclass close logic runs before the reference check and before this form's
		// listeners are stopped.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
        // A failure while stopping listeners is printed rather than thrown, so post_onClose still
        // runs.
        try
        {
           stopListeners();
        }
        catch (Exception _e)
        {
          _e.printStackTrace();
        }
		post_onClose();
	}
	/**
	 *	onVisible() gets invoked when the runtime form 
	 *	first become visible
	 */
	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}
	/**
	 *	onActivate() gets invoked when the runtime form
	 *	comes to the foreground.
	 */
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		if (getFormController() != null){
			getFormController().setBusy(true);			
		}
		if (getFormController()!= null){
			getFormController().setBusy(false);			
		}
		post_onActivate();
	}
	/**
	 *	onDeactivate() gets invoked when the runtime form
	 *	goes behind.
	 */
	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}
	/**
	 *	onInit() gets invoked when the runtime form
	 *	gets initialized.
	 */
	public void onInit()
	{
		pre_onInit();
		// The superclass initialisation runs after pre_onInit and before the reference check.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}
	/**
	 *  setGUIDefaults
	 */
	public void setGUIDefaults() 
	{
		pre_setGUIDefaults();		
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		// All three mouse events get empty trigger names, whereas Table1 below has its popup event
		// bound to TriggerPopup.
		PopupWidget.setOnMouseClick("");
        PopupWidget.setOnMouseDoubleClick("");
        PopupWidget.setOnMousePopup("");
        PopupWidget.setOnMouseClick("");
        PopupWidget.setOnMouseDoubleClick("");
        PopupWidget.setOnMousePopup("");
		((OWGDataWidget)PopupWidget).setName("PopupWidget");
		((OWGDataWidget)PopupWidget).setBounds(new Rectangle(174,39,66,56));
		 PopupWidget.setTabIndex(0);
		 OWThemeUtility.setForeground(PopupWidget,new ColorUIResource(0));
		 OWThemeUtility.setBackground(PopupWidget,new ColorUIResource(13421772));
		 PopupWidget.setEnabled(true);
		PopupWidget.setAllowDrop(false);
		PopupWidget.setAllowDrag(false);
		// PopupWidget stays hidden; dopopupLauncher1 only uses it as the host of a wrapped popup
		// menu.
		PopupWidget.setVisible(false);
		PopupWidget.setOpaque(true);
		OWThemeUtility.setFont(PopupWidget,new Font("Dialog.plain", Font.PLAIN, 12));
		PopupWidget.setViewType(8);
		((OWPanel)editPanel).setBorderTitle("");
		((OWPanel)editPanel).setBorderVisible(true);
		((OWPanel)editPanel).setPreferredSize(new Dimension(250,125));
		((OWPanel)editPanel).setName("editPanel");
		((OWPanel)editPanel).setBounds(new Rectangle(0,125,250,125));
		 // Tab index -1 is given to every panel and label in this method, and 0 to the buttons,
		 // the text area and both data widgets. The bounds just set (y 125, height 125) put
		 // editPanel under the 125-pixel table area of the 250x250 preferred form, matching its
		 // South height in onCreate.
		 editPanel.setTabIndex(-1);
		 OWThemeUtility.setForeground(editPanel,new ColorUIResource(0));
		 OWThemeUtility.setBackground(editPanel,new ColorUIResource(13421772));
		 editPanel.setEnabled(true);
		editPanel.setAllowDrop(false);
		editPanel.setAllowDrag(false);
		editPanel.setVisible(true);
		editPanel.setOpaque(true);
		OWThemeUtility.setFont(editPanel,new Font("Dialog.plain", Font.PLAIN, 12));
		((OWPanel)buttonPanel).setBorderTitle("");
		((OWPanel)buttonPanel).setBorderVisible(true);
		((OWPanel)buttonPanel).setPreferredSize(new Dimension(250,23));
		((OWPanel)buttonPanel).setName("buttonPanel");
		((OWPanel)buttonPanel).setBounds(new Rectangle(0,102,250,23));
		 // The bounds above place buttonPanel at y 102 inside editPanel, directly under
		 // dataPanel's 102-pixel row, in the remaining 23 of editPanel's 125 pixels.
		 buttonPanel.setTabIndex(-1);
		 OWThemeUtility.setForeground(buttonPanel,new ColorUIResource(0));
		 OWThemeUtility.setBackground(buttonPanel,new ColorUIResource(13224136));
		 buttonPanel.setEnabled(true);
		buttonPanel.setAllowDrop(false);
		buttonPanel.setAllowDrag(false);
		buttonPanel.setVisible(true);
		buttonPanel.setOpaque(true);
		OWThemeUtility.setFont(buttonPanel,new Font("Dialog.plain", Font.PLAIN, 12));
		((OWFCButton2)btnCancel).setName("btnCancel");
		((OWFCButton2)btnCancel).setBounds(new Rectangle(171,2,75,18));
		 // x 171 is 92 + 75 + 4, the start of grid column 4 in buttonPanel; Apply's x of 92 is the
		 // start of column 2.
		 btnCancel.setToolTipText("Revert changes");
		 btnCancel.setTabIndex(0);
		 OWThemeUtility.setForeground(btnCancel,new ColorUIResource(0));
		 OWThemeUtility.setBackground(btnCancel,new ColorUIResource(13421772));
		 btnCancel.setEnabled(true);
		btnCancel.setAllowDrop(false);
		btnCancel.setAllowDrag(false);
		// Cancel and Apply start hidden and Edit visible. Cancel and Edit share x 171 and the same
		// grid cell, so with these flags only Edit occupies that spot.
		btnCancel.setVisible(false);
		btnCancel.setOpaque(true);
		OWThemeUtility.setFont(btnCancel,new Font("Dialog.plain", Font.PLAIN, 10));
		((OWFCButton2)btnApply).setName("btnApply");
		((OWFCButton2)btnApply).setBounds(new Rectangle(92,2,75,18));
		 btnApply.setToolTipText("Apply changes");
		 btnApply.setTabIndex(0);
		 OWThemeUtility.setForeground(btnApply,new ColorUIResource(0));
		 OWThemeUtility.setBackground(btnApply,new ColorUIResource(13421772));
		 btnApply.setEnabled(true);
		btnApply.setAllowDrop(false);
		btnApply.setAllowDrag(false);
		btnApply.setVisible(false);
		btnApply.setOpaque(true);
		OWThemeUtility.setFont(btnApply,new Font("Dialog.plain", Font.PLAIN, 10));
		((OWFCButton2)btnEdit).setName("btnEdit");
		((OWFCButton2)btnEdit).setBounds(new Rectangle(171,2,75,18));
		 btnEdit.setToolTipText("Edit alarm suppression information");
		 btnEdit.setTabIndex(0);
		 OWThemeUtility.setForeground(btnEdit,new ColorUIResource(0));
		 OWThemeUtility.setBackground(btnEdit,new ColorUIResource(13421772));
		 btnEdit.setEnabled(true);
		btnEdit.setAllowDrop(false);
		btnEdit.setAllowDrag(false);
		btnEdit.setVisible(true);
		btnEdit.setOpaque(true);
		OWThemeUtility.setFont(btnEdit,new Font("Dialog.plain", Font.PLAIN, 10));
		((OWPanel)dataPanel).setBorderTitle("");
		((OWPanel)dataPanel).setBorderVisible(true);
		((OWPanel)dataPanel).setPreferredSize(new Dimension(250,102));
		((OWPanel)dataPanel).setName("dataPanel");
		((OWPanel)dataPanel).setBounds(new Rectangle(0,0,250,102));
		 dataPanel.setTabIndex(-1);
		 OWThemeUtility.setForeground(dataPanel,new ColorUIResource(0));
		 OWThemeUtility.setBackground(dataPanel,new ColorUIResource(13421772));
		 dataPanel.setEnabled(true);
		dataPanel.setAllowDrop(false);
		dataPanel.setAllowDrag(false);
		dataPanel.setVisible(true);
		dataPanel.setOpaque(true);
		OWThemeUtility.setFont(dataPanel,new Font("Dialog.plain", Font.PLAIN, 12));
		((OWFCTextArea)txaDescription).setSelectAllOnTab(false);
		((OWFCTextArea)txaDescription).setSelectAllOnFocus(false);
		((OWFCTextArea)txaDescription).setLineWrap(true);
		((OWFCTextArea)txaDescription).setUseTabChar(true);
		txaDescription.setText("");
		// Both onCreate and this method leave the description read-only, and nothing in this class
		// turns editing on.
		txaDescription.setEditable(false);
		((OWFCTextArea)txaDescription).setName("txaDescription");
		// Bounds go on the scroll pane because the pane, not the text area, is dataPanel's child.
		// y 42 and height 60 match grid rows 5 to 7 (19 + 4 + 37).
		txaDescriptionSCROLLPANE.setBounds(new Rectangle(90,42,160,60));
		 txaDescription.setTabIndex(0);
		 OWThemeUtility.setForeground(txaDescription,new ColorUIResource(0));
		 OWThemeUtility.setBackground(txaDescription,new ColorUIResource(16777215));
		 txaDescription.setEnabled(true);
		txaDescription.setAllowDrop(false);
		txaDescription.setAllowDrag(false);
		txaDescription.setVisible(true);
		txaDescription.setOpaque(true);
		OWThemeUtility.setFont(txaDescription,new Font("Dialog.plain", Font.PLAIN, 12));
		// Placeholder text. onCreate seeds lblUpdated_text with the same string, so a
		// setScreenData call keeps it until that field is replaced.
		lblUpdated.setText("<update time>");
		((OWFCLabel)lblUpdated).setHorizontalAlignment(2);
		((OWFCLabel)lblUpdated).setVerticalAlignment(0);
		((OWFCLabel)lblUpdated).setDisplayedMnemonic(0);
		((OWFCLabel)lblUpdated).setHorizontalTextPosition(11);
		((OWFCLabel)lblUpdated).setVerticalTextPosition(0);
		((OWFCLabel)lblUpdated).setName("lblUpdated");
		((OWFCLabel)lblUpdated).setBounds(new Rectangle(90,21,160,19));
		 lblUpdated.setTabIndex(-1);
		 OWThemeUtility.setForeground(lblUpdated,new ColorUIResource(0));
		 OWThemeUtility.setBackground(lblUpdated,new ColorUIResource(13421772));
		 lblUpdated.setEnabled(true);
		lblUpdated.setAllowDrop(false);
		lblUpdated.setAllowDrag(false);
		lblUpdated.setVisible(true);
		lblUpdated.setOpaque(false);
		OWThemeUtility.setFont(lblUpdated,new Font("Dialog.plain", Font.PLAIN, 11));
		// Captions sit at x 0 in the 90-pixel first column and values at x 90 in the 160-pixel
		// second column. Rows start at y 0, 21 and 42, each 19 pixels plus a 2-pixel gap below the
		// last.
		Label3.setText("Last updated on:");
		((OWFCLabel)Label3).setHorizontalAlignment(2);
		((OWFCLabel)Label3).setVerticalAlignment(0);
		((OWFCLabel)Label3).setDisplayedMnemonic(0);
		((OWFCLabel)Label3).setHorizontalTextPosition(11);
		((OWFCLabel)Label3).setVerticalTextPosition(0);
		((OWFCLabel)Label3).setName("Label3");
		((OWFCLabel)Label3).setBounds(new Rectangle(0,21,90,19));
		 Label3.setTabIndex(-1);
		 OWThemeUtility.setForeground(Label3,new ColorUIResource(0));
		 OWThemeUtility.setBackground(Label3,new ColorUIResource(13421772));
		 Label3.setEnabled(true);
		Label3.setAllowDrop(false);
		Label3.setAllowDrag(false);
		Label3.setVisible(true);
		Label3.setOpaque(false);
		OWThemeUtility.setFont(Label3,new Font("Dialog.plain", Font.PLAIN, 11));
		Label2.setText("Description:");
		((OWFCLabel)Label2).setHorizontalAlignment(2);
		((OWFCLabel)Label2).setVerticalAlignment(0);
		((OWFCLabel)Label2).setDisplayedMnemonic(0);
		((OWFCLabel)Label2).setHorizontalTextPosition(11);
		((OWFCLabel)Label2).setVerticalTextPosition(0);
		((OWFCLabel)Label2).setName("Label2");
		((OWFCLabel)Label2).setBounds(new Rectangle(0,42,90,19));
		 Label2.setTabIndex(-1);
		 OWThemeUtility.setForeground(Label2,new ColorUIResource(0));
		 OWThemeUtility.setBackground(Label2,new ColorUIResource(13421772));
		 Label2.setEnabled(true);
		Label2.setAllowDrop(false);
		Label2.setAllowDrag(false);
		Label2.setVisible(true);
		Label2.setOpaque(false);
		OWThemeUtility.setFont(Label2,new Font("Dialog.plain", Font.PLAIN, 11));
		lblUserName.setText("<user name>");
		((OWFCLabel)lblUserName).setHorizontalAlignment(2);
		((OWFCLabel)lblUserName).setVerticalAlignment(0);
		((OWFCLabel)lblUserName).setDisplayedMnemonic(0);
		((OWFCLabel)lblUserName).setHorizontalTextPosition(11);
		((OWFCLabel)lblUserName).setVerticalTextPosition(0);
		((OWFCLabel)lblUserName).setName("lblUserName");
		((OWFCLabel)lblUserName).setBounds(new Rectangle(90,0,160,19));
		 lblUserName.setTabIndex(-1);
		 OWThemeUtility.setForeground(lblUserName,new ColorUIResource(0));
		 OWThemeUtility.setBackground(lblUserName,new ColorUIResource(13421772));
		 lblUserName.setEnabled(true);
		lblUserName.setAllowDrop(false);
		lblUserName.setAllowDrag(false);
		lblUserName.setVisible(true);
		lblUserName.setOpaque(false);
		OWThemeUtility.setFont(lblUserName,new Font("Dialog.plain", Font.PLAIN, 11));
		lbl1.setText("Last updated by:");
		((OWFCLabel)lbl1).setHorizontalAlignment(2);
		((OWFCLabel)lbl1).setVerticalAlignment(0);
		((OWFCLabel)lbl1).setDisplayedMnemonic(0);
		((OWFCLabel)lbl1).setHorizontalTextPosition(11);
		((OWFCLabel)lbl1).setVerticalTextPosition(0);
		((OWFCLabel)lbl1).setName("lbl1");
		((OWFCLabel)lbl1).setBounds(new Rectangle(0,0,90,19));
		 lbl1.setTabIndex(-1);
		 OWThemeUtility.setForeground(lbl1,new ColorUIResource(0));
		 OWThemeUtility.setBackground(lbl1,new ColorUIResource(13421772));
		 lbl1.setEnabled(true);
		lbl1.setAllowDrop(false);
		lbl1.setAllowDrag(false);
		lbl1.setVisible(true);
		lbl1.setOpaque(false);
		OWThemeUtility.setFont(lbl1,new Font("Dialog.plain", Font.PLAIN, 11));
        // Only Table1's popup event carries a trigger name; its click and double-click names are
        // empty.
        Table1.setOnMouseClick("");
        Table1.setOnMouseDoubleClick("");
        Table1.setOnMousePopup("TriggerPopup");
        Table1.setOnMouseClick("");
        Table1.setOnMouseDoubleClick("");
        Table1.setOnMousePopup("TriggerPopup");
        ((OWGDataWidget)Table1).setName("Table1");
        ((OWGDataWidget)Table1).setBounds(new Rectangle(0,0,250,125));
         Table1.setTabIndex(0);
         OWThemeUtility.setForeground(Table1,new ColorUIResource(0));
         OWThemeUtility.setBackground(Table1,new ColorUIResource(16777215));
         Table1.setEnabled(true);
		Table1.setAllowDrop(false);
		Table1.setAllowDrag(false);
		Table1.setVisible(true);
		Table1.setOpaque(true);
		OWThemeUtility.setFont(Table1,new Font("Dialog.plain", Font.PLAIN, 12));
		Table1.setViewType(6);
		post_setGUIDefaults();
	}
	/**
	 * 	onCreate
	 */
	public void onCreate() 
	{
		// The superclass onCreate runs first. removeAll then discards any existing children, so a
		// repeated onCreate does not stack a second widget tree.
		super.onCreate();
		removeAll();
		// The size comes from the superclass form dimensions, whereas getPreferredSize always
		// reports 250x250.
		setSize(super.getFormWidth(), super.getFormHeight()); 
		OWBorderLayout _layout = new OWBorderLayout();
		setLayout(_layout);
		// popup menu
		popupLauncher1 = new JPopupMenu();
		setAllowDrag(false);
		setAllowDrop(false);
		// Theme access is guarded, so a failure prints a trace and construction continues without
		// the background colour.
		try 
		{
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(13553358));
		} 
		catch (Exception _e) 
		{
			_e.printStackTrace();
		}
		setName("F1");
		// Each onCreate resets the title to empty; onShow is what passes it to setTitle.
		F1_title = "";
		PopupWidget = new OWGDataWidget();
		((OWGDataWidget) PopupWidget).setName("PopupWidget");
		PopupWidget.setFloatable(true);
		PopupWidget.setSort(0);
		PopupWidget.setClip(1);
		PopupWidget.setLines(0);
		PopupWidget.setAutoResizeMode(0);
		PopupWidget.setSelectionMode(0);
		PopupWidget.setCellHeightSpacing(1);
		PopupWidget.setCellWidthSpacing(1);
		PopupWidget.setRowSelectionAllowed(true);
		PopupWidget.setColSelectionAllowed(false);
		PopupWidget.setViewCount(0);
		PopupWidget.setOrientation(0);
		PopupWidget.setStretch(0);
		PopupWidget.setAutoToolTipPolicy(0);
		PopupWidget.setVerticalAlignment(1);
		PopupWidget.setHorizontalAlignment(2);
		PopupWidget.setScrollToRow(-1);
		PopupWidget.setSelectionBackground(new Color(13421823));
		PopupWidget.setSelectionForeground(new Color(0));
		PopupWidget.setLinesColor(new Color(10066329));
		// The inherited style models are handed over as they stand when onCreate runs, so they
		// must already be assigned by the superclass.
		PopupWidget.setModel(PopupWidgetStyleModel);
		PopupWidget.setColumnHeaderModel(PopupWidgetColHeaderStyleModel);
		PopupWidget.setRowHeaderModel(PopupWidgetRowHeaderStyleModel);
		PopupWidget.setAutoRefresh(true);
		PopupWidget.setViewType(8);
		OWBorderConstraints _PopupWidgetConstraints = new OWBorderConstraints();
		_PopupWidgetConstraints.position = "North";
		_PopupWidgetConstraints.useDefaultSize = true;
		_PopupWidgetConstraints.preferredHeight = 20;
		_PopupWidgetConstraints.preferredWidth = 20;
		add((OWGDataWidget) PopupWidget, _PopupWidgetConstraints);
		editPanel = new OWPanel();
		((OWPanel) editPanel).setName("editPanel");
		// The South slot has a fixed 125-pixel height. With the 250-pixel preferred height, the
		// other 125 go to Table1 in the Center.
		OWBorderConstraints _editPanelConstraints = new OWBorderConstraints();
		_editPanelConstraints.position = "South";
		_editPanelConstraints.useDefaultSize = false;
		_editPanelConstraints.preferredHeight = 125;
		_editPanelConstraints.preferredWidth = 20;
		OWGridLayout editPanel_layout = new OWGridLayout();
		// Rows of 102 for dataPanel and 23 for buttonPanel add up to editPanel's 125; the single
		// column is 250 wide.
		editPanel_layout.addRow(new  java.lang.Double("102"), true);
		editPanel_layout.addRow(new  java.lang.Double("23"), false);
		editPanel_layout.addColumn(new  java.lang.Double("250"), true);
		((OWPanel) editPanel).setLayout(editPanel_layout);
		add((OWPanel) editPanel, _editPanelConstraints);
		buttonPanel = new OWPanel();
		((OWPanel) buttonPanel).setName("buttonPanel");
		OWGridConstraints _buttonPanelConstraints = new OWGridConstraints();
		// Grid indices start at 1: row 2, column 1 is the lower cell of editPanel's grid, under
		// dataPanel at row 1.
		_buttonPanelConstraints.row = 2;
		_buttonPanelConstraints.column = 1;
		_buttonPanelConstraints.rowspan = 1;
		_buttonPanelConstraints.colspan = 1;
		_buttonPanelConstraints.fill = 4;
		_buttonPanelConstraints.anchor = 108;
		_buttonPanelConstraints.insets.top = 0;
		_buttonPanelConstraints.insets.left = 0;
		_buttonPanelConstraints.insets.bottom = 0;
		_buttonPanelConstraints.insets.right = 0;
		_buttonPanelConstraints.preferredHeight = 250;
		_buttonPanelConstraints.preferredWidth = 400;
		OWGridLayout buttonPanel_layout = new OWGridLayout();
		// Rows 2 + 18 + 2 leave the buttons an 18-pixel middle row. Columns 92 + 75 + 4 + 75 + 4
		// fill the 250-pixel width, so Apply in column 2 and Cancel or Edit in column 4 sit at the
		// right with 4-pixel gaps.
		buttonPanel_layout.addRow(new  java.lang.Double("2"), false);
		buttonPanel_layout.addRow(new  java.lang.Double("18"), false);
		buttonPanel_layout.addRow(new  java.lang.Double("2"), false);
		buttonPanel_layout.addColumn(new  java.lang.Double("92"), true);
		buttonPanel_layout.addColumn(new  java.lang.Double("75"), false);
		buttonPanel_layout.addColumn(new  java.lang.Double("4"), false);
		buttonPanel_layout.addColumn(new  java.lang.Double("75"), false);
		buttonPanel_layout.addColumn(new  java.lang.Double("4"), false);
		((OWPanel) buttonPanel).setLayout(buttonPanel_layout);
		((OWPanel) editPanel).add((OWPanel) buttonPanel, _buttonPanelConstraints);
		btnCancel = new OWFCButton2();
		((OWFCButton2) btnCancel).setName("btnCancel");
		btnCancel.setText("Cancel");
		btnCancel.setMnemonic((int) 'C');
		// All three buttons carry the action command Button1, so each handler is selected by its
		// listener rather than by the command.
		btnCancel.setActionCommand("Button1");
		((OWFCButton2) btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));
		btnCancel.setRolloverEnabled(false);
		btnCancel.setHorizontalAlignment(0);
		btnCancel.setHorizontalTextPosition(11);
		btnCancel.setVerticalAlignment(0);
		btnCancel.setVerticalTextPosition(0);
		OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
		_btnCancelConstraints.row = 2;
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
		((OWPanel) buttonPanel).add((OWFCButton2) btnCancel,
				_btnCancelConstraints);
		btnApply = new OWFCButton2();
		((OWFCButton2) btnApply).setName("btnApply");
		btnApply.setText("Apply");
		btnApply.setMnemonic((int) 'A');
		btnApply.setActionCommand("Button1");
		((OWFCButton2) btnApply).addActionListener(new OWMethodActionAdapter(
				this, "btnApply_onAction"));
		btnApply.setRolloverEnabled(false);
		btnApply.setHorizontalAlignment(0);
		btnApply.setHorizontalTextPosition(11);
		btnApply.setVerticalAlignment(0);
		btnApply.setVerticalTextPosition(0);
		OWGridConstraints _btnApplyConstraints = new OWGridConstraints();
		_btnApplyConstraints.row = 2;
		_btnApplyConstraints.column = 2;
		_btnApplyConstraints.rowspan = 1;
		_btnApplyConstraints.colspan = 1;
		_btnApplyConstraints.fill = 4;
		_btnApplyConstraints.anchor = 108;
		_btnApplyConstraints.insets.top = 0;
		_btnApplyConstraints.insets.left = 0;
		_btnApplyConstraints.insets.bottom = 0;
		_btnApplyConstraints.insets.right = 0;
		_btnApplyConstraints.preferredHeight = 26;
		_btnApplyConstraints.preferredWidth = 78;
		((OWPanel) buttonPanel).add((OWFCButton2) btnApply,
				_btnApplyConstraints);
		btnEdit = new OWFCButton2();
		((OWFCButton2) btnEdit).setName("btnEdit");
		btnEdit.setText("Edit");
		btnEdit.setMnemonic((int) 'E');
		btnEdit.setActionCommand("Button1");
		((OWFCButton2) btnEdit).addActionListener(new OWMethodActionAdapter(
				this, "btnEdit_onAction"));
		btnEdit.setRolloverEnabled(false);
		btnEdit.setHorizontalAlignment(0);
		btnEdit.setHorizontalTextPosition(11);
		btnEdit.setVerticalAlignment(0);
		btnEdit.setVerticalTextPosition(0);
		OWGridConstraints _btnEditConstraints = new OWGridConstraints();
		_btnEditConstraints.row = 2;
		_btnEditConstraints.column = 4;
		_btnEditConstraints.rowspan = 1;
		_btnEditConstraints.colspan = 1;
		_btnEditConstraints.fill = 4;
		_btnEditConstraints.anchor = 108;
		_btnEditConstraints.insets.top = 0;
		_btnEditConstraints.insets.left = 0;
		_btnEditConstraints.insets.bottom = 0;
		_btnEditConstraints.insets.right = 0;
		_btnEditConstraints.preferredHeight = 26;
		_btnEditConstraints.preferredWidth = 78;
		((OWPanel) buttonPanel).add((OWFCButton2) btnEdit,
				_btnEditConstraints);
		dataPanel = new OWPanel();
		((OWPanel) dataPanel).setName("dataPanel");
		OWGridConstraints _dataPanelConstraints = new OWGridConstraints();
		_dataPanelConstraints.row = 1;
		_dataPanelConstraints.column = 1;
		_dataPanelConstraints.rowspan = 1;
		_dataPanelConstraints.colspan = 1;
		_dataPanelConstraints.fill = 4;
		_dataPanelConstraints.anchor = 108;
		_dataPanelConstraints.insets.top = 0;
		_dataPanelConstraints.insets.left = 0;
		_dataPanelConstraints.insets.bottom = 0;
		_dataPanelConstraints.insets.right = 0;
		_dataPanelConstraints.preferredHeight = 250;
		_dataPanelConstraints.preferredWidth = 400;
		OWGridLayout dataPanel_layout = new OWGridLayout();
		// Rows 19, 2, 19, 2, 19, 4 and 37 add up to dataPanel's 102: three 19-pixel lines with
		// 2-pixel gaps, a 4-pixel gap, then 37 pixels for the description. The columns are 90 +
		// 160 = 250.
		dataPanel_layout.addRow(new  java.lang.Double("19"), false);
		dataPanel_layout.addRow(new  java.lang.Double("2"), false);
		dataPanel_layout.addRow(new  java.lang.Double("19"), false);
		dataPanel_layout.addRow(new  java.lang.Double("2"), false);
		dataPanel_layout.addRow(new  java.lang.Double("19"), false);
		dataPanel_layout.addRow(new  java.lang.Double("4"), false);
		dataPanel_layout.addRow(new  java.lang.Double("37"), true);
		dataPanel_layout.addColumn(new  java.lang.Double("90"), false);
		dataPanel_layout.addColumn(new  java.lang.Double("160"), true);
		((OWPanel) dataPanel).setLayout(dataPanel_layout);
		((OWPanel) editPanel).add((OWPanel) dataPanel,
				_dataPanelConstraints);
		txaDescription = new OWFCTextArea();
		((OWFCTextArea) txaDescription).setName("txaDescription");
		((OWFCTextArea) txaDescription).setSelectAllOnTab(false);
		((OWFCTextArea) txaDescription).setSelectAllOnFocus(false);
		((OWFCTextArea) txaDescription).setLineWrap(true);
		((OWFCTextArea) txaDescription).setUseTabChar(true);
		txaDescription.setText("");
		txaDescription.setEditable(false);
		// The _text fields mirror widget text for getScreenData and setScreenData. Here they are
		// seeded with the same strings that setGUIDefaults writes into the widgets.
		txaDescription_text = "";
		OWGridConstraints _txaDescriptionConstraints = new OWGridConstraints();
		_txaDescriptionConstraints.row = 5;
		_txaDescriptionConstraints.column = 2;
		// A rowspan of 3 stretches the description over rows 5 to 7, so it starts beside the
		// Description caption and takes the 37-pixel row below it.
		_txaDescriptionConstraints.rowspan = 3;
		_txaDescriptionConstraints.colspan = 1;
		_txaDescriptionConstraints.fill = 4;
		_txaDescriptionConstraints.anchor = 108;
		_txaDescriptionConstraints.insets.top = 0;
		_txaDescriptionConstraints.insets.left = 0;
		_txaDescriptionConstraints.insets.bottom = 0;
		_txaDescriptionConstraints.insets.right = 0;
		_txaDescriptionConstraints.preferredHeight = 35;
		_txaDescriptionConstraints.preferredWidth = 57;
		// The scroll pane, not the text area, is added to dataPanel and receives the grid
		// constraints.
		txaDescriptionSCROLLPANE = new JScrollPane(
				(OWFCTextArea) txaDescription);
		((OWPanel) dataPanel).add(txaDescriptionSCROLLPANE,
				_txaDescriptionConstraints);
		lblUpdated = new OWFCLabel();
		((OWFCLabel) lblUpdated).setName("lblUpdated");
		lblUpdated_text = "<update time>";
		OWGridConstraints _lblUpdatedConstraints = new OWGridConstraints();
		_lblUpdatedConstraints.row = 3;
		_lblUpdatedConstraints.column = 2;
		_lblUpdatedConstraints.rowspan = 1;
		_lblUpdatedConstraints.colspan = 1;
		_lblUpdatedConstraints.fill = 4;
		_lblUpdatedConstraints.anchor = 108;
		_lblUpdatedConstraints.insets.top = 0;
		_lblUpdatedConstraints.insets.left = 0;
		_lblUpdatedConstraints.insets.bottom = 0;
		_lblUpdatedConstraints.insets.right = 0;
		_lblUpdatedConstraints.preferredHeight = 16;
		_lblUpdatedConstraints.preferredWidth = 38;
		((OWPanel) dataPanel).add((OWFCLabel) lblUpdated,
				_lblUpdatedConstraints);
		Label3 = new OWFCLabel();
		((OWFCLabel) Label3).setName("Label3");
		Label3_text = "Last updated on:";
		OWGridConstraints _Label3Constraints = new OWGridConstraints();
		_Label3Constraints.row = 3;
		_Label3Constraints.column = 1;
		_Label3Constraints.rowspan = 1;
		_Label3Constraints.colspan = 1;
		_Label3Constraints.fill = 4;
		_Label3Constraints.anchor = 108;
		_Label3Constraints.insets.top = 0;
		_Label3Constraints.insets.left = 0;
		_Label3Constraints.insets.bottom = 0;
		_Label3Constraints.insets.right = 0;
		_Label3Constraints.preferredHeight = 16;
		_Label3Constraints.preferredWidth = 38;
		((OWPanel) dataPanel).add((OWFCLabel) Label3,
				_Label3Constraints);
		Label2 = new OWFCLabel();
		((OWFCLabel) Label2).setName("Label2");
		Label2_text = "Description:";
		OWGridConstraints _Label2Constraints = new OWGridConstraints();
		_Label2Constraints.row = 5;
		_Label2Constraints.column = 1;
		_Label2Constraints.rowspan = 1;
		_Label2Constraints.colspan = 1;
		_Label2Constraints.fill = 4;
		_Label2Constraints.anchor = 108;
		_Label2Constraints.insets.top = 0;
		_Label2Constraints.insets.left = 0;
		_Label2Constraints.insets.bottom = 0;
		_Label2Constraints.insets.right = 0;
		_Label2Constraints.preferredHeight = 16;
		_Label2Constraints.preferredWidth = 38;
		((OWPanel) dataPanel).add((OWFCLabel) Label2,
				_Label2Constraints);
		lblUserName = new OWFCLabel();
		((OWFCLabel) lblUserName).setName("lblUserName");
		lblUserName_text = "<user name>";
		OWGridConstraints _lblUserNameConstraints = new OWGridConstraints();
		_lblUserNameConstraints.row = 1;
		_lblUserNameConstraints.column = 2;
		_lblUserNameConstraints.rowspan = 1;
		_lblUserNameConstraints.colspan = 1;
		_lblUserNameConstraints.fill = 4;
		_lblUserNameConstraints.anchor = 108;
		_lblUserNameConstraints.insets.top = 0;
		_lblUserNameConstraints.insets.left = 0;
		_lblUserNameConstraints.insets.bottom = 0;
		_lblUserNameConstraints.insets.right = 0;
		_lblUserNameConstraints.preferredHeight = 16;
		_lblUserNameConstraints.preferredWidth = 38;
		((OWPanel) dataPanel).add((OWFCLabel) lblUserName,
				_lblUserNameConstraints);
		lbl1 = new OWFCLabel();
		((OWFCLabel) lbl1).setName("lbl1");
		lbl1_text = "Last updated by:";
		OWGridConstraints _lbl1Constraints = new OWGridConstraints();
		_lbl1Constraints.row = 1;
		_lbl1Constraints.column = 1;
		_lbl1Constraints.rowspan = 1;
		_lbl1Constraints.colspan = 1;
		_lbl1Constraints.fill = 4;
		_lbl1Constraints.anchor = 108;
		_lbl1Constraints.insets.top = 0;
		_lbl1Constraints.insets.left = 0;
		_lbl1Constraints.insets.bottom = 0;
		_lbl1Constraints.insets.right = 0;
		_lbl1Constraints.preferredHeight = 16;
		_lbl1Constraints.preferredWidth = 38;
		((OWPanel) dataPanel).add((OWFCLabel) lbl1,
				_lbl1Constraints);
		Table1 = new OWGDataWidget();
		((OWGDataWidget) Table1).setName("Table1");
		Table1.setFloatable(true);
		// Table1 differs from PopupWidget only in sort 1, auto-resize 4, selection mode 2 and view
		// type 6; all other table settings are the same.
		Table1.setSort(1);
		Table1.setClip(1);
		Table1.setLines(0);
		Table1.setAutoResizeMode(4);
		Table1.setSelectionMode(2);
		Table1.setCellHeightSpacing(1);
		Table1.setCellWidthSpacing(1);
		Table1.setRowSelectionAllowed(true);
		Table1.setColSelectionAllowed(false);
		Table1.setViewCount(0);
		Table1.setOrientation(0);
		Table1.setStretch(0);
		Table1.setAutoToolTipPolicy(0);
		Table1.setVerticalAlignment(1);
		Table1.setHorizontalAlignment(2);
		Table1.setScrollToRow(-1);
		Table1.setSelectionBackground(new Color(13421823));
		Table1.setSelectionForeground(new Color(0));
		Table1.setLinesColor(new Color(10066329));
		Table1.setModel(Table1StyleModel);
		Table1.setColumnHeaderModel(Table1ColHeaderStyleModel);
		Table1.setRowHeaderModel(Table1RowHeaderStyleModel);
		Table1.setAutoRefresh(true);
		Table1.setViewType(6);
		OWBorderConstraints _Table1Constraints = new OWBorderConstraints();
		_Table1Constraints.position = "Center";
		_Table1Constraints.useDefaultSize = true;
		_Table1Constraints.preferredHeight = 20;
		_Table1Constraints.preferredWidth = 20;
		add((OWGDataWidget) Table1, _Table1Constraints);
		// setGUIDefaults must come after every widget is built because it dereferences each of
		// them; post_onCreate then sees a fully styled form.
		setGUIDefaults();
		post_onCreate();
	}
	/**
	 * getScreenData
	 */
	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		// Copies each widget's current text into its _text field. setScreenData is the exact
		// reverse over the same nine widgets, so a new widget needs a line in both methods.
		btnCancel_text  = btnCancel.getText();
		btnApply_text  = btnApply.getText();
		btnEdit_text  = btnEdit.getText();
		txaDescription_text  = txaDescription.getText();
		lblUpdated_text  = lblUpdated.getText();
		Label3_text  = Label3.getText();
		Label2_text  = Label2.getText();
		lblUserName_text  = lblUserName.getText();
		lbl1_text  = lbl1.getText();
	}
	/**
	 *	setScreenData
	 */
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		btnCancel.setText( btnCancel_text );
		btnApply.setText( btnApply_text );
		btnEdit.setText( btnEdit_text );
		txaDescription.setText( txaDescription_text );
		lblUpdated.setText( lblUpdated_text );
		Label3.setText( Label3_text );
		Label2.setText( Label2_text );
		lblUserName.setText( lblUserName_text );
		lbl1.setText( lbl1_text );
	}
	/**
	 * Recursively starts the listeners of embedded runtime forms.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception 
	{ 
		// A depth-first walk. A child that is a runtime form gets this form's controller and
		// starts its own listeners, and the walk does not descend into it; other containers are
		// searched recursively. An empty array ends the call, and a runtime form that is not an
		// OWFCParentPanel fails the cast with ClassCastException.
		for (int i = 0; i < pComps.length; i++) 
		{					
			if (pComps[i] instanceof IOWRuntimeForm) 
			{
				((OWFCParentPanel)(pComps[i])).setFormController(this.getFormController(), true);
				((OWFCParentPanel) (pComps[i])).initListeners();
			} 
			else if (pComps[i] instanceof java.awt.Container) 
			{
				initAllCompsListeners(((java.awt.Container) (pComps[i])).getComponents());
			}				
		}
	}
	public void initListeners() throws Exception 
	{
		// Starts the superclass listeners first, then those of every embedded runtime form found
		// at any depth.
		super.initListeners();
		java.awt.Component[] _comps = getComponents();   
		initAllCompsListeners(_comps);
	}
	public void setReference(boolean pIsReference) 
	{
		isReference = pIsReference;
	}
	public boolean getReference() 
	{
		return isReference;	
	}
	public void stopListeners() throws Exception 
	{
		// Stops the superclass listeners, then those of runtime forms that are direct children of
		// this form. The controller is assigned to each child before it is stopped.
		super.stopListeners();
		java.awt.Component[] _comps = getComponents();   
		for (int i = 0; i < _comps.length; i++) 
		{					
			if (_comps[i] instanceof IOWRuntimeForm) 
			{
				((OWFCParentPanel)(_comps[i])).setFormController(this.getFormController(), true);
				((IOWRuntimeForm)(_comps[i])).stopListeners();
			} 
		}		
	}
	/**
	 * Shows the popup menu of PopupWidget at the mouse position.
	 */
	public void dopopupLauncher1()
	{
		// The superclass supplies the component and coordinates that the menu is shown relative
		// to.
		OWMouseInfo _mouseInfo = getMouseInfo();
		try
		{
			// Something is shown only when PopupWidget wraps an OWPopupExplorer; otherwise the
			// call does nothing. A failed cast or a null mouse info ends in the catch, which
			// prints and returns.
			if (((OWExplorerWidget) PopupWidget)
					.getWrappedComponent() instanceof OWPopupExplorer) 
			{								
				 JPopupMenu _popupMenu = (JPopupMenu)
				 ((OWExplorerWidget) PopupWidget).getWrappedComponent();
				 _popupMenu.show((Component)_mouseInfo.getComponent(), _mouseInfo.getX(), _mouseInfo.getY());
			} 
		} 
		catch (Exception _e) 
		{
			System.out.println("Could not bring up popup popupLauncher1");
			_e.printStackTrace();
		}		
	}	
	/**
	 * Preferred size of the form.
	 */
	public Dimension getPreferredSize()
	{
		// A fixed 250x250, the 125-pixel table area plus the 125-pixel editPanel; it does not
		// follow the size set in onCreate.
		return new Dimension(250,250); 		
	}
	/**
	 * btnCancel_onAction
	 * event handler for the onAction event of btnCancel
	 */
	public void btnCancel_onAction( java.awt.event.ActionEvent pActionEvent )
	{
		// The event source becomes the trigger's origin, and the cast throws if the source is not
		// a Component.
		Component _parentObj = (Component) pActionEvent.getSource();
		// Busy is set before the work and cleared in finally, so it is reset even when
		// processTrigger throws. The controller is looked up again at each step.
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			// Without a controller the trigger runs locally through handleTrigger and its
			// exceptions are only printed. With a controller, processTrigger handles it and any
			// exception reaches the caller after finally.
			if (getFormController() == null)
		   {
		       try
		       {
		           handleTrigger("cancelTrigger");
		       }
		       catch (Exception _e7)
		       {
		           System.out.println("Exception in handle trigger : cancelTrigger");
		           _e7.printStackTrace();
		       }
			}
			else
				getFormController().processTrigger("cancelTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	/**
	 * btnApply_onAction
	 * event handler for the onAction event of btnApply
	 */
	public void btnApply_onAction( java.awt.event.ActionEvent pActionEvent )
	{
		// Same flow as btnCancel_onAction, with the trigger name applyTrigger.
		Component _parentObj = (Component) pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null)
		   {
		       try
		       {
		           handleTrigger("applyTrigger");
		       }
		       catch (Exception _e8)
		       {
		           System.out.println("Exception in handle trigger : applyTrigger");
		           _e8.printStackTrace();
		       }
			}
			else
				getFormController().processTrigger("applyTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	/**
	 * btnEdit_onAction
	 * event handler for the onAction event of btnEdit
	 */
	public void btnEdit_onAction( java.awt.event.ActionEvent pActionEvent )
	{
		// Same flow with editTrigger; the three handlers differ only in trigger name and local
		// error message.
		Component _parentObj = (Component) pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null)
		   {
		       try
		       {
		           handleTrigger("editTrigger");
		       }
		       catch (Exception _e9)
		       {
		           System.out.println("Exception in handle trigger : editTrigger");
		           _e9.printStackTrace();
		       }
			}
			else
				getFormController().processTrigger("editTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
		// Finds the component by the name given with setName in onCreate, for example "btnApply".
		// An unknown name raises an Exception that carries the name, instead of returning null.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		// Uses the same name lookup and error as getGUIPropertyValue; the property is then set
		// through OWReflectionUtil.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		// Uses the same name lookup and error; pMethodName and pParam go unchanged to
		// OWReflectionUtil, which performs the call.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}
	
	public  java.util.Vector readModel(String pName)
	{
		// Ignores pName and returns a new empty Vector on every call.
		return new Vector();
	}

	/**
	 * Hook for storing component data to a model; does nothing in this form.
	 */
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
	}	
}
