/*
 * Builds a Swing form with a NotificationSimpleFilterCriteriaPanelJAVAGUI at the top, an
 * RCTitleBorderPanelJAVAGUI bar below it, an empty spacer row, and a bottom OWPanel that holds a
 * "Set severity:" label beside an OWGDataWidget. Each constructor runs onCreate, which creates the
 * components, places them in OWGridLayout cells and then calls setGUIDefaults to apply bounds,
 * colours, fonts and flags. Because of that order, every component exists before its defaults are
 * applied. Each lifecycle callback runs a reference-panel check between inherited pre_ and post_
 * hooks. Listener setup and teardown pass this form's controller down to nested runtime forms, and
 * the reflection helpers find components by the names given to them in onCreate.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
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
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Concrete Swing side of SeverityCorrelationPanelGENERIC. The component fields, Form1_title and
 * Label1_text are not declared here, so they come from the inherited type, which is why every use
 * casts to the concrete widget class.
 */
public class SeverityCorrelationPanelJAVAGUI extends SeverityCorrelationPanelGENERIC {

    MouseEvent mouseEvent = null;
    /**
     * Written only by setReference and read back only by getReference; no other code in this class
     * looks at it.
     */
    boolean isReference = false;

    /**
     * Each constructor builds the whole component tree at once. Any exception from onCreate is
     * printed and replaced by a RuntimeException that names only this class, so the caller never
     * gets a reference to a half-built form.
     */
    public SeverityCorrelationPanelJAVAGUI() {
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same as the no-argument constructor, except that the inherited constructor receives the id
     * first.
     */
    public SeverityCorrelationPanelJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same again, with the property table handed to the inherited constructor before onCreate
     * runs.
     */
    public SeverityCorrelationPanelJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Returns a new OWFormThread on every call, so no thread object is shared between pieces of
     * work.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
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
        // Form1_title is set to an empty string in onCreate, so the title stays empty unless other
        // code assigns that field before the form is shown.
        setTitle(Form1_title);
        post_onShow();
    }

