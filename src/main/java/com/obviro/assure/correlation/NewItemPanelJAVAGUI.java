/*
 * Builds a Swing form titled "Select Type of Subscriber" and handles its events. The form holds
 * two title bars, a list widget, an editable description area and a row of Ok, Cancel and Help
 * buttons. Construction always goes through onCreate, which creates each widget, places it in
 * nested OWGridLayout grids and then calls setGUIDefaults to apply names, bounds, colours and
 * fonts. Lifecycle calls and button clicks become named triggers: they go to the form controller
 * when one is set and are otherwise handled locally by handleTrigger. getScreenData and
 * setScreenData move widget text to and from the inherited *_text fields, and the reflective GUI
 * accessors reach widgets by the names given in onCreate.
 */
package com.obviro.assure.correlation;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;

/**
 * The widget fields, *_text fields, title field and pre_/post_ hooks used here are inherited from
 * NewItemPanelGENERIC. This class creates, lays out and wires those widgets and turns lifecycle
 * calls and clicks into triggers.
 */
public class NewItemPanelJAVAGUI extends NewItemPanelGENERIC {
    MouseEvent mouseEvent = null;
    /**
     * Read and written only through setReference and getReference. Each constructor sets it false
     * after the super call and before onCreate runs.
     */
    boolean isReference;

