package com.obviro.assure.alarm.nesting;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Abstract base for the wrapper form. Subclasses supply the screen-data transfer, the reference
 * flag and model reading and storing; this class owns the title, trigger filtering and listener
 * shutdown.
 */
public abstract class frm_ManuallyParentWrapperGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

   /**
    * The ID of this form when created via the deployment descriptor
    */
    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    protected String Form1_title = "";
    public IOWGStandardPanel Panel1 = null;
    public IOWGStandardPanel Panel2 = null;
    public IOWGStandardPanel Panel3 = null;
    public IOWGStandardPanel Panel4 = null;
    /**
     * setFormLauncher dereferences this, so it must be assigned before a launcher is set, or a
     * NullPointerException follows.
     */
    public frm_ManuallyParentGENERIC wrappedPanel = null;

	public void onShow() {
		super.onShow();
	}

	public abstract void getScreenData ();
        public abstract void setScreenData ();
	public abstract void setReference (boolean pIsReference);
	public abstract boolean getReference ();

    /**
     * Overrides of onGenericCreate run before a subclass's own field initialisers, because it is
     * called from this constructor.
     */
    public frm_ManuallyParentWrapperGENERIC () {
        super();
        setFrameworkName ("");
        onGenericCreate ();
    }

    /**
     * Constructor
     */
    public frm_ManuallyParentWrapperGENERIC (String pId) {
        super();
        // The id is set before onGenericCreate, so it is already available there.
        setId (pId);
        setFrameworkName ("");
        onGenericCreate ();
    }

    /**
     *
     * Constructor.
     * @param pFormProps java.util.Hashtable
     */
    public frm_ManuallyParentWrapperGENERIC (Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName ("");
        onGenericCreate();
    }

    /**
     *
     * onCreate.
     */
    public void onCreate() {
        super.onCreate();
    }

    /**
     *
     * onClose.
     */
    public void onClose() {
        super.onClose();
    }

    /**
     *
     * onGenericCreate.
     */
    public void onGenericCreate () {
        //code for GENERIC constructor will be in this method.

    }

    /**
     *
     * initListeners.
     * @throws java.lang.Exception
     */
    public void initListeners() throws Exception {
    }

    public abstract Vector readModel (String pName);
    /**
     * Stores with a null object name.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
	this.storeModel(null, pRuntimeObject);
    }
    public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject) ;

        /**
         * Get the default form width.
         * @return the default form width.
         */
        public int getFormWidth(){return 710;}

        /**
         * Get the default form height.
         * @return the default form height.
         */
        public int getFormHeight(){return 574;}

   /**
     * Executes the named trigger.
     *
     * @param pTriggerName java.lang.String
     * @exception java.lang.Exception - unable to execute trigger
     */
    public void handleTrigger(String pTriggerName) throws Exception {

	try {
            // Only process triggers that contain a ".", which separates a form name from a trigger name.
            if (pTriggerName.indexOf(".") <= -1) {
        	return;
            }
            // Only dotted names reach the superclass. For example, "Form1.onClick" is passed on
            // and "onClick" is dropped silently. A null name throws a NullPointerException, which
            // is rethrown unchanged.
            super.handleTrigger(pTriggerName);
	} catch(Exception ex) {
	    throw ex;
        }
    }

    /**
     * Stops listeners on this component and the sub components.
     *
     * @throws Exception
     */
    public void stopListeners() throws Exception {

        //Get All Components
	Component[] _comps = this.getComponents();

        //Loop through all the components, stop listeners on sub-forms
	for (int i=0; i<_comps.length; i++) {
            // Only direct children are visited, not forms nested inside plain containers. Every
            // IOWRuntimeForm child must also be an OWFCParentPanel, or the cast fails. Each child
            // gets this form's controller before it is stopped.
            if (_comps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
            ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
	}
    }

    /**
     * This method returns a valid OWRuntimeFormInfo object
     *
     * @return 	OWRuntimeFormInfo
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
	OWImageInfo _image = new OWImageInfo();
	OWFormAssociationSet	fas = new OWFormAssociationSet();
	Vector 			v = new Vector();

        // Populate the form names, tool tip and title
        _info.setFormName("frm_ManuallyParentWrapper");
        // Describes the concrete form name, not this abstract class.
        _info.setFullFormName("com.obviro.assure.alarm.nesting.frm_ManuallyParentWrapper");
        _info.setToolTipText("");
        _info.setTitle("frm_ManuallyParentWrapper");

        return _info;
    }

    /**
     * This method returns the value of the title field.
     *
     * @return	String	The form's title
     */
    public String getTitle() {
	// Returns the field, so a title set only through the superclass is not seen here.
	return Form1_title;
    }

    /**
     * This method sets the value of the title field.
     *
     * @param value the title for this form.
     */
    public void setTitle(String value) {
        super.setTitle(value);
	// Kept in the field so that onShow can reapply it.
	Form1_title = value;
    }

    /**
     * Sets the form launcher on this form and the wrapped panel.
     *
     * @param pFormLauncher the form launcher.
     */
    public void setFormLauncher(IOWFormLauncher pFormLauncher) {
        super.setFormLauncher(pFormLauncher);
        wrappedPanel.setFormLauncher(pFormLauncher);
    }

   public void action(OWEvent pEvent) {
        // OWEvent is passed as an IOWRuntime, so this resolves to the one-argument overload. The
        // store happens before the screen is refreshed.
        storeModel (pEvent);
        setScreenData ();
    }

    /**
     * Only printed; the exception goes no further.
     */
    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

}
