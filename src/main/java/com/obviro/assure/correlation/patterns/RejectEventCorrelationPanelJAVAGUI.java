/*
 * Builds a form that hosts one notification filter-criteria panel in a grid of four rows and one
 * column, and passes each lifecycle callback through pre_/post_ hooks around a reference-panel
 * check named after the event. Every constructor runs onCreate, so the layout and child panel
 * exist before any other call. Listener setup reaches nested runtime forms through the whole
 * component tree, while listener shutdown only visits direct children. Named components can be
 * read, written or invoked through reflective name lookup.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

public class RejectEventCorrelationPanelJAVAGUI extends RejectEventCorrelationPanelGENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Set by setReference and returned by getReference; nothing else in this class reads it.
   */
  boolean isReference = false;

  public RejectEventCorrelationPanelJAVAGUI() {
    try {
      onCreate();
    } catch (Exception e) {
      e.printStackTrace();
      // The failure is printed, then replaced by an unchecked exception naming the concrete class,
      // so a form whose onCreate failed is never returned.
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  public RejectEventCorrelationPanelJAVAGUI(String pId) {
    super(pId);
    try {
      onCreate();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  public RejectEventCorrelationPanelJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    try {
      onCreate();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    // Each call builds a new OWFormThread around the given work.
    return new OWFormThread(pWork);
  }

  @Override
  public int getFormType() {
    return 1;
  }

  @Override
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    // Form1_title is set to an empty string in onCreate, so the title stays blank unless something
    // changes it in between.
    setTitle(Form1_title);

    post_onShow();
  }

  @Override
  public void onClose() {
    pre_onClose();
    // The superclass close runs before the reference check and the listener shutdown.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    // A failure while stopping listeners is printed and swallowed so post_onClose still runs.
    try {
      stopListeners();
    } catch (Exception e) {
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
    // The busy flag is raised and lowered back to back; each step is skipped when no controller is
    // attached.
    if (getFormController() != null)
      getFormController().setBusy(true);

    if (getFormController() != null)
      getFormController().setBusy(false);
    post_onActivate();
  }

  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  @Override
  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();

  }

  public void setGUIDefaults() {
    pre_setGUIDefaults();
    // Requires onCreate to have assigned RefPanel1; preferred size and bounds are both 488x245,
    // matching the grid's single column width.
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1)
        .setPreferredSize(new java.awt.Dimension(488, 245));
    ((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1)
        .setName("RefPanel1");
    ((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1)
        .setBounds(new java.awt.Rectangle(0, 0, 488, 245));
    RefPanel1.setTabIndex(-1);
    OWThemeUtility.setForeground(RefPanel1, new javax.swing.plaf.ColorUIResource(-13421773));
    OWThemeUtility.setBackground(RefPanel1, new javax.swing.plaf.ColorUIResource(-3223858));
    RefPanel1.setEnabled(true);
    RefPanel1.setAllowDrop(false);
    RefPanel1.setAllowDrag(false);
    RefPanel1.setVisible(true);
    RefPanel1.setOpaque(true);
    OWThemeUtility.setFont(RefPanel1, new java.awt.Font("Dialog.plain", 0, 12));
    post_setGUIDefaults();
  }

  @Override
  public void onCreate() {

    // removeAll after the superclass setup clears any existing children, so running onCreate again
    // does not add a second panel.
    super.onCreate();
    removeAll();
    setSize(super.getFormWidth(), super.getFormHeight());

    OWGridLayout layout = new OWGridLayout();
    // Row heights 244+35+8+244 sum to 531, one less than the 532 height returned by
    // getPreferredSize.
    layout.addRow(new java.lang.Double("244"), true);
    layout.addRow(new java.lang.Double("35"), false);
    layout.addRow(new java.lang.Double("8"), false);
    layout.addRow(new java.lang.Double("244"), true);

    layout.addColumn(new java.lang.Double("488"), true);
    setLayout(layout);

    setAllowDrag(false);
    setAllowDrop(false);

    try {
      OWThemeUtility.getInstance();
      // A theme failure is printed and ignored, leaving the default background.
      OWThemeUtility.setBackground(this, new java.awt.Color(-3223858));
    } catch (Exception e) {
      e.printStackTrace();
    }
    setName("Form1");
    Form1_title = "";
    RefPanel1 = new com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI();

    ((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1)
        .setName("RefPanel1");
    // Puts the panel in row 1, column 1, spanning one cell, with zero insets.
    com.obviro.common.layout.OWGridConstraints _RefPanel1Constraints =
        new com.obviro.common.layout.OWGridConstraints();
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
    add((com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1,
        _RefPanel1Constraints);
    // Defaults are applied only after the panel is added, and post_onCreate runs last.
    setGUIDefaults();
    post_onCreate();

  }

  @Override
  public void getScreenData() {

    // Only the reference check runs; no data is read from the child panel.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
  }

  @Override
  public void setScreenData() {

    // Only the reference check runs; no data is written to the child panel.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
  }

  /**
   * A component implementing IOWRuntimeForm is treated as an OWFCParentPanel, given this form's
   * controller and told to start its listeners, and its children are not walked. Any other
   * Container is walked recursively, so a runtime form inside a plain panel is still reached. A
   * runtime form that is not an OWFCParentPanel throws ClassCastException.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0; i < pComps.length; i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel) pComps[i]).initListeners();

      } else if (pComps[i] instanceof Container) {
        initAllCompsListeners(((Container) pComps[i]).getComponents());
      }
    }
  }

  @Override
  public void initListeners() throws Exception {
    // Listeners of this form start before those of the nested forms.
    super.initListeners();
    Component[] comps = this.getComponents();
    initAllCompsListeners(comps);
  }

  @Override
  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }

  @Override
  public boolean getReference() {
    return isReference;
  }

  @Override
  public void stopListeners() throws Exception {
    super.stopListeners();
    Component[] comps = this.getComponents();
    // Unlike initListeners, this loop does not descend into plain containers, so it only stops
    // runtime forms that are direct children.
    for (int i = 0; i < comps.length; i++) {
      if (comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) comps[i]).stopListeners();
      }
    }
  }

  @Override
  public java.awt.Dimension getPreferredSize() {
    // Fixed size regardless of the current content or of setSize in onCreate.
    return new Dimension(488, 532);
  }

  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    // Looks components up by name, such as "RefPanel1". An unknown name throws a checked Exception
    // before any reflection runs.
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
  }

  public void setGUIPropertyValue(String pComponentName, String pPropertyName,
      Object pPropertyValue) throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
  }

  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
      throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
  }

  @Override
  public Vector readModel(String pName) {
    // Returns a new empty Vector for every name.
    return new Vector();
  }

  @Override
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    Object obj = null;

  }
}
