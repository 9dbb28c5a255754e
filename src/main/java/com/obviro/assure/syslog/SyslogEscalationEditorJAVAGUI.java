/*
 * Builds an editor form whose text fields' tooltips ask for a processing rule name and
 * description, with a check box to enable the rule, an embedded filter-criteria panel and a
 * drop-in panel, all stacked on a six-row, one-column grid. Each constructor calls onCreate, which
 * clears the form, builds the grid, creates the children and then calls setGUIDefaults to apply
 * names, bounds, colors, fonts and starting values. The lifecycle methods run their work between
 * pre_ and post_ hooks and pass their own name to checkComponentInstancesForReferencePanel.
 * getScreenData and setScreenData copy widget state to and from inherited cache fields.
 * initListeners and stopListeners hand this form's controller to child forms, and the GUI property
 * methods reach named children by reflection.
 */
package com.obviro.assure.syslog;

import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The widget fields such as dipEscalation and txfName, their cached _text and _selected values,
 * and the pre_ and post_ hooks all come from the superclass; this class creates, places and styles
 * the widgets.
 */
public class SyslogEscalationEditorJAVAGUI extends com.obviro.assure.syslog.SyslogEscalationEditorGENERIC
{
  MouseEvent mouseEvent = null;

  /**
   * Only setReference writes this flag and only getReference reads it; no other code in this class
   * looks at it.
   */
  boolean isReference = false;
  //--- empty constructor
  public SyslogEscalationEditorJAVAGUI()
  {
    super();
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      // Any failure while building the form becomes an unchecked exception that names the concrete
      // class. The original exception is only printed, not attached as the cause, so the printed
      // stack trace is where the real error shows.
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  //--- constructor
  public SyslogEscalationEditorJAVAGUI(String pId)
  {
    // The id goes to the superclass first, so whatever the base stores from it already exists when
    // onCreate builds the children.
    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }

  }

