/*
 * Builds a Swing form in three stacked regions: an embedded
 * NotificationSimpleFilterCriteriaPanelJAVAGUI at the top, a titled RCTitleBorderPanelJAVAGUI
 * strip, and an options panel with a duration field, a Reject/Suppress radio pair and a publish
 * check box. The constructors call onCreate, which lays every component out on OWGridLayout grids
 * and then calls setGUIDefaults to apply bounds, colours, fonts and starting values. getScreenData
 * and setScreenData copy widget state to and from the *_text and *_selected fields inherited from
 * FlutterCorrelationPanelGENERIC. Each lifecycle callback wraps its work in pre_ and post_ hooks.
 * initListeners and stopListeners hand this form's controller to nested runtime forms before
 * starting or stopping their listeners.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButtonGroup;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCRadioButton;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.interfaces.IOWButtonGroup;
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
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class FlutterCorrelationPanelJAVAGUI extends FlutterCorrelationPanelGENERIC {

    // Member variable declarations.
    MouseEvent mouseEvent = null;
    /**
     * Written by setReference and returned by getReference; no other shown method reads it.
     */
    boolean isReference = false;

    /**
     * Holds rbSupress and rbReject together. onCreate creates it only after both buttons exist,
     * and each rebuild through onCreate replaces it.
     */
    public IOWButtonGroup ButtonGroup1 = null;	

    /**
     * Every constructor runs the matching superclass constructor and then onCreate. Any exception
     * while building is printed and rethrown as an unchecked RuntimeException naming this class,
     * so the caller never receives a half-built form.
     */
    public FlutterCorrelationPanelJAVAGUI(){
        super();

        try {
            onCreate();
        } catch (Exception _e){
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same build sequence as the no-argument constructor, with pId passed to the superclass first.
     */
    public FlutterCorrelationPanelJAVAGUI(String pId){
        super(pId);

        try {
            onCreate();
        } catch (Exception _e){
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same build sequence, with the property table handed to the superclass before onCreate runs.
     */
    public FlutterCorrelationPanelJAVAGUI(Hashtable pFormProps){
        super(pFormProps);

        try {
            onCreate();
        } catch (Exception _e){
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Each call wraps the given work in a new OWFormThread; no thread is cached or reused between
     * calls.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork){
        return new OWFormThread(pWork);
    }

    public int getFormType(){
        return 1;
    }

    /**
     * The title comes from Form1_title, which onCreate assigns. It is set between pre_onShow and
     * post_onShow, the same slot the user code takes in every other callback.
     */
    public void onShow(){
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        //{{BEGIN_USER_CODE
        setTitle(Form1_title);
        //END_USER_CODE}}
        post_onShow();
    }

    /**
     * super.onClose runs before the reference-panel check and before listeners are stopped. A
     * failure in stopListeners is printed and swallowed so that post_onClose still runs.
     */
    public void onClose(){
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        //{{BEGIN_USER_CODE
        try	{
            stopListeners();
        }	catch(Exception _e)	{
            _e.printStackTrace();
        }
        //END_USER_CODE}}
        post_onClose();
    }

    public void onVisible(){
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        //{{BEGIN_USER_CODE
        //END_USER_CODE}}
        post_onVisible();
    }

    public void onActivate(){
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        //{{BEGIN_USER_CODE
        if (this.getFormController() != null)
        {
        this.getFormController().setBusy(true);
        }
        
        if (this.getFormController() != null)
        {
        this.getFormController().setBusy(false);
        }
        //END_USER_CODE}}
        post_onActivate();
    }

    public void onDeactivate(){
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        //{{BEGIN_USER_CODE
        //END_USER_CODE}}
        post_onDeactivate();
    }

    /**
     * super.onInit runs after pre_onInit but before the reference-panel check, the same position
     * super.onClose takes in onClose.
     */
    public void onInit(){
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        //{{BEGIN_USER_CODE
        //END_USER_CODE}}
        post_onInit();
    }

    /**
     * Reapplies bounds, colours, fonts, tool tips and starting values to every component created
     * in onCreate, so it may only run once those fields are assigned; onCreate calls it as its
     * last building step. The bounds mirror the grid layouts: Label3 sits at y 27 because Panel3's
     * first row is 23 pixels high and is followed by a 4-pixel gap row. Label2 at y 54 is 27 plus
     * another 23 + 4.
     */
    public void setGUIDefaults(){
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        //{{BEGIN_USER_CODE
                ((OWPanel)Panel3).setBorderTitle("");
                  ((OWPanel)Panel3).setBorderVisible(true);
                  ((OWPanel)Panel3).setPreferredSize(new Dimension(458,245));
                  ((OWPanel)Panel3).setName("Panel3");
                  ((OWPanel)Panel3).setBounds(new Rectangle(15,288,458,245));

                  // The bounds just set give Panel3 a width of 458, which is the 488-pixel
                  // top-level column minus the 15-pixel left and right insets set in onCreate.
                  Panel3.setTabIndex(-1);
                  // Swing treats ColorUIResource values as look-and-feel defaults, which a
                  // look-and-feel update may replace. A plain Color would stay fixed.
                  OWThemeUtility.setForeground(
                      Panel3, new ColorUIResource(0xff000000));
                  OWThemeUtility.setBackground(
                      Panel3, new ColorUIResource(0xffcccccc));
                  Panel3.setEnabled(true);
                  Panel3.setAllowDrop(false);
                  Panel3.setAllowDrag(false);
                  Panel3.setVisible(true);
                  Panel3.setOpaque(true);
                  // Style 0 is Font.PLAIN at size 12. The same font goes on almost every component
                  // here; only cbPublish uses style 1, Font.BOLD.
                  OWThemeUtility.setFont(
                      Panel3, new Font("Dialog.plain",0,12));
                  ((OWFCNumberTextField)txfDuration).setSelectAllOnTab(false);
                  ((OWFCNumberTextField)txfDuration).setSelectAllOnFocus(false);
                  // Restores the starting duration of 5. txfDuration_text is given the same value
                  // in onCreate, so the screen and the model field agree until the user edits the
                  // field.
                  txfDuration.setText("5");
                  txfDuration.setEditable(true);
                  ((OWFCNumberTextField)txfDuration).setName("txfDuration");

                  ((OWFCNumberTextField)txfDuration).setBounds(new Rectangle(133,0,75,23));

                  txfDuration.setToolTipText("Enter Processing Rule duration (seconds)");
                  txfDuration.setTabIndex(0);
                  OWThemeUtility.setForeground(
                      txfDuration, new ColorUIResource(0xff000000));
                  OWThemeUtility.setBackground(
                      txfDuration, new ColorUIResource(0xffffffff));
                  txfDuration.setEnabled(true);
                  txfDuration.setAllowDrop(false);
                  txfDuration.setAllowDrag(false);
                  txfDuration.setVisible(true);
                  txfDuration.setOpaque(true);
                  OWThemeUtility.setFont(
                      txfDuration, new Font("Dialog.plain",0,12));
                  ((OWPanel)Panel4).setBorderTitle("");
                  ((OWPanel)Panel4).setBorderVisible(true);
                  ((OWPanel)Panel4).setPreferredSize(new Dimension(200,23));
                  ((OWPanel)Panel4).setName("Panel4");

                  ((OWPanel)Panel4).setBounds(new Rectangle(133,27,200,23));

                  // Panel4 is placed at x 133, directly to the right of the 133-pixel label
                  // column. Its y of 27 is the start of Panel3's third row, after 23 + 4 pixels.
                  Panel4.setTabIndex(-1);
                  OWThemeUtility.setForeground(
                      Panel4, new ColorUIResource(0xff000000));
                  OWThemeUtility.setBackground(
                      Panel4, new ColorUIResource(0xffcccccc));
                  Panel4.setEnabled(true);
                  Panel4.setAllowDrop(false);
                  Panel4.setAllowDrag(false);
                  Panel4.setVisible(true);
                  Panel4.setOpaque(true);
                  OWThemeUtility.setFont(
                      Panel4, new Font("Dialog.plain",0,12));
                  ((OWFCRadioButton)rbSupress).setName("rbSupress");
                  ((OWFCRadioButton)rbSupress).setBounds(new Rectangle(100,0,100,23));

                  // rbSupress starts at x 100 in the bounds above because Panel4's first column is
                  // 100 pixels wide and holds rbReject.
                  rbSupress.setToolTipText("Select to Suppress the Event");
                  rbSupress.setTabIndex(0);
                  OWThemeUtility.setForeground(
                      rbSupress, new ColorUIResource(0xff000000));
                  OWThemeUtility.setBackground(
                      rbSupress, new ColorUIResource(0xffcccccc));
                  rbSupress.setEnabled(true);
                  rbSupress.setAllowDrop(false);
                  rbSupress.setAllowDrag(false);
                  rbSupress.setVisible(true);
                  rbSupress.setOpaque(false);
                  OWThemeUtility.setFont(
                      rbSupress, new Font("Dialog.plain",0,12));
                  rbSupress.setSelected(false);
                  ((OWFCRadioButton)rbReject).setName("rbReject");
                  ((OWFCRadioButton)rbReject).setBounds(new Rectangle(0,0,100,23));

                  rbReject.setToolTipText("Select to Reject the Event");
                  rbReject.setTabIndex(0);
                  OWThemeUtility.setForeground(
                      rbReject, new ColorUIResource(0xff000000));
                  OWThemeUtility.setBackground(
                      rbReject, new ColorUIResource(0xffcccccc));
                  rbReject.setEnabled(true);
                  rbReject.setAllowDrop(false);
                  rbReject.setAllowDrag(false);
                  rbReject.setVisible(true);
                  rbReject.setOpaque(false);
                  OWThemeUtility.setFont(
                      rbReject, new Font("Dialog.plain",0,12));
                  // Reject starts selected and Suppress cleared, matching the state onCreate set,
                  // so exactly one of the pair starts selected.
                  rbReject.setSelected(true);
                  ((OWFCCheckBox)cbPublish).setName("cbPublish");
                  ((OWFCCheckBox)cbPublish).setBounds(new Rectangle(133,54,200,23));

                  cbPublish.setToolTipText("Check to publish correlation events for this Event Processing Rule");
                  cbPublish.setTabIndex(0);
                  OWThemeUtility.setForeground(
                      cbPublish, new ColorUIResource(0xff000000));
                  OWThemeUtility.setBackground(
                      cbPublish, new ColorUIResource(0xffcccccc));
                  cbPublish.setEnabled(true);
                  cbPublish.setAllowDrop(false);
                  cbPublish.setAllowDrag(false);
                  cbPublish.setVisible(true);
                  cbPublish.setOpaque(false);
                  OWThemeUtility.setFont(
                      cbPublish, new Font("Dialog.bold",1,12));
                  // The check box starts cleared. Its own text is empty; the "Publish Events:"
                  // caption comes from Label2 in the column to its left.
                  cbPublish.setSelected(false);
                  // onCreate only fills the Label*_text fields and never calls setText on the
                  // labels. This is where their visible text is first set, unless setScreenData
                  // runs earlier.
                  Label3.setText("Action:");
                  ((OWFCLabel)Label3).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                  ((OWFCLabel)Label3).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
                  ((OWFCLabel)Label3).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
                  ((OWFCLabel)Label3).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
                  ((OWFCLabel)Label3).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
                  ((OWFCLabel)Label3).setName("Label3");

                  ((OWFCLabel)Label3).setBounds(new Rectangle(0,27,133,23));

                  Label3.setTabIndex(-1);
                  OWThemeUtility.setForeground(
                      Label3, new ColorUIResource(0xff000000));
                  OWThemeUtility.setBackground(
                      Label3, new ColorUIResource(0xffcccccc));
                  Label3.setEnabled(true);
                  Label3.setAllowDrop(false);
                  Label3.setAllowDrag(false);
                  Label3.setVisible(true);
                  Label3.setOpaque(false);
                  OWThemeUtility.setFont(
                      Label3, new Font("Dialog.plain",0,12));
                  Label2.setText("Publish Events:");
                  ((OWFCLabel)Label2).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                  ((OWFCLabel)Label2).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
                  ((OWFCLabel)Label2).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
                  ((OWFCLabel)Label2).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
                  ((OWFCLabel)Label2).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
                  ((OWFCLabel)Label2).setName("Label2");

                  ((OWFCLabel)Label2).setBounds(new Rectangle(0,54,133,23));

                  Label2.setTabIndex(-1);
                  OWThemeUtility.setForeground(
                      Label2, new ColorUIResource(0xff000000));
                  OWThemeUtility.setBackground(
                      Label2, new ColorUIResource(0xffcccccc));
                  Label2.setEnabled(true);
                  Label2.setAllowDrop(false);
                  Label2.setAllowDrag(false);
                  Label2.setVisible(true);
                  Label2.setOpaque(false);
                  OWThemeUtility.setFont(
                      Label2, new Font("Dialog.plain",0,12));
                  // Label1 sits at the origin of Panel3 because it occupies row 1, column 1 of
                  // that grid.
                  Label1.setText("Duration (seconds):");
                  ((OWFCLabel)Label1).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                  ((OWFCLabel)Label1).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
                  ((OWFCLabel)Label1).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
                  ((OWFCLabel)Label1).setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
                  ((OWFCLabel)Label1).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
                  ((OWFCLabel)Label1).setName("Label1");

                  ((OWFCLabel)Label1).setBounds(new Rectangle(0,0,133,23));

                  Label1.setTabIndex(-1);
                  OWThemeUtility.setForeground(
                      Label1, new ColorUIResource(0xff000000));
                  OWThemeUtility.setBackground(
                      Label1, new ColorUIResource(0xffcccccc));
                  Label1.setEnabled(true);
                  Label1.setAllowDrop(false);
                  Label1.setAllowDrag(false);
                  Label1.setVisible(true);
                  Label1.setOpaque(false);
                  OWThemeUtility.setFont(
                      Label1, new Font("Dialog.plain",0,12));
                  ((RCTitleBorderPanelJAVAGUI)optionsRefPanel).setPreferredSize(new Dimension(468,25));
                  ((RCTitleBorderPanelJAVAGUI)optionsRefPanel).setName("optionsRefPanel");

                  ((RCTitleBorderPanelJAVAGUI)optionsRefPanel).setBounds(new Rectangle(10,255,468,25));

                  // The optionsRefPanel bounds follow its constraints: width 468 is 488 minus the
                  // 10-pixel left and right insets. Height 25 is its 35-pixel top-level row minus
                  // the 10-pixel top inset.
                  optionsRefPanel.setTabIndex(-1);
                  OWThemeUtility.setForeground(
                      optionsRefPanel, new ColorUIResource(0xff333333));
                  OWThemeUtility.setBackground(
                      optionsRefPanel, new ColorUIResource(0xffcccccc));
                  optionsRefPanel.setEnabled(true);
                  optionsRefPanel.setAllowDrop(false);
                  optionsRefPanel.setAllowDrag(false);
                  optionsRefPanel.setVisible(true);
                  optionsRefPanel.setOpaque(true);
                  OWThemeUtility.setFont(
                      optionsRefPanel, new Font("Dialog.plain",0,12));
                  ((NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1).setPreferredSize(new Dimension(488,245));
                  ((NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1).setName("RefPanel1");

                  ((NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1).setBounds(new Rectangle(0,0,488,245));

                  // RefPanel1 fills the first top-level row at the full 488-pixel column width, so
                  // its bounds start at the origin.
                  RefPanel1.setTabIndex(-1);
                  OWThemeUtility.setForeground(
                      RefPanel1, new ColorUIResource(0xff333333));
                  OWThemeUtility.setBackground(
                      RefPanel1, new ColorUIResource(0xffcecece));
                  RefPanel1.setEnabled(true);
                  RefPanel1.setAllowDrop(false);
                  RefPanel1.setAllowDrag(false);
                  RefPanel1.setVisible(true);
                  RefPanel1.setOpaque(true);
                  OWThemeUtility.setFont(
                      RefPanel1, new Font("Dialog.plain",0,12));
        //END_USER_CODE}}
        post_setGUIDefaults();
    }

    /**
     * Rebuilds the form from scratch. removeAll discards children from any earlier build before
     * new instances are made, so calling onCreate again replaces components rather than adding
     * duplicates. The component fields then point at the new instances.
     */
    public void onCreate(){
      super.onCreate();

      this.removeAll();

      // Set the container size including super class Form decorations
      this.setSize(super.getFormWidth(), super.getFormHeight());

      // Create and attach layout to the container
      OWGridLayout _layout = new OWGridLayout();
      // The top-level grid has four rows of 244, 35, 8 and 244 pixels in one 488-pixel column.
      // Constraint rows count from 1, so RefPanel1 uses row 1, optionsRefPanel row 2 and Panel3
      // row 4, leaving row 3 as an 8-pixel spacer.
      _layout.addRow(new Double("244"),true);
      _layout.addRow(new Double("35"),false);
      _layout.addRow(new Double("8"),false);
      _layout.addRow(new Double("244"),true);
      _layout.addColumn(new Double("488"),true);
      this.setLayout(_layout);
      this.setAllowDrag(false);
      this.setAllowDrop(false);

      // Theme setup sits in its own try, so a theme failure only prints a stack trace and the rest
      // of the form is still built.
      try {
        OWThemeUtility.getInstance();
        OWThemeUtility.setBackground(this,new Color(0xffcecece));
      } catch (Exception _e) {
        _e.printStackTrace();
      }

      // The names given with setName in this method are the keys that getGUIPropertyValue,
      // setGUIPropertyValue and callGUIMethod look up. Renaming a component changes how callers
      // must address it.
      this.setName("Form1");
      Form1_title = "";
      Panel3 = new OWPanel();
      ((OWPanel)Panel3).setName("Panel3");
      // Each component gets its own OWGridConstraints object, whose row and column refer to cells
      // of the parent container's grid.
      OWGridConstraints _Panel3Constraints = new OWGridConstraints();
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
      // Panel3's grid alternates 23-pixel content rows with 4-pixel gap rows. Rows 1, 3 and 5 hold
      // the duration, action and publish lines, with labels in the 133-pixel first column and
      // inputs in the 200-pixel second column.
      OWGridLayout Panel3_layout = new OWGridLayout();
      Panel3_layout.addRow(new Double("23"),false);
      Panel3_layout.addRow(new Double("4"),false);
      Panel3_layout.addRow(new Double("23"),false);
      Panel3_layout.addRow(new Double("4"),false);
      Panel3_layout.addRow(new Double("23"),false);
      Panel3_layout.addRow(new Double("4"),false);
      Panel3_layout.addRow(new Double("23"),false);
      Panel3_layout.addColumn(new Double("133"),false);
      Panel3_layout.addColumn(new Double("200"),false);
      Panel3_layout.addColumn(new Double("125"),true);
      ((OWPanel)Panel3).setLayout(Panel3_layout);
      add((OWPanel)Panel3,_Panel3Constraints );
      // txfDuration goes into Panel3 at row 1, column 2, beside Label1 in column 1.
      txfDuration = new OWFCNumberTextField();
      ((OWFCNumberTextField)txfDuration).setName("txfDuration");

      // The validation setters run inside one try. If one of them throws, the stack trace is
      // printed, the setters after it in the block are skipped and construction continues.
      try
      {
        txfDuration.setValidate(true); 
        txfDuration.setAllowBlank(false);
        txfDuration.setAllowMinusSign(false);
        txfDuration.setAllowDecimalPoint(false);
        txfDuration.setMaxIntValue(new BigInteger("3600"));
        txfDuration.setMinIntValue(new BigInteger("1"));
        txfDuration.setMaxDecimalValue(new BigInteger("3600"));
        txfDuration.setMinDecimalValue(new BigInteger("0"));
      }
      catch (Exception _e)
      {
        _e.printStackTrace();
      }
      ((OWFCNumberTextField)txfDuration).setSelectAllOnTab(false);
      ((OWFCNumberTextField)txfDuration).setSelectAllOnFocus(false);
      txfDuration.setText("5");
      txfDuration.setEditable(true);
      // txfDuration_text mirrors the widget's starting value, so the model field and the screen
      // agree before the first getScreenData.
      txfDuration_text = "5";
      OWGridConstraints _txfDurationConstraints = new OWGridConstraints();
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
      ((OWPanel)Panel3).add((OWFCNumberTextField)txfDuration,_txfDurationConstraints );
      // Panel4 is nested in Panel3's row 3, column 2. It splits that 200-pixel cell into two
      // 100-pixel columns, with Reject in column 1 and Suppress in column 2.
      Panel4 = new OWPanel();
      ((OWPanel)Panel4).setName("Panel4");
      OWGridConstraints _Panel4Constraints = new OWGridConstraints();
      _Panel4Constraints.row = 3;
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
      OWGridLayout Panel4_layout = new OWGridLayout();
      Panel4_layout.addRow(new Double("23"),true);
      Panel4_layout.addColumn(new Double("100"),true);
      Panel4_layout.addColumn(new Double("100"),true);
      ((OWPanel)Panel4).setLayout(Panel4_layout);
      ((OWPanel)Panel3).add((OWPanel)Panel4,_Panel4Constraints );
      rbSupress = new OWFCRadioButton();
      ((OWFCRadioButton)rbSupress).setName("rbSupress");
      rbSupress.setSelected(false);
      rbSupress.setText("Suppress");
      rbSupress.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
      // Listeners receive this string as the action command, not the component name. rbSupress
      // carries "RadioButton2" and rbReject "RadioButton1", so code that matches on commands must
      // use these strings.
      rbSupress.setActionCommand("RadioButton2");
      rbSupress.setRolloverEnabled(false);
      rbSupress.setHorizontalAlignment(SwingConstants.LEFT);
      rbSupress.setHorizontalTextPosition(SwingConstants.TRAILING);
      rbSupress.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      rbSupress.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      OWGridConstraints _rbSupressConstraints = new OWGridConstraints();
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
      ((OWPanel)Panel4).add((OWFCRadioButton)rbSupress,_rbSupressConstraints );
      rbReject = new OWFCRadioButton();
      ((OWFCRadioButton)rbReject).setName("rbReject");
      rbReject.setSelected(true);
      rbReject.setText("Reject");
      rbReject.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
      rbReject.setActionCommand("RadioButton1");
      rbReject.setRolloverEnabled(false);
      rbReject.setHorizontalAlignment(SwingConstants.LEFT);
      rbReject.setHorizontalTextPosition(SwingConstants.TRAILING);
      rbReject.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      rbReject.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      OWGridConstraints _rbRejectConstraints = new OWGridConstraints();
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
      ((OWPanel)Panel4).add((OWFCRadioButton)rbReject,_rbRejectConstraints );
      cbPublish = new OWFCCheckBox();
      ((OWFCCheckBox)cbPublish).setName("cbPublish");
      cbPublish.setSelected(false);
      cbPublish.setText("");
      cbPublish.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
      cbPublish.setActionCommand("CheckBox");
      cbPublish.setRolloverEnabled(false);
      cbPublish.setHorizontalAlignment(SwingConstants.LEFT);
      cbPublish.setHorizontalTextPosition(SwingConstants.TRAILING);
      cbPublish.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      cbPublish.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      OWGridConstraints _cbPublishConstraints = new OWGridConstraints();
      _cbPublishConstraints.row = 5;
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
      ((OWPanel)Panel3).add((OWFCCheckBox)cbPublish,_cbPublishConstraints );
      Label3 = new OWFCLabel();
      ((OWFCLabel)Label3).setName("Label3");
      // Only the model field is filled here; the label's visible text is set later by
      // setGUIDefaults.
      Label3_text = "Action:";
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
      ((OWPanel)Panel3).add((OWFCLabel)Label3,_Label3Constraints );
      Label2 = new OWFCLabel();
      ((OWFCLabel)Label2).setName("Label2");
      Label2_text = "Publish Events:";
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
      ((OWPanel)Panel3).add((OWFCLabel)Label2,_Label2Constraints );
      Label1 = new OWFCLabel();
      ((OWFCLabel)Label1).setName("Label1");
      Label1_text = "Duration (seconds):";
      OWGridConstraints _Label1Constraints = new OWGridConstraints();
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
      ((OWPanel)Panel3).add((OWFCLabel)Label1,_Label1Constraints );
      // optionsRefPanel and RefPanel1 are added to the form itself rather than to Panel3,
      // occupying top-level rows 2 and 1.
      optionsRefPanel = new RCTitleBorderPanelJAVAGUI();
      ((RCTitleBorderPanelJAVAGUI)optionsRefPanel).setName("optionsRefPanel");
      OWGridConstraints _optionsRefPanelConstraints = new OWGridConstraints();
      _optionsRefPanelConstraints.row = 2;
      _optionsRefPanelConstraints.column = 1;
      _optionsRefPanelConstraints.rowspan = 1;
      _optionsRefPanelConstraints.colspan = 1;
      _optionsRefPanelConstraints.fill = 4;
      _optionsRefPanelConstraints.anchor = 108;
      // The 10-pixel top inset is taken out of the 35-pixel row 2, which leaves the 25-pixel
      // height used for this panel in setGUIDefaults.
      _optionsRefPanelConstraints.insets.top = 10;
      _optionsRefPanelConstraints.insets.left = 10;
      _optionsRefPanelConstraints.insets.bottom = 0;
      _optionsRefPanelConstraints.insets.right = 10;
      _optionsRefPanelConstraints.preferredHeight = 42;
      _optionsRefPanelConstraints.preferredWidth = 150;
      add((RCTitleBorderPanelJAVAGUI)optionsRefPanel, _optionsRefPanelConstraints);
      RefPanel1 = new NotificationSimpleFilterCriteriaPanelJAVAGUI();
      ((NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1).setName("RefPanel1");
      OWGridConstraints _RefPanel1Constraints = new OWGridConstraints();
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
      add((NotificationSimpleFilterCriteriaPanelJAVAGUI)RefPanel1, _RefPanel1Constraints);

      // The group must be built after both radio buttons are created so that it holds the current
      // instances.
      ButtonGroup1 = new OWFCButtonGroup();
      ButtonGroup1.addButton(rbSupress);
      ButtonGroup1.addButton(rbReject);

      // This call must stay after every component is created, because setGUIDefaults casts and
      // configures each of them.
      this.setGUIDefaults();

      post_onCreate();
    }

    /**
     * Copies widget state into the inherited model fields, the reverse of setScreenData. Label and
     * button texts are captured as well, so texts changed through setScreenData come back
     * unchanged.
     */
    public void getScreenData(){
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        //{{BEGIN_USER_CODE
        //END_USER_CODE}}
        txfDuration_text = txfDuration.getText();
        rbSupress_selected = rbSupress.isSelected();
        rbSupress_text = rbSupress.getText();
        rbReject_selected = rbReject.isSelected();
        rbReject_text = rbReject.getText();
        cbPublish_selected = cbPublish.isSelected();
        cbPublish_text = cbPublish.getText();
        Label3_text = Label3.getText();
        Label2_text = Label2.getText();
        Label1_text = Label1.getText();
    }

    /**
     * Pushes the model fields onto the widgets. Every text and flag is written without any check,
     * so each field must already hold its value; txfDuration_text, for example, starts as "5" from
     * onCreate.
     */
    public void setScreenData(){
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        //{{BEGIN_USER_CODE
        //END_USER_CODE}}
        txfDuration.setText(txfDuration_text);
        rbSupress.setSelected(rbSupress_selected);
        rbSupress.setText(rbSupress_text);
        rbReject.setSelected(rbReject_selected);
        rbReject.setText(rbReject_text);
        cbPublish.setSelected(cbPublish_selected);
        cbPublish.setText(cbPublish_text);
        Label3.setText(Label3_text);
        Label2.setText(Label2_text);
        Label1.setText(Label1_text);
    }

    /**
     * Walks the component tree depth first. A component implementing IOWRuntimeForm counts as a
     * nested form: it must also be an OWFCParentPanel or the cast throws ClassCastException. Such
     * a form is given this form's controller and has its own initListeners called, and its
     * children are not visited here. Any other Container is searched recursively, so nested forms
     * inside plain panels such as Panel3 are still reached.
     */
    private void initAllCompsListeners(Component[] pComps) 
            throws Exception {
        for (int i=0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
                ((OWFCParentPanel)pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                initAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
    }

    /**
     * The superclass listeners start first, then those of every nested runtime form found by the
     * walk. An exception from any nested form propagates to the caller and ends the walk.
     */
    public void initListeners()
            throws Exception {
        super.initListeners();
        // Only the top-level children are passed in; initAllCompsListeners reaches deeper ones
        // through recursion.
        Component[] _comps = getComponents();

        initAllCompsListeners(_comps);
    }

    public void setReference(boolean pIsReference){
        this.isReference = pIsReference;
    }
    public boolean getReference(){
        return this.isReference;
    }

    /**
     * Unlike initListeners, this method examines only the direct children of this form, so a
     * nested runtime form inside a plain panel is not reached here. The superclass listeners stop
     * first. Each nested form found is given this form's controller again just before its
     * listeners are stopped.
     */
    public void stopListeners()
            throws Exception {
        super.stopListeners();

        Component[] _comps = getComponents();
        for (int i=0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    /**
     * The width of 488 matches the single top-level grid column.
     */
    public Dimension getPreferredSize(){
        return new Dimension(488,532);
    }

    /**
     * Finds the component by the name given with setName in onCreate, such as "txfDuration", and
     * reads the property through OWReflectionUtil. An unknown name throws an Exception that names
     * it, instead of returning null.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) 
            throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
    }

    /**
     * Uses the same name lookup as getGUIPropertyValue, then writes the value through
     * OWReflectionUtil. When the name is unknown it throws before anything is changed.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, 
                    Object pPropertyValue) 
            throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
    }

    /**
     * Uses the same name lookup, then invokes the named method with the single argument and
     * returns its result.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) 
            throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
    }

    /**
     * Each call returns a new, empty Vector, whatever name is passed.
     */
    public Vector readModel(String pName) {
        return new Vector();
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object _obj = null;
    }
}
