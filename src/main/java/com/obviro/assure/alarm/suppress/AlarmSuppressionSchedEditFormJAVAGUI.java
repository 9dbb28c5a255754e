/*
 * Builds a Swing form for editing an alarm suppression schedule and routes its button and list
 * events as named triggers. The form has a description field, a numeric duration field beside a
 * combo data widget, and a target list with Add, Remove and Remove All buttons. Every constructor
 * calls onCreate, which clears the container, builds a nested grid of panels and widgets, then
 * calls setGUIDefaults to set names, bounds, colours and fonts. Button presses become named
 * triggers: they go to the form controller when one is set, and to the local handleTrigger
 * otherwise. getScreenData and setScreenData copy text between the widgets and the inherited
 * *_text fields. Each lifecycle method wraps its own work between matching pre_ and post_ hooks.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

/**
 * The widget fields, *_text fields, style models and pre_/post_ hooks used here are all inherited.
 * This class creates and configures the widgets, and calls the hooks around each step.
 */
public class AlarmSuppressionSchedEditFormJAVAGUI extends AlarmSuppressionSchedEditFormGENERIC
{
   MouseEvent mouseEvent = null;

   /**
    * Set only through setReference and returned by getReference; no other method in this class
    * reads it.
    */
   boolean isReference = false;

   /**
    * Each constructor runs onCreate after the superclass constructor. Any exception is printed and
    * replaced by a RuntimeException naming this class, so construction fails rather than returning
    * a half-built form.
    */
   public AlarmSuppressionSchedEditFormJAVAGUI()
   {
      try {
         onCreate();
      } catch (Exception _e) {
         _e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      }
   }

   /**
    * The id reaches the superclass before onCreate runs, so the widgets are built after the
    * superclass has taken it.
    */
   public AlarmSuppressionSchedEditFormJAVAGUI(String pId)
   {
      super(pId);
      try {
         onCreate();
      } catch (Exception _e) {
         _e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      }
   }

   /**
    * The property table goes to the superclass first; onCreate then reads the form width and
    * height back from the superclass.
    */
   public AlarmSuppressionSchedEditFormJAVAGUI(Hashtable pFormProps)
   {
      super(pFormProps);
      
      try {
         onCreate();
      } catch (Exception _e) {
         _e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      }
   }

   /**
    * Wraps the given work in a new OWFormThread on every call; no thread is kept on the form.
    */
   public IOWFormThread getFormThread(IOWFormThreadWork pWork)
   {
      return new OWFormThread(pWork);
   }

   /**
    * Returns the constant 1 for every instance of this form.
    */
   public int getFormType()
   {
      return 1;
   }

   /**
    * After the reference-panel check, the window title is set from
    * AlarmSuppressionSchedEditForm_title. onCreate resets that field to the empty string, so any
    * other title must be assigned between creation and this call.
    */
   public void onShow()
   {
      pre_onShow();
      checkComponentInstancesForReferencePanel(this, "onShow");
      this.setTitle(AlarmSuppressionSchedEditForm_title);
      post_onShow();
   }

   /**
    * super.onClose runs before this form's listeners are stopped. An exception from stopListeners
    * is printed and swallowed, so post_onClose still runs.
    */
   public void onClose()
   {
      pre_onClose();
      super.onClose();
      checkComponentInstancesForReferencePanel(this, "onClose");
      try {
         stopListeners();
      } catch (java.lang.Exception _e) {
         _e.printStackTrace();
      }
      post_onClose();
   }

   public void onVisible()
   {
      pre_onVisible();
      checkComponentInstancesForReferencePanel(this, "onVisible");
      post_onVisible();
   }

   /**
    * The controller is marked busy and then cleared again with no work in between. The controller
    * is re-checked for null each time, so activation without a controller runs only the hooks and
    * the check.
    */
   public void onActivate()
   {
      pre_onActivate();
      checkComponentInstancesForReferencePanel(this, "onActivate");
      if (getFormController() != null) {
         this.getFormController().setBusy(true);
      }

      if (getFormController() != null) {
         this.getFormController().setBusy(false);
      }

      post_onActivate();
   }

   /**
    * Runs only the hooks and the reference-panel check, in that order.
    */
   public void onDeactivate()
   {
      pre_onDeactivate();
      checkComponentInstancesForReferencePanel(this, "onDeactivate");
      post_onDeactivate();
   }

   /**
    * super.onInit runs after pre_onInit and before the reference-panel check, so the check sees
    * the superclass's initialised state.
    */
   public void onInit()
   {
      pre_onInit();
      super.onInit();
      checkComponentInstancesForReferencePanel(this, "onInit");
      post_onInit();
   }

