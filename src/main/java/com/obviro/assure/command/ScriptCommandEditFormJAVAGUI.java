/*
 * Builds and drives a Swing form for editing a script command: a name, a description, a
 * manual-execution flag, a path selector, an argument constructor, and a list of command elements
 * with add, delete and reorder buttons. Every constructor runs onCreate, which creates each
 * widget, nests it in OWGridLayout panels and ends with setGUIDefaults to fix names, bounds,
 * colours, fonts and tooltips. Button and list-focus events become named triggers, sent to the
 * form controller when one exists or to handleTrigger when not. getScreenData and setScreenData
 * copy widget text to and from matching _text fields, and the reflection methods reach widgets by
 * the names set here.
 */
package com.obviro.assure.command;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWPathSelect;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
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
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;

/**
 * Every lifecycle hook below has the same shape: its pre_ call, then
 * checkComponentInstancesForReferencePanel with the hook's own name, then the hook's work, then
 * its post_ call. Keep that order when adding or editing a hook so the pre_ and post_ calls still
 * bracket the work.
 */
public class ScriptCommandEditFormJAVAGUI extends ScriptCommandEditFormGENERIC{

    MouseEvent mouseEvent = null;
    /**
     * Plain flag written by setReference and returned by getReference; no other method in this
     * class reads it, so its meaning is up to callers.
     */
    boolean isReference = false;
    /**
     * All three constructors run onCreate after the superclass constructor, so every widget field
     * is set once construction returns.
     */
    public ScriptCommandEditFormJAVAGUI( )
    {
       try
       {
          onCreate( );
       }
       catch (Exception exp)
       {
            // The stack trace printed here is the only place the underlying failure is shown,
            // because the RuntimeException below carries just the class name in its message.
            exp.printStackTrace( );
            throw new RuntimeException( "Error during construction of form : " + getClass( ).getName( ) );
        }
    }

    /**
     * Passes pId to the superclass constructor before building; building and failure handling then
     * match the no-argument constructor.
     */
    public ScriptCommandEditFormJAVAGUI(String pId)
    {
       super(pId);
       try
       {
          onCreate( );
       }
       catch (Exception exp)
       {
            exp.printStackTrace( );
            throw new RuntimeException( "Error during construction of form : " + getClass( ).getName( ) );
        }
    }

     /**
      * The property table reaches the superclass before onCreate runs, so settings the superclass
      * takes from it are in place when onCreate calls super.onCreate and reads getFormWidth and
      * getFormHeight.
      */
     public ScriptCommandEditFormJAVAGUI( Hashtable pFormProps)
    {
       super(pFormProps);
       try
       {
          onCreate( );
       }
       catch (Exception exp)
       {
            exp.printStackTrace( );
            throw new RuntimeException( "Error during construction of form : " + getClass( ).getName( ) );
        }
    }



   /**
    * Wraps the given work in a new OWFormThread on every call; nothing is cached, so two calls
    * yield two separate thread objects.
    */
   public IOWFormThread getFormThread(IOWFormThreadWork pWork)
   {
      return new OWFormThread(pWork);
   }


   /**
    * Returns the constant 1 whatever the state of the form.
    */
   public int getFormType( )
    {
        return 1;
    }


    /**
     * The title comes from frmScriptCommand_title, which onCreate sets to "Script Command Editor".
     * Because it is applied on each show rather than at construction, a change to that field
     * before the form is shown takes effect.
     */
    public void onShow( )
    {
       pre_onShow( );
       // checkComponentInstancesForReferencePanel gets this form and the hook's own name in every
       // lifecycle and screen-data method; keep the name string matched to the method when copying
       // a hook.
       checkComponentInstancesForReferencePanel( this, "onShow" );
		 setTitle( frmScriptCommand_title );
       post_onShow( );
    }


    /**
     * Closing runs the superclass close before the check and before listeners are stopped.
     */
    public void onClose( )
    {
       pre_onClose( );
       super.onClose( );
       checkComponentInstancesForReferencePanel( this, "onClose" );
       // A failure in stopListeners is only printed, so post_onClose still runs even when a child
       // form fails to stop.
       try
             {
                stopListeners( );
             }
       catch (Exception exp)
             {
                exp.printStackTrace( );
             }
       post_onClose( );
    }

    public void onVisible( )
   {
      pre_onVisible( );
      checkComponentInstancesForReferencePanel( this, "onVisible" );
      post_onVisible( );

   }


   /**
    * The busy flag is touched only when a form controller is present. With no controller, only the
    * hooks and the check run.
    */
   public void onActivate( )
   {
      pre_onActivate( );
      checkComponentInstancesForReferencePanel( this, "onActivate" );
      if (getFormController( ) != null)
      {
         getFormController( ).setBusy(true);
      }

      if (getFormController( ) != null)
      {
         getFormController( ).setBusy(false);
      }

      post_onActivate( );
   }

   public void onDeactivate( )
   {
       pre_onDeactivate( );
       checkComponentInstancesForReferencePanel( this, "onDeactivate" );
       post_onDeactivate( );
   }

    /**
     * super.onInit sits between the pre_ and post_ hooks, so work placed in post_onInit runs after
     * the superclass initialisation is done.
     */
    public void onInit( )
    {
      pre_onInit( );
      super.onInit( );
      checkComponentInstancesForReferencePanel( this, "onInit" );
      post_onInit( );
   }



