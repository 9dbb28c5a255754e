/*
 * Builds and runs a Swing form for one processing rule: an embedded reference panel on top, a
 * titled options strip, and a grid where the user enters a duration in seconds, a threshold count,
 * a Reject or Suppress action and a publish flag. Each constructor calls onCreate, which creates
 * every component, places it with OWGridLayout constraints, groups the two radio buttons and then
 * calls setGUIDefaults to apply texts, colours, fonts and default values. The superclass holds the
 * component fields and their mirrored _text and _selected fields, and getScreenData and
 * setScreenData copy values between those fields and the widgets. Lifecycle callbacks wrap their
 * work in pre_ and post_ hooks, and listener setup and teardown are handed on to child forms.
 * Named components can also be read, written or invoked by name through reflection helpers.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.runtime.IOWRuntime;

public class FrequencyCorrelationPanelJAVAGUI extends com.obviro.assure.correlation.patterns.FrequencyCorrelationPanelGENERIC {
 java.awt.event.MouseEvent mouseEvent = null;
 /**
  * Starts false and changes only through setReference; getReference returns it unchanged.
  */
 boolean isReference = false;
 /**
  * Stays null until onCreate runs, and onCreate builds it only after both radio buttons exist.
  * Being public, it can be reached from outside the form.
  */
 public com.obviro.common.widget.components.interfaces.IOWButtonGroup ButtonGroup1 = null;

 /**
  * Each call wraps the given work in a new OWFormThread, so no thread object is cached or reused
  * here.
  */
 public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork) {
  return new com.obviro.runtime.OWFormThread(pWork);
 }

 /**
  * Returns the type of panel that this is.
  *
  * @return Returns the type of panel that this is.
  */
 public int getFormType() {
  return 1;
 }

 /**
  * Every lifecycle callback in this class follows the same sequence: its pre_ hook, the
  * reference-panel check tagged with the callback's own name, the callback's own work, and then
  * its post_ hook.
  */
 public void onShow() {
  pre_onShow();
  checkComponentInstancesForReferencePanel(this, "onShow");
  // onCreate sets Form1_title to an empty string, so the title stays empty unless something
  // changes that field before the form is shown.
  setTitle(Form1_title);
  post_onShow();
 }

 public void onClose() {
  pre_onClose();
  // The superclass close runs before the reference-panel check and before this form's listeners
  // are stopped.
  super.onClose();
  checkComponentInstancesForReferencePanel(this, "onClose");
  // A failure while stopping listeners is printed and swallowed. This lets post_onClose still run
  // and lets closing finish.
  try {
   stopListeners();
  }
  catch(Exception e) {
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
  // The controller may be absent, so each use is null-checked. The busy flag is raised and then
  // lowered with nothing in between, so it is false by the time post_onActivate runs.
  if(getFormController() != null) {
   getFormController().setBusy(true);
  }
  if(getFormController() != null) {
   getFormController().setBusy(false);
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
  // The superclass init runs between pre_onInit and the reference-panel check.
  super.onInit();
  checkComponentInstancesForReferencePanel(this, "onInit");
  post_onInit();
 }

 /**
  * onCreate runs only after the superclass constructor has finished. That way the superclass state
  * it reads, such as getFormWidth and getFormHeight, is already in place.
  */
 public FrequencyCorrelationPanelJAVAGUI() {
  try {
   onCreate();
  }
  catch(Exception _e) {
   _e.printStackTrace();
   throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
  }
 }

 /**
  * Follows the same build path as the no-argument constructor, after the superclass has received
  * the identifier pId.
  */
 public FrequencyCorrelationPanelJAVAGUI(String pId) {
  super(pId);
  try {
   onCreate();
  }
  catch(Exception _e) {
   _e.printStackTrace();
   throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
  }
 }

 /**
  * Follows the same build path, after the superclass has received the property table.
  */
 public FrequencyCorrelationPanelJAVAGUI(java.util.Hashtable pFormProps) {
  super(pFormProps);
  try {
   onCreate();
  }
  catch(Exception _e) {
   _e.printStackTrace();
   throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
  }
 }

 /**
  * Applies text, bounds, colours, fonts, drag and drop flags and visibility to every component. It
  * dereferences each component field, so it can only run after onCreate has created them all. It
  * also resets values to duration "5", threshold "2", Reject selected and publish unchecked.
  * Calling it again later therefore throws away whatever the user entered.
  */
 public void setGUIDefaults() {
  pre_setGUIDefaults();
  checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
  ((com.obviro.common.widget.components.OWPanel)Panel3).setBorderTitle("");
  ((com.obviro.common.widget.components.OWPanel)Panel3).setBorderVisible(true);
  ((com.obviro.common.widget.components.OWPanel)Panel3).setPreferredSize(new java.awt.Dimension(458, 245));
  ((com.obviro.common.widget.components.OWPanel)Panel3).setName("Panel3");
  ((com.obviro.common.widget.components.OWPanel)Panel3).setBounds(new java.awt.Rectangle(15, 288, 458, 245));
  // Panel3 and Panel4 both get a visible border with an empty title, and like the labels they take
  // tab index -1.
  Panel3.setTabIndex(-1);
  // The inner panels and controls use a 204,204,204 grey background, while onCreate gives the form
  // itself 206,206,206, and RefPanel1 gets 206,206,206 below.
  com.obviro.common.guiutil.OWThemeUtility.setForeground(Panel3, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(Panel3, new javax.swing.plaf.ColorUIResource(204,204,204));
  Panel3.setEnabled(true);
  Panel3.setAllowDrop(false);
  Panel3.setAllowDrag(false);
  Panel3.setVisible(true);
  Panel3.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(Panel3, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfTresholdCount).setSelectAllOnTab(false);
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfTresholdCount).setSelectAllOnFocus(false);
  // Repeats the default set in onCreate. The value 2 is also the minimum given to setMinIntValue,
  // so the default sits at the lower edge of the accepted range.
  txfTresholdCount.setText("2");
  txfTresholdCount.setEditable(true);
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfTresholdCount).setName("txfTresholdCount");
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfTresholdCount).setBounds(new java.awt.Rectangle(133, 27, 75, 23));
  txfTresholdCount.setToolTipText("Enter Processing Rule threshold count");
  txfTresholdCount.setTabIndex(0);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(txfTresholdCount, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(txfTresholdCount, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.WHITE));
  txfTresholdCount.setEnabled(true);
  txfTresholdCount.setAllowDrop(false);
  txfTresholdCount.setAllowDrag(false);
  txfTresholdCount.setVisible(true);
  txfTresholdCount.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(txfTresholdCount, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfDuration).setSelectAllOnTab(false);
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfDuration).setSelectAllOnFocus(false);
  // The default of 5 lies inside the 1 to 3600 range set in onCreate. The bounds here match
  // Panel3's grid: 23-high rows with 4-pixel gaps put rows 1, 3, 5 and 7 at y 0, 27 (23+4), 54 and
  // 81, and column 2 starts at x 133, right after the 133-wide label column.
  txfDuration.setText("5");
  txfDuration.setEditable(true);
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfDuration).setName("txfDuration");
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfDuration).setBounds(new java.awt.Rectangle(133, 0, 75, 23));
  txfDuration.setToolTipText("Enter Processing Rule duration (seconds)");
  txfDuration.setTabIndex(0);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(txfDuration, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(txfDuration, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.WHITE));
  txfDuration.setEnabled(true);
  txfDuration.setAllowDrop(false);
  txfDuration.setAllowDrag(false);
  txfDuration.setVisible(true);
  txfDuration.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(txfDuration, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  ((com.obviro.common.widget.components.OWPanel)Panel4).setBorderTitle("");
  ((com.obviro.common.widget.components.OWPanel)Panel4).setBorderVisible(true);
  ((com.obviro.common.widget.components.OWPanel)Panel4).setPreferredSize(new java.awt.Dimension(200, 23));
  ((com.obviro.common.widget.components.OWPanel)Panel4).setName("Panel4");
  ((com.obviro.common.widget.components.OWPanel)Panel4).setBounds(new java.awt.Rectangle(133, 54, 200, 23));
  // Panel4 holds the two radio buttons side by side in two 100-wide columns, so its 200 width is
  // their sum. rbReject sits at x 0 and rbSupress at x 100 inside it.
  Panel4.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(Panel4, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(Panel4, new javax.swing.plaf.ColorUIResource(204,204,204));
  Panel4.setEnabled(true);
  Panel4.setAllowDrop(false);
  Panel4.setAllowDrag(false);
  Panel4.setVisible(true);
  Panel4.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(Panel4, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  ((com.obviro.common.widget.components.OWFCRadioButton)rbSupress).setName("rbSupress");
  ((com.obviro.common.widget.components.OWFCRadioButton)rbSupress).setBounds(new java.awt.Rectangle(100, 0, 100, 23));
  rbSupress.setToolTipText("Select to Suppress the Event");
  // The input controls all share tab index 0, while panels and labels use -1.
  rbSupress.setTabIndex(0);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(rbSupress, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(rbSupress, new javax.swing.plaf.ColorUIResource(204,204,204));
  rbSupress.setEnabled(true);
  rbSupress.setAllowDrop(false);
  rbSupress.setAllowDrag(false);
  rbSupress.setVisible(true);
  rbSupress.setOpaque(false);
  com.obviro.common.guiutil.OWThemeUtility.setFont(rbSupress, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  rbSupress.setSelected(false);
  ((com.obviro.common.widget.components.OWFCRadioButton)rbReject).setName("rbReject");
  ((com.obviro.common.widget.components.OWFCRadioButton)rbReject).setBounds(new java.awt.Rectangle(0, 0, 100, 23));
  rbReject.setToolTipText("Select to Reject the Event");
  rbReject.setTabIndex(0);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(rbReject, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(rbReject, new javax.swing.plaf.ColorUIResource(204,204,204));
  rbReject.setEnabled(true);
  rbReject.setAllowDrop(false);
  rbReject.setAllowDrag(false);
  rbReject.setVisible(true);
  rbReject.setOpaque(false);
  com.obviro.common.guiutil.OWThemeUtility.setFont(rbReject, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  // rbReject starts selected and rbSupress unselected, so Reject is the default action both after
  // onCreate and after any later call to setGUIDefaults.
  rbReject.setSelected(true);
  ((com.obviro.common.widget.components.OWFCCheckBox)cbPublish).setName("cbPublish");
  ((com.obviro.common.widget.components.OWFCCheckBox)cbPublish).setBounds(new java.awt.Rectangle(133, 81, 200, 23));
  cbPublish.setToolTipText("Check to publish correlation events for this Event Processing Rule");
  cbPublish.setTabIndex(0);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(cbPublish, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(cbPublish, new javax.swing.plaf.ColorUIResource(204,204,204));
  cbPublish.setEnabled(true);
  cbPublish.setAllowDrop(false);
  cbPublish.setAllowDrag(false);
  cbPublish.setVisible(true);
  cbPublish.setOpaque(false);
  // Only the publish check box uses a bold font. It has no text of its own, since onCreate gives
  // it an empty string, and its caption is Label2 in the same grid row.
  com.obviro.common.guiutil.OWThemeUtility.setFont(cbPublish, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
  cbPublish.setSelected(false);
  // The label widgets first receive their texts here. onCreate stored them only in the Label1_text
  // to Label4_text fields, and only setScreenData would push those fields onto the widgets.
  Label4.setText("Threshold Count:");
  ((com.obviro.common.widget.components.OWFCLabel)Label4).setHorizontalAlignment(2);
  ((com.obviro.common.widget.components.OWFCLabel)Label4).setVerticalAlignment(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label4).setDisplayedMnemonic(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label4).setHorizontalTextPosition(11);
  ((com.obviro.common.widget.components.OWFCLabel)Label4).setVerticalTextPosition(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label4).setName("Label4");
  ((com.obviro.common.widget.components.OWFCLabel)Label4).setBounds(new java.awt.Rectangle(0, 27, 133, 23));
  Label4.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(Label4, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(Label4, new javax.swing.plaf.ColorUIResource(204,204,204));
  Label4.setEnabled(true);
  Label4.setAllowDrop(false);
  Label4.setAllowDrag(false);
  Label4.setVisible(true);
  Label4.setOpaque(false);
  com.obviro.common.guiutil.OWThemeUtility.setFont(Label4, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  Label3.setText("Action:");
  ((com.obviro.common.widget.components.OWFCLabel)Label3).setHorizontalAlignment(2);
  ((com.obviro.common.widget.components.OWFCLabel)Label3).setVerticalAlignment(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label3).setDisplayedMnemonic(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label3).setHorizontalTextPosition(11);
  ((com.obviro.common.widget.components.OWFCLabel)Label3).setVerticalTextPosition(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label3).setName("Label3");
  ((com.obviro.common.widget.components.OWFCLabel)Label3).setBounds(new java.awt.Rectangle(0, 54, 133, 23));
  Label3.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(Label3, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(Label3, new javax.swing.plaf.ColorUIResource(204,204,204));
  Label3.setEnabled(true);
  Label3.setAllowDrop(false);
  Label3.setAllowDrag(false);
  Label3.setVisible(true);
  Label3.setOpaque(false);
  com.obviro.common.guiutil.OWThemeUtility.setFont(Label3, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  Label2.setText("Publish Events:");
  ((com.obviro.common.widget.components.OWFCLabel)Label2).setHorizontalAlignment(2);
  ((com.obviro.common.widget.components.OWFCLabel)Label2).setVerticalAlignment(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label2).setDisplayedMnemonic(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label2).setHorizontalTextPosition(11);
  ((com.obviro.common.widget.components.OWFCLabel)Label2).setVerticalTextPosition(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label2).setName("Label2");
  ((com.obviro.common.widget.components.OWFCLabel)Label2).setBounds(new java.awt.Rectangle(0, 81, 133, 23));
  Label2.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(Label2, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(Label2, new javax.swing.plaf.ColorUIResource(204,204,204));
  Label2.setEnabled(true);
  Label2.setAllowDrop(false);
  Label2.setAllowDrag(false);
  Label2.setVisible(true);
  Label2.setOpaque(false);
  com.obviro.common.guiutil.OWThemeUtility.setFont(Label2, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  Label1.setText("Duration (seconds):");
  ((com.obviro.common.widget.components.OWFCLabel)Label1).setHorizontalAlignment(2);
  ((com.obviro.common.widget.components.OWFCLabel)Label1).setVerticalAlignment(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label1).setDisplayedMnemonic(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label1).setHorizontalTextPosition(11);
  ((com.obviro.common.widget.components.OWFCLabel)Label1).setVerticalTextPosition(0);
  ((com.obviro.common.widget.components.OWFCLabel)Label1).setName("Label1");
  ((com.obviro.common.widget.components.OWFCLabel)Label1).setBounds(new java.awt.Rectangle(0, 0, 133, 23));
  Label1.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(Label1, new javax.swing.plaf.ColorUIResource(javax.swing.plaf.ColorUIResource.BLACK));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(Label1, new javax.swing.plaf.ColorUIResource(204,204,204));
  Label1.setEnabled(true);
  Label1.setAllowDrop(false);
  Label1.setAllowDrag(false);
  Label1.setVisible(true);
  Label1.setOpaque(false);
  com.obviro.common.guiutil.OWThemeUtility.setFont(Label1, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  ((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)optionsRefPanel).setPreferredSize(new java.awt.Dimension(468, 25));
  ((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)optionsRefPanel).setName("optionsRefPanel");
  ((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)optionsRefPanel).setBounds(new java.awt.Rectangle(10, 255, 468, 25));
  optionsRefPanel.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(optionsRefPanel, new javax.swing.plaf.ColorUIResource(51,51,51));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(optionsRefPanel, new javax.swing.plaf.ColorUIResource(204,204,204));
  optionsRefPanel.setEnabled(true);
  optionsRefPanel.setAllowDrop(false);
  optionsRefPanel.setAllowDrag(false);
  optionsRefPanel.setVisible(true);
  optionsRefPanel.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(optionsRefPanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  ((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1).setPreferredSize(new java.awt.Dimension(488, 245));
  ((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1).setName("RefPanel1");
  ((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1).setBounds(new java.awt.Rectangle(0, 0, 488, 245));
  RefPanel1.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(RefPanel1, new javax.swing.plaf.ColorUIResource(51,51,51));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(RefPanel1, new javax.swing.plaf.ColorUIResource(206,206,206));
  RefPanel1.setEnabled(true);
  RefPanel1.setAllowDrop(false);
  RefPanel1.setAllowDrag(false);
  RefPanel1.setVisible(true);
  RefPanel1.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(RefPanel1, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
  // post_setGUIDefaults runs last, so a hook there can override any default set above.
  post_setGUIDefaults();
 }

 /**
  * The instantiation and initialization code.
  */
 public void onCreate() {
  // The superclass is created first. removeAll then empties this container so that its only
  // children are the ones added below.
  super.onCreate();
  removeAll();
  // The size comes from the superclass form dimensions and is set before the grid layout is
  // installed.
  setSize(super.getFormWidth(), super.getFormHeight() );
  // The outer grid has one 488-wide column and four rows. Row 1 is 244 high for RefPanel1, row 2
  // is 35 high for optionsRefPanel, row 3 is an 8-high gap that holds no component, and row 4 is
  // 244 high for Panel3. The constraints below number rows and columns from 1.
  com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
  _layout.addRow(new Double("244"), true);
  _layout.addRow(new Double("35"), false);
  _layout.addRow(new Double("8"), false);
  _layout.addRow(new Double("244"), true);
  _layout.addColumn(new Double("488"), true);
  setLayout(_layout);
  setAllowDrag(false);
  setAllowDrop(false);
  try {
   // getInstance is called before the first theme call and its result is discarded. If any theming
   // call fails, the trace is printed and the form is still built with its default background.
   com.obviro.common.guiutil.OWThemeUtility.getInstance();
   com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new java.awt.Color(206,206,206));
  }
  catch(Exception _e) {
   _e.printStackTrace();
  }
  setName("Form1");
  // This empty title is what onShow applies.
  Form1_title = "";
  Panel3 = new com.obviro.common.widget.components.OWPanel();
  ((com.obviro.common.widget.components.OWPanel)Panel3).setName("Panel3");
  com.obviro.common.layout.OWGridConstraints _Panel3Constraints = new com.obviro.common.layout.OWGridConstraints();
  // Panel3 goes in outer row 4 with 15-pixel insets on the left and right and none above or below.
  _Panel3Constraints.row = 4;
  _Panel3Constraints.column = 1;
  _Panel3Constraints.rowspan = 1;
  _Panel3Constraints.colspan = 1;
  _Panel3Constraints.fill = 4;
  _Panel3Constraints.anchor = 108;
  _Panel3Constraints.insets.top = 0;
  _Panel3Constraints.insets.left = 15;
  _Panel3Constraints.insets.bottom = 0;
  _Panel3Constraints.insets.right = 15;
  _Panel3Constraints.preferredHeight = 250;
  _Panel3Constraints.preferredWidth = 400;
  // Panel3's own grid has seven rows that alternate 23-high field rows with 4-high gaps. Its
  // columns are 133 wide for labels, 200 wide for inputs and 125 wide for a third column that
  // holds no component. Labels sit in column 1 and their inputs in column 2 of rows 1, 3, 5 and 7,
  // and the gap rows 2, 4 and 6 stay empty.
  com.obviro.common.layout.OWGridLayout Panel3_layout = new com.obviro.common.layout.OWGridLayout();
  Panel3_layout.addRow(new Double("23"), false);
  Panel3_layout.addRow(new Double("4"), false);
  Panel3_layout.addRow(new Double("23"), false);
  Panel3_layout.addRow(new Double("4"), false);
  Panel3_layout.addRow(new Double("23"), false);
  Panel3_layout.addRow(new Double("4"), false);
  Panel3_layout.addRow(new Double("23"), false);
  Panel3_layout.addColumn(new Double("133"), false);
  Panel3_layout.addColumn(new Double("200"), false);
  Panel3_layout.addColumn(new Double("125"), true);
  ((com.obviro.common.widget.components.OWPanel)Panel3).setLayout(Panel3_layout);
  // Panel3 is attached to the form before its children are created. Every component created after
  // it, up to optionsRefPanel, goes into Panel3 or Panel4 rather than the form.
  add((com.obviro.common.widget.components.OWPanel)Panel3, _Panel3Constraints);
  txfTresholdCount = new com.obviro.common.widget.components.OWFCNumberTextField();
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfTresholdCount).setName("txfTresholdCount");
  // With validation on, the threshold accepts only whole, non-blank, non-negative values from 2 to
  // 9999. If any setter throws, the trace is printed and the field keeps only the settings applied
  // before the failure.
  try {
   txfTresholdCount.setValidate(true);
   txfTresholdCount.setAllowBlank(false);
   txfTresholdCount.setAllowMinusSign(false);
   txfTresholdCount.setAllowDecimalPoint(false);
   txfTresholdCount.setMaxIntValue(new java.math.BigInteger("9999"));
   txfTresholdCount.setMinIntValue(new java.math.BigInteger("2"));
   txfTresholdCount.setMaxDecimalValue(new java.math.BigInteger("3600"));
   txfTresholdCount.setMinDecimalValue(new java.math.BigInteger("0"));
  }
  catch(Exception _e) {
   _e.printStackTrace();
  }
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfTresholdCount).setSelectAllOnTab(false);
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfTresholdCount).setSelectAllOnFocus(false);
  txfTresholdCount.setText("2");
  txfTresholdCount.setEditable(true);
  // The mirrored field starts equal to the widget text, so a getScreenData call before any edit
  // yields "2".
  txfTresholdCount_text = "2";
  com.obviro.common.layout.OWGridConstraints _txfTresholdCountConstraints = new com.obviro.common.layout.OWGridConstraints();
  // Row 3, column 2 of Panel3, beside Label4.
  _txfTresholdCountConstraints.row = 3;
  _txfTresholdCountConstraints.column = 2;
  _txfTresholdCountConstraints.rowspan = 1;
  _txfTresholdCountConstraints.colspan = 1;
  _txfTresholdCountConstraints.fill = 3;
  _txfTresholdCountConstraints.anchor = 106;
  _txfTresholdCountConstraints.insets.top = 0;
  _txfTresholdCountConstraints.insets.left = 0;
  _txfTresholdCountConstraints.insets.bottom = 0;
  _txfTresholdCountConstraints.insets.right = 0;
  _txfTresholdCountConstraints.preferredHeight = 20;
  _txfTresholdCountConstraints.preferredWidth = 75;
  ((com.obviro.common.widget.components.OWPanel)Panel3).add((com.obviro.common.widget.components.OWFCNumberTextField)txfTresholdCount, _txfTresholdCountConstraints);
  txfDuration = new com.obviro.common.widget.components.OWFCNumberTextField();
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfDuration).setName("txfDuration");
  try {
   // The duration accepts whole numbers from 1 to 3600, with blanks and minus signs rejected. A
   // failure while configuring it is printed and ignored in the same way as for the threshold
   // field.
   txfDuration.setValidate(true);
   txfDuration.setAllowBlank(false);
   txfDuration.setAllowMinusSign(false);
   txfDuration.setAllowDecimalPoint(false);
   txfDuration.setMaxIntValue(new java.math.BigInteger("3600"));
   txfDuration.setMinIntValue(new java.math.BigInteger("1"));
   txfDuration.setMaxDecimalValue(new java.math.BigInteger("3600"));
   txfDuration.setMinDecimalValue(new java.math.BigInteger("0"));
  }
  catch(Exception _e) {
   _e.printStackTrace();
  }
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfDuration).setSelectAllOnTab(false);
  ((com.obviro.common.widget.components.OWFCNumberTextField)txfDuration).setSelectAllOnFocus(false);
  txfDuration.setText("5");
  txfDuration.setEditable(true);
  txfDuration_text = "5";
  com.obviro.common.layout.OWGridConstraints _txfDurationConstraints = new com.obviro.common.layout.OWGridConstraints();
  // Row 1, column 2, so the duration field is the first input and sits above the threshold field
  // in row 3, even though it is created second.
  _txfDurationConstraints.row = 1;
  _txfDurationConstraints.column = 2;
  _txfDurationConstraints.rowspan = 1;
  _txfDurationConstraints.colspan = 1;
  _txfDurationConstraints.fill = 3;
  _txfDurationConstraints.anchor = 106;
  _txfDurationConstraints.insets.top = 0;
  _txfDurationConstraints.insets.left = 0;
  _txfDurationConstraints.insets.bottom = 0;
  _txfDurationConstraints.insets.right = 0;
  _txfDurationConstraints.preferredHeight = 20;
  _txfDurationConstraints.preferredWidth = 75;
  ((com.obviro.common.widget.components.OWPanel)Panel3).add((com.obviro.common.widget.components.OWFCNumberTextField)txfDuration, _txfDurationConstraints);
  Panel4 = new com.obviro.common.widget.components.OWPanel();
  ((com.obviro.common.widget.components.OWPanel)Panel4).setName("Panel4");
  com.obviro.common.layout.OWGridConstraints _Panel4Constraints = new com.obviro.common.layout.OWGridConstraints();
  // Panel4 takes row 5, column 2 of Panel3, beside the Action label in column 1.
  _Panel4Constraints.row = 5;
  _Panel4Constraints.column = 2;
  _Panel4Constraints.rowspan = 1;
  _Panel4Constraints.colspan = 1;
  _Panel4Constraints.fill = 4;
  _Panel4Constraints.anchor = 108;
  _Panel4Constraints.insets.top = 0;
  _Panel4Constraints.insets.left = 0;
  _Panel4Constraints.insets.bottom = 0;
  _Panel4Constraints.insets.right = 0;
  _Panel4Constraints.preferredHeight = 250;
  _Panel4Constraints.preferredWidth = 400;
  // One 23-high row and two 100-wide columns, with rbReject placed in column 1 and rbSupress in
  // column 2.
  com.obviro.common.layout.OWGridLayout Panel4_layout = new com.obviro.common.layout.OWGridLayout();
  Panel4_layout.addRow(new Double("23"), true);
  Panel4_layout.addColumn(new Double("100"), true);
  Panel4_layout.addColumn(new Double("100"), true);
  ((com.obviro.common.widget.components.OWPanel)Panel4).setLayout(Panel4_layout);
  ((com.obviro.common.widget.components.OWPanel)Panel3).add((com.obviro.common.widget.components.OWPanel)Panel4, _Panel4Constraints);
  rbSupress = new com.obviro.common.widget.components.OWFCRadioButton();
  ((com.obviro.common.widget.components.OWFCRadioButton)rbSupress).setName("rbSupress");
  // Unselected here and again in setGUIDefaults.
  rbSupress.setSelected(false);
  rbSupress.setText("Suppress");
  rbSupress.setMnemonic(0);
  // The action commands are "RadioButton2" for Suppress and "RadioButton1" for Reject, not the
  // visible texts. Code that tests an event's action command must compare against these strings.
  rbSupress.setActionCommand("RadioButton2");
  rbSupress.setRolloverEnabled(false);
  rbSupress.setHorizontalAlignment(2);
  rbSupress.setHorizontalTextPosition(11);
  rbSupress.setVerticalAlignment(0);
  rbSupress.setVerticalTextPosition(0);
  com.obviro.common.layout.OWGridConstraints _rbSupressConstraints = new com.obviro.common.layout.OWGridConstraints();
  _rbSupressConstraints.row = 1;
  _rbSupressConstraints.column = 2;
  _rbSupressConstraints.rowspan = 1;
  _rbSupressConstraints.colspan = 1;
  _rbSupressConstraints.fill = 4;
  _rbSupressConstraints.anchor = 108;
  _rbSupressConstraints.insets.top = 0;
  _rbSupressConstraints.insets.left = 0;
  _rbSupressConstraints.insets.bottom = 0;
  _rbSupressConstraints.insets.right = 0;
  _rbSupressConstraints.preferredHeight = 24;
  _rbSupressConstraints.preferredWidth = 101;
  ((com.obviro.common.widget.components.OWPanel)Panel4).add((com.obviro.common.widget.components.OWFCRadioButton)rbSupress, _rbSupressConstraints);
  rbReject = new com.obviro.common.widget.components.OWFCRadioButton();
  ((com.obviro.common.widget.components.OWFCRadioButton)rbReject).setName("rbReject");
  rbReject.setSelected(true);
  rbReject.setText("Reject");
  rbReject.setMnemonic(0);
  rbReject.setActionCommand("RadioButton1");
  rbReject.setRolloverEnabled(false);
  rbReject.setHorizontalAlignment(2);
  rbReject.setHorizontalTextPosition(11);
  rbReject.setVerticalAlignment(0);
  rbReject.setVerticalTextPosition(0);
  com.obviro.common.layout.OWGridConstraints _rbRejectConstraints = new com.obviro.common.layout.OWGridConstraints();
  _rbRejectConstraints.row = 1;
  _rbRejectConstraints.column = 1;
  _rbRejectConstraints.rowspan = 1;
  _rbRejectConstraints.colspan = 1;
  _rbRejectConstraints.fill = 4;
  _rbRejectConstraints.anchor = 108;
  _rbRejectConstraints.insets.top = 0;
  _rbRejectConstraints.insets.left = 0;
  _rbRejectConstraints.insets.bottom = 0;
  _rbRejectConstraints.insets.right = 0;
  _rbRejectConstraints.preferredHeight = 24;
  _rbRejectConstraints.preferredWidth = 101;
  ((com.obviro.common.widget.components.OWPanel)Panel4).add((com.obviro.common.widget.components.OWFCRadioButton)rbReject, _rbRejectConstraints);
  // The check box has empty text, so its visible caption is Label2 in column 1 of the same row 7.
  cbPublish = new com.obviro.common.widget.components.OWFCCheckBox();
  ((com.obviro.common.widget.components.OWFCCheckBox)cbPublish).setName("cbPublish");
  cbPublish.setSelected(false);
  cbPublish.setText("");
  cbPublish.setMnemonic(0);
  cbPublish.setActionCommand("CheckBox");
  cbPublish.setRolloverEnabled(false);
  cbPublish.setHorizontalAlignment(2);
  cbPublish.setHorizontalTextPosition(11);
  cbPublish.setVerticalAlignment(0);
  cbPublish.setVerticalTextPosition(0);
  com.obviro.common.layout.OWGridConstraints _cbPublishConstraints = new com.obviro.common.layout.OWGridConstraints();
  _cbPublishConstraints.row = 7;
  _cbPublishConstraints.column = 2;
  _cbPublishConstraints.rowspan = 1;
  _cbPublishConstraints.colspan = 1;
  _cbPublishConstraints.fill = 4;
  _cbPublishConstraints.anchor = 108;
  _cbPublishConstraints.insets.top = 0;
  _cbPublishConstraints.insets.left = 0;
  _cbPublishConstraints.insets.bottom = 0;
  _cbPublishConstraints.insets.right = 0;
  _cbPublishConstraints.preferredHeight = 24;
  _cbPublishConstraints.preferredWidth = 83;
  ((com.obviro.common.widget.components.OWPanel)Panel3).add((com.obviro.common.widget.components.OWFCCheckBox)cbPublish, _cbPublishConstraints);
  Label4 = new com.obviro.common.widget.components.OWFCLabel();
  ((com.obviro.common.widget.components.OWFCLabel)Label4).setName("Label4");
  // Only the mirrored field is set here. The label widget receives its text in setGUIDefaults.
  Label4_text = "Threshold Count:";
  com.obviro.common.layout.OWGridConstraints _Label4Constraints = new com.obviro.common.layout.OWGridConstraints();
  _Label4Constraints.row = 3;
  _Label4Constraints.column = 1;
  _Label4Constraints.rowspan = 1;
  _Label4Constraints.colspan = 1;
  _Label4Constraints.fill = 4;
  _Label4Constraints.anchor = 108;
  _Label4Constraints.insets.top = 0;
  _Label4Constraints.insets.left = 0;
  _Label4Constraints.insets.bottom = 0;
  _Label4Constraints.insets.right = 0;
  _Label4Constraints.preferredHeight = 16;
  _Label4Constraints.preferredWidth = 38;
  ((com.obviro.common.widget.components.OWPanel)Panel3).add((com.obviro.common.widget.components.OWFCLabel)Label4, _Label4Constraints);
  Label3 = new com.obviro.common.widget.components.OWFCLabel();
  ((com.obviro.common.widget.components.OWFCLabel)Label3).setName("Label3");
  Label3_text = "Action:";
  com.obviro.common.layout.OWGridConstraints _Label3Constraints = new com.obviro.common.layout.OWGridConstraints();
  _Label3Constraints.row = 5;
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
  ((com.obviro.common.widget.components.OWPanel)Panel3).add((com.obviro.common.widget.components.OWFCLabel)Label3, _Label3Constraints);
  Label2 = new com.obviro.common.widget.components.OWFCLabel();
  ((com.obviro.common.widget.components.OWFCLabel)Label2).setName("Label2");
  Label2_text = "Publish Events:";
  com.obviro.common.layout.OWGridConstraints _Label2Constraints = new com.obviro.common.layout.OWGridConstraints();
  _Label2Constraints.row = 7;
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
  ((com.obviro.common.widget.components.OWPanel)Panel3).add((com.obviro.common.widget.components.OWFCLabel)Label2, _Label2Constraints);
  Label1 = new com.obviro.common.widget.components.OWFCLabel();
  ((com.obviro.common.widget.components.OWFCLabel)Label1).setName("Label1");
  Label1_text = "Duration (seconds):";
  com.obviro.common.layout.OWGridConstraints _Label1Constraints = new com.obviro.common.layout.OWGridConstraints();
  _Label1Constraints.row = 1;
  _Label1Constraints.column = 1;
  _Label1Constraints.rowspan = 1;
  _Label1Constraints.colspan = 1;
  _Label1Constraints.fill = 4;
  _Label1Constraints.anchor = 108;
  _Label1Constraints.insets.top = 0;
  _Label1Constraints.insets.left = 0;
  _Label1Constraints.insets.bottom = 0;
  _Label1Constraints.insets.right = 0;
  _Label1Constraints.preferredHeight = 16;
  _Label1Constraints.preferredWidth = 38;
  ((com.obviro.common.widget.components.OWPanel)Panel3).add((com.obviro.common.widget.components.OWFCLabel)Label1, _Label1Constraints);
  optionsRefPanel = new com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI();
  ((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)optionsRefPanel).setName("optionsRefPanel");
  com.obviro.common.layout.OWGridConstraints _optionsRefPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
  // optionsRefPanel sits in outer row 2, with 10-pixel insets on the top, left and right.
  _optionsRefPanelConstraints.row = 2;
  _optionsRefPanelConstraints.column = 1;
  _optionsRefPanelConstraints.rowspan = 1;
  _optionsRefPanelConstraints.colspan = 1;
  _optionsRefPanelConstraints.fill = 4;
  _optionsRefPanelConstraints.anchor = 108;
  _optionsRefPanelConstraints.insets.top = 10;
  _optionsRefPanelConstraints.insets.left = 10;
  _optionsRefPanelConstraints.insets.bottom = 0;
  _optionsRefPanelConstraints.insets.right = 10;
  _optionsRefPanelConstraints.preferredHeight = 42;
  _optionsRefPanelConstraints.preferredWidth = 150;
  this.add((com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)optionsRefPanel, _optionsRefPanelConstraints);
  RefPanel1 = new com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI();
  ((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1).setName("RefPanel1");
  com.obviro.common.layout.OWGridConstraints _RefPanel1Constraints = new com.obviro.common.layout.OWGridConstraints();
  // RefPanel1 fills outer row 1 across the single column with no insets.
  _RefPanel1Constraints.row = 1;
  _RefPanel1Constraints.column = 1;
  _RefPanel1Constraints.rowspan = 1;
  _RefPanel1Constraints.colspan = 1;
  _RefPanel1Constraints.fill = 4;
  _RefPanel1Constraints.anchor = 108;
  _RefPanel1Constraints.insets.top = 0;
  _RefPanel1Constraints.insets.left = 0;
  _RefPanel1Constraints.insets.bottom = 0;
  _RefPanel1Constraints.insets.right = 0;
  _RefPanel1Constraints.preferredHeight = 150;
  _RefPanel1Constraints.preferredWidth = 150;
  this.add((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1, _RefPanel1Constraints);

  // Both radio buttons must exist before they can be added, so the group is built only after them.
  ButtonGroup1 = new com.obviro.common.widget.components.OWFCButtonGroup();
  ButtonGroup1.addButton(rbSupress);
  ButtonGroup1.addButton(rbReject);
  // setGUIDefaults dereferences every component created above, so it has to come after them.
  // post_onCreate then sees a fully configured form.
  setGUIDefaults();
  post_onCreate();
 }

 /**
  * Get values from GUI items into variables linked to screen items
  */
 public void getScreenData() {
  // Copies widget state into the mirrored fields. Within this class those fields change only in
  // onCreate and here, so call this before reading them. It copies twelve values: the text of both
  // number fields, the selection and text of both radio buttons and of the check box, and the four
  // label texts.
  checkComponentInstancesForReferencePanel(this, "getScreenData");
  txfTresholdCount_text = txfTresholdCount.getText();
  txfDuration_text = txfDuration.getText();
  rbSupress_selected = rbSupress.isSelected();
  rbSupress_text = rbSupress.getText();
  rbReject_selected = rbReject.isSelected();
  rbReject_text = rbReject.getText();
  cbPublish_selected = cbPublish.isSelected();
  cbPublish_text = cbPublish.getText();
  Label4_text = Label4.getText();
  Label3_text = Label3.getText();
  Label2_text = Label2.getText();
  Label1_text = Label1.getText();
 }

 /**
  * Set GUI items from the variables linked to screen items
  */
 public void setScreenData() {
  // Pushes the same twelve mirrored values back into the widgets, in the order getScreenData reads
  // them. Suppress's selection is set before Reject's.
  checkComponentInstancesForReferencePanel(this, "setScreenData");
  txfTresholdCount.setText(txfTresholdCount_text);
  txfDuration.setText(txfDuration_text);
  rbSupress.setSelected(rbSupress_selected);
  rbSupress.setText(rbSupress_text);
  rbReject.setSelected(rbReject_selected);
  rbReject.setText(rbReject_text);
  cbPublish.setSelected(cbPublish_selected);
  cbPublish.setText(cbPublish_text);
  Label4.setText(Label4_text);
  Label3.setText(Label3_text);
  Label2.setText(Label2_text);
  Label1.setText(Label1_text);
 }

 /**
  * Helper method to traverse all the Components in an Array of Components.
  * If they are IOWRuntimeForm objects then set the formController and
  * call initialize. This method also initializes nested Arrays of Components.
  *
  * @param pComps The Array of component objects to process.
  * @throws Exception Throws an exception if initializing the listeners of a child form fails.
  */
 private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception {
  // Walks the components depth first. A component that is an IOWRuntimeForm receives this form's
  // controller and initialises its own listeners, and its children are not visited here. Any other
  // Container is descended into. The cast requires each IOWRuntimeForm found to also be an
  // OWFCParentPanel. An exception from a child stops the walk and reaches the caller, so children
  // later in the array are left uninitialised.
  for(int i = 0; i < pComps.length; i++) {
   if(pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
    ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
    ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
   } else {
    if(pComps[i] instanceof java.awt.Container) {
     // For example, if Panel3 is not a runtime form, this call descends into it, which reaches the
     // labels, the number fields and Panel4, and then the radio buttons inside Panel4.
     initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
    }
   }
  }
 }

 /**
  * Initialize all the listeners on components in this form and
  * all children.
  *
  * @throws Exception Throws an exception if initializing the listeners fails.
  */
 public void initListeners() throws Exception {
  // The superclass sets up this form's own listeners before any child is visited.
  super.initListeners();
  java.awt.Component[] _comps = this.getComponents();
  initAllCompsListeners(_comps);
 }

 /**
  * Sets the reference state of this form.
  *
  * @param pIsReference True if this form is a reference form, false otherwise.
  */
 public void setReference(boolean pIsReference) {
  isReference = pIsReference;
 }

 /**
  * Gets the reference state of this form.
  *
  * @return True if the form is a reference form, false otherwise.
  */
 public boolean getReference() {
  return isReference;
 }

 /**
  * Stop all the listeners on components in this form and
  * all children.
  *
  * @throws Exception Throws an exception if stopping the listeners fails.
  */
 public void stopListeners() throws Exception {
  // The superclass stops this form's listeners first. Then each direct child that is an
  // IOWRuntimeForm is handed the controller again and stopped. Only the top-level children are
  // checked here, with no descent into plain containers.
  super.stopListeners();
  java.awt.Component[] _comps = this.getComponents();
  for(int i = 0; i < _comps.length; i++) {
   if(_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
    ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
    ((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
   }
  }
 }

 /**
  * Get the preferred size for this form object.
  *
  * @return The preferred size for this form object.
  */
 public java.awt.Dimension getPreferredSize() {
  // Returns a fixed size whatever the current layout. The width of 488 matches the single outer
  // column.
  return new java.awt.Dimension(488,532);
 }

 /**
  * Gets a property on a named GUI element in a form
  *
  * @param pComponentName The name of the component in this class.
  * @param pPropertyName The property of that object to get.
  * @return The value of that property.
  * @throws Exception Throws an exception if the component name is invalid or the property cannot be read.
  */
 public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
  Object retVal = null;
  // The component is looked up by name within this container. The names set in onCreate include
  // "txfDuration", "rbReject" and "Panel4". A null result becomes an Exception naming the
  // component. Otherwise the property read is delegated to OWReflectionUtil, and its result or
  // exception passes straight through.
  java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  if(_comp != null) {
   retVal = com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }
  else {
   throw new Exception(pComponentName + " is an invalid component name!");
  }
  return retVal;
 }

 /**
  * Sets a property on a named GUI element in a form
  *
  * @param pComponentName The name of the component in this class.
  * @param pPropertyName The property of that object to set.
  * @param pPropertyValue The value to set to that property.
  * @throws Exception Throws an exception if the component name is invalid or the property cannot be set.
  */
 public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
  // Uses the same lookup and failure rule as getGUIPropertyValue. The write itself is delegated to
  // OWReflectionUtil, and nothing is returned.
  java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  if(_comp != null) {
   com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }
  else {
   throw new Exception(pComponentName + " is an invalid component name!");
  }
 }

 /**
  * Calls a method on a named GUI element in a form
  *
  * @param pComponentName The name of the component in this class.
  * @param pMethodName The method name of that component class to call.
  * @param pParam The Object to pass as a parameter to the method.
  * @return An Object that represents whatever the method returns, or null if it is a void method.
  * @throws Exception Throws an exception if the component name is invalid or the method call fails.
  */
 public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
  Object retVal = null;
  // Uses the same lookup. pParam is passed as the single argument to the named method, and the
  // delegated call's result is returned unchanged.
  java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  if(_comp != null) {
   retVal = com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }
  else {
   throw new Exception(pComponentName + " is an invalid component name!");
  }
  return retVal;
 }

 public java.util.Vector readModel(String pName) {
  return new java.util.Vector();
 }

 public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
  Object _obj = null;
 }

}