  //--- constructor
  public SyslogEscalationEditorJAVAGUI(Hashtable pFormProps)
  {
    // The property table goes to the superclass before onCreate runs, in the same order as the
    // other constructors.
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }

  }

  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
      // Each call wraps the given work in a new thread object; nothing is cached or reused between
      // calls.
      return new OWFormThread(pWork);
  }

	public int getFormType()
	{
	  // Every instance reports the same type constant, whatever constructor built it.
	  return 1;
	}


  public void onShow()
  {
  	pre_onShow();
    checkComponentInstancesForReferencePanel(this,"onShow");
    // onCreate sets Form1_title to the empty string, so the title stays empty unless that field
    // changes before the form is shown.
    setTitle(Form1_title);
    post_onShow();
  }

  public void onClose()
  {
    pre_onClose();
    // The superclass close runs before this form's listeners are stopped.
    super.onClose();
    checkComponentInstancesForReferencePanel(this,"onClose");
    // A failure while stopping listeners is printed and swallowed, so post_onClose always runs.
    try
    {
    	stopListeners();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    post_onClose();
  }

  public void onVisible()
  {
  	pre_onVisible();
    // Only the hooks and the reference-panel check run here; no widget state changes.
    checkComponentInstancesForReferencePanel(this,"onVisible");
    post_onVisible();
  }

  public void onActivate()
  {
  	pre_onActivate();
    checkComponentInstancesForReferencePanel(this,"onActivate");
    // Both busy-flag calls check for a null controller; with no controller attached, neither call
    // runs and the hooks still do.
    if(this.getFormController() != null)
    {
    	this.getFormController().setBusy(true);
    }
    if(this.getFormController() != null)
    {
    	this.getFormController().setBusy(false);
    }
    post_onActivate();
  }

  public void onDeactivate()
  {
  	pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this,"onDeactivate");
    post_onDeactivate();
  }

  public void onInit()
  {
    pre_onInit();
    // The base initialisation runs after pre_onInit and before the reference-panel check.
    super.onInit();
    checkComponentInstancesForReferencePanel(this,"onInit");
    post_onInit();
  }

  /**
   * Applies names, bounds, colors, fonts and starting values to the children that onCreate
   * creates, so it must run after them; onCreate calls it just before post_onCreate. Because it is
   * public and may run again, each call also resets the text and check-box fields to their
   * starting values.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this,"setGUIDefaults");

  	//dipEscalation Defaults ###
    (( OWDropInPanel)dipEscalation).setPreferredSize( new Dimension( 798, 456    ) );

    (( OWDropInPanel)dipEscalation).setName( "dipEscalation" );

    (( OWDropInPanel)dipEscalation).setBounds( new Rectangle( 15, 370, 798, 456 ) );

    // The bounds above match the grid cell: row 5 starts at y = 35+100+200+35 = 370, the 15-pixel
    // side insets leave 828-30 = 798, and the 8-pixel bottom inset leaves 464-8 = 456.
    dipEscalation.setTabIndex( -1 );

    // An alpha byte of 0xFF with hasAlpha true makes the color fully opaque. Wrapping it in
    // ColorUIResource marks it as a look-and-feel default, which Swing may replace when the
    // component's UI is reinstalled.
    com.obviro.common.guiutil.OWThemeUtility.setForeground( dipEscalation, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF000000, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( dipEscalation, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFCCCCCC, true ) ) );
    dipEscalation.setEnabled( true );
    dipEscalation.setAllowDrop( false );
    dipEscalation.setAllowDrag( false );
    dipEscalation.setVisible( true );
    dipEscalation.setOpaque( true );

    // Style 0 is Font.PLAIN; only cbEnabled below uses style 1, Font.BOLD.
    com.obviro.common.guiutil.OWThemeUtility.setFont( dipEscalation, new java.awt.Font( "Dialog.plain", 0, 12 ) );


  	//FilterRefPanel Defaults ###
    (( SyslogEscalationFilterCriteriaPanelJAVAGUI)FilterRefPanel).setPreferredSize( new Dimension( 828, 200    ) );

    (( SyslogEscalationFilterCriteriaPanelJAVAGUI)FilterRefPanel).setName( "FilterRefPanel" );

    (( SyslogEscalationFilterCriteriaPanelJAVAGUI)FilterRefPanel).setBounds( new Rectangle( 0, 135, 828, 200 ) );

    // The bounds above span the full 828-pixel column with no insets, starting at y = 35+100 =
    // 135, the top of row 3, with the 200-pixel row height.
    FilterRefPanel.setTabIndex( -1 );

    com.obviro.common.guiutil.OWThemeUtility.setForeground( FilterRefPanel, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF333333, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( FilterRefPanel, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFCECDCE, true ) ) );
    FilterRefPanel.setEnabled( true );
    FilterRefPanel.setAllowDrop( false );
    FilterRefPanel.setAllowDrag( false );
    FilterRefPanel.setVisible( true );
    FilterRefPanel.setOpaque( true );

    com.obviro.common.guiutil.OWThemeUtility.setFont( FilterRefPanel, new java.awt.Font( "Dialog.plain", 0, 12 ) );


  	//Panel2 Defaults ###
    (( OWPanel)Panel2).setBorderTitle( "" );
    (( OWPanel)Panel2).setBorderVisible( true );

    (( OWPanel)Panel2).setPreferredSize( new Dimension( 798, 100    ) );

    (( OWPanel)Panel2).setName( "Panel2" );

    (( OWPanel)Panel2).setBounds( new Rectangle( 15, 35, 798, 100 ) );

    // Panel2 sits in row 2 at y = 35, just below the 35-pixel first row, and the 15-pixel side
    // insets narrow it to 828-30 = 798.
    Panel2.setTabIndex( -1 );

    com.obviro.common.guiutil.OWThemeUtility.setForeground( Panel2, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF000000, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( Panel2, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFCCCCCC, true ) ) );
    Panel2.setEnabled( true );
    Panel2.setAllowDrop( false );
    Panel2.setAllowDrag( false );
    Panel2.setVisible( true );
    Panel2.setOpaque( true );

    com.obviro.common.guiutil.OWThemeUtility.setFont( Panel2, new java.awt.Font( "Dialog.plain", 0, 12 ) );


  	//txfDescription Defaults ###
    (( OWFCTextField)txfDescription).setSelectAllOnTab( false );
    (( OWFCTextField)txfDescription).setSelectAllOnFocus( false );

    // Clears any typed description each time defaults are applied; the cached txfDescription_text
    // is left untouched.
    txfDescription.setText( "" );

    txfDescription.setEditable( true );

    (( OWFCTextField)txfDescription).setName( "txfDescription" );

    (( OWFCTextField)txfDescription).setBounds( new Rectangle( 133, 54, 665, 23 ) );

    txfDescription.setToolTipText( "Enter processing rule description" );

    // The three input fields get tab index 0, while the panels and labels get -1.
    txfDescription.setTabIndex( 0 );

    // In the bounds above, x = 133 is the width of Panel2's first column and y = 54 is the top of
    // inner row 5 (23+4+23+4).
    com.obviro.common.guiutil.OWThemeUtility.setForeground( txfDescription, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF000000, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( txfDescription, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFFFFFFF, true ) ) );
    txfDescription.setEnabled( true );
    txfDescription.setAllowDrop( false );
    txfDescription.setAllowDrag( false );
    txfDescription.setVisible( true );
    txfDescription.setOpaque( true );

    com.obviro.common.guiutil.OWThemeUtility.setFont( txfDescription, new java.awt.Font( "Dialog.plain", 0, 12 ) );


  	//cbEnabled Defaults ###
    (( OWFCCheckBox)cbEnabled).setName( "cbEnabled" );

    (( OWFCCheckBox)cbEnabled).setBounds( new Rectangle( 133, 27, 200, 23 ) );

    // In the bounds above, y = 27 is the top of inner row 3 (23+4), and the width of 200 is
    // Panel2's second column.
    cbEnabled.setToolTipText( "Check to Enable the processing rule" );

    cbEnabled.setTabIndex( 0 );

    com.obviro.common.guiutil.OWThemeUtility.setForeground( cbEnabled, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF000000, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( cbEnabled, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFCCCCCC, true ) ) );
    cbEnabled.setEnabled( true );
    cbEnabled.setAllowDrop( false );
    cbEnabled.setAllowDrag( false );
    cbEnabled.setVisible( true );
    // Labels and the check box are non-opaque, so Panel2's grey background shows through, while
    // the text fields paint their own white background.
    cbEnabled.setOpaque( false );

    com.obviro.common.guiutil.OWThemeUtility.setFont( cbEnabled, new java.awt.Font( "Dialog.bold", 1, 12 ) );

    // Starts unchecked; setScreenData replaces this with cbEnabled_selected whenever it runs.
    cbEnabled.setSelected( false );


  	//txfName Defaults ###
    (( OWFCTextField)txfName).setSelectAllOnTab( false );
    (( OWFCTextField)txfName).setSelectAllOnFocus( false );

    txfName.setText( "" );

    txfName.setEditable( true );

    (( OWFCTextField)txfName).setName( "txfName" );

    (( OWFCTextField)txfName).setBounds( new Rectangle( 133, 0, 200, 23 ) );

    // txfName fills inner row 1, column 2, so its bounds start at x = 133, y = 0 with the
    // 200-pixel column width.
    txfName.setToolTipText( "Enter processing rule name" );

    txfName.setTabIndex( 0 );

    com.obviro.common.guiutil.OWThemeUtility.setForeground( txfName, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF000000, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( txfName, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFFFFFFF, true ) ) );
    txfName.setEnabled( true );
    txfName.setAllowDrop( false );
    txfName.setAllowDrag( false );
    txfName.setVisible( true );
    txfName.setOpaque( true );

    com.obviro.common.guiutil.OWThemeUtility.setFont( txfName, new java.awt.Font( "Dialog.plain", 0, 12 ) );


  	//Label5 Defaults ###
    Label5.setText( "Description:" );

    (( OWFCLabel)Label5).setHorizontalAlignment( 2 );
    (( OWFCLabel)Label5).setVerticalAlignment( 0 );
    (( OWFCLabel)Label5).setDisplayedMnemonic( 0 );
    (( OWFCLabel)Label5).setHorizontalTextPosition( 11 );
    (( OWFCLabel)Label5).setVerticalTextPosition( 0 );
    (( OWFCLabel)Label5).setName( "Label5" );

    (( OWFCLabel)Label5).setBounds( new Rectangle( 0, 54, 133, 23 ) );

    // Label5 fills column 1 of inner row 5, beside the description field, at x = 0 with the
    // 133-pixel column width.
    Label5.setTabIndex( -1 );

    com.obviro.common.guiutil.OWThemeUtility.setForeground( Label5, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF000000, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( Label5, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFCCCCCC, true ) ) );
    Label5.setEnabled( true );
    Label5.setAllowDrop( false );
    Label5.setAllowDrag( false );
    Label5.setVisible( true );
    Label5.setOpaque( false );

    com.obviro.common.guiutil.OWThemeUtility.setFont( Label5, new java.awt.Font( "Dialog.plain", 0, 12 ) );


  	//Label3 Defaults ###
    Label3.setText( "Enabled:" );

    (( OWFCLabel)Label3).setHorizontalAlignment( 2 );
    (( OWFCLabel)Label3).setVerticalAlignment( 0 );
    (( OWFCLabel)Label3).setDisplayedMnemonic( 0 );
    (( OWFCLabel)Label3).setHorizontalTextPosition( 11 );
    (( OWFCLabel)Label3).setVerticalTextPosition( 0 );
    (( OWFCLabel)Label3).setName( "Label3" );

    (( OWFCLabel)Label3).setBounds( new Rectangle( 0, 27, 133, 23 ) );

    // Label3 supplies the visible caption for cbEnabled, whose own text is empty, and shares its
    // inner row 3.
    Label3.setTabIndex( -1 );

    com.obviro.common.guiutil.OWThemeUtility.setForeground( Label3, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF000000, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( Label3, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFCCCCCC, true ) ) );
    Label3.setEnabled( true );
    Label3.setAllowDrop( false );
    Label3.setAllowDrag( false );
    Label3.setVisible( true );
    Label3.setOpaque( false );

    com.obviro.common.guiutil.OWThemeUtility.setFont( Label3, new java.awt.Font( "Dialog.plain", 0, 12 ) );


  	//Label1 Defaults ###
    Label1.setText( "Name:" );

    (( OWFCLabel)Label1).setHorizontalAlignment( 2 );
    (( OWFCLabel)Label1).setVerticalAlignment( 0 );
    (( OWFCLabel)Label1).setDisplayedMnemonic( 0 );
    (( OWFCLabel)Label1).setHorizontalTextPosition( 11 );
    (( OWFCLabel)Label1).setVerticalTextPosition( 0 );
    (( OWFCLabel)Label1).setName( "Label1" );

    (( OWFCLabel)Label1).setBounds( new Rectangle( 0, 0, 133, 23 ) );

    // Label1 labels txfName and shares its inner row 1 at y = 0.
    Label1.setTabIndex( -1 );

    com.obviro.common.guiutil.OWThemeUtility.setForeground( Label1, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF000000, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( Label1, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFCCCCCC, true ) ) );
    Label1.setEnabled( true );
    Label1.setAllowDrop( false );
    Label1.setAllowDrag( false );
    Label1.setVisible( true );
    Label1.setOpaque( false );

    com.obviro.common.guiutil.OWThemeUtility.setFont( Label1, new java.awt.Font( "Dialog.plain", 0, 12 ) );


  	//optionsTitlePanel Defaults ###
    (( RCTitleBorderPanelJAVAGUI)optionsTitlePanel).setPreferredSize( new Dimension( 808, 25    ) );

    (( RCTitleBorderPanelJAVAGUI)optionsTitlePanel).setName( "optionsTitlePanel" );

    (( RCTitleBorderPanelJAVAGUI)optionsTitlePanel).setBounds( new Rectangle( 10, 345, 808, 25 ) );

    // Row 4 starts at y = 35+100+200 = 335; the 10-pixel top inset moves the panel to 345 and
    // leaves 35-10 = 25 of height, while the 10-pixel side insets give 828-20 = 808.
    optionsTitlePanel.setTabIndex( -1 );

    com.obviro.common.guiutil.OWThemeUtility.setForeground( optionsTitlePanel, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF333333, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( optionsTitlePanel, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFCCCCCC, true ) ) );
    optionsTitlePanel.setEnabled( true );
    optionsTitlePanel.setAllowDrop( false );
    optionsTitlePanel.setAllowDrag( false );
    optionsTitlePanel.setVisible( true );
    optionsTitlePanel.setOpaque( true );

    com.obviro.common.guiutil.OWThemeUtility.setFont( optionsTitlePanel, new java.awt.Font( "Dialog.plain", 0, 12 ) );


  	//propertiesTitlePanel Defaults ###
    (( RCTitleBorderPanelJAVAGUI)propertiesTitlePanel).setPreferredSize( new Dimension( 808, 25    ) );

    (( RCTitleBorderPanelJAVAGUI)propertiesTitlePanel).setName( "propertiesTitlePanel" );

    (( RCTitleBorderPanelJAVAGUI)propertiesTitlePanel).setBounds( new Rectangle( 10, 10, 808, 25 ) );

    // Row 1 with the same 10-pixel insets gives y = 10, height 25 and width 808.
    propertiesTitlePanel.setTabIndex( -1 );

    com.obviro.common.guiutil.OWThemeUtility.setForeground( propertiesTitlePanel, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFF333333, true ) ) );
    com.obviro.common.guiutil.OWThemeUtility.setBackground( propertiesTitlePanel, new javax.swing.plaf.ColorUIResource( new java.awt.Color( 0xFFCCCCCC, true ) ) );
    propertiesTitlePanel.setEnabled( true );
    propertiesTitlePanel.setAllowDrop( false );
    propertiesTitlePanel.setAllowDrag( false );
    propertiesTitlePanel.setVisible( true );
    propertiesTitlePanel.setOpaque( true );

    com.obviro.common.guiutil.OWThemeUtility.setFont( propertiesTitlePanel, new java.awt.Font( "Dialog.plain", 0, 12 ) );


    // Runs after every default above is applied, so anything it sets overrides them.
    post_setGUIDefaults();
  }
  
	
  /**
   * Every constructor calls this; it builds the whole child tree again on each call, so the form's
   * children and the widget fields are replaced by new instances, not added to.
   */
  public void onCreate()
  {
	super.onCreate();
	
    // Drops every child, including any that the base onCreate just added, before the grid is
    // rebuilt.
    this.removeAll();
    
     // The size comes from the form width and height the superclass reports, not from the grid's
     // own totals.
     this.setSize(super.getFormWidth(), super.getFormHeight());

    OWGridLayout layout = new OWGridLayout();

     // Six rows of 35, 100, 200, 35, 464 and 8 pixels hold, from the top, propertiesTitlePanel,
     // Panel2, FilterRefPanel, optionsTitlePanel and dipEscalation; no component uses the last
     // row. The constraints below count rows and columns from 1. Only the last two rows are added
     // with true.
     layout.addRow(new Double("35"), false);
    layout.addRow(new Double("100"), false);
    layout.addRow(new Double("200"), false);
    layout.addRow(new Double("35"), false);
    layout.addRow(new Double("464"), true);
    layout.addRow(new Double("8"), true);

     // The single 828-pixel column is the one every top-level child is placed in.
     layout.addColumn(new Double("828"), true);

    this.setLayout(layout);

    this.setAllowDrag(false);
    this.setAllowDrop(false);
   	try
    {
        com.obviro.common.guiutil.OWThemeUtility.getInstance();
      // A plain RGB value without the alpha flag gives an opaque color; a failure in either theme
      // call is printed, and construction continues without the background.
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new Color(0xCECDCE));
   	}
    catch(Exception ex)
    {
    	ex.printStackTrace();
    }
    this.setName("Form1");
    // Form1_title starts empty; onShow sets the window title from it.
    Form1_title="";
			

    dipEscalation = new OWDropInPanel();

    (( OWDropInPanel)dipEscalation).setName( "dipEscalation" );
    (( OWDropInPanel)dipEscalation).setMultiDisplayType( 0 );
    (( OWDropInPanel)dipEscalation).setXOffset( 0 );
    (( OWDropInPanel)dipEscalation).setYOffset( 0 );
    (( OWDropInPanel)dipEscalation).setStretch( true );
    (( OWDropInPanel)dipEscalation).setAlign( 1 );

    // Placed in row 5, the 464-pixel row, with 15-pixel side insets and an 8-pixel bottom inset.
    OWGridConstraints dipEscalationConstraints = new OWGridConstraints();
     dipEscalationConstraints.row = 5;
     dipEscalationConstraints.column = 1;
     dipEscalationConstraints.rowspan = 1;
     dipEscalationConstraints.colspan = 1;
     dipEscalationConstraints.fill = 4;
     dipEscalationConstraints.anchor = 108;
     dipEscalationConstraints.insets.top = 0;
     dipEscalationConstraints.insets.left = 15;
     dipEscalationConstraints.insets.bottom = 8;
     dipEscalationConstraints.insets.right = 15;
     dipEscalationConstraints.preferredHeight = 250;
     dipEscalationConstraints.preferredWidth = 400;

    this.add( (OWDropInPanel)dipEscalation, dipEscalationConstraints);


    FilterRefPanel = new com.obviro.assure.syslog.SyslogEscalationFilterCriteriaPanelJAVAGUI();

    (( SyslogEscalationFilterCriteriaPanelJAVAGUI)FilterRefPanel).setName( "FilterRefPanel" );

    // Placed in row 3 with no insets, so the filter panel spans the full 828-pixel column width.
    OWGridConstraints FilterRefPanelConstraints = new OWGridConstraints();
     FilterRefPanelConstraints.row = 3;
     FilterRefPanelConstraints.column = 1;
     FilterRefPanelConstraints.rowspan = 1;
     FilterRefPanelConstraints.colspan = 1;
     FilterRefPanelConstraints.fill = 4;
     FilterRefPanelConstraints.anchor = 108;
     FilterRefPanelConstraints.insets.top = 0;
     FilterRefPanelConstraints.insets.left = 0;
     FilterRefPanelConstraints.insets.bottom = 0;
     FilterRefPanelConstraints.insets.right = 0;
     FilterRefPanelConstraints.preferredHeight = 150;
     FilterRefPanelConstraints.preferredWidth = 150;

    this.add( (SyslogEscalationFilterCriteriaPanelJAVAGUI)FilterRefPanel, FilterRefPanelConstraints);


    Panel2 = new OWPanel();

    (( OWPanel)Panel2).setName( "Panel2" );

    OWGridConstraints Panel2Constraints = new OWGridConstraints();
     Panel2Constraints.row = 2;
     Panel2Constraints.column = 1;
     Panel2Constraints.rowspan = 1;
     Panel2Constraints.colspan = 1;
     Panel2Constraints.fill = 4;
     Panel2Constraints.anchor = 108;
     Panel2Constraints.insets.top = 0;
     Panel2Constraints.insets.left = 15;
     Panel2Constraints.insets.bottom = 0;
     Panel2Constraints.insets.right = 15;
     Panel2Constraints.preferredHeight = 250;
     Panel2Constraints.preferredWidth = 400;

	// Panel2 has its own grid: four 23-pixel rows separated by 4-pixel spacer rows, and columns of
	// 133, 200, 232 and 232 pixels, of which only the last two are added with true. Labels go in
	// column 1 and fields from column 2 on rows 1, 3 and 5; no component uses row 7.
	OWGridLayout Panel2_layout = new OWGridLayout(); 

    Panel2_layout.addRow(new Double("23"), false);
    Panel2_layout.addRow(new Double("4"), false);
    Panel2_layout.addRow(new Double("23"), false);
    Panel2_layout.addRow(new Double("4"), false);
    Panel2_layout.addRow(new Double("23"), false);
    Panel2_layout.addRow(new Double("4"), false);
    Panel2_layout.addRow(new Double("23"), false);

    Panel2_layout.addColumn(new Double("133"), false);
    Panel2_layout.addColumn(new Double("200"), false);
    Panel2_layout.addColumn(new Double("232"), true);
    Panel2_layout.addColumn(new Double("232"), true);
    ((OWPanel)Panel2).setLayout(Panel2_layout);

    // Panel2 gets its inner layout before it is added, and its own children are added to it below.
    this.add( (OWPanel)Panel2, Panel2Constraints);


    txfDescription = new OWFCTextField();

    (( OWFCTextField)txfDescription).setName( "txfDescription" );

    (( OWFCTextField)txfDescription).setSelectAllOnTab( false );
    (( OWFCTextField)txfDescription).setSelectAllOnFocus( false );

    txfDescription.setText( "" );

    txfDescription.setEditable( true );
    // The cache starts empty, so a setScreenData that runs before any getScreenData writes back an
    // empty description.
    txfDescription_text = "";

    OWGridConstraints txfDescriptionConstraints = new OWGridConstraints();
     txfDescriptionConstraints.row = 5;
     txfDescriptionConstraints.column = 2;
     txfDescriptionConstraints.rowspan = 1;
     // colspan 3 stretches the description across columns 2 to 4, 200+232+232 = 664 pixels wide.
     txfDescriptionConstraints.colspan = 3;
     txfDescriptionConstraints.fill = 4;
     txfDescriptionConstraints.anchor = 108;
     txfDescriptionConstraints.insets.top = 0;
     txfDescriptionConstraints.insets.left = 0;
     txfDescriptionConstraints.insets.bottom = 0;
     txfDescriptionConstraints.insets.right = 0;
     txfDescriptionConstraints.preferredHeight = 20;
     txfDescriptionConstraints.preferredWidth = 4;

    ((OWPanel)Panel2).add( (OWFCTextField)txfDescription, txfDescriptionConstraints);


    cbEnabled = new OWFCCheckBox();

    (( OWFCCheckBox)cbEnabled).setName( "cbEnabled" );

    cbEnabled.setSelected(false);
    // The check box has no text of its own; its caption comes from Label3 in the same inner row.
    cbEnabled.setText("");
    cbEnabled.setMnemonic(0);
    cbEnabled.setActionCommand("CheckBox");
    cbEnabled.setRolloverEnabled(false);
    cbEnabled.setHorizontalAlignment(2);
    cbEnabled.setHorizontalTextPosition(11);
    cbEnabled.setVerticalAlignment(0);
    cbEnabled.setVerticalTextPosition(0);

    OWGridConstraints cbEnabledConstraints = new OWGridConstraints();
     cbEnabledConstraints.row = 3;
     cbEnabledConstraints.column = 2;
     cbEnabledConstraints.rowspan = 1;
     cbEnabledConstraints.colspan = 1;
     cbEnabledConstraints.fill = 4;
     cbEnabledConstraints.anchor = 108;
     cbEnabledConstraints.insets.top = 0;
     cbEnabledConstraints.insets.left = 0;
     cbEnabledConstraints.insets.bottom = 0;
     cbEnabledConstraints.insets.right = 0;
     cbEnabledConstraints.preferredHeight = 24;
     cbEnabledConstraints.preferredWidth = 83;

    ((OWPanel)Panel2).add( (OWFCCheckBox)cbEnabled, cbEnabledConstraints);


    txfName = new OWFCTextField();

    (( OWFCTextField)txfName).setName( "txfName" );

    (( OWFCTextField)txfName).setSelectAllOnTab( false );
    (( OWFCTextField)txfName).setSelectAllOnFocus( false );

    txfName.setText( "" );

    txfName.setEditable( true );
    // txfName_text starts empty in the same way as txfDescription_text.
    txfName_text = "";

    OWGridConstraints txfNameConstraints = new OWGridConstraints();
     txfNameConstraints.row = 1;
     txfNameConstraints.column = 2;
     txfNameConstraints.rowspan = 1;
     txfNameConstraints.colspan = 1;
     txfNameConstraints.fill = 4;
     txfNameConstraints.anchor = 108;
     txfNameConstraints.insets.top = 0;
     txfNameConstraints.insets.left = 0;
     txfNameConstraints.insets.bottom = 0;
     txfNameConstraints.insets.right = 0;
     txfNameConstraints.preferredHeight = 20;
     txfNameConstraints.preferredWidth = 4;

    ((OWPanel)Panel2).add( (OWFCTextField)txfName, txfNameConstraints);


    Label5 = new OWFCLabel();

    (( OWFCLabel)Label5).setName( "Label5" );

    // Label captions are only cached here; the widgets receive the same strings in setGUIDefaults,
    // so getScreenData later reads back matching values.
    Label5_text = "Description:";

    OWGridConstraints Label5Constraints = new OWGridConstraints();
     Label5Constraints.row = 5;
     Label5Constraints.column = 1;
     Label5Constraints.rowspan = 1;
     Label5Constraints.colspan = 1;
     Label5Constraints.fill = 4;
     Label5Constraints.anchor = 108;
     Label5Constraints.insets.top = 0;
     Label5Constraints.insets.left = 0;
     Label5Constraints.insets.bottom = 0;
     Label5Constraints.insets.right = 0;
     Label5Constraints.preferredHeight = 16;
     Label5Constraints.preferredWidth = 38;

    ((OWPanel)Panel2).add( (OWFCLabel)Label5, Label5Constraints);


    Label3 = new OWFCLabel();

    (( OWFCLabel)Label3).setName( "Label3" );

    Label3_text = "Enabled:";

    OWGridConstraints Label3Constraints = new OWGridConstraints();
     Label3Constraints.row = 3;
     Label3Constraints.column = 1;
     Label3Constraints.rowspan = 1;
     Label3Constraints.colspan = 1;
     Label3Constraints.fill = 4;
     Label3Constraints.anchor = 108;
     Label3Constraints.insets.top = 0;
     Label3Constraints.insets.left = 0;
     Label3Constraints.insets.bottom = 0;
     Label3Constraints.insets.right = 0;
     Label3Constraints.preferredHeight = 16;
     Label3Constraints.preferredWidth = 38;

    ((OWPanel)Panel2).add( (OWFCLabel)Label3, Label3Constraints);


    Label1 = new OWFCLabel();

    (( OWFCLabel)Label1).setName( "Label1" );

    Label1_text = "Name:";

    OWGridConstraints Label1Constraints = new OWGridConstraints();
     Label1Constraints.row = 1;
     Label1Constraints.column = 1;
     Label1Constraints.rowspan = 1;
     Label1Constraints.colspan = 1;
     Label1Constraints.fill = 4;
     Label1Constraints.anchor = 108;
     Label1Constraints.insets.top = 0;
     Label1Constraints.insets.left = 0;
     Label1Constraints.insets.bottom = 0;
     Label1Constraints.insets.right = 0;
     Label1Constraints.preferredHeight = 16;
     Label1Constraints.preferredWidth = 38;

    ((OWPanel)Panel2).add( (OWFCLabel)Label1, Label1Constraints);


    optionsTitlePanel = new RCTitleBorderPanelJAVAGUI();

    (( RCTitleBorderPanelJAVAGUI)optionsTitlePanel).setName( "optionsTitlePanel" );

    // Row 4, the second 35-pixel row, sits between FilterRefPanel and dipEscalation.
    OWGridConstraints optionsTitlePanelConstraints = new OWGridConstraints();
     optionsTitlePanelConstraints.row = 4;
     optionsTitlePanelConstraints.column = 1;
     optionsTitlePanelConstraints.rowspan = 1;
     optionsTitlePanelConstraints.colspan = 1;
     optionsTitlePanelConstraints.fill = 4;
     optionsTitlePanelConstraints.anchor = 108;
     optionsTitlePanelConstraints.insets.top = 10;
     optionsTitlePanelConstraints.insets.left = 10;
     optionsTitlePanelConstraints.insets.bottom = 0;
     optionsTitlePanelConstraints.insets.right = 10;
     optionsTitlePanelConstraints.preferredHeight = 42;
     optionsTitlePanelConstraints.preferredWidth = 150;

    this.add( (RCTitleBorderPanelJAVAGUI)optionsTitlePanel, optionsTitlePanelConstraints);


    propertiesTitlePanel = new RCTitleBorderPanelJAVAGUI();

    (( RCTitleBorderPanelJAVAGUI)propertiesTitlePanel).setName( "propertiesTitlePanel" );

    // propertiesTitlePanel takes row 1, above Panel2, with the same 10-pixel top and side insets
    // as optionsTitlePanel.
    OWGridConstraints propertiesTitlePanelConstraints = new OWGridConstraints();
     propertiesTitlePanelConstraints.row = 1;
     propertiesTitlePanelConstraints.column = 1;
     propertiesTitlePanelConstraints.rowspan = 1;
     propertiesTitlePanelConstraints.colspan = 1;
     propertiesTitlePanelConstraints.fill = 4;
     propertiesTitlePanelConstraints.anchor = 108;
     propertiesTitlePanelConstraints.insets.top = 10;
     propertiesTitlePanelConstraints.insets.left = 10;
     propertiesTitlePanelConstraints.insets.bottom = 0;
     propertiesTitlePanelConstraints.insets.right = 10;
     propertiesTitlePanelConstraints.preferredHeight = 42;
     propertiesTitlePanelConstraints.preferredWidth = 150;

    this.add( (RCTitleBorderPanelJAVAGUI)propertiesTitlePanel, propertiesTitlePanelConstraints);


    // Defaults are applied only after every child exists, since setGUIDefaults dereferences each
    // widget field and would fail on a null one.
    setGUIDefaults();

    post_onCreate();

  }

  /**
   * Copies each widget's current state into the inherited cache fields; setScreenData does the
   * reverse, so a get followed by a set leaves the screen unchanged. Label captions are included,
   * so a changed caption round-trips as well.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel(this,"getScreenData");
    txfDescription_text = txfDescription.getText();
    cbEnabled_selected = cbEnabled.isSelected();
    cbEnabled_text = cbEnabled.getText();
    txfName_text = txfName.getText();
    Label5_text = Label5.getText();
    Label3_text = Label3.getText();
    Label1_text = Label1.getText();
  }


  /**
   * Pushes the cached values into the widgets in the same order getScreenData reads them; any
   * value changed in the cache since the last read replaces what is on screen.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this,"setScreenData");
    txfDescription.setText(txfDescription_text);
    cbEnabled.setSelected(cbEnabled_selected);
    cbEnabled.setText(cbEnabled_text);
    txfName.setText(txfName_text);
    Label5.setText(Label5_text);
    Label3.setText(Label3_text);
    Label1.setText(Label1_text);
  }

 /**
  * Walks the component tree depth first. A child that implements IOWRuntimeForm gets this form's
  * controller and has its listeners started, and the walk does not go inside it; any other
  * container is searched recursively. The cast needs every such form to also be an
  * OWFCParentPanel, or a ClassCastException reaches initListeners.
  */
 private void initAllCompsListeners(Component[] pComps)throws Exception
 {
   for(int i = 0;i < pComps.length;i++)
   {
     if(pComps[i] instanceof IOWRuntimeForm)
     {
       ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
       ((OWFCParentPanel)pComps[i]).initListeners();
     }
     else if(pComps[i] instanceof Container)
     {
       // Recursion through plain containers lets child forms nested several levels deep still get
       // the controller.
       initAllCompsListeners(((Container)pComps[i]).getComponents());
     }
   }
 }


  public void initListeners() throws Exception
  {
    // The base listeners start before any child form's; an exception from either step goes to the
    // caller, and a child failure stops the rest of the walk.
    super.initListeners();
    Component[] comps = this.getComponents();
    initAllCompsListeners(comps);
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
   * Each direct child form gets this form's controller set again before its listeners are
   * stopped, so the stop runs against the same controller the start used. Like initListeners,
   * forms inside plain containers such as dipEscalation are reached too, through the host's walk.
   */
  public void stopListeners() throws Exception
  {
    // The base stops its own listeners first; if that throws, no child is visited.
    super.stopListeners();
    Component[] comps = this.getComponents();
    // Unlike initAllCompsListeners, this loop looks only at direct children, and each form child
    // must also be an OWFCParentPanel for the cast to succeed.
    for(int i = 0;i < comps.length;i++)
    {
      if(comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
      else if(comps[i] instanceof Container)
      {
        checkComponentInstancesForReferencePanel(comps[i], "stopListeners");
      }
    }
  }
	
  	
	public Dimension getPreferredSize()
    {
      // A fixed 390 by 142 is reported no matter what the children need; the outer grid rows alone
      // total 35+100+200+35+464+8 = 842 pixels.
      return new Dimension(390, 142);
    }


    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
    {
        // Looks the child up by the name given with setName in onCreate, such as "Panel2"; an
        // unknown name throws with the message "<name> is an invalid component name!".
        java.awt.Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }


    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
    {
        // Same lookup and error as getGUIPropertyValue, then writes the property through
        // reflection.
        java.awt.Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }


    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
    {
        // Same lookup and error, then invokes the named method with the single parameter and
        // returns whatever it returns.
        java.awt.Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null)
        {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }
    
    public Vector readModel(String pName)
    {
            // Returns a new empty Vector for any name, never null, so every call gets its own
            // list.
            return new Vector();
    
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {

        Object obj = null;
    }

    
}