   /**
    * Applies the fixed look to each widget built by onCreate: name, absolute bounds, tab index,
    * theme colours and font, drag and drop off, visibility, opacity, tooltips and label captions.
    * It dereferences every widget field, so it must only run after onCreate has created them all.
    * The bounds repeat the grid arithmetic; each child of a titled panel sits 6 pixels right of
    * and 22 pixels below its grid cell. For example, lblScriptName in column 2, row 2 of
    * pnlCommandDetails gets x = 6 + 6 = 12 and y = 10 + 22 = 32.
    */
   public void setGUIDefaults( )
    {
        pre_setGUIDefaults( );
        checkComponentInstancesForReferencePanel( this, "setGUIDefaults" );
    /************** Start : pnlCommandDetails  ******************/
    ((OWPanel)pnlCommandDetails).setBorderTitle("Command Details:");
    ((OWPanel)pnlCommandDetails).setBorderVisible(true);
    ((OWPanel)pnlCommandDetails).setPreferredSize(new Dimension(622,430));
    ((OWPanel)pnlCommandDetails).setName("pnlCommandDetails");
    ((OWPanel)pnlCommandDetails).setBounds(new Rectangle(0,170,622,430));
    // Panels and labels get tab index -1, while text fields, lists, check box and buttons get 0.
    pnlCommandDetails.setTabIndex(-1);
    // Colours go through OWThemeUtility as ColorUIResource values rather than the component's own
    // setters. The same foreground and background pair repeats in almost every block, so a palette
    // change means editing each block.
    OWThemeUtility.setForeground(pnlCommandDetails,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(pnlCommandDetails,new ColorUIResource(-3355444));
    pnlCommandDetails.setEnabled(true);
    pnlCommandDetails.setAllowDrop(false);
    pnlCommandDetails.setAllowDrag(false);
    pnlCommandDetails.setVisible(true);
    pnlCommandDetails.setOpaque(true);
    // Font style 0 is Font.PLAIN and 1, used by the buttons and lists, is Font.BOLD. The border
    // set next is a TitledBorder over a lowered EtchedBorder (type 1), with default justification
    // (0), position TitledBorder.TOP (2) and bold 12-point Dialog. Its title repeats the
    // setBorderTitle text, so change both together.
    OWThemeUtility.setFont(pnlCommandDetails,new Font("Dialog.plain",0,12));
    ((OWPanel)pnlCommandDetails).setBorder(new TitledBorder(new EtchedBorder(1,new Color(255,255,255),new Color(142,142,142)),"Command Details:",0,2,new Font("Dialog",1,12),new Color(102,102,153)));
                    /************** ENd : pnlCommandDetails  ******************/
    /************** Start : cmdPath  ******************/
    ((OWPathSelect)cmdPath).setName("cmdPath");
    ((OWPathSelect)cmdPath).setBounds(new Rectangle(132,32,464,29));
    // The bounds just set follow the grid. Column 3 of pnlCommandDetails starts at 6 + 120 = 126,
    // and the 6-pixel offset gives x = 132. Rowspan 2 over rows of 23 and 6 gives the height of
    // 29, and the width is column 3's 464.
    cmdPath.setTabIndex(0);
    OWThemeUtility.setForeground(cmdPath,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(cmdPath,new ColorUIResource(-3355444));
    cmdPath.setEnabled(true);
    cmdPath.setAllowDrop(false);
    cmdPath.setAllowDrag(false);
    cmdPath.setVisible(true);
    cmdPath.setOpaque(true);
    OWThemeUtility.setFont(cmdPath,new Font("Dialog.plain",0,12));
                    /************** ENd : cmdPath  ******************/
    /************** Start : pnlCommandViewer  ******************/
    ((OWPanel)pnlCommandViewer).setBorderTitle("Command:");
    ((OWPanel)pnlCommandViewer).setBorderVisible(true);
    ((OWPanel)pnlCommandViewer).setPreferredSize(new Dimension(610,209));
    ((OWPanel)pnlCommandViewer).setName("pnlCommandViewer");
    ((OWPanel)pnlCommandViewer).setBounds(new Rectangle(6,215,610,209));
    // The bounds just set place this panel at row 8 of pnlCommandDetails. Rows 1 to 7 sum to
    // 10+23+6+12+6+130+6 = 193, and the 22-pixel offset gives y = 215. Colspan 4 covers
    // 6+120+464+20 = 610 pixels of width.
    pnlCommandViewer.setTabIndex(-1);
    OWThemeUtility.setForeground(pnlCommandViewer,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(pnlCommandViewer,new ColorUIResource(-3355444));
    pnlCommandViewer.setEnabled(true);
    pnlCommandViewer.setAllowDrop(false);
    pnlCommandViewer.setAllowDrag(false);
    pnlCommandViewer.setVisible(true);
    pnlCommandViewer.setOpaque(true);
    OWThemeUtility.setFont(pnlCommandViewer,new Font("Dialog.plain",0,12));
    ((OWPanel)pnlCommandViewer).setBorder(new TitledBorder(new EtchedBorder(1,new Color(255,255,255),new Color(142,142,142)),"Command:",0,2,new Font("Dialog",1,12),new Color(102,102,153)));
                    /************** ENd : pnlCommandViewer  ******************/
    /************** Start : pnlActionButtons  ******************/
    ((OWPanel)pnlActionButtons).setBorderTitle("");
    ((OWPanel)pnlActionButtons).setBorderVisible(false);
    ((OWPanel)pnlActionButtons).setPreferredSize(new Dimension(100,181));
    ((OWPanel)pnlActionButtons).setName("pnlActionButtons");
    ((OWPanel)pnlActionButtons).setBounds(new Rectangle(500,22,100,181));
    // This panel's border is off, so its own children get no title offset. Its x of 500 is column
    // 3 of pnlCommandViewer, 490 + 4 from the grid, plus the 6-pixel offset of the titled viewer
    // panel.
    pnlActionButtons.setTabIndex(-1);
    OWThemeUtility.setForeground(pnlActionButtons,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(pnlActionButtons,new ColorUIResource(-3355444));
    pnlActionButtons.setEnabled(true);
    pnlActionButtons.setAllowDrop(false);
    pnlActionButtons.setAllowDrag(false);
    pnlActionButtons.setVisible(true);
    pnlActionButtons.setOpaque(true);
    OWThemeUtility.setFont(pnlActionButtons,new Font("Dialog.plain",0,12));
                    /************** ENd : pnlActionButtons  ******************/
    /************** Start : btnAdd  ******************/
    ((OWFCButton2)btnAdd).setName("btnAdd");
    ((OWFCButton2)btnAdd).setBounds(new Rectangle(0,0,100,25));
    // The buttons stack 29 pixels apart, a 25-pixel button row plus a 4-pixel gap row. That puts
    // btnAdd, btnDelete, btnDeleteAll and pnlUpDownButtons at y = 0, 29, 58 and 87, in grid rows
    // 1, 3, 5 and 7.
    btnAdd.setToolTipText("Add the element above to the command expression");
    btnAdd.setTabIndex(0);
    OWThemeUtility.setForeground(btnAdd,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnAdd,new ColorUIResource(-3355444));
    btnAdd.setEnabled(true);
    btnAdd.setAllowDrop(false);
    btnAdd.setAllowDrag(false);
    btnAdd.setVisible(true);
    btnAdd.setOpaque(true);
    OWThemeUtility.setFont(btnAdd,new Font("Dialog.bold",1,12));
                    /************** ENd : btnAdd  ******************/
    /************** Start : btnDelete  ******************/
    ((OWFCButton2)btnDelete).setName("btnDelete");
    ((OWFCButton2)btnDelete).setBounds(new Rectangle(0,29,100,25));
    // onCreate gives this button the action command "Remove", but btnDelete_onAction never reads
    // the command and always raises DeleteTrigger.
    btnDelete.setToolTipText("Delete the highlighted argument from the command");
    btnDelete.setTabIndex(0);
    OWThemeUtility.setForeground(btnDelete,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnDelete,new ColorUIResource(-3355444));
    btnDelete.setEnabled(true);
    btnDelete.setAllowDrop(false);
    btnDelete.setAllowDrag(false);
    btnDelete.setVisible(true);
    btnDelete.setOpaque(true);
    OWThemeUtility.setFont(btnDelete,new Font("Dialog.bold",1,12));
                    /************** ENd : btnDelete  ******************/
    /************** Start : btnDeleteAll  ******************/
    ((OWFCButton2)btnDeleteAll).setName("btnDeleteAll");
    ((OWFCButton2)btnDeleteAll).setBounds(new Rectangle(0,58,100,25));
    btnDeleteAll.setToolTipText("Delete All command elements");
    btnDeleteAll.setTabIndex(0);
    OWThemeUtility.setForeground(btnDeleteAll,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnDeleteAll,new ColorUIResource(-3355444));
    btnDeleteAll.setEnabled(true);
    btnDeleteAll.setAllowDrop(false);
    btnDeleteAll.setAllowDrag(false);
    btnDeleteAll.setVisible(true);
    btnDeleteAll.setOpaque(true);
    OWThemeUtility.setFont(btnDeleteAll,new Font("Dialog.bold",1,12));
                    /************** ENd : btnDeleteAll  ******************/
    /************** Start : pnlUpDownButtons  ******************/
    ((OWPanel)pnlUpDownButtons).setBorderTitle("");
    ((OWPanel)pnlUpDownButtons).setBorderVisible(false);
    ((OWPanel)pnlUpDownButtons).setPreferredSize(new Dimension(100,25));
    ((OWPanel)pnlUpDownButtons).setName("pnlUpDownButtons");
    ((OWPanel)pnlUpDownButtons).setBounds(new Rectangle(0,87,100,25));
    pnlUpDownButtons.setTabIndex(-1);
    OWThemeUtility.setForeground(pnlUpDownButtons,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(pnlUpDownButtons,new ColorUIResource(-3355444));
    pnlUpDownButtons.setEnabled(true);
    pnlUpDownButtons.setAllowDrop(false);
    pnlUpDownButtons.setAllowDrag(false);
    pnlUpDownButtons.setVisible(true);
    pnlUpDownButtons.setOpaque(true);
    OWThemeUtility.setFont(pnlUpDownButtons,new Font("Dialog.plain",0,12));
                    /************** ENd : pnlUpDownButtons  ******************/
    /************** Start : btnDown  ******************/
    ((OWFCButton2)btnDown).setName("btnDown");
    ((OWFCButton2)btnDown).setBounds(new Rectangle(50,0,49,25));
    // The bounds just set come from column 2 of pnlUpDownButtons with its 3-pixel left inset: x =
    // 47 + 3 = 50 and width = 52 - 3 = 49. btnUp fills column 1 at x = 0 with width 47.
    btnDown.setToolTipText("Move down the selected command argument");
    btnDown.setTabIndex(0);
    OWThemeUtility.setForeground(btnDown,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnDown,new ColorUIResource(-3355444));
    btnDown.setEnabled(true);
    btnDown.setAllowDrop(false);
    btnDown.setAllowDrag(false);
    btnDown.setVisible(true);
    btnDown.setOpaque(true);
    OWThemeUtility.setFont(btnDown,new Font("Dialog.bold",1,12));
                    /************** ENd : btnDown  ******************/
    /************** Start : btnUp  ******************/
    ((OWFCButton2)btnUp).setName("btnUp");
    ((OWFCButton2)btnUp).setBounds(new Rectangle(0,0,47,25));
    btnUp.setToolTipText("Move up the selected command argument");
    btnUp.setTabIndex(0);
    OWThemeUtility.setForeground(btnUp,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnUp,new ColorUIResource(-3355444));
    btnUp.setEnabled(true);
    btnUp.setAllowDrop(false);
    btnUp.setAllowDrag(false);
    btnUp.setVisible(true);
    btnUp.setOpaque(true);
    OWThemeUtility.setFont(btnUp,new Font("Dialog.bold",1,12));
                    /************** ENd : btnUp  ******************/
    /************** Start : lstCommand  ******************/
    lstCommand.setOnMouseClick("ButtonsTrigger");
    // A click on lstCommand is bound by name to ButtonsTrigger, the same trigger its focus
    // listener raises, so clicking the list and moving focus into it reach the same handling. The
    // double-click and popup names stay empty.
    lstCommand.setOnMouseDoubleClick("");
    lstCommand.setOnMousePopup("");
    lstCommand.setOnMouseClick("ButtonsTrigger");
    lstCommand.setOnMouseDoubleClick("");
    lstCommand.setOnMousePopup("");
    ((OWGDataWidget)lstCommand).setName("lstCommand");
    ((OWGDataWidget)lstCommand).setBounds(new Rectangle(6,22,490,181));
    lstCommand.setToolTipText("Current Command elements");
    lstCommand.setTabIndex(0);
    OWThemeUtility.setForeground(lstCommand,new ColorUIResource(-10066177));
    OWThemeUtility.setBackground(lstCommand,new ColorUIResource(-1));
    lstCommand.setEnabled(true);
    lstCommand.setAllowDrop(false);
    lstCommand.setAllowDrag(false);
    lstCommand.setVisible(true);
    lstCommand.setOpaque(true);
    OWThemeUtility.setFont(lstCommand,new Font("Dialog.bold",1,12));
    // This repeats the view type onCreate already set. Lists use 5 and the two cmb drop-downs use
    // 7.
    lstCommand.setViewType(5);
                    /************** ENd : lstCommand  ******************/
    /************** Start : pnlCommandConstructor  ******************/
    ((OWPanel)pnlCommandConstructor).setBorderTitle("Command Constructor:");
    ((OWPanel)pnlCommandConstructor).setBorderVisible(true);
    ((OWPanel)pnlCommandConstructor).setPreferredSize(new Dimension(610,130));
    ((OWPanel)pnlCommandConstructor).setName("pnlCommandConstructor");
    ((OWPanel)pnlCommandConstructor).setBounds(new Rectangle(6,79,610,130));
    // Row 6 of pnlCommandDetails starts after 10+23+6+12+6 = 57 pixels, so with the 22-pixel
    // offset y = 79. Like pnlCommandViewer below it, the panel spans all four columns, 610 pixels
    // wide.
    pnlCommandConstructor.setTabIndex(-1);
    OWThemeUtility.setForeground(pnlCommandConstructor,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(pnlCommandConstructor,new ColorUIResource(-3355444));
    pnlCommandConstructor.setEnabled(true);
    pnlCommandConstructor.setAllowDrop(false);
    pnlCommandConstructor.setAllowDrag(false);
    pnlCommandConstructor.setVisible(true);
    pnlCommandConstructor.setOpaque(true);
    OWThemeUtility.setFont(pnlCommandConstructor,new Font("Dialog.plain",0,12));
    ((OWPanel)pnlCommandConstructor).setBorder(new TitledBorder(new EtchedBorder(1,new Color(255,255,255),new Color(142,142,142)),"Command Constructor:",0,2,new Font("Dialog",1,12),new Color(102,102,153)));
                    /************** ENd : pnlCommandConstructor  ******************/
    /************** Start : cmbTextQualifier  ******************/
    cmbTextQualifier.setOnMouseClick("");
    cmbTextQualifier.setOnMouseDoubleClick("");
    cmbTextQualifier.setOnMousePopup("");
    cmbTextQualifier.setOnMouseClick("");
    cmbTextQualifier.setOnMouseDoubleClick("");
    cmbTextQualifier.setOnMousePopup("");
    ((OWGDataWidget)cmbTextQualifier).setName("cmbTextQualifier");
    ((OWGDataWidget)cmbTextQualifier).setBounds(new Rectangle(472,44,126,25));
    // Its mouse trigger names are all empty, unlike cmbArgumentType and lstNotificationAttribute,
    // so a click on cmbTextQualifier raises no named trigger from this class.
    cmbTextQualifier.setToolTipText("Text Qualifier");
    cmbTextQualifier.setTabIndex(0);
    OWThemeUtility.setForeground(cmbTextQualifier,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(cmbTextQualifier,new ColorUIResource(-3355444));
    cmbTextQualifier.setEnabled(true);
    cmbTextQualifier.setAllowDrop(false);
    cmbTextQualifier.setAllowDrag(false);
    cmbTextQualifier.setVisible(true);
    cmbTextQualifier.setOpaque(true);
    OWThemeUtility.setFont(cmbTextQualifier,new Font("Dialog.bold",1,12));
    cmbTextQualifier.setViewType(7);
                    /************** ENd : cmbTextQualifier  ******************/
    /************** Start : lblTextQualifier  ******************/
    lblTextQualifier.setText("Text Qualifier:");
    ((OWFCLabel)lblTextQualifier).setHorizontalAlignment(2);
    ((OWFCLabel)lblTextQualifier).setVerticalAlignment(3);
    ((OWFCLabel)lblTextQualifier).setDisplayedMnemonic(0);
    ((OWFCLabel)lblTextQualifier).setHorizontalTextPosition(11);
    ((OWFCLabel)lblTextQualifier).setVerticalTextPosition(0);
    ((OWFCLabel)lblTextQualifier).setName("lblTextQualifier");
    ((OWFCLabel)lblTextQualifier).setBounds(new Rectangle(472,24,126,20));
    lblTextQualifier.setToolTipText("Text Qualifier");
    lblTextQualifier.setTabIndex(-1);
    OWThemeUtility.setForeground(lblTextQualifier,new ColorUIResource(-16777215));
    OWThemeUtility.setBackground(lblTextQualifier,new ColorUIResource(-3355444));
    lblTextQualifier.setEnabled(true);
    lblTextQualifier.setAllowDrop(false);
    lblTextQualifier.setAllowDrag(false);
    lblTextQualifier.setVisible(true);
    // Labels are non-opaque so the panel colour shows behind them, while the input widgets are set
    // opaque.
    lblTextQualifier.setOpaque(false);
    OWThemeUtility.setFont(lblTextQualifier,new Font("Dialog.plain",0,12));
                    /************** ENd : lblTextQualifier  ******************/
    /************** Start : pnlNotificationArgument  ******************/
    ((OWPanel)pnlNotificationArgument).setBorderTitle("");
    ((OWPanel)pnlNotificationArgument).setBorderVisible(false);
    ((OWPanel)pnlNotificationArgument).setPreferredSize(new Dimension(158,89));
    ((OWPanel)pnlNotificationArgument).setName("pnlNotificationArgument");
    ((OWPanel)pnlNotificationArgument).setBounds(new Rectangle(308,24,158,89));
    // pnlNotificationArgument and pnlConstantArgument share the cell at row 2, column 6 of
    // pnlCommandConstructor and the same origin (308,24). Only pnlConstantArgument starts visible,
    // because setVisible(false) below hides this panel. No method in this class changes either
    // panel's visibility afterwards.
    pnlNotificationArgument.setTabIndex(-1);
    OWThemeUtility.setForeground(pnlNotificationArgument,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(pnlNotificationArgument,new ColorUIResource(-3355444));
    pnlNotificationArgument.setEnabled(true);
    pnlNotificationArgument.setAllowDrop(false);
    pnlNotificationArgument.setAllowDrag(false);
    pnlNotificationArgument.setVisible(false);
    pnlNotificationArgument.setOpaque(true);
    OWThemeUtility.setFont(pnlNotificationArgument,new Font("Dialog.plain",0,12));
                    /************** ENd : pnlNotificationArgument  ******************/
    /************** Start : lstNotificationAttribute  ******************/
    lstNotificationAttribute.setOnMouseClick("attributeChangedTrigger");
    // Clicks on this list are bound by name to attributeChangedTrigger; double-click and popup
    // have no trigger.
    lstNotificationAttribute.setOnMouseDoubleClick("");
    lstNotificationAttribute.setOnMousePopup("");
    lstNotificationAttribute.setOnMouseClick("attributeChangedTrigger");
    lstNotificationAttribute.setOnMouseDoubleClick("");
    lstNotificationAttribute.setOnMousePopup("");
    ((OWGDataWidget)lstNotificationAttribute).setName("lstNotificationAttribute");
    ((OWGDataWidget)lstNotificationAttribute).setBounds(new Rectangle(0,20,158,69));
    lstNotificationAttribute.setToolTipText("Notification Attribute");
    lstNotificationAttribute.setTabIndex(0);
    OWThemeUtility.setForeground(lstNotificationAttribute,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lstNotificationAttribute,new ColorUIResource(-3355444));
    lstNotificationAttribute.setEnabled(true);
    lstNotificationAttribute.setAllowDrop(false);
    lstNotificationAttribute.setAllowDrag(false);
    lstNotificationAttribute.setVisible(true);
    lstNotificationAttribute.setOpaque(true);
    // The only 11-point font in the form; every other widget uses 12.
    OWThemeUtility.setFont(lstNotificationAttribute,new Font("Dialog.plain",0,11));
    lstNotificationAttribute.setViewType(5);
                    /************** ENd : lstNotificationAttribute  ******************/
    /************** Start : lblNotificationAttribute  ******************/
    lblNotificationAttribute.setText("Notification Attribute:");
    ((OWFCLabel)lblNotificationAttribute).setHorizontalAlignment(2);
    ((OWFCLabel)lblNotificationAttribute).setVerticalAlignment(3);
    ((OWFCLabel)lblNotificationAttribute).setDisplayedMnemonic(0);
    ((OWFCLabel)lblNotificationAttribute).setHorizontalTextPosition(11);
    ((OWFCLabel)lblNotificationAttribute).setVerticalTextPosition(0);
    ((OWFCLabel)lblNotificationAttribute).setName("lblNotificationAttribute");
    ((OWFCLabel)lblNotificationAttribute).setBounds(new Rectangle(0,0,158,20));
    lblNotificationAttribute.setToolTipText("Notification Attribute");
    lblNotificationAttribute.setTabIndex(-1);
    OWThemeUtility.setForeground(lblNotificationAttribute,new ColorUIResource(-16777215));
    OWThemeUtility.setBackground(lblNotificationAttribute,new ColorUIResource(-3355444));
    lblNotificationAttribute.setEnabled(true);
    lblNotificationAttribute.setAllowDrop(false);
    lblNotificationAttribute.setAllowDrag(false);
    lblNotificationAttribute.setVisible(true);
    lblNotificationAttribute.setOpaque(false);
    OWThemeUtility.setFont(lblNotificationAttribute,new Font("Dialog.plain",0,12));
                    /************** ENd : lblNotificationAttribute  ******************/
    /************** Start : txtArgumentOption  ******************/
    ((OWFCTextField)txtArgumentOption).setSelectAllOnTab(false);
    ((OWFCTextField)txtArgumentOption).setSelectAllOnFocus(false);
    // The text is emptied here as well as in onCreate, so re-running setGUIDefaults clears typed
    // input. txtArgumentOption_text is left as it is, so a later setScreenData would restore the
    // stored copy.
    txtArgumentOption.setText("");
    txtArgumentOption.setEditable(true);
    ((OWFCTextField)txtArgumentOption).setName("txtArgumentOption");
    ((OWFCTextField)txtArgumentOption).setBounds(new Rectangle(12,44,158,25));
    // The bounds just set are row 3, column 2 of pnlCommandConstructor. Its first two rows are 2
    // and 20 pixels, so y = 2 + 20 + 22 = 44, and x = 6 + 6 = 12.
    txtArgumentOption.setToolTipText("Argument Option");
    txtArgumentOption.setTabIndex(0);
    OWThemeUtility.setForeground(txtArgumentOption,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(txtArgumentOption,new ColorUIResource(-1));
    txtArgumentOption.setEnabled(true);
    txtArgumentOption.setAllowDrop(false);
    txtArgumentOption.setAllowDrag(false);
    txtArgumentOption.setVisible(true);
    txtArgumentOption.setOpaque(true);
    OWThemeUtility.setFont(txtArgumentOption,new Font("Dialog.plain",0,12));
                    /************** ENd : txtArgumentOption  ******************/
    /************** Start : lblArgumentOption  ******************/
    lblArgumentOption.setText("Argument Option:");
    ((OWFCLabel)lblArgumentOption).setHorizontalAlignment(2);
    ((OWFCLabel)lblArgumentOption).setVerticalAlignment(3);
    ((OWFCLabel)lblArgumentOption).setDisplayedMnemonic(0);
    ((OWFCLabel)lblArgumentOption).setHorizontalTextPosition(11);
    ((OWFCLabel)lblArgumentOption).setVerticalTextPosition(0);
    ((OWFCLabel)lblArgumentOption).setName("lblArgumentOption");
    ((OWFCLabel)lblArgumentOption).setBounds(new Rectangle(12,24,158,20));
    lblArgumentOption.setToolTipText("Argument Option");
    lblArgumentOption.setTabIndex(-1);
    OWThemeUtility.setForeground(lblArgumentOption,new ColorUIResource(-16777215));
    OWThemeUtility.setBackground(lblArgumentOption,new ColorUIResource(-3355444));
    lblArgumentOption.setEnabled(true);
    lblArgumentOption.setAllowDrop(false);
    lblArgumentOption.setAllowDrag(false);
    lblArgumentOption.setVisible(true);
    lblArgumentOption.setOpaque(false);
    OWThemeUtility.setFont(lblArgumentOption,new Font("Dialog.plain",0,12));
                    /************** ENd : lblArgumentOption  ******************/
    /************** Start : pnlConstantArgument  ******************/
    ((OWPanel)pnlConstantArgument).setBorderTitle("");
    ((OWPanel)pnlConstantArgument).setBorderVisible(false);
    ((OWPanel)pnlConstantArgument).setPreferredSize(new Dimension(158,45));
    ((OWPanel)pnlConstantArgument).setName("pnlConstantArgument");
    ((OWPanel)pnlConstantArgument).setBounds(new Rectangle(308,24,158,45));
    // The height of 45 equals the panel's own layout rows of 20 and 25. It also equals the two
    // constructor rows, 20 + 25, that its rowspan of 2 covers.
    pnlConstantArgument.setTabIndex(-1);
    OWThemeUtility.setForeground(pnlConstantArgument,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(pnlConstantArgument,new ColorUIResource(-3355444));
    pnlConstantArgument.setEnabled(true);
    pnlConstantArgument.setAllowDrop(false);
    pnlConstantArgument.setAllowDrag(false);
    pnlConstantArgument.setVisible(true);
    pnlConstantArgument.setOpaque(true);
    OWThemeUtility.setFont(pnlConstantArgument,new Font("Dialog.plain",0,12));
                    /************** ENd : pnlConstantArgument  ******************/
    /************** Start : txtConstantValue  ******************/
    ((OWFCTextField)txtConstantValue).setSelectAllOnTab(false);
    ((OWFCTextField)txtConstantValue).setSelectAllOnFocus(false);
    txtConstantValue.setText("");
    txtConstantValue.setEditable(true);
    ((OWFCTextField)txtConstantValue).setName("txtConstantValue");
    ((OWFCTextField)txtConstantValue).setBounds(new Rectangle(0,20,158,25));
    txtConstantValue.setToolTipText("Constant Value");
    txtConstantValue.setTabIndex(0);
    OWThemeUtility.setForeground(txtConstantValue,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(txtConstantValue,new ColorUIResource(-1));
    txtConstantValue.setEnabled(true);
    txtConstantValue.setAllowDrop(false);
    txtConstantValue.setAllowDrag(false);
    txtConstantValue.setVisible(true);
    txtConstantValue.setOpaque(true);
    OWThemeUtility.setFont(txtConstantValue,new Font("Dialog.plain",0,12));
                    /************** ENd : txtConstantValue  ******************/
    /************** Start : lblConstantValue  ******************/
    lblConstantValue.setText("Constant Value:");
    ((OWFCLabel)lblConstantValue).setHorizontalAlignment(2);
    ((OWFCLabel)lblConstantValue).setVerticalAlignment(3);
    ((OWFCLabel)lblConstantValue).setDisplayedMnemonic(0);
    ((OWFCLabel)lblConstantValue).setHorizontalTextPosition(11);
    ((OWFCLabel)lblConstantValue).setVerticalTextPosition(0);
    ((OWFCLabel)lblConstantValue).setName("lblConstantValue");
    ((OWFCLabel)lblConstantValue).setBounds(new Rectangle(0,0,158,20));
    lblConstantValue.setToolTipText("Constant Value");
    lblConstantValue.setTabIndex(-1);
    OWThemeUtility.setForeground(lblConstantValue,new ColorUIResource(-16777215));
    OWThemeUtility.setBackground(lblConstantValue,new ColorUIResource(-3355444));
    lblConstantValue.setEnabled(true);
    lblConstantValue.setAllowDrop(false);
    lblConstantValue.setAllowDrag(false);
    lblConstantValue.setVisible(true);
    lblConstantValue.setOpaque(false);
    OWThemeUtility.setFont(lblConstantValue,new Font("Dialog.plain",0,12));
                    /************** ENd : lblConstantValue  ******************/
    /************** Start : cmbArgumentType  ******************/
    cmbArgumentType.setOnMouseClick("ArgumentTypeTrigger");
    // A click on cmbArgumentType raises ArgumentTypeTrigger. That is the only link in this class
    // from choosing an argument type to trigger handling.
    cmbArgumentType.setOnMouseDoubleClick("");
    cmbArgumentType.setOnMousePopup("");
    cmbArgumentType.setOnMouseClick("ArgumentTypeTrigger");
    cmbArgumentType.setOnMouseDoubleClick("");
    cmbArgumentType.setOnMousePopup("");
    ((OWGDataWidget)cmbArgumentType).setName("cmbArgumentType");
    ((OWGDataWidget)cmbArgumentType).setBounds(new Rectangle(176,44,126,25));
    cmbArgumentType.setToolTipText("Argument Type");
    cmbArgumentType.setTabIndex(0);
    OWThemeUtility.setForeground(cmbArgumentType,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(cmbArgumentType,new ColorUIResource(-3355444));
    cmbArgumentType.setEnabled(true);
    cmbArgumentType.setAllowDrop(false);
    cmbArgumentType.setAllowDrag(false);
    cmbArgumentType.setVisible(true);
    cmbArgumentType.setOpaque(true);
    OWThemeUtility.setFont(cmbArgumentType,new Font("Dialog.plain",0,12));
    cmbArgumentType.setViewType(7);
                    /************** ENd : cmbArgumentType  ******************/
    /************** Start : lblArgument  ******************/
    lblArgument.setText("Argument Type:");
    ((OWFCLabel)lblArgument).setHorizontalAlignment(2);
    ((OWFCLabel)lblArgument).setVerticalAlignment(3);
    ((OWFCLabel)lblArgument).setDisplayedMnemonic(0);
    ((OWFCLabel)lblArgument).setHorizontalTextPosition(11);
    ((OWFCLabel)lblArgument).setVerticalTextPosition(0);
    ((OWFCLabel)lblArgument).setName("lblArgument");
    ((OWFCLabel)lblArgument).setBounds(new Rectangle(176,24,126,20));
    lblArgument.setToolTipText("Argument Type");
    lblArgument.setTabIndex(-1);
    OWThemeUtility.setForeground(lblArgument,new ColorUIResource(-16777215));
    OWThemeUtility.setBackground(lblArgument,new ColorUIResource(-3355444));
    lblArgument.setEnabled(true);
    lblArgument.setAllowDrop(false);
    lblArgument.setAllowDrag(false);
    lblArgument.setVisible(true);
    lblArgument.setOpaque(false);
    OWThemeUtility.setFont(lblArgument,new Font("Dialog.plain",0,12));
                    /************** ENd : lblArgument  ******************/
    /************** Start : lblScriptName  ******************/
    lblScriptName.setText("Select Command:");
    ((OWFCLabel)lblScriptName).setHorizontalAlignment(2);
    ((OWFCLabel)lblScriptName).setVerticalAlignment(0);
    ((OWFCLabel)lblScriptName).setDisplayedMnemonic(0);
    ((OWFCLabel)lblScriptName).setHorizontalTextPosition(11);
    ((OWFCLabel)lblScriptName).setVerticalTextPosition(0);
    ((OWFCLabel)lblScriptName).setName("lblScriptName");
    ((OWFCLabel)lblScriptName).setBounds(new Rectangle(12,32,120,23));
    // lblScriptName labels cmdPath. Both sit in row 2 of pnlCommandDetails, the label in the
    // 120-pixel column 2 and the path selector in column 3.
    lblScriptName.setToolTipText("*Script Name");
    lblScriptName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblScriptName,new ColorUIResource(-16777215));
    OWThemeUtility.setBackground(lblScriptName,new ColorUIResource(-3355444));
    lblScriptName.setEnabled(true);
    lblScriptName.setAllowDrop(false);
    lblScriptName.setAllowDrag(false);
    lblScriptName.setVisible(true);
    lblScriptName.setOpaque(false);
    OWThemeUtility.setFont(lblScriptName,new Font("Dialog.plain",0,12));
                    /************** ENd : lblScriptName  ******************/
    /************** Start : pnlCommandInformation  ******************/
    ((OWPanel)pnlCommandInformation).setBorderTitle("Command Information:");
    ((OWPanel)pnlCommandInformation).setBorderVisible(true);
    ((OWPanel)pnlCommandInformation).setPreferredSize(new Dimension(622,164));
    ((OWPanel)pnlCommandInformation).setName("pnlCommandInformation");
    ((OWPanel)pnlCommandInformation).setBounds(new Rectangle(0,0,622,164));
    // pnlCommandInformation fills the form's first grid row, 164 high, at (0,0). pnlCommandDetails
    // then starts at y = 164 + 6 = 170, past the 6-pixel spacer row.
    pnlCommandInformation.setTabIndex(-1);
    OWThemeUtility.setForeground(pnlCommandInformation,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(pnlCommandInformation,new ColorUIResource(-3355444));
    pnlCommandInformation.setEnabled(true);
    pnlCommandInformation.setAllowDrop(false);
    pnlCommandInformation.setAllowDrag(false);
    pnlCommandInformation.setVisible(true);
    pnlCommandInformation.setOpaque(true);
    OWThemeUtility.setFont(pnlCommandInformation,new Font("Dialog.plain",0,12));
    ((OWPanel)pnlCommandInformation).setBorder(new TitledBorder(new EtchedBorder(1,new Color(255,255,255),new Color(142,142,142)),"Command Information:",0,2,new Font("Dialog",1,12),new Color(102,102,153)));
                    /************** ENd : pnlCommandInformation  ******************/
    /************** Start : cbManually  ******************/
    ((OWFCCheckBox)cbManually).setName("cbManually");
    ((OWFCCheckBox)cbManually).setBounds(new Rectangle(132,126,464,23));
    // cbManually has an empty caption, and lblExecution in column 2 of the same row supplies the
    // visible text. The bounds give y = 23+6+23+46+6 + 22 = 126 for row 6.
    cbManually.setToolTipText("Enable manual command execution");
    cbManually.setTabIndex(0);
    OWThemeUtility.setForeground(cbManually,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(cbManually,new ColorUIResource(-3355444));
    cbManually.setEnabled(true);
    cbManually.setAllowDrop(false);
    cbManually.setAllowDrag(false);
    cbManually.setVisible(true);
    cbManually.setOpaque(false);
    OWThemeUtility.setFont(cbManually,new Font("Dialog.bold",1,12));
    // Reset to unchecked here and in onCreate. A stored cbManually_selected reaches the box only
    // through setScreenData.
    cbManually.setSelected(false);
                    /************** ENd : cbManually  ******************/
    /************** Start : lblExecution  ******************/
    lblExecution.setText("Execute Manually:");
    ((OWFCLabel)lblExecution).setHorizontalAlignment(2);
    ((OWFCLabel)lblExecution).setVerticalAlignment(0);
    ((OWFCLabel)lblExecution).setDisplayedMnemonic(0);
    ((OWFCLabel)lblExecution).setHorizontalTextPosition(11);
    ((OWFCLabel)lblExecution).setVerticalTextPosition(0);
    ((OWFCLabel)lblExecution).setName("lblExecution");
    ((OWFCLabel)lblExecution).setBounds(new Rectangle(12,126,120,23));
    // lblExecution is the only label without a tooltip.
    lblExecution.setTabIndex(-1);
    OWThemeUtility.setForeground(lblExecution,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(lblExecution,new ColorUIResource(-3355444));
    lblExecution.setEnabled(true);
    lblExecution.setAllowDrop(false);
    lblExecution.setAllowDrag(false);
    lblExecution.setVisible(true);
    lblExecution.setOpaque(false);
    OWThemeUtility.setFont(lblExecution,new Font("Dialog.plain",0,12));
                    /************** ENd : lblExecution  ******************/
    /************** Start : txtDescription  ******************/
    ((OWFCTextArea)txtDescription).setSelectAllOnTab(false);
    ((OWFCTextArea)txtDescription).setSelectAllOnFocus(false);
    ((OWFCTextArea)txtDescription).setLineWrap(false);
    ((OWFCTextArea)txtDescription).setUseTabChar(true);
    txtDescription.setText("");
    txtDescription.setEditable(true);
    ((OWFCTextArea)txtDescription).setName("txtDescription");
    // The bounds go on the scroll pane, not the text area, because the scroll pane is what
    // onCreate adds to pnlCommandInformation. Rows 3 and 4 give the height 23 + 46 = 69, and y =
    // 23 + 6 + 22 = 51.
    txtDescriptionSCROLLPANE.setBounds(new Rectangle(132,51,464,69));
    txtDescription.setToolTipText("Description");
    txtDescription.setTabIndex(0);
    OWThemeUtility.setForeground(txtDescription,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(txtDescription,new ColorUIResource(-1));
    txtDescription.setEnabled(true);
    txtDescription.setAllowDrop(false);
    txtDescription.setAllowDrag(false);
    txtDescription.setVisible(true);
    txtDescription.setOpaque(true);
    OWThemeUtility.setFont(txtDescription,new Font("Dialog.plain",0,12));
                    /************** ENd : txtDescription  ******************/
    /************** Start : lblDescription  ******************/
    lblDescription.setText("Description:");
    ((OWFCLabel)lblDescription).setHorizontalAlignment(2);
    ((OWFCLabel)lblDescription).setVerticalAlignment(0);
    ((OWFCLabel)lblDescription).setDisplayedMnemonic(0);
    ((OWFCLabel)lblDescription).setHorizontalTextPosition(11);
    ((OWFCLabel)lblDescription).setVerticalTextPosition(0);
    ((OWFCLabel)lblDescription).setName("lblDescription");
    ((OWFCLabel)lblDescription).setBounds(new Rectangle(12,51,120,23));
    lblDescription.setToolTipText("Description");
    lblDescription.setTabIndex(-1);
    OWThemeUtility.setForeground(lblDescription,new ColorUIResource(-16777215));
    OWThemeUtility.setBackground(lblDescription,new ColorUIResource(-3355444));
    lblDescription.setEnabled(true);
    lblDescription.setAllowDrop(false);
    lblDescription.setAllowDrag(false);
    lblDescription.setVisible(true);
    lblDescription.setOpaque(false);
    OWThemeUtility.setFont(lblDescription,new Font("Dialog.plain",0,12));
                    /************** ENd : lblDescription  ******************/
    /************** Start : txtCommandName  ******************/
    ((OWFCTextField)txtCommandName).setSelectAllOnTab(false);
    ((OWFCTextField)txtCommandName).setSelectAllOnFocus(false);
    txtCommandName.setText("");
    txtCommandName.setEditable(true);
    ((OWFCTextField)txtCommandName).setName("txtCommandName");
    ((OWFCTextField)txtCommandName).setBounds(new Rectangle(132,22,464,23));
    // The bounds just set are row 1, column 3 of pnlCommandInformation: y = 0 + 22 = 22 and x = 6
    // + 120 + 6 = 132.
    txtCommandName.setToolTipText("Command Name");
    txtCommandName.setTabIndex(0);
    OWThemeUtility.setForeground(txtCommandName,new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(txtCommandName,new ColorUIResource(-1));
    txtCommandName.setEnabled(true);
    txtCommandName.setAllowDrop(false);
    txtCommandName.setAllowDrag(false);
    txtCommandName.setVisible(true);
    txtCommandName.setOpaque(true);
    OWThemeUtility.setFont(txtCommandName,new Font("Dialog.plain",0,12));
                    /************** ENd : txtCommandName  ******************/
    /************** Start : lblCommandName  ******************/
    lblCommandName.setText("Command Name:");
    ((OWFCLabel)lblCommandName).setHorizontalAlignment(2);
    ((OWFCLabel)lblCommandName).setVerticalAlignment(0);
    ((OWFCLabel)lblCommandName).setDisplayedMnemonic(0);
    ((OWFCLabel)lblCommandName).setHorizontalTextPosition(11);
    ((OWFCLabel)lblCommandName).setVerticalTextPosition(0);
    ((OWFCLabel)lblCommandName).setName("lblCommandName");
    ((OWFCLabel)lblCommandName).setBounds(new Rectangle(12,22,120,23));
    lblCommandName.setToolTipText("*Command Name");
    lblCommandName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblCommandName,new ColorUIResource(-16777215));
    OWThemeUtility.setBackground(lblCommandName,new ColorUIResource(-3355444));
    lblCommandName.setEnabled(true);
    lblCommandName.setAllowDrop(false);
    lblCommandName.setAllowDrag(false);
    lblCommandName.setVisible(true);
    lblCommandName.setOpaque(false);
    OWThemeUtility.setFont(lblCommandName,new Font("Dialog.plain",0,12));
                    /************** ENd : lblCommandName  ******************/
       post_setGUIDefaults( );
    }

    /**
     * Builds the whole form. After super.onCreate it sets the root grid, then creates the panels
     * from the outside in, adding each widget to its parent with OWGridConstraints. A parent panel
     * must exist and have its layout before its children are added, which fixes the creation
     * order. setGUIDefaults and post_onCreate run last, once every widget field is set.
     */
    public void onCreate( )
    {
       super.onCreate();
       // removeAll drops every child, including anything super.onCreate added, so the form's
       // content is exactly what follows.
       removeAll( );
       // The initial size comes from the superclass's form width and height, while
       // getPreferredSize reports a fixed 650 by 600.
       setSize( super.getFormWidth( ), super.getFormHeight( ) );
       // The root grid has three rows: 164 for pnlCommandInformation, a 6-pixel gap, and 430 for
       // pnlCommandDetails. They sum to 600, the preferred height. The single column is 622 wide.
       // Only the 430 row and the column are passed true.
       OWGridLayout layout = new OWGridLayout( );
       layout.addRow( new Double( "164" ), false );
       layout.addRow( new Double( "6" ), false );
       layout.addRow( new Double( "430" ), true );
       layout.addColumn( new Double( "622" ), true );

       setLayout( layout );
       setAllowDrag(false);
       setAllowDrop(false);
        // A theme failure is only printed, so construction continues without this background.
        try
        {
            OWThemeUtility.getInstance( );
            OWThemeUtility.setBackground(this,new Color( -3223858));
         }
        catch (Exception exp)
        {
             exp.printStackTrace( );
        }

       setName( "frmScriptCommand");
       // Stored here and applied each time onShow runs.
       frmScriptCommand_title = "Script Command Editor";
      pnlCommandDetails = new OWPanel( );
      ((OWPanel)pnlCommandDetails).setName("pnlCommandDetails");
      // Grid indexes are counted from 1: row 3 is the 430-pixel row, as the y of 170 set in
      // setGUIDefaults confirms. Every widget in the form uses fill 4 and anchor 108, and every
      // panel has preferred size 250 high by 400 wide.
      OWGridConstraints pnlCommandDetailsConstraints;
      pnlCommandDetailsConstraints = new OWGridConstraints();
         pnlCommandDetailsConstraints.row = 3;
         pnlCommandDetailsConstraints.column = 1;
         pnlCommandDetailsConstraints.rowspan = 1;
         pnlCommandDetailsConstraints.colspan = 1;
      pnlCommandDetailsConstraints.fill = 4;
      pnlCommandDetailsConstraints.anchor = 108;
         pnlCommandDetailsConstraints.insets.top = 0;
         pnlCommandDetailsConstraints.insets.left = 0;
         pnlCommandDetailsConstraints.insets.bottom = 0;
         pnlCommandDetailsConstraints.insets.right = 0;
         pnlCommandDetailsConstraints.preferredHeight = 250;
         pnlCommandDetailsConstraints.preferredWidth = 400;
// The rows are 10, 23, 6, 12, 6, 130, 6 and 209. Row 2 holds the path selector and its label, row
// 6 the 130-pixel constructor panel and row 8 the 209-pixel viewer; the rest are gaps. The columns
// are 6, 120, 464 and 20, giving a 120-pixel label column and a 464-pixel field column. Only the
// last row and the 464 column are passed true.
OWGridLayout pnlCommandDetails_layout= new OWGridLayout( );
pnlCommandDetails_layout.addRow(new Double( "10" ), false);
pnlCommandDetails_layout.addRow(new Double( "23" ), false);
pnlCommandDetails_layout.addRow(new Double( "6" ), false);
pnlCommandDetails_layout.addRow(new Double( "12" ), false);
pnlCommandDetails_layout.addRow(new Double( "6" ), false);
pnlCommandDetails_layout.addRow(new Double( "130" ), false);
pnlCommandDetails_layout.addRow(new Double( "6" ), false);
pnlCommandDetails_layout.addRow(new Double( "209" ), true);
pnlCommandDetails_layout.addColumn(new Double( "6" ), false);
pnlCommandDetails_layout.addColumn(new Double( "120" ), false);
pnlCommandDetails_layout.addColumn(new Double( "464" ), true);
pnlCommandDetails_layout.addColumn(new Double( "20" ), false);
      ((OWPanel)pnlCommandDetails).setLayout(pnlCommandDetails_layout);
this.add((OWPanel)pnlCommandDetails, pnlCommandDetailsConstraints);
      // cmdPath starts with an empty path and a "..." button. It spans rows 2 and 3 of
      // pnlCommandDetails, 23 + 6 = 29 pixels.
      cmdPath = new OWPathSelect( );
      ((OWPathSelect)cmdPath).setName("cmdPath");
      cmdPath.setPath("");
      cmdPath.setButtonText("...");
      cmdPath.setFileType(0);
      ((OWPathSelect)cmdPath).setChooserSelection(false);
      cmdPath.setTitle("Set Property");
      OWGridConstraints cmdPathConstraints;
      cmdPathConstraints = new OWGridConstraints();
         cmdPathConstraints.row = 2;
         cmdPathConstraints.column = 3;
         cmdPathConstraints.rowspan = 2;
         cmdPathConstraints.colspan = 1;
      cmdPathConstraints.fill = 4;
      cmdPathConstraints.anchor = 108;
         cmdPathConstraints.insets.top = 0;
         cmdPathConstraints.insets.left = 0;
         cmdPathConstraints.insets.bottom = 0;
         cmdPathConstraints.insets.right = 0;
         cmdPathConstraints.preferredHeight = 30;
         cmdPathConstraints.preferredWidth = 58;
((OWPanel)pnlCommandDetails).add((OWPathSelect)cmdPath, cmdPathConstraints);
      pnlCommandViewer = new OWPanel( );
      ((OWPanel)pnlCommandViewer).setName("pnlCommandViewer");
      OWGridConstraints pnlCommandViewerConstraints;
      pnlCommandViewerConstraints = new OWGridConstraints();
         pnlCommandViewerConstraints.row = 8;
         pnlCommandViewerConstraints.column = 1;
         pnlCommandViewerConstraints.rowspan = 1;
         pnlCommandViewerConstraints.colspan = 4;
      pnlCommandViewerConstraints.fill = 4;
      pnlCommandViewerConstraints.anchor = 108;
         pnlCommandViewerConstraints.insets.top = 0;
         pnlCommandViewerConstraints.insets.left = 0;
         pnlCommandViewerConstraints.insets.bottom = 0;
         pnlCommandViewerConstraints.insets.right = 0;
         pnlCommandViewerConstraints.preferredHeight = 250;
         pnlCommandViewerConstraints.preferredWidth = 400;
// A single 181-pixel row. The columns are 490 for lstCommand, a 4-pixel gap, 100 for
// pnlActionButtons and a final 4-pixel gap, 598 in all.
OWGridLayout pnlCommandViewer_layout= new OWGridLayout( );
pnlCommandViewer_layout.addRow(new Double( "181" ), true);
pnlCommandViewer_layout.addColumn(new Double( "490" ), true);
pnlCommandViewer_layout.addColumn(new Double( "4" ), false);
pnlCommandViewer_layout.addColumn(new Double( "100" ), false);
pnlCommandViewer_layout.addColumn(new Double( "4" ), false);
      ((OWPanel)pnlCommandViewer).setLayout(pnlCommandViewer_layout);
((OWPanel)pnlCommandDetails).add((OWPanel)pnlCommandViewer, pnlCommandViewerConstraints);
      pnlActionButtons = new OWPanel( );
      ((OWPanel)pnlActionButtons).setName("pnlActionButtons");
      OWGridConstraints pnlActionButtonsConstraints;
      pnlActionButtonsConstraints = new OWGridConstraints();
         pnlActionButtonsConstraints.row = 1;
         pnlActionButtonsConstraints.column = 3;
         pnlActionButtonsConstraints.rowspan = 1;
         pnlActionButtonsConstraints.colspan = 1;
      pnlActionButtonsConstraints.fill = 4;
      pnlActionButtonsConstraints.anchor = 108;
         pnlActionButtonsConstraints.insets.top = 0;
         pnlActionButtonsConstraints.insets.left = 0;
         pnlActionButtonsConstraints.insets.bottom = 0;
         pnlActionButtonsConstraints.insets.right = 0;
         pnlActionButtonsConstraints.preferredHeight = 250;
         pnlActionButtonsConstraints.preferredWidth = 400;
// Six 25-pixel rows separated by 4-pixel gaps, then an 11-pixel tail: 6×25 + 5×4 + 11 = 181, the
// height of pnlCommandViewer's row. Only rows 1, 3, 5 and 7 receive widgets, so rows 9 and 11 stay
// empty.
OWGridLayout pnlActionButtons_layout= new OWGridLayout( );
pnlActionButtons_layout.addRow(new Double( "25" ), false);
pnlActionButtons_layout.addRow(new Double( "4" ), false);
pnlActionButtons_layout.addRow(new Double( "25" ), false);
pnlActionButtons_layout.addRow(new Double( "4" ), false);
pnlActionButtons_layout.addRow(new Double( "25" ), false);
pnlActionButtons_layout.addRow(new Double( "4" ), false);
pnlActionButtons_layout.addRow(new Double( "25" ), false);
pnlActionButtons_layout.addRow(new Double( "4" ), false);
pnlActionButtons_layout.addRow(new Double( "25" ), false);
pnlActionButtons_layout.addRow(new Double( "4" ), false);
pnlActionButtons_layout.addRow(new Double( "25" ), false);
pnlActionButtons_layout.addRow(new Double( "11" ), true);
pnlActionButtons_layout.addColumn(new Double( "100" ), true);
      ((OWPanel)pnlActionButtons).setLayout(pnlActionButtons_layout);
((OWPanel)pnlCommandViewer).add((OWPanel)pnlActionButtons, pnlActionButtonsConstraints);
      // Mnemonic 65 is the key code for A, the first letter of the Add caption. btnDelete and
      // btnDeleteAll use 68 (D) and 76 (L).
      btnAdd = new OWFCButton2( );
      ((OWFCButton2)btnAdd).setName("btnAdd");
      btnAdd.setText("Add");
      btnAdd.setMnemonic(65);
      btnAdd.setActionCommand("Add");
      ((OWFCButton2)btnAdd).addActionListener(new OWMethodActionAdapter(this,"btnAdd_onAction"));
      // The listener added above names btnAdd_onAction as a string, so renaming that method means
      // changing the string too. The same applies to every OWMethodActionAdapter and
      // OWMethodFocusAdapter in onCreate.
      btnAdd.setRolloverEnabled(false);
      btnAdd.setHorizontalAlignment(0);
      btnAdd.setHorizontalTextPosition(11);
      btnAdd.setVerticalAlignment(0);
      btnAdd.setVerticalTextPosition(0);
      OWGridConstraints btnAddConstraints;
      btnAddConstraints = new OWGridConstraints();
         btnAddConstraints.row = 1;
         btnAddConstraints.column = 1;
         btnAddConstraints.rowspan = 1;
         btnAddConstraints.colspan = 1;
      btnAddConstraints.fill = 4;
      btnAddConstraints.anchor = 108;
         btnAddConstraints.insets.top = 0;
         btnAddConstraints.insets.left = 0;
         btnAddConstraints.insets.bottom = 0;
         btnAddConstraints.insets.right = 0;
         btnAddConstraints.preferredHeight = 27;
         btnAddConstraints.preferredWidth = 57;
((OWPanel)pnlActionButtons).add((OWFCButton2)btnAdd, btnAddConstraints);
      btnDelete = new OWFCButton2( );
      ((OWFCButton2)btnDelete).setName("btnDelete");
      btnDelete.setText("Delete");
      btnDelete.setMnemonic(68);
      // The action command differs from the caption; the handler does not read it.
      btnDelete.setActionCommand("Remove");
      ((OWFCButton2)btnDelete).addActionListener(new OWMethodActionAdapter(this,"btnDelete_onAction"));
      btnDelete.setRolloverEnabled(false);
      btnDelete.setHorizontalAlignment(0);
      btnDelete.setHorizontalTextPosition(11);
      btnDelete.setVerticalAlignment(0);
      btnDelete.setVerticalTextPosition(0);
      OWGridConstraints btnDeleteConstraints;
      btnDeleteConstraints = new OWGridConstraints();
         btnDeleteConstraints.row = 3;
         btnDeleteConstraints.column = 1;
         btnDeleteConstraints.rowspan = 1;
         btnDeleteConstraints.colspan = 1;
      btnDeleteConstraints.fill = 4;
      btnDeleteConstraints.anchor = 108;
         btnDeleteConstraints.insets.top = 0;
         btnDeleteConstraints.insets.left = 0;
         btnDeleteConstraints.insets.bottom = 0;
         btnDeleteConstraints.insets.right = 0;
         btnDeleteConstraints.preferredHeight = 27;
         btnDeleteConstraints.preferredWidth = 71;
((OWPanel)pnlActionButtons).add((OWFCButton2)btnDelete, btnDeleteConstraints);
      btnDeleteAll = new OWFCButton2( );
      ((OWFCButton2)btnDeleteAll).setName("btnDeleteAll");
      btnDeleteAll.setText("Delete All");
      btnDeleteAll.setMnemonic(76);
      btnDeleteAll.setActionCommand("DeleteAll");
      ((OWFCButton2)btnDeleteAll).addActionListener(new OWMethodActionAdapter(this,"btnDeleteAll_onAction"));
      btnDeleteAll.setRolloverEnabled(false);
      btnDeleteAll.setHorizontalAlignment(0);
      btnDeleteAll.setHorizontalTextPosition(11);
      btnDeleteAll.setVerticalAlignment(0);
      btnDeleteAll.setVerticalTextPosition(0);
      OWGridConstraints btnDeleteAllConstraints;
      btnDeleteAllConstraints = new OWGridConstraints();
         btnDeleteAllConstraints.row = 5;
         btnDeleteAllConstraints.column = 1;
         btnDeleteAllConstraints.rowspan = 1;
         btnDeleteAllConstraints.colspan = 1;
      btnDeleteAllConstraints.fill = 4;
      btnDeleteAllConstraints.anchor = 108;
         btnDeleteAllConstraints.insets.top = 0;
         btnDeleteAllConstraints.insets.left = 0;
         btnDeleteAllConstraints.insets.bottom = 0;
         btnDeleteAllConstraints.insets.right = 0;
         btnDeleteAllConstraints.preferredHeight = 27;
         btnDeleteAllConstraints.preferredWidth = 87;
((OWPanel)pnlActionButtons).add((OWFCButton2)btnDeleteAll, btnDeleteAllConstraints);
      pnlUpDownButtons = new OWPanel( );
      ((OWPanel)pnlUpDownButtons).setName("pnlUpDownButtons");
      OWGridConstraints pnlUpDownButtonsConstraints;
      pnlUpDownButtonsConstraints = new OWGridConstraints();
         pnlUpDownButtonsConstraints.row = 7;
         pnlUpDownButtonsConstraints.column = 1;
         pnlUpDownButtonsConstraints.rowspan = 1;
         pnlUpDownButtonsConstraints.colspan = 1;
      pnlUpDownButtonsConstraints.fill = 4;
      pnlUpDownButtonsConstraints.anchor = 108;
         pnlUpDownButtonsConstraints.insets.top = 0;
         pnlUpDownButtonsConstraints.insets.left = 0;
         pnlUpDownButtonsConstraints.insets.bottom = 0;
         pnlUpDownButtonsConstraints.insets.right = 0;
         pnlUpDownButtonsConstraints.preferredHeight = 250;
         pnlUpDownButtonsConstraints.preferredWidth = 400;
// Columns of 47 and 52 hold btnUp and btnDown, and the last column is 0 wide. btnDown's 3-pixel
// inset sits inside the 52-pixel column.
OWGridLayout pnlUpDownButtons_layout= new OWGridLayout( );
pnlUpDownButtons_layout.addRow(new Double( "25" ), false);
pnlUpDownButtons_layout.addColumn(new Double( "47" ), true);
pnlUpDownButtons_layout.addColumn(new Double( "52" ), false);
pnlUpDownButtons_layout.addColumn(new Double( "0" ), true);
      ((OWPanel)pnlUpDownButtons).setLayout(pnlUpDownButtons_layout);
((OWPanel)pnlActionButtons).add((OWPanel)pnlUpDownButtons, pnlUpDownButtonsConstraints);
      btnDown = new OWFCButton2( );
      ((OWFCButton2)btnDown).setName("btnDown");
      btnDown.setText("");
      btnDown.setMnemonic(0);
      btnDown.setActionCommand("downAction");
      ((OWFCButton2)btnDown).addActionListener(new OWMethodActionAdapter(this,"btnDown_onAction"));
      ((OWFCButton2)btnDown).setImageInfo(new OWImageInfo("com.obviro.assure.command.DownArrow", ""));
      // Both arrow buttons have empty captions and mnemonic 0 and show images named through
      // OWImageInfo. btnDown is added before btnUp, but their grid columns, not the order of
      // adding, decide their places.
      btnDown.setRolloverEnabled(false);
      btnDown.setHorizontalAlignment(0);
      btnDown.setHorizontalTextPosition(11);
      btnDown.setVerticalAlignment(0);
      btnDown.setVerticalTextPosition(0);
      OWGridConstraints btnDownConstraints;
      btnDownConstraints = new OWGridConstraints();
         btnDownConstraints.row = 1;
         btnDownConstraints.column = 2;
         btnDownConstraints.rowspan = 1;
         btnDownConstraints.colspan = 1;
      btnDownConstraints.fill = 4;
      btnDownConstraints.anchor = 108;
         btnDownConstraints.insets.top = 0;
         // The only non-zero inset in the form. It opens a 3-pixel gap between btnUp and btnDown.
         btnDownConstraints.insets.left = 3;
         btnDownConstraints.insets.bottom = 0;
         btnDownConstraints.insets.right = 0;
         btnDownConstraints.preferredHeight = 25;
         btnDownConstraints.preferredWidth = 34;
((OWPanel)pnlUpDownButtons).add((OWFCButton2)btnDown, btnDownConstraints);
      btnUp = new OWFCButton2( );
      ((OWFCButton2)btnUp).setName("btnUp");
      btnUp.setText("");
      btnUp.setMnemonic(0);
      btnUp.setActionCommand("upAction");
      ((OWFCButton2)btnUp).addActionListener(new OWMethodActionAdapter(this,"btnUp_onAction"));
      ((OWFCButton2)btnUp).setImageInfo(new OWImageInfo("com.obviro.assure.command.UpArrow", ""));
      btnUp.setRolloverEnabled(false);
      btnUp.setHorizontalAlignment(0);
      btnUp.setHorizontalTextPosition(11);
      btnUp.setVerticalAlignment(0);
      btnUp.setVerticalTextPosition(0);
      OWGridConstraints btnUpConstraints;
      btnUpConstraints = new OWGridConstraints();
         btnUpConstraints.row = 1;
         btnUpConstraints.column = 1;
         btnUpConstraints.rowspan = 1;
         btnUpConstraints.colspan = 1;
      btnUpConstraints.fill = 4;
      btnUpConstraints.anchor = 108;
         btnUpConstraints.insets.top = 0;
         btnUpConstraints.insets.left = 0;
         btnUpConstraints.insets.bottom = 0;
         btnUpConstraints.insets.right = 0;
         btnUpConstraints.preferredHeight = 25;
         btnUpConstraints.preferredWidth = 34;
((OWPanel)pnlUpDownButtons).add((OWFCButton2)btnUp, btnUpConstraints);
      // lstCommand's contents come only from the style and header models set below. getScreenData
      // and setScreenData do not read or write it.
      lstCommand = new OWGDataWidget( );
      ((OWGDataWidget)lstCommand).setName("lstCommand");
      lstCommand.setFloatable(true);
      lstCommand.setSort(0);
      lstCommand.setClip(0);
      lstCommand.setLines(0);
      lstCommand.setAutoResizeMode(0);
      lstCommand.setSelectionMode(0);
      lstCommand.setCellHeightSpacing(1);
      lstCommand.setCellWidthSpacing(1);
      lstCommand.setRowSelectionAllowed(true);
      lstCommand.setColSelectionAllowed(false);
      lstCommand.setViewCount(0);
      lstCommand.setOrientation(0);
      lstCommand.setStretch(0);
      lstCommand.setAutoToolTipPolicy(0);
      lstCommand.setVerticalAlignment(1);
      lstCommand.setHorizontalAlignment(2);
      lstCommand.setScrollToRow(-1);
      lstCommand.setSelectionBackground(new Color(-3355393));
      lstCommand.setSelectionForeground(new Color(-16777216));
      lstCommand.setLinesColor(new Color(-6710887));
      lstCommand.setModel(lstCommandStyleModel);
      lstCommand.setColumnHeaderModel(lstCommandColHeaderStyleModel);
      lstCommand.setRowHeaderModel(lstCommandRowHeaderStyleModel);
      lstCommand.setAutoRefresh(true);
      lstCommand.setViewType(5);
      ((OWGDataWidget)lstCommand).addFocusListener(new OWMethodFocusAdapter(this,"lstCommand_onFocusGained",null));
      // The focus listener added above names lstCommand_onFocusGained, so gaining focus raises
      // ButtonsTrigger just as a click does.
      OWGridConstraints lstCommandConstraints;
      lstCommandConstraints = new OWGridConstraints();
         lstCommandConstraints.row = 1;
         lstCommandConstraints.column = 1;
         lstCommandConstraints.rowspan = 1;
         lstCommandConstraints.colspan = 1;
      lstCommandConstraints.fill = 4;
      lstCommandConstraints.anchor = 108;
         lstCommandConstraints.insets.top = 0;
         lstCommandConstraints.insets.left = 0;
         lstCommandConstraints.insets.bottom = 0;
         lstCommandConstraints.insets.right = 0;
         // Evaluates to 187, and the width below to 200.
         lstCommandConstraints.preferredHeight = 200-13;
         lstCommandConstraints.preferredWidth = 651-451;
((OWPanel)pnlCommandViewer).add((OWGDataWidget)lstCommand, lstCommandConstraints);
      pnlCommandConstructor = new OWPanel( );
      ((OWPanel)pnlCommandConstructor).setName("pnlCommandConstructor");
      OWGridConstraints pnlCommandConstructorConstraints;
      pnlCommandConstructorConstraints = new OWGridConstraints();
         pnlCommandConstructorConstraints.row = 6;
         pnlCommandConstructorConstraints.column = 1;
         pnlCommandConstructorConstraints.rowspan = 1;
         pnlCommandConstructorConstraints.colspan = 4;
      pnlCommandConstructorConstraints.fill = 4;
      pnlCommandConstructorConstraints.anchor = 108;
         pnlCommandConstructorConstraints.insets.top = 0;
         pnlCommandConstructorConstraints.insets.left = 0;
         pnlCommandConstructorConstraints.insets.bottom = 0;
         pnlCommandConstructorConstraints.insets.right = 0;
         pnlCommandConstructorConstraints.preferredHeight = 250;
         pnlCommandConstructorConstraints.preferredWidth = 400;
// Rows of 2, 20, 25, 6, 37 and 11 put labels in row 2 and inputs in row 3. The columns alternate
// 6-pixel gaps with fields of 157, 126, 157 and 126. Columns 2, 4, 6 and 8 hold the argument
// option, argument type, the two value panels and the text qualifier.
OWGridLayout pnlCommandConstructor_layout= new OWGridLayout( );
pnlCommandConstructor_layout.addRow(new Double( "2" ), false);
pnlCommandConstructor_layout.addRow(new Double( "20" ), false);
pnlCommandConstructor_layout.addRow(new Double( "25" ), false);
pnlCommandConstructor_layout.addRow(new Double( "6" ), false);
pnlCommandConstructor_layout.addRow(new Double( "37" ), true);
pnlCommandConstructor_layout.addRow(new Double( "11" ), true);
pnlCommandConstructor_layout.addColumn(new Double( "6" ), false);
pnlCommandConstructor_layout.addColumn(new Double( "157" ), true);
pnlCommandConstructor_layout.addColumn(new Double( "6" ), false);
pnlCommandConstructor_layout.addColumn(new Double( "126" ), true);
pnlCommandConstructor_layout.addColumn(new Double( "6" ), false);
pnlCommandConstructor_layout.addColumn(new Double( "157" ), true);
pnlCommandConstructor_layout.addColumn(new Double( "6" ), false);
pnlCommandConstructor_layout.addColumn(new Double( "126" ), true);
pnlCommandConstructor_layout.addColumn(new Double( "6" ), false);
      ((OWPanel)pnlCommandConstructor).setLayout(pnlCommandConstructor_layout);
((OWPanel)pnlCommandDetails).add((OWPanel)pnlCommandConstructor, pnlCommandConstructorConstraints);
      // The drop-downs differ from lstNotificationAttribute only in clip 1, cell height spacing 5,
      // view count 5 and view type 7. Both use sort 2, while lstCommand uses sort 0.
      cmbTextQualifier = new OWGDataWidget( );
      ((OWGDataWidget)cmbTextQualifier).setName("cmbTextQualifier");
      cmbTextQualifier.setFloatable(true);
      cmbTextQualifier.setSort(2);
      cmbTextQualifier.setClip(1);
      cmbTextQualifier.setLines(0);
      cmbTextQualifier.setAutoResizeMode(0);
      cmbTextQualifier.setSelectionMode(0);
      cmbTextQualifier.setCellHeightSpacing(5);
      cmbTextQualifier.setCellWidthSpacing(1);
      cmbTextQualifier.setRowSelectionAllowed(true);
      cmbTextQualifier.setColSelectionAllowed(false);
      cmbTextQualifier.setViewCount(5);
      cmbTextQualifier.setOrientation(0);
      cmbTextQualifier.setStretch(0);
      cmbTextQualifier.setAutoToolTipPolicy(0);
      cmbTextQualifier.setVerticalAlignment(1);
      cmbTextQualifier.setHorizontalAlignment(2);
      cmbTextQualifier.setScrollToRow(-1);
      cmbTextQualifier.setSelectionBackground(new Color(-3355393));
      cmbTextQualifier.setSelectionForeground(new Color(-16777216));
      cmbTextQualifier.setLinesColor(new Color(-6710887));
      cmbTextQualifier.setModel(cmbTextQualifierStyleModel);
      cmbTextQualifier.setColumnHeaderModel(cmbTextQualifierColHeaderStyleModel);
      cmbTextQualifier.setRowHeaderModel(cmbTextQualifierRowHeaderStyleModel);
      cmbTextQualifier.setAutoRefresh(true);
      cmbTextQualifier.setViewType(7);
      OWGridConstraints cmbTextQualifierConstraints;
      cmbTextQualifierConstraints = new OWGridConstraints();
         cmbTextQualifierConstraints.row = 3;
         cmbTextQualifierConstraints.column = 8;
         cmbTextQualifierConstraints.rowspan = 1;
         cmbTextQualifierConstraints.colspan = 1;
      cmbTextQualifierConstraints.fill = 4;
      cmbTextQualifierConstraints.anchor = 108;
         cmbTextQualifierConstraints.insets.top = 0;
         cmbTextQualifierConstraints.insets.left = 0;
         cmbTextQualifierConstraints.insets.bottom = 0;
         cmbTextQualifierConstraints.insets.right = 0;
         cmbTextQualifierConstraints.preferredHeight = 41;
         cmbTextQualifierConstraints.preferredWidth = 112;
((OWPanel)pnlCommandConstructor).add((OWGDataWidget)cmbTextQualifier, cmbTextQualifierConstraints);
      lblTextQualifier = new OWFCLabel( );
      ((OWFCLabel)lblTextQualifier).setName("lblTextQualifier");
      // Labels receive their caption here only through the _text field. setGUIDefaults later calls
      // setText with the same words, so the two places must change together.
      lblTextQualifier_text = "Text Qualifier:";
      OWGridConstraints lblTextQualifierConstraints;
      lblTextQualifierConstraints = new OWGridConstraints();
         lblTextQualifierConstraints.row = 2;
         lblTextQualifierConstraints.column = 8;
         lblTextQualifierConstraints.rowspan = 1;
         lblTextQualifierConstraints.colspan = 1;
      lblTextQualifierConstraints.fill = 4;
      lblTextQualifierConstraints.anchor = 108;
         lblTextQualifierConstraints.insets.top = 0;
         lblTextQualifierConstraints.insets.left = 0;
         lblTextQualifierConstraints.insets.bottom = 0;
         lblTextQualifierConstraints.insets.right = 0;
         lblTextQualifierConstraints.preferredHeight = 17;
         lblTextQualifierConstraints.preferredWidth = 38;
((OWPanel)pnlCommandConstructor).add((OWFCLabel)lblTextQualifier, lblTextQualifierConstraints);
      // Rowspan 4 covers constructor rows 2 to 5, reaching into the 37-pixel row to leave room for
      // the attribute list. pnlConstantArgument, in the same cell, spans only rows 2 and 3.
      pnlNotificationArgument = new OWPanel( );
      ((OWPanel)pnlNotificationArgument).setName("pnlNotificationArgument");
      OWGridConstraints pnlNotificationArgumentConstraints;
      pnlNotificationArgumentConstraints = new OWGridConstraints();
         pnlNotificationArgumentConstraints.row = 2;
         pnlNotificationArgumentConstraints.column = 6;
         pnlNotificationArgumentConstraints.rowspan = 4;
         pnlNotificationArgumentConstraints.colspan = 1;
      pnlNotificationArgumentConstraints.fill = 4;
      pnlNotificationArgumentConstraints.anchor = 108;
         pnlNotificationArgumentConstraints.insets.top = 0;
         pnlNotificationArgumentConstraints.insets.left = 0;
         pnlNotificationArgumentConstraints.insets.bottom = 0;
         pnlNotificationArgumentConstraints.insets.right = 0;
         pnlNotificationArgumentConstraints.preferredHeight = 250;
         pnlNotificationArgumentConstraints.preferredWidth = 400;
// Its own grid is a 20-pixel label row over a 69-pixel list row, 89 pixels in all, the height
// setGUIDefaults gives the panel.
OWGridLayout pnlNotificationArgument_layout= new OWGridLayout( );
pnlNotificationArgument_layout.addRow(new Double( "20" ), false);
pnlNotificationArgument_layout.addRow(new Double( "69" ), true);
pnlNotificationArgument_layout.addColumn(new Double( "158" ), true);
      ((OWPanel)pnlNotificationArgument).setLayout(pnlNotificationArgument_layout);
((OWPanel)pnlCommandConstructor).add((OWPanel)pnlNotificationArgument, pnlNotificationArgumentConstraints);
      lstNotificationAttribute = new OWGDataWidget( );
      ((OWGDataWidget)lstNotificationAttribute).setName("lstNotificationAttribute");
      lstNotificationAttribute.setFloatable(true);
      lstNotificationAttribute.setSort(2);
      lstNotificationAttribute.setClip(0);
      lstNotificationAttribute.setLines(0);
      lstNotificationAttribute.setAutoResizeMode(0);
      lstNotificationAttribute.setSelectionMode(0);
      lstNotificationAttribute.setCellHeightSpacing(1);
      lstNotificationAttribute.setCellWidthSpacing(1);
      lstNotificationAttribute.setRowSelectionAllowed(true);
      lstNotificationAttribute.setColSelectionAllowed(false);
      lstNotificationAttribute.setViewCount(0);
      lstNotificationAttribute.setOrientation(0);
      lstNotificationAttribute.setStretch(0);
      lstNotificationAttribute.setAutoToolTipPolicy(0);
      lstNotificationAttribute.setVerticalAlignment(1);
      lstNotificationAttribute.setHorizontalAlignment(2);
      lstNotificationAttribute.setScrollToRow(-1);
      lstNotificationAttribute.setSelectionBackground(new Color(-3355393));
      lstNotificationAttribute.setSelectionForeground(new Color(-16777216));
      lstNotificationAttribute.setLinesColor(new Color(-6710887));
      lstNotificationAttribute.setModel(lstNotificationAttributeStyleModel);
      lstNotificationAttribute.setColumnHeaderModel(lstNotificationAttributeColHeaderStyleModel);
      lstNotificationAttribute.setRowHeaderModel(lstNotificationAttributeRowHeaderStyleModel);
      lstNotificationAttribute.setAutoRefresh(true);
      lstNotificationAttribute.setViewType(5);
      OWGridConstraints lstNotificationAttributeConstraints;
      lstNotificationAttributeConstraints = new OWGridConstraints();
         lstNotificationAttributeConstraints.row = 2;
         lstNotificationAttributeConstraints.column = 2;
         lstNotificationAttributeConstraints.rowspan = 1;
         lstNotificationAttributeConstraints.colspan = 0;
      lstNotificationAttributeConstraints.fill = 4;
      lstNotificationAttributeConstraints.anchor = 108;
         lstNotificationAttributeConstraints.insets.top = 0;
         lstNotificationAttributeConstraints.insets.left = 0;
         lstNotificationAttributeConstraints.insets.bottom = 0;
         lstNotificationAttributeConstraints.insets.right = 0;
         lstNotificationAttributeConstraints.preferredHeight = 41;
         lstNotificationAttributeConstraints.preferredWidth = 112;
((OWPanel)pnlNotificationArgument).add((OWGDataWidget)lstNotificationAttribute, lstNotificationAttributeConstraints);
      lblNotificationAttribute = new OWFCLabel( );
      ((OWFCLabel)lblNotificationAttribute).setName("lblNotificationAttribute");
      lblNotificationAttribute_text = "Notification Attribute:";
      OWGridConstraints lblNotificationAttributeConstraints;
      lblNotificationAttributeConstraints = new OWGridConstraints();
         lblNotificationAttributeConstraints.row = 1;
         lblNotificationAttributeConstraints.column = 2;
         lblNotificationAttributeConstraints.rowspan = 1;
         lblNotificationAttributeConstraints.colspan = 0;
      lblNotificationAttributeConstraints.fill = 4;
      lblNotificationAttributeConstraints.anchor = 108;
         lblNotificationAttributeConstraints.insets.top = 0;
         lblNotificationAttributeConstraints.insets.left = 0;
         lblNotificationAttributeConstraints.insets.bottom = 0;
         lblNotificationAttributeConstraints.insets.right = 0;
         lblNotificationAttributeConstraints.preferredHeight = 17;
         lblNotificationAttributeConstraints.preferredWidth = 38;
((OWPanel)pnlNotificationArgument).add((OWFCLabel)lblNotificationAttribute, lblNotificationAttributeConstraints);
      txtArgumentOption = new OWFCTextField( );
      ((OWFCTextField)txtArgumentOption).setName("txtArgumentOption");
      ((OWFCTextField)txtArgumentOption).setSelectAllOnTab(false);
      ((OWFCTextField)txtArgumentOption).setSelectAllOnFocus(false);
      txtArgumentOption.setText("");
      txtArgumentOption.setEditable(true);
      // The stored field starts empty together with the widget, so a setScreenData before any
      // getScreenData writes back empty text.
      txtArgumentOption_text="";
      OWGridConstraints txtArgumentOptionConstraints;
      txtArgumentOptionConstraints = new OWGridConstraints();
         txtArgumentOptionConstraints.row = 3;
         txtArgumentOptionConstraints.column = 2;
         txtArgumentOptionConstraints.rowspan = 1;
         txtArgumentOptionConstraints.colspan = 1;
      txtArgumentOptionConstraints.fill = 4;
      txtArgumentOptionConstraints.anchor = 108;
         txtArgumentOptionConstraints.insets.top = 0;
         txtArgumentOptionConstraints.insets.left = 0;
         txtArgumentOptionConstraints.insets.bottom = 0;
         txtArgumentOptionConstraints.insets.right = 0;
         txtArgumentOptionConstraints.preferredHeight = 21;
         txtArgumentOptionConstraints.preferredWidth = 4;
((OWPanel)pnlCommandConstructor).add((OWFCTextField)txtArgumentOption, txtArgumentOptionConstraints);
      lblArgumentOption = new OWFCLabel( );
      ((OWFCLabel)lblArgumentOption).setName("lblArgumentOption");
      lblArgumentOption_text = "Argument Option:";
      OWGridConstraints lblArgumentOptionConstraints;
      lblArgumentOptionConstraints = new OWGridConstraints();
         lblArgumentOptionConstraints.row = 2;
         lblArgumentOptionConstraints.column = 2;
         lblArgumentOptionConstraints.rowspan = 1;
         lblArgumentOptionConstraints.colspan = 1;
      lblArgumentOptionConstraints.fill = 4;
      lblArgumentOptionConstraints.anchor = 108;
         lblArgumentOptionConstraints.insets.top = 0;
         lblArgumentOptionConstraints.insets.left = 0;
         lblArgumentOptionConstraints.insets.bottom = 0;
         lblArgumentOptionConstraints.insets.right = 0;
         lblArgumentOptionConstraints.preferredHeight = 17;
         lblArgumentOptionConstraints.preferredWidth = 38;
((OWPanel)pnlCommandConstructor).add((OWFCLabel)lblArgumentOption, lblArgumentOptionConstraints);
      // Added after pnlNotificationArgument into the same constructor cell. The panel that stays
      // visible shows through at that position.
      pnlConstantArgument = new OWPanel( );
      ((OWPanel)pnlConstantArgument).setName("pnlConstantArgument");
      OWGridConstraints pnlConstantArgumentConstraints;
      pnlConstantArgumentConstraints = new OWGridConstraints();
         pnlConstantArgumentConstraints.row = 2;
         pnlConstantArgumentConstraints.column = 6;
         pnlConstantArgumentConstraints.rowspan = 2;
         pnlConstantArgumentConstraints.colspan = 1;
      pnlConstantArgumentConstraints.fill = 4;
      pnlConstantArgumentConstraints.anchor = 108;
         pnlConstantArgumentConstraints.insets.top = 0;
         pnlConstantArgumentConstraints.insets.left = 0;
         pnlConstantArgumentConstraints.insets.bottom = 0;
         pnlConstantArgumentConstraints.insets.right = 0;
         pnlConstantArgumentConstraints.preferredHeight = 250;
         pnlConstantArgumentConstraints.preferredWidth = 400;
// A 20-pixel row for the label and a 25-pixel row for the value field in a single 158-pixel
// column.
OWGridLayout pnlConstantArgument_layout= new OWGridLayout( );
pnlConstantArgument_layout.addRow(new Double( "20" ), false);
pnlConstantArgument_layout.addRow(new Double( "25" ), true);
pnlConstantArgument_layout.addColumn(new Double( "158" ), true);
      ((OWPanel)pnlConstantArgument).setLayout(pnlConstantArgument_layout);
((OWPanel)pnlCommandConstructor).add((OWPanel)pnlConstantArgument, pnlConstantArgumentConstraints);
      txtConstantValue = new OWFCTextField( );
      ((OWFCTextField)txtConstantValue).setName("txtConstantValue");
      ((OWFCTextField)txtConstantValue).setSelectAllOnTab(false);
      ((OWFCTextField)txtConstantValue).setSelectAllOnFocus(false);
      txtConstantValue.setText("");
      txtConstantValue.setEditable(true);
      txtConstantValue_text="";
      OWGridConstraints txtConstantValueConstraints;
      txtConstantValueConstraints = new OWGridConstraints();
         txtConstantValueConstraints.row = 2;
         txtConstantValueConstraints.column = 1;
         txtConstantValueConstraints.rowspan = 1;
         txtConstantValueConstraints.colspan = 1;
      txtConstantValueConstraints.fill = 4;
      txtConstantValueConstraints.anchor = 108;
         txtConstantValueConstraints.insets.top = 0;
         txtConstantValueConstraints.insets.left = 0;
         txtConstantValueConstraints.insets.bottom = 0;
         txtConstantValueConstraints.insets.right = 0;
         txtConstantValueConstraints.preferredHeight = 21;
         txtConstantValueConstraints.preferredWidth = 4;
((OWPanel)pnlConstantArgument).add((OWFCTextField)txtConstantValue, txtConstantValueConstraints);
      lblConstantValue = new OWFCLabel( );
      ((OWFCLabel)lblConstantValue).setName("lblConstantValue");
      lblConstantValue_text = "Constant Value:";
      OWGridConstraints lblConstantValueConstraints;
      lblConstantValueConstraints = new OWGridConstraints();
         lblConstantValueConstraints.row = 1;
         lblConstantValueConstraints.column = 2;
         lblConstantValueConstraints.rowspan = 1;
         lblConstantValueConstraints.colspan = 0;
      lblConstantValueConstraints.fill = 4;
      lblConstantValueConstraints.anchor = 108;
         lblConstantValueConstraints.insets.top = 0;
         lblConstantValueConstraints.insets.left = 0;
         lblConstantValueConstraints.insets.bottom = 0;
         lblConstantValueConstraints.insets.right = 0;
         lblConstantValueConstraints.preferredHeight = 17;
         lblConstantValueConstraints.preferredWidth = 38;
((OWPanel)pnlConstantArgument).add((OWFCLabel)lblConstantValue, lblConstantValueConstraints);
      cmbArgumentType = new OWGDataWidget( );
      ((OWGDataWidget)cmbArgumentType).setName("cmbArgumentType");
      cmbArgumentType.setFloatable(true);
      cmbArgumentType.setSort(2);
      cmbArgumentType.setClip(1);
      cmbArgumentType.setLines(0);
      cmbArgumentType.setAutoResizeMode(0);
      cmbArgumentType.setSelectionMode(0);
      cmbArgumentType.setCellHeightSpacing(5);
      cmbArgumentType.setCellWidthSpacing(1);
      cmbArgumentType.setRowSelectionAllowed(true);
      cmbArgumentType.setColSelectionAllowed(false);
      cmbArgumentType.setViewCount(5);
      cmbArgumentType.setOrientation(0);
      cmbArgumentType.setStretch(0);
      cmbArgumentType.setAutoToolTipPolicy(0);
      cmbArgumentType.setVerticalAlignment(1);
      cmbArgumentType.setHorizontalAlignment(2);
      cmbArgumentType.setScrollToRow(-1);
      cmbArgumentType.setSelectionBackground(new Color(-3355393));
      cmbArgumentType.setSelectionForeground(new Color(-16777216));
      cmbArgumentType.setLinesColor(new Color(-6710887));
      cmbArgumentType.setModel(cmbArgumentTypeStyleModel);
      cmbArgumentType.setColumnHeaderModel(cmbArgumentTypeColHeaderStyleModel);
      cmbArgumentType.setRowHeaderModel(cmbArgumentTypeRowHeaderStyleModel);
      cmbArgumentType.setAutoRefresh(true);
      cmbArgumentType.setViewType(7);
      OWGridConstraints cmbArgumentTypeConstraints;
      cmbArgumentTypeConstraints = new OWGridConstraints();
         cmbArgumentTypeConstraints.row = 3;
         cmbArgumentTypeConstraints.column = 4;
         cmbArgumentTypeConstraints.rowspan = 1;
         cmbArgumentTypeConstraints.colspan = 1;
      cmbArgumentTypeConstraints.fill = 4;
      cmbArgumentTypeConstraints.anchor = 108;
         cmbArgumentTypeConstraints.insets.top = 0;
         cmbArgumentTypeConstraints.insets.left = 0;
         cmbArgumentTypeConstraints.insets.bottom = 0;
         cmbArgumentTypeConstraints.insets.right = 0;
         cmbArgumentTypeConstraints.preferredHeight = 41;
         cmbArgumentTypeConstraints.preferredWidth = 112;
((OWPanel)pnlCommandConstructor).add((OWGDataWidget)cmbArgumentType, cmbArgumentTypeConstraints);
      lblArgument = new OWFCLabel( );
      ((OWFCLabel)lblArgument).setName("lblArgument");
      lblArgument_text = "Argument Type:";
      OWGridConstraints lblArgumentConstraints;
      lblArgumentConstraints = new OWGridConstraints();
         lblArgumentConstraints.row = 2;
         lblArgumentConstraints.column = 4;
         lblArgumentConstraints.rowspan = 1;
         lblArgumentConstraints.colspan = 1;
      lblArgumentConstraints.fill = 4;
      lblArgumentConstraints.anchor = 108;
         lblArgumentConstraints.insets.top = 0;
         lblArgumentConstraints.insets.left = 0;
         lblArgumentConstraints.insets.bottom = 0;
         lblArgumentConstraints.insets.right = 0;
         lblArgumentConstraints.preferredHeight = 17;
         lblArgumentConstraints.preferredWidth = 38;
((OWPanel)pnlCommandConstructor).add((OWFCLabel)lblArgument, lblArgumentConstraints);
      // Added straight to pnlCommandDetails, not to a sub-panel, next to cmdPath in row 2.
      lblScriptName = new OWFCLabel( );
      ((OWFCLabel)lblScriptName).setName("lblScriptName");
      lblScriptName_text = "Select Command:";
      OWGridConstraints lblScriptNameConstraints;
      lblScriptNameConstraints = new OWGridConstraints();
         lblScriptNameConstraints.row = 2;
         lblScriptNameConstraints.column = 2;
         lblScriptNameConstraints.rowspan = 1;
         lblScriptNameConstraints.colspan = 1;
      lblScriptNameConstraints.fill = 4;
      lblScriptNameConstraints.anchor = 108;
         lblScriptNameConstraints.insets.top = 0;
         lblScriptNameConstraints.insets.left = 0;
         lblScriptNameConstraints.insets.bottom = 0;
         lblScriptNameConstraints.insets.right = 0;
         lblScriptNameConstraints.preferredHeight = 17;
         lblScriptNameConstraints.preferredWidth = 38;
((OWPanel)pnlCommandDetails).add((OWFCLabel)lblScriptName, lblScriptNameConstraints);
      pnlCommandInformation = new OWPanel( );
      ((OWPanel)pnlCommandInformation).setName("pnlCommandInformation");
      OWGridConstraints pnlCommandInformationConstraints;
      pnlCommandInformationConstraints = new OWGridConstraints();
         pnlCommandInformationConstraints.row = 1;
         pnlCommandInformationConstraints.column = 1;
         pnlCommandInformationConstraints.rowspan = 1;
         pnlCommandInformationConstraints.colspan = 1;
      pnlCommandInformationConstraints.fill = 4;
      pnlCommandInformationConstraints.anchor = 108;
         pnlCommandInformationConstraints.insets.top = 0;
         pnlCommandInformationConstraints.insets.left = 0;
         pnlCommandInformationConstraints.insets.bottom = 0;
         pnlCommandInformationConstraints.insets.right = 0;
         pnlCommandInformationConstraints.preferredHeight = 250;
         pnlCommandInformationConstraints.preferredWidth = 400;
// The rows are 23, 6, 23, 46, 6, 23 and 6: the name in row 1, the description across rows 3 and 4
// (69 pixels) and the manual flag in row 6. They total 133 pixels. The columns repeat
// pnlCommandDetails' 6, 120, 464 and 20, so labels and fields line up across both titled panels.
OWGridLayout pnlCommandInformation_layout= new OWGridLayout( );
pnlCommandInformation_layout.addRow(new Double( "23" ), false);
pnlCommandInformation_layout.addRow(new Double( "6" ), false);
pnlCommandInformation_layout.addRow(new Double( "23" ), false);
pnlCommandInformation_layout.addRow(new Double( "46" ), false);
pnlCommandInformation_layout.addRow(new Double( "6" ), false);
pnlCommandInformation_layout.addRow(new Double( "23" ), false);
pnlCommandInformation_layout.addRow(new Double( "6" ), false);
pnlCommandInformation_layout.addColumn(new Double( "6" ), false);
pnlCommandInformation_layout.addColumn(new Double( "120" ), false);
pnlCommandInformation_layout.addColumn(new Double( "464" ), true);
pnlCommandInformation_layout.addColumn(new Double( "20" ), false);
      ((OWPanel)pnlCommandInformation).setLayout(pnlCommandInformation_layout);
this.add((OWPanel)pnlCommandInformation, pnlCommandInformationConstraints);
      // The check box has no caption, mnemonic or action command of its own and starts unchecked.
      // Its label is lblExecution in column 2 of the same row.
      cbManually = new OWFCCheckBox( );
      ((OWFCCheckBox)cbManually).setName("cbManually");
      cbManually.setSelected(false);
      cbManually.setText("");
      cbManually.setMnemonic(0);
      cbManually.setActionCommand("");
      cbManually.setRolloverEnabled(false);
      cbManually.setHorizontalAlignment(2);
      cbManually.setHorizontalTextPosition(11);
      cbManually.setVerticalAlignment(0);
      cbManually.setVerticalTextPosition(0);
      OWGridConstraints cbManuallyConstraints;
      cbManuallyConstraints = new OWGridConstraints();
         cbManuallyConstraints.row = 6;
         cbManuallyConstraints.column = 3;
         cbManuallyConstraints.rowspan = 1;
         cbManuallyConstraints.colspan = 1;
      cbManuallyConstraints.fill = 4;
      cbManuallyConstraints.anchor = 108;
         cbManuallyConstraints.insets.top = 0;
         cbManuallyConstraints.insets.left = 0;
         cbManuallyConstraints.insets.bottom = 0;
         cbManuallyConstraints.insets.right = 0;
         cbManuallyConstraints.preferredHeight = 24;
         cbManuallyConstraints.preferredWidth = 83;
((OWPanel)pnlCommandInformation).add((OWFCCheckBox)cbManually, cbManuallyConstraints);
      lblExecution = new OWFCLabel( );
      ((OWFCLabel)lblExecution).setName("lblExecution");
      lblExecution_text = "Execute Manually:";
      OWGridConstraints lblExecutionConstraints;
      lblExecutionConstraints = new OWGridConstraints();
         lblExecutionConstraints.row = 6;
         lblExecutionConstraints.column = 2;
         lblExecutionConstraints.rowspan = 1;
         lblExecutionConstraints.colspan = 1;
      lblExecutionConstraints.fill = 4;
      lblExecutionConstraints.anchor = 108;
         lblExecutionConstraints.insets.top = 0;
         lblExecutionConstraints.insets.left = 0;
         lblExecutionConstraints.insets.bottom = 0;
         lblExecutionConstraints.insets.right = 0;
         lblExecutionConstraints.preferredHeight = 16;
         lblExecutionConstraints.preferredWidth = 38;
((OWPanel)pnlCommandInformation).add((OWFCLabel)lblExecution, lblExecutionConstraints);
      txtDescription = new OWFCTextArea( );
      ((OWFCTextArea)txtDescription).setName("txtDescription");
      ((OWFCTextArea)txtDescription).setSelectAllOnTab(false);
      ((OWFCTextArea)txtDescription).setSelectAllOnFocus(false);
      ((OWFCTextArea)txtDescription).setLineWrap(false);
      ((OWFCTextArea)txtDescription).setUseTabChar(true);
      txtDescription.setText("");
      txtDescription.setEditable(true);
      txtDescription_text="";
      OWGridConstraints txtDescriptionConstraints;
      txtDescriptionConstraints = new OWGridConstraints();
         txtDescriptionConstraints.row = 3;
         txtDescriptionConstraints.column = 3;
         txtDescriptionConstraints.rowspan = 2;
         txtDescriptionConstraints.colspan = 1;
      txtDescriptionConstraints.fill = 4;
      txtDescriptionConstraints.anchor = 108;
         txtDescriptionConstraints.insets.top = 0;
         txtDescriptionConstraints.insets.left = 0;
         txtDescriptionConstraints.insets.bottom = 0;
         txtDescriptionConstraints.insets.right = 0;
         txtDescriptionConstraints.preferredHeight = 37;
         txtDescriptionConstraints.preferredWidth = 58-1;
       // The text area is wrapped in a JScrollPane, and the scroll pane, not the area, goes into
       // the panel. Layout and bounds therefore apply to txtDescriptionSCROLLPANE, while text
       // calls still go to txtDescription.
       txtDescriptionSCROLLPANE = new JScrollPane((OWFCTextArea)txtDescription);
((OWPanel)pnlCommandInformation).add(txtDescriptionSCROLLPANE, txtDescriptionConstraints);
      lblDescription = new OWFCLabel( );
      ((OWFCLabel)lblDescription).setName("lblDescription");
      lblDescription_text = "Description:";
      OWGridConstraints lblDescriptionConstraints;
      lblDescriptionConstraints = new OWGridConstraints();
         lblDescriptionConstraints.row = 3;
         lblDescriptionConstraints.column = 2;
         lblDescriptionConstraints.rowspan = 1;
         lblDescriptionConstraints.colspan = 1;
      lblDescriptionConstraints.fill = 4;
      lblDescriptionConstraints.anchor = 108;
         lblDescriptionConstraints.insets.top = 0;
         lblDescriptionConstraints.insets.left = 0;
         lblDescriptionConstraints.insets.bottom = 0;
         lblDescriptionConstraints.insets.right = 0;
         lblDescriptionConstraints.preferredHeight = 17;
         lblDescriptionConstraints.preferredWidth = 38;
((OWPanel)pnlCommandInformation).add((OWFCLabel)lblDescription, lblDescriptionConstraints);
      txtCommandName = new OWFCTextField( );
      ((OWFCTextField)txtCommandName).setName("txtCommandName");
      ((OWFCTextField)txtCommandName).setSelectAllOnTab(false);
      ((OWFCTextField)txtCommandName).setSelectAllOnFocus(false);
      txtCommandName.setText("");
      txtCommandName.setEditable(true);
      txtCommandName_text="";
      OWGridConstraints txtCommandNameConstraints;
      txtCommandNameConstraints = new OWGridConstraints();
         txtCommandNameConstraints.row = 1;
         txtCommandNameConstraints.column = 3;
         txtCommandNameConstraints.rowspan = 1;
         txtCommandNameConstraints.colspan = 1;
      txtCommandNameConstraints.fill = 4;
      txtCommandNameConstraints.anchor = 108;
         txtCommandNameConstraints.insets.top = 0;
         txtCommandNameConstraints.insets.left = 0;
         txtCommandNameConstraints.insets.bottom = 0;
         txtCommandNameConstraints.insets.right = 0;
         txtCommandNameConstraints.preferredHeight = 21;
         txtCommandNameConstraints.preferredWidth = 4;
((OWPanel)pnlCommandInformation).add((OWFCTextField)txtCommandName, txtCommandNameConstraints);
      lblCommandName = new OWFCLabel( );
      ((OWFCLabel)lblCommandName).setName("lblCommandName");
      lblCommandName_text = "Command Name:";
      OWGridConstraints lblCommandNameConstraints;
      lblCommandNameConstraints = new OWGridConstraints();
         lblCommandNameConstraints.row = 1;
         lblCommandNameConstraints.column = 2;
         lblCommandNameConstraints.rowspan = 1;
         lblCommandNameConstraints.colspan = 1;
      lblCommandNameConstraints.fill = 4;
      lblCommandNameConstraints.anchor = 108;
         lblCommandNameConstraints.insets.top = 0;
         lblCommandNameConstraints.insets.left = 0;
         lblCommandNameConstraints.insets.bottom = 0;
         lblCommandNameConstraints.insets.right = 0;
         lblCommandNameConstraints.preferredHeight = 17;
         lblCommandNameConstraints.preferredWidth = 38;
((OWPanel)pnlCommandInformation).add((OWFCLabel)lblCommandName, lblCommandNameConstraints);
       // setGUIDefaults has to follow every widget creation above because it dereferences each
       // widget field. post_onCreate then sees a fully built and styled form.
       setGUIDefaults( );
       post_onCreate();

    }
    /**
     * Copies each text widget's current text, plus the check box's selected state, into its
     * matching _text or _selected field. The list and drop-down widgets are not read.
     * setScreenData writes the same fields back, so a new text widget has to be added to both
     * methods.
     */
    public void getScreenData( )
    {
       checkComponentInstancesForReferencePanel( this, "getScreenData" );
       cmdPath_text = cmdPath.getText( );
       btnAdd_text = btnAdd.getText( );
       btnDelete_text = btnDelete.getText( );
       btnDeleteAll_text = btnDeleteAll.getText( );
       btnDown_text = btnDown.getText( );
       btnUp_text = btnUp.getText( );
       lblTextQualifier_text = lblTextQualifier.getText( );
       lblNotificationAttribute_text = lblNotificationAttribute.getText( );
       txtArgumentOption_text = txtArgumentOption.getText( );
       lblArgumentOption_text = lblArgumentOption.getText( );
       txtConstantValue_text = txtConstantValue.getText( );
       lblConstantValue_text = lblConstantValue.getText( );
       lblArgument_text = lblArgument.getText( );
       lblScriptName_text = lblScriptName.getText( );
       // The check box contributes both its selected state and its caption.
       cbManually_selected = cbManually.isSelected( );
       cbManually_text = cbManually.getText( );
       lblExecution_text = lblExecution.getText( );
       txtDescription_text = txtDescription.getText( );
       lblDescription_text = lblDescription.getText( );
       txtCommandName_text = txtCommandName.getText( );
       lblCommandName_text = lblCommandName.getText( );
    }

    /**
     * Pushes the stored fields into the widgets, the reverse of getScreenData. Button and label
     * captions are also replaced by their _text fields, so calling this before those fields hold
     * captions changes what the buttons and labels show.
     */
    public void setScreenData( )
    {
       checkComponentInstancesForReferencePanel( this, "setScreenData" );
       cmdPath.setText( cmdPath_text );
       btnAdd.setText( btnAdd_text );
       btnDelete.setText( btnDelete_text );
       btnDeleteAll.setText( btnDeleteAll_text );
       btnDown.setText( btnDown_text );
       btnUp.setText( btnUp_text );
       lblTextQualifier.setText( lblTextQualifier_text );
       lblNotificationAttribute.setText( lblNotificationAttribute_text );
       txtArgumentOption.setText( txtArgumentOption_text );
       lblArgumentOption.setText( lblArgumentOption_text );
       txtConstantValue.setText( txtConstantValue_text );
       lblConstantValue.setText( lblConstantValue_text );
       lblArgument.setText( lblArgument_text );
       lblScriptName.setText( lblScriptName_text );
       // Selection is restored before the caption, mirroring the order in which getScreenData read
       // them.
       cbManually.setSelected( cbManually_selected );
       cbManually.setText( cbManually_text );
       lblExecution.setText( lblExecution_text );
       txtDescription.setText( txtDescription_text );
       lblDescription.setText( lblDescription_text );
       txtCommandName.setText( txtCommandName_text );
       lblCommandName.setText( lblCommandName_text );
    }
    /**
     * Walks the component tree depth first. A component that is an IOWRuntimeForm gets this form's
     * controller and its own initListeners call, and the walk does not go inside it. Any other
     * Container is searched recursively. The cast assumes each IOWRuntimeForm found is also an
     * OWFCParentPanel; otherwise a ClassCastException ends the walk. An empty array does nothing.
     */
    private void initAllCompsListeners( Component[] pComps ) throws Exception
   {
      for (int i = 0; i < pComps.length; i++)
      {
         if (pComps[i] instanceof IOWRuntimeForm)
         {
            ((OWFCParentPanel) pComps[i]).setFormController(getFormController( ), true);
            ((OWFCParentPanel) pComps[i]).initListeners( );
         }
         else if (pComps[i] instanceof Container)
         {
            // Plain panels such as pnlCommandDetails are only passed through, so forms nested at
            // any depth inside them are still reached.
            initAllCompsListeners( ((Container) pComps[i]).getComponents( ) );
         }
      }
   }
   /**
    * The superclass listener setup runs first, then this form's direct children are passed to
    * initAllCompsListeners. Exceptions from either step propagate to the caller.
    */
   public void initListeners( ) throws Exception
    {
       super.initListeners( );
       Component[] comps = getComponents( );
       initAllCompsListeners( comps );
    }

    /**
     * Only records the flag; no other state changes.
     */
    public void setReference (boolean pIsReference) {
       isReference = pIsReference;
    }

    public boolean getReference ( ) {
       return isReference;
    }

    /**
     * Stops the superclass listeners, then stops each direct child that is an IOWRuntimeForm after
     * handing it the controller. Unlike initAllCompsListeners, it looks only at direct children of
     * this form and does not descend into plain containers.
     */
    public void stopListeners( ) throws Exception
   {
      super.stopListeners( );
      Component[] comps = getComponents( );
      for (int i = 0; i < comps.length; i++)
      {
         if (comps[i] instanceof IOWRuntimeForm)
         {
            ((OWFCParentPanel) comps[i]).setFormController(getFormController( ),true);
            ((IOWRuntimeForm) comps[i]).stopListeners( );
         }
      }
   }
    /**
     * A fixed 650 by 600. The height equals the root rows 164 + 6 + 430, and the width is 28
     * pixels more than the 622-pixel column.
     */
    public Dimension getPreferredSize( )
    {
       return new Dimension( 650, 600 );
    }

    /**
     * Sends the Add button to AddTrigger. With a controller, the controller is marked busy,
     * processTrigger gets the trigger name and the clicked button, and the finally block clears
     * busy even if processTrigger throws. Without a controller, handleTrigger runs locally and any
     * exception is printed and swallowed. The other button handlers below follow this same pattern
     * with their own trigger names.
     */
    public void btnAdd_onAction( ActionEvent pActionEvent)
    {
        // The cast holds because the handler is attached only to btnAdd, an OWFCButton2, which
        // onCreate adds to a panel as a Component.
        Component parentObj = (Component) pActionEvent.getSource( );
        if (getFormController( ) != null)
        {
            getFormController( ).setBusy(true);
        }
        try
        {
            // With no controller there is no busy flag to set, and a failing trigger does not
            // reach the event dispatcher.
            if (getFormController( ) == null)
            {
                try
                {
                    handleTrigger( "AddTrigger" );
                }
                catch (Exception exp)
                {
            System.out.println("Exception in handle trigger : AddTrigger");
                    exp.printStackTrace( );
                }
            }
            else
            {
                // An exception from processTrigger is not caught here, so it propagates to the
                // caller after the finally block clears busy.
                getFormController( ).processTrigger( "AddTrigger", parentObj );
            }
        }
        finally
        {
            // getFormController is asked again, so busy is cleared on whichever controller is
            // current when the work ends.
            if (getFormController( ) != null)
            {
                getFormController( ).setBusy(false);
            }
        }
    }


    /**
     * Same pattern as btnAdd_onAction, raising DeleteTrigger and passing btnDelete as the source.
     */
    public void btnDelete_onAction(ActionEvent pActionEvent)
    {
        Component parentObj = (Component) pActionEvent.getSource( );
        if (getFormController( ) != null)
        {
            getFormController( ).setBusy(true);
        }
        try
        {
            if (getFormController( ) == null)
            {
                try
                {
                    handleTrigger( "DeleteTrigger" );
                }
                catch (Exception exp)
                {
       System.out.println("Exception in handle trigger : DeleteTrigger");
                    exp.printStackTrace( );
                }
            }
            else
            {
                getFormController( ).processTrigger( "DeleteTrigger", parentObj );
            }
        }
        finally
        {
            if (getFormController( ) != null)
            {
                getFormController( ).setBusy(false);
            }
        }
    }


    /**
     * Same pattern as btnAdd_onAction, raising DeleteAllTrigger.
     */
    public void btnDeleteAll_onAction(ActionEvent pActionEvent)
    {
        Component parentObj = (Component) pActionEvent.getSource( );
        if (getFormController( ) != null)
        {
            getFormController( ).setBusy(true);
        }
        try
        {
            if (getFormController( ) == null)
            {
                try
                {
                    handleTrigger( "DeleteAllTrigger" );
                }
                catch (Exception exp)
                {
      System.out.println("Exception in handle trigger : DeleteAllTrigger");
                    exp.printStackTrace( );
                }
            }
            else
            {
                getFormController( ).processTrigger( "DeleteAllTrigger", parentObj );
            }
        }
        finally
        {
            if (getFormController( ) != null)
            {
                getFormController( ).setBusy(false);
            }
        }
    }


    /**
     * Same pattern as btnAdd_onAction, raising DownTrigger from the down-arrow button.
     */
    public void btnDown_onAction(ActionEvent pActionEvent)
    {
        Component parentObj = (Component) pActionEvent.getSource( );
        if (getFormController( ) != null)
        {
            getFormController( ).setBusy(true);
        }
        try
        {
            if (getFormController( ) == null)
            {
                try
                {
                    handleTrigger( "DownTrigger" );
                }
                catch (Exception exp)
                {
       System.out.println("Exception in handle trigger : DownTrigger");
                    exp.printStackTrace( );
                }
            }
            else
            {
                getFormController( ).processTrigger( "DownTrigger", parentObj );
            }
        }
        finally
        {
            if (getFormController( ) != null)
            {
                getFormController( ).setBusy(false);
            }
        }
    }


    /**
     * Same pattern as btnAdd_onAction, raising UpTrigger from the up-arrow button.
     */
    public void btnUp_onAction(ActionEvent pActionEvent)
    {
        Component parentObj = (Component) pActionEvent.getSource( );
        if (getFormController( ) != null)
        {
            getFormController( ).setBusy(true);
        }
        try
        {
            if (getFormController( ) == null)
            {
                try
                {
                    handleTrigger( "UpTrigger" );
                }
                catch (Exception exp)
                {
       System.out.println("Exception in handle trigger : UpTrigger");
                    exp.printStackTrace( );
                }
            }
            else
            {
                getFormController( ).processTrigger( "UpTrigger", parentObj );
            }
        }
        finally
        {
            if (getFormController( ) != null)
            {
                getFormController( ).setBusy(false);
            }
        }
    }


    /**
     * Raises ButtonsTrigger when lstCommand gains focus, the same name its mouse click uses.
     * Unlike the button handlers, it does not set the busy flag.
     */
    public void lstCommand_onFocusGained(FocusEvent pFocusEvent)
    {
        // The parent of the event source is passed to processTrigger, not the focused widget
        // itself as the button handlers do.
        Component parentObj = ((Component) pFocusEvent.getSource( )).getParent( );
        if (getFormController( ) == null)
        {
            try
            {
                handleTrigger( "ButtonsTrigger" );
            }
            catch (Exception exp)
            {
      System.out.println("Exception in handle trigger : ButtonsTrigger");
                exp.printStackTrace( );
            }
        }
        else
        {
            getFormController( ).processTrigger( "ButtonsTrigger", parentObj );
        }
    }

    /**
     * Finds a widget by the name given through setName in onCreate, such as "txtCommandName", then
     * reads the named property through OWReflectionUtil.
     */
    public Object getGUIPropertyValue( String pComponentName, String pPropertyName )
      throws Exception
   {
      Component comp = OWReflectionUtil.getComponentByNameInContainer( this, pComponentName );
      // An unknown component name raises an Exception naming it instead of returning null; the
      // property lookup is not attempted.
      if (comp == null)
         throw new Exception( pComponentName + " is an invalid component name!" );
      return OWReflectionUtil.getObjectPropertyValue( comp, pPropertyName );
   }
   /**
    * Same name lookup and unknown-name Exception as getGUIPropertyValue, then writes
    * pPropertyValue to the named property.
    */
   public void setGUIPropertyValue( String pComponentName, String pPropertyName, Object pPropertyValue )
      throws Exception
   {
      Component comp = OWReflectionUtil.getComponentByNameInContainer( this, pComponentName );
      if (comp == null)
         throw new Exception( pComponentName + " is an invalid component name!" );
      OWReflectionUtil.setObjectPropertyValue( comp, pPropertyName, pPropertyValue );
   }
   /**
    * Same name lookup, then invokes the named method with the single pParam and returns its
    * result.
    */
   public Object callGUIMethod( String pComponentName, String pMethodName, Object pParam )
      throws Exception
   {
      Component comp = OWReflectionUtil.getComponentByNameInContainer( this, pComponentName);
      if (comp == null)
         throw new Exception( pComponentName + " is an invalid component name!" );
      return OWReflectionUtil.invokeComponentMethod( comp, pMethodName, pParam );
   }
   /**
    * Returns a new empty Vector for every name; pName is not consulted.
    */
   public Vector readModel(String pName)
   {
         return new Vector( );
    }

   public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
   {
      Object obj = null;
   }

}