    /**
     * Each constructor ends in onCreate. Any exception there is printed and replaced by a
     * RuntimeException naming this class, so a half-built form is never returned to the caller.
     */
    public NewItemPanelJAVAGUI() {
        this.isReference = false;
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Same as the no-argument constructor, after first passing pId to the superclass.
     */
    public NewItemPanelJAVAGUI(String pId) {
        super(pId);
        this.isReference = false;
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Same as the no-argument constructor, after first passing the property table to the
     * superclass.
     */
    public NewItemPanelJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        this.isReference = false;
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Each call wraps the given work in a new OWFormThread; nothing is pooled or reused here.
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
        // Each lifecycle method here runs its pre_ hook first and its post_ hook last, with the
        // step's own work in between.
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        // NewItemForm_title is set in onCreate, so the title shown depends on onCreate having run
        // before onShow.
        setTitle(this.NewItemForm_title);
        post_onShow();
    }

    @Override
    public void onClose() {
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        // A failure while stopping listeners is only printed, so post_onClose still runs and
        // closing is not aborted.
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
        // This is the trigger dispatch used throughout the class. With no controller, the trigger
        // is handled in this form and any exception is printed and swallowed. With a controller,
        // the trigger is forwarded with this form as the source, and exceptions from
        // processTrigger are not caught here.
        if (getFormController() == null) {
            try {
                handleTrigger("showFormTrigger");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : showFormTrigger");
                _e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("showFormTrigger", this);
        }
        post_onVisible();
    }

    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        // Busy is switched on and straight back off with no work between, so after activation the
        // controller is left not busy.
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

    @Override
    public void onInit() {
        pre_onInit();
        // The superclass init runs first, then initTrigger is dispatched the same way onVisible
        // dispatches showFormTrigger.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        if (getFormController() == null) {
            try {
                handleTrigger("initTrigger");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : initTrigger");
                _e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("initTrigger", this);
        }
        post_onInit();
    }

    /**
     * Applies names, bounds, tab indexes, colours, fonts and drag/drop flags again to widgets
     * onCreate has already built. It calls methods on each widget field, so it must run only after
     * all of them exist. The outer grid rows of 35, 229, 35, 175, 8, 23 and 8 pixels start at y 0,
     * 35, 264, 299, 474, 482 and 505. The bounds below are taken from those offsets, so a change
     * to a row height in onCreate needs the matching bounds changed here too.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        ((OWPanel) this.BtnPanel).setBorderTitle("");
        ((OWPanel) this.BtnPanel).setBorderVisible(false);
        ((OWPanel) this.BtnPanel).setPreferredSize(new Dimension(411, 23));
        ((OWPanel) this.BtnPanel).setName("BtnPanel");
        ((OWPanel) this.BtnPanel).setBounds(new Rectangle(0, 482, 411, 23));
        // The bounds just set put BtnPanel in the sixth outer row: y 482, 23 high. Its width of
        // 411 is the 426-pixel column minus the 15-pixel right inset given in onCreate.
        this.BtnPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.BtnPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.BtnPanel, new ColorUIResource(-3355444));
        this.BtnPanel.setEnabled(true);
        this.BtnPanel.setAllowDrop(false);
        this.BtnPanel.setAllowDrag(false);
        this.BtnPanel.setVisible(true);
        this.BtnPanel.setOpaque(true);
        OWThemeUtility.setFont(this.BtnPanel, new Font("Dialog.plain", 0, 12));
        ((OWFCButton2) this.cancelBtn).setName("cancelBtn");
        ((OWFCButton2) this.cancelBtn).setBounds(new Rectangle(256, 0, 75, 23));
        // Cancel sits in the third BtnPanel column. Columns of 176, 75, 85 and 75 start at 0, 176,
        // 251 and 336, and Cancel's left inset of 5 moves it from 251 to x 256.
        this.cancelBtn.setTabIndex(0);
        OWThemeUtility.setForeground(this.cancelBtn, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.cancelBtn, new ColorUIResource(-3355444));
        this.cancelBtn.setEnabled(true);
        this.cancelBtn.setAllowDrop(false);
        this.cancelBtn.setAllowDrag(false);
        this.cancelBtn.setVisible(true);
        this.cancelBtn.setOpaque(true);
        OWThemeUtility.setFont(this.cancelBtn, new Font("Dialog.plain", 0, 12));
        ((OWFCButton2) this.helpBtn).setName("helpBtn");
        ((OWFCButton2) this.helpBtn).setBounds(new Rectangle(336, 0, 75, 23));
        // Help fills the fourth column, from 336 to 411, ending exactly at BtnPanel's width.
        this.helpBtn.setTabIndex(0);
        OWThemeUtility.setForeground(this.helpBtn, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.helpBtn, new ColorUIResource(-3355444));
        this.helpBtn.setEnabled(true);
        this.helpBtn.setAllowDrop(false);
        this.helpBtn.setAllowDrag(false);
        this.helpBtn.setVisible(true);
        this.helpBtn.setOpaque(true);
        OWThemeUtility.setFont(this.helpBtn, new Font("Dialog.plain", 0, 12));
        ((OWFCButton2) this.nextBtn).setName("nextBtn");
        ((OWFCButton2) this.nextBtn).setBounds(new Rectangle(176, 0, 75, 23));
        // The nextBtn field is the button labelled Ok, placed in the second column at x 176. The
        // first, 176-pixel column holds no widget and pushes the buttons to the right.
        this.nextBtn.setTabIndex(0);
        OWThemeUtility.setForeground(this.nextBtn, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.nextBtn, new ColorUIResource(-3355444));
        this.nextBtn.setEnabled(true);
        this.nextBtn.setAllowDrop(false);
        this.nextBtn.setAllowDrag(false);
        this.nextBtn.setVisible(true);
        this.nextBtn.setOpaque(true);
        OWThemeUtility.setFont(this.nextBtn, new Font("Dialog.plain", 0, 12));
        ((OWPanel) this.ListboxPanel).setBorderTitle("");
        ((OWPanel) this.ListboxPanel).setBorderVisible(false);
        ((OWPanel) this.ListboxPanel).setPreferredSize(new Dimension(396, 229));
        ((OWPanel) this.ListboxPanel).setName("ListboxPanel");
        ((OWPanel) this.ListboxPanel).setBounds(new Rectangle(15, 35, 396, 229));
        // ListboxPanel at y 35 is the second outer row. x 15 and width 396 come from the 426-pixel
        // column less 15-pixel insets on each side.
        this.ListboxPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.ListboxPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.ListboxPanel, new ColorUIResource(-3355444));
        this.ListboxPanel.setEnabled(true);
        this.ListboxPanel.setAllowDrop(false);
        this.ListboxPanel.setAllowDrag(false);
        this.ListboxPanel.setVisible(true);
        this.ListboxPanel.setOpaque(true);
        OWThemeUtility.setFont(this.ListboxPanel, new Font("Dialog.plain", 0, 12));
        // Clicks on the list fire selectedTrigger. Double-clicks, which the tooltip below offers
        // for editing, fire listDblClickedTrigger. The same three settings are repeated just
        // below.
        this.expItems.setOnMouseClick("selectedTrigger");
        this.expItems.setOnMouseDoubleClick("listDblClickedTrigger");
        this.expItems.setOnMousePopup("");
        this.expItems.setOnMouseClick("selectedTrigger");
        this.expItems.setOnMouseDoubleClick("listDblClickedTrigger");
        this.expItems.setOnMousePopup("");
        ((OWGDataWidget) this.expItems).setName("expItems");
        ((OWGDataWidget) this.expItems).setBounds(new Rectangle(0, 0, 396, 229));
        // expItems fills ListboxPanel from the panel's origin, so its 396 by 229 bounds equal the
        // panel's own size.
        this.expItems.setToolTipText("Double Click Item to Edit");
        this.expItems.setTabIndex(0);
        OWThemeUtility.setForeground(this.expItems, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.expItems, new ColorUIResource(-1644801));
        this.expItems.setEnabled(true);
        this.expItems.setAllowDrop(false);
        this.expItems.setAllowDrag(false);
        this.expItems.setVisible(true);
        this.expItems.setOpaque(true);
        OWThemeUtility.setFont(this.expItems, new Font("Dialog.plain", 0, 12));
        // The same view type is also set in onCreate.
        this.expItems.setViewType(6);
        ((RCTitleBorderPanelJAVAGUI) this.midTitle).setPreferredSize(new Dimension(406, 25));
        ((RCTitleBorderPanelJAVAGUI) this.midTitle).setName("midTitle");
        ((RCTitleBorderPanelJAVAGUI) this.midTitle).setBounds(new Rectangle(10, 274, 406, 25));
        // midTitle's y of 274 is the third outer row, which starts at 264, plus a top inset of 10.
        // Its height of 25 is what is left of that 35-pixel row, and x 10 with width 406 come from
        // 10-pixel side insets.
        this.midTitle.setTabIndex(-1);
        OWThemeUtility.setForeground(this.midTitle, new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(this.midTitle, new ColorUIResource(-3355444));
        this.midTitle.setEnabled(true);
        this.midTitle.setAllowDrop(false);
        this.midTitle.setAllowDrag(false);
        this.midTitle.setVisible(true);
        this.midTitle.setOpaque(true);
        OWThemeUtility.setFont(this.midTitle, new Font("Dialog.plain", 0, 12));
        ((RCTitleBorderPanelJAVAGUI) this.topTitle).setPreferredSize(new Dimension(406, 25));
        ((RCTitleBorderPanelJAVAGUI) this.topTitle).setName("topTitle");
        ((RCTitleBorderPanelJAVAGUI) this.topTitle).setBounds(new Rectangle(10, 10, 406, 25));
        // topTitle follows the same arithmetic in the first outer row: a row start of 0 plus a top
        // inset of 10 gives y 10.
        this.topTitle.setTabIndex(-1);
        OWThemeUtility.setForeground(this.topTitle, new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(this.topTitle, new ColorUIResource(-3355444));
        this.topTitle.setEnabled(true);
        this.topTitle.setAllowDrop(false);
        this.topTitle.setAllowDrag(false);
        this.topTitle.setVisible(true);
        this.topTitle.setOpaque(true);
        OWThemeUtility.setFont(this.topTitle, new Font("Dialog.plain", 0, 12));
        ((OWFCTextArea) this.txfDescription).setSelectAllOnTab(false);
        ((OWFCTextArea) this.txfDescription).setSelectAllOnFocus(false);
        ((OWFCTextArea) this.txfDescription).setLineWrap(false);
        ((OWFCTextArea) this.txfDescription).setUseTabChar(true);
        // The text is cleared here as in onCreate; the cached txfDescription_text is left
        // unchanged by this method.
        this.txfDescription.setText("");
        this.txfDescription.setEditable(true);
        ((OWFCTextArea) this.txfDescription).setName("txfDescription");
        // Bounds go on the scroll pane, not the text area, because the scroll pane is what was
        // added to the form. y 299 and height 175 are the fourth outer row, and x 15 and width 396
        // come from its side insets.
        this.txfDescriptionSCROLLPANE.setBounds(new Rectangle(15, 299, 396, 175));
        this.txfDescription.setTabIndex(0);
        OWThemeUtility.setForeground(this.txfDescription, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(this.txfDescription, new ColorUIResource(-1));
        this.txfDescription.setEnabled(true);
        this.txfDescription.setAllowDrop(false);
        this.txfDescription.setAllowDrag(false);
        this.txfDescription.setVisible(true);
        this.txfDescription.setOpaque(true);
        OWThemeUtility.setFont(this.txfDescription, new Font("Dialog.plain", 0, 12));
        post_setGUIDefaults();
    }

    /**
     * Builds the whole widget tree and then applies defaults. The form is sized from the
     * superclass's form width and height before the grid is installed.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Dropping any existing children first means a second call rebuilds the form instead of
        // stacking a second copy of every widget.
        removeAll();
        setSize(super.getFormWidth(), super.getFormHeight());
        OWGridLayout _layout = new OWGridLayout();
        // The outer grid has seven fixed-height rows and one 426-pixel column. Only the 229-pixel
        // list row and the column are added with the flag set to true.
        _layout.addRow(new Double("35"), false);
        _layout.addRow(new Double("229"), true);
        _layout.addRow(new Double("35"), false);
        _layout.addRow(new Double("175"), false);
        _layout.addRow(new Double("8"), false);
        _layout.addRow(new Double("23"), false);
        _layout.addRow(new Double("8"), false);
        _layout.addColumn(new Double("426"), true);
        setLayout(_layout);
        // Constraint rows and columns count from 1, as the bounds in setGUIDefaults show:
        // BtnPanel's row 6 is the 23-pixel row at y 482.
        this.BtnPanel = new OWPanel();
        ((OWPanel) this.BtnPanel).setName("BtnPanel");
        OWGridConstraints _BtnPanelConstraints = new OWGridConstraints();
        _BtnPanelConstraints.row = 6;
        _BtnPanelConstraints.column = 1;
        _BtnPanelConstraints.rowspan = 1;
        _BtnPanelConstraints.colspan = 1;
        _BtnPanelConstraints.fill = 4;
        _BtnPanelConstraints.anchor = 108;
        _BtnPanelConstraints.insets.top = 0;
        _BtnPanelConstraints.insets.left = 0;
        _BtnPanelConstraints.insets.bottom = 0;
        _BtnPanelConstraints.insets.right = 15;
        _BtnPanelConstraints.preferredHeight = 250;
        _BtnPanelConstraints.preferredWidth = 400;
        OWGridLayout BtnPanel_layout = new OWGridLayout();
        // BtnPanel has its own one-row grid. Its widths of 176, 75, 85 and 75 add up to 411, the
        // panel's width. The 85-pixel column is Cancel's 75 plus its 5-pixel insets on both sides.
        BtnPanel_layout.addRow(new Double("23"), true);
        BtnPanel_layout.addColumn(new Double("176"), true);
        BtnPanel_layout.addColumn(new Double("75"), false);
        BtnPanel_layout.addColumn(new Double("85"), false);
        BtnPanel_layout.addColumn(new Double("75"), false);
        ((OWPanel) this.BtnPanel).setLayout(BtnPanel_layout);
        add((OWPanel) this.BtnPanel, _BtnPanelConstraints);
        // Each button's handler is bound by passing its method name to OWMethodActionAdapter as a
        // string. Renaming cancelBtn_onAction, helpBtn_onAction or nextBtn_onAction means changing
        // the matching string too.
        this.cancelBtn = new OWFCButton2();
        ((OWFCButton2) this.cancelBtn).setName("cancelBtn");
        this.cancelBtn.setText("Cancel");
        this.cancelBtn.setMnemonic('C');
        this.cancelBtn.setActionCommand("Button1");
        ((OWFCButton2) this.cancelBtn).addActionListener(new OWMethodActionAdapter(this, "cancelBtn_onAction"));
        this.cancelBtn.setRolloverEnabled(false);
        this.cancelBtn.setHorizontalAlignment(0);
        this.cancelBtn.setHorizontalTextPosition(11);
        this.cancelBtn.setVerticalAlignment(0);
        this.cancelBtn.setVerticalTextPosition(0);
        OWGridConstraints _cancelBtnConstraints = new OWGridConstraints();
        _cancelBtnConstraints.row = 1;
        _cancelBtnConstraints.column = 3;
        _cancelBtnConstraints.rowspan = 1;
        _cancelBtnConstraints.colspan = 1;
        _cancelBtnConstraints.fill = 4;
        _cancelBtnConstraints.anchor = 108;
        _cancelBtnConstraints.insets.top = 0;
        _cancelBtnConstraints.insets.left = 5;
        _cancelBtnConstraints.insets.bottom = 0;
        _cancelBtnConstraints.insets.right = 5;
        _cancelBtnConstraints.preferredHeight = 27;
        _cancelBtnConstraints.preferredWidth = 79;
        ((OWPanel) this.BtnPanel).add((OWFCButton2) this.cancelBtn, _cancelBtnConstraints);
        this.helpBtn = new OWFCButton2();
        ((OWFCButton2) this.helpBtn).setName("helpBtn");
        this.helpBtn.setText("Help");
        this.helpBtn.setMnemonic('H');
        this.helpBtn.setActionCommand("Button1");
        ((OWFCButton2) this.helpBtn).addActionListener(new OWMethodActionAdapter(this, "helpBtn_onAction"));
        this.helpBtn.setRolloverEnabled(false);
        this.helpBtn.setHorizontalAlignment(0);
        this.helpBtn.setHorizontalTextPosition(11);
        this.helpBtn.setVerticalAlignment(0);
        this.helpBtn.setVerticalTextPosition(0);
        OWGridConstraints _helpBtnConstraints = new OWGridConstraints();
        _helpBtnConstraints.row = 1;
        _helpBtnConstraints.column = 4;
        _helpBtnConstraints.rowspan = 1;
        _helpBtnConstraints.colspan = 1;
        _helpBtnConstraints.fill = 4;
        _helpBtnConstraints.anchor = 108;
        _helpBtnConstraints.insets.top = 0;
        _helpBtnConstraints.insets.left = 0;
        _helpBtnConstraints.insets.bottom = 0;
        _helpBtnConstraints.insets.right = 0;
        _helpBtnConstraints.preferredHeight = 27;
        _helpBtnConstraints.preferredWidth = 79;
        ((OWPanel) this.BtnPanel).add((OWFCButton2) this.helpBtn, _helpBtnConstraints);
        // This button is labelled Ok; through nextBtn_onAction it fires createTrigger.
        this.nextBtn = new OWFCButton2();
        ((OWFCButton2) this.nextBtn).setName("nextBtn");
        this.nextBtn.setText("Ok");
        this.nextBtn.setMnemonic('O');
        this.nextBtn.setActionCommand("Button2");
        ((OWFCButton2) this.nextBtn).addActionListener(new OWMethodActionAdapter(this, "nextBtn_onAction"));
        this.nextBtn.setRolloverEnabled(false);
        this.nextBtn.setHorizontalAlignment(0);
        this.nextBtn.setHorizontalTextPosition(11);
        this.nextBtn.setVerticalAlignment(0);
        this.nextBtn.setVerticalTextPosition(0);
        OWGridConstraints _nextBtnConstraints = new OWGridConstraints();
        _nextBtnConstraints.row = 1;
        _nextBtnConstraints.column = 2;
        _nextBtnConstraints.rowspan = 1;
        _nextBtnConstraints.colspan = 1;
        _nextBtnConstraints.fill = 4;
        _nextBtnConstraints.anchor = 108;
        _nextBtnConstraints.insets.top = 0;
        _nextBtnConstraints.insets.left = 0;
        _nextBtnConstraints.insets.bottom = 0;
        _nextBtnConstraints.insets.right = 0;
        _nextBtnConstraints.preferredHeight = 27;
        _nextBtnConstraints.preferredWidth = 79;
        ((OWPanel) this.BtnPanel).add((OWFCButton2) this.nextBtn, _nextBtnConstraints);
        this.ListboxPanel = new OWPanel();
        ((OWPanel) this.ListboxPanel).setName("ListboxPanel");
        OWGridConstraints _ListboxPanelConstraints = new OWGridConstraints();
        _ListboxPanelConstraints.row = 2;
        _ListboxPanelConstraints.column = 1;
        _ListboxPanelConstraints.rowspan = 1;
        _ListboxPanelConstraints.colspan = 1;
        _ListboxPanelConstraints.fill = 4;
        _ListboxPanelConstraints.anchor = 108;
        _ListboxPanelConstraints.insets.top = 0;
        _ListboxPanelConstraints.insets.left = 15;
        _ListboxPanelConstraints.insets.bottom = 0;
        _ListboxPanelConstraints.insets.right = 15;
        _ListboxPanelConstraints.preferredHeight = 250;
        _ListboxPanelConstraints.preferredWidth = 400;
        // ListboxPanel is a single 229 by 396 cell that holds only expItems.
        OWGridLayout ListboxPanel_layout = new OWGridLayout();
        ListboxPanel_layout.addRow(new Double("229"), true);
        ListboxPanel_layout.addColumn(new Double("396"), true);
        ((OWPanel) this.ListboxPanel).setLayout(ListboxPanel_layout);
        add((OWPanel) this.ListboxPanel, _ListboxPanelConstraints);
        this.expItems = new OWGDataWidget();
        ((OWGDataWidget) this.expItems).setName("expItems");
        this.expItems.setFloatable(true);
        this.expItems.setSort(1);
        this.expItems.setClip(0);
        this.expItems.setLines(0);
        this.expItems.setAutoResizeMode(3);
        this.expItems.setSelectionMode(0);
        this.expItems.setCellHeightSpacing(1);
        this.expItems.setCellWidthSpacing(1);
        this.expItems.setRowSelectionAllowed(true);
        this.expItems.setColSelectionAllowed(false);
        this.expItems.setViewCount(0);
        this.expItems.setOrientation(0);
        this.expItems.setStretch(0);
        this.expItems.setAutoToolTipPolicy(0);
        this.expItems.setVerticalAlignment(0);
        this.expItems.setHorizontalAlignment(0);
        this.expItems.setScrollToRow(-1);
        this.expItems.setSelectionBackground(new Color(-3355393));
        this.expItems.setSelectionForeground(new Color(-16777216));
        this.expItems.setLinesColor(new Color(-6710887));
        // The data model and both header models are inherited fields that are not created in this
        // method. Whatever they hold at this point is what the list is bound to.
        this.expItems.setModel(this.expItemsStyleModel);
        this.expItems.setColumnHeaderModel(this.expItemsColHeaderStyleModel);
        this.expItems.setRowHeaderModel(this.expItemsRowHeaderStyleModel);
        this.expItems.setAutoRefresh(true);
        this.expItems.setViewType(6);
        OWGridConstraints _expItemsConstraints = new OWGridConstraints();
        _expItemsConstraints.row = 1;
        _expItemsConstraints.column = 1;
        _expItemsConstraints.rowspan = 1;
        _expItemsConstraints.colspan = 1;
        _expItemsConstraints.fill = 4;
        _expItemsConstraints.anchor = 108;
        _expItemsConstraints.insets.top = 0;
        _expItemsConstraints.insets.left = 0;
        _expItemsConstraints.insets.bottom = 0;
        _expItemsConstraints.insets.right = 0;
        _expItemsConstraints.preferredHeight = 403;
        _expItemsConstraints.preferredWidth = 453;
        ((OWPanel) this.ListboxPanel).add((OWGDataWidget) this.expItems, _expItemsConstraints);
        setAllowDrag(false);
        setAllowDrop(false);
        // Theming failures are printed and ignored so that they do not abort building the form.
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-3223858));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        setName("NewItemForm");
        // onShow copies this title onto the form each time the form is shown.
        this.NewItemForm_title = "Select Type of Subscriber";
        // Both title bars use insets of 10 on the top, left and right. Their bounds in
        // setGUIDefaults follow from these insets and the row they sit in.
        this.midTitle = new RCTitleBorderPanelJAVAGUI();
        ((RCTitleBorderPanelJAVAGUI) this.midTitle).setName("midTitle");
        OWGridConstraints _midTitleConstraints = new OWGridConstraints();
        _midTitleConstraints.row = 3;
        _midTitleConstraints.column = 1;
        _midTitleConstraints.rowspan = 1;
        _midTitleConstraints.colspan = 1;
        _midTitleConstraints.fill = 4;
        _midTitleConstraints.anchor = 108;
        _midTitleConstraints.insets.top = 10;
        _midTitleConstraints.insets.left = 10;
        _midTitleConstraints.insets.bottom = 0;
        _midTitleConstraints.insets.right = 10;
        _midTitleConstraints.preferredHeight = 42;
        _midTitleConstraints.preferredWidth = 42;
        add((RCTitleBorderPanelJAVAGUI) this.midTitle, _midTitleConstraints);
        this.topTitle = new RCTitleBorderPanelJAVAGUI();
        ((RCTitleBorderPanelJAVAGUI) this.topTitle).setName("topTitle");
        OWGridConstraints _topTitleConstraints = new OWGridConstraints();
        _topTitleConstraints.row = 1;
        _topTitleConstraints.column = 1;
        _topTitleConstraints.rowspan = 1;
        _topTitleConstraints.colspan = 1;
        _topTitleConstraints.fill = 4;
        _topTitleConstraints.anchor = 108;
        _topTitleConstraints.insets.top = 10;
        _topTitleConstraints.insets.left = 10;
        _topTitleConstraints.insets.bottom = 0;
        _topTitleConstraints.insets.right = 10;
        _topTitleConstraints.preferredHeight = 42;
        _topTitleConstraints.preferredWidth = 42;
        add((RCTitleBorderPanelJAVAGUI) this.topTitle, _topTitleConstraints);
        this.txfDescription = new OWFCTextArea();
        ((OWFCTextArea) this.txfDescription).setName("txfDescription");
        ((OWFCTextArea) this.txfDescription).setSelectAllOnTab(false);
        ((OWFCTextArea) this.txfDescription).setSelectAllOnFocus(false);
        ((OWFCTextArea) this.txfDescription).setLineWrap(false);
        ((OWFCTextArea) this.txfDescription).setUseTabChar(true);
        this.txfDescription.setText("");
        this.txfDescription.setEditable(true);
        // The cached text starts out equal to the widget's. A setScreenData call made before any
        // getScreenData therefore writes back the text the area already holds.
        this.txfDescription_text = "";
        OWGridConstraints _txfDescriptionConstraints = new OWGridConstraints();
        _txfDescriptionConstraints.row = 4;
        _txfDescriptionConstraints.column = 1;
        _txfDescriptionConstraints.rowspan = 1;
        _txfDescriptionConstraints.colspan = 1;
        _txfDescriptionConstraints.fill = 4;
        _txfDescriptionConstraints.anchor = 108;
        _txfDescriptionConstraints.insets.top = 0;
        _txfDescriptionConstraints.insets.left = 15;
        _txfDescriptionConstraints.insets.bottom = 0;
        _txfDescriptionConstraints.insets.right = 15;
        _txfDescriptionConstraints.preferredHeight = 19;
        _txfDescriptionConstraints.preferredWidth = 3;
        // Only the scroll pane is added to the grid, so the description scrolls inside the
        // 175-pixel fourth row.
        this.txfDescriptionSCROLLPANE = new JScrollPane((OWFCTextArea) this.txfDescription);
        add(this.txfDescriptionSCROLLPANE, _txfDescriptionConstraints);
        // setGUIDefaults calls methods on every widget field, so it has to come after the last one
        // is created. post_onCreate runs last so its hook sees the finished form.
        setGUIDefaults();
        post_onCreate();
    }

    /**
     * Copies the current button labels and description text into the *_text fields, which
     * setScreenData later writes back. The list widget's contents and selection are not part of
     * this exchange.
     */
    @Override
    public void getScreenData() {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        this.cancelBtn_text = this.cancelBtn.getText();
        this.helpBtn_text = this.helpBtn.getText();
        this.nextBtn_text = this.nextBtn.getText();
        this.txfDescription_text = this.txfDescription.getText();
    }

    /**
     * The reverse of getScreenData: pushes the cached *_text values into the widgets unchecked,
     * exactly as they stand.
     */
    @Override
    public void setScreenData() {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        this.cancelBtn.setText(this.cancelBtn_text);
        this.helpBtn.setText(this.helpBtn_text);
        this.nextBtn.setText(this.nextBtn_text);
        this.txfDescription.setText(this.txfDescription_text);
    }

    /**
     * Walks the child tree depth first. A child that is an IOWRuntimeForm is given this form's
     * controller and told to start its own listeners, and the walk does not go inside it. Any
     * other Container is searched through its children, and plain components are skipped. Every
     * IOWRuntimeForm child must also be an OWFCParentPanel, or the cast throws a
     * ClassCastException.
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
        // The superclass listeners start first, then those of any nested runtime forms found by
        // the walk below.
        super.initListeners();
        Component[] _comps = getComponents();
        initAllCompsListeners(_comps);
    }

    @Override
    public void setReference(boolean pIsReference) {
        this.isReference = pIsReference;
    }

    @Override
    public boolean getReference() {
        return this.isReference;
    }

    @Override
    public void stopListeners() throws Exception {
        // Stops the superclass listeners, then those of runtime forms among the direct children
        // only. Plain containers are not searched here. Each child form is handed the controller
        // again before it is stopped.
        super.stopListeners();
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * The event source is cast to Component, so the event must come from a Swing component. Busy
     * is set before the trigger and cleared in finally, so an exception from processTrigger cannot
     * leave the controller marked busy.
     */
    public void cancelBtn_onAction(ActionEvent pActionEvent) {
        Component _parentObj = (Component) pActionEvent.getSource();
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if (getFormController() == null) {
                try {
                    handleTrigger("cancelTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : cancelTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("cancelTrigger", _parentObj);
            }
        } finally {
            // The controller is fetched again rather than kept from the start, so busy is cleared
            // on whichever controller is set when the trigger finishes.
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Same flow as cancelBtn_onAction, firing HelpTrigger; the capital H is part of the trigger
     * name.
     */
    public void helpBtn_onAction(ActionEvent pActionEvent) {
        Component _parentObj = (Component) pActionEvent.getSource();
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if (getFormController() == null) {
                try {
                    handleTrigger("HelpTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : HelpTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("HelpTrigger", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    /**
     * Handler for the Ok button, with the same flow as cancelBtn_onAction, firing createTrigger.
     */
    public void nextBtn_onAction(ActionEvent pActionEvent) {
        Component _parentObj = (Component) pActionEvent.getSource();
        if (getFormController() != null) {
            getFormController().setBusy(true);
        }
        try {
            if (getFormController() == null) {
                try {
                    handleTrigger("createTrigger");
                } catch (Exception _e) {
                    System.out.println("Exception in handle trigger : createTrigger");
                    _e.printStackTrace();
                }
            } else {
                getFormController().processTrigger("createTrigger", _parentObj);
            }
        } finally {
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }
        }
    }

    @Override
    public Dimension getPreferredSize() {
        // A fixed 437 by 325, whatever the current widgets or grid sizes are.
        return new Dimension(437, 325);
    }

    /**
     * Finds a widget by the name given with setName, such as "expItems" or "txfDescription", and
     * reads one of its properties through OWReflectionUtil. An unknown name throws an Exception
     * that includes the name.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    /**
     * Same lookup as getGUIPropertyValue, then writes the given value to the named property.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    /**
     * Same lookup as getGUIPropertyValue, then invokes the named method with the single parameter
     * and returns its result.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    // No models are exposed by name; always returns an empty vector.
    @Override
    public Vector readModel(String pName) {
        return new Vector();
    }

    // Nothing is copied from the other runtime object.
    @Override
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object _obj = null;
    }
}
