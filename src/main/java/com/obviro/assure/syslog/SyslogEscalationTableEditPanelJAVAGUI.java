/*
 * Builds and runs a Swing form that shows a data table beside a column of Add, Edit and Delete
 * buttons. It sits on a generic base class that holds the component fields, the title text, the
 * table models and the pre_ and post_ userhooks. Each constructor runs onCreate, which assembles
 * the component tree and only then calls setGUIDefaults to apply names, bounds, colors, fonts and
 * enabled states, so every component must exist before that call. The lifecycle methods (onShow,
 * onClose, onVisible, onActivate, onDeactivate, onInit) run their own steps between a matching
 * pre_ and post_ hook. Button clicks become named triggers, sent to the form controller when one
 * is set and handled locally otherwise, and reflection helpers reach any child by the name given
 * to it with setName.
 */
package com.obviro.assure.syslog;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

/**
 * Concrete Swing layer; the fields it uses but does not declare, such as tablePanel, expTable, the
 * buttons, the style models and Form1_title, come from the superclass.
 */
public class SyslogEscalationTableEditPanelJAVAGUI extends SyslogEscalationTableEditPanelGENERIC {
    MouseEvent mouseEvent = null;
    /**
     * Set by setReference and returned by getReference; no other method in this class reads it.
     */
    boolean isReference = false;

    /**
     * Default constructor; onCreate runs after the implicit super call, so the base state is in
     * place before any component is built. Any exception during the build is printed and replaced
     * by a RuntimeException that names the concrete class, so a half-built form is never returned
     * to the caller.
     */
    public SyslogEscalationTableEditPanelJAVAGUI() {
        try {
            this.onCreate();
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new RuntimeException("Error during construction of form : " +
                                       getClass().getName());
        }
    }

    /**
     * Same build as the default constructor, run after the base class has been given the id.
     */
    public SyslogEscalationTableEditPanelJAVAGUI(String id) {
        super(id);
        try {
            this.onCreate();
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new RuntimeException("Error during construction of form : " +
                                       getClass().getName());
        }
    }

    /**
     * Same build as the default constructor, run after the base class has received the property
     * table.
     */
    public SyslogEscalationTableEditPanelJAVAGUI(Hashtable formProps) {
        super(formProps);
        try {
            this.onCreate();
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new RuntimeException("Error during construction of form : " +
                                       getClass().getName());
        }
    }

