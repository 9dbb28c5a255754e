/*
 * Builds a fixed-size form that frames a wrapped frm_ManuallyParentJAVAGUI panel with four thin
 * border panels on a five-by-five grid, and passes the form's life-cycle events to its children.
 * Each constructor runs the parent-class setup and then onCreate, which lays out the grid, creates
 * the five children and finishes with setGUIDefaults to style them. The lifecycle methods (onShow,
 * onClose, onVisible, onActivate, onDeactivate, onInit) each follow the same order: pre_ hook,
 * forward the event name to the children through checkComponentInstancesForReferencePanel, then
 * post_ hook. Listener setup and teardown pass this form's controller down to child runtime forms.
 * Named children can be read, changed or called by name through reflection.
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

public class frm_ManuallyParentWrapperJAVAGUI extends frm_ManuallyParentWrapperGENERIC {

    MouseEvent mouseEvent = null;
    /**
     * Whether this instance is a Reference Panel; it starts false and changes only through
     * setReference.
     */
    boolean isReference = false;

    /**
     * Constructor
     */
    public frm_ManuallyParentWrapperJAVAGUI() {
        super();
        try {
            // onCreate builds all child panels, so every constructor must call it before the form
            // is usable.
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            // getClass() gives the runtime class, so a subclass that fails during construction is
            // named in this message, not this class.
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    	}
    }

    /**
     * Constructor
     */
    public frm_ManuallyParentWrapperJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    	}
    }

    /**
     * Constructor.
     * @param pFormProps java.util.Hashtable
     */
    public frm_ManuallyParentWrapperJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    	}
    }

    /**
     * Creates a form thread for the given work.
     *
     * @param pWork - work to be done
     * @return 	IOWFormThread
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
	// Each call returns a new thread object wrapping the given work; nothing is cached or reused.
	return new OWFormThread(pWork);
    }

    /**
     * Get form type.
     *
     * @return	formType
     */
    public int getFormType() {
	return 1;	
    };

    /**
     * onShow
     */
    public void onShow() {

	// The pre_ hook runs before the children receive onShow and the post_ hook after, so hook code
	// sees the children in their state before and after the event.
	pre_onShow();

	// Declare a component and loop thorough all components.  If 
	// type instanceof IOWRuntimeForm, call
	// The subordinate components onShow method recursively.
	checkComponentInstancesForReferencePanel(this,"onShow");    

    	// Set the form title
    	setTitle(Form1_title);

	// setTitle reapplies the stored Form1_title through the parent class's setTitle, so the title
	// shown is re-synced on every show.
	post_onShow();
    }

    /**
     * onClose
     */
    public void onClose() {

	pre_onClose();

        // The parent-class close runs before the children are told to close and before listeners
        // stop.
        super.onClose();

	// Declare a component and loop thorough all components.  If 
	// type instanceof IOWRuntimeForm, call
	// The subordinate components onClose method recursively.
	checkComponentInstancesForReferencePanel(this,"onClose");

        try {
            // A failure while stopping listeners is only printed, so post_onClose still runs and
            // the close completes.
            stopListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }

	post_onClose();
    }

    public void onVisible() {

	pre_onVisible();

    	// Declare a component and loop thorough all components.  If 
    	// type instanceof IOWRuntimeForm, call
    	// The subordinate components onVisible method recursively.
    	checkComponentInstancesForReferencePanel(this,"onVisible");

	post_onVisible();
    }

    public void onActivate() {

	pre_onActivate();

    	// Declare a component and loop thorough all components.  If 
    	// type instanceof IOWRuntimeForm, call
    	// The subordinate components onActivate method recursively.
    	checkComponentInstancesForReferencePanel(this,"onActivate");

	// Each controller call is guarded because the form may have no controller attached.
	if(getFormController() != null) {
	    getFormController().setBusy(true);
	}
	
	if(getFormController() != null) {
	    getFormController().setBusy(false);
	}

	post_onActivate();
    }

    public void onDeactivate() {

	pre_onDeactivate();

    	// Declare a component and loop thorough all components.  If 
    	// type instanceof IOWRuntimeForm, call
    	// The subordinate components onDeactivate method recursively.
    	checkComponentInstancesForReferencePanel(this,"onDeactivate");

	post_onDeactivate();
    }

    /**
     * onInit
     */
    public void onInit() {

	pre_onInit();
	// The parent-class init runs after the pre_ hook and before the children are initialised.
	super.onInit();

    	checkComponentInstancesForReferencePanel(this,"onInit");

	post_onInit();
    }

    /**
     * setGUIDefaults
     */
    public void setGUIDefaults() {

	pre_setGUIDefaults();

	// Declare a component and loop thorough all components.  If 
	// type instanceof IOWRuntimeForm, call
	// The subordinate components setGUIDefaults method recursively.
	checkComponentInstancesForReferencePanel(this,"setGUIDefaults");


	((OWPanel)Panel1).setBorderTitle("");
	((OWPanel)Panel1).setBorderVisible(true);
	((OWPanel)Panel1).setPreferredSize(new Dimension(679,2));
	((OWPanel)Panel1).setName("Panel1");
        ((OWPanel)Panel1).setBounds(new Rectangle(11, 10, 679, 2));

	// The same group of settings follows for each panel; only the bounds differ, and those bounds
	// match the grid cells set up in onCreate.
	Panel1.setTabIndex(-1);
	OWThemeUtility.setForeground(Panel1, new ColorUIResource(-16777216));
	OWThemeUtility.setBackground(Panel1, new ColorUIResource(-3355444));
	Panel1.setEnabled(true);
	Panel1.setAllowDrop(false);
	Panel1.setAllowDrag(false);
	Panel1.setVisible(true);
	Panel1.setOpaque(true);
	OWThemeUtility.setFont(Panel1, new Font("Dialog.plain", java.awt.Font.PLAIN, 12));
	((OWPanel)Panel2).setBorderTitle("");
	((OWPanel)Panel2).setBorderVisible(true);
	((OWPanel)Panel2).setPreferredSize(new Dimension(679,2));
	((OWPanel)Panel2).setName("Panel2");
        ((OWPanel)Panel2).setBounds(new Rectangle(11, 562, 679, 2));

	Panel2.setTabIndex(-1);
	OWThemeUtility.setForeground(Panel2, new ColorUIResource(-16777216));
	OWThemeUtility.setBackground(Panel2, new ColorUIResource(-3355444));
	Panel2.setEnabled(true);
	Panel2.setAllowDrop(false);
	Panel2.setAllowDrag(false);
	Panel2.setVisible(true);
	Panel2.setOpaque(true);
	OWThemeUtility.setFont(Panel2, new Font("Dialog.plain", java.awt.Font.PLAIN, 12));
	((OWPanel)Panel3).setBorderTitle("");
	((OWPanel)Panel3).setBorderVisible(true);
	((OWPanel)Panel3).setPreferredSize(new Dimension(2,550));
	((OWPanel)Panel3).setName("Panel3");
        ((OWPanel)Panel3).setBounds(new Rectangle(11, 12, 2, 550));

	Panel3.setTabIndex(-1);
	OWThemeUtility.setForeground(Panel3, new ColorUIResource(-16777216));
	OWThemeUtility.setBackground(Panel3, new ColorUIResource(-3355444));
	Panel3.setEnabled(true);
	Panel3.setAllowDrop(false);
	Panel3.setAllowDrag(false);
	Panel3.setVisible(true);
	Panel3.setOpaque(true);
	OWThemeUtility.setFont(Panel3, new Font("Dialog.plain", java.awt.Font.PLAIN, 12));
	((OWPanel)Panel4).setBorderTitle("");
	((OWPanel)Panel4).setBorderVisible(true);
	((OWPanel)Panel4).setPreferredSize(new Dimension(2,550));
	((OWPanel)Panel4).setName("Panel4");
        ((OWPanel)Panel4).setBounds(new Rectangle(688, 12, 2, 550));

	Panel4.setTabIndex(-1);
	OWThemeUtility.setForeground(Panel4, new ColorUIResource(-16777216));
	OWThemeUtility.setBackground(Panel4, new ColorUIResource(-3355444));
	Panel4.setEnabled(true);
	Panel4.setAllowDrop(false);
	Panel4.setAllowDrag(false);
	Panel4.setVisible(true);
	Panel4.setOpaque(true);
	OWThemeUtility.setFont(Panel4, new Font("Dialog.plain", java.awt.Font.PLAIN, 12));
	((frm_ManuallyParentJAVAGUI)wrappedPanel).setPreferredSize(new Dimension(675,550));
	((frm_ManuallyParentJAVAGUI)wrappedPanel).setName("wrappedPanel");
        ((frm_ManuallyParentJAVAGUI)wrappedPanel).setBounds(new Rectangle(13, 12, 675, 550));

	// The wrapped panel gets its own foreground and background values, different from the four
	// border panels.
	wrappedPanel.setTabIndex(-1);
	OWThemeUtility.setForeground(wrappedPanel, new ColorUIResource(-13421773));
	OWThemeUtility.setBackground(wrappedPanel, new ColorUIResource(-2171170));
	wrappedPanel.setEnabled(true);
	wrappedPanel.setAllowDrop(false);
	wrappedPanel.setAllowDrag(false);
	wrappedPanel.setVisible(true);
	wrappedPanel.setOpaque(true);
	OWThemeUtility.setFont(wrappedPanel, new Font("Dialog.plain", java.awt.Font.PLAIN, 12));

	// setGUIDefaults casts Panel1 to Panel4 and wrappedPanel directly, so it needs onCreate to
	// have created them first; onCreate calls it as its last step before post_onCreate.
	post_setGUIDefaults();
    }

    /**
     * onCreate
     */
    public void onCreate() {
	super.onCreate();

	// Clearing all children first means a repeated onCreate replaces the layout rather than adding
	// a second set of panels.
	removeAll();

	// set the size of this form.
	// default height =  574
	// default width =  710

        setSize(super.getFormWidth(), super.getFormHeight());

	// Rows are 10, 2, 550, 2 and 10 high, which add up to the 574 form height; columns are 10, 2,
	// 675, 2 and 10 wide. The 2-wide and 2-high cells hold the border panels and the 675 by 550
	// cell holds the wrapped panel.
	OWGridLayout _layout = new OWGridLayout();
	_layout.addRow(new Double("10"), true);
	_layout.addRow(new Double("2"), false);
	_layout.addRow(new Double("550"), false);
	_layout.addRow(new Double("2"), false);
	_layout.addRow(new Double("10"), true);
	_layout.addColumn(new Double("10"), true);
	_layout.addColumn(new Double("2"), false);
	_layout.addColumn(new Double("675"), false);
	_layout.addColumn(new Double("2"), false);
	_layout.addColumn(new Double("10"), true);
	setLayout(_layout);

	setAllowDrag(false);
	setAllowDrop(false);

       	try {
       	    // Theme lookup and background setting share one try block, so a theme failure is
       	    // printed and the form is still built, without this background.
       	    OWThemeUtility.getInstance();
	    OWThemeUtility.setBackground(this, new Color(-17));
	} catch (Exception ex) {
	    ex.printStackTrace();
	}

	setName("Form1");

	// The title starts empty; onShow later pushes this stored value through setTitle.
	Form1_title = "";


	Panel1 = new OWPanel();

	((OWPanel)Panel1).setName("Panel1");
	
	OWGridConstraints _Panel1Constraints = new OWGridConstraints();
	// Row 2, column 2 with colspan 3 covers columns of 2, 675 and 2, so this top bar is 679 wide
	// and 2 high.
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
        OWXYLayout Panel1_layout = new OWXYLayout();
        Panel1_layout.setHeight(2);
        Panel1_layout.setWidth(679);
	((OWPanel)Panel1).setLayout(Panel1_layout);
	add((OWPanel)Panel1,_Panel1Constraints);


	Panel2 = new OWPanel();

	((OWPanel)Panel2).setName("Panel2");
	
	OWGridConstraints _Panel2Constraints = new OWGridConstraints();
	// Row 4 is the second 2-high row, under the 550-high middle row, so this bar runs along the
	// bottom with the same 679 width.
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
        Panel2_layout.setWidth(679);
	((OWPanel)Panel2).setLayout(Panel2_layout);
	add((OWPanel)Panel2,_Panel2Constraints);


	Panel3 = new OWPanel();

	((OWPanel)Panel3).setName("Panel3");
	
	OWGridConstraints _Panel3Constraints = new OWGridConstraints();
	// Row 3, column 2 gives the left bar, 2 wide and 550 high, next to the wrapped panel.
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
        Panel3_layout.setHeight(550);
        Panel3_layout.setWidth(2);
	((OWPanel)Panel3).setLayout(Panel3_layout);
	add((OWPanel)Panel3,_Panel3Constraints);


	Panel4 = new OWPanel();

	((OWPanel)Panel4).setName("Panel4");
	
	OWGridConstraints _Panel4Constraints = new OWGridConstraints();
	// Column 4 is the 2-wide column to the right of the 675 content column, so this is the
	// right-hand bar.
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
        Panel4_layout.setHeight(550);
        Panel4_layout.setWidth(2);
	((OWPanel)Panel4).setLayout(Panel4_layout);
	add((OWPanel)Panel4,_Panel4Constraints);


	// wrappedPanel stays null until this point, and the parent class's setFormLauncher calls into
	// it without a null check, so the launcher must not be set before onCreate has run.
	wrappedPanel = new frm_ManuallyParentJAVAGUI();

	((frm_ManuallyParentJAVAGUI)wrappedPanel).setName("wrappedPanel");
	
	OWGridConstraints _wrappedPanelConstraints = new OWGridConstraints();
	_wrappedPanelConstraints.row = 3;
	// Row 3, column 3 is the centre 675 by 550 cell, enclosed by the four border panels.
	_wrappedPanelConstraints.column = 3;
	_wrappedPanelConstraints.rowspan = 1;
	_wrappedPanelConstraints.colspan = 1;
	_wrappedPanelConstraints.fill = 4;
	_wrappedPanelConstraints.anchor = 108;
	_wrappedPanelConstraints.insets.top = 0;
	_wrappedPanelConstraints.insets.left = 0;
	_wrappedPanelConstraints.insets.bottom = 0;
	_wrappedPanelConstraints.insets.right = 0;
	_wrappedPanelConstraints.preferredHeight = 494;
	_wrappedPanelConstraints.preferredWidth = 150;
	add((frm_ManuallyParentJAVAGUI)wrappedPanel,_wrappedPanelConstraints);

	// setGUIDefaults needs every child created above, so it must stay after all the add calls.
	setGUIDefaults();
	post_onCreate();
    }
 

    public void getScreenData () {

	// Declare a component and loop thorough all components.  If 
	// type instanceof IOWRuntimeForm, call
	// The subordinate components getScreenData method recursively.
	checkComponentInstancesForReferencePanel(this,"getScreenData");    

    }



    public void setScreenData () {

        // Checks for Reference Panel
        checkComponentInstancesForReferencePanel(this,"setScreenData");
    }

    // Recursively initialises listeners on sub-forms
    private void initAllCompsListeners(Component[] pComps) throws Exception {
	
	// A child that is a runtime form gets the controller and starts its own listeners, and the
	// recursion does not go inside it; any other Container is searched further, so forms nested in
	// plain containers are still reached.
	for (int i=0; i<pComps.length; i++) {
	    // Every child that is a runtime form is cast to OWFCParentPanel, so such a child of any
	    // other type would raise a ClassCastException here.
	    if (pComps[i] instanceof IOWRuntimeForm) {
		((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
		((OWFCParentPanel)pComps[i]).initListeners();
	    } else if (pComps[i] instanceof Container) {
	    	initAllCompsListeners(((Container)pComps[i]).getComponents());
	    }
	}
    }

    public void initListeners () throws Exception {
	// The parent class's listeners start before those of any nested forms.
	super.initListeners();
    	Component[] _comps = this.getComponents();
	// The search starts from this form's direct children and goes down through nested containers.
	initAllCompsListeners (_comps);
    }
    

    /**
     * Returns false if this is the original i.e. not a Reference Panel 
     * @return isReference.
     */
    public boolean getReference() {
        // false means this is the original form rather than a Reference Panel.
        return isReference;
    }

    /**
     * Sets the Reference Panel status of this form
     * @param pIsReference the Reference Panel status.
     */
    public void setReference(boolean pIsReference) {
        this.isReference = pIsReference;
    }

    /**
     * Stops listeners on this component and the sub components.
     *
     * @throws Exception
     */
    public void stopListeners() throws Exception {

	// After the parent class's step, only direct children are checked; runtime forms nested inside
	// plain containers are not reached by this loop.
	super.stopListeners();

        //Get All Components
	Component[] _comps = this.getComponents();

        //Loop through all the components, stop listeners on sub-forms
	for (int i=0; i<_comps.length; i++) {
            // Each child form gets this form's controller before it is stopped, so it stops
            // against the same controller.
            if (_comps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
            ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
	}
    }

    /**
     * getPreferredSize
     *
     * @return Dimension - the default size of this form,
     *       401 wide and 186 high.
     */
    public Dimension getPreferredSize() {        
        // This fixed size is returned whatever size onCreate set, so layouts that ask for a
        // preferred size get 401 by 186, not 710 by 574.
        return new Dimension(401, 186);
    }

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // Lookup uses the names given through setName in onCreate, such as "Panel1" or
        // "wrappedPanel".
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
	if(_comp == null) {
	    // An unknown name fails with a checked Exception naming that name instead of returning
	    // null.
	    throw new Exception(pComponentName + " is an invalid component name!");
	}

        return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        // Lookup works as in getGUIPropertyValue; the property is then set by reflection on the
        // component found.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
	if(_comp == null) {
	    throw new Exception(pComponentName + " is an invalid component name!");
	}

        OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName, pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        // The method is looked up by name on the component found and called with the single
        // argument; its return value is passed back.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
	if(_comp == null) {
	    throw new Exception(pComponentName + " is an invalid component name!");
	}
        
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    public Vector readModel (String pName) {
	// Each call returns a new empty Vector, whatever name is passed.
	return new Vector();
    }

    /**
     * The arguments are not used, so storing the model has no effect in this class.
     */
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object _obj = null;
    }
} // end of class