   /**
    * Every widget built in onCreate gets its name, bounds, tab index, colours, font and drag/drop
    * flags here, so this method needs those widgets to exist first; onCreate calls it only after
    * all of them are added. The bounds repeat the cells that the grid layouts give at preferred
    * size, as traced below. A change to a row or column size in onCreate needs the matching bounds
    * changed here.
    */
   public void setGUIDefaults()
   {
      pre_setGUIDefaults();
      checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
      ((OWPanel) Panel3).setBorderTitle("");
      ((OWPanel) Panel3).setBorderVisible(true);
      ((OWPanel) Panel3).setPreferredSize(new java.awt.Dimension(306, 198));
      ((OWPanel) Panel3).setName("Panel3");
      ((OWPanel) Panel3).setBounds(new java.awt.Rectangle(150, 109, 306, 198));
      // Panel3 bounds (150, 109, 306, 198) follow from onCreate. It starts at row 7, below
      // 35+12+23+8+23+8 = 109, and spans rows of 23+175 = 198. It starts at column 3, after 15+135
      // = 150, and spans columns of 200+106 = 306.
      Panel3.setTabIndex(-1);
      OWThemeUtility.setForeground(Panel3, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(Panel3, new javax.swing.plaf.ColorUIResource(-3355444));
      Panel3.setEnabled(true);
      Panel3.setAllowDrop(false);
      Panel3.setAllowDrag(false);
      Panel3.setVisible(true);
      Panel3.setOpaque(true);
      OWThemeUtility.setFont(Panel3, new java.awt.Font("Dialog.plain", 0, 12));
      ((OWPanel) pnlButtons).setBorderTitle("");
      ((OWPanel) pnlButtons).setBorderVisible(true);
      ((OWPanel) pnlButtons).setPreferredSize(new java.awt.Dimension(100, 198));
      ((OWPanel) pnlButtons).setName("pnlButtons");
      ((OWPanel) pnlButtons).setBounds(new java.awt.Rectangle(206, 0, 100, 198));
      // In Panel3's grid, pnlButtons sits in the third column, after expList's 202 and a 4 gap, so
      // x = 206. It fills the single 198-high row.
      pnlButtons.setTabIndex(-1);
      OWThemeUtility.setForeground(pnlButtons, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(pnlButtons, new javax.swing.plaf.ColorUIResource(-3355444));
      pnlButtons.setEnabled(true);
      pnlButtons.setAllowDrop(false);
      pnlButtons.setAllowDrag(false);
      pnlButtons.setVisible(true);
      pnlButtons.setOpaque(true);
      OWThemeUtility.setFont(pnlButtons, new java.awt.Font("Dialog.plain", 0, 12));
      ((OWFCButton2) Button1).setName("Button1");
      ((OWFCButton2) Button1).setBounds(new java.awt.Rectangle(0, 54, 100, 23));
      // Button1 is in pnlButtons row 5, below 23+4+23+4 = 54. btnRemove is in row 3 at y = 27 and
      // btnAdd in row 1 at y = 0. Containers and labels get tab index -1, while buttons, fields
      // and data widgets get 0.
      Button1.setTabIndex(0);
      OWThemeUtility.setForeground(Button1, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(Button1, new javax.swing.plaf.ColorUIResource(-3355444));
      Button1.setEnabled(true);
      Button1.setAllowDrop(false);
      Button1.setAllowDrag(false);
      Button1.setVisible(true);
      Button1.setOpaque(true);
      OWThemeUtility.setFont(Button1, new java.awt.Font("Dialog.plain", 0, 12));
      ((OWFCButton2) btnRemove).setName("btnRemove");
      ((OWFCButton2) btnRemove).setBounds(new java.awt.Rectangle(0, 27, 100, 23));
      btnRemove.setTabIndex(0);
      OWThemeUtility.setForeground(btnRemove, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(btnRemove, new javax.swing.plaf.ColorUIResource(-3355444));
      btnRemove.setEnabled(true);
      btnRemove.setAllowDrop(false);
      btnRemove.setAllowDrag(false);
      btnRemove.setVisible(true);
      btnRemove.setOpaque(true);
      OWThemeUtility.setFont(btnRemove, new java.awt.Font("Dialog.plain", 0, 12));
      ((OWFCButton2) btnAdd).setName("btnAdd");
      ((OWFCButton2) btnAdd).setBounds(new java.awt.Rectangle(0, 0, 100, 23));
      btnAdd.setTabIndex(0);
      OWThemeUtility.setForeground(btnAdd, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(btnAdd, new javax.swing.plaf.ColorUIResource(-3355444));
      btnAdd.setEnabled(true);
      btnAdd.setAllowDrop(false);
      btnAdd.setAllowDrag(false);
      btnAdd.setVisible(true);
      btnAdd.setOpaque(true);
      OWThemeUtility.setFont(btnAdd, new java.awt.Font("Dialog.plain", 0, 12));
      // A single click on the list fires enableButtonsTrigger, a double click fires
      // editButtonClickedTrigger, and the popup handler name is empty. The three setters are
      // repeated with the same values, so the second set leaves the result unchanged.
      expList.setOnMouseClick("enableButtonsTrigger");
      expList.setOnMouseDoubleClick("editButtonClickedTrigger");
      expList.setOnMousePopup("");
      expList.setOnMouseClick("enableButtonsTrigger");
      expList.setOnMouseDoubleClick("editButtonClickedTrigger");
      expList.setOnMousePopup("");
      ((OWGDataWidget) expList).setName("expList");
      ((OWGDataWidget) expList).setBounds(new java.awt.Rectangle(0, 0, 202, 198));
      expList.setTabIndex(0);
      OWThemeUtility.setForeground(expList, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(expList, new javax.swing.plaf.ColorUIResource(-1));
      expList.setEnabled(true);
      expList.setAllowDrop(false);
      expList.setAllowDrag(false);
      expList.setVisible(true);
      expList.setOpaque(true);
      OWThemeUtility.setFont(expList, new java.awt.Font("Dialog.plain", 0, 12));
      // Applies the same view type that onCreate gave expList.
      expList.setViewType(5);
      ((RCTitleBorderPanelJAVAGUI) RefPanel1).setPreferredSize(new java.awt.Dimension(451, 25));
      ((RCTitleBorderPanelJAVAGUI) RefPanel1).setName("RefPanel1");
      ((RCTitleBorderPanelJAVAGUI) RefPanel1).setBounds(new java.awt.Rectangle(10, 10, 451, 25));
      // RefPanel1 bounds (10, 10, 451, 25) come from row 1, 35 high, spanning all five columns,
      // 471 wide. Insets of 10 on the top, left and right leave 471-20 = 451 by 35-10 = 25.
      RefPanel1.setTabIndex(-1);
      OWThemeUtility.setForeground(RefPanel1, new javax.swing.plaf.ColorUIResource(-13421773));
      OWThemeUtility.setBackground(RefPanel1, new javax.swing.plaf.ColorUIResource(-3355444));
      RefPanel1.setEnabled(true);
      RefPanel1.setAllowDrop(false);
      RefPanel1.setAllowDrag(false);
      RefPanel1.setVisible(true);
      RefPanel1.setOpaque(true);
      OWThemeUtility.setFont(RefPanel1, new java.awt.Font("Dialog.plain", 0, 12));
      // The caption is set directly here. onCreate also stores it in Label5_text, so a later
      // setScreenData writes the same text back.
      Label5.setText("Suppression Targets:");
      ((OWFCLabel) Label5).setHorizontalAlignment(2);
      ((OWFCLabel) Label5).setVerticalAlignment(0);
      ((OWFCLabel) Label5).setDisplayedMnemonic(0);
      ((OWFCLabel) Label5).setHorizontalTextPosition(11);
      ((OWFCLabel) Label5).setVerticalTextPosition(0);
      ((OWFCLabel) Label5).setName("Label5");
      ((OWFCLabel) Label5).setBounds(new java.awt.Rectangle(15, 109, 135, 23));
      Label5.setTabIndex(-1);
      OWThemeUtility.setForeground(Label5, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(Label5, new javax.swing.plaf.ColorUIResource(-3355444));
      Label5.setEnabled(true);
      Label5.setAllowDrop(false);
      Label5.setAllowDrag(false);
      Label5.setVisible(true);
      Label5.setOpaque(false);
      OWThemeUtility.setFont(Label5, new java.awt.Font("Dialog.plain", 0, 12));
      ((OWPanel) Panel2).setBorderTitle("");
      ((OWPanel) Panel2).setBorderVisible(true);
      ((OWPanel) Panel2).setPreferredSize(new java.awt.Dimension(200, 23));
      ((OWPanel) Panel2).setName("Panel2");
      ((OWPanel) Panel2).setBounds(new java.awt.Rectangle(150, 78, 200, 23));
      // Panel2 bounds (150, 78, 200, 23) come from row 5, which starts at 35+12+23+8 = 78, and
      // column 3, which is 200 wide.
      Panel2.setTabIndex(-1);
      OWThemeUtility.setForeground(Panel2, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(Panel2, new javax.swing.plaf.ColorUIResource(-3355444));
      Panel2.setEnabled(true);
      Panel2.setAllowDrop(false);
      Panel2.setAllowDrag(false);
      Panel2.setVisible(true);
      Panel2.setOpaque(true);
      OWThemeUtility.setFont(Panel2, new java.awt.Font("Dialog.plain", 0, 12));
      // Combo1 gets empty names for click, double-click and popup, so no trigger name is attached
      // to its mouse events here.
      Combo1.setOnMouseClick("");
      Combo1.setOnMouseDoubleClick("");
      Combo1.setOnMousePopup("");
      Combo1.setOnMouseClick("");
      Combo1.setOnMouseDoubleClick("");
      Combo1.setOnMousePopup("");
      ((OWGDataWidget) Combo1).setName("Combo1");
      ((OWGDataWidget) Combo1).setBounds(new java.awt.Rectangle(100, 0, 100, 23));
      // Combo1 sits at x = 100 inside Panel2, after NumberTextField1's 96 column and a 4 gap.
      Combo1.setTabIndex(0);
      OWThemeUtility.setForeground(Combo1, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(Combo1, new javax.swing.plaf.ColorUIResource(-3355444));
      Combo1.setEnabled(true);
      Combo1.setAllowDrop(false);
      Combo1.setAllowDrag(false);
      Combo1.setVisible(true);
      Combo1.setOpaque(true);
      OWThemeUtility.setFont(Combo1, new java.awt.Font("Dialog.plain", 0, 12));
      Combo1.setViewType(7);
      
      ((OWFCNumberTextField) NumberTextField1).setSelectAllOnTab(false);
      ((OWFCNumberTextField) NumberTextField1).setSelectAllOnFocus(false);
      // The text and editability repeat onCreate's values; "0" lies inside the 0 to 99999 range
      // set there.
      NumberTextField1.setText("0");
      NumberTextField1.setEditable(true);
      ((OWFCNumberTextField) NumberTextField1).setName("NumberTextField1");
      ((OWFCNumberTextField) NumberTextField1).setBounds(new java.awt.Rectangle(0, 0, 96, 23));
      NumberTextField1.setTabIndex(0);
      OWThemeUtility.setForeground(NumberTextField1, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(NumberTextField1, new javax.swing.plaf.ColorUIResource(-1));
      NumberTextField1.setEnabled(true);
      NumberTextField1.setAllowDrop(false);
      NumberTextField1.setAllowDrag(false);
      NumberTextField1.setVisible(true);
      NumberTextField1.setOpaque(true);
      OWThemeUtility.setFont(NumberTextField1, new java.awt.Font("Dialog.plain", 0, 12));
      // Label4 shares row 5 (y = 78) with Panel2. Label3 is in row 3, at y = 35+12 = 47.
      Label4.setText("Suppression Duration:");
      ((OWFCLabel) Label4).setHorizontalAlignment(2);
      ((OWFCLabel) Label4).setVerticalAlignment(0);
      ((OWFCLabel) Label4).setDisplayedMnemonic(0);
      ((OWFCLabel) Label4).setHorizontalTextPosition(11);
      ((OWFCLabel) Label4).setVerticalTextPosition(0);
      ((OWFCLabel) Label4).setName("Label4");
      ((OWFCLabel) Label4).setBounds(new java.awt.Rectangle(15, 78, 135, 23));
      Label4.setTabIndex(-1);
      OWThemeUtility.setForeground(Label4, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(Label4, new javax.swing.plaf.ColorUIResource(-3355444));
      Label4.setEnabled(true);
      Label4.setAllowDrop(false);
      Label4.setAllowDrag(false);
      Label4.setVisible(true);
      Label4.setOpaque(false);
      OWThemeUtility.setFont(Label4, new java.awt.Font("Dialog.plain", 0, 12));
      Label3.setText("Schedule Description:");
      ((OWFCLabel) Label3).setHorizontalAlignment(2);
      ((OWFCLabel) Label3).setVerticalAlignment(0);
      ((OWFCLabel) Label3).setDisplayedMnemonic(0);
      ((OWFCLabel) Label3).setHorizontalTextPosition(11);
      ((OWFCLabel) Label3).setVerticalTextPosition(0);
      ((OWFCLabel) Label3).setName("Label3");
      ((OWFCLabel) Label3).setBounds(new java.awt.Rectangle(15, 47, 135, 23));
      Label3.setTabIndex(-1);
      OWThemeUtility.setForeground(Label3, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(Label3, new javax.swing.plaf.ColorUIResource(-3355444));
      Label3.setEnabled(true);
      Label3.setAllowDrop(false);
      Label3.setAllowDrag(false);
      Label3.setVisible(true);
      Label3.setOpaque(false);
      OWThemeUtility.setFont(Label3, new java.awt.Font("Dialog.plain", 0, 12));
      ((OWFCTextField) txtDescription).setSelectAllOnTab(false);
      ((OWFCTextField) txtDescription).setSelectAllOnFocus(false);
      txtDescription.setText("");
      txtDescription.setEditable(true);
      ((OWFCTextField) txtDescription).setName("txtDescription");
      ((OWFCTextField) txtDescription).setBounds(new java.awt.Rectangle(150, 47, 306, 23));
      txtDescription.setToolTipText("a descriptive message describing the scheduled item");
      txtDescription.setTabIndex(0);
      OWThemeUtility.setForeground(txtDescription, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(txtDescription, new javax.swing.plaf.ColorUIResource(-1));
      txtDescription.setEnabled(true);
      txtDescription.setAllowDrop(false);
      txtDescription.setAllowDrag(false);
      txtDescription.setVisible(true);
      txtDescription.setOpaque(true);
      OWThemeUtility.setFont(txtDescription, new java.awt.Font("Dialog.plain", 0, 12));
      // Runs after every default is applied, so the hook can override any of them.
      post_setGUIDefaults();
   }

   /**
    * Builds the whole widget tree. super.onCreate runs first. removeAll then clears any children
    * already present, so a repeated call rebuilds the form instead of stacking copies. The size
    * comes from the superclass form width and height.
    */
   public void onCreate()
   {
      super.onCreate();
      removeAll();
      setSize(super.getFormWidth(), super.getFormHeight());

      // The outer grid has nine rows and five columns. The constraints below number rows and
      // columns from 1, as the bounds in setGUIDefaults confirm. The rows sum to 315 and the
      // columns to 471, the size getPreferredSize returns. Only the 175 row and the 106 column are
      // added with the true flag.
      com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
      _layout.addRow(new Double("35"), false);
      _layout.addRow(new Double("12"), false);
      _layout.addRow(new Double("23"), false);
      _layout.addRow(new Double("8"), false);
      _layout.addRow(new Double("23"), false);
      _layout.addRow(new Double("8"), false);
      _layout.addRow(new Double("23"), false);
      _layout.addRow(new Double("175"), true);
      _layout.addRow(new Double("8"), false);
      _layout.addColumn(new Double("15"), false);
      _layout.addColumn(new Double("135"), false);
      _layout.addColumn(new Double("200"), false);
      _layout.addColumn(new Double("106"), true);
      _layout.addColumn(new Double("15"), false);
      setLayout(_layout);
      setAllowDrag(false);
      setAllowDrop(false);
      // A failure while theming is printed and ignored, so construction continues without this
      // background colour.
      try {
         Color newTheme = null;
         com.obviro.common.guiutil.OWThemeUtility.getInstance();
         newTheme = new Color(-3223858);
         com.obviro.common.guiutil.OWThemeUtility.setBackground(this, newTheme);
      } catch (Exception _e) {
         _e.printStackTrace();
      }
      setName("AlarmSuppressionSchedEditForm");
      // The title is reset to the empty string here, and onShow applies whatever value the field
      // holds when it runs.
      AlarmSuppressionSchedEditForm_title = "";

      // Panel3 covers rows 7 and 8 and columns 3 and 4. Its own grid has one row and three
      // columns: expList in the 202 column, a 4 gap, and pnlButtons in the 100 column.
      Panel3 = new com.obviro.common.widget.components.OWPanel();
      ((OWPanel) Panel3).setName("Panel3");
      com.obviro.common.layout.OWGridConstraints _Panel3Constraints = new com.obviro.common.layout.OWGridConstraints();
      _Panel3Constraints.row = 7;
      _Panel3Constraints.column = 3;
      _Panel3Constraints.rowspan = 2;
      _Panel3Constraints.colspan = 2;
      _Panel3Constraints.fill = 4;
      _Panel3Constraints.anchor = 108;
      _Panel3Constraints.insets.top = 0;
      _Panel3Constraints.insets.left = 0;
      _Panel3Constraints.insets.bottom = 0;
      _Panel3Constraints.insets.right = 0;
      _Panel3Constraints.preferredHeight = 250;
      _Panel3Constraints.preferredWidth = 400;
      com.obviro.common.layout.OWGridLayout Panel3_layout = new com.obviro.common.layout.OWGridLayout();
      Panel3_layout.addRow(new Double("198"), true);
      Panel3_layout.addColumn(new Double("202"), true);
      Panel3_layout.addColumn(new Double("4"), false);
      Panel3_layout.addColumn(new Double("100"), false);
      ((OWPanel) Panel3).setLayout(Panel3_layout);
      // Panel3 is added to the form before its children are created. Children added to it later
      // still land inside it, because each add call targets Panel3 directly.
      add((OWPanel) Panel3, _Panel3Constraints);
      // pnlButtons stacks three 23-high rows separated by 4-high gaps. Add, Remove and Remove All
      // go into rows 1, 3 and 5, from top to bottom.
      pnlButtons = new com.obviro.common.widget.components.OWPanel();
      ((OWPanel) pnlButtons).setName("pnlButtons");
      com.obviro.common.layout.OWGridConstraints _pnlButtonsConstraints = new com.obviro.common.layout.OWGridConstraints();
      _pnlButtonsConstraints.row = 1;
      _pnlButtonsConstraints.column = 3;
      _pnlButtonsConstraints.rowspan = 1;
      _pnlButtonsConstraints.colspan = 1;
      _pnlButtonsConstraints.fill = 4;
      _pnlButtonsConstraints.anchor = 108;
      _pnlButtonsConstraints.insets.top = 0;
      _pnlButtonsConstraints.insets.left = 0;
      _pnlButtonsConstraints.insets.bottom = 0;
      _pnlButtonsConstraints.insets.right = 0;
      _pnlButtonsConstraints.preferredHeight = 250;
      _pnlButtonsConstraints.preferredWidth = 400;
      com.obviro.common.layout.OWGridLayout pnlButtons_layout = new com.obviro.common.layout.OWGridLayout();
      pnlButtons_layout.addRow(new Double("23"), false);
      pnlButtons_layout.addRow(new Double("4"), false);
      pnlButtons_layout.addRow(new Double("23"), false);
      pnlButtons_layout.addRow(new Double("4"), false);
      pnlButtons_layout.addRow(new Double("23"), false);
      pnlButtons_layout.addColumn(new Double("100"), true);
      ((OWPanel) pnlButtons).setLayout(pnlButtons_layout);
      ((OWPanel) Panel3).add((OWPanel) pnlButtons, _pnlButtonsConstraints);
      // Button1 is captioned "Remove All" and its handler sends Trigger1. The adapter is given the
      // handler method's name as a string, so that string and the method name have to agree.
      Button1 = new com.obviro.common.widget.components.OWFCButton2();
      ((OWFCButton2) Button1).setName("Button1");
      Button1.setText("Remove All");
      Button1.setMnemonic(69);
      Button1.setActionCommand("Button1");
      ((OWFCButton2) Button1).addActionListener(new OWMethodActionAdapter(this, "Button1_onAction"));
      Button1.setRolloverEnabled(false);
      Button1.setHorizontalAlignment(2);
      Button1.setHorizontalTextPosition(11);
      Button1.setVerticalAlignment(0);
      Button1.setVerticalTextPosition(0);
      com.obviro.common.layout.OWGridConstraints _Button1Constraints = new com.obviro.common.layout.OWGridConstraints();
      _Button1Constraints.row = 5;
      _Button1Constraints.column = 1;
      _Button1Constraints.rowspan = 1;
      _Button1Constraints.colspan = 1;
      _Button1Constraints.fill = 4;
      _Button1Constraints.anchor = 108;
      _Button1Constraints.insets.top = 0;
      _Button1Constraints.insets.left = 0;
      _Button1Constraints.insets.bottom = 0;
      _Button1Constraints.insets.right = 0;
      _Button1Constraints.preferredHeight = 26;
      _Button1Constraints.preferredWidth = 80;
      ((OWPanel) pnlButtons).add((OWFCButton2) Button1, _Button1Constraints);
      // btnRemove's handler sends deleteTrigger; its action command string is "Button2".
      btnRemove = new com.obviro.common.widget.components.OWFCButton2();
      ((OWFCButton2) btnRemove).setName("btnRemove");
      btnRemove.setText("Remove");
      btnRemove.setMnemonic(82);
      btnRemove.setActionCommand("Button2");
      ((OWFCButton2) btnRemove).addActionListener(new OWMethodActionAdapter(this, "btnRemove_onAction"));
      btnRemove.setRolloverEnabled(false);
      btnRemove.setHorizontalAlignment(2);
      btnRemove.setHorizontalTextPosition(11);
      btnRemove.setVerticalAlignment(0);
      btnRemove.setVerticalTextPosition(0);
      com.obviro.common.layout.OWGridConstraints _btnRemoveConstraints = new com.obviro.common.layout.OWGridConstraints();
      _btnRemoveConstraints.row = 3;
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
      _btnRemoveConstraints.preferredWidth = 80;
      ((OWPanel) pnlButtons).add((OWFCButton2) btnRemove, _btnRemoveConstraints);
      // btnAdd carries the same action command, "Button1", as Button1. None of the handlers in
      // this class read the action command; each button is bound to its own method through its own
      // adapter.
      btnAdd = new com.obviro.common.widget.components.OWFCButton2();
      ((OWFCButton2) btnAdd).setName("btnAdd");
      btnAdd.setText("Add");
      btnAdd.setMnemonic(65);
      btnAdd.setActionCommand("Button1");
      ((OWFCButton2) btnAdd).addActionListener(new OWMethodActionAdapter(this, "btnAdd_onAction"));
      btnAdd.setRolloverEnabled(false);
      btnAdd.setHorizontalAlignment(2);
      btnAdd.setHorizontalTextPosition(11);
      btnAdd.setVerticalAlignment(0);
      btnAdd.setVerticalTextPosition(0);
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
      _btnAddConstraints.preferredWidth = 55;
      ((OWPanel) pnlButtons).add((OWFCButton2) btnAdd, _btnAddConstraints);
      // expList takes its content and header styling from three inherited models, set before it is
      // added to Panel3. Row selection is on, column selection is off and auto refresh is enabled.
      expList = new com.obviro.common.widget.components.explorer.OWGDataWidget();
      ((OWGDataWidget) expList).setName("expList");
      expList.setFloatable(true);
      expList.setSort(1);
      expList.setClip(0);
      expList.setLines(0);
      expList.setAutoResizeMode(3);
      expList.setSelectionMode(2);
      expList.setCellHeightSpacing(1);
      expList.setCellWidthSpacing(6);
      expList.setRowSelectionAllowed(true);
      expList.setColSelectionAllowed(false);
      expList.setViewCount(0);
      expList.setOrientation(0);
      expList.setStretch(0);
      expList.setAutoToolTipPolicy(0);
      expList.setVerticalAlignment(0);
      expList.setHorizontalAlignment(0);
      expList.setScrollToRow(-1);
      expList.setSelectionBackground(new java.awt.Color(-3355393));
      expList.setSelectionForeground(new java.awt.Color(-16777216));
      expList.setLinesColor(new java.awt.Color(-6710887));
      expList.setModel(expListStyleModel);
      expList.setColumnHeaderModel(expListColHeaderStyleModel);
      expList.setRowHeaderModel(expListRowHeaderStyleModel);
      expList.setAutoRefresh(true);
      expList.setViewType(5);
      com.obviro.common.layout.OWGridConstraints _expListConstraints = new com.obviro.common.layout.OWGridConstraints();
      _expListConstraints.row = 1;
      _expListConstraints.column = 1;
      _expListConstraints.rowspan = 1;
      _expListConstraints.colspan = 1;
      _expListConstraints.fill = 4;
      _expListConstraints.anchor = 108;
      _expListConstraints.insets.top = 0;
      _expListConstraints.insets.left = 0;
      _expListConstraints.insets.bottom = 0;
      _expListConstraints.insets.right = 0;
      _expListConstraints.preferredHeight = 403;
      _expListConstraints.preferredWidth = 453;
      ((OWPanel) Panel3).add((OWGDataWidget) expList, _expListConstraints);
      // RefPanel1 spans all five columns of row 1, with insets of 10 on every side except the
      // bottom.
      RefPanel1 = new com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI();
      ((RCTitleBorderPanelJAVAGUI) RefPanel1).setName("RefPanel1");
      com.obviro.common.layout.OWGridConstraints _RefPanel1Constraints = new com.obviro.common.layout.OWGridConstraints();
      _RefPanel1Constraints.row = 1;
      _RefPanel1Constraints.column = 1;
      _RefPanel1Constraints.rowspan = 1;
      _RefPanel1Constraints.colspan = 5;
      _RefPanel1Constraints.fill = 4;
      _RefPanel1Constraints.anchor = 108;
      _RefPanel1Constraints.insets.top = 10;
      _RefPanel1Constraints.insets.left = 10;
      _RefPanel1Constraints.insets.bottom = 0;
      _RefPanel1Constraints.insets.right = 10;
      _RefPanel1Constraints.preferredHeight = 42;
      _RefPanel1Constraints.preferredWidth = 150;
      add((RCTitleBorderPanelJAVAGUI) RefPanel1, _RefPanel1Constraints);
      // Label5_text keeps the caption so that setScreenData restores it rather than blanking the
      // label.
      Label5 = new com.obviro.common.widget.components.OWFCLabel();
      ((OWFCLabel) Label5).setName("Label5");
      Label5_text = "Suppression Targets:";
      com.obviro.common.layout.OWGridConstraints _Label5Constraints = new com.obviro.common.layout.OWGridConstraints();
      _Label5Constraints.row = 7;
      _Label5Constraints.column = 2;
      _Label5Constraints.rowspan = 1;
      _Label5Constraints.colspan = 1;
      _Label5Constraints.fill = 4;
      _Label5Constraints.anchor = 108;
      _Label5Constraints.insets.top = 0;
      _Label5Constraints.insets.left = 0;
      _Label5Constraints.insets.bottom = 0;
      _Label5Constraints.insets.right = 0;
      _Label5Constraints.preferredHeight = 17;
      _Label5Constraints.preferredWidth = 38;
      add((OWFCLabel) Label5, _Label5Constraints);
      // Panel2's grid puts NumberTextField1 in a 96 column, a 4 gap, then Combo1 in a 100 column,
      // all in one 23-high row.
      Panel2 = new com.obviro.common.widget.components.OWPanel();
      ((OWPanel) Panel2).setName("Panel2");
      com.obviro.common.layout.OWGridConstraints _Panel2Constraints = new com.obviro.common.layout.OWGridConstraints();
      _Panel2Constraints.row = 5;
      _Panel2Constraints.column = 3;
      _Panel2Constraints.rowspan = 1;
      _Panel2Constraints.colspan = 1;
      _Panel2Constraints.fill = 4;
      _Panel2Constraints.anchor = 108;
      _Panel2Constraints.insets.top = 0;
      _Panel2Constraints.insets.left = 0;
      _Panel2Constraints.insets.bottom = 0;
      _Panel2Constraints.insets.right = 0;
      _Panel2Constraints.preferredHeight = 250;
      _Panel2Constraints.preferredWidth = 400;
      com.obviro.common.layout.OWGridLayout Panel2_layout = new com.obviro.common.layout.OWGridLayout();
      Panel2_layout.addRow(new Double("23"), true);
      Panel2_layout.addColumn(new Double("96"), true);
      Panel2_layout.addColumn(new Double("4"), false);
      Panel2_layout.addColumn(new Double("100"), false);
      ((OWPanel) Panel2).setLayout(Panel2_layout);
      add((OWPanel) Panel2, _Panel2Constraints);
      // Combo1 uses its own three inherited models and shows a view count of 6. Its remaining
      // settings differ from expList's only in the values passed.
      Combo1 = new com.obviro.common.widget.components.explorer.OWGDataWidget();
      ((OWGDataWidget) Combo1).setName("Combo1");
      Combo1.setFloatable(true);
      Combo1.setSort(0);
      Combo1.setClip(0);
      Combo1.setLines(0);
      Combo1.setAutoResizeMode(0);
      Combo1.setSelectionMode(0);
      Combo1.setCellHeightSpacing(6);
      Combo1.setCellWidthSpacing(1);
      Combo1.setRowSelectionAllowed(true);
      Combo1.setColSelectionAllowed(false);
      Combo1.setViewCount(6);
      Combo1.setOrientation(0);
      Combo1.setStretch(0);
      Combo1.setAutoToolTipPolicy(0);
      Combo1.setVerticalAlignment(1);
      Combo1.setHorizontalAlignment(2);
      Combo1.setScrollToRow(-1);
      Combo1.setSelectionBackground(new java.awt.Color(-3355393));
      Combo1.setSelectionForeground(new java.awt.Color(-16777216));
      Combo1.setLinesColor(new java.awt.Color(-6710887));
      Combo1.setModel(Combo1StyleModel);
      Combo1.setColumnHeaderModel(Combo1ColHeaderStyleModel);
      Combo1.setRowHeaderModel(Combo1RowHeaderStyleModel);
      Combo1.setAutoRefresh(true);
      Combo1.setViewType(7);
      com.obviro.common.layout.OWGridConstraints _Combo1Constraints = new com.obviro.common.layout.OWGridConstraints();
      _Combo1Constraints.row = 1;
      _Combo1Constraints.column = 3;
      _Combo1Constraints.rowspan = 1;
      _Combo1Constraints.colspan = 1;
      _Combo1Constraints.fill = 4;
      _Combo1Constraints.anchor = 108;
      _Combo1Constraints.insets.top = 0;
      _Combo1Constraints.insets.left = 0;
      _Combo1Constraints.insets.bottom = 0;
      _Combo1Constraints.insets.right = 0;
      _Combo1Constraints.preferredHeight = 25;
      _Combo1Constraints.preferredWidth = 32;
      ((OWPanel) Panel2).add((OWGDataWidget) Combo1, _Combo1Constraints);
      NumberTextField1 = new com.obviro.common.widget.components.OWFCNumberTextField();
      ((OWFCNumberTextField) NumberTextField1).setName("NumberTextField1");
      // The field is limited to whole numbers from 0 to 99999, and blank input is refused. If any
      // setter throws, the setters after it in this block are skipped and the stack trace is
      // printed, while the field is still added below.
      try {
         NumberTextField1.setValidate(true);
         NumberTextField1.setAllowBlank(false);
         NumberTextField1.setAllowMinusSign(true);
         NumberTextField1.setAllowDecimalPoint(false);
         NumberTextField1.setMaxIntValue(new java.math.BigInteger("99999"));
         NumberTextField1.setMinIntValue(new java.math.BigInteger("0"));
         NumberTextField1.setMaxDecimalValue(new java.math.BigInteger("9999"));
         NumberTextField1.setMinDecimalValue(new java.math.BigInteger("0"));
      } catch (java.lang.Exception _e) {
         _e.printStackTrace();
      }

      ((OWFCNumberTextField) NumberTextField1).setSelectAllOnTab(false);
      ((OWFCNumberTextField) NumberTextField1).setSelectAllOnFocus(false);
      NumberTextField1.setText("0");
      NumberTextField1.setEditable(true);
      // NumberTextField1_text starts as "0", matching the widget. A setScreenData before any
      // getScreenData therefore writes the same value back.
      NumberTextField1_text = "0";
      com.obviro.common.layout.OWGridConstraints _NumberTextField1Constraints = new com.obviro.common.layout.OWGridConstraints();
      _NumberTextField1Constraints.row = 1;
      _NumberTextField1Constraints.column = 1;
      _NumberTextField1Constraints.rowspan = 1;
      _NumberTextField1Constraints.colspan = 1;
      _NumberTextField1Constraints.fill = 4;
      _NumberTextField1Constraints.anchor = 108;
      _NumberTextField1Constraints.insets.top = 0;
      _NumberTextField1Constraints.insets.left = 0;
      _NumberTextField1Constraints.insets.bottom = 0;
      _NumberTextField1Constraints.insets.right = 0;
      _NumberTextField1Constraints.preferredHeight = 20;
      _NumberTextField1Constraints.preferredWidth = 4;
      ((OWPanel) Panel2).add((OWFCNumberTextField) NumberTextField1, _NumberTextField1Constraints);
      Label4 = new com.obviro.common.widget.components.OWFCLabel();
      ((OWFCLabel) Label4).setName("Label4");
      Label4_text = "Suppression Duration:";
      com.obviro.common.layout.OWGridConstraints _Label4Constraints = new com.obviro.common.layout.OWGridConstraints();
      _Label4Constraints.row = 5;
      _Label4Constraints.column = 2;
      _Label4Constraints.rowspan = 1;
      _Label4Constraints.colspan = 1;
      _Label4Constraints.fill = 4;
      _Label4Constraints.anchor = 108;
      _Label4Constraints.insets.top = 0;
      _Label4Constraints.insets.left = 0;
      _Label4Constraints.insets.bottom = 0;
      _Label4Constraints.insets.right = 0;
      _Label4Constraints.preferredHeight = 17;
      _Label4Constraints.preferredWidth = 38;
      add((OWFCLabel) Label4, _Label4Constraints);
      Label3 = new com.obviro.common.widget.components.OWFCLabel();
      ((OWFCLabel) Label3).setName("Label3");
      Label3_text = "Schedule Description:";
      com.obviro.common.layout.OWGridConstraints _Label3Constraints = new com.obviro.common.layout.OWGridConstraints();
      _Label3Constraints.row = 3;
      _Label3Constraints.column = 2;
      _Label3Constraints.rowspan = 1;
      _Label3Constraints.colspan = 1;
      _Label3Constraints.fill = 4;
      _Label3Constraints.anchor = 108;
      _Label3Constraints.insets.top = 0;
      _Label3Constraints.insets.left = 0;
      _Label3Constraints.insets.bottom = 0;
      _Label3Constraints.insets.right = 0;
      _Label3Constraints.preferredHeight = 17;
      _Label3Constraints.preferredWidth = 38;
      add((OWFCLabel) Label3, _Label3Constraints);
      // txtDescription starts with empty text in both the widget and txtDescription_text. It spans
      // columns 3 and 4 of row 3.
      txtDescription = new com.obviro.common.widget.components.OWFCTextField();
      ((OWFCTextField) txtDescription).setName("txtDescription");
      ((OWFCTextField) txtDescription).setSelectAllOnTab(false);
      ((OWFCTextField) txtDescription).setSelectAllOnFocus(false);
      txtDescription.setText("");
      txtDescription.setEditable(true);
      txtDescription_text = "";
      com.obviro.common.layout.OWGridConstraints _txtDescriptionConstraints = new com.obviro.common.layout.OWGridConstraints();
      _txtDescriptionConstraints.row = 3;
      _txtDescriptionConstraints.column = 3;
      _txtDescriptionConstraints.rowspan = 1;
      _txtDescriptionConstraints.colspan = 2;
      _txtDescriptionConstraints.fill = 4;
      _txtDescriptionConstraints.anchor = 108;
      _txtDescriptionConstraints.insets.top = 0;
      _txtDescriptionConstraints.insets.left = 0;
      _txtDescriptionConstraints.insets.bottom = 0;
      _txtDescriptionConstraints.insets.right = 0;
      _txtDescriptionConstraints.preferredHeight = 21;
      _txtDescriptionConstraints.preferredWidth = 4;
      add((OWFCTextField) txtDescription, _txtDescriptionConstraints);
      // Defaults are applied only after every component exists, and post_onCreate runs last so it
      // sees the finished form.
      setGUIDefaults();
      post_onCreate();
   }

   /**
    * Copies each text-bearing widget's current text into its inherited *_text field. Combo1 and
    * expList are not read here.
    */
   public void getScreenData()
   {
      checkComponentInstancesForReferencePanel(this, "getScreenData");
      Button1_text = Button1.getText();
      btnRemove_text = btnRemove.getText();
      btnAdd_text = btnAdd.getText();
      Label5_text = Label5.getText();
      NumberTextField1_text = NumberTextField1.getText();
      Label4_text = Label4.getText();
      Label3_text = Label3.getText();
      txtDescription_text = txtDescription.getText();
   }

   /**
    * Writes each *_text field back into its widget. In this class, the button fields are assigned
    * only by getScreenData. Calling this first therefore puts whatever the superclass set them to
    * onto the buttons.
    */
   public void setScreenData()
   {
      checkComponentInstancesForReferencePanel(this, "setScreenData");
      Button1.setText(Button1_text);
      btnRemove.setText(btnRemove_text);
      btnAdd.setText(btnAdd_text);
      Label5.setText(Label5_text);
      NumberTextField1.setText(NumberTextField1_text);
      Label4.setText(Label4_text);
      Label3.setText(Label3_text);
      txtDescription.setText(txtDescription_text);
   }

   /**
    * Walks the component tree depth first. Each nested runtime form is given this form's
    * controller and starts its own listeners, and the walk does not descend into it. Any other
    * container, such as Panel3 or Panel2, is searched further.
    */
   private void initAllCompsListeners(java.awt.Component[] pComps) throws java.lang.Exception
   {
      for (int i = 0; i < pComps.length; i++) {
         if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
            ((com.obviro.common.widget.components.OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
            ((com.obviro.common.widget.components.OWFCParentPanel) pComps[i]).initListeners();
         } else if (pComps[i] instanceof java.awt.Container) {
            initAllCompsListeners(((java.awt.Container) pComps[i]).getComponents());
         }
      }
   }

   /**
    * The superclass listeners start before any nested runtime forms are reached through the
    * recursive walk.
    */
   public void initListeners() throws java.lang.Exception
   {
      super.initListeners();
      java.awt.Component[] _comps = getComponents();
      initAllCompsListeners(_comps);
      return;
   }

   public void setReference(boolean pIsReference)
   {
      isReference = pIsReference;
   }

   public boolean getReference()
   {
      return isReference;
   }

   /**
    * After the superclass stops its listeners, only the direct children of this form are checked.
    * initListeners searches nested containers; this method does not.
    */
   public void stopListeners() throws java.lang.Exception
   {
      super.stopListeners();
      java.awt.Component[] _comps = getComponents();
      for (int i = 0; i < _comps.length; i++) {
         if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
            ((com.obviro.common.widget.components.OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
            ((com.obviro.runtime.IOWRuntimeForm) _comps[i]).stopListeners();
         }
      }
      return;
   }

   /**
    * Returns a fixed 471 by 315, the sums of the outer grid's column widths (15+135+200+106+15)
    * and row heights.
    */
   public java.awt.Dimension getPreferredSize()
   {
      return new java.awt.Dimension(471, 315);
   }
   /**
    * Each button handler follows the same pattern. It marks the controller busy, sends its
    * trigger, and clears busy in a finally block. Without a controller it calls handleTrigger and
    * prints any exception. With one, exceptions from processTrigger propagate, but busy is still
    * cleared.
    */
   public void Button1_onAction(java.awt.event.ActionEvent pActionEvent)
   {
      // The event source is the pressed button, passed to processTrigger as the component that
      // raised the trigger.
      java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
      if (getFormController() != null) {
         this.getFormController().setBusy(true);
      }
      try {
         // The controller is fetched again at each step, so a controller set or cleared during the
         // trigger changes which branch and which cleanup apply.
         if (getFormController() == null) {
            try {
               handleTrigger("Trigger1");
            } catch (Exception _e) {
               System.out.println((new StringBuilder("Exception in handle trigger : ")).append("Trigger1").toString());
               _e.printStackTrace();
            }
         } else {
            getFormController().processTrigger("Trigger1", _parentObj);
         }
      } finally {
         if (getFormController() != null) {
            this.getFormController().setBusy(false);
         }
      }
   } 

   /**
    * Same pattern as Button1_onAction, sending deleteTrigger.
    */
   public void btnRemove_onAction(java.awt.event.ActionEvent pActionEvent)
   {
      java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
      if (getFormController() != null) {
         this.getFormController().setBusy(true);
      }
      try {
         if (getFormController() == null) {
            try {
               handleTrigger("deleteTrigger");
            } catch (Exception _e) {
               System.out.println((new StringBuilder("Exception in handle trigger : ")).append("deleteTrigger").toString());
               _e.printStackTrace();
            }
         } else {
            getFormController().processTrigger("deleteTrigger", _parentObj);
         }
      } finally {
         if (getFormController() != null) {
            this.getFormController().setBusy(false);
         }
      }
   } 

   /**
    * Same pattern, sending addTrigger.
    */
   public void btnAdd_onAction(java.awt.event.ActionEvent pActionEvent)
   {
      java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
      if (getFormController() != null) {
         this.getFormController().setBusy(true);
      }
      try {
         if (getFormController() == null) {
            try {
               handleTrigger("addTrigger");
            } catch (Exception _e) {
               System.out.println((new StringBuilder("Exception in handle trigger : ")).append("addTrigger").toString());
               _e.printStackTrace();
            }
         } else {
            getFormController().processTrigger("addTrigger", _parentObj);
         }
      } finally {
         if (getFormController() != null) {
            this.getFormController().setBusy(false);
         }
      }
   } 

   /**
    * Looks a component up by the name given to setName in onCreate, such as "btnAdd" or
    * "txtDescription". An unknown name throws an Exception naming it, before any property is read.
    */
   public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws java.lang.Exception
   {
      java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (_comp == null) {
         throw new java.lang.Exception(pComponentName + " is an invalid component name!");
      }
      return (Object) (OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName));
   }

   /**
    * Uses the same name lookup and error as getGUIPropertyValue, then sets the property by
    * reflection and returns nothing.
    */
   public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws java.lang.Exception
   {
      java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (_comp == null) {
         throw new java.lang.Exception(pComponentName + " is an invalid component name!");
      }
      OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
      return;
   }

   /**
    * Uses the same name lookup, then invokes the named method on the component with one parameter
    * and returns its result.
    */
   public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws java.lang.Exception
   {
      java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (_comp == null) {
         throw new java.lang.Exception(pComponentName + " is an invalid component name!");
      }
      return (Object) (OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam));
   }

   /**
    * Returns a new, empty Vector for any name.
    */
   public java.util.Vector readModel(String pName)
   {
      return new java.util.Vector();
   }

   public void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject)
   {
      Object _obj = null;

   }
}
