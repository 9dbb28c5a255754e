/*
 * Abstract base for the alarm edit form, holding titled border panels plus the general and preview
 * sub-panels that load an inventory object. setInvObject stores the object, and loadFromInvObject
 * later uses it to set the border titles from form resources and then to create and fill both
 * sub-panels. action passes each event to storeModel and then refreshes the screen through the
 * abstract setScreenData. Many of the IRCDropInForm54 hooks are empty or return fixed values:
 * isEditAllowed is false, and preSave, saveToEntity and saveToInvObject all return true without
 * doing anything.
 */
package com.obviro.assure.alarm;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm54;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.inventory.base.RCInventoryDetailPreviewPanelGENERIC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public abstract class AlarmEditPanelGENERIC extends OWFCParentPanel implements
		IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,
		IRCDropInForm54 {

	private String id = null;

	private int editMode = 1;

	private IOWRuleEngineClient ruleEngineClient = null;

	protected String F1_title = "";

	public IOWGStandardPanel P1 = null;

	public JScrollPane P1SCROLLPANE = null;

	public IOWGStandardPanel P2 = null;

	public AlarmGeneralGENERIC pnlGeneral = null;

	public RCInventoryDetailPreviewPanelGENERIC pnlPreview = null;

	public RCTitleBorderPanelGENERIC titlePreview = null;

	public RCTitleBorderPanelGENERIC titleGeneral = null;

	public IOWGStandardPanel P3 = null;

	public RCTitleBorderPanelGENERIC title1 = null;

	@Override
    public void onShow() {
        super.onShow();
    }

    public abstract void getScreenData();

	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();

	public String oid = null;

	/**
	 * class-specific logger instance
	 */

	public Logger log4j = Logger.getLogger(getClass());
	
	 /**
	  * Stays null until setInvObject is called; loadFromInvObject reads it, so a load before that
	  * call throws a NullPointerException, which is caught and printed.
	  */
	 private IInvObject54 invObject = null;

	/**
	 * Form Constructor
	 */
	public AlarmEditPanelGENERIC() {
		super();
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Constructor with ID
	 */
	public AlarmEditPanelGENERIC(String pId) {
		// No explicit super call here, so the superclass no-argument constructor runs implicitly
		// before the id is set.
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Runtime Form Constructor
	 */
	public AlarmEditPanelGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Opens the form on the screen
	 */
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * Closes the form
	 */
	public void onClose() {
		super.onClose();
	}

	/**
	 * onGenericCreate is called at the end of every constructor
	 */
	public void onGenericCreate() {
	}

	/** *******************Generic Methods and Listeners************************ */

	/**
	 * initiates the UI Listeners
	 */
	public void initListeners() throws Exception {
	}

	/**
	 * readModel returns the blocks of the model for the given command line.
	 */
	public abstract java.util.Vector readModel(String pCmdLine);

	/**
	 * storeModel stores the given runtime object without a command line.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		// Forwards with a null command line to the abstract two-argument version that subclasses
		// implement.
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pCmdLine, IOWRuntime pRuntimeObject);

	/** *******************Theme and UI specifics Code************************ */

	/**
	 * getFormWidth
	 */
	public int getFormWidth() {
		return 647;
	}

	/**
	 * getFormHeight
	 */
	public int getFormHeight() {
		return 480;
	}

	/**
	 * handleTrigger
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// Names with no dot are ignored; dotted names go to the superclass. The catch rethrows
			// the same exception unchanged.
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
			}
			return;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * stopListeners
	 */
	public void stopListeners() throws Exception {
		// Before stopping a child form's listeners, the child is given this form's controller,
		// passed with the flag true.
		java.awt.Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) comps[i]).setFormController(
						getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}

	public static OWRuntimeFormInfo getRuntimeFormInfo() {

		// Only the name, full name, empty tooltip and title are set on the returned info.
		OWRuntimeFormInfo runtimeFormInfo = new OWRuntimeFormInfo();
		OWImageInfo icon = new OWImageInfo();
		com.obviro.runtime.OWFormAssociationSet associationSet = new com.obviro.runtime.OWFormAssociationSet();
		java.util.Vector associationsVector = new java.util.Vector();

		runtimeFormInfo.setFormName("AlarmEditPanel");
		runtimeFormInfo
				.setFullFormName("com.obviro.assure.alarm.AlarmEditPanel");
		runtimeFormInfo.setToolTipText("");
		runtimeFormInfo.setTitle("AlarmEditPanel");

		return runtimeFormInfo;
	}

	public String getTitle() {
		return F1_title;
	}

	public void setTitle(String pTitle) {
		// The title is also kept in F1_title, which is what getTitle returns.
		super.setTitle(pTitle);
		F1_title = pTitle;
	}

	public String getHelpId() {
		return "eventmgmt.alarm.general";
	}

	public List getInvAttributes() {
		return null;
	}

	public boolean isEditAllowed() {
		return false;
	}

	public boolean isTopTab() {
		return false;
	}

	public void loadFromEntity() {
	}

	public void loadFromInvObject() {

		try {
			// The title panels and both sub-panels must already be assigned; a null one throws and
			// stops the remaining steps.
			title1.setBorderTitle(getFormResource().getString(
					"GeneralPropertiesTitle"));
			titleGeneral.setBorderTitle(getFormResource().getString(
					"GeneralTitle"));
			titlePreview.setBorderTitle(getFormResource().getString(
					"PreviewTitle"));

			// Each sub-panel is created for the object's entity type before rowSelected passes it
			// the object, and the general panel is handled before the preview.
			pnlGeneral.create(getFormLauncher(), invObject.getEntityType());
			pnlGeneral.rowSelected(invObject);

			pnlPreview
					.create(getFormLauncher(), invObject.getEntityType());
			pnlPreview.rowSelected(invObject);
		} catch (Exception e) {
			// A failure at any step skips the rest of the load; it is only printed and not passed
			// on to the caller.
			e.printStackTrace();
		}

	}

	public void postSave() {
	}

	public boolean preSave() {
		return true;
	}

	public void rowSelected(IInvObject54 pInvObject) {
	}

	public boolean saveToEntity() {
		return true;
	}

	public boolean saveToInvObject() {
		return true;
	}

	public void setEditor(IRCEntityEditor pEditor) {
	}

	public void setEntities(Collection pData) {
	}

	public void setEntity(RCBeanProxy pEntity) {
	}

	public void setInvObject(IInvObject54 pInvObject) {
		this.invObject = pInvObject;
	}

	public void setIsSaving(boolean pIsSaving) {
	}

	public void action(OWEvent pEvent) {
		// HERE'S WHERE THE EVENT HANDLING OCCURS!!
		storeModel(pEvent);
        // The screen is refreshed after storing the event, so it shows the stored state.
        setScreenData();
	}

	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription) {
		// The failure reason is written only to standard error; nothing else reacts to the
		// disconnect here.
		System.err.println("A disconnect occurred, reason: "
				+ pFailureDescription);
	}

}
