package com.obviro.assure.alarm;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCParentPanel;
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
 * Java GUI form: getFormType returns 1, so fetchValues loads counts on a background worker.
 */
public class AlarmSeverityFormJAVAGUI extends AlarmSeverityFormGENERIC {

    MouseEvent mouseEvent = null;

    boolean isReference = false;

    public AlarmSeverityFormJAVAGUI() {

        // Any failure while building the form becomes a RuntimeException naming the class. The
        // original exception is only printed.
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw (new RuntimeException("Error during construction of form : "
                                        + this.getClass().getName()));
        }
    }

    public AlarmSeverityFormJAVAGUI(String pId) {

        super(pId);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw (new RuntimeException("Error during construction of form : "
                                        + this.getClass().getName()));
        }
    }

    public AlarmSeverityFormJAVAGUI(Hashtable pFormProps) {

        super(pFormProps);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw (new RuntimeException("Error during construction of form : "
                                        + this.getClass().getName()));
        }
    }

    /**
     * Overriding the getFormThread to return an OWFormThread Object
     */
    public IOWFormThread getFormThread(IOWFormThreadWork work) {

        // Each call wraps the given work in a new OWFormThread.
        return (new OWFormThread(work));
    }

    /**
     * getFormType: method to get the Form Type
     * 
     * @return int
     */
    public int getFormType() {

        return 1;
    }

    /**
     * onShow: method executed when the form is shown
     */
    public void onShow() {

        this.pre_onShow();
        this.checkComponentInstancesForReferencePanel(this, "onShow");
        // Re-applies the stored title so the parent panel shows it again on every show.
        this.setTitle(Form1_title);
        this.post_onShow();
    }

    /**
     * onClose: method executed when the form is closed
     */
    public void onClose() {

        this.pre_onClose();
        super.onClose();
        this.checkComponentInstancesForReferencePanel(this, "onClose");
        // A failure while stopping listeners is printed only, so post_onClose still runs.
        try {
    		stopListeners();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        this.post_onClose();
    }

    /**
     * onVisible: method used to perform actions just before Window is made visible
     */
    public void onVisible() {

        this.pre_onVisible();
        this.checkComponentInstancesForReferencePanel(this, "onVisible");
        this.post_onVisible();
    }

    /**
     * onActivate: method executed when window is activated
     */
    public void onActivate() {

        this.pre_onActivate();
        this.checkComponentInstancesForReferencePanel(this, "onActivate");
        if (this.getFormController() != null) {
            this.getFormController().setBusy(true);
        }

        if (this.getFormController() != null) {
            this.getFormController().setBusy(false);
        }
        this.post_onActivate();
    }

    /**
     * onDeactivate: method executed when window is de-activated
     */
    public void onDeactivate() {

        this.pre_onDeactivate();
        this.checkComponentInstancesForReferencePanel(this, "onDeactivate");
        this.post_onDeactivate();
    }

    /**
     * onInit: method executed when the form is initialised
     */
    public void onInit() {

        this.pre_onInit();
        super.onInit();
        this.checkComponentInstancesForReferencePanel(this, "onInit");
        this.post_onInit();
    }

    /**
     * setGUIDefaults: method to set AttribName,AttribType,Size; Initialise components to their
     * default specifications
     */
    public void setGUIDefaults() {

        this.pre_setGUIDefaults();
        this.checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        
        ((OWDropInPanel) pnlSeverity).setPreferredSize(new Dimension(600, 10));
        ((OWDropInPanel) pnlSeverity).setName("pnlSeverity");
        ((OWDropInPanel) pnlSeverity).setBounds(new Rectangle(0, 0, 600, 10));
        pnlSeverity.setTabIndex(-1);
        OWThemeUtility.setForeground(pnlSeverity, new ColorUIResource(
            -16777216));
        OWThemeUtility.setBackground(pnlSeverity, new ColorUIResource(
            -3355444));
        pnlSeverity.setEnabled(true);

        pnlSeverity.setAllowDrop(false);
        pnlSeverity.setAllowDrag(false);
        pnlSeverity.setVisible(true);
        pnlSeverity.setOpaque(true);
        OWThemeUtility.setFont(pnlSeverity, new Font("Dialog.plain", 0, 12));
        this.post_setGUIDefaults();
    }

    /**
     * onCreate: method to create the form and it's components
     */
    public void onCreate() {

        super.onCreate();

        // Clears children first, so calling onCreate again does not stack a second pnlSeverity.
        removeAll();

        // Size comes from the parent's form dimensions, 610 by 9.
        this.setSize(super.getFormWidth(), super.getFormHeight());
        OWBorderLayout _layout = new OWBorderLayout();
        setLayout(_layout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);
        try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-3223858));
        } catch (Exception sE) {
            sE.printStackTrace();
        }
        this.setName("Form1");
        Form1_title = "";

        // pnlSeverity must exist before setGUIDefaults, which casts and configures it.
        pnlSeverity = new OWDropInPanel();
        ((OWDropInPanel) pnlSeverity).setName("pnlSeverity");
        ((OWDropInPanel) pnlSeverity).setMultiDisplayType(1);
        ((OWDropInPanel) pnlSeverity).setXOffset(0);
        ((OWDropInPanel) pnlSeverity).setYOffset(0);
        ((OWDropInPanel) pnlSeverity).setStretch(true);
        ((OWDropInPanel) pnlSeverity).setAlign(0);

        OWBorderConstraints _pnlSeverityConstraints = new OWBorderConstraints();
        // The drop-in panel fills the centre of the border layout.
        _pnlSeverityConstraints.position = "Center";

        _pnlSeverityConstraints.useDefaultSize = true;
        _pnlSeverityConstraints.preferredHeight = 20;
        _pnlSeverityConstraints.preferredWidth = 20;

        this.add((OWDropInPanel) pnlSeverity, _pnlSeverityConstraints);
        // Defaults are applied after the panel is added, then the post hook runs.
        this.setGUIDefaults();
        this.post_onCreate();
    }

    /**
     * getScreenData: method to manage population of localobject from screen
     */
    public void getScreenData() {

        this.checkComponentInstancesForReferencePanel(this, "getScreenData");
    }

    /**
     * setScreenData: method to manage display processing
     */
    public void setScreenData() {

        this.checkComponentInstancesForReferencePanel(this, "setScreenData");
    }

    private void initAllCompsListeners(Component[] pComps) throws Exception {

        // Child forms get this form's controller and start their own listeners. Plain containers
        // are searched recursively for nested forms, but forms are not entered, since their own
        // initListeners covers their children.
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if ((pComps[i] instanceof Container) == true) {
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    public void initListeners() throws Exception {

        super.initListeners();

        // Need to init listeners on all inner components that are themselves forms
        Component[] _comps = this.getComponents();
        // Runs after the parent's hook, so nested forms start after this form.
        initAllCompsListeners(_comps);
    }

    public void setReference(boolean pIsReference) {

        isReference = pIsReference;
    }

    public boolean getReference() {

        return isReference;
    }

    public void stopListeners() throws Exception {

        // Child forms again receive this form's controller before they stop. Like initListeners,
        // this descends into plain containers but not into forms.
        super.stopListeners();

        // Need to stop listeners on all inner components that are themselves forms
        Component[] _comps = this.getComponents();
        stopAllCompsListeners(_comps);
    }

    private void stopAllCompsListeners(Component[] pComps) throws Exception {

        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) pComps[i]).stopListeners();
            } else if ((pComps[i] instanceof Container) == true) {
                stopAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * @see java.awt.Component#getPreferredSize()
     */
    public java.awt.Dimension getPreferredSize() {

        // Matches the 600 by 10 preferred size given to pnlSeverity in setGUIDefaults.
        return new java.awt.Dimension(600, 10);
    }

    /**Get the property value of a component inside this form.
     * @param pComponentName java.lang.String
     * @param pPropertyName java.lang.String
     * @return Object
     * @exception Exception when the component with the specified name is not found.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
                                                                                  throws Exception {
        
        // Lookup uses component names set with setName, such as "pnlSeverity".
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }
    /**Set the property value of a component inside this form.
     * @param pComponentName java.lang.String
     * @param pPropertyName java.lang.String
     * @param pPropertyValue Object
     * @exception Exception when the component with the specified name is not found.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
                                                                                  throws Exception {
        
        // Lookup uses component names set with setName; an unknown name throws before any property
        // is set.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }
    
    /**Invoke the method of a component inside this form.
     * @param pComponentName java.lang.String
     * @param pMethodName java.lang.String
     * @param pParamSet Object
     * @return Object
     * @exception Exception when the component with the specified name is not found.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParamSet) throws Exception {
        
        // Lookup uses component names set with setName; an unknown name throws before any method
        // is invoked.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParamSet);
    }
    

    public Vector readModel(String pObjectName) {

        // Always returns a new empty Vector, whatever the name.
        return new Vector();
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object _objectToSet = null;
    }
}
