/*
 * Builds a Swing form from labels, text fields, data widgets, buttons and nested panels, then
 * routes user actions to named triggers. Every constructor calls onCreate, which lays the
 * components out on grid layouts and then calls setGUIDefaults to fix each one's caption, bounds,
 * colours, fonts and flags. Each event handler is bound by its method name and raises a trigger in
 * one of two ways: through handleTrigger when no form controller is attached, or through the
 * controller's processTrigger, and the click and button handlers mark the controller busy while
 * they do so. The lifecycle methods wrap their work in pre_ and post_ hooks around a component
 * check, while getScreenData and setScreenData copy captions between components and their *_text
 * fields. Listener setup and teardown hand this form's controller to embedded runtime forms, and
 * the reflective methods reach any component by its setName value.
 */
package com.obviro.assure.command;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.redcell.inventory.base.RCInvDataTableJAVAGUI;
import com.obviro.redcell.inventory.base.RCSelectPanelJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * The component fields, *_text fields, style models, Form1_title and the pre_ and post_ hooks used
 * below are not declared in this class, so they come from ScriptMonitorDropInFormGENERIC; this
 * class creates the components into those fields, styles them and routes their events to named
 * triggers.
 */
public class ScriptMonitorDropInFormJAVAGUI extends ScriptMonitorDropInFormGENERIC {
  /**
   * Each constructor runs the matching superclass constructor and then onCreate; if onCreate
   * throws, the stack trace is printed and a RuntimeException naming the concrete class is thrown,
   * so the caller never receives a form whose components were only partly built.
   */
  public ScriptMonitorDropInFormJAVAGUI() {
    super();
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 getClass().getName());
    }
  }

  /**
   * Same sequence as the no-argument constructor, with the id handed to the superclass before any
   * component is created.
   */
  public ScriptMonitorDropInFormJAVAGUI(String pId) {
    super(pId);
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 getClass().getName());
    }
  }

  /**
   * The property table reaches the superclass first, so whatever the superclass keeps from it is
   * already in place when onCreate asks for the form width and height.
   */
  public ScriptMonitorDropInFormJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 getClass().getName());
    }
  }

  /**
   * Wraps the given work in a new OWFormThread on every call; the form neither keeps nor reuses
   * the thread object.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return new OWFormThread(pWork);
  }
  // Holds the last MouseEvent received on mouse click
  MouseEvent mouseEvent = null;

  /**
   * Reports a fixed form type code; nothing in this class changes it.
   */
  public int getFormType() {
    return 1;
  }

  /**
   * The order is pre_ hook, component check tagged onShow, title, then post_ hook; each lifecycle
   * method below follows the same pattern, passing its own name as the tag to
   * checkComponentInstancesForReferencePanel.
   */
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    // onCreate sets Form1_title to the empty string, so the title shown stays empty unless the
    // field is assigned between creation and show.
    setTitle(Form1_title);
    post_onShow();
  }

  /**
   * Runs the superclass close first and then stops listeners; an exception from stopListeners is
   * printed and swallowed, so post_onClose is still reached.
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

  /**
   * Only the hooks and the component check run here; no component is touched.
   */
  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  public void onActivate() {
    pre_onActivate();

    checkComponentInstancesForReferencePanel(this, "onActivate");
    // The controller's busy flag is switched on and then straight back off with nothing in
    // between, and each step is skipped when getFormController returns null.
    if (getFormController() != null)
      getFormController().setBusy(true);
    if (getFormController() != null)
      getFormController().setBusy(false);
    post_onActivate();
  }

  /**
   * Mirrors onVisible: the hooks surround a component check tagged onDeactivate.
   */
  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  /* Fires TriggerOnShow, directly when no form controller is attached.
   */
  public void onInit() {
    pre_onInit();
    // super.onInit runs after pre_onInit and before the trigger, so superclass setup is finished
    // by the time TriggerOnShow fires.
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    // On the controller path this form is the trigger source, and no try surrounds processTrigger,
    // so an exception there leaves onInit before post_onInit runs; on the direct path the
    // exception is printed and post_onInit still runs.
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerOnShow");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerOnShow");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerOnShow", this);
    post_onInit();
  }

  /*  Applies the configured GUI defaults to all components. Invoked from onCreate().
   */
  public void setGUIDefaults() {
    // Each component field is used without a null check, so this method may run only after
    // onCreate has created all of them; onCreate calls it as its second-to-last step.
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    // The caption set here equals lblUserMsg_text from onCreate, so the GUI and its screen-data
    // field agree right after creation; the same holds for every label caption set below.
    lblUserMsg.setText("Script:");
    ((OWFCLabel)lblUserMsg).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblUserMsg).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblUserMsg).setDisplayedMnemonic(0);
    ((OWFCLabel)lblUserMsg).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblUserMsg).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblUserMsg).setName("lblUserMsg");
    ((OWFCLabel)lblUserMsg).setBounds(new java.awt.Rectangle(5, 27, 564, 23));
    // Labels and panels get tab index -1, while the editable widgets and the buttons all get 0.
    lblUserMsg.setTabIndex(-1);
    // Colours are packed RGB ints wrapped in ColorUIResource; most components use this foreground
    // and background pair, text fields use a different background, and RefTablePanel,
    // RefScriptSelectPanel and titlePnl use their own values.
    OWThemeUtility.setForeground(lblUserMsg, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblUserMsg, new ColorUIResource(-3355444));
    lblUserMsg.setEnabled(true);
    lblUserMsg.setAllowDrop(false);
    lblUserMsg.setAllowDrag(false);
    lblUserMsg.setVisible(true);
    // Labels are made non-opaque, so whatever lies beneath them in the same area shows through;
    // panels, widgets, text fields and buttons are made opaque.
    lblUserMsg.setOpaque(false);
    // Every component receives this same plain 12-point Dialog font through the theme utility.
    OWThemeUtility.setFont(lblUserMsg, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWPanel)EditorPanel).setBorderTitle("");
    ((OWPanel)EditorPanel).setBorderVisible(true);
    ((OWPanel)EditorPanel).setPreferredSize(new java.awt.Dimension(564, 257));
    ((OWPanel)EditorPanel).setName("EditorPanel");
    ((OWPanel)EditorPanel).setBounds(new java.awt.Rectangle(5, 54, 564, 257));
    // The bounds above match EditorPanel's grid cell in onCreate: row 5 starts at 23+4+23+4 = 54,
    // columns 2 to 4 add up to 129+250+185 = 564, and column 1 supplies the x offset of 5.
    EditorPanel.setTabIndex(-1);
    OWThemeUtility.setForeground(EditorPanel, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(EditorPanel, new ColorUIResource(-3355444));
    EditorPanel.setEnabled(true);
    EditorPanel.setAllowDrop(false);
    EditorPanel.setAllowDrag(false);
    // EditorPanel stays visible, while TablePanel, which is given the same cell, is hidden further
    // down, so the editor rows are what appear after creation.
    EditorPanel.setVisible(true);
    EditorPanel.setOpaque(true);
    OWThemeUtility.setFont(EditorPanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWPanel)Panel1).setBorderTitle("");
    ((OWPanel)Panel1).setBorderVisible(true);
    ((OWPanel)Panel1).setPreferredSize(new java.awt.Dimension(460, 257));
    ((OWPanel)Panel1).setName("Panel1");
    ((OWPanel)Panel1).setBounds(new java.awt.Rectangle(0, 0, 460, 257));
    // Panel1 sits at 0,0 inside EditorPanel because it fills the first, 460-pixel column of
    // EditorPanel's own grid.
    Panel1.setTabIndex(-1);
    OWThemeUtility.setForeground(Panel1, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(Panel1, new ColorUIResource(-3355444));
    Panel1.setEnabled(true);
    Panel1.setAllowDrop(false);
    Panel1.setAllowDrag(false);
    Panel1.setVisible(true);
    Panel1.setOpaque(true);
    OWThemeUtility.setFont(Panel1, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // A click on any of the three data widgets raises the same TriggerAffectsEdit trigger, while
    // double-click and popup get an empty trigger name.
    expParseAlgorithm.setOnMouseClick("TriggerAffectsEdit");
    expParseAlgorithm.setOnMouseDoubleClick("");
    expParseAlgorithm.setOnMousePopup("");
    expParseAlgorithm.setOnMouseClick("TriggerAffectsEdit");
    expParseAlgorithm.setOnMouseDoubleClick("");
    expParseAlgorithm.setOnMousePopup("");
    ((OWGDataWidget)expParseAlgorithm).setName("expParseAlgorithm");
    ((OWGDataWidget)expParseAlgorithm).setBounds(new java.awt.Rectangle(129, 27, 331, 23));
    expParseAlgorithm.setTabIndex(0);
    OWThemeUtility.setForeground(expParseAlgorithm, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(expParseAlgorithm, new ColorUIResource(-3355444));
    expParseAlgorithm.setEnabled(true);
    expParseAlgorithm.setAllowDrop(false);
    expParseAlgorithm.setAllowDrag(false);
    expParseAlgorithm.setVisible(true);
    expParseAlgorithm.setOpaque(true);
    OWThemeUtility.setFont(expParseAlgorithm, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // onCreate sets the same view type; if one changes, keep the other in step, because this call
    // runs later and its value is the one that remains.
    expParseAlgorithm.setViewType(7);
    // lblROParseAlgorithm takes the same cell and bounds as expParseAlgorithm, 129, 27, 331 by 23;
    // every used row of Panel1 pairs its editing control with an lblRO label in one cell in the
    // same way.
    lblROParseAlgorithm.setText("");
    ((OWFCLabel)lblROParseAlgorithm).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblROParseAlgorithm).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROParseAlgorithm).setDisplayedMnemonic(0);
    ((OWFCLabel)lblROParseAlgorithm).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblROParseAlgorithm).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROParseAlgorithm).setName("lblROParseAlgorithm");
    ((OWFCLabel)lblROParseAlgorithm).setBounds(new java.awt.Rectangle(129, 27, 331, 23));
    // The width 331 is Panel1's 460 less the 129-pixel caption column, and y 27 is the second
    // 23-pixel row after one 4-pixel gap.
    lblROParseAlgorithm.setTabIndex(-1);
    OWThemeUtility.setForeground(lblROParseAlgorithm, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblROParseAlgorithm, new ColorUIResource(-3355444));
    lblROParseAlgorithm.setEnabled(true);
    lblROParseAlgorithm.setAllowDrop(false);
    lblROParseAlgorithm.setAllowDrag(false);
    lblROParseAlgorithm.setVisible(true);
    lblROParseAlgorithm.setOpaque(false);
    OWThemeUtility.setFont(lblROParseAlgorithm, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // y 108 is Panel1's fifth used row: four rows of 23 plus four gaps of 4 give 4*(23+4) = 108.
    lblROParseExpression.setText("");
    ((OWFCLabel)lblROParseExpression).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblROParseExpression).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROParseExpression).setDisplayedMnemonic(0);
    ((OWFCLabel)lblROParseExpression).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblROParseExpression).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROParseExpression).setName("lblROParseExpression");
    ((OWFCLabel)lblROParseExpression).setBounds(new java.awt.Rectangle(129, 108, 331, 23));
    lblROParseExpression.setTabIndex(-1);
    OWThemeUtility.setForeground(lblROParseExpression, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblROParseExpression, new ColorUIResource(-3355444));
    lblROParseExpression.setEnabled(true);
    lblROParseExpression.setAllowDrop(false);
    lblROParseExpression.setAllowDrag(false);
    lblROParseExpression.setVisible(true);
    lblROParseExpression.setOpaque(false);
    OWThemeUtility.setFont(lblROParseExpression, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // y 81 follows the same rule for the fourth used row: 3*(23+4) = 81.
    lblROMetricType.setText("");
    ((OWFCLabel)lblROMetricType).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblROMetricType).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROMetricType).setDisplayedMnemonic(0);
    ((OWFCLabel)lblROMetricType).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblROMetricType).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROMetricType).setName("lblROMetricType");
    ((OWFCLabel)lblROMetricType).setBounds(new java.awt.Rectangle(129, 81, 331, 23));
    lblROMetricType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblROMetricType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblROMetricType, new ColorUIResource(-3355444));
    lblROMetricType.setEnabled(true);
    lblROMetricType.setAllowDrop(false);
    lblROMetricType.setAllowDrag(false);
    lblROMetricType.setVisible(true);
    lblROMetricType.setOpaque(false);
    OWThemeUtility.setFont(lblROMetricType, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // y 54 is the third used row, 2*(23+4) = 54, which expAttrType and lblAttrType share.
    lblROAttrType.setText("");
    ((OWFCLabel)lblROAttrType).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblROAttrType).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROAttrType).setDisplayedMnemonic(0);
    ((OWFCLabel)lblROAttrType).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblROAttrType).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROAttrType).setName("lblROAttrType");
    ((OWFCLabel)lblROAttrType).setBounds(new java.awt.Rectangle(129, 54, 331, 23));
    lblROAttrType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblROAttrType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblROAttrType, new ColorUIResource(-3355444));
    lblROAttrType.setEnabled(true);
    lblROAttrType.setAllowDrop(false);
    lblROAttrType.setAllowDrag(false);
    lblROAttrType.setVisible(true);
    lblROAttrType.setOpaque(false);
    OWThemeUtility.setFont(lblROAttrType, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // The first used row starts at y 0, which txfAttrName and the Attribute Name caption share.
    lblROAttrName.setText("");
    ((OWFCLabel)lblROAttrName).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblROAttrName).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROAttrName).setDisplayedMnemonic(0);
    ((OWFCLabel)lblROAttrName).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblROAttrName).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblROAttrName).setName("lblROAttrName");
    ((OWFCLabel)lblROAttrName).setBounds(new java.awt.Rectangle(129, 0, 331, 23));
    lblROAttrName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblROAttrName, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblROAttrName, new ColorUIResource(-3355444));
    lblROAttrName.setEnabled(true);
    lblROAttrName.setAllowDrop(false);
    lblROAttrName.setAllowDrag(false);
    lblROAttrName.setVisible(true);
    lblROAttrName.setOpaque(false);
    OWThemeUtility.setFont(lblROAttrName, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWFCTextField)txfParseExpression).setSelectAllOnTab(false);
    ((OWFCTextField)txfParseExpression).setSelectAllOnFocus(false);
    // Text fields start empty and editable and do not select their whole contents on tab or focus;
    // onCreate already made these same settings, and they are applied again here.
    txfParseExpression.setText("");
    txfParseExpression.setEditable(true);
    ((OWFCTextField)txfParseExpression).setName("txfParseExpression");
    ((OWFCTextField)txfParseExpression).setBounds(new java.awt.Rectangle(129, 108, 331, 23));
    txfParseExpression.setTabIndex(0);
    OWThemeUtility.setForeground(txfParseExpression, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(txfParseExpression, new ColorUIResource(-1));
    txfParseExpression.setEnabled(true);
    txfParseExpression.setAllowDrop(false);
    txfParseExpression.setAllowDrag(false);
    txfParseExpression.setVisible(true);
    txfParseExpression.setOpaque(true);
    OWThemeUtility.setFont(txfParseExpression, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // As with expParseAlgorithm, a click raises TriggerAffectsEdit, so the trigger name alone does
    // not tell which of the three data widgets was clicked.
    expMetricType.setOnMouseClick("TriggerAffectsEdit");
    expMetricType.setOnMouseDoubleClick("");
    expMetricType.setOnMousePopup("");
    expMetricType.setOnMouseClick("TriggerAffectsEdit");
    expMetricType.setOnMouseDoubleClick("");
    expMetricType.setOnMousePopup("");
    ((OWGDataWidget)expMetricType).setName("expMetricType");
    ((OWGDataWidget)expMetricType).setBounds(new java.awt.Rectangle(129, 81, 331, 23));
    expMetricType.setTabIndex(0);
    OWThemeUtility.setForeground(expMetricType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(expMetricType, new ColorUIResource(-3355444));
    expMetricType.setEnabled(true);
    expMetricType.setAllowDrop(false);
    expMetricType.setAllowDrag(false);
    expMetricType.setVisible(true);
    expMetricType.setOpaque(true);
    OWThemeUtility.setFont(expMetricType, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    expMetricType.setViewType(7);
    expAttrType.setOnMouseClick("TriggerAffectsEdit");
    expAttrType.setOnMouseDoubleClick("");
    expAttrType.setOnMousePopup("");
    expAttrType.setOnMouseClick("TriggerAffectsEdit");
    expAttrType.setOnMouseDoubleClick("");
    expAttrType.setOnMousePopup("");
    ((OWGDataWidget)expAttrType).setName("expAttrType");
    ((OWGDataWidget)expAttrType).setBounds(new java.awt.Rectangle(129, 54, 331, 23));
    expAttrType.setTabIndex(0);
    OWThemeUtility.setForeground(expAttrType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(expAttrType, new ColorUIResource(-3355444));
    expAttrType.setEnabled(true);
    expAttrType.setAllowDrop(false);
    expAttrType.setAllowDrag(false);
    expAttrType.setVisible(true);
    expAttrType.setOpaque(true);
    OWThemeUtility.setFont(expAttrType, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    expAttrType.setViewType(7);
    ((OWFCTextField)txfAttrName).setSelectAllOnTab(false);
    ((OWFCTextField)txfAttrName).setSelectAllOnFocus(false);
    // txfAttrName starts empty like txfParseExpression; its text is what getScreenData copies into
    // txfAttrName_text.
    txfAttrName.setText("");
    txfAttrName.setEditable(true);
    ((OWFCTextField)txfAttrName).setName("txfAttrName");
    ((OWFCTextField)txfAttrName).setBounds(new java.awt.Rectangle(129, 0, 331, 23));
    txfAttrName.setTabIndex(0);
    OWThemeUtility.setForeground(txfAttrName, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(txfAttrName, new ColorUIResource(-1));
    txfAttrName.setEnabled(true);
    txfAttrName.setAllowDrop(false);
    txfAttrName.setAllowDrag(false);
    txfAttrName.setVisible(true);
    txfAttrName.setOpaque(true);
    OWThemeUtility.setFont(txfAttrName, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // Caption labels fill Panel1's 129-pixel first column at y 0, 27, 54, 81 and 108, beside the
    // controls of the same rows.
    lblAttrName.setText("Attribute Name:");
    ((OWFCLabel)lblAttrName).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblAttrName).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblAttrName).setDisplayedMnemonic(0);
    ((OWFCLabel)lblAttrName).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblAttrName).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblAttrName).setName("lblAttrName");
    ((OWFCLabel)lblAttrName).setBounds(new java.awt.Rectangle(0, 0, 129, 23));
    lblAttrName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblAttrName, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblAttrName, new ColorUIResource(-3355444));
    lblAttrName.setEnabled(true);
    lblAttrName.setAllowDrop(false);
    lblAttrName.setAllowDrag(false);
    lblAttrName.setVisible(true);
    lblAttrName.setOpaque(false);
    OWThemeUtility.setFont(lblAttrName, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // Caption for row 3 of Panel1, beside expParseAlgorithm at y 27.
    lblParseAlgorithm.setText("Parse Algorithm:");
    ((OWFCLabel)lblParseAlgorithm).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblParseAlgorithm).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblParseAlgorithm).setDisplayedMnemonic(0);
    ((OWFCLabel)lblParseAlgorithm).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblParseAlgorithm).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblParseAlgorithm).setName("lblParseAlgorithm");
    ((OWFCLabel)lblParseAlgorithm).setBounds(new java.awt.Rectangle(0, 27, 129, 23));
    lblParseAlgorithm.setTabIndex(-1);
    OWThemeUtility.setForeground(lblParseAlgorithm, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblParseAlgorithm, new ColorUIResource(-3355444));
    lblParseAlgorithm.setEnabled(true);
    lblParseAlgorithm.setAllowDrop(false);
    lblParseAlgorithm.setAllowDrag(false);
    lblParseAlgorithm.setVisible(true);
    lblParseAlgorithm.setOpaque(false);
    OWThemeUtility.setFont(lblParseAlgorithm, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // Caption for row 9 of Panel1, beside txfParseExpression at y 108.
    lblParseExpression.setText("Parse Expression:");
    ((OWFCLabel)lblParseExpression).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblParseExpression).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblParseExpression).setDisplayedMnemonic(0);
    ((OWFCLabel)lblParseExpression).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblParseExpression).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblParseExpression).setName("lblParseExpression");
    ((OWFCLabel)lblParseExpression).setBounds(new java.awt.Rectangle(0, 108, 129, 23));
    lblParseExpression.setTabIndex(-1);
    OWThemeUtility.setForeground(lblParseExpression, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblParseExpression, new ColorUIResource(-3355444));
    lblParseExpression.setEnabled(true);
    lblParseExpression.setAllowDrop(false);
    lblParseExpression.setAllowDrag(false);
    lblParseExpression.setVisible(true);
    lblParseExpression.setOpaque(false);
    OWThemeUtility.setFont(lblParseExpression, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // Caption for row 7 of Panel1, beside expMetricType at y 81.
    lblMetricType.setText("Metric Type:");
    ((OWFCLabel)lblMetricType).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblMetricType).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblMetricType).setDisplayedMnemonic(0);
    ((OWFCLabel)lblMetricType).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblMetricType).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblMetricType).setName("lblMetricType");
    ((OWFCLabel)lblMetricType).setBounds(new java.awt.Rectangle(0, 81, 129, 23));
    lblMetricType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblMetricType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblMetricType, new ColorUIResource(-3355444));
    lblMetricType.setEnabled(true);
    lblMetricType.setAllowDrop(false);
    lblMetricType.setAllowDrag(false);
    lblMetricType.setVisible(true);
    lblMetricType.setOpaque(false);
    OWThemeUtility.setFont(lblMetricType, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // Caption for row 5 of Panel1, beside expAttrType at y 54.
    lblAttrType.setText("Attribute Type:");
    ((OWFCLabel)lblAttrType).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblAttrType).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblAttrType).setDisplayedMnemonic(0);
    ((OWFCLabel)lblAttrType).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblAttrType).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblAttrType).setName("lblAttrType");
    ((OWFCLabel)lblAttrType).setBounds(new java.awt.Rectangle(0, 54, 129, 23));
    lblAttrType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblAttrType, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblAttrType, new ColorUIResource(-3355444));
    lblAttrType.setEnabled(true);
    lblAttrType.setAllowDrop(false);
    lblAttrType.setAllowDrag(false);
    lblAttrType.setVisible(true);
    lblAttrType.setOpaque(false);
    OWThemeUtility.setFont(lblAttrType, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWPanel)Panel5).setBorderTitle("");
    ((OWPanel)Panel5).setBorderVisible(true);
    ((OWPanel)Panel5).setPreferredSize(new java.awt.Dimension(95, 257));
    ((OWPanel)Panel5).setName("Panel5");
    ((OWPanel)Panel5).setBounds(new java.awt.Rectangle(464, 0, 95, 257));
    // Panel5 starts at x 464, after EditorPanel's 460 column and 4-pixel gap, and is 95 wide
    // because its 100-pixel cell has a right inset of 5.
    Panel5.setTabIndex(-1);
    OWThemeUtility.setForeground(Panel5, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(Panel5, new ColorUIResource(-3355444));
    Panel5.setEnabled(true);
    Panel5.setAllowDrop(false);
    Panel5.setAllowDrag(false);
    Panel5.setVisible(true);
    Panel5.setOpaque(true);
    OWThemeUtility.setFont(Panel5, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWFCButton2)btnCancel).setName("btnCancel");
    ((OWFCButton2)btnCancel).setBounds(new java.awt.Rectangle(0, 27, 95, 23));
    // Cancel sits in Panel5's row 3 at y 27, below Apply at y 0.
    btnCancel.setTabIndex(0);
    OWThemeUtility.setForeground(btnCancel, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnCancel, new ColorUIResource(-3355444));
    btnCancel.setEnabled(true);
    btnCancel.setAllowDrop(false);
    // btnCancel is the only component in the form with dragging allowed.
    btnCancel.setAllowDrag(true);
    btnCancel.setVisible(true);
    btnCancel.setOpaque(true);
    OWThemeUtility.setFont(btnCancel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWFCButton2)btnApply).setName("btnApply");
    ((OWFCButton2)btnApply).setBounds(new java.awt.Rectangle(0, 0, 95, 23));
    // Apply fills Panel5's first row, and both buttons span the 95-pixel width left after the
    // inset.
    btnApply.setTabIndex(0);
    OWThemeUtility.setForeground(btnApply, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnApply, new ColorUIResource(-3355444));
    btnApply.setEnabled(true);
    btnApply.setAllowDrop(false);
    btnApply.setAllowDrag(false);
    btnApply.setVisible(true);
    btnApply.setOpaque(true);
    OWThemeUtility.setFont(btnApply, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWPanel)TablePanel).setBorderTitle("");
    ((OWPanel)TablePanel).setBorderVisible(true);
    ((OWPanel)TablePanel).setPreferredSize(new java.awt.Dimension(564, 257));
    ((OWPanel)TablePanel).setName("TablePanel");
    ((OWPanel)TablePanel).setBounds(new java.awt.Rectangle(5, 54, 564, 257));
    // TablePanel gets the same bounds as EditorPanel because onCreate places both at row 5,
    // columns 2 to 4.
    TablePanel.setTabIndex(-1);
    OWThemeUtility.setForeground(TablePanel, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(TablePanel, new ColorUIResource(-3355444));
    TablePanel.setEnabled(true);
    TablePanel.setAllowDrop(false);
    TablePanel.setAllowDrag(false);
    // While this stays false, only EditorPanel shows in the shared cell.
    TablePanel.setVisible(false);
    TablePanel.setOpaque(true);
    OWThemeUtility.setFont(TablePanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((RCInvDataTableJAVAGUI)RefTablePanel).setPreferredSize(new java.awt.Dimension(460, 257));
    ((RCInvDataTableJAVAGUI)RefTablePanel).setName("RefTablePanel");
    ((RCInvDataTableJAVAGUI)RefTablePanel).setBounds(new java.awt.Rectangle(0, 0, 460, 257));
    // RefTablePanel fills TablePanel's 460-pixel first column, and its background value matches
    // the form background set in onCreate.
    RefTablePanel.setTabIndex(-1);
    OWThemeUtility.setForeground(RefTablePanel, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(RefTablePanel, new ColorUIResource(-3223858));
    RefTablePanel.setEnabled(true);
    RefTablePanel.setAllowDrop(false);
    RefTablePanel.setAllowDrag(false);
    RefTablePanel.setVisible(true);
    RefTablePanel.setOpaque(true);
    OWThemeUtility.setFont(RefTablePanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWPanel)Panel4).setBorderTitle("");
    ((OWPanel)Panel4).setBorderVisible(true);
    ((OWPanel)Panel4).setPreferredSize(new java.awt.Dimension(100, 257));
    ((OWPanel)Panel4).setName("Panel4");
    ((OWPanel)Panel4).setBounds(new java.awt.Rectangle(464, 0, 100, 257));
    // Panel4 is the full 100 wide at x 464 because, unlike Panel5's, its constraints have no right
    // inset.
    Panel4.setTabIndex(-1);
    OWThemeUtility.setForeground(Panel4, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(Panel4, new ColorUIResource(-3355444));
    Panel4.setEnabled(true);
    Panel4.setAllowDrop(false);
    Panel4.setAllowDrag(false);
    Panel4.setVisible(true);
    Panel4.setOpaque(true);
    OWThemeUtility.setFont(Panel4, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWFCButton2)btnEdit).setName("btnEdit");
    ((OWFCButton2)btnEdit).setBounds(new java.awt.Rectangle(0, 27, 100, 23));
    // Edit, Remove and Add fill Panel4's rows 3, 5 and 1, which gives y 27, 54 and 0.
    btnEdit.setTabIndex(0);
    OWThemeUtility.setForeground(btnEdit, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnEdit, new ColorUIResource(-3355444));
    btnEdit.setEnabled(true);
    btnEdit.setAllowDrop(false);
    btnEdit.setAllowDrag(false);
    btnEdit.setVisible(true);
    btnEdit.setOpaque(true);
    OWThemeUtility.setFont(btnEdit, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWFCButton2)btnRemove).setName("btnRemove");
    ((OWFCButton2)btnRemove).setBounds(new java.awt.Rectangle(0, 54, 100, 23));
    btnRemove.setTabIndex(0);
    OWThemeUtility.setForeground(btnRemove, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnRemove, new ColorUIResource(-3355444));
    btnRemove.setEnabled(true);
    btnRemove.setAllowDrop(false);
    btnRemove.setAllowDrag(false);
    btnRemove.setVisible(true);
    btnRemove.setOpaque(true);
    OWThemeUtility.setFont(btnRemove, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((OWFCButton2)btnAdd).setName("btnAdd");
    ((OWFCButton2)btnAdd).setBounds(new java.awt.Rectangle(0, 0, 100, 23));
    btnAdd.setTabIndex(0);
    OWThemeUtility.setForeground(btnAdd, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnAdd, new ColorUIResource(-3355444));
    btnAdd.setEnabled(true);
    btnAdd.setAllowDrop(false);
    btnAdd.setAllowDrag(false);
    btnAdd.setVisible(true);
    btnAdd.setOpaque(true);
    OWThemeUtility.setFont(btnAdd, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((RCSelectPanelJAVAGUI)RefScriptSelectPanel).setPreferredSize(new java.awt.Dimension(250, 23));
    ((RCSelectPanelJAVAGUI)RefScriptSelectPanel).setName("RefScriptSelectPanel");
    ((RCSelectPanelJAVAGUI)RefScriptSelectPanel).setBounds(new java.awt.Rectangle(134, 27, 250, 23));
    // Bounds 134, 27, 250 by 23 are row 3, column 3 of the form grid: x is 5+129 = 134 and the
    // column is 250 wide; lblUserMsg also covers this cell, since it spans columns 2 to 4.
    RefScriptSelectPanel.setTabIndex(-1);
    OWThemeUtility.setForeground(RefScriptSelectPanel, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(RefScriptSelectPanel, new ColorUIResource(-3223858));
    RefScriptSelectPanel.setEnabled(true);
    RefScriptSelectPanel.setAllowDrop(false);
    RefScriptSelectPanel.setAllowDrag(false);
    RefScriptSelectPanel.setVisible(true);
    RefScriptSelectPanel.setOpaque(true);
    OWThemeUtility.setFont(RefScriptSelectPanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    ((RCTitleBorderPanelJAVAGUI)titlePnl).setPreferredSize(new java.awt.Dimension(569, 23));
    ((RCTitleBorderPanelJAVAGUI)titlePnl).setName("titlePnl");
    ((RCTitleBorderPanelJAVAGUI)titlePnl).setBounds(new java.awt.Rectangle(0, 0, 569, 23));
    // titlePnl spans all four form columns, 5+129+250+185 = 569 wide, in the 23-pixel top row.
    titlePnl.setTabIndex(-1);
    OWThemeUtility.setForeground(titlePnl, new ColorUIResource(-13421773));
    OWThemeUtility.setBackground(titlePnl, new ColorUIResource(-3355444));
    titlePnl.setEnabled(true);
    titlePnl.setAllowDrop(false);
    titlePnl.setAllowDrag(false);
    titlePnl.setVisible(true);
    titlePnl.setOpaque(true);
    OWThemeUtility.setFont(titlePnl, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
    // lblCommand holds only column 2 of row 3, 129 wide at x 5, so it lies over the left part of
    // lblUserMsg's span.
    lblCommand.setText("Selected Command:");
    ((OWFCLabel)lblCommand).setHorizontalAlignment(javax.swing.SwingConstants.LEFT); //ALIGN_LEFT
    ((OWFCLabel)lblCommand).setVerticalAlignment(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblCommand).setDisplayedMnemonic(0);
    ((OWFCLabel)lblCommand).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING); //ALIGN_RIGHT
    ((OWFCLabel)lblCommand).setVerticalTextPosition(javax.swing.SwingConstants.CENTER); //ALIGN_CENTER
    ((OWFCLabel)lblCommand).setName("lblCommand");
    ((OWFCLabel)lblCommand).setBounds(new java.awt.Rectangle(5, 27, 129, 23));
    lblCommand.setTabIndex(-1);
    OWThemeUtility.setForeground(lblCommand, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblCommand, new ColorUIResource(-3355444));
    lblCommand.setEnabled(true);
    lblCommand.setAllowDrop(false);
    lblCommand.setAllowDrag(false);
    lblCommand.setVisible(true);
    lblCommand.setOpaque(false);
    OWThemeUtility.setFont(lblCommand, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
// post_setGUIDefaults runs after every default is in place, so anything it sets overrides the
// values above.
post_setGUIDefaults();
  }

  /*  Builds the form's layout and components, then applies the GUI defaults
   *  and calls post_onCreate().
   */
  public void onCreate() {
    // super.onCreate runs first; removeAll then drops any children already on the form, so a
    // second call rebuilds the form with new component instances instead of adding a second set.
    super.onCreate();
    this.removeAll();
    // The form size comes from the superclass width and height, not from the grid totals below.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    // Top-level grid: rows 23, 4, 23, 4, 257 and 4 (total 315) and columns 5, 129, 250 and 185
    // (total 569); constraints count rows and columns from 1, so row 5 is the 257 band and column
    // 1 is the 5-pixel margin.
    com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
    _layout.addRow(new Double("23"), false);
    _layout.addRow(new Double("4"), false);
    _layout.addRow(new Double("23"), false);
    _layout.addRow(new Double("4"), false);
    // Only this row and the 185 column are added with true as the second argument; every other
    // band of this grid gets false.
    _layout.addRow(new Double("257"), true);
    _layout.addRow(new Double("4"), false);
    _layout.addColumn(new Double("5"), false);
    _layout.addColumn(new Double("129"), false);
    _layout.addColumn(new Double("250"), false);
    _layout.addColumn(new Double("185"), true);
    this.setLayout(_layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);
    // If theming the form background fails, the error is printed and the build carries on with the
    // rest of the components.
    try {
    OWThemeUtility.getInstance();
    OWThemeUtility.setBackground(this, new Color(-3223858));
    } catch (Exception _e) {_e.printStackTrace();}
    // Form1 is the name this form itself carries.
    this.setName("Form1");
    // onShow later applies this empty string as the title.
    Form1_title = "";
    // Each component below is created, named, given its *_text starting value if it shows text,
    // and added with its own constraints; the names set here are the ones the reflective get, set
    // and call methods look up.
    lblUserMsg = new OWFCLabel();
    ((OWFCLabel)lblUserMsg).setName("lblUserMsg");
    lblUserMsg_text = "Script:";
    com.obviro.common.layout.OWGridConstraints _lblUserMsgConstraints = new com.obviro.common.layout.OWGridConstraints();
    // Row 3, columns 2 to 4; lblCommand and RefScriptSelectPanel are placed inside this same span.
    _lblUserMsgConstraints.row = 3;
    _lblUserMsgConstraints.column = 2;
    _lblUserMsgConstraints.rowspan = 1;
    _lblUserMsgConstraints.colspan = 3;
    // Every constraint in this method uses these fill and anchor values, and every inset is zero
    // except Panel5's right inset.
    _lblUserMsgConstraints.fill = 4;
    _lblUserMsgConstraints.anchor = 108;
    _lblUserMsgConstraints.insets.top = 0;
    _lblUserMsgConstraints.insets.left = 0;
    _lblUserMsgConstraints.insets.bottom = 0;
    _lblUserMsgConstraints.insets.right = 0;
    _lblUserMsgConstraints.preferredHeight = 16;
    _lblUserMsgConstraints.preferredWidth = 38;
    this.add((OWFCLabel)lblUserMsg, _lblUserMsgConstraints);
    // EditorPanel and TablePanel are both added at row 5, columns 2 to 4; after setGUIDefaults
    // only EditorPanel is visible.
    EditorPanel = new OWPanel();
    ((OWPanel)EditorPanel).setName("EditorPanel");
    com.obviro.common.layout.OWGridConstraints _EditorPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
    _EditorPanelConstraints.row = 5;
    _EditorPanelConstraints.column = 2;
    _EditorPanelConstraints.rowspan = 1;
    _EditorPanelConstraints.colspan = 3;
    _EditorPanelConstraints.fill = 4;
    _EditorPanelConstraints.anchor = 108;
    _EditorPanelConstraints.insets.top = 0;
    _EditorPanelConstraints.insets.left = 0;
    _EditorPanelConstraints.insets.bottom = 0;
    _EditorPanelConstraints.insets.right = 0;
    _EditorPanelConstraints.preferredHeight = 250;
    _EditorPanelConstraints.preferredWidth = 400;
    // EditorPanel's own grid is one 257 row and columns 460, 4 and 100, which add up to its 564
    // width: Panel1 on the left, a gap, then Panel5 on the right.
    com.obviro.common.layout.OWGridLayout EditorPanel_layout = new com.obviro.common.layout.OWGridLayout();
    EditorPanel_layout.addRow(new Double("257"), true);
    EditorPanel_layout.addColumn(new Double("460"), true);
    EditorPanel_layout.addColumn(new Double("4"), false);
    EditorPanel_layout.addColumn(new Double("100"), false);
    ((OWPanel)EditorPanel).setLayout(EditorPanel_layout);
    this.add((OWPanel)EditorPanel, _EditorPanelConstraints);
    Panel1 = new OWPanel();
    ((OWPanel)Panel1).setName("Panel1");
    com.obviro.common.layout.OWGridConstraints _Panel1Constraints = new com.obviro.common.layout.OWGridConstraints();
    _Panel1Constraints.row = 1;
    _Panel1Constraints.column = 1;
    _Panel1Constraints.rowspan = 1;
    _Panel1Constraints.colspan = 1;
    _Panel1Constraints.fill = 4;
    _Panel1Constraints.anchor = 108;
    _Panel1Constraints.insets.top = 0;
    _Panel1Constraints.insets.left = 0;
    _Panel1Constraints.insets.bottom = 0;
    _Panel1Constraints.insets.right = 0;
    _Panel1Constraints.preferredHeight = 250;
    _Panel1Constraints.preferredWidth = 400;
    // Panel1 grid: five 23-pixel rows separated by 4-pixel gaps and used as rows 1, 3, 5, 7 and 9,
    // then a last band; the columns are the 129 caption column and three 110 columns that each
    // control spans.
    com.obviro.common.layout.OWGridLayout Panel1_layout = new com.obviro.common.layout.OWGridLayout();
    Panel1_layout.addRow(new Double("23"), false);
    Panel1_layout.addRow(new Double("4"), false);
    Panel1_layout.addRow(new Double("23"), false);
    Panel1_layout.addRow(new Double("4"), false);
    Panel1_layout.addRow(new Double("23"), false);
    Panel1_layout.addRow(new Double("4"), false);
    Panel1_layout.addRow(new Double("23"), false);
    Panel1_layout.addRow(new Double("4"), false);
    Panel1_layout.addRow(new Double("23"), false);
    // The last band completes Panel1's height: 5*23 + 4*4 = 131, and 131 + 126 = 257.
    Panel1_layout.addRow(new Double("126"), true);
    Panel1_layout.addColumn(new Double("129"), false);
    Panel1_layout.addColumn(new Double("110"), true);
    Panel1_layout.addColumn(new Double("110"), true);
    Panel1_layout.addColumn(new Double("110"), true);
    ((OWPanel)Panel1).setLayout(Panel1_layout);
    ((OWPanel)EditorPanel).add((OWPanel)Panel1, _Panel1Constraints);
    // The three data widgets get the same option values, and each is bound to its own style,
    // column-header and row-header model, read from inherited fields at this point.
    expParseAlgorithm = new OWGDataWidget();
    ((OWGDataWidget)expParseAlgorithm).setName("expParseAlgorithm");
    expParseAlgorithm.setFloatable(true);
    expParseAlgorithm.setSort(0);
    expParseAlgorithm.setClip(0);
    expParseAlgorithm.setLines(0);
    expParseAlgorithm.setAutoResizeMode(0);
    expParseAlgorithm.setSelectionMode(0);
    expParseAlgorithm.setCellHeightSpacing(6);
    expParseAlgorithm.setCellWidthSpacing(1);
    expParseAlgorithm.setRowSelectionAllowed(true);
    expParseAlgorithm.setColSelectionAllowed(false);
    expParseAlgorithm.setViewCount(6);
    expParseAlgorithm.setOrientation(0);
    expParseAlgorithm.setStretch(0);
    expParseAlgorithm.setAutoToolTipPolicy(0);
    expParseAlgorithm.setVerticalAlignment(javax.swing.SwingConstants.TOP);
    expParseAlgorithm.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    expParseAlgorithm.setScrollToRow(-1);
    expParseAlgorithm.setSelectionBackground(new Color(-3355393));
    expParseAlgorithm.setSelectionForeground(new Color(-16777216));
    expParseAlgorithm.setLinesColor(new Color(-6710887));
    expParseAlgorithm.setModel(expParseAlgorithmStyleModel);
    expParseAlgorithm.setColumnHeaderModel(expParseAlgorithmColHeaderStyleModel);
    expParseAlgorithm.setRowHeaderModel(expParseAlgorithmRowHeaderStyleModel);
    expParseAlgorithm.setAutoRefresh(true);
    expParseAlgorithm.setViewType(7);
    // Row 3, columns 2 to 4 of Panel1, next to the Parse Algorithm caption.
    com.obviro.common.layout.OWGridConstraints _expParseAlgorithmConstraints = new com.obviro.common.layout.OWGridConstraints();
    _expParseAlgorithmConstraints.row = 3;
    _expParseAlgorithmConstraints.column = 2;
    _expParseAlgorithmConstraints.rowspan = 1;
    _expParseAlgorithmConstraints.colspan = 3;
    _expParseAlgorithmConstraints.fill = 4;
    _expParseAlgorithmConstraints.anchor = 108;
    _expParseAlgorithmConstraints.insets.top = 0;
    _expParseAlgorithmConstraints.insets.left = 0;
    _expParseAlgorithmConstraints.insets.bottom = 0;
    _expParseAlgorithmConstraints.insets.right = 0;
    _expParseAlgorithmConstraints.preferredHeight = 25;
    _expParseAlgorithmConstraints.preferredWidth = 31;
    ((OWPanel)Panel1).add((OWGDataWidget)expParseAlgorithm, _expParseAlgorithmConstraints);
    // Added to the same cell as expParseAlgorithm, row 3, columns 2 to 4.
    lblROParseAlgorithm = new OWFCLabel();
    ((OWFCLabel)lblROParseAlgorithm).setName("lblROParseAlgorithm");
    lblROParseAlgorithm_text = "";
    com.obviro.common.layout.OWGridConstraints _lblROParseAlgorithmConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblROParseAlgorithmConstraints.row = 3;
    _lblROParseAlgorithmConstraints.column = 2;
    _lblROParseAlgorithmConstraints.rowspan = 1;
    _lblROParseAlgorithmConstraints.colspan = 3;
    _lblROParseAlgorithmConstraints.fill = 4;
    _lblROParseAlgorithmConstraints.anchor = 108;
    _lblROParseAlgorithmConstraints.insets.top = 0;
    _lblROParseAlgorithmConstraints.insets.left = 0;
    _lblROParseAlgorithmConstraints.insets.bottom = 0;
    _lblROParseAlgorithmConstraints.insets.right = 0;
    _lblROParseAlgorithmConstraints.preferredHeight = 16;
    _lblROParseAlgorithmConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblROParseAlgorithm, _lblROParseAlgorithmConstraints);
    // Shares row 9 with txfParseExpression.
    lblROParseExpression = new OWFCLabel();
    ((OWFCLabel)lblROParseExpression).setName("lblROParseExpression");
    lblROParseExpression_text = "";
    com.obviro.common.layout.OWGridConstraints _lblROParseExpressionConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblROParseExpressionConstraints.row = 9;
    _lblROParseExpressionConstraints.column = 2;
    _lblROParseExpressionConstraints.rowspan = 1;
    _lblROParseExpressionConstraints.colspan = 3;
    _lblROParseExpressionConstraints.fill = 4;
    _lblROParseExpressionConstraints.anchor = 108;
    _lblROParseExpressionConstraints.insets.top = 0;
    _lblROParseExpressionConstraints.insets.left = 0;
    _lblROParseExpressionConstraints.insets.bottom = 0;
    _lblROParseExpressionConstraints.insets.right = 0;
    _lblROParseExpressionConstraints.preferredHeight = 16;
    _lblROParseExpressionConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblROParseExpression, _lblROParseExpressionConstraints);
    // Shares row 7 with expMetricType.
    lblROMetricType = new OWFCLabel();
    ((OWFCLabel)lblROMetricType).setName("lblROMetricType");
    lblROMetricType_text = "";
    com.obviro.common.layout.OWGridConstraints _lblROMetricTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblROMetricTypeConstraints.row = 7;
    _lblROMetricTypeConstraints.column = 2;
    _lblROMetricTypeConstraints.rowspan = 1;
    _lblROMetricTypeConstraints.colspan = 3;
    _lblROMetricTypeConstraints.fill = 4;
    _lblROMetricTypeConstraints.anchor = 108;
    _lblROMetricTypeConstraints.insets.top = 0;
    _lblROMetricTypeConstraints.insets.left = 0;
    _lblROMetricTypeConstraints.insets.bottom = 0;
    _lblROMetricTypeConstraints.insets.right = 0;
    _lblROMetricTypeConstraints.preferredHeight = 16;
    _lblROMetricTypeConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblROMetricType, _lblROMetricTypeConstraints);
    // Shares row 5 with expAttrType; it is the only label given a mouse listener, which names
    // lblROAttrType_onMouseClick as a string, so renaming the method means changing that string
    // too.
    lblROAttrType = new OWFCLabel();
    ((OWFCLabel)lblROAttrType).setName("lblROAttrType");
    lblROAttrType_text = "";
    ((OWFCLabel)lblROAttrType).addMouseListener(new OWMethodMouseAdapter(this, "lblROAttrType_onMouseClick", 2));
    com.obviro.common.layout.OWGridConstraints _lblROAttrTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblROAttrTypeConstraints.row = 5;
    _lblROAttrTypeConstraints.column = 2;
    _lblROAttrTypeConstraints.rowspan = 1;
    _lblROAttrTypeConstraints.colspan = 3;
    _lblROAttrTypeConstraints.fill = 4;
    _lblROAttrTypeConstraints.anchor = 108;
    _lblROAttrTypeConstraints.insets.top = 0;
    _lblROAttrTypeConstraints.insets.left = 0;
    _lblROAttrTypeConstraints.insets.bottom = 0;
    _lblROAttrTypeConstraints.insets.right = 0;
    _lblROAttrTypeConstraints.preferredHeight = 16;
    _lblROAttrTypeConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblROAttrType, _lblROAttrTypeConstraints);
    // Shares row 1 with txfAttrName; its focus listener is given only a focus-lost handler name,
    // lblROAttrName_onFocusLost.
    lblROAttrName = new OWFCLabel();
    ((OWFCLabel)lblROAttrName).setName("lblROAttrName");
    lblROAttrName_text = "";
    ((OWFCLabel)lblROAttrName).addFocusListener(new OWMethodFocusAdapter(this, null, "lblROAttrName_onFocusLost"));
    com.obviro.common.layout.OWGridConstraints _lblROAttrNameConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblROAttrNameConstraints.row = 1;
    _lblROAttrNameConstraints.column = 2;
    _lblROAttrNameConstraints.rowspan = 1;
    _lblROAttrNameConstraints.colspan = 3;
    _lblROAttrNameConstraints.fill = 4;
    _lblROAttrNameConstraints.anchor = 108;
    _lblROAttrNameConstraints.insets.top = 0;
    _lblROAttrNameConstraints.insets.left = 0;
    _lblROAttrNameConstraints.insets.bottom = 0;
    _lblROAttrNameConstraints.insets.right = 0;
    _lblROAttrNameConstraints.preferredHeight = 16;
    _lblROAttrNameConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblROAttrName, _lblROAttrNameConstraints);
    // The focus-lost handler is named as a string, so it must match txfParseExpression_onFocusLost
    // below.
    txfParseExpression = new OWFCTextField();
    ((OWFCTextField)txfParseExpression).setName("txfParseExpression");
    ((OWFCTextField)txfParseExpression).setSelectAllOnTab(false);
    ((OWFCTextField)txfParseExpression).setSelectAllOnFocus(false);
    txfParseExpression.setText("");
    txfParseExpression.setEditable(true);
    // Starts empty to match the cleared field.
    txfParseExpression_text = "";
    ((OWFCTextField)txfParseExpression).addFocusListener(new OWMethodFocusAdapter(this, null, "txfParseExpression_onFocusLost"));
    com.obviro.common.layout.OWGridConstraints _txfParseExpressionConstraints = new com.obviro.common.layout.OWGridConstraints();
    _txfParseExpressionConstraints.row = 9;
    _txfParseExpressionConstraints.column = 2;
    _txfParseExpressionConstraints.rowspan = 1;
    _txfParseExpressionConstraints.colspan = 3;
    _txfParseExpressionConstraints.fill = 4;
    _txfParseExpressionConstraints.anchor = 108;
    _txfParseExpressionConstraints.insets.top = 0;
    _txfParseExpressionConstraints.insets.left = 0;
    _txfParseExpressionConstraints.insets.bottom = 0;
    _txfParseExpressionConstraints.insets.right = 0;
    _txfParseExpressionConstraints.preferredHeight = 20;
    _txfParseExpressionConstraints.preferredWidth = 4;
    ((OWPanel)Panel1).add((OWFCTextField)txfParseExpression, _txfParseExpressionConstraints);
    // Same options as expParseAlgorithm, placed at row 7 of Panel1.
    expMetricType = new OWGDataWidget();
    ((OWGDataWidget)expMetricType).setName("expMetricType");
    expMetricType.setFloatable(true);
    expMetricType.setSort(0);
    expMetricType.setClip(0);
    expMetricType.setLines(0);
    expMetricType.setAutoResizeMode(0);
    expMetricType.setSelectionMode(0);
    expMetricType.setCellHeightSpacing(6);
    expMetricType.setCellWidthSpacing(1);
    expMetricType.setRowSelectionAllowed(true);
    expMetricType.setColSelectionAllowed(false);
    expMetricType.setViewCount(6);
    expMetricType.setOrientation(0);
    expMetricType.setStretch(0);
    expMetricType.setAutoToolTipPolicy(0);
    expMetricType.setVerticalAlignment(javax.swing.SwingConstants.TOP);
    expMetricType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    expMetricType.setScrollToRow(-1);
    expMetricType.setSelectionBackground(new Color(-3355393));
    expMetricType.setSelectionForeground(new Color(-16777216));
    expMetricType.setLinesColor(new Color(-6710887));
    expMetricType.setModel(expMetricTypeStyleModel);
    expMetricType.setColumnHeaderModel(expMetricTypeColHeaderStyleModel);
    expMetricType.setRowHeaderModel(expMetricTypeRowHeaderStyleModel);
    expMetricType.setAutoRefresh(true);
    expMetricType.setViewType(7);
    com.obviro.common.layout.OWGridConstraints _expMetricTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
    _expMetricTypeConstraints.row = 7;
    _expMetricTypeConstraints.column = 2;
    _expMetricTypeConstraints.rowspan = 1;
    _expMetricTypeConstraints.colspan = 3;
    _expMetricTypeConstraints.fill = 4;
    _expMetricTypeConstraints.anchor = 108;
    _expMetricTypeConstraints.insets.top = 0;
    _expMetricTypeConstraints.insets.left = 0;
    _expMetricTypeConstraints.insets.bottom = 0;
    _expMetricTypeConstraints.insets.right = 0;
    _expMetricTypeConstraints.preferredHeight = 25;
    _expMetricTypeConstraints.preferredWidth = 31;
    ((OWPanel)Panel1).add((OWGDataWidget)expMetricType, _expMetricTypeConstraints);
    // Same options again, placed at row 5 of Panel1.
    expAttrType = new OWGDataWidget();
    ((OWGDataWidget)expAttrType).setName("expAttrType");
    expAttrType.setFloatable(true);
    expAttrType.setSort(0);
    expAttrType.setClip(0);
    expAttrType.setLines(0);
    expAttrType.setAutoResizeMode(0);
    expAttrType.setSelectionMode(0);
    expAttrType.setCellHeightSpacing(6);
    expAttrType.setCellWidthSpacing(1);
    expAttrType.setRowSelectionAllowed(true);
    expAttrType.setColSelectionAllowed(false);
    expAttrType.setViewCount(6);
    expAttrType.setOrientation(0);
    expAttrType.setStretch(0);
    expAttrType.setAutoToolTipPolicy(0);
    expAttrType.setVerticalAlignment(javax.swing.SwingConstants.TOP);
    expAttrType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    expAttrType.setScrollToRow(-1);
    expAttrType.setSelectionBackground(new Color(-3355393));
    expAttrType.setSelectionForeground(new Color(-16777216));
    expAttrType.setLinesColor(new Color(-6710887));
    expAttrType.setModel(expAttrTypeStyleModel);
    expAttrType.setColumnHeaderModel(expAttrTypeColHeaderStyleModel);
    expAttrType.setRowHeaderModel(expAttrTypeRowHeaderStyleModel);
    expAttrType.setAutoRefresh(true);
    expAttrType.setViewType(7);
    com.obviro.common.layout.OWGridConstraints _expAttrTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
    _expAttrTypeConstraints.row = 5;
    _expAttrTypeConstraints.column = 2;
    _expAttrTypeConstraints.rowspan = 1;
    _expAttrTypeConstraints.colspan = 3;
    _expAttrTypeConstraints.fill = 4;
    _expAttrTypeConstraints.anchor = 108;
    _expAttrTypeConstraints.insets.top = 0;
    _expAttrTypeConstraints.insets.left = 0;
    _expAttrTypeConstraints.insets.bottom = 0;
    _expAttrTypeConstraints.insets.right = 0;
    _expAttrTypeConstraints.preferredHeight = 25;
    _expAttrTypeConstraints.preferredWidth = 31;
    ((OWPanel)Panel1).add((OWGDataWidget)expAttrType, _expAttrTypeConstraints);
    // Placed at row 1 of Panel1, with a focus-lost handler named txfAttrName_onFocusLost.
    txfAttrName = new OWFCTextField();
    ((OWFCTextField)txfAttrName).setName("txfAttrName");
    ((OWFCTextField)txfAttrName).setSelectAllOnTab(false);
    ((OWFCTextField)txfAttrName).setSelectAllOnFocus(false);
    txfAttrName.setText("");
    txfAttrName.setEditable(true);
    txfAttrName_text = "";
    ((OWFCTextField)txfAttrName).addFocusListener(new OWMethodFocusAdapter(this, null, "txfAttrName_onFocusLost"));
    com.obviro.common.layout.OWGridConstraints _txfAttrNameConstraints = new com.obviro.common.layout.OWGridConstraints();
    _txfAttrNameConstraints.row = 1;
    _txfAttrNameConstraints.column = 2;
    _txfAttrNameConstraints.rowspan = 1;
    _txfAttrNameConstraints.colspan = 3;
    _txfAttrNameConstraints.fill = 4;
    _txfAttrNameConstraints.anchor = 108;
    _txfAttrNameConstraints.insets.top = 0;
    _txfAttrNameConstraints.insets.left = 0;
    _txfAttrNameConstraints.insets.bottom = 0;
    _txfAttrNameConstraints.insets.right = 0;
    _txfAttrNameConstraints.preferredHeight = 20;
    _txfAttrNameConstraints.preferredWidth = 4;
    ((OWPanel)Panel1).add((OWFCTextField)txfAttrName, _txfAttrNameConstraints);
    // Caption labels take only column 1 of Panel1, one column wide.
    lblAttrName = new OWFCLabel();
    ((OWFCLabel)lblAttrName).setName("lblAttrName");
    lblAttrName_text = "Attribute Name:";
    com.obviro.common.layout.OWGridConstraints _lblAttrNameConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblAttrNameConstraints.row = 1;
    _lblAttrNameConstraints.column = 1;
    _lblAttrNameConstraints.rowspan = 1;
    _lblAttrNameConstraints.colspan = 1;
    _lblAttrNameConstraints.fill = 4;
    _lblAttrNameConstraints.anchor = 108;
    _lblAttrNameConstraints.insets.top = 0;
    _lblAttrNameConstraints.insets.left = 0;
    _lblAttrNameConstraints.insets.bottom = 0;
    _lblAttrNameConstraints.insets.right = 0;
    _lblAttrNameConstraints.preferredHeight = 16;
    _lblAttrNameConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblAttrName, _lblAttrNameConstraints);
    lblParseAlgorithm = new OWFCLabel();
    ((OWFCLabel)lblParseAlgorithm).setName("lblParseAlgorithm");
    lblParseAlgorithm_text = "Parse Algorithm:";
    com.obviro.common.layout.OWGridConstraints _lblParseAlgorithmConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblParseAlgorithmConstraints.row = 3;
    _lblParseAlgorithmConstraints.column = 1;
    _lblParseAlgorithmConstraints.rowspan = 1;
    _lblParseAlgorithmConstraints.colspan = 1;
    _lblParseAlgorithmConstraints.fill = 4;
    _lblParseAlgorithmConstraints.anchor = 108;
    _lblParseAlgorithmConstraints.insets.top = 0;
    _lblParseAlgorithmConstraints.insets.left = 0;
    _lblParseAlgorithmConstraints.insets.bottom = 0;
    _lblParseAlgorithmConstraints.insets.right = 0;
    _lblParseAlgorithmConstraints.preferredHeight = 16;
    _lblParseAlgorithmConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblParseAlgorithm, _lblParseAlgorithmConstraints);
    lblParseExpression = new OWFCLabel();
    ((OWFCLabel)lblParseExpression).setName("lblParseExpression");
    lblParseExpression_text = "Parse Expression:";
    com.obviro.common.layout.OWGridConstraints _lblParseExpressionConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblParseExpressionConstraints.row = 9;
    _lblParseExpressionConstraints.column = 1;
    _lblParseExpressionConstraints.rowspan = 1;
    _lblParseExpressionConstraints.colspan = 1;
    _lblParseExpressionConstraints.fill = 4;
    _lblParseExpressionConstraints.anchor = 108;
    _lblParseExpressionConstraints.insets.top = 0;
    _lblParseExpressionConstraints.insets.left = 0;
    _lblParseExpressionConstraints.insets.bottom = 0;
    _lblParseExpressionConstraints.insets.right = 0;
    _lblParseExpressionConstraints.preferredHeight = 16;
    _lblParseExpressionConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblParseExpression, _lblParseExpressionConstraints);
    lblMetricType = new OWFCLabel();
    ((OWFCLabel)lblMetricType).setName("lblMetricType");
    lblMetricType_text = "Metric Type:";
    com.obviro.common.layout.OWGridConstraints _lblMetricTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblMetricTypeConstraints.row = 7;
    _lblMetricTypeConstraints.column = 1;
    _lblMetricTypeConstraints.rowspan = 1;
    _lblMetricTypeConstraints.colspan = 1;
    _lblMetricTypeConstraints.fill = 4;
    _lblMetricTypeConstraints.anchor = 108;
    _lblMetricTypeConstraints.insets.top = 0;
    _lblMetricTypeConstraints.insets.left = 0;
    _lblMetricTypeConstraints.insets.bottom = 0;
    _lblMetricTypeConstraints.insets.right = 0;
    _lblMetricTypeConstraints.preferredHeight = 16;
    _lblMetricTypeConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblMetricType, _lblMetricTypeConstraints);
    lblAttrType = new OWFCLabel();
    ((OWFCLabel)lblAttrType).setName("lblAttrType");
    lblAttrType_text = "Attribute Type:";
    com.obviro.common.layout.OWGridConstraints _lblAttrTypeConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblAttrTypeConstraints.row = 5;
    _lblAttrTypeConstraints.column = 1;
    _lblAttrTypeConstraints.rowspan = 1;
    _lblAttrTypeConstraints.colspan = 1;
    _lblAttrTypeConstraints.fill = 4;
    _lblAttrTypeConstraints.anchor = 108;
    _lblAttrTypeConstraints.insets.top = 0;
    _lblAttrTypeConstraints.insets.left = 0;
    _lblAttrTypeConstraints.insets.bottom = 0;
    _lblAttrTypeConstraints.insets.right = 0;
    _lblAttrTypeConstraints.preferredHeight = 16;
    _lblAttrTypeConstraints.preferredWidth = 34;
    ((OWPanel)Panel1).add((OWFCLabel)lblAttrType, _lblAttrTypeConstraints);
    // Panel5 takes column 3 of EditorPanel; its right inset of 5 is why setGUIDefaults gives it a
    // width of 95, not 100.
    Panel5 = new OWPanel();
    ((OWPanel)Panel5).setName("Panel5");
    com.obviro.common.layout.OWGridConstraints _Panel5Constraints = new com.obviro.common.layout.OWGridConstraints();
    _Panel5Constraints.row = 1;
    _Panel5Constraints.column = 3;
    _Panel5Constraints.rowspan = 1;
    _Panel5Constraints.colspan = 1;
    _Panel5Constraints.fill = 4;
    _Panel5Constraints.anchor = 108;
    _Panel5Constraints.insets.top = 0;
    _Panel5Constraints.insets.left = 0;
    _Panel5Constraints.insets.bottom = 0;
    _Panel5Constraints.insets.right = 5;
    _Panel5Constraints.preferredHeight = 250;
    _Panel5Constraints.preferredWidth = 400;
    // Panel5 grid: three 23 rows with 4-pixel gaps and a last band of 180, so 3*23 + 2*4 + 180 =
    // 257; Apply and Cancel fill rows 1 and 3, and row 5 stays empty.
    com.obviro.common.layout.OWGridLayout Panel5_layout = new com.obviro.common.layout.OWGridLayout();
    Panel5_layout.addRow(new Double("23"), false);
    Panel5_layout.addRow(new Double("4"), false);
    Panel5_layout.addRow(new Double("23"), false);
    Panel5_layout.addRow(new Double("4"), false);
    Panel5_layout.addRow(new Double("23"), false);
    Panel5_layout.addRow(new Double("180"), true);
    Panel5_layout.addColumn(new Double("100"), false);
    ((OWPanel)Panel5).setLayout(Panel5_layout);
    ((OWPanel)EditorPanel).add((OWPanel)Panel5, _Panel5Constraints);
    // Each button gets a caption, a mnemonic key code, an action command, a handler and an icon;
    // the adapter is given this form and the handler's name, so that string must match the public
    // method below.
    btnCancel = new OWFCButton2();
    ((OWFCButton2)btnCancel).setName("btnCancel");
    btnCancel.setText("Cancel");
    btnCancel.setMnemonic(67);
    btnCancel.setActionCommand("Button4");
    ((OWFCButton2)btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));
    ((OWFCButton2)btnCancel).setImageInfo(new OWImageInfo("com.obviro.common.images.btn_cancel_small", ""));
    btnCancel.setRolloverEnabled(false);
    btnCancel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    btnCancel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    btnCancel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    btnCancel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    com.obviro.common.layout.OWGridConstraints _btnCancelConstraints = new com.obviro.common.layout.OWGridConstraints();
    _btnCancelConstraints.row = 3;
    _btnCancelConstraints.column = 1;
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
    ((OWPanel)Panel5).add((OWFCButton2)btnCancel, _btnCancelConstraints);
    // Apply goes to row 1 of Panel5, above Cancel.
    btnApply = new OWFCButton2();
    ((OWFCButton2)btnApply).setName("btnApply");
    btnApply.setText("Apply");
    btnApply.setMnemonic(80);
    btnApply.setActionCommand("Button2");
    ((OWFCButton2)btnApply).addActionListener(new OWMethodActionAdapter(this, "btnApply_onAction"));
    ((OWFCButton2)btnApply).setImageInfo(new OWImageInfo("com.obviro.common.images.btn_ok", ""));
    btnApply.setRolloverEnabled(false);
    btnApply.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    btnApply.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    btnApply.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    btnApply.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    com.obviro.common.layout.OWGridConstraints _btnApplyConstraints = new com.obviro.common.layout.OWGridConstraints();
    _btnApplyConstraints.row = 1;
    _btnApplyConstraints.column = 1;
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
    ((OWPanel)Panel5).add((OWFCButton2)btnApply, _btnApplyConstraints);
    // Same cell and same inner grid as EditorPanel; it holds RefTablePanel on the left and Panel4
    // on the right.
    TablePanel = new OWPanel();
    ((OWPanel)TablePanel).setName("TablePanel");
    com.obviro.common.layout.OWGridConstraints _TablePanelConstraints = new com.obviro.common.layout.OWGridConstraints();
    _TablePanelConstraints.row = 5;
    _TablePanelConstraints.column = 2;
    _TablePanelConstraints.rowspan = 1;
    _TablePanelConstraints.colspan = 3;
    _TablePanelConstraints.fill = 4;
    _TablePanelConstraints.anchor = 108;
    _TablePanelConstraints.insets.top = 0;
    _TablePanelConstraints.insets.left = 0;
    _TablePanelConstraints.insets.bottom = 0;
    _TablePanelConstraints.insets.right = 0;
    _TablePanelConstraints.preferredHeight = 250;
    _TablePanelConstraints.preferredWidth = 400;
    com.obviro.common.layout.OWGridLayout TablePanel_layout = new com.obviro.common.layout.OWGridLayout();
    TablePanel_layout.addRow(new Double("257"), true);
    TablePanel_layout.addColumn(new Double("460"), true);
    TablePanel_layout.addColumn(new Double("4"), false);
    TablePanel_layout.addColumn(new Double("100"), false);
    ((OWPanel)TablePanel).setLayout(TablePanel_layout);
    this.add((OWPanel)TablePanel, _TablePanelConstraints);
    // If this embedded table panel implements IOWRuntimeForm, initAllCompsListeners gives it this
    // form's controller and runs its initListeners.
    RefTablePanel = new RCInvDataTableJAVAGUI();
    ((RCInvDataTableJAVAGUI)RefTablePanel).setName("RefTablePanel");
    com.obviro.common.layout.OWGridConstraints _RefTablePanelConstraints = new com.obviro.common.layout.OWGridConstraints();
    _RefTablePanelConstraints.row = 1;
    _RefTablePanelConstraints.column = 1;
    _RefTablePanelConstraints.rowspan = 1;
    _RefTablePanelConstraints.colspan = 1;
    _RefTablePanelConstraints.fill = 4;
    _RefTablePanelConstraints.anchor = 108;
    _RefTablePanelConstraints.insets.top = 0;
    _RefTablePanelConstraints.insets.left = 0;
    _RefTablePanelConstraints.insets.bottom = 0;
    _RefTablePanelConstraints.insets.right = 0;
    _RefTablePanelConstraints.preferredHeight = 150;
    _RefTablePanelConstraints.preferredWidth = 150;
    ((OWPanel)TablePanel).add((RCInvDataTableJAVAGUI)RefTablePanel, _RefTablePanelConstraints);
    Panel4 = new OWPanel();
    ((OWPanel)Panel4).setName("Panel4");
    com.obviro.common.layout.OWGridConstraints _Panel4Constraints = new com.obviro.common.layout.OWGridConstraints();
    _Panel4Constraints.row = 1;
    _Panel4Constraints.column = 3;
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
    // Same row plan as Panel5, but all three button rows, 1, 3 and 5, are used.
    com.obviro.common.layout.OWGridLayout Panel4_layout = new com.obviro.common.layout.OWGridLayout();
    Panel4_layout.addRow(new Double("23"), false);
    Panel4_layout.addRow(new Double("4"), false);
    Panel4_layout.addRow(new Double("23"), false);
    Panel4_layout.addRow(new Double("4"), false);
    Panel4_layout.addRow(new Double("23"), false);
    Panel4_layout.addRow(new Double("180"), true);
    Panel4_layout.addColumn(new Double("100"), false);
    ((OWPanel)Panel4).setLayout(Panel4_layout);
    ((OWPanel)TablePanel).add((OWPanel)Panel4, _Panel4Constraints);
    // Edit goes to row 3 of Panel4, between Add and Remove.
    btnEdit = new OWFCButton2();
    ((OWFCButton2)btnEdit).setName("btnEdit");
    btnEdit.setText("Edit");
    btnEdit.setMnemonic(69);
    btnEdit.setActionCommand("Button1");
    ((OWFCButton2)btnEdit).addActionListener(new OWMethodActionAdapter(this, "btnEdit_onAction"));
    ((OWFCButton2)btnEdit).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));
    btnEdit.setRolloverEnabled(false);
    btnEdit.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    btnEdit.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    btnEdit.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    btnEdit.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    com.obviro.common.layout.OWGridConstraints _btnEditConstraints = new com.obviro.common.layout.OWGridConstraints();
    _btnEditConstraints.row = 3;
    _btnEditConstraints.column = 1;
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
    ((OWPanel)Panel4).add((OWFCButton2)btnEdit, _btnEditConstraints);
    btnRemove = new OWFCButton2();
    ((OWFCButton2)btnRemove).setName("btnRemove");
    btnRemove.setText("Remove");
    btnRemove.setMnemonic(77);
    // btnApply and btnRemove carry the same action command; each still reaches its own handler
    // through its own adapter.
    btnRemove.setActionCommand("Button2");
    ((OWFCButton2)btnRemove).addActionListener(new OWMethodActionAdapter(this, "btnRemove_onAction"));
    ((OWFCButton2)btnRemove).setImageInfo(new OWImageInfo("com.obviro.redcell.inventory.base.Delete", ""));
    btnRemove.setRolloverEnabled(false);
    btnRemove.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    btnRemove.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    btnRemove.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    btnRemove.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    com.obviro.common.layout.OWGridConstraints _btnRemoveConstraints = new com.obviro.common.layout.OWGridConstraints();
    _btnRemoveConstraints.row = 5;
    _btnRemoveConstraints.column = 1;
    _btnRemoveConstraints.rowspan = 1;
    _btnRemoveConstraints.colspan = 1;
    _btnRemoveConstraints.fill = 4;
    _btnRemoveConstraints.anchor = 108;
    _btnRemoveConstraints.insets.top = 0;
    _btnRemoveConstraints.insets.left = 0;
    _btnRemoveConstraints.insets.bottom = 0;
    _btnRemoveConstraints.insets.right = 0;
    _btnRemoveConstraints.preferredHeight = 26;
    _btnRemoveConstraints.preferredWidth = 78;
    ((OWPanel)Panel4).add((OWFCButton2)btnRemove, _btnRemoveConstraints);
    // Add goes to row 1 of Panel4, above Edit and Remove.
    btnAdd = new OWFCButton2();
    ((OWFCButton2)btnAdd).setName("btnAdd");
    btnAdd.setText("Add");
    btnAdd.setMnemonic(68);
    btnAdd.setActionCommand("Button3");
    ((OWFCButton2)btnAdd).addActionListener(new OWMethodActionAdapter(this, "btnAdd_onAction"));
    ((OWFCButton2)btnAdd).setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));
    btnAdd.setRolloverEnabled(false);
    btnAdd.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    btnAdd.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
    btnAdd.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
    btnAdd.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
    com.obviro.common.layout.OWGridConstraints _btnAddConstraints = new com.obviro.common.layout.OWGridConstraints();
    _btnAddConstraints.row = 1;
    _btnAddConstraints.column = 1;
    _btnAddConstraints.rowspan = 1;
    _btnAddConstraints.colspan = 1;
    _btnAddConstraints.fill = 4;
    _btnAddConstraints.anchor = 108;
    _btnAddConstraints.insets.top = 0;
    _btnAddConstraints.insets.left = 0;
    _btnAddConstraints.insets.bottom = 0;
    _btnAddConstraints.insets.right = 0;
    _btnAddConstraints.preferredHeight = 26;
    _btnAddConstraints.preferredWidth = 78;
    ((OWPanel)Panel4).add((OWFCButton2)btnAdd, _btnAddConstraints);
    // Added straight to the form at row 3, column 3, to the right of lblCommand.
    RefScriptSelectPanel = new RCSelectPanelJAVAGUI();
    ((RCSelectPanelJAVAGUI)RefScriptSelectPanel).setName("RefScriptSelectPanel");
    com.obviro.common.layout.OWGridConstraints _RefScriptSelectPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
    _RefScriptSelectPanelConstraints.row = 3;
    _RefScriptSelectPanelConstraints.column = 3;
    _RefScriptSelectPanelConstraints.rowspan = 1;
    _RefScriptSelectPanelConstraints.colspan = 1;
    _RefScriptSelectPanelConstraints.fill = 4;
    _RefScriptSelectPanelConstraints.anchor = 108;
    _RefScriptSelectPanelConstraints.insets.top = 0;
    _RefScriptSelectPanelConstraints.insets.left = 0;
    _RefScriptSelectPanelConstraints.insets.bottom = 0;
    _RefScriptSelectPanelConstraints.insets.right = 0;
    _RefScriptSelectPanelConstraints.preferredHeight = 250;
    _RefScriptSelectPanelConstraints.preferredWidth = 400;
    this.add((RCSelectPanelJAVAGUI)RefScriptSelectPanel, _RefScriptSelectPanelConstraints);
    // Spans all four columns of the form's top row.
    titlePnl = new RCTitleBorderPanelJAVAGUI();
    ((RCTitleBorderPanelJAVAGUI)titlePnl).setName("titlePnl");
    com.obviro.common.layout.OWGridConstraints _titlePnlConstraints = new com.obviro.common.layout.OWGridConstraints();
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
    this.add((RCTitleBorderPanelJAVAGUI)titlePnl, _titlePnlConstraints);
    // Placed in row 3, column 2 only.
    lblCommand = new OWFCLabel();
    ((OWFCLabel)lblCommand).setName("lblCommand");
    lblCommand_text = "Selected Command:";
    com.obviro.common.layout.OWGridConstraints _lblCommandConstraints = new com.obviro.common.layout.OWGridConstraints();
    _lblCommandConstraints.row = 3;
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
    this.add((OWFCLabel)lblCommand, _lblCommandConstraints);
  // Defaults are applied only once every component exists, and post_onCreate runs last.
  setGUIDefaults();
  post_onCreate();
  }
  /* Copies the current GUI contents into the *_text screen data variables.
   */
  public void getScreenData() {
    // Copies the text of 19 components into their *_text fields; the data widgets, panels,
    // RefTablePanel, RefScriptSelectPanel and titlePnl have no *_text field here and are skipped.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    lblUserMsg_text = lblUserMsg.getText();
    lblROParseAlgorithm_text = lblROParseAlgorithm.getText();
    lblROParseExpression_text = lblROParseExpression.getText();
    lblROMetricType_text = lblROMetricType.getText();
    lblROAttrType_text = lblROAttrType.getText();
    lblROAttrName_text = lblROAttrName.getText();
    txfParseExpression_text = txfParseExpression.getText();
    txfAttrName_text = txfAttrName.getText();
    lblAttrName_text = lblAttrName.getText();
    lblParseAlgorithm_text = lblParseAlgorithm.getText();
    lblParseExpression_text = lblParseExpression.getText();
    lblMetricType_text = lblMetricType.getText();
    lblAttrType_text = lblAttrType.getText();
    // onCreate gives the button *_text fields no value, so this is where they first take the
    // buttons' captions.
    btnCancel_text = btnCancel.getText();
    btnApply_text = btnApply.getText();
    btnEdit_text = btnEdit.getText();
    btnRemove_text = btnRemove.getText();
    btnAdd_text = btnAdd.getText();
    lblCommand_text = lblCommand.getText();
  }

  /* Restores the GUI contents from the *_text screen data variables.
   */
  public void setScreenData() {
    // Writes the same 19 fields back; in this class only getScreenData assigns the button *_text
    // fields, so run it before this method or the buttons take whatever those fields held.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    lblUserMsg.setText(lblUserMsg_text);
    lblROParseAlgorithm.setText(lblROParseAlgorithm_text);
    lblROParseExpression.setText(lblROParseExpression_text);
    lblROMetricType.setText(lblROMetricType_text);
    lblROAttrType.setText(lblROAttrType_text);
    lblROAttrName.setText(lblROAttrName_text);
    txfParseExpression.setText(txfParseExpression_text);
    txfAttrName.setText(txfAttrName_text);
    lblAttrName.setText(lblAttrName_text);
    lblParseAlgorithm.setText(lblParseAlgorithm_text);
    lblParseExpression.setText(lblParseExpression_text);
    lblMetricType.setText(lblMetricType_text);
    lblAttrType.setText(lblAttrType_text);
    btnCancel.setText(btnCancel_text);
    btnApply.setText(btnApply_text);
    btnEdit.setText(btnEdit_text);
    btnRemove.setText(btnRemove_text);
    btnAdd.setText(btnAdd_text);
    lblCommand.setText(lblCommand_text);
  }

  /* Recursively initializes listeners of all embedded runtime forms.
  */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    // Depth-first walk: a runtime form receives this form's controller and runs its own
    // initListeners, and the walk does not go inside it; any other container has its children
    // searched; an empty array does nothing.
    for(int i=0; i < pComps.length; i++) {
      // A runtime form is cast to OWFCParentPanel, so one that is not an OWFCParentPanel throws
      // ClassCastException, which ends the walk and passes out through initListeners.
      if(pComps[i] instanceof IOWRuntimeForm) {
      ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
      ((OWFCParentPanel)pComps[i]).initListeners();
      } else if((pComps[i] instanceof Container))
        initAllCompsListeners(((Container)pComps[i]).getComponents());
    }
  }

  /* Initializes the listeners of this form and of all embedded runtime forms.
   */
  public void initListeners() throws Exception {
    // The superclass listeners are started first, then the walk begins at this form's direct
    // children.
    super.initListeners();
    Component [] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }
  // Reference flag of this form
  boolean isReference = false;

  /**
   * Stores the flag; in this class only getReference reads it.
   */
  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }

  public boolean getReference() {
    return isReference;
  }

  /* Invoked from onClose() to stop the listeners of this form and of all
   * embedded runtime forms.
   */
  public void stopListeners() throws Exception {
    // Like initListeners, this also reaches a runtime form nested inside a panel, through the
    // host's walk.
    super.stopListeners();
    // Only direct children are examined: a runtime form is given the controller again and stopped,
    // and any other container goes to checkComponentInstancesForReferencePanel tagged
    // stopListeners instead of a recursive call.
    Component [] _comps = this.getComponents();
    for(int i=0; i < _comps.length; i++) {
      // Carries the same cast precondition as initAllCompsListeners; an exception from one child
      // stops the loop, and when onClose is the caller it is printed there.
      if(_comps[i] instanceof IOWRuntimeForm) {
      ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
      ((IOWRuntimeForm)_comps[i]).stopListeners();
      } else if((_comps[i] instanceof Container))
        checkComponentInstancesForReferencePanel(_comps[i], "stopListeners");
    }
  }

  /**
   * Returns a fixed 474 by 280 on every call, whatever the components or the grid add up to.
   */
  public Dimension getPreferredSize() {
    return new Dimension(474, 280);
  }

  /** Fires TriggerAffectsEdit on a mouse click.
   */
  public void lblROAttrType_onMouseClick(MouseEvent pMouseEvent)  {
    // This is the only place in the class that assigns mouseEvent, so it holds the event from the
    // latest call of this handler.
    mouseEvent = pMouseEvent;
    // Unlike the focus handlers, this passes the clicked label itself as the trigger source.
    Component _parentObj = (Component)pMouseEvent.getSource();
    // Busy is set before the trigger and cleared in finally, so it is cleared even if
    // processTrigger throws; that exception is not caught and still leaves the method.
    if (getFormController() != null) getFormController().setBusy(true);
    try {
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerAffectsEdit");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerAffectsEdit");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerAffectsEdit", _parentObj);
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

  /** Fires TriggerAffectsEdit when focus is lost.
   */
  public void lblROAttrName_onFocusLost(FocusEvent pFocusEvent) {
    // The source's parent is passed, which is Panel1 because onCreate adds the label there.
    Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();
    // No busy flag is set on this path, unlike the click and button handlers.
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerAffectsEdit");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerAffectsEdit");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerAffectsEdit", _parentObj);
  }

  /** Fires TriggerAffectsEdit when focus is lost.
   */
  public void txfParseExpression_onFocusLost(FocusEvent pFocusEvent) {
    // The source passed is Panel1, the field's parent, so the controller gets the same object from
    // all three focus handlers.
    Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerAffectsEdit");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerAffectsEdit");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerAffectsEdit", _parentObj);
  }

  /** Fires TriggerAffectsEdit when focus is lost.
   */
  public void txfAttrName_onFocusLost(FocusEvent pFocusEvent) {
    // Same pattern as txfParseExpression_onFocusLost: the source is Panel1 and the trigger name is
    // shared, so neither tells which field lost focus.
    Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerAffectsEdit");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerAffectsEdit");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerAffectsEdit", _parentObj);
  }

  /** Fires TriggerCancel.
   */
  public void btnCancel_onAction(ActionEvent pActionEvent)  {
    // The button itself is the trigger source.
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
    // On the direct path an exception from handleTrigger is printed and dropped, and busy is left
    // alone because there is no controller to set it on.
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerCancel");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerCancel");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerCancel", _parentObj);
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

  /** Fires TriggerApply.
   */
  public void btnApply_onAction(ActionEvent pActionEvent)  {
    // Same busy bracket as btnCancel_onAction, with the Apply button as the source.
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerApply");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerApply");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerApply", _parentObj);
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

  /** Fires TriggerEdit.
   */
  public void btnEdit_onAction(ActionEvent pActionEvent)  {
    // The Edit button is the source, and busy is cleared in finally even when processTrigger
    // throws.
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerEdit");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerEdit");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerEdit", _parentObj);
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

  /** Fires TriggerRemove.
   */
  public void btnRemove_onAction(ActionEvent pActionEvent)  {
    // The Remove button is the source; on the direct path a failure is printed and the method
    // returns normally.
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerRemove");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerRemove");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerRemove", _parentObj);
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

  /** Fires TriggerAdd.
   */
  public void btnAdd_onAction(ActionEvent pActionEvent)  {
    // The Add button is the source, and the busy flag brackets the controller call as in the other
    // button handlers.
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController() != null) getFormController().setBusy(true);
    try {
    if (getFormController() == null) {
      try {
        handleTrigger("TriggerAdd");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : TriggerAdd");
        _e.printStackTrace();
      }
    } else
      getFormController().processTrigger("TriggerAdd", _parentObj);
    } finally {
      if (getFormController() != null) getFormController().setBusy(false);
    }
  }

  /** Returns the value of a property of the named GUI component.
    */
  public Object getGUIPropertyValue (String pComponentName,String pPropertyName) throws Exception {
    // Looks up the name with this form as the container; valid names are those set with setName in
    // onCreate, such as txfAttrName or btnApply.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    // An unknown name throws a checked Exception whose message starts with that name.
    if (_comp == null) {
      throw (new Exception(pComponentName + " is an invalid component name!"));
    }
    else {
      // The reflection utility reads the property, so a bad property name fails there rather than
      // here.
      return (OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName));
    }
  }

  /** Sets the value of a property of the named GUI component.
    */
  public void setGUIPropertyValue (String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception {
    // Uses the same lookup, and throws the same error for an unknown component name, as
    // getGUIPropertyValue.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if (_comp == null) {
      throw (new Exception(pComponentName + " is an invalid component name!"));
    }
    else {
      OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
    }
  }

  /** Calls a method of the named GUI component.
    */
  public Object callGUIMethod (String pComponentName,String pMethodName,Object pParam) throws Exception {
    // Same lookup; the invoked method can receive only one parameter object, and its result is
    // returned as is.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
    if (_comp == null) {
      throw (new Exception(pComponentName + " is an invalid component name!"));
    }
    else {
      return (OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam));
    }
  }

  /** Returns the models to read for this form; none.
   */
  public java.util.Vector readModel(String pName) {
      // Returns a new empty Vector on each call whatever pName is, so callers can add to it
      // without affecting the form.
      return new Vector();
  }

  public void storeModel(String pObjectName,IOWRuntime pRuntimeObject) {
      Object _obj = null;
  }

}