    /**
     * Each call wraps the work in a new OWFormThread; no thread is cached or reused between calls.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork work) {
        return new OWFormThread(work);
    }

    public int getFormType() {
        return 1;
    }

    public void onShow() {
        pre_onShow();
        // Like the other lifecycle and data methods here, this passes the form and its own method
        // name to checkComponentInstancesForReferencePanel before doing its own work.
        checkComponentInstancesForReferencePanel(this, "onShow");
        // The title comes from Form1_title, which onCreate sets during the build, so code that
        // changes that field before showing controls the window title.
        this.setTitle(Form1_title);
        post_onShow();
    }

    public void onClose() {

        // Pre OnClose userhook
        pre_onClose();

        // The base close runs before the listeners are stopped, and both run after the pre hook.
        super.onClose();

        checkComponentInstancesForReferencePanel(this, "onClose");

        // A failure in stopListeners is printed and swallowed, so post_onClose still runs even
        // when a child form cannot stop its listeners.
        try {
            stopListeners();
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        // Post OnClose userhook
        post_onClose();
    }

    public void onVisible() {

        // Pre OnVisible userhook
        pre_onVisible();

        // Only the component check runs between the visible hooks; nothing is reloaded here.
        checkComponentInstancesForReferencePanel(this, "onVisible");

        // Post OnVisible userhook
        post_onVisible();
    }

    public void onActivate() {

        // Pre OnActivate userhook
        pre_onActivate();

        checkComponentInstancesForReferencePanel(this, "onActivate");

        if (getFormController() != null)
            getFormController().setBusy(true);

        if (getFormController() != null)
            getFormController().setBusy(false);

        // Post OnActivate userhook
        post_onActivate();
    }

    public void onDeactivate() {

        // Pre OnDeactivate userhook
        pre_onDeactivate();

        // As with onVisible, only the component check runs between the deactivate hooks.
        checkComponentInstancesForReferencePanel(this, "onDeactivate");

        // Post OnDeactivate userhook
        post_onDeactivate();
    }

    public void onInit() {

        // Pre OnInit userhook
        pre_onInit();

        // The base onInit runs after the pre hook and before the component check, so pre_onInit
        // sees the form before base initialisation and post_onInit sees it after.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");

        // Post OnInit userhook
        post_onInit();
    }

    /**
     * DESCRIPTION: This function set the following properties of all the components in the form.
     *
     * @		Caption, Tooltip, TabIndex, HTMLDescription, Foreground, Background, Enabled,
     *			AllowDrag, AllowDrop, Visible, Opaque, Font.
     */
    public void setGUIDefaults() {
        // Pre SetGUIDefaults userhook
        pre_setGUIDefaults();

        // Every statement below reads a component that onCreate created, which is why onCreate
        // calls this method only after all of them have been added.
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

        ((OWPanel) tablePanel).setBorderTitle("");
        ((OWPanel) tablePanel).setBorderVisible(true);
        ((OWPanel) tablePanel).setPreferredSize(new Dimension(554, 326));
        ((OWPanel) tablePanel).setName("tablePanel");
        ((OWPanel) tablePanel).setBounds(new Rectangle(0, 0, 554, 326));
        // The 554 by 326 size set just above equals the grid built in onCreate: 450 for the table
        // column, plus 4 for the spacer, plus 100 for the button column.
        tablePanel.setTabIndex(-1);
        OWThemeUtility.setForeground(tablePanel,
                                     new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tablePanel,
                                     new javax.swing.plaf.ColorUIResource(-3355444));
        tablePanel.setEnabled(true);
        tablePanel.setAllowDrop(false);
        tablePanel.setAllowDrag(false);
        tablePanel.setVisible(true);
        tablePanel.setOpaque(true);
        OWThemeUtility.setFont(tablePanel,
                               new java.awt.Font("Dialog.plain", 0, 12));

        ((OWPanel) Panel4).setBorderTitle("");
        ((OWPanel) Panel4).setBorderVisible(true);
        ((OWPanel) Panel4).setPreferredSize(new Dimension(450, 326));
        ((OWPanel) Panel4).setName("Panel4");
        ((OWPanel) Panel4).setBounds(new Rectangle(0, 0, 450, 326));
        // Panel4 and Panel5 both get the 450 by 326 size of the table column, since Panel5 fills
        // Panel4 and Panel4 fills that column.
        Panel4.setTabIndex(-1);
        OWThemeUtility.setForeground(Panel4,
                                     new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(Panel4,
                                     new javax.swing.plaf.ColorUIResource(-3355444));
        Panel4.setEnabled(true);
        Panel4.setAllowDrop(false);
        Panel4.setAllowDrag(false);
        Panel4.setVisible(true);
        Panel4.setOpaque(true);
        OWThemeUtility.setFont(Panel4,
                               new java.awt.Font("Dialog.plain", 0, 12));

        ((OWPanel) Panel5).setBorderTitle("");
        ((OWPanel) Panel5).setBorderVisible(true);
        ((OWPanel) Panel5).setPreferredSize(new Dimension(450, 326));
        ((OWPanel) Panel5).setName("Panel5");
        ((OWPanel) Panel5).setBounds(new Rectangle(0, 0, 450, 326));
        Panel5.setTabIndex(-1);
        OWThemeUtility.setForeground(Panel5,
                                     new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(Panel5,
                                     new javax.swing.plaf.ColorUIResource(-3355444));
        Panel5.setEnabled(true);
        Panel5.setAllowDrop(false);
        Panel5.setAllowDrag(false);
        Panel5.setVisible(true);
        Panel5.setOpaque(true);
        OWThemeUtility.setFont(Panel5,
                               new java.awt.Font("Dialog.plain", 0, 12));

        // A single click on the table is mapped to the named trigger TriggerTableClicked, while
        // double click and popup are given empty names.
        expTable.setOnMouseClick("TriggerTableClicked");
        expTable.setOnMouseDoubleClick("");
        expTable.setOnMousePopup("");

        expTable.setOnMouseClick("TriggerTableClicked");
        expTable.setOnMouseDoubleClick("");
        expTable.setOnMousePopup("");

        ((OWGDataWidget) expTable).setName("expTable");
        ((OWGDataWidget) expTable).setBounds(new Rectangle(0, 0, 450, 326));
        expTable.setTabIndex(0);
        OWThemeUtility.setForeground(expTable,
                                     new javax.swing.plaf.ColorUIResource(-16777216));
        // The table gets its own background value, distinct from the one shared by the panels and
        // buttons.
        OWThemeUtility.setBackground(expTable,
                                     new javax.swing.plaf.ColorUIResource(-1513217));
        expTable.setEnabled(true);
        expTable.setAllowDrop(false);
        expTable.setAllowDrag(false);
        expTable.setVisible(true);
        expTable.setOpaque(true);
        OWThemeUtility.setFont(expTable,
                               new java.awt.Font("Dialog.plain", 0, 12));
        //Set Unique identification
        expTable.setViewType(6);
        
        ((OWPanel) Panel3).setBorderTitle("");
        ((OWPanel) Panel3).setBorderVisible(true);
        ((OWPanel) Panel3).setPreferredSize(new Dimension(100, 326));
        ((OWPanel) Panel3).setName("Panel3");
        ((OWPanel) Panel3).setBounds(new Rectangle(454, 0, 100, 326));
        // The x offset of 454 set just above is the 450 pixel table column plus the 4 pixel
        // spacer, so the button strip starts right after the gap.
        Panel3.setTabIndex(-1);
        OWThemeUtility.setForeground(Panel3,
                                     new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(Panel3,
                                     new javax.swing.plaf.ColorUIResource(-3355444));
        Panel3.setEnabled(true);
        Panel3.setAllowDrop(false);
        Panel3.setAllowDrag(false);
        Panel3.setVisible(true);
        Panel3.setOpaque(true);
        OWThemeUtility.setFont(Panel3,
                               new java.awt.Font("Dialog.plain", 0, 12));

        ((OWFCButton2) btnEdit).setName("btnEdit");
        ((OWFCButton2) btnEdit).setBounds(new Rectangle(0, 27, 100, 23));
        // The y of 27 set just above is the 23 pixel Add row plus the 4 pixel spacer, which
        // matches row 3 of the button grid.
        btnEdit.setToolTipText("Click to add an action to the event processing rule");
        btnEdit.setTabIndex(0);
        OWThemeUtility.setForeground(btnEdit,
                                     new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnEdit,
                                     new javax.swing.plaf.ColorUIResource(-3355444));
        btnEdit.setEnabled(true);
        btnEdit.setAllowDrop(false);
        btnEdit.setAllowDrag(false);
        btnEdit.setVisible(true);
        btnEdit.setOpaque(true);
        OWThemeUtility.setFont(btnEdit,
                               new java.awt.Font("Dialog.plain", 0, 12));

        ((OWFCButton2) btnDelete).setName("btnDelete");
        ((OWFCButton2) btnDelete).setBounds(new Rectangle(0, 54, 100, 23));
        // The y of 54 set just above is 27 plus another 23 pixel button row and 4 pixel spacer,
        // which matches row 5 of the button grid.
        btnDelete.setToolTipText("Click to remove a selected action");
        btnDelete.setTabIndex(0);
        OWThemeUtility.setForeground(btnDelete,
                                     new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnDelete,
                                     new javax.swing.plaf.ColorUIResource(-3355444));
        // Delete starts disabled while Add and Edit start enabled; no method in this class calls
        // setEnabled on it again.
        btnDelete.setEnabled(false);
        btnDelete.setAllowDrop(false);
        btnDelete.setAllowDrag(false);
        btnDelete.setVisible(true);
        btnDelete.setOpaque(true);
        OWThemeUtility.setFont(btnDelete,
                               new java.awt.Font("Dialog.plain", 0, 12));

        ((OWFCButton2) btnAdd).setName("btnAdd");
        ((OWFCButton2) btnAdd).setBounds(new Rectangle(0, 0, 100, 23));
        // Add sits at y 0, the first 23 pixel row of the button grid.
        btnAdd.setToolTipText("Click to add an action to the event processing rule");
        btnAdd.setTabIndex(0);
        OWThemeUtility.setForeground(btnAdd,
                                     new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(btnAdd,
                                     new javax.swing.plaf.ColorUIResource(-3355444));
        btnAdd.setEnabled(true);
        btnAdd.setAllowDrop(false);
        btnAdd.setAllowDrag(false);
        btnAdd.setVisible(true);
        btnAdd.setOpaque(true);
        OWThemeUtility.setFont(btnAdd,
                               new java.awt.Font("Dialog.plain", 0, 12));
        // Post SetGUIDefaults userhook
        post_setGUIDefaults();
    }

    public void onCreate() {
        super.onCreate();

        // Clears any existing children first, so each call builds one tree instead of stacking new
        // components on top of earlier ones.
        removeAll();
        // The size comes from the base class's form width and height, not from the grid sizes used
        // below.
        setSize(super.getFormWidth(), super.getFormHeight());
        com.obviro.common.layout.OWBorderLayout formLayout = new com.obviro.common.layout.OWBorderLayout();
        this.setLayout(formLayout);

        this.setAllowDrag(false);
        this.setAllowDrop(false);
        try {
            OWThemeUtility.getInstance();
            // A theme failure is printed and ignored, so the build continues even without the
            // themed background.
            OWThemeUtility.setBackground(this, new Color(-3223858));
        } catch (Exception te) {
            te.printStackTrace();
        }

        this.setName("Form1");
        Form1_title = "";
        tablePanel = new OWPanel();
        ((OWPanel) tablePanel).setName("tablePanel");
        com.obviro.common.layout.OWBorderConstraints tablePanelConstraints = new com.obviro.common.layout.OWBorderConstraints();
        // The Center position lets tablePanel take all the space that the form's border layout
        // gives it.
        tablePanelConstraints.position = "Center";
        tablePanelConstraints.useDefaultSize = true;
        tablePanelConstraints.preferredHeight = 20;
        tablePanelConstraints.preferredWidth = 20;
        com.obviro.common.layout.OWGridLayout tablePanel_layout = new com.obviro.common.layout.OWGridLayout();
        // One 326 pixel row and three columns: 450 for the table, a 4 pixel spacer that holds no
        // component, and 100 for the buttons. Grid indexes start at 1, so column 2 is the spacer,
        // and only the first row and first column get the true flag.
        tablePanel_layout.addRow(new Double("326"), true);
        tablePanel_layout.addColumn(new Double("450"), true);
        tablePanel_layout.addColumn(new Double("4"), false);
        tablePanel_layout.addColumn(new Double("100"), false);
        ((OWPanel) tablePanel).setLayout(tablePanel_layout);
        this.add((OWPanel) tablePanel, tablePanelConstraints);

        Panel4 = new OWPanel();
        ((OWPanel) Panel4).setName("Panel4");
        com.obviro.common.layout.OWGridConstraints Panel4Constraints = new com.obviro.common.layout.OWGridConstraints();
        // Row 1, column 1 of tablePanel places Panel4 in the 450 pixel table column.
        Panel4Constraints.row = 1;
        Panel4Constraints.column = 1;
        Panel4Constraints.rowspan = 1;
        Panel4Constraints.colspan = 1;
        Panel4Constraints.fill = 4;
        Panel4Constraints.anchor = 108;
        Panel4Constraints.insets.top = 0;
        Panel4Constraints.insets.left = 0;
        Panel4Constraints.insets.bottom = 0;
        Panel4Constraints.insets.right = 0;
        Panel4Constraints.preferredHeight = 250;
        Panel4Constraints.preferredWidth = 400;
        com.obviro.common.layout.OWGridLayout Panel4_layout = new com.obviro.common.layout.OWGridLayout();
        Panel4_layout.addRow(new Double("326"), true);
        Panel4_layout.addColumn(new Double("450"), true);
        ((OWPanel) Panel4).setLayout(Panel4_layout);
        ((OWPanel) tablePanel).add((OWPanel) Panel4,
                                   Panel4Constraints);

        Panel5 = new OWPanel();
        ((OWPanel) Panel5).setName("Panel5");
        com.obviro.common.layout.OWGridConstraints Panel5Constraints = new com.obviro.common.layout.OWGridConstraints();
        // Panel5 fills the single 450 by 326 cell of Panel4's grid.
        Panel5Constraints.row = 1;
        Panel5Constraints.column = 1;
        Panel5Constraints.rowspan = 1;
        Panel5Constraints.colspan = 1;
        Panel5Constraints.fill = 4;
        Panel5Constraints.anchor = 108;
        Panel5Constraints.insets.top = 0;
        Panel5Constraints.insets.left = 0;
        Panel5Constraints.insets.bottom = 0;
        Panel5Constraints.insets.right = 0;
        Panel5Constraints.preferredHeight = 250;
        Panel5Constraints.preferredWidth = 400;
        // A border layout lets expTable, added at Center below, fill the whole of Panel5.
        com.obviro.common.layout.OWBorderLayout Panel5_layout = new com.obviro.common.layout.OWBorderLayout();
        ((OWPanel) Panel5).setLayout(Panel5_layout);
        ((OWPanel) Panel4).add((OWPanel) Panel5,
                               Panel5Constraints);

        expTable = new OWGDataWidget();
        ((OWGDataWidget) expTable).setName("expTable");
        expTable.setFloatable(true);
        expTable.setSort(1);
        expTable.setClip(1);
        expTable.setLines(0);
        expTable.setAutoResizeMode(4);
        expTable.setSelectionMode(2);
        expTable.setCellHeightSpacing(1);
        expTable.setCellWidthSpacing(1);
        // Whole rows can be selected but columns cannot, so a selection always identifies table
        // rows.
        expTable.setRowSelectionAllowed(true);
        expTable.setColSelectionAllowed(false);
        expTable.setViewCount(0);
        expTable.setOrientation(0);
        expTable.setStretch(0);
        expTable.setAutoToolTipPolicy(0);
        expTable.setVerticalAlignment(1);
        expTable.setHorizontalAlignment(2);
        expTable.setScrollToRow(-1);
        expTable.setSelectionBackground(new Color(-3355393));
        expTable.setSelectionForeground(new Color(-16777216));
        expTable.setLinesColor(new Color(-6710887));
        // The data, column header and row header models are base class fields, so the table shows
        // whatever those models hold, and setAutoRefresh below has the widget refresh when they
        // change.
        expTable.setModel(expTableStyleModel);
        expTable.setColumnHeaderModel(expTableColHeaderStyleModel);
        expTable.setRowHeaderModel(expTableRowHeaderStyleModel);
        expTable.setAutoRefresh(true);
        expTable.setViewType(6);
        
        com.obviro.common.layout.OWBorderConstraints expTableConstraints = new com.obviro.common.layout.OWBorderConstraints();
        expTableConstraints.position = "Center";
        expTableConstraints.useDefaultSize = true;
        expTableConstraints.preferredHeight = 20;
        expTableConstraints.preferredWidth = 20;
        ((OWPanel) Panel5).add((OWGDataWidget) expTable,
                               expTableConstraints);

        Panel3 = new OWPanel();
        ((OWPanel) Panel3).setName("Panel3");
        com.obviro.common.layout.OWGridConstraints Panel3Constraints = new com.obviro.common.layout.OWGridConstraints();
        Panel3Constraints.row = 1;
        // Column 3 places the button strip to the right of the 4 pixel spacer column.
        Panel3Constraints.column = 3;
        Panel3Constraints.rowspan = 1;
        Panel3Constraints.colspan = 1;
        Panel3Constraints.fill = 4;
        Panel3Constraints.anchor = 108;
        Panel3Constraints.insets.top = 0;
        Panel3Constraints.insets.left = 0;
        Panel3Constraints.insets.bottom = 0;
        Panel3Constraints.insets.right = 0;
        Panel3Constraints.preferredHeight = 250;
        Panel3Constraints.preferredWidth = 400;
        com.obviro.common.layout.OWGridLayout Panel3_layout = new com.obviro.common.layout.OWGridLayout();
        // Rows of 23, 4, 23, 4 and 23 give three button rows with 4 pixel spacers between them:
        // Add in row 1, Edit in row 3 and Delete in row 5, 77 pixels tall in total.
        Panel3_layout.addRow(new Double("23"), false);
        Panel3_layout.addRow(new Double("4"), false);
        Panel3_layout.addRow(new Double("23"), false);
        Panel3_layout.addRow(new Double("4"), false);
        Panel3_layout.addRow(new Double("23"), false);
        Panel3_layout.addColumn(new Double("100"), true);
        ((OWPanel) Panel3).setLayout(Panel3_layout);
        ((OWPanel) tablePanel).add((OWPanel) Panel3,
                                   Panel3Constraints);

        btnEdit = new OWFCButton2();
        ((OWFCButton2) btnEdit).setName("btnEdit");
        btnEdit.setText("Edit");
        btnEdit.setMnemonic('A');
        btnEdit.setActionCommand("Button1");
        ((OWFCButton2) btnEdit).addActionListener(new OWMethodActionAdapter(this,
                                                                            "btnEdit_onAction"));

        // The listener added just above names its handler only by the string btnEdit_onAction, so
        // that string and the handler's method name must stay the same.
        btnEdit.setRolloverEnabled(false);
        btnEdit.setHorizontalAlignment(SwingConstants.CENTER);
        btnEdit.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnEdit.setVerticalAlignment(SwingConstants.CENTER);
        btnEdit.setVerticalTextPosition(SwingConstants.CENTER);
        com.obviro.common.layout.OWGridConstraints btnEditConstraints = new com.obviro.common.layout.OWGridConstraints();
        // Row 3 is the middle button row, below the spacer that follows Add.
        btnEditConstraints.row = 3;
        btnEditConstraints.column = 1;
        btnEditConstraints.rowspan = 1;
        btnEditConstraints.colspan = 1;
        btnEditConstraints.fill = 4;
        btnEditConstraints.anchor = 108;
        btnEditConstraints.insets.top = 0;
        btnEditConstraints.insets.left = 0;
        btnEditConstraints.insets.bottom = 0;
        btnEditConstraints.insets.right = 0;
        btnEditConstraints.preferredHeight = 26;
        btnEditConstraints.preferredWidth = 78;
        ((OWPanel) Panel3).add((OWFCButton2) btnEdit,
                               btnEditConstraints);

        btnDelete = new OWFCButton2();
        ((OWFCButton2) btnDelete).setName("btnDelete");
        btnDelete.setText("Delete");
        btnDelete.setMnemonic('R');
        btnDelete.setActionCommand("Button2");
        ((OWFCButton2) btnDelete).addActionListener(new OWMethodActionAdapter(this,
                                                                              "btnDelete_onAction"));

        // As with Edit, the listener just above names btnDelete_onAction by string, so renaming
        // the handler means updating this string too.
        btnDelete.setRolloverEnabled(false);
        btnDelete.setHorizontalAlignment(SwingConstants.CENTER);
        btnDelete.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnDelete.setVerticalAlignment(SwingConstants.CENTER);
        btnDelete.setVerticalTextPosition(SwingConstants.CENTER);
        com.obviro.common.layout.OWGridConstraints btnDeleteConstraints = new com.obviro.common.layout.OWGridConstraints();
        // Row 5 is the last button row, below Edit.
        btnDeleteConstraints.row = 5;
        btnDeleteConstraints.column = 1;
        btnDeleteConstraints.rowspan = 1;
        btnDeleteConstraints.colspan = 1;
        btnDeleteConstraints.fill = 4;
        btnDeleteConstraints.anchor = 108;
        btnDeleteConstraints.insets.top = 0;
        btnDeleteConstraints.insets.left = 0;
        btnDeleteConstraints.insets.bottom = 0;
        btnDeleteConstraints.insets.right = 0;
        btnDeleteConstraints.preferredHeight = 26;
        btnDeleteConstraints.preferredWidth = 78;
        ((OWPanel) Panel3).add((OWFCButton2) btnDelete,
                               btnDeleteConstraints);

        btnAdd = new OWFCButton2();
        ((OWFCButton2) btnAdd).setName("btnAdd");
        btnAdd.setText("Add");
        btnAdd.setMnemonic('A');
        btnAdd.setActionCommand("Button1");
        ((OWFCButton2) btnAdd).addActionListener(new OWMethodActionAdapter(this,
                                                                           "btnAdd_onAction"));

        // The listener just above names btnAdd_onAction by string, in the same way as the other
        // two buttons.
        btnAdd.setRolloverEnabled(false);
        btnAdd.setHorizontalAlignment(SwingConstants.CENTER);
        btnAdd.setHorizontalTextPosition(SwingConstants.TRAILING);
        btnAdd.setVerticalAlignment(SwingConstants.CENTER);
        btnAdd.setVerticalTextPosition(SwingConstants.CENTER);
        com.obviro.common.layout.OWGridConstraints btnAddConstraints = new com.obviro.common.layout.OWGridConstraints();
        // Row 1 is the top button row.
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
        btnAddConstraints.preferredHeight = 26;
        btnAddConstraints.preferredWidth = 78;
        ((OWPanel) Panel3).add((OWFCButton2) btnAdd,
                               btnAddConstraints);
        // Defaults are applied only after every component has been created and added, since
        // setGUIDefaults reads and casts each one.
        setGUIDefaults();


        // The post hook runs last, once the tree and its defaults are in place.
        post_onCreate();
    }

    /**
     * Copies each button's current caption into its matching base class text field; setScreenData
     * does the reverse, so a get followed by a set leaves the captions unchanged.
     */
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        btnEdit_text = btnEdit.getText();
        btnDelete_text = btnDelete.getText();
        btnAdd_text = btnAdd.getText();
    }

    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        btnEdit.setText(btnEdit_text);
        btnDelete.setText(btnDelete_text);
        btnAdd.setText(btnAdd_text);
    }

    /**
     * Walks the component tree depth first. A child that is an IOWRuntimeForm gets this form's
     * controller and runs its own initListeners, and the walk does not go inside it; any other
     * Container is searched in turn. For example, a runtime form placed inside Panel5 is reached
     * through tablePanel, Panel4 and Panel5.
     */
    private void initAllCompsListeners(Component[] compList) throws Exception {

        for (int ii = 0; ii < compList.length; ii++) {
            if (compList[ii] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) compList[ii]).setFormController(getFormController(),
                                                                   true);
                ((OWFCParentPanel) compList[ii]).initListeners();
            } else if (compList[ii] instanceof Container) {
                initAllCompsListeners(((Container) compList[ii]).getComponents());
            }
        }
    }

