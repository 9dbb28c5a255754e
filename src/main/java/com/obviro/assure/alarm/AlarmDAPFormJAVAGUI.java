package com.obviro.assure.alarm;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCSpinner;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;

public class AlarmDAPFormJAVAGUI extends AlarmDAPFormGENERIC
{




  MouseEvent mouseEvent = null;



  /**
   * Starts false and is changed only through setReference.
   */
  boolean isReference = false;

  public AlarmDAPFormJAVAGUI()
  {
    super();

    try
    {
      // onCreate builds every component. Any failure is printed to standard error and rethrown
      // unchecked with only the class name in the message, so no half-built form is returned.
      onCreate();
    }
    catch (Exception _e)
    {

      _e.printStackTrace();

      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public AlarmDAPFormJAVAGUI(String pId)
  {

    super(pId);

    try
    {
      // Same build and failure handling as the no-argument constructor.
      onCreate();
    }
    catch (Exception _e)
    {

      _e.printStackTrace();

      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Constructs the <code>Form</code> with the given form properties.
   *
   * @param pFormProps a <code>Hashtable</code> of form properties.
   */
  public AlarmDAPFormJAVAGUI(Hashtable pFormProps)
  {

    super(pFormProps);

    try
    {
      // Same build and failure handling as the no-argument constructor.
      onCreate();
    }
    catch (Exception _e)
    {

      _e.printStackTrace();

      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Returns a new form thread that runs the given work.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {

    // A new thread object is returned on every call; none is cached or started here.
    return new OWFormThread(pWork);
  }

  /**
   * Returns the type of this form.
   */
  public int getFormType()
  {
    return 1;
  }

  /**
   * This method is called when the form is displayed for the first time.
   */
  public void onShow()
  {

    // call pre-developer code block
    pre_onShow();

    // Every lifecycle hook makes this call with its own name, between its pre_ and post_ blocks.
    checkComponentInstancesForReferencePanel(this, "onShow");

    // Form1_title is set to "" in onCreate, so the title stays empty unless user code changes it
    // first.
    setTitle(Form1_title);

    // call post-developer code block
    post_onShow();

  }

  /**
   * This method is called when the form is closed.
   */
  public void onClose()
  {

    // call pre-developer code block
    pre_onClose();

    // The superclass close runs before the listeners stop. A failure while stopping is printed and
    // swallowed so post_onClose still runs.
    super.onClose();

    checkComponentInstancesForReferencePanel(this, "onClose");

    try
    {

      // stop all of the components!
      this.stopListeners();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }

    // call post-developer code block
    post_onClose();

  }

  /**
   * This method is called when the form becomes visible.
   */
  public void onVisible()
  {

    // call pre-developer code block
    pre_onVisible();

    checkComponentInstancesForReferencePanel(this, "onVisible");

    // call post-developer code block
    post_onVisible();

  }

  /**
   * This method is called when the form is activated.
   */
  public void onActivate()
  {

    // call pre-developer code block
    pre_onActivate();

    checkComponentInstancesForReferencePanel(this, "onActivate");

    if (getFormController() != null)
    {
      getFormController().setBusy(true);
    }

    if (getFormController() != null)
    {
      getFormController().setBusy(false);
    }

    // call post-developer code block
    post_onActivate();

  }

  /**
   * This method is called when the form is deactivated.
   */
  public void onDeactivate()
  {

    // call pre-developer code block
    pre_onDeactivate();

    checkComponentInstancesForReferencePanel(this, "onDeactivate");

    // call post-developer code block
    post_onDeactivate();

  }

  /**
   * This method is called when the form gets initialized before it is visible.
   */

  public void onInit()
  {

    // call pre-developer code block
    pre_onInit();

    super.onInit();

    checkComponentInstancesForReferencePanel(this, "onInit");

    // call post-developer code block
    post_onInit();

  }

  /**
   * This method sets the component font, color, background color, tabIndex, etc.. based
   * on the current GUI builder properties.
   *
   */
  public void setGUIDefaults()
  {

    // call pre-developer code block
    pre_setGUIDefaults();

    // The absolute bounds set below repeat the grid sizes from onCreate. Label1 is at x=14 with
    // width 136, the spinner at x=150 (14+136) with width 59, and Label3 at x=221 (150+59+12).
    // Rows sit at y=23, 51 (23+24+4) and 79 (51+24+4), and checkboxes are 326 wide. Change grid
    // and bounds together.
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

    // set properties for Panel1

    ( (OWPanel) Panel1).setBorderTitle("Retention Options");

    ( (OWPanel) Panel1).setBorderVisible(true);

    ( (OWPanel) Panel1).setPreferredSize(new Dimension(411, 362));

    ( (OWPanel) Panel1).setName("Panel1");

    ( (OWPanel) Panel1).setBounds(new Rectangle(0, 0, 411, 362));

    Panel1.setTabIndex( -1);

    // Colours are ARGB ints. -16777216 is 0xFF000000, opaque black. -3355444 is 0xFFCCCCCC and
    // -3223858 is 0xFFCECECE, both light grey. The labels use -16777215, which is 0xFF000001.
    OWThemeUtility.setForeground(Panel1, new ColorUIResource(-16777216));

    OWThemeUtility.setBackground(Panel1, new ColorUIResource(-3355444));

    Panel1.setEnabled(true);

    Panel1.setAllowDrop(false);

    Panel1.setAllowDrag(false);

    Panel1.setVisible(true);

    Panel1.setOpaque(true);

    // Style 0 is Font.PLAIN.
    OWThemeUtility.setFont(Panel1, new Font("Dialog.plain", 0, 12));

    ( (OWPanel) Panel1).setBorder( (new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255), new Color(
        142, 142, 142)), "Retention Options", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", 0, 12),
        new Color(0, 0, 255))));

    // set properties for cbIncludeOpen

    ( (OWFCCheckBox) cbIncludeOpen).setName("cbIncludeOpen");

    ( (OWFCCheckBox) cbIncludeOpen).setBounds(new Rectangle(6, 79, 326, 24));

    cbIncludeOpen.setTabIndex(0);

    OWThemeUtility.setForeground(cbIncludeOpen, new ColorUIResource(-16777216));

    OWThemeUtility.setBackground(cbIncludeOpen, new ColorUIResource(-3355444));

    cbIncludeOpen.setEnabled(true);

    cbIncludeOpen.setAllowDrop(false);

    cbIncludeOpen.setAllowDrag(false);

    cbIncludeOpen.setVisible(true);

    cbIncludeOpen.setOpaque(false);

    OWThemeUtility.setFont(cbIncludeOpen, new Font("Dialog.plain", 0, 12));

    cbIncludeOpen.setSelected(false);

    // set properties for cbArchive

    ( (OWFCCheckBox) cbArchive).setName("cbArchive");

    ( (OWFCCheckBox) cbArchive).setBounds(new Rectangle(6, 51, 326, 24));

    cbArchive.setTabIndex(0);

    OWThemeUtility.setForeground(cbArchive, new ColorUIResource(-16777216));

    OWThemeUtility.setBackground(cbArchive, new ColorUIResource(-3355444));

    cbArchive.setEnabled(true);

    cbArchive.setAllowDrop(false);

    cbArchive.setAllowDrag(false);

    cbArchive.setVisible(true);

    cbArchive.setOpaque(false);

    OWThemeUtility.setFont(cbArchive, new Font("Dialog.plain", 0, 12));

    cbArchive.setSelected(false);

    // set properties for Label3

    Label3.setText("days");

    ( (OWFCLabel) Label3).setHorizontalAlignment(2);

    ( (OWFCLabel) Label3).setVerticalAlignment(0);

    ( (OWFCLabel) Label3).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);

    ( (OWFCLabel) Label3).setHorizontalTextPosition(11);

    ( (OWFCLabel) Label3).setVerticalTextPosition(0);

    ( (OWFCLabel) Label3).setName("Label3");

    ( (OWFCLabel) Label3).setBounds(new Rectangle(221, 23, 111, 24));

    // The alignment numbers above, 2, 0 and 11, match SwingConstants LEFT, CENTER and TRAILING,
    // the values the checkboxes pass by name.
    Label3.setTabIndex( -1);

    OWThemeUtility.setForeground(Label3, new ColorUIResource(-16777215));

    OWThemeUtility.setBackground(Label3, new ColorUIResource(-3355444));

    Label3.setEnabled(true);

    Label3.setAllowDrop(false);

    Label3.setAllowDrag(false);

    Label3.setVisible(true);

    Label3.setOpaque(false);

    OWThemeUtility.setFont(Label3, new Font("Dialog.plain", 0, 12));

    // set properties for spRetention

    ( (OWFCSpinner) spRetention).setName("spRetention");

    ( (OWFCSpinner) spRetention).setBounds(new Rectangle(150, 23, 59, 24));

    // The tooltip repeats the spinner range set in onCreate (0 to 1000) but is not derived from
    // it, so change both together.
    spRetention.setToolTipText("0..1000");

    spRetention.setTabIndex(0);

    OWThemeUtility.setForeground(spRetention, new ColorUIResource(-16777216));

    OWThemeUtility.setBackground(spRetention, new ColorUIResource(-3223858));

    spRetention.setEnabled(true);

    spRetention.setAllowDrop(false);

    spRetention.setAllowDrag(false);

    spRetention.setVisible(true);

    spRetention.setOpaque(false);

    OWThemeUtility.setFont(spRetention, new Font("Dialog.plain", 0, 12));

    // set properties for Label1

    Label1.setText("Keep Alarms:");

    ( (OWFCLabel) Label1).setHorizontalAlignment(2);

    ( (OWFCLabel) Label1).setVerticalAlignment(0);

    ( (OWFCLabel) Label1).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);

    ( (OWFCLabel) Label1).setHorizontalTextPosition(11);

    ( (OWFCLabel) Label1).setVerticalTextPosition(0);

    ( (OWFCLabel) Label1).setName("Label1");

    ( (OWFCLabel) Label1).setBounds(new Rectangle(14, 23, 136, 24));

    Label1.setTabIndex( -1);

    OWThemeUtility.setForeground(Label1, new ColorUIResource(-16777215));

    OWThemeUtility.setBackground(Label1, new ColorUIResource(-3355444));

    Label1.setEnabled(true);

    Label1.setAllowDrop(false);

    Label1.setAllowDrag(false);

    Label1.setVisible(true);

    Label1.setOpaque(false);

    OWThemeUtility.setFont(Label1, new Font("Dialog.plain", 0, 12));

    // call post-developer code block
    post_setGUIDefaults();

  }

  /*
  * This method creates and initializes all of the components on this form.
  */
  public void onCreate()
  {
    super.onCreate();
    // Clears all children, including any the superclass onCreate added. The layout below then
    // starts from an empty form, and a repeated onCreate does not stack duplicate components.
    removeAll();

    this.setSize(super.getFormWidth(), super.getFormHeight());

    OWBorderLayout _layout = new OWBorderLayout();
    this.setLayout(_layout);

    this.setAllowDrag(false);

    this.setAllowDrop(false);

    // Theme errors are printed and ignored, so the form still builds with its default background.
    try
    {
      OWThemeUtility.getInstance();

      OWThemeUtility.setBackground(this, new Color( -3223858));
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    this.setName("Form1");

    Form1_title = "";

    //start client display object instantiation for Form1

    Panel1 = new com.obviro.common.widget.components.OWPanel();

    ( (OWPanel) Panel1).setName("Panel1");

    OWBorderConstraints _Panel1Constraints = new OWBorderConstraints();
    _Panel1Constraints.position = "Center";
    _Panel1Constraints.useDefaultSize = true;
    _Panel1Constraints.preferredHeight = 20;
    _Panel1Constraints.preferredWidth = 20;

    OWGridLayout Panel1_layout = new OWGridLayout();
    // Rows are counted from 1, as the constraints below show. Heights 1, 24, 4, 24, 4, 24, 246, 7
    // put the label and spinner line in row 2, the archive box in row 4 and the include-open box
    // in row 6, with 4-pixel spacers between them. Only the 246 row and the last column are added
    // with true.
    Panel1_layout.addRow(new Double("1"), false);
    Panel1_layout.addRow(new Double("24"), false);
    Panel1_layout.addRow(new Double("4"), false);
    Panel1_layout.addRow(new Double("24"), false);
    Panel1_layout.addRow(new Double("4"), false);
    Panel1_layout.addRow(new Double("24"), false);
    Panel1_layout.addRow(new Double("246"), true);
    Panel1_layout.addRow(new Double("7"), false);
    // Columns are counted from 1 too, with widths 8, 136, 59, 12, 111, 73. Label1 sits in column 2
    // (136), the spinner in column 3 (59) and Label3 in column 5 (111). A checkbox spanning
    // columns 1 to 5 is 8+136+59+12+111 = 326 wide.
    Panel1_layout.addColumn(new Double("8"), false);
    Panel1_layout.addColumn(new Double("136"), false);
    Panel1_layout.addColumn(new Double("59"), false);
    Panel1_layout.addColumn(new Double("12"), false);
    Panel1_layout.addColumn(new Double("111"), false);
    Panel1_layout.addColumn(new Double("73"), true);
    ( (OWPanel) Panel1).setLayout(Panel1_layout);

    this.add( (OWPanel) Panel1, _Panel1Constraints);

    //start client display object instantiation for Panel1

    cbIncludeOpen = new OWFCCheckBox();

    ( (OWFCCheckBox) cbIncludeOpen).setName("cbIncludeOpen");

    cbIncludeOpen.setSelected(false);

    cbIncludeOpen.setText("Include Open Alarms");

    cbIncludeOpen.setMnemonic(KeyEvent.VK_UNDEFINED);

    // The action commands "CheckBox1" and "CheckBox" differ from the component names. Code that
    // dispatches on the action command must use these strings.
    cbIncludeOpen.setActionCommand("CheckBox1");

    cbIncludeOpen.setRolloverEnabled(false);

    cbIncludeOpen.setHorizontalAlignment(AbstractButton.LEFT);

    cbIncludeOpen.setHorizontalTextPosition(AbstractButton.TRAILING);

    cbIncludeOpen.setVerticalAlignment(AbstractButton.CENTER);

    cbIncludeOpen.setVerticalTextPosition(AbstractButton.CENTER);

    OWGridConstraints _cbIncludeOpenConstraints = new OWGridConstraints();
    _cbIncludeOpenConstraints.row = 6;
    _cbIncludeOpenConstraints.column = 1;
    _cbIncludeOpenConstraints.rowspan = 1;
    _cbIncludeOpenConstraints.colspan = 5;
    _cbIncludeOpenConstraints.fill = 4;
    _cbIncludeOpenConstraints.anchor = 108;
    _cbIncludeOpenConstraints.insets.top = 0;
    _cbIncludeOpenConstraints.insets.left = 0;
    _cbIncludeOpenConstraints.insets.bottom = 0;
    _cbIncludeOpenConstraints.insets.right = 0;
    _cbIncludeOpenConstraints.preferredHeight = 24;
    _cbIncludeOpenConstraints.preferredWidth = 83;

    ( (OWPanel) Panel1).add( (OWFCCheckBox) cbIncludeOpen, _cbIncludeOpenConstraints);

    cbArchive = new OWFCCheckBox();

    ( (OWFCCheckBox) cbArchive).setName("cbArchive");

    cbArchive.setSelected(false);

    cbArchive.setText("Archive Alarms");

    cbArchive.setMnemonic(KeyEvent.VK_UNDEFINED);

    cbArchive.setActionCommand("CheckBox");

    cbArchive.setRolloverEnabled(false);

    cbArchive.setHorizontalAlignment(AbstractButton.LEFT);

    cbArchive.setHorizontalTextPosition(AbstractButton.TRAILING);

    cbArchive.setVerticalAlignment(AbstractButton.CENTER);

    cbArchive.setVerticalTextPosition(AbstractButton.CENTER);

    OWGridConstraints _cbArchiveConstraints = new OWGridConstraints();
    _cbArchiveConstraints.row = 4;
    _cbArchiveConstraints.column = 1;
    _cbArchiveConstraints.rowspan = 1;
    _cbArchiveConstraints.colspan = 5;
    _cbArchiveConstraints.fill = 4;
    _cbArchiveConstraints.anchor = 108;
    _cbArchiveConstraints.insets.top = 0;
    _cbArchiveConstraints.insets.left = 0;
    _cbArchiveConstraints.insets.bottom = 0;
    _cbArchiveConstraints.insets.right = 0;
    _cbArchiveConstraints.preferredHeight = 24;
    _cbArchiveConstraints.preferredWidth = 83;

    ( (OWPanel) Panel1).add( (OWFCCheckBox) cbArchive, _cbArchiveConstraints);

    Label3 = new OWFCLabel();

    ( (OWFCLabel) Label3).setName("Label3");

    // Seeding the member with the same text as the label means a setScreenData call before any
    // getScreenData writes "days" back.
    Label3_text = "days";

    OWGridConstraints _Label3Constraints = new OWGridConstraints();
    _Label3Constraints.row = 2;
    _Label3Constraints.column = 5;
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

    ( (OWPanel) Panel1).add( (OWFCLabel) Label3, _Label3Constraints);

    spRetention = new OWFCSpinner();

    ( (OWFCSpinner) spRetention).setName("spRetention");

    spRetention.setMinimum(0);

    spRetention.setMaximum(1000);

    // The component value and the member both start at 50. A setScreenData call made before any
    // getScreenData then leaves the spinner at 50.
    spRetention.setValue(50);

    spRetention_value = 50;

    OWGridConstraints _spRetentionConstraints = new OWGridConstraints();
    _spRetentionConstraints.row = 2;
    _spRetentionConstraints.column = 3;
    _spRetentionConstraints.rowspan = 1;
    _spRetentionConstraints.colspan = 1;
    _spRetentionConstraints.fill = 4;
    _spRetentionConstraints.anchor = 108;
    _spRetentionConstraints.insets.top = 0;
    _spRetentionConstraints.insets.left = 0;
    _spRetentionConstraints.insets.bottom = 0;
    _spRetentionConstraints.insets.right = 0;
    _spRetentionConstraints.preferredHeight = 22;
    _spRetentionConstraints.preferredWidth = 54;

    ( (OWPanel) Panel1).add( (OWFCSpinner) spRetention, _spRetentionConstraints);

    Label1 = new OWFCLabel();

    ( (OWFCLabel) Label1).setName("Label1");

    Label1_text = "Keep Alarms:";

    OWGridConstraints _Label1Constraints = new OWGridConstraints();
    _Label1Constraints.row = 2;
    _Label1Constraints.column = 2;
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

    ( (OWPanel) Panel1).add( (OWFCLabel) Label1, _Label1Constraints);

    // set gui defaults
    setGUIDefaults();

    // call post-onCreate user code
    post_onCreate();

  }

  /**
   * This method retrieves the component values into the member
   * variables.
   */
  public void getScreenData()
  {

    checkComponentInstancesForReferencePanel(this, "getScreenData");

    // Copies component state into the member variables. setScreenData is the reverse, field for
    // field, so keep the two lists in step.
    cbIncludeOpen_selected = cbIncludeOpen.isSelected();

    cbIncludeOpen_text = cbIncludeOpen.getText();

    cbArchive_selected = cbArchive.isSelected();

    cbArchive_text = cbArchive.getText();

    Label3_text = Label3.getText();

    spRetention_value = spRetention.getValue();

    Label1_text = Label1.getText();

  }

  /**
   * This method sets all the components from the member variables.
   */
  public void setScreenData()
  {

    checkComponentInstancesForReferencePanel(this, "setScreenData");

    cbIncludeOpen.setSelected(cbIncludeOpen_selected);

    cbIncludeOpen.setText(cbIncludeOpen_text);

    cbArchive.setSelected(cbArchive_selected);

    cbArchive.setText(cbArchive_text);

    Label3.setText(Label3_text);

    spRetention.setValue(spRetention_value);

    Label1.setText(Label1_text);

  }

  /**
   * Recursively hands the form controller to nested runtime forms and
   * initializes their listeners.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {

    // A nested runtime form gets the form controller and has its initListeners called, and the
    // search does not descend into it. Other containers are searched recursively. Every
    // IOWRuntimeForm found is cast to OWFCParentPanel, so any other implementation throws
    // ClassCastException here.
    for (int i = 0; i < pComps.length; i++)
    {

      if (pComps[i] instanceof IOWRuntimeForm)
      {

        ( (OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);

        ( (OWFCParentPanel) pComps[i]).initListeners();

      }
      else if (pComps[i] instanceof java.awt.Container)
      {

        initAllCompsListeners( ( (java.awt.Container) pComps[i]).getComponents());
      }
    }
  }

  /**
   * Initializes the form listeners.
   *
   */
  public void initListeners() throws Exception
  {

    // Superclass listeners start before those of nested runtime forms.
    super.initListeners();

    // Get all of the components.
    Component[] _comps = this.getComponents();

    // Recurse through all of the components and
    // call each's initListeners method.
    initAllCompsListeners(_comps);

  }

  public void setReference(boolean pIsReference)
  {

    this.isReference = pIsReference;
  }

  public boolean getReference()
  {

    return isReference;
  }

  /**
   * Stops all of the listeners.
   *
   */
  public void stopListeners() throws Exception
  {

    super.stopListeners();

    // Get all of the components.
    Component[] _comps = this.getComponents();

    // Foreach of the components call
    // their stopListeners method.
    // (If they are OWRuntimeForms).
    for (int i = 0; i < _comps.length; i++)
    {

      // Only direct children are checked. Each runtime form gets the controller again before it
      // stops, and the same OWFCParentPanel cast applies.
      if (_comps[i] instanceof IOWRuntimeForm)
      {

        ( (OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);

        ( (IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  /**
   * Returns the Preferred dimension for this form.
   *
   * @returns the preferred dimension of this form
   */
  public Dimension getPreferredSize()
  {

    // Fixed at 557x402 regardless of contents; Panel1's own preferred size is 411x362.
    return new Dimension(557, 402);

  }

  /**
   * This method can be used to
   * get a GUI property value for a component on this form.
   *
   * @param pComponentName a <code>String</code> value representing the component variable name
   * @param pPropertyName a <code>String</code> value representing the methodName of the JAVAGUI
   *
   * @return <code>Object</code> representing the gui property value
   *
   * @exception Exception if an invalid component name or invalid methodName is passed to this method.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {

    // First use reflection to get the component on this form.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    // Make sure that the component is valid.
    if (_comp == null)
    {

      // An unknown name fails here with a checked Exception before any reflection is attempted on
      // a component.
      throw new Exception(pComponentName + " is an invalid component name!");
    }

    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * This method can be used to
   * set a GUI property value for a component on this form.
   *
   * @param pComponentName a <code>String</code> value representing the component variable name
   * @param pPropertyName a <code>String</code> value representing the methodName of the JAVAGUI
   * @param pPropertyValue an <code>Object</code> value representing the gui value
   *
   * @exception Exception if an invalid component name or invalid methodName is passed to this method.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {

    // First use reflection to get the component on this form.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    // Make sure that the component is valid.
    if (_comp == null)
    {

      throw new Exception(pComponentName + " is an invalid component name!");
    }

    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  /**
   * This method can be used to
   * call a GUI component method for a component on this form.
   *
   * @param pComponentName a <code>String</code> value representing the component variable name
   * @param pMethodName a <code>String</code> value representing the methodName of the JAVAGUI
   * @param pParam an <code>Object</code> value representing parameter value
   *
   * @return an <code>Object</code> value that is the return value from the method
   *
   * @exception Exception if an invalid component name or invalid methodName is passed to this method.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {

    // First use reflection to get the component on this form.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

    // Make sure that the component is valid.
    if (_comp == null)
    {

      throw new Exception(pComponentName + " is an invalid component name!");
    }

    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  /**
   *  Returns the model for the given name; this form has none.
   *
   *@param pName  Name of the list object to be returned.
   *@return       an empty vector
   */
  public Vector readModel(String pName)
  {
    // Returns a fresh empty Vector on every call, never null.
    return new Vector();
  }

  /**
   *  Stores the model of the given object; this form stores nothing.
   *
   *@param pObjectName     Name of the list object.
   *@param pRuntimeObject  the runtime object holding the model.
   */
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    // Stores nothing; both arguments are ignored.
    Object _obj = null;

  }

}
