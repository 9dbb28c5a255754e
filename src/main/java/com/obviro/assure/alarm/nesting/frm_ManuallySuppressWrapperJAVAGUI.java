/*
 * Builds a fixed-size Swing form that places one frm_ManuallySuppressJAVAGUI panel inside a frame
 * of four thin strip panels, laid out on a five-by-five OWGridLayout. Each constructor runs
 * onCreate, which sets up the grid, creates the five children and then calls setGUIDefaults to
 * give them bounds, colours and fonts. Lifecycle methods such as onShow, onInit and onClose run
 * their work between the matching pre_ and post_ hooks inherited from the GENERIC superclass.
 * Listener setup and teardown are passed down to embedded runtime forms, and three reflective
 * helpers let callers read, write or invoke members of any child found by its component name.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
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
 * Swing layer over frm_ManuallySuppressWrapperGENERIC: the inherited fields Panel1 to Panel4,
 * wrappedPanel and Form1_title are created, placed and styled here.
 */
public class frm_ManuallySuppressWrapperJAVAGUI
    extends frm_ManuallySuppressWrapperGENERIC {

    MouseEvent mouseEvent = null;
    /**
     * Set only through setReference and read only through getReference in this class; nothing
     * shown here changes behaviour based on it.
     */
    boolean isReference = false;

    /**
     * Each of the three constructors ends the same way: onCreate runs at once, and any exception
     * from it is printed and replaced by a RuntimeException that carries only this class's name,
     * so a half-built form is not returned.
     */
    public frm_ManuallySuppressWrapperJAVAGUI() {

        try {
            onCreate();
        }

        catch (Exception _e) {

            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " +
                                       getClass().getName());
        }

    }

    public frm_ManuallySuppressWrapperJAVAGUI(String pId) {
        // The id reaches the superclass before onCreate runs, since super(pId) must complete
        // first.
        super(pId);

        try {
            onCreate();
        }

        catch (Exception _e) {

            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " +
                                       getClass().getName());
        }

    }

    public frm_ManuallySuppressWrapperJAVAGUI(Hashtable pFormProps) {
        // The property table reaches the superclass before onCreate, which reads the form width
        // and height from super.
        super(pFormProps);

        try {
            onCreate();
        }

        catch (Exception _e) {

            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " +
                                       getClass().getName());
        }

    }

    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Returns a new OWFormThread on each call; nothing here keeps a reference to it.
        return new OWFormThread(pWork);
    }

    public int getFormType() {
        return 1;
    }

    public void onShow() {

        pre_onShow();

        checkComponentInstancesForReferencePanel(this, "onShow");

        // Applied on every show, so a value put into Form1_title after creation takes effect the
        // next time the form is shown; onCreate sets it to an empty string.
        this.setTitle(Form1_title);

        post_onShow();

    }

    public void onClose() {
        pre_onClose();
        // The superclass close runs before listeners are stopped, and a failure in stopListeners
        // is printed and swallowed so post_onClose still runs.
        super.onClose();

        checkComponentInstancesForReferencePanel(this, "onClose");

        try {
            stopListeners();
        }
        catch (Exception _e) {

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

        // The null checks let the form activate before a form controller has been attached; busy
        // is set and then cleared within the same call.
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }


        if (getFormController() != null) {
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
        super.onInit();

        checkComponentInstancesForReferencePanel(this, "onInit");

        post_onInit();

    }

    /**
     * Must run only after onCreate has created Panel1 to Panel4 and wrappedPanel, because every
     * block below casts and dereferences those fields; onCreate calls it as its last layout step.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();

        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

        // border defaults
        ( (OWPanel) Panel1).setBorderTitle("");
        ( (OWPanel) Panel1).setBorderVisible(true);

        ( (OWPanel) Panel1).setPreferredSize(new Dimension(379, 2));
        ( (OWPanel) Panel1).setName("Panel1");
        ( (OWPanel) Panel1).setBounds(new Rectangle(11, 8, 379, 2));
        // The bounds above make Panel1 the top strip of the frame, 379 wide because grid columns 2
        // to 4 sum to 2 + 375 + 2 = 379.
        Panel1.setTabIndex( -1);

        OWThemeUtility.setForeground(Panel1, new javax.swing.plaf.ColorUIResource( -16777216));
        OWThemeUtility.setBackground(Panel1, new javax.swing.plaf.ColorUIResource( -3355444));

        Panel1.setEnabled(true);

        Panel1.setAllowDrop(false);
        Panel1.setAllowDrag(false);

        Panel1.setVisible(true);

        Panel1.setOpaque(true);

        OWThemeUtility.setFont(Panel1, new java.awt.Font("Dialog.plain", 0, 12));

        // border defaults
        ( (OWPanel) Panel2).setBorderTitle("");
        ( (OWPanel) Panel2).setBorderVisible(true);

        ( (OWPanel) Panel2).setPreferredSize(new Dimension(379, 2));
        ( (OWPanel) Panel2).setName("Panel2");
        ( (OWPanel) Panel2).setBounds(new Rectangle(11, 176, 379, 2));
        // Panel2 is the bottom strip, the same 379 by 2 size as Panel1, placed at y 176 below the
        // 166-high middle row.
        Panel2.setTabIndex( -1);

        OWThemeUtility.setForeground(Panel2, new javax.swing.plaf.ColorUIResource( -16777216));
        OWThemeUtility.setBackground(Panel2, new javax.swing.plaf.ColorUIResource( -3355444));

        Panel2.setEnabled(true);

        Panel2.setAllowDrop(false);
        Panel2.setAllowDrag(false);

        Panel2.setVisible(true);

        Panel2.setOpaque(true);

        OWThemeUtility.setFont(Panel2, new java.awt.Font("Dialog.plain", 0, 12));

        // border defaults
        ( (OWPanel) Panel3).setBorderTitle("");
        ( (OWPanel) Panel3).setBorderVisible(true);

        ( (OWPanel) Panel3).setPreferredSize(new Dimension(2, 166));
        ( (OWPanel) Panel3).setName("Panel3");
        ( (OWPanel) Panel3).setBounds(new Rectangle(11, 10, 2, 166));
        // Panel3 is the left edge, 2 wide and 166 high, matching the height of the middle grid
        // row.
        Panel3.setTabIndex( -1);

        OWThemeUtility.setForeground(Panel3, new javax.swing.plaf.ColorUIResource( -16777216));
        OWThemeUtility.setBackground(Panel3, new javax.swing.plaf.ColorUIResource( -3355444));

        Panel3.setEnabled(true);

        Panel3.setAllowDrop(false);
        Panel3.setAllowDrag(false);

        Panel3.setVisible(true);

        Panel3.setOpaque(true);

        OWThemeUtility.setFont(Panel3, new java.awt.Font("Dialog.plain", 0, 12));

        // border defaults
        ( (OWPanel) Panel4).setBorderTitle("");
        ( (OWPanel) Panel4).setBorderVisible(true);

        ( (OWPanel) Panel4).setPreferredSize(new Dimension(2, 166));
        ( (OWPanel) Panel4).setName("Panel4");
        ( (OWPanel) Panel4).setBounds(new Rectangle(388, 10, 2, 166));
        // Panel4 mirrors Panel3 on the right, at x 388, which is 13 + 375, just past the right
        // edge of the wrapped panel.
        Panel4.setTabIndex( -1);

        OWThemeUtility.setForeground(Panel4, new javax.swing.plaf.ColorUIResource( -16777216));
        OWThemeUtility.setBackground(Panel4, new javax.swing.plaf.ColorUIResource( -3355444));

        Panel4.setEnabled(true);

        Panel4.setAllowDrop(false);
        Panel4.setAllowDrag(false);

        Panel4.setVisible(true);

        Panel4.setOpaque(true);

        OWThemeUtility.setFont(Panel4, new java.awt.Font("Dialog.plain", 0, 12));

        ( (frm_ManuallySuppressJAVAGUI) wrappedPanel).setPreferredSize(new java.awt.Dimension(375, 166));
        ( (frm_ManuallySuppressJAVAGUI) wrappedPanel).setName("wrappedPanel");
        ( (frm_ManuallySuppressJAVAGUI) wrappedPanel).setBounds(new java.awt.Rectangle(13, 10, 375, 166));
        // wrappedPanel fills the 375 by 166 centre, starting at x 13 after the 11-pixel margin and
        // the 2-pixel left strip; its colours differ from those of the four strips.
        wrappedPanel.setTabIndex( -1);

        OWThemeUtility.setForeground(wrappedPanel, new javax.swing.plaf.ColorUIResource( -13421773));
        OWThemeUtility.setBackground(wrappedPanel, new javax.swing.plaf.ColorUIResource( -1513240));

        wrappedPanel.setEnabled(true);

        wrappedPanel.setAllowDrop(false);
        wrappedPanel.setAllowDrag(false);

        wrappedPanel.setVisible(true);

        wrappedPanel.setOpaque(true);

        OWThemeUtility.setFont(wrappedPanel, new java.awt.Font("Dialog.plain", 0, 12));

        post_setGUIDefaults();

    }

    public void onCreate() {
        // The superclass creation runs first, then removeAll drops any children already present so
        // that running onCreate again does not add a second set of panels.
        super.onCreate();
        removeAll();

        this.setSize(super.getFormWidth(), super.getFormHeight());

        // Five rows (7, 2, 166, 2, 8) and five columns (11, 2, 375, 2, 11) give an outer margin, a
        // 2-pixel frame and a 375 by 166 centre; the columns sum to 401, the width
        // getPreferredSize reports. Only the outer margin rows and columns are added with true.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double("7"), true);
        _layout.addRow(new Double("2"), false);
        _layout.addRow(new Double("166"), false);
        _layout.addRow(new Double("2"), false);
        _layout.addRow(new Double("8"), true);
        _layout.addColumn(new Double("11"), true);
        _layout.addColumn(new Double("2"), false);
        _layout.addColumn(new Double("375"), false);
        _layout.addColumn(new Double("2"), false);
        _layout.addColumn(new Double("11"), true);

        this.setLayout(_layout);

        this.setAllowDrag(false);
        this.setAllowDrop(false);

        // A failure while fetching the theme or setting the background is printed and ignored, so
        // the rest of the form is still built.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-17));

        }
        catch (Exception _e) {

            _e.printStackTrace();
        }

        this.setName("Form1");
        Form1_title = "";

        Panel1 = new OWPanel();
        ( (OWPanel) Panel1).setName("Panel1");
        OWGridConstraints _Panel1Constraints = new OWGridConstraints();

        // The constraint positions line up with the grid when counted from 1: row 2 is the 2-pixel
        // row below the 7-pixel margin, and column 2 with colspan 3 covers the left strip, the
        // centre and the right strip.
        _Panel1Constraints.row = 2;
        _Panel1Constraints.column = 2;
        _Panel1Constraints.rowspan = 1;
        _Panel1Constraints.colspan = 3;
        _Panel1Constraints.fill = 4;
        _Panel1Constraints.anchor = 108;
        _Panel1Constraints.insets.top = 0;
        _Panel1Constraints.insets.left = 0;
        _Panel1Constraints.insets.bottom = 0;
        _Panel1Constraints.insets.right = 0;
        _Panel1Constraints.preferredHeight = 250;
        _Panel1Constraints.preferredWidth = 400;

        // Each strip also gets its own OWXYLayout sized to the strip itself, 379 by 2 here.
        OWXYLayout Panel1_layout = new OWXYLayout();
        Panel1_layout.setHeight(2);
        Panel1_layout.setWidth(379);
        ( (OWPanel) Panel1).setLayout(Panel1_layout);

        this.add( (OWPanel) Panel1, _Panel1Constraints);

        Panel2 = new OWPanel();
        ( (OWPanel) Panel2).setName("Panel2");
        OWGridConstraints _Panel2Constraints = new OWGridConstraints();

        _Panel2Constraints.row = 4;
        _Panel2Constraints.column = 2;
        _Panel2Constraints.rowspan = 1;
        _Panel2Constraints.colspan = 3;
        _Panel2Constraints.fill = 4;
        _Panel2Constraints.anchor = 108;
        _Panel2Constraints.insets.top = 0;
        _Panel2Constraints.insets.left = 0;
        _Panel2Constraints.insets.bottom = 0;
        _Panel2Constraints.insets.right = 0;
        _Panel2Constraints.preferredHeight = 250;
        _Panel2Constraints.preferredWidth = 400;

        OWXYLayout Panel2_layout = new OWXYLayout();
        Panel2_layout.setHeight(2);
        Panel2_layout.setWidth(379);
        ( (OWPanel) Panel2).setLayout(Panel2_layout);

        this.add( (OWPanel) Panel2, _Panel2Constraints);

        Panel3 = new OWPanel();
        ( (OWPanel) Panel3).setName("Panel3");
        OWGridConstraints _Panel3Constraints = new OWGridConstraints();

        // Row 3, column 2 is the 166-high, 2-wide cell to the left of the centre.
        _Panel3Constraints.row = 3;
        _Panel3Constraints.column = 2;
        _Panel3Constraints.rowspan = 1;
        _Panel3Constraints.colspan = 1;
        _Panel3Constraints.fill = 4;
        _Panel3Constraints.anchor = 108;
        _Panel3Constraints.insets.top = 0;
        _Panel3Constraints.insets.left = 0;
        _Panel3Constraints.insets.bottom = 0;
        _Panel3Constraints.insets.right = 0;
        _Panel3Constraints.preferredHeight = 250;
        _Panel3Constraints.preferredWidth = 400;

        OWXYLayout Panel3_layout = new OWXYLayout();
        Panel3_layout.setHeight(166);
        Panel3_layout.setWidth(2);
        ( (OWPanel) Panel3).setLayout(Panel3_layout);

        this.add( (OWPanel) Panel3, _Panel3Constraints);

        Panel4 = new OWPanel();
        ( (OWPanel) Panel4).setName("Panel4");
        OWGridConstraints _Panel4Constraints = new OWGridConstraints();

        // Column 4 is the right-hand 2-wide column, mirroring Panel3 in column 2.
        _Panel4Constraints.row = 3;
        _Panel4Constraints.column = 4;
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

        OWXYLayout Panel4_layout = new OWXYLayout();
        Panel4_layout.setHeight(166);
        Panel4_layout.setWidth(2);
        ( (OWPanel) Panel4).setLayout(Panel4_layout);

        this.add( (OWPanel) Panel4, _Panel4Constraints);

        // A new inner form is created with its no-argument constructor on each onCreate and placed
        // in the centre cell, row 3 column 3.
        wrappedPanel = new frm_ManuallySuppressJAVAGUI();
        ( (frm_ManuallySuppressJAVAGUI) wrappedPanel).setName("wrappedPanel");
        OWGridConstraints _wrappedPanelConstraints = new OWGridConstraints();

        _wrappedPanelConstraints.row = 3;
        _wrappedPanelConstraints.column = 3;
        _wrappedPanelConstraints.rowspan = 1;
        _wrappedPanelConstraints.colspan = 1;
        _wrappedPanelConstraints.fill = 4;
        _wrappedPanelConstraints.anchor = 108;
        _wrappedPanelConstraints.insets.top = 0;
        _wrappedPanelConstraints.insets.left = 0;
        _wrappedPanelConstraints.insets.bottom = 0;
        _wrappedPanelConstraints.insets.right = 0;
        // These preferred sizes are smaller than the 375 by 166 cell; setGUIDefaults later sets
        // the preferred size and bounds to the full cell size.
        _wrappedPanelConstraints.preferredHeight = 162;
        _wrappedPanelConstraints.preferredWidth = 370;

        this.add( (frm_ManuallySuppressJAVAGUI) wrappedPanel,
                 _wrappedPanelConstraints);

        // Styling runs only after all five children exist, which setGUIDefaults relies on.
        setGUIDefaults();

        post_onCreate();

    }

    public void getScreenData() {

        checkComponentInstancesForReferencePanel(this, "getScreenData");

    }

    public void setScreenData() {

        checkComponentInstancesForReferencePanel(this, "setScreenData");

    }

    /**
     * Walks the component tree depth first: a runtime form gets this form's controller and starts
     * its own listeners and is not searched further, while any other container is searched
     * recursively. Every IOWRuntimeForm met here is cast to OWFCParentPanel, so one that is not
     * such a panel throws ClassCastException.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {

        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ( (OWFCParentPanel) pComps[i]).setFormController(this.
                    getFormController(), true);
                ( (OWFCParentPanel) pComps[i]).initListeners();
            }
            else if (pComps[i] instanceof Container) {
                initAllCompsListeners( ( (Container) pComps[i]).getComponents());
            }
        }

    }

    public void initListeners() throws Exception {
        // Superclass listeners start first, then those of every embedded runtime form found
        // anywhere below this form.
        super.initListeners();
        Component[] _comps = this.getComponents();
        initAllCompsListeners(_comps);
    }

    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }

    public boolean getReference() {
        return isReference;
    }

    /**
     * Unlike initListeners, only direct children are examined, so a runtime form nested inside
     * another plain container is not stopped here; each child is handed this form's controller
     * again before it stops.
     */
    public void stopListeners() throws Exception {

        super.stopListeners();
        Component[] _comps = this.getComponents();

        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ( (OWFCParentPanel) _comps[i]).setFormController(this.
                    getFormController(), true);
                ( (IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * Returns a fixed size whatever the current size or children; the width equals the grid's
     * column total of 401.
     */
    public Dimension getPreferredSize() {
        return new Dimension(401, 186);
    }

    /**
     * Finds the child by the name given through setName, for example "Panel3", and throws an
     * exception naming the unknown component instead of returning null.
     */
    public Object getGUIPropertyValue(String pComponentName,
                                      String pPropertyName) throws Exception {

        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
            pComponentName);

        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName,
                                    String pPropertyName,
                                    Object pPropertyValue) throws Exception {

        // Same lookup and failure rule as getGUIPropertyValue; the value is passed on to
        // OWReflectionUtil unchanged.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
            pComponentName);

        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,
                                                pPropertyValue);

    }

    public Object callGUIMethod(String pComponentName, String pMethodName,
                                Object pParam) throws Exception {

        // Calls the named method on the located child with a single parameter and returns whatever
        // that call returns.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
            pComponentName);

        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName,
            pParam);

    }

    public Vector readModel(String pName) {

        // Returns a new empty Vector on every call, whatever name is passed.
        return new Vector();

    }

    public void storeModel(String pObjectName,
                           com.obviro.runtime.IOWRuntime pRuntimeObject) {

        Object _obj = null;

    }

}