    @Override
    public void onClose() {
        // Parent close logic runs before the reference check and listener teardown. An exception
        // from stopListeners is printed and swallowed, so post_onClose still runs.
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

    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        // The busy flag is set and immediately cleared. Each call has its own null check because
        // getFormController may return null, and with no controller neither call happens.
        if (getFormController() != null) getFormController().setBusy(true);
        if (getFormController() != null) getFormController().setBusy(false);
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

    /**
     * Every field below must be non-null, so this can only run after onCreate has created all four
     * components, and onCreate calls it as its last build step. The bounds agree with Panel3's
     * grid: Label1 covers x 0 to 133 and expSeverity x 133 to 333, the first two columns of width
     * 133 and 200.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        ((OWPanel) Panel3).setBorderTitle("");
        ((OWPanel) Panel3).setBorderVisible(true);
        ((OWPanel) Panel3).setPreferredSize(new Dimension(458, 245));
        ((OWPanel) Panel3).setName("Panel3");
        ((OWPanel) Panel3).setBounds(new Rectangle(15, 288, 458, 245));
        ((OWPanel) Panel3).setTabIndex(-1);
        // Colours go through OWThemeUtility rather than the component's own setters. They are
        // wrapped in ColorUIResource, the Swing type that marks a colour as supplied by the look
        // and feel.
        OWThemeUtility.setForeground(Panel3, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(Panel3, new ColorUIResource(-3355444));
        ((OWPanel) Panel3).setEnabled(true);
        ((OWPanel) Panel3).setAllowDrop(false);
        ((OWPanel) Panel3).setAllowDrag(false);
        ((OWPanel) Panel3).setVisible(true);
        ((OWPanel) Panel3).setOpaque(true);
        OWThemeUtility.setFont(Panel3, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWGDataWidget) expSeverity).setOnMouseClick("");
        ((OWGDataWidget) expSeverity).setOnMouseDoubleClick("");
        ((OWGDataWidget) expSeverity).setOnMousePopup("");
        ((OWGDataWidget) expSeverity).setOnMouseClick("");
        ((OWGDataWidget) expSeverity).setOnMouseDoubleClick("");
        ((OWGDataWidget) expSeverity).setOnMousePopup("");
        ((OWGDataWidget) expSeverity).setName("expSeverity");
        ((OWGDataWidget) expSeverity).setBounds(new Rectangle(133, 0, 200, 23));
        ((OWGDataWidget) expSeverity).setTabIndex(0);
        OWThemeUtility.setForeground(expSeverity, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(expSeverity, new ColorUIResource(-3355444));
        ((OWGDataWidget) expSeverity).setEnabled(true);
        ((OWGDataWidget) expSeverity).setAllowDrop(false);
        ((OWGDataWidget) expSeverity).setAllowDrag(false);
        ((OWGDataWidget) expSeverity).setVisible(true);
        ((OWGDataWidget) expSeverity).setOpaque(true);
        OWThemeUtility.setFont(expSeverity, new Font("Dialog.plain", Font.PLAIN, 12));
        ((OWGDataWidget) expSeverity).setViewType(7);
        ((OWFCLabel) Label1).setText("Set severity:");
        ((OWFCLabel) Label1).setHorizontalAlignment(2);
        ((OWFCLabel) Label1).setVerticalAlignment(0);
        ((OWFCLabel) Label1).setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
        ((OWFCLabel) Label1).setHorizontalTextPosition(11);
        ((OWFCLabel) Label1).setVerticalTextPosition(0);
        ((OWFCLabel) Label1).setName("Label1");
        ((OWFCLabel) Label1).setBounds(new Rectangle(0, 0, 133, 23));
        ((OWFCLabel) Label1).setTabIndex(-1);
        OWThemeUtility.setForeground(Label1, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(Label1, new ColorUIResource(-3355444));
        ((OWFCLabel) Label1).setEnabled(true);
        ((OWFCLabel) Label1).setAllowDrop(false);
        ((OWFCLabel) Label1).setAllowDrag(false);
        ((OWFCLabel) Label1).setVisible(true);
        ((OWFCLabel) Label1).setOpaque(false);
        OWThemeUtility.setFont(Label1, new Font("Dialog.plain", Font.PLAIN, 12));
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setPreferredSize(new Dimension(468, 25));
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setName("optionsRefPanel");
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setBounds(new Rectangle(10, 255, 468, 25));
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setTabIndex(-1);
        // optionsRefPanel and RefPanel1 are complete forms of their own; this class sets only
        // their outer size, bounds, colours, font and flags and never touches their inner
        // components.
        OWThemeUtility.setForeground(optionsRefPanel, new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(optionsRefPanel, new ColorUIResource(-3355444));
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setEnabled(true);
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setAllowDrop(false);
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setAllowDrag(false);
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setVisible(true);
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setOpaque(true);
        OWThemeUtility.setFont(optionsRefPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setPreferredSize(new Dimension(488, 245));
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setName("RefPanel1");
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setBounds(new Rectangle(0, 0, 488, 245));
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setTabIndex(-1);
        OWThemeUtility.setForeground(RefPanel1, new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(RefPanel1, new ColorUIResource(-3223858));
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setEnabled(true);
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setAllowDrop(false);
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setAllowDrag(false);
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setVisible(true);
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setOpaque(true);
        OWThemeUtility.setFont(RefPanel1, new Font("Dialog.plain", Font.PLAIN, 12));

        // Runs after every default above, so anything the inherited hook sets takes precedence
        // over these values.
        post_setGUIDefaults();
    }

    @Override
    public void onCreate() {
        // Inherited setup runs first. removeAll then clears existing children, so calling onCreate
        // a second time rebuilds the form instead of adding duplicate components.
        super.onCreate();
        removeAll();
        setSize(super.getFormWidth(),
                super.getFormHeight());
        // Outer grid with four rows of 244, 35, 8 and 244 and a single column of 488. Cells are
        // numbered from 1: RefPanel1 goes in row 1, optionsRefPanel in row 2 and Panel3 in row 4,
        // which leaves row 3 (height 8) with no component.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double(244), true);
        _layout.addRow(new Double(35), false);
        _layout.addRow(new Double(8), false);
        _layout.addRow(new Double(244), true);
        _layout.addColumn(new Double(488), true);
        setLayout(_layout);
        setAllowDrag(false);
        setAllowDrop(false);
        // If the theme utility fails, the error is printed and construction continues without this
        // background colour.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-3223858));
        } catch (Exception _e) {
            _e.printStackTrace();
        }

        // The names set here ("Form1", "Panel3", "expSeverity", "Label1", "optionsRefPanel",
        // "RefPanel1") are what getGUIPropertyValue, setGUIPropertyValue and callGUIMethod search
        // for. Renaming a component breaks any lookup that still uses the old name.
        setName("Form1");
        // onShow passes this value to setTitle.
        Form1_title = "";
        Panel3 = new OWPanel();
        ((OWPanel) Panel3).setName("Panel3");
        OWGridConstraints _Panel3Constraints = new OWGridConstraints();
        // Outer row 4, the second 244-high row, with 15-pixel insets on the left and right.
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
        // Panel3's inner grid has one row of 23 and columns of 133, 200 and 125. Label1 takes
        // column 1 and expSeverity column 2; no component is placed in column 3.
        OWGridLayout Panel3_layout = new OWGridLayout();
        Panel3_layout.addRow(new Double(23), false);
        Panel3_layout.addColumn(new Double(133), false);
        Panel3_layout.addColumn(new Double(200), false);
        Panel3_layout.addColumn(new Double(125), true);
        ((OWPanel) Panel3).setLayout(Panel3_layout);
        add(((OWPanel) Panel3), _Panel3Constraints);

        // The widget is fully configured, including its three style models, before it is added to
        // Panel3. The model fields are read during construction, so whatever they hold at that
        // moment is what the widget receives.
        expSeverity = new OWGDataWidget();
        ((OWGDataWidget) expSeverity).setName("expSeverity");
        ((OWGDataWidget) expSeverity).setFloatable(true);
        ((OWGDataWidget) expSeverity).setSort(0);
        ((OWGDataWidget) expSeverity).setClip(0);
        ((OWGDataWidget) expSeverity).setLines(0);
        ((OWGDataWidget) expSeverity).setAutoResizeMode(0);
        ((OWGDataWidget) expSeverity).setSelectionMode(0);
        ((OWGDataWidget) expSeverity).setCellHeightSpacing(7);
        ((OWGDataWidget) expSeverity).setCellWidthSpacing(1);
        ((OWGDataWidget) expSeverity).setRowSelectionAllowed(true);
        ((OWGDataWidget) expSeverity).setColSelectionAllowed(false);
        ((OWGDataWidget) expSeverity).setViewCount(7);
        ((OWGDataWidget) expSeverity).setOrientation(0);
        ((OWGDataWidget) expSeverity).setStretch(0);
        ((OWGDataWidget) expSeverity).setAutoToolTipPolicy(0);
        ((OWGDataWidget) expSeverity).setVerticalAlignment(1);
        ((OWGDataWidget) expSeverity).setHorizontalAlignment(2);
        ((OWGDataWidget) expSeverity).setScrollToRow(-1);
        ((OWGDataWidget) expSeverity).setSelectionBackground(new Color(-3355393));
        ((OWGDataWidget) expSeverity).setSelectionForeground(new Color(-16777216));
        ((OWGDataWidget) expSeverity).setLinesColor(new Color(-6710887));
        ((OWGDataWidget) expSeverity).setModel(expSeverityStyleModel);
        ((OWGDataWidget) expSeverity).setColumnHeaderModel(expSeverityColHeaderStyleModel);
        ((OWGDataWidget) expSeverity).setRowHeaderModel(expSeverityRowHeaderStyleModel);
        ((OWGDataWidget) expSeverity).setAutoRefresh(true);
        ((OWGDataWidget) expSeverity).setViewType(7);
        OWGridConstraints _expSeverityConstraints = new OWGridConstraints();
        // Row 1, column 2 of Panel3, the 200-wide column.
        _expSeverityConstraints.row = 1;
        _expSeverityConstraints.column = 2;
        _expSeverityConstraints.rowspan = 1;
        _expSeverityConstraints.colspan = 1;
        _expSeverityConstraints.fill = 4;
        _expSeverityConstraints.anchor = 108;
        _expSeverityConstraints.insets.top = 0;
        _expSeverityConstraints.insets.left = 0;
        _expSeverityConstraints.insets.bottom = 0;
        _expSeverityConstraints.insets.right = 0;
        _expSeverityConstraints.preferredHeight = 25;
        _expSeverityConstraints.preferredWidth = 31;
        ((OWPanel) Panel3).add(((OWGDataWidget) expSeverity), _expSeverityConstraints);

        Label1 = new OWFCLabel();
        ((OWFCLabel) Label1).setName("Label1");
        // Label1_text is the field that setScreenData and getScreenData copy to and from the
        // label; setGUIDefaults also writes the same literal straight onto the label.
        Label1_text = "Set severity:";
        OWGridConstraints _Label1Constraints = new OWGridConstraints();
        // Row 1, column 1 of Panel3, the 133-wide column.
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
        ((OWPanel) Panel3).add(((OWFCLabel) Label1), _Label1Constraints);

        optionsRefPanel = new RCTitleBorderPanelJAVAGUI();
        ((RCTitleBorderPanelJAVAGUI) optionsRefPanel).setName("optionsRefPanel");
        OWGridConstraints _optionsRefPanelConstraints = new OWGridConstraints();
        // Outer row 2, the 35-high row, with a 10-pixel inset on the top, left and right.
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
        add(((RCTitleBorderPanelJAVAGUI) optionsRefPanel), _optionsRefPanelConstraints);

        RefPanel1 = new NotificationSimpleFilterCriteriaPanelJAVAGUI();
        ((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setName("RefPanel1");
        OWGridConstraints _RefPanel1Constraints = new OWGridConstraints();
        // Outer row 1, the first 244-high row, with no insets.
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
        add(((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1), _RefPanel1Constraints);

        // Defaults are applied only once all four components exist, because setGUIDefaults casts
        // and uses each component field.
        setGUIDefaults();

        post_onCreate();
    }

    @Override
    public void getScreenData() {
        // Only the label's text is copied from screen to field; expSeverity is neither read nor
        // written by either screen-data method.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        Label1_text = ((OWFCLabel) Label1).getText();
    }

    @Override
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        ((OWFCLabel) Label1).setText(Label1_text);
    }

    /**
     * Depth-first walk over the component tree. A component that is an IOWRuntimeForm receives
     * this form's controller and starts its own listeners, and the walk does not descend into it.
     * Any other Container is searched recursively, so Panel3's children are reached. The cast to
     * OWFCParentPanel requires every IOWRuntimeForm found here to be one; otherwise it throws
     * ClassCastException.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    @Override
    public void initListeners() throws Exception {
        // This form's own listeners are initialised before the nested forms get theirs.
        super.initListeners();
        Component[] _comps = getComponents();
        initAllCompsListeners(_comps);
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
        // Unlike initListeners, this checks only direct children and does not recurse into plain
        // containers. Each runtime child is handed the controller again before it is stopped.
        // Exceptions propagate to the caller, and onClose catches them.
        super.stopListeners();
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }

    }

    @Override
    public Dimension getPreferredSize() {

        // Fixed preferred size, independent of the current contents; the width equals the outer
        // grid's single 488 column.
        return new Dimension(488, 532);
    }

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // Searches this form's tree for a component with the given setName value. When none
        // matches, it throws an Exception carrying that name; otherwise the property is read by
        // reflection.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        // Same name lookup and error as getGUIPropertyValue, followed by a reflective write of the
        // property.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        // Same name lookup and error, then invokes the named method with a single parameter and
        // returns its result.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    @Override
    public Vector readModel(String pName) {
        // Ignores the name and returns a new empty Vector on every call.
        return new Vector();
    }

    @Override
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object _obj = null;

    }

}