    /**
     * Base listeners start first, then each nested runtime form that initAllCompsListeners finds.
     */
    public void initListeners() throws Exception {
        super.initListeners();
        Component[] compList = this.getComponents();
        initAllCompsListeners(compList);
    }

    public void setReference(boolean isRef) {
        this.isReference = isRef;
    }

    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops the base listeners, then gives the controller to each direct child that is an
     * IOWRuntimeForm and stops that child's listeners. Unlike initListeners, it looks only at the
     * form's own children and does not walk into containers.
     */
    public void stopListeners() throws Exception {
        super.stopListeners();
        Component[] compList = this.getComponents();
        int len = compList.length;
        for (int ii = 0; ii < len; ii++) {
            if (compList[ii] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) compList[ii]).setFormController(getFormController(),
                                                                   true);
                ((IOWRuntimeForm) compList[ii]).stopListeners();
            }
        }
    }

    /**
     * Reports a fixed 200 by 200 size whatever the inner grid adds up to, so an enclosing layout
     * uses this value rather than the 554 by 326 grid.
     */
    public java.awt.Dimension getPreferredSize() {
        return new Dimension(200, 200);
    }

    /**
     * Raises the controller's busy flag, fires TriggerEdit, and clears the flag in finally so that
     * it drops even when processTrigger throws. Without a controller, the trigger runs through
     * handleTrigger here and its exceptions are printed, not passed on. With a controller, the
     * clicked button is passed as the source, and any exception leaves this method after the
     * finally step.
     */
    public void btnEdit_onAction(ActionEvent eventObject) {
        Component parentObj = (Component) eventObject.getSource();
        if (getFormController() != null)
            getFormController().setBusy(true);

        try {
            if (getFormController() == null)
                try {
                    this.handleTrigger("TriggerEdit");
                } catch (Exception ee) {
                    System.out.println("Exception in handle trigger : " +
                                       "TriggerEdit");
                    ee.printStackTrace();
                }
            else
                getFormController().processTrigger("TriggerEdit", parentObj);

        } finally {
            if (getFormController() != null)
                getFormController().setBusy(false);
        }
    }

    /**
     * Same busy flag and routing as btnEdit_onAction, firing TriggerDelete.
     */
    public void btnDelete_onAction(ActionEvent eventObject) {
        Component parentObj = (Component) eventObject.getSource();
        if (getFormController() != null)
            getFormController().setBusy(true);

        try {
            if (getFormController() == null)
                try {
                    this.handleTrigger("TriggerDelete");
                } catch (Exception ee) {
                    System.out.println("Exception in handle trigger : " +
                                       "TriggerDelete");
                    ee.printStackTrace();
                }
            else
                getFormController().processTrigger("TriggerDelete",
                                                   parentObj);

        } finally {
            if (getFormController() != null)
                getFormController().setBusy(false);
        }
    }

    /**
     * Same busy flag and routing as btnEdit_onAction, firing TriggerAdd.
     */
    public void btnAdd_onAction(ActionEvent eventObject) {
        Component parentObj = (Component) eventObject.getSource();
        if (getFormController() != null)
            getFormController().setBusy(true);

        try {
            if (getFormController() == null)
                try {
                    this.handleTrigger("TriggerAdd");
                } catch (Exception ee) {
                    System.out.println("Exception in handle trigger : " +
                                       "TriggerAdd");
                    ee.printStackTrace();
                }
            else
                getFormController().processTrigger("TriggerAdd",
                                                   parentObj);

        } finally {
            if (getFormController() != null)
                getFormController().setBusy(false);
        }
    }

    public Object getGUIPropertyValue(String compName, String fieldName) throws Exception {
        // Finds the child by the name given with setName in onCreate, such as expTable or btnAdd,
        // and reads the named property through OWReflectionUtil.
        Component temp = OWReflectionUtil.getComponentByNameInContainer(this,
                                                                        compName);

        // An unknown component name fails with an Exception that carries the name.
        if (temp == null)
            throw new Exception(compName + " is an invalid component name!");

        return OWReflectionUtil.getObjectPropertyValue(temp, fieldName);
    }

    public void setGUIPropertyValue(String compName, String fieldName,
                                    Object value) throws Exception {

        // Same name lookup as getGUIPropertyValue, and the same Exception for an unknown name,
        // then writes value into the named property.
        Component temp = OWReflectionUtil.getComponentByNameInContainer(this,
                                                                        compName);

        if (temp == null)
            throw new Exception(compName + " is an invalid component name!");

        OWReflectionUtil.setObjectPropertyValue(temp, fieldName, value);
    }

    public Object callGUIMethod(String compName, String methodName,
                                Object input) throws Exception {
        // Same name lookup, then invokes the named method on the component with the single input
        // and returns whatever that call returns.
        Component temp = OWReflectionUtil.getComponentByNameInContainer(this,
                                                                        compName);

        if (temp == null)
            throw new Exception(compName + " is an invalid component name!");

        return OWReflectionUtil.invokeComponentMethod(temp, methodName, input);
    }

    public Vector readModel(String modelName) {
        return new Vector();
    }

    public void storeModel(String modelName,
                           IOWRuntime triggerInstance) {
        Object compObj = null; //dummy
    }
}
