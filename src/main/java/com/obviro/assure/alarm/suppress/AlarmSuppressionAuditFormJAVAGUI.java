/*
 * Builds and drives a Swing form that shows a read-only suppression description above a table of
 * target equipment, with a title border panel across the top, all placed on nested grid layouts.
 * Each constructor runs onCreate, which creates the widgets, places them with grid constraints and
 * then calls setGUIDefaults to apply bounds, colours, fonts and behaviour flags. The widget fields
 * and the pre_/post_ hooks belong to the superclass. getScreenData and setScreenData copy text
 * between the widgets and the matching _text fields, in opposite directions. Listener setup walks
 * nested containers to reach embedded runtime forms, and the reflective helpers find components by
 * the names assigned during construction.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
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
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class AlarmSuppressionAuditFormJAVAGUI extends
        AlarmSuppressionAuditFormGENERIC {

    MouseEvent mouseEvent = null;
    /**
     * Flag exposed through setReference and getReference; it is false until set and is not read
     * anywhere else in this class.
     */
    boolean isReference = false;

    /**
     * Each constructor builds the full widget tree at once; any exception from onCreate is printed
     * and rethrown as a RuntimeException naming the concrete class, so construction never returns
     * a half-built form.
     */
    public AlarmSuppressionAuditFormJAVAGUI() {
        super();
        //Construct the form
        try {
            onCreate();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " +
                                       getClass().getName());
        }
    }

    /**
     * Same construction path as the no-argument constructor, after the id is passed to the
     * superclass.
     */
    public AlarmSuppressionAuditFormJAVAGUI(String pId) {
        super(pId);
        //Construct the form
        try {
            onCreate();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " +
                                       getClass().getName());
        }
    }

    /**
     * Same construction path, with the form properties handed to the superclass first.
     */
    public AlarmSuppressionAuditFormJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        //Construct the form
        try {
            onCreate();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " +
                                       getClass().getName());
        }
    }

    /**
     * A new OWFormThread is created for each work item; none is cached on the form.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }


    /**
     * returns the type of the form.
     */
    public int getFormType() {
        return 1;
    }

    /**
     * onShow, onVisible, onActivate and onDeactivate share one order: the pre_ hook, the
     * reference-panel check tagged with the hook's name, any work of their own, then the post_
     * hook.
     */
    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        // onCreate sets Form1_title to an empty string, so the title stays empty unless it is
        // changed before onShow.
        this.setTitle(Form1_title);
        post_onShow();
    }

    public void onClose() {
        pre_onClose();
        // Superclass close logic runs before this form's listeners are stopped.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
		// Failures while stopping listeners are printed and swallowed so that post_onClose still
		// runs.
		try
		{
			stopListeners();
		}
		catch(Exception e) 
		{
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
     * Applies display properties to the widgets built in onCreate, so it can run only after they
     * exist; onCreate calls it as its last step before post_onCreate. The bounds set here repeat
     * the positions that the grid constraints in onCreate give each widget.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

        ((OWPanel)Panel1).setBorderTitle("");
        ((OWPanel)Panel1).setBorderVisible(true);
        ((OWPanel)Panel1).setPreferredSize(new Dimension(407, 450));
        ((OWPanel)Panel1).setName("Panel1");
        ((OWPanel)Panel1).setBounds(new Rectangle(15, 35, 407, 450));
        Panel1.setTabIndex(-1);
        OWThemeUtility.setForeground(Panel1,
                                     new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(Panel1,
                                     new ColorUIResource(-3355444));
        Panel1.setEnabled(true);
        Panel1.setAllowDrop(false);
        Panel1.setAllowDrag(false);
        Panel1.setVisible(true);
        Panel1.setOpaque(true);
        OWThemeUtility.setFont(Panel1,
                               new Font(
                                       "Dialog.plain",
                                       Font.PLAIN,
                                       12));
        // Single clicks on the table fire the handler named TriggerRowSelected; the double-click
        // and popup handlers are set to empty strings.
        Table1.setOnMouseClick("TriggerRowSelected");
        Table1.setOnMouseDoubleClick("");
        Table1.setOnMousePopup("");
        Table1.setOnMouseClick("TriggerRowSelected");
        Table1.setOnMouseDoubleClick("");
        Table1.setOnMousePopup("");
        ((OWGDataWidget)Table1).setName("Table1");
        ((OWGDataWidget)Table1).setBounds(new Rectangle(148, 133, 259, 317));
        Table1.setTabIndex(0);
        OWThemeUtility.setForeground(Table1,
                                     new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(Table1,
                                     new ColorUIResource(-1));
        Table1.setEnabled(true);
        Table1.setAllowDrop(false);
        Table1.setAllowDrag(false);
        Table1.setVisible(true);
        Table1.setOpaque(true);
        OWThemeUtility.setFont(Table1,
                               new Font(
                                       "Dialog.plain",
                                       Font.PLAIN,
                                       12));
        Table1.setViewType(5);
        ((OWFCTextArea)txaDescription).setSelectAllOnTab(false);
        ((OWFCTextArea)txaDescription).setSelectAllOnFocus(false);
        ((OWFCTextArea)txaDescription).setLineWrap(true);
        ((OWFCTextArea)txaDescription).setUseTabChar(true);
        // The description is cleared and made read-only, so the user can view it but not edit it.
        txaDescription.setText("");
        txaDescription.setEditable(false);
        ((OWFCTextArea)txaDescription).setName("txaDescription");
        // Bounds go on the scroll pane rather than the text area, because the pane is what sits in
        // Panel1's grid: x 148 is the 140 and 8 columns, and height 98 is inner rows 2 and 3 (23 +
        // 75).
        txaDescriptionSCROLLPANE.setBounds(new Rectangle(148, 12, 259,
                98));
        txaDescription.setTabIndex(0);
        OWThemeUtility.setForeground(txaDescription,
                                     new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(txaDescription,
                                     new ColorUIResource(-1));
        txaDescription.setEnabled(true);
        txaDescription.setAllowDrop(false);
        txaDescription.setAllowDrag(false);
        txaDescription.setVisible(true);
        txaDescription.setOpaque(true);
        OWThemeUtility.setFont(txaDescription,
                               new Font(
                                       "Dialog.plain",
                                       Font.PLAIN,
                                       12));
        // onCreate also stores this text in Label1_text, so a later setScreenData writes the same
        // label back.
        Label1.setText("Suppression description:");
        ((OWFCLabel)Label1).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)Label1).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)Label1).setDisplayedMnemonic(0);
        ((OWFCLabel)Label1).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)Label1).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)Label1).setName("Label1");
        ((OWFCLabel)Label1).setBounds(new Rectangle(0, 12, 148, 23));
        Label1.setTabIndex(-1);
        OWThemeUtility.setForeground(Label1,
                                     new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(Label1,
                                     new ColorUIResource(-3355444));
        Label1.setEnabled(true);
        Label1.setAllowDrop(false);
        Label1.setAllowDrag(false);
        Label1.setVisible(true);
        Label1.setOpaque(false);
        OWThemeUtility.setFont(Label1,
                               new Font(
                                       "Dialog.plain",
                                       Font.PLAIN,
                                       12));
        Label2.setText("Target equipment:");
        ((OWFCLabel)Label2).setHorizontalAlignment(SwingConstants.LEFT);
        ((OWFCLabel)Label2).setVerticalAlignment(SwingConstants.CENTER);
        ((OWFCLabel)Label2).setDisplayedMnemonic(0);
        ((OWFCLabel)Label2).setHorizontalTextPosition(SwingConstants.TRAILING);
        ((OWFCLabel)Label2).setVerticalTextPosition(SwingConstants.CENTER);
        ((OWFCLabel)Label2).setName("Label2");
        ((OWFCLabel)Label2).setBounds(new Rectangle(0, 133, 140, 23));
        Label2.setTabIndex(-1);
        OWThemeUtility.setForeground(Label2,
                                     new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(Label2,
                                     new ColorUIResource(-3355444));
        Label2.setEnabled(true);
        Label2.setAllowDrop(false);
        Label2.setAllowDrag(false);
        Label2.setVisible(true);
        Label2.setOpaque(false);
        OWThemeUtility.setFont(Label2,
                               new Font(
                                       "Dialog.plain",
                                       Font.PLAIN,
                                       12));
        ((RCTitleBorderPanelJAVAGUI)RefPanel1).setPreferredSize(new Dimension(417, 25));
        ((RCTitleBorderPanelJAVAGUI)RefPanel1).setName("RefPanel1");
        ((RCTitleBorderPanelJAVAGUI)RefPanel1).setBounds(new Rectangle(10, 10, 417, 25));
        RefPanel1.setTabIndex( -1);
        OWThemeUtility.setForeground(RefPanel1,
                                     new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(RefPanel1,
                                     new ColorUIResource(-3355444));
        RefPanel1.setEnabled(true);
        RefPanel1.setAllowDrop(false);
        RefPanel1.setAllowDrag(false);
        RefPanel1.setVisible(true);
        RefPanel1.setOpaque(true);
        OWThemeUtility.setFont(RefPanel1,
                               new Font(
                                       "Dialog.plain",
                                       Font.PLAIN,
                                       12));
        post_setGUIDefaults();
    }

    /**
     * Builds the widget tree in a fixed order: the outer grid, then Panel1 with its own inner grid
     * and four children, then RefPanel1, and finally setGUIDefaults and post_onCreate. Fields such
     * as Table1 stay null until this runs, so setGUIDefaults, getScreenData and setScreenData all
     * rely on it having finished.
     */
    public void onCreate() {
        super.onCreate();
        // Clears any children already present so that a repeated call does not stack duplicate
        // widgets.
        removeAll();
        this.setSize(super.getFormWidth(), super.getFormHeight());
        // The outer grid has four rows of 35, 450, 12 and 4 and one column of 437; only the 450
        // row and the column are added with true.
        OWGridLayout thisGridLayout = new OWGridLayout();
        thisGridLayout.addRow(new Double("35"), false);
        thisGridLayout.addRow(new Double("450"), true);
        thisGridLayout.addRow(new Double("12"), false);
        thisGridLayout.addRow(new Double("4"), false);
        thisGridLayout.addColumn(new Double("437"), true);
        setLayout(thisGridLayout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);
        // Theme errors are printed and ignored so that construction continues.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this,
                                         new Color( -3355444));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        setName("Form1");
        Form1_title = "";
		{
			// Construct the DesignSettings information for Form1's <Panel1>
			Panel1 = new com.obviro.common.widget.components.OWPanel();
			((OWPanel)Panel1).setName("Panel1");
			// Panel1 sits in outer row 2, the 450 row, with 15-pixel left and right insets, which
			// leaves 437 - 15 - 15 = 407 of width, the width setGUIDefaults gives it.
			OWGridConstraints Panel1Constraint = new OWGridConstraints();
			Panel1Constraint.row = 2;
			Panel1Constraint.column = 1;
			Panel1Constraint.rowspan = 1;
			Panel1Constraint.colspan = 1;
			Panel1Constraint.fill = 4;
			Panel1Constraint.anchor = 108;
			Panel1Constraint.insets.top = 0;
			Panel1Constraint.insets.left = 15;
			Panel1Constraint.insets.bottom = 0;
			Panel1Constraint.insets.right = 15;
			Panel1Constraint.preferredHeight = 250;
			Panel1Constraint.preferredWidth = 400;
			// The inner rows 12, 23, 75, 23, 23 and 294 add up to 450, and the columns 140, 8 and
			// 259 add up to 407, so the inner grid matches Panel1's size exactly.
			OWGridLayout layoutManager = new OWGridLayout();
			layoutManager.addRow(new Double("12"), false);
			layoutManager.addRow(new Double("23"), false);
			layoutManager.addRow(new Double("75"), false);
			layoutManager.addRow(new Double("23"), false);
			layoutManager.addRow(new Double("23"), false);
			layoutManager.addRow(new Double("294"), true);
			layoutManager.addColumn(new Double("140"), false);
			layoutManager.addColumn(new Double("8"), false);
			layoutManager.addColumn(new Double("259"), true);
			((OWPanel)Panel1).setLayout(layoutManager);
			this.add((OWPanel)Panel1, Panel1Constraint);
			{
				// Construct the DesignSettings information for Panel1's <Table1>
				Table1 = new com.obviro.common.widget.components.explorer.OWGDataWidget();
			((OWGDataWidget)Table1).setName("Table1");
			Table1.setFloatable(true);
			Table1.setSort(1);
			Table1.setClip(1);
			Table1.setLines(1);
			Table1.setAutoResizeMode(4);
			Table1.setSelectionMode(2);
			Table1.setCellHeightSpacing(1);
			Table1.setCellWidthSpacing(1);
			Table1.setRowSelectionAllowed(true);
			Table1.setColSelectionAllowed(false);
			Table1.setViewCount(0);
			Table1.setOrientation(0);
			Table1.setStretch(0);
			Table1.setAutoToolTipPolicy(1);
			Table1.setVerticalAlignment(1);
			Table1.setHorizontalAlignment(2);
			Table1.setScrollToRow(-1);
			Table1.setSelectionBackground(new java.awt.Color(204, 204, 255));
			Table1.setSelectionForeground(new java.awt.Color(0, 0, 0));
			Table1.setLinesColor(new java.awt.Color(255, 255, 255));
			// The three style models held by the form are bound to the table here, so they must
			// already exist when onCreate runs.
			Table1.setModel(this.Table1StyleModel);
			Table1.setColumnHeaderModel(this.Table1ColHeaderStyleModel);
			Table1.setRowHeaderModel(this.Table1RowHeaderStyleModel);
			Table1.setAutoRefresh(true);
			Table1.setViewType(5);
				OWGridConstraints Table1Constraint = new OWGridConstraints();
				// Table1 spans inner rows 5 and 6 in the 259 column: y = 12 + 23 + 75 + 23 = 133
				// and height = 23 + 294 = 317, matching its bounds in setGUIDefaults. It shares
				// row 5 with Label2.
				Table1Constraint.row = 5;
				Table1Constraint.column = 3;
				Table1Constraint.rowspan = 2;
				Table1Constraint.colspan = 1;
				Table1Constraint.fill = 4;
				Table1Constraint.anchor = 108;
				Table1Constraint.insets.top = 0;
				Table1Constraint.insets.left = 0;
				Table1Constraint.insets.bottom = 0;
				Table1Constraint.insets.right = 0;
				Table1Constraint.preferredHeight = 403;
				Table1Constraint.preferredWidth = 453;
				((OWPanel)Panel1).add((OWGDataWidget)Table1, Table1Constraint);
			}
			{
				// Construct the DesignSettings information for Panel1's <txaDescription>
				txaDescription = new com.obviro.common.widget.components.OWFCTextArea();
			((OWFCTextArea)txaDescription).setName("txaDescription");
			((OWFCTextArea)txaDescription).setSelectAllOnTab(false);
			((OWFCTextArea)txaDescription).setSelectAllOnFocus(false);
			((OWFCTextArea)txaDescription).setLineWrap(true);
			((OWFCTextArea)txaDescription).setUseTabChar(true);
			txaDescription.setText("");
			txaDescription.setEditable(false);
			// txaDescription_text starts empty to match the widget, so a setScreenData call before
			// any data arrives leaves the area blank.
			txaDescription_text = "";
				OWGridConstraints txaDescriptionConstraint = new OWGridConstraints();
				// The description spans inner rows 2 and 3 in column 3, which gives 23 + 75 = 98
				// of height starting at y 12.
				txaDescriptionConstraint.row = 2;
				txaDescriptionConstraint.column = 3;
				txaDescriptionConstraint.rowspan = 2;
				txaDescriptionConstraint.colspan = 1;
				txaDescriptionConstraint.fill = 4;
				txaDescriptionConstraint.anchor = 108;
				txaDescriptionConstraint.insets.top = 0;
				txaDescriptionConstraint.insets.left = 0;
				txaDescriptionConstraint.insets.bottom = 0;
				txaDescriptionConstraint.insets.right = 0;
				txaDescriptionConstraint.preferredHeight = 35;
				txaDescriptionConstraint.preferredWidth = 57;
			// The text area is wrapped in a scroll pane, and the pane, not the area, is added to
			// Panel1, so Panel1's children include the pane.
			txaDescriptionSCROLLPANE = new JScrollPane((OWFCTextArea)txaDescription);
			((OWPanel)Panel1).add(txaDescriptionSCROLLPANE, txaDescriptionConstraint);
			}
			{
				// Construct the DesignSettings information for Panel1's <Label1>
				Label1 = new com.obviro.common.widget.components.OWFCLabel();
			((OWFCLabel)Label1).setName("Label1");
			Label1_text = "Suppression description:";
				OWGridConstraints Label1Constraint = new OWGridConstraints();
				// Label1 spans columns 1 and 2 (140 + 8 = 148 wide), which brings it up to the
				// left edge of the description area.
				Label1Constraint.row = 2;
				Label1Constraint.column = 1;
				Label1Constraint.rowspan = 1;
				Label1Constraint.colspan = 2;
				Label1Constraint.fill = 4;
				Label1Constraint.anchor = 108;
				Label1Constraint.insets.top = 0;
				Label1Constraint.insets.left = 0;
				Label1Constraint.insets.bottom = 0;
				Label1Constraint.insets.right = 0;
				Label1Constraint.preferredHeight = 16;
				Label1Constraint.preferredWidth = 38;
				((OWPanel)Panel1).add((OWFCLabel)Label1, Label1Constraint);
			}
			{
				// Construct the DesignSettings information for Panel1's <Label2>
				Label2 = new com.obviro.common.widget.components.OWFCLabel();
			((OWFCLabel)Label2).setName("Label2");
			Label2_text = "Target equipment:";
				OWGridConstraints Label2Constraint = new OWGridConstraints();
				// Label2 uses only column 1 (140 wide) in row 5, level with the top of the table.
				Label2Constraint.row = 5;
				Label2Constraint.column = 1;
				Label2Constraint.rowspan = 1;
				Label2Constraint.colspan = 1;
				Label2Constraint.fill = 4;
				Label2Constraint.anchor = 108;
				Label2Constraint.insets.top = 0;
				Label2Constraint.insets.left = 0;
				Label2Constraint.insets.bottom = 0;
				Label2Constraint.insets.right = 0;
				Label2Constraint.preferredHeight = 16;
				Label2Constraint.preferredWidth = 38;
				((OWPanel)Panel1).add((OWFCLabel)Label2, Label2Constraint);
			}
		}
		{
			// Construct the DesignSettings information for Form1's <RefPanel1>
			RefPanel1 = new com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI();
			((RCTitleBorderPanelJAVAGUI)RefPanel1).setName("RefPanel1");
			OWGridConstraints RefPanel1Constraint = new OWGridConstraints();
			// RefPanel1 fills outer row 1: the 35-high row less a 10 top inset leaves 25, and 437
			// less 10 on each side leaves 417, the size given in setGUIDefaults.
			RefPanel1Constraint.row = 1;
			RefPanel1Constraint.column = 1;
			RefPanel1Constraint.rowspan = 1;
			RefPanel1Constraint.colspan = 1;
			RefPanel1Constraint.fill = 4;
			RefPanel1Constraint.anchor = 108;
			RefPanel1Constraint.insets.top = 10;
			RefPanel1Constraint.insets.left = 10;
			RefPanel1Constraint.insets.bottom = 0;
			RefPanel1Constraint.insets.right = 10;
			RefPanel1Constraint.preferredHeight = 42;
			RefPanel1Constraint.preferredWidth = 150;
			this.add((RCTitleBorderPanelJAVAGUI)RefPanel1, RefPanel1Constraint);
		}

		// Defaults must follow construction, because setGUIDefaults casts and configures every
		// widget field created above.
		setGUIDefaults();
		post_onCreate();
	}

    /**
     * Copies the current widget text into the _text fields; setScreenData works in the opposite
     * direction.
     */
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        txaDescription_text = txaDescription.getText();
        Label1_text = Label1.getText();
        Label2_text = Label2.getText();
    }

    /**
     * Pushes the _text fields into the widgets, overwriting anything shown since the last
     * getScreenData.
     */
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        txaDescription.setText(txaDescription_text);
        Label1.setText(Label1_text);
        Label2.setText(Label2_text);
    }

    //initListeners
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        // Depth-first walk: a component that is a runtime form gets this form's controller and
        // starts its own listeners, and the walk does not descend into it. Any other container is
        // searched recursively, so embedded forms are reached at any depth.
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            }
            else if (pComps[i] instanceof Container) {
                //recursive call for nested containers.
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * Superclass listeners start first, then every embedded runtime form found below this form.
     */
    public void initListeners() throws Exception {
        super.initListeners();
        Component[] comps = getComponents();
        initAllCompsListeners(comps);
    }

    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }

    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops the superclass listeners, then the direct children that are runtime forms, reassigning
     * this form's controller to each child before stopping it. It inspects only direct children,
     * not nested containers as initListeners does.
     */
    public void stopListeners() throws Exception {
        super.stopListeners();
        Component[] comps = getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) comps[i]).stopListeners();
            }
        }

    }

    /**
     * Returns a fixed 400 by 250, the same as Panel1's preferred constraint size, whatever the
     * current layout.
     */
    public Dimension getPreferredSize() {
        return new Dimension(400, 250);
    }

    public Object getGUIPropertyValue(String pComponentName,
                                      String pPropertyName) throws Exception {
        // Lookup uses the names set with setName in onCreate, such as Table1 or txaDescription.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
                pComponentName);
        // An unknown name raises a checked Exception that quotes the name, rather than returning
        // null.
        if (comp == null) {
            throw new Exception(pComponentName +
                                " is an invalid component name!");
        }
        // The property is read reflectively, by name, from the component found.
        return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName,
                                    String pPropertyName,
                                    Object pPropertyValue) throws Exception {
        // Uses the same lookup and unknown-name rule as getGUIPropertyValue, then writes the value
        // reflectively.
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
                pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName +
                                " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName,
                                                pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName,
                                String pMethodName,
                                Object pParam) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
                pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName +
                                " is an invalid component name!");
        }
        // Invokes the named method on the component found, with pParam as its single argument, and
        // returns the result.
        return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }

    public Vector readModel(String pName) {
        // Always returns a new empty Vector; pName is not used.
        return new Vector();
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object obj = null;

    }

}
