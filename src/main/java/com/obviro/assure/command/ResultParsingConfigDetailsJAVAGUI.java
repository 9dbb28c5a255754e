/*
 * Builds a data-entry form with two text fields, three data-widget selectors and five captions,
 * placed on an 11-row, 3-column grid. Each constructor calls onCreate. onCreate creates each
 * widget, names it, adds it with grid constraints, and then calls setGUIDefaults to apply bounds,
 * colours, fonts and handlers. The lifecycle handlers wrap each event in the inherited pre_ and
 * post_ hooks around a reference-panel check. getScreenData and setScreenData copy text between
 * the widgets and inherited *_text fields. initListeners and stopListeners hand the form
 * controller to nested runtime forms, and the reflection helpers act on a child found by its
 * component name.
 */
package com.obviro.assure.command;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Concrete form on top of ResultParsingConfigDetailsGENERIC. The widget fields, *_text fields,
 * style models, F1_title and the pre_/post_ hooks used below are all inherited from that
 * superclass.
 */
public class ResultParsingConfigDetailsJAVAGUI extends ResultParsingConfigDetailsGENERIC
{
//Constructors
public ResultParsingConfigDetailsJAVAGUI()
{
  // onCreate runs after the superclass constructor and this class's field initializers. Any
  // failure is printed and rethrown as a RuntimeException whose message carries only the class
  // name; the original trace appears only in the printed output.
  try { onCreate(); } catch (Exception _e) { _e.printStackTrace(); throw new RuntimeException("Error during construction of form : "+getClass().getName()); }
}

public ResultParsingConfigDetailsJAVAGUI(String pId)
{
  // The id goes to the superclass first, then the widgets are built exactly as in the no-argument
  // constructor.
  super(pId);
  try { onCreate(); } catch (Exception _e) { _e.printStackTrace(); throw new RuntimeException("Error during construction of form : "+getClass().getName()); }
}

public ResultParsingConfigDetailsJAVAGUI(Hashtable pFormProps)
{
  // Same as the id constructor, except that the superclass receives a property table.
  super(pFormProps);
  try { onCreate(); } catch (Exception _e) { _e.printStackTrace(); throw new RuntimeException("Error during construction of form : "+getClass().getName()); }
}

/**
 * Each call wraps the given work in a new OWFormThread; no thread object is kept on the form.
 */
public IOWFormThread getFormThread(IOWFormThreadWork pWork) { return new OWFormThread(pWork); }

public int getFormType() { return 1; }

// System Event Handlers

public void onShow()
{
  // Every lifecycle handler keeps the same order: the pre_ hook, then the reference-panel check
  // tagged with the event name, then the event's own work, then the post_ hook.
  pre_onShow();
  checkComponentInstancesForReferencePanel(this, "onShow");
  // The title is read from F1_title at show time, so whatever was assigned before onShow is what
  // the form gets; onCreate starts it as an empty string.
  setTitle(F1_title);
  post_onShow();
}

public void onClose() 
{
  pre_onClose();
  // The superclass closes before the reference check runs and before this form's listeners are
  // stopped.
  super.onClose();
  checkComponentInstancesForReferencePanel(this, "onClose");
  // A failure while stopping listeners is printed and swallowed, so post_onClose still runs.
  try { stopListeners(); } catch (Exception _e) { _e.printStackTrace(); }
  post_onClose();
}

/**
 * Same pre, check, post sequence, with no work of its own between the hooks.
 */
public void onVisible() { pre_onVisible(); checkComponentInstancesForReferencePanel(this, "onVisible"); post_onVisible(); }

public void onActivate()
{
	pre_onActivate();
  checkComponentInstancesForReferencePanel(this, "onActivate");
	// getFormController is called afresh for each check, and a null controller skips both busy
	// calls. The busy flag is raised here and lowered again with no step in between.
	if(getFormController() != null){
		getFormController().setBusy(true);
	}
  
	if(getFormController() != null){
		getFormController().setBusy(false);
	}

  post_onActivate();
}

public void onDeactivate()
{
	pre_onDeactivate();
  checkComponentInstancesForReferencePanel(this, "onDeactivate");
  post_onDeactivate();
}

public void onInit()
{
  pre_onInit();
  // The superclass initialises between the pre_ hook and the reference check.
  super.onInit();
  checkComponentInstancesForReferencePanel(this, "onInit");
  post_onInit();
}

// Form GUI Defaults
public void setGUIDefaults()
{
  // Reapplies names, bounds, colours, fonts and flags to every widget. onCreate calls it last, and
  // any later call also empties both text fields, because their text is set to an empty string
  // here.
  pre_setGUIDefaults();
  checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
  ((OWFCTextField) txfAttributeName).setSelectAllOnTab(false);
	((OWFCTextField) txfAttributeName).setSelectAllOnFocus(false);
  // The bounds below mirror the grid cell. x 91 is the first column's width and 235 is the second
  // column's width, so the field covers column 2 of the first row at y 0.
  txfAttributeName.setText("");
  txfAttributeName.setEditable(true);
  ((OWFCTextField) txfAttributeName).setName("txfAttributeName");
  ((OWFCTextField) txfAttributeName).setBounds(new java.awt.Rectangle(91,0,235,19));
  txfAttributeName.setTabIndex(0);
  OWThemeUtility.setForeground(txfAttributeName, new javax.swing.plaf.ColorUIResource(-16777216));
  OWThemeUtility.setBackground(txfAttributeName, new javax.swing.plaf.ColorUIResource(-1));
  txfAttributeName.setEnabled(true);
  txfAttributeName.setAllowDrop(false);
  txfAttributeName.setAllowDrag(false);
  txfAttributeName.setVisible(true);
  txfAttributeName.setOpaque(true);
  OWThemeUtility.setFont(txfAttributeName, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
  ((OWFCTextField) txfExpression).setSelectAllOnTab(false);
	((OWFCTextField) txfExpression).setSelectAllOnFocus(false);
  // Row 5 starts at y 46: two 19-pixel rows plus two 4-pixel gaps, 19+4+19+4 = 46, which matches
  // the bounds below.
  txfExpression.setText("");
  txfExpression.setEditable(true);
  ((OWFCTextField) txfExpression).setName("txfExpression");
  ((OWFCTextField) txfExpression).setBounds(new java.awt.Rectangle(91,46,235,19));
  txfExpression.setTabIndex(0);
  OWThemeUtility.setForeground(txfExpression, new javax.swing.plaf.ColorUIResource(-16777216));
  OWThemeUtility.setBackground(txfExpression, new javax.swing.plaf.ColorUIResource(-1));
  txfExpression.setEnabled(true);
  txfExpression.setAllowDrop(false);
  txfExpression.setAllowDrag(false);
  txfExpression.setVisible(true);
  txfExpression.setOpaque(true);
  OWThemeUtility.setFont(txfExpression, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
  // A click on a selector names its handler as the string protocolTrigger, while the double-click
  // and popup handlers get empty names. All three selectors receive the same three settings.
  cmbMetricType.setOnMouseClick("protocolTrigger");
	cmbMetricType.setOnMouseDoubleClick("");
	cmbMetricType.setOnMousePopup("");
  cmbMetricType.setOnMouseClick("protocolTrigger");
	cmbMetricType.setOnMouseDoubleClick("");
	cmbMetricType.setOnMousePopup("");
  ((OWGDataWidget) cmbMetricType).setName("cmbMetricType");
  ((OWGDataWidget) cmbMetricType).setBounds(new java.awt.Rectangle(91,92,235,19));
  // Editable widgets get tab index 0 here, while the captions below get -1.
  cmbMetricType.setTabIndex(0);
  OWThemeUtility.setForeground(cmbMetricType, new javax.swing.plaf.ColorUIResource(-16777216));
  OWThemeUtility.setBackground(cmbMetricType, new javax.swing.plaf.ColorUIResource(-3355444));
  cmbMetricType.setEnabled(true);
  cmbMetricType.setAllowDrop(false);
  cmbMetricType.setAllowDrag(false);
  cmbMetricType.setVisible(true);
  cmbMetricType.setOpaque(true);
  OWThemeUtility.setFont(cmbMetricType, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
  // View type 7 is also set in onCreate, so reapplying defaults keeps the same view.
  cmbMetricType.setViewType(7);
  // The Attribute Type selector sits at y 69, in row 7: three 19-pixel rows plus three 4-pixel
  // gaps, 57 + 12 = 69.
  cmbAttributeType.setOnMouseClick("protocolTrigger");
	cmbAttributeType.setOnMouseDoubleClick("");
	cmbAttributeType.setOnMousePopup("");
  cmbAttributeType.setOnMouseClick("protocolTrigger");
	cmbAttributeType.setOnMouseDoubleClick("");
	cmbAttributeType.setOnMousePopup("");
  ((OWGDataWidget) cmbAttributeType).setName("cmbAttributeType");
  ((OWGDataWidget) cmbAttributeType).setBounds(new java.awt.Rectangle(91,69,235,19));
  cmbAttributeType.setTabIndex(0);
  OWThemeUtility.setForeground(cmbAttributeType, new javax.swing.plaf.ColorUIResource(-16777216));
  OWThemeUtility.setBackground(cmbAttributeType, new javax.swing.plaf.ColorUIResource(-3355444));
  cmbAttributeType.setEnabled(true);
  cmbAttributeType.setAllowDrop(false);
  cmbAttributeType.setAllowDrag(false);
  cmbAttributeType.setVisible(true);
  cmbAttributeType.setOpaque(true);
  OWThemeUtility.setFont(cmbAttributeType, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
  cmbAttributeType.setViewType(7);
  // The Algorithm Type selector sits at y 23, in row 3: one 19-pixel row plus one 4-pixel gap.
  cmbProtocolType.setOnMouseClick("protocolTrigger");
	cmbProtocolType.setOnMouseDoubleClick("");
	cmbProtocolType.setOnMousePopup("");
  cmbProtocolType.setOnMouseClick("protocolTrigger");
	cmbProtocolType.setOnMouseDoubleClick("");
	cmbProtocolType.setOnMousePopup("");
  ((OWGDataWidget) cmbProtocolType).setName("cmbProtocolType");
  ((OWGDataWidget) cmbProtocolType).setBounds(new java.awt.Rectangle(91,23,235,19));
  cmbProtocolType.setTabIndex(0);
  OWThemeUtility.setForeground(cmbProtocolType, new javax.swing.plaf.ColorUIResource(-16777216));
  OWThemeUtility.setBackground(cmbProtocolType, new javax.swing.plaf.ColorUIResource(-3355444));
  cmbProtocolType.setEnabled(true);
  cmbProtocolType.setAllowDrop(false);
  cmbProtocolType.setAllowDrag(false);
  cmbProtocolType.setVisible(true);
  cmbProtocolType.setOpaque(true);
  OWThemeUtility.setFont(cmbProtocolType, new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
  cmbProtocolType.setViewType(7);
  // The caption is set from a literal, the same string onCreate stores in Label6_text, so
  // setScreenData restores the same text unless that field changes.
  Label6.setText("Algorithm Type:");
  ((OWFCLabel) Label6).setHorizontalAlignment(2);
  ((OWFCLabel) Label6).setVerticalAlignment(0);
  ((OWFCLabel) Label6).setDisplayedMnemonic(0);
  ((OWFCLabel) Label6).setHorizontalTextPosition(11);
  ((OWFCLabel) Label6).setVerticalTextPosition(0);
  ((OWFCLabel) Label6).setName("Label6");
  ((OWFCLabel) Label6).setBounds(new java.awt.Rectangle(4,23,87,19));
  // Captions start at x 4 with width 87, which is column 1's 91 pixels less the 4-pixel left inset
  // the grid constraints give them.
  Label6.setTabIndex(-1);
  OWThemeUtility.setForeground(Label6, new javax.swing.plaf.ColorUIResource(-16777215));
  OWThemeUtility.setBackground(Label6, new javax.swing.plaf.ColorUIResource(-3355444));
  Label6.setEnabled(true);
  Label6.setAllowDrop(false);
  Label6.setAllowDrag(false);
  Label6.setVisible(true);
  Label6.setOpaque(false);
  OWThemeUtility.setFont(Label6, new java.awt.Font("Dialog.plain", Font.PLAIN, 11));
  Label4.setText("Attribute Type:");
  ((OWFCLabel) Label4).setHorizontalAlignment(2);
  ((OWFCLabel) Label4).setVerticalAlignment(0);
  ((OWFCLabel) Label4).setDisplayedMnemonic(0);
  ((OWFCLabel) Label4).setHorizontalTextPosition(11);
  ((OWFCLabel) Label4).setVerticalTextPosition(0);
  ((OWFCLabel) Label4).setName("Label4");
  ((OWFCLabel) Label4).setBounds(new java.awt.Rectangle(4,69,87,19));
  Label4.setTabIndex(-1);
  OWThemeUtility.setForeground(Label4, new javax.swing.plaf.ColorUIResource(-16777215));
  OWThemeUtility.setBackground(Label4, new javax.swing.plaf.ColorUIResource(-3355444));
  Label4.setEnabled(true);
  Label4.setAllowDrop(false);
  Label4.setAllowDrag(false);
  Label4.setVisible(true);
  Label4.setOpaque(false);
  OWThemeUtility.setFont(Label4, new java.awt.Font("Dialog.plain", Font.PLAIN, 11));
  Label3.setText("Metric Type:");
  ((OWFCLabel) Label3).setHorizontalAlignment(2);
  ((OWFCLabel) Label3).setVerticalAlignment(0);
  ((OWFCLabel) Label3).setDisplayedMnemonic(0);
  ((OWFCLabel) Label3).setHorizontalTextPosition(11);
  ((OWFCLabel) Label3).setVerticalTextPosition(0);
  ((OWFCLabel) Label3).setName("Label3");
  ((OWFCLabel) Label3).setBounds(new java.awt.Rectangle(4,92,87,19));
  Label3.setTabIndex(-1);
  OWThemeUtility.setForeground(Label3, new javax.swing.plaf.ColorUIResource(-16777215));
  OWThemeUtility.setBackground(Label3, new javax.swing.plaf.ColorUIResource(-3355444));
  Label3.setEnabled(true);
  Label3.setAllowDrop(false);
  Label3.setAllowDrag(false);
  Label3.setVisible(true);
  Label3.setOpaque(false);
  OWThemeUtility.setFont(Label3, new java.awt.Font("Dialog.plain", Font.PLAIN, 11));
  // Label2 alone gets vertical alignment 1; the other four captions use 0.
  Label2.setText("Expression:");
  ((OWFCLabel) Label2).setHorizontalAlignment(2);
  ((OWFCLabel) Label2).setVerticalAlignment(1);
  ((OWFCLabel) Label2).setDisplayedMnemonic(0);
  ((OWFCLabel) Label2).setHorizontalTextPosition(11);
  ((OWFCLabel) Label2).setVerticalTextPosition(0);
  ((OWFCLabel) Label2).setName("Label2");
  ((OWFCLabel) Label2).setBounds(new java.awt.Rectangle(4,46,87,19));
  Label2.setTabIndex(-1);
  OWThemeUtility.setForeground(Label2, new javax.swing.plaf.ColorUIResource(-16777215));
  OWThemeUtility.setBackground(Label2, new javax.swing.plaf.ColorUIResource(-3355444));
  Label2.setEnabled(true);
  Label2.setAllowDrop(false);
  Label2.setAllowDrag(false);
  Label2.setVisible(true);
  Label2.setOpaque(false);
  OWThemeUtility.setFont(Label2, new java.awt.Font("Dialog.plain", Font.PLAIN, 11));
  Label1.setText("Name:");
  ((OWFCLabel) Label1).setHorizontalAlignment(2);
  ((OWFCLabel) Label1).setVerticalAlignment(0);
  ((OWFCLabel) Label1).setDisplayedMnemonic(0);
  ((OWFCLabel) Label1).setHorizontalTextPosition(11);
  ((OWFCLabel) Label1).setVerticalTextPosition(0);
  ((OWFCLabel) Label1).setName("Label1");
  ((OWFCLabel) Label1).setBounds(new java.awt.Rectangle(4,0,87,19));
  Label1.setTabIndex(-1);
  OWThemeUtility.setForeground(Label1, new javax.swing.plaf.ColorUIResource(-16777215));
  OWThemeUtility.setBackground(Label1, new javax.swing.plaf.ColorUIResource(-3355444));
  Label1.setEnabled(true);
  Label1.setAllowDrop(false);
  Label1.setAllowDrag(false);
  Label1.setVisible(true);
  Label1.setOpaque(false);
  OWThemeUtility.setFont(Label1, new java.awt.Font("Dialog.plain", Font.PLAIN, 11));
  // post_setGUIDefaults runs last, so anything it sets overrides the defaults above.
  post_setGUIDefaults();
}

// GUI OnCreate
public void onCreate()
{
  // The superclass creates its part first. removeAll then drops any existing children, so a
  // repeated onCreate does not stack a second set of widgets.
  super.onCreate();
  removeAll();
  // The form's size comes from the superclass form width and height, not from getPreferredSize.
  setSize(super.getFormWidth(), super.getFormHeight());
  // Eleven rows alternate 19-pixel content rows and 4-pixel gaps, 6*19 + 5*4 = 134 high. Three
  // columns of 91, 235 and 4 give 330 wide. The constraints below count rows and columns from 1,
  // as the bounds in setGUIDefaults confirm, so widgets sit in the odd rows 1 to 9.
  OWGridLayout _layout = new OWGridLayout();
  _layout.addRow(new Double("19"), false);
  _layout.addRow(new Double("4"), false);
  _layout.addRow(new Double("19"), false);
  _layout.addRow(new Double("4"), false);
  _layout.addRow(new Double("19"), false);
  _layout.addRow(new Double("4"), false);
  _layout.addRow(new Double("19"), false);
  _layout.addRow(new Double("4"), false);
  _layout.addRow(new Double("19"), false);
  _layout.addRow(new Double("4"), false);
  _layout.addRow(new Double("19"), false);
  _layout.addColumn(new Double("91"), false);
  // Only this 235-pixel column is added with true as its second argument; every row and the other
  // two columns pass false.
  _layout.addColumn(new Double("235"), true);
  _layout.addColumn(new Double("4"), false);
  setLayout(_layout);
  // Drag and drop is turned off on the form itself; setGUIDefaults does the same for each widget.
  setAllowDrag(false);
  setAllowDrop(false);
  // A theme failure is printed and ignored, so construction continues without the background
  // colour.
  try { OWThemeUtility.getInstance(); OWThemeUtility.setBackground(this, new java.awt.Color(-3223858)); } catch (Exception _e) { _e.printStackTrace(); }
  setName("F1");
  F1_title = "";
  // Each text field is created, named so the reflection helpers can find it, and given an empty
  // *_text field that setScreenData pushes back into it.
  txfAttributeName = new OWFCTextField();
  ((OWFCTextField) txfAttributeName).setName("txfAttributeName");
  ((OWFCTextField) txfAttributeName).setSelectAllOnTab(false);
	((OWFCTextField) txfAttributeName).setSelectAllOnFocus(false);
  txfAttributeName.setText("");
  txfAttributeName.setEditable(true);
  txfAttributeName_text = "";
  OWGridConstraints _txfAttributeNameConstraints = new OWGridConstraints();
  // Row 1, column 2 is the first content row, to the right of the Name caption.
  _txfAttributeNameConstraints.row = 1;
  _txfAttributeNameConstraints.column = 2;
  _txfAttributeNameConstraints.rowspan = 1;
  _txfAttributeNameConstraints.colspan = 1;
  _txfAttributeNameConstraints.fill = 4;
  _txfAttributeNameConstraints.anchor = 108;
  _txfAttributeNameConstraints.insets.top = 0;
  _txfAttributeNameConstraints.insets.left = 0;
  _txfAttributeNameConstraints.insets.bottom = 0;
  _txfAttributeNameConstraints.insets.right = 0;
  _txfAttributeNameConstraints.preferredHeight = 20;
  _txfAttributeNameConstraints.preferredWidth = 4;
  add((OWFCTextField) txfAttributeName, _txfAttributeNameConstraints);
  txfExpression = new OWFCTextField();
  ((OWFCTextField) txfExpression).setName("txfExpression");
  ((OWFCTextField) txfExpression).setSelectAllOnTab(false);
	((OWFCTextField) txfExpression).setSelectAllOnFocus(false);
  txfExpression.setText("");
  txfExpression.setEditable(true);
  txfExpression_text = "";
  OWGridConstraints _txfExpressionConstraints = new OWGridConstraints();
  // Row 5 is the third content row, beside the Expression caption.
  _txfExpressionConstraints.row = 5;
  _txfExpressionConstraints.column = 2;
  _txfExpressionConstraints.rowspan = 1;
  _txfExpressionConstraints.colspan = 1;
  _txfExpressionConstraints.fill = 4;
  _txfExpressionConstraints.anchor = 108;
  _txfExpressionConstraints.insets.top = 0;
  _txfExpressionConstraints.insets.left = 0;
  _txfExpressionConstraints.insets.bottom = 0;
  _txfExpressionConstraints.insets.right = 0;
  _txfExpressionConstraints.preferredHeight = 20;
  _txfExpressionConstraints.preferredWidth = 4;
  add((OWFCTextField) txfExpression, _txfExpressionConstraints);
  // The three selectors share the same settings. Only their name, their grid row, and the
  // inherited style, column-header and row-header models differ.
  cmbMetricType = new OWGDataWidget();
  ((OWGDataWidget) cmbMetricType).setName("cmbMetricType");
  cmbMetricType.setFloatable(true);
  cmbMetricType.setSort(0);
  cmbMetricType.setClip(0);
  cmbMetricType.setLines(0);
  cmbMetricType.setAutoResizeMode(0);
  cmbMetricType.setSelectionMode(0);
  cmbMetricType.setCellHeightSpacing(6);
  cmbMetricType.setCellWidthSpacing(1);
  cmbMetricType.setRowSelectionAllowed(true);
  cmbMetricType.setColSelectionAllowed(false);
  cmbMetricType.setViewCount(6);
  cmbMetricType.setOrientation(0);
  cmbMetricType.setStretch(0);
  cmbMetricType.setAutoToolTipPolicy(0);
  cmbMetricType.setVerticalAlignment(1);
  cmbMetricType.setHorizontalAlignment(2);
  cmbMetricType.setScrollToRow(-1);
  cmbMetricType.setSelectionBackground(new java.awt.Color(-3355393));
  cmbMetricType.setSelectionForeground(new java.awt.Color(-16777216));
  cmbMetricType.setLinesColor(new java.awt.Color(-6710887));
  // The style models are inherited fields read at this point. Construction order ensures the
  // superclass constructor has finished before onCreate runs.
  cmbMetricType.setModel(cmbMetricTypeStyleModel);
  cmbMetricType.setColumnHeaderModel(cmbMetricTypeColHeaderStyleModel);
  cmbMetricType.setRowHeaderModel(cmbMetricTypeRowHeaderStyleModel);
  cmbMetricType.setAutoRefresh(true);
  cmbMetricType.setViewType(7);
  OWGridConstraints _cmbMetricTypeConstraints = new OWGridConstraints();
  // Row 9 is the fifth content row, at y 92 in setGUIDefaults: 4*19 + 4*4 = 92.
  _cmbMetricTypeConstraints.row = 9;
  _cmbMetricTypeConstraints.column = 2;
  _cmbMetricTypeConstraints.rowspan = 1;
  _cmbMetricTypeConstraints.colspan = 1;
  _cmbMetricTypeConstraints.fill = 4;
  _cmbMetricTypeConstraints.anchor = 108;
  _cmbMetricTypeConstraints.insets.top = 0;
  _cmbMetricTypeConstraints.insets.left = 0;
  _cmbMetricTypeConstraints.insets.bottom = 0;
  _cmbMetricTypeConstraints.insets.right = 0;
  _cmbMetricTypeConstraints.preferredHeight = 25;
  _cmbMetricTypeConstraints.preferredWidth = 31;
  add((OWGDataWidget) cmbMetricType, _cmbMetricTypeConstraints);
  cmbAttributeType = new OWGDataWidget();
  ((OWGDataWidget) cmbAttributeType).setName("cmbAttributeType");
  cmbAttributeType.setFloatable(true);
  cmbAttributeType.setSort(0);
  cmbAttributeType.setClip(0);
  cmbAttributeType.setLines(0);
  cmbAttributeType.setAutoResizeMode(0);
  cmbAttributeType.setSelectionMode(0);
  cmbAttributeType.setCellHeightSpacing(6);
  cmbAttributeType.setCellWidthSpacing(1);
  cmbAttributeType.setRowSelectionAllowed(true);
  cmbAttributeType.setColSelectionAllowed(false);
  cmbAttributeType.setViewCount(6);
  cmbAttributeType.setOrientation(0);
  cmbAttributeType.setStretch(0);
  cmbAttributeType.setAutoToolTipPolicy(0);
  cmbAttributeType.setVerticalAlignment(1);
  cmbAttributeType.setHorizontalAlignment(2);
  cmbAttributeType.setScrollToRow(-1);
  cmbAttributeType.setSelectionBackground(new java.awt.Color(-3355393));
  cmbAttributeType.setSelectionForeground(new java.awt.Color(-16777216));
  cmbAttributeType.setLinesColor(new java.awt.Color(-6710887));
  cmbAttributeType.setModel(cmbAttributeTypeStyleModel);
  cmbAttributeType.setColumnHeaderModel(cmbAttributeTypeColHeaderStyleModel);
  cmbAttributeType.setRowHeaderModel(cmbAttributeTypeRowHeaderStyleModel);
  cmbAttributeType.setAutoRefresh(true);
  cmbAttributeType.setViewType(7);
  OWGridConstraints _cmbAttributeTypeConstraints = new OWGridConstraints();
  // Row 7 places the Attribute Type selector between the Expression field and the Metric Type
  // selector.
  _cmbAttributeTypeConstraints.row = 7;
  _cmbAttributeTypeConstraints.column = 2;
  _cmbAttributeTypeConstraints.rowspan = 1;
  _cmbAttributeTypeConstraints.colspan = 1;
  _cmbAttributeTypeConstraints.fill = 4;
  _cmbAttributeTypeConstraints.anchor = 108;
  _cmbAttributeTypeConstraints.insets.top = 0;
  _cmbAttributeTypeConstraints.insets.left = 0;
  _cmbAttributeTypeConstraints.insets.bottom = 0;
  _cmbAttributeTypeConstraints.insets.right = 0;
  _cmbAttributeTypeConstraints.preferredHeight = 25;
  _cmbAttributeTypeConstraints.preferredWidth = 31;
  add((OWGDataWidget) cmbAttributeType, _cmbAttributeTypeConstraints);
  // This selector is added third but placed in row 3; each widget's place on screen comes from its
  // constraints, not from the order of the add calls.
  cmbProtocolType = new OWGDataWidget();
  ((OWGDataWidget) cmbProtocolType).setName("cmbProtocolType");
  cmbProtocolType.setFloatable(true);
  cmbProtocolType.setSort(0);
  cmbProtocolType.setClip(0);
  cmbProtocolType.setLines(0);
  cmbProtocolType.setAutoResizeMode(0);
  cmbProtocolType.setSelectionMode(0);
  cmbProtocolType.setCellHeightSpacing(6);
  cmbProtocolType.setCellWidthSpacing(1);
  cmbProtocolType.setRowSelectionAllowed(true);
  cmbProtocolType.setColSelectionAllowed(false);
  cmbProtocolType.setViewCount(6);
  cmbProtocolType.setOrientation(0);
  cmbProtocolType.setStretch(0);
  cmbProtocolType.setAutoToolTipPolicy(0);
  cmbProtocolType.setVerticalAlignment(1);
  cmbProtocolType.setHorizontalAlignment(2);
  cmbProtocolType.setScrollToRow(-1);
  cmbProtocolType.setSelectionBackground(new java.awt.Color(-3355393));
  cmbProtocolType.setSelectionForeground(new java.awt.Color(-16777216));
  cmbProtocolType.setLinesColor(new java.awt.Color(-6710887));
  cmbProtocolType.setModel(cmbProtocolTypeStyleModel);
  cmbProtocolType.setColumnHeaderModel(cmbProtocolTypeColHeaderStyleModel);
  cmbProtocolType.setRowHeaderModel(cmbProtocolTypeRowHeaderStyleModel);
  cmbProtocolType.setAutoRefresh(true);
  cmbProtocolType.setViewType(7);
  OWGridConstraints _cmbProtocolTypeConstraints = new OWGridConstraints();
  _cmbProtocolTypeConstraints.row = 3;
  _cmbProtocolTypeConstraints.column = 2;
  _cmbProtocolTypeConstraints.rowspan = 1;
  _cmbProtocolTypeConstraints.colspan = 1;
  _cmbProtocolTypeConstraints.fill = 4;
  _cmbProtocolTypeConstraints.anchor = 108;
  _cmbProtocolTypeConstraints.insets.top = 0;
  _cmbProtocolTypeConstraints.insets.left = 0;
  _cmbProtocolTypeConstraints.insets.bottom = 0;
  _cmbProtocolTypeConstraints.insets.right = 0;
  _cmbProtocolTypeConstraints.preferredHeight = 25;
  _cmbProtocolTypeConstraints.preferredWidth = 31;
  add((OWGDataWidget) cmbProtocolType, _cmbProtocolTypeConstraints);
  // Captions go in column 1 with a 4-pixel left inset. onCreate stores caption text only in the
  // *_text fields; the label widgets get their text in setGUIDefaults.
  Label6 = new OWFCLabel();
  ((OWFCLabel) Label6).setName("Label6");
  Label6_text = "Algorithm Type:";
  OWGridConstraints _Label6Constraints = new OWGridConstraints();
  // Row 3, the same row as cmbProtocolType, so this caption labels that selector.
  _Label6Constraints.row = 3;
  _Label6Constraints.column = 1;
  _Label6Constraints.rowspan = 1;
  _Label6Constraints.colspan = 1;
  _Label6Constraints.fill = 4;
  _Label6Constraints.anchor = 108;
  _Label6Constraints.insets.top = 0;
  _Label6Constraints.insets.left = 4;
  _Label6Constraints.insets.bottom = 0;
  _Label6Constraints.insets.right = 0;
  _Label6Constraints.preferredHeight = 15;
  _Label6Constraints.preferredWidth = 41;
  add((OWFCLabel) Label6, _Label6Constraints);
  Label4 = new OWFCLabel();
  ((OWFCLabel) Label4).setName("Label4");
  Label4_text = "Attribute Type:";
  OWGridConstraints _Label4Constraints = new OWGridConstraints();
  // Row 7 pairs this caption with cmbAttributeType.
  _Label4Constraints.row = 7;
  _Label4Constraints.column = 1;
  _Label4Constraints.rowspan = 1;
  _Label4Constraints.colspan = 1;
  _Label4Constraints.fill = 4;
  _Label4Constraints.anchor = 108;
  _Label4Constraints.insets.top = 0;
  _Label4Constraints.insets.left = 4;
  _Label4Constraints.insets.bottom = 0;
  _Label4Constraints.insets.right = 0;
  _Label4Constraints.preferredHeight = 15;
  _Label4Constraints.preferredWidth = 41;
  add((OWFCLabel) Label4, _Label4Constraints);
  Label3 = new OWFCLabel();
  ((OWFCLabel) Label3).setName("Label3");
  Label3_text = "Metric Type:";
  OWGridConstraints _Label3Constraints = new OWGridConstraints();
  // Row 9 pairs this caption with cmbMetricType.
  _Label3Constraints.row = 9;
  _Label3Constraints.column = 1;
  _Label3Constraints.rowspan = 1;
  _Label3Constraints.colspan = 1;
  _Label3Constraints.fill = 4;
  _Label3Constraints.anchor = 108;
  _Label3Constraints.insets.top = 0;
  _Label3Constraints.insets.left = 4;
  _Label3Constraints.insets.bottom = 0;
  _Label3Constraints.insets.right = 0;
  _Label3Constraints.preferredHeight = 15;
  _Label3Constraints.preferredWidth = 41;
  add((OWFCLabel) Label3, _Label3Constraints);
  Label2 = new OWFCLabel();
  ((OWFCLabel) Label2).setName("Label2");
  Label2_text = "Expression:";
  OWGridConstraints _Label2Constraints = new OWGridConstraints();
  // Row 5 pairs this caption with txfExpression.
  _Label2Constraints.row = 5;
  _Label2Constraints.column = 1;
  _Label2Constraints.rowspan = 1;
  _Label2Constraints.colspan = 1;
  _Label2Constraints.fill = 4;
  _Label2Constraints.anchor = 108;
  _Label2Constraints.insets.top = 0;
  _Label2Constraints.insets.left = 4;
  _Label2Constraints.insets.bottom = 0;
  _Label2Constraints.insets.right = 0;
  _Label2Constraints.preferredHeight = 15;
  _Label2Constraints.preferredWidth = 41;
  add((OWFCLabel) Label2, _Label2Constraints);
  Label1 = new OWFCLabel();
  ((OWFCLabel) Label1).setName("Label1");
  Label1_text = "Name:";
  OWGridConstraints _Label1Constraints = new OWGridConstraints();
  // Row 1 pairs this caption with txfAttributeName.
  _Label1Constraints.row = 1;
  _Label1Constraints.column = 1;
  _Label1Constraints.rowspan = 1;
  _Label1Constraints.colspan = 1;
  _Label1Constraints.fill = 4;
  _Label1Constraints.anchor = 108;
  _Label1Constraints.insets.top = 0;
  _Label1Constraints.insets.left = 4;
  _Label1Constraints.insets.bottom = 0;
  _Label1Constraints.insets.right = 0;
  _Label1Constraints.preferredHeight = 15;
  _Label1Constraints.preferredWidth = 41;
  add((OWFCLabel) Label1, _Label1Constraints);
  // setGUIDefaults comes after every widget has been created, since it calls methods on each of
  // them; post_onCreate follows last.
  setGUIDefaults();
  post_onCreate();
}

// Data Transfer Methods   

public void getScreenData()
{
  // Pulls the current text of the widgets into the *_text fields. The three selectors have no text
  // field and are not read here.
  checkComponentInstancesForReferencePanel(this, "getScreenData");
  txfAttributeName_text = txfAttributeName.getText();
  txfExpression_text = txfExpression.getText();
  // Caption text is read back as well, so a caption changed at run time survives a later
  // setScreenData.
  Label6_text = Label6.getText();
  Label4_text = Label4.getText();
  Label3_text = Label3.getText();
  Label2_text = Label2.getText();
  Label1_text = Label1.getText();
}

public void setScreenData()
{
  checkComponentInstancesForReferencePanel(this, "setScreenData");
  // Works in the opposite direction: the stored strings overwrite whatever the widgets currently
  // show.
  txfAttributeName.setText(txfAttributeName_text);
  txfExpression.setText(txfExpression_text);
  Label6.setText(Label6_text);
  Label4.setText(Label4_text);
  Label3.setText(Label3_text);
  Label2.setText(Label2_text);
  Label1.setText(Label1_text);
}

/**
 * Walks the component tree depth first. A child that is a runtime form receives this form's
 * controller and has its own initListeners called, and its children are not walked here. Any other
 * container is searched recursively.
 */
private void initAllCompsListeners(Component[] pComps) throws Exception
{
  for (int i=0; i<pComps.length; i++)
  {
    // A child that reports IOWRuntimeForm is cast to OWFCParentPanel, so such children must be
    // both, or the cast throws ClassCastException.
    if (pComps[i] instanceof IOWRuntimeForm)
    {
      ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
      ((OWFCParentPanel)pComps[i]).initListeners();
    }
    else
    {
      if(pComps[i] instanceof Container)
        initAllCompsListeners(((Container)pComps[i]).getComponents());
    }
  }
}

public void initListeners() throws Exception
{
  // The superclass listeners start before those of any nested form.
  super.initListeners();
  // Only the direct children are passed in; the helper recurses from there.
  Component[] _comps = getComponents();
  initAllCompsListeners(_comps);
}

// Data using members
MouseEvent mouseEvent = null;
/**
 * Reference flag, false by default. In this class it is written only by setReference and read only
 * by getReference.
 */
boolean isReference = false;

// Get and Set the reference boolean of panel
public void setReference(boolean pIsReference) { isReference = pIsReference; }

public boolean  getReference() { return isReference; }

public void stopListeners() throws Exception
{
  // The superclass listeners stop first, then each nested runtime form's listeners.
  super.stopListeners();
  Component[] _comps = getComponents();
  // Only direct children are checked; unlike initListeners, this loop does not descend into plain
  // containers. Each nested form receives the controller again before it stops.
  for (int i=0; i<_comps.length; i++)
  {
    if (_comps[i] instanceof IOWRuntimeForm)
    {
      ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
      ((IOWRuntimeForm)_comps[i]).stopListeners();
    }
  }
}

/**
 * Returns 250 by 200 for every instance. The grid's fixed sizes add up to 330 by 134, and onCreate
 * sizes the form from getFormWidth and getFormHeight.
 */
public java.awt.Dimension getPreferredSize() { return new java.awt.Dimension(250, 200); }

/**
 * This method will get the Runtime Property Value
 * @param pComponentName
 * @param pPropertyName
 * @return the property value
 */
public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
{
    // The lookup uses the name given with setName, such as "txfExpression" or "cmbMetricType". An
    // unknown name yields null, and the method throws rather than passing null on.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    if (_comp == null)
    {
        throw new Exception(pComponentName + " is an invalid component name!");
    }
    // The property name goes to the reflection helper unchanged, and its result is returned as is.
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
}

/**
 * This method will set the Runtime Property Value
 * @param pComponentName
 * @param pPropertyName
 * @param pPropertyValue
 */
public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
{
    // Same name lookup and failure as in getGUIPropertyValue; the value is then written through
    // reflection.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    if (_comp == null)
    {
        throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
}

/**
 * This method will invoke the method with the passed arguments on the component.
 * @param pComponentName String Name of the component on the Form
 * @param pMethodName String Method Name of the method to be invoked on the Component
 * @param pParam Object Array of Argument Objects for the Methods invocation.
 * 				 pass null for Methods with zero arguments
 * @return Object returns the value of the method called for the components passed in.
 */

public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
{
    // Same lookup. For example, "Label1" finds the Name caption, which receives the call, and its
    // return value is passed back to the caller.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    if (_comp == null)
    {
        throw new Exception(pComponentName + " is an invalid component name!");
    }
    
  return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
}

public Vector readModel(String pName)
{
  // Returns a new, empty Vector on every call, whatever pName is, so no two callers share a list.
  return new Vector();
}

public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
{
	Object _obj = null;

}
}
