/*
 * Abstract details-pane tab that shows ten alarm attributes as label and text-field pairs. create
 * must run first: it gets the mediator and, only for entity type "EM_Alarm", records the attribute
 * names and binds each pair to one of them. rowSelected then reads those attributes from the
 * chosen inventory object into attributeList, and refresh hands that map to the mediator for
 * display. Subclasses supply getScreenData, setScreenData, readModel, the keyed storeModel and the
 * reference flag.
 */
package com.obviro.assure.alarm;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.mediators.IRCMediatorGUIUtil;
import com.obviro.redcell.rci.inventory.base.mediators.RCMediatorFactory;
import com.obviro.redcell.rci.layout.IRCDetailsView;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/** This is a tab in the details pane.
 */
public abstract class AlarmGeneralGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCDetailsView
	{
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	/**
	 * Backing value for getTitle; setTitle keeps it in step with the superclass title.
	 */
	protected java.lang.String AlarmGeneralForm_title = "";
	protected String txtMessage_text = new String();
	/**
	 * These widget fields are null in this class; create passes whatever they hold when it runs to
	 * the mediator, so a widget assigned after create is not bound.
	 */
	public IOWGTextField txtMessage = null;
	protected String lblMessage_text = new String();
	public IOWGLabel lblMessage = null;
	protected String txtEvent_text = new String();
	public IOWGTextField txtEvent = null;
	protected String lblEvent_text = new String();
	public IOWGLabel lblEvent = null;
	protected String txtSeverity_text = new String();
	public IOWGTextField txtSeverity = null;
	protected String txtIP_text = new String();
	public IOWGTextField txtIP = null;
	protected String lblIP_text = new String();
	public IOWGLabel lblIP = null;
	protected String lblSeverity_text = new String();
	public IOWGLabel lblSeverity = null;
	protected String txtType_text = new String();
	public IOWGTextField txtType = null;
	protected String lblType_text = new String();
	public IOWGLabel lblType = null;
	protected String txtAck_text = new String();
	public IOWGTextField txtAck = null;
	protected String lblAck_text = new String();
	public IOWGLabel lblAck = null;
	protected String txtUpdate_text = new String();
	public IOWGTextField txtUpdate = null;
	protected String lblUpdate_text = new String();
	public IOWGLabel lblUpdate = null;
	protected String txtClose_text = new String();
	public IOWGTextField txtClose = null;
	protected String txtOpen_text = new String();
	public IOWGTextField txtOpen = null;
	protected String txtEntity_text = new String();
	public IOWGTextField txtEntity = null;
	protected String lblClose_text = new String();
	public IOWGLabel lblClose = null;
	protected String lblOpen_text = new String();
	public IOWGLabel lblOpen = null;
	protected String lblEntity_text = new String();
	public IOWGLabel lblEntity = null;
	
	/**
	* The getScreenData() method is used to transfer the data in the form.
	*
	* @see #setScreenData
	*/
	public abstract void getScreenData();
	
	@Override
	public void onShow()
		{
		super.onShow();
		}
	
	/**
	* The setScreenData() method is used to restore the data on the 
	* form.
	*
	* @see #getScreenData
	*/
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();
	
	/**
	 * Null until create succeeds; clear, isApplicable, isWriteable, refresh and rowSelected all
	 * dereference it. If getMediatorUtil throws, the stack trace is printed and the field stays
	 * null.
	 */
	private IRCMediatorGUIUtil mediatorUtil = null;
	public IInvObject54 invObject = null;
	public String entityType = null;
	/**
	 * Named after the runtime class, so log output carries the concrete subclass name.
	 */
	public Logger log4j = Logger.getLogger(this.getClass());
	/**
	 * Map returned by readAttributes in rowSelected; null until the first row is selected.
	 */
	public Map attributeList = null;
	/**
	 * Built fresh by each create call; for any entity type other than "EM_Alarm" it stays an empty
	 * list.
	 */
	public List attrNameList = null;
		
	public AlarmGeneralGENERIC()
	{
		// setFrameworkName("") runs before the onGenericCreate hook, which does nothing in this
		// class.
		setFrameworkName(""); 
		onGenericCreate();
	}
	
	public AlarmGeneralGENERIC(String pId)
	{
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}
	
	public AlarmGeneralGENERIC(java.util.Hashtable pFormProps)
	{
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}
	
	public void onCreate() 
	{
		super.onCreate();
	}
	
	public void onClose() 
	{
		super.onClose();
	}
	
	public void onGenericCreate() 
	{
		
	}

	public void initListeners() throws java.lang.Exception 
	{
		
	}
	
	public abstract java.util.Vector readModel(String pKey); 
	/**
	 * Delegates to the keyed form with a null key.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) { storeModel(null, pRuntimeObject); }
	public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);
	
	/**
	 * Fixed size: 260 wide by 318 high.
	 */
	public int getFormWidth()
	{
		return 260;
	}
	
	public int getFormHeight()
	{
		return 318;
	}
	
	@Override
	public void handleTrigger(String pTriggerName) throws java.lang.Exception
	{
		try 
		{
		//if it doesn't contain a period, it can't be a valid name
		if (pTriggerName.indexOf(".") <= -1) return; 
		
		super.handleTrigger(pTriggerName);
		
		return;
		} 
		catch (java.lang.Exception _ex) 
		{
		// Rethrows the same exception unchanged.
		throw _ex;
		}
	}
	
	@Override
	public void stopListeners() throws java.lang.Exception
	{
		// Only direct children are visited; each one that is an IOWRuntimeForm gets this form's
		// controller and then has its listeners stopped, and the cast assumes it also extends
		// OWFCParentPanel.
		java.awt.Component[] _comps = this.getComponents();
			
		for (int i = 0; i < _comps.length; i++) 
		{
			if (!(_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm)) 
			{
			continue;
			}
			((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
			((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
		}
	}
	
	/**
	 * Static, so the form's name, full class name, empty tooltip and title are available without
	 * an instance.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _windowImage = new OWImageInfo();
		OWFormAssociationSet _permissions = new OWFormAssociationSet();
		Vector<String> _defaultArgs = new Vector<String>();
		
		_info.setFormName("AlarmGeneral");
		_info.setFullFormName("com.obviro.assure.alarm.AlarmGeneral");
		_info.setToolTipText("");
		_info.setTitle("AlarmGeneral");
		
		return _info;
	}
	
	public String getTitle()
	{
		return AlarmGeneralForm_title;
	}
	
	public void setTitle(String pValue)
	{
		super.setTitle(pValue);
		AlarmGeneralForm_title = pValue;
	}

	public void clear()
    {
	   mediatorUtil.clear();
    }
	
	public void create(IOWFormLauncher pFormLauncher,
            		   String pEntityType)
    {
    	formLauncher = pFormLauncher; 
    	entityType = pEntityType;
    	
    	try
    	{
    		mediatorUtil = RCMediatorFactory.getFactory().getMediatorUtil();
    	}
    	catch (OWUserException _e)
    	{
    		_e.printStackTrace();
    	}
    	attrNameList = new ArrayList();
    	// A null entity type throws here; only "EM_Alarm" adds names and bindings.
    	if (entityType.equals("EM_Alarm"))
    		{
    		attrNameList.add("com.obviro.assure.alarm.Alarm_DeviceIP");
    		attrNameList.add("com.obviro.assure.alarm.Alarm_Severity");
    		attrNameList.add("com.obviro.assure.alarm.Alarm_EntityType");
    		attrNameList.add("com.obviro.assure.alarm.Alarm_EntityName");
    		attrNameList.add("com.obviro.assure.alarm.Alarm_OpenedDateTime");
    		attrNameList.add("com.obviro.assure.alarm.Alarm_UpdateDateTime");
    		attrNameList.add("com.obviro.assure.alarm.Alarm_AckDateTime");
    		attrNameList.add("com.obviro.assure.alarm.Alarm_ClosedDateTime");
    		attrNameList.add("com.obviro.assure.alarm.Alarm_Name");
    		attrNameList.add("com.obviro.assure.alarm.Alarm_Description");
    		    		
    		// Each call ties one label and field pair to the attribute name just added to
    		// attrNameList, so the list and the bindings hold the same ten names.
    		mediatorUtil.addAttribute(lblIP, txtIP, "com.obviro.assure.alarm.Alarm_DeviceIP");
    		mediatorUtil.addAttribute(lblSeverity, txtSeverity, "com.obviro.assure.alarm.Alarm_Severity");
    		mediatorUtil.addAttribute(lblType, txtType, "com.obviro.assure.alarm.Alarm_EntityType");
    		mediatorUtil.addAttribute(lblEntity, txtEntity, "com.obviro.assure.alarm.Alarm_EntityName");
    		mediatorUtil.addAttribute(lblOpen, txtOpen, "com.obviro.assure.alarm.Alarm_OpenedDateTime");
    		mediatorUtil.addAttribute(lblUpdate, txtUpdate, "com.obviro.assure.alarm.Alarm_UpdateDateTime");
    		mediatorUtil.addAttribute(lblAck, txtAck, "com.obviro.assure.alarm.Alarm_AckDateTime");
    		mediatorUtil.addAttribute(lblClose, txtClose, "com.obviro.assure.alarm.Alarm_ClosedDateTime");
    		mediatorUtil.addAttribute(lblEvent, txtEvent, "com.obviro.assure.alarm.Alarm_Name");
    		mediatorUtil.addAttribute(lblMessage, txtMessage, "com.obviro.assure.alarm.Alarm_Description");
    		mediatorUtil.setMode(false);
    		}
    }
	
	/**
	 * Callers get null, not an empty array.
	 */
	public RCActionMenuItemNPC[] getActionList()
    {
    	// No actions for this detail view
    	return null;
    }
	
	public List getInvAttributes()
    {
		return attrNameList;
    }
	
	public boolean isApplicable(String pAttributeName)
    {
    	return mediatorUtil.isApplicable(pAttributeName);
    }
	
    public boolean isWriteable(String pAttributeName)
	    {
	   	return mediatorUtil.isWriteable(pAttributeName);
	    }

	/**
	 * Not used for this detail view
	 */
	public void performAction(String pActionName)
    {
    }
    
    public void refresh()
    {
    	mediatorUtil.showAttributes(attributeList);
    }
   
    public void rowSelected(IInvObject54 pInvObject)
    {
    	// The mode is reset on every selection before new values are shown.
    	mediatorUtil.setMode(false);
    	invObject = pInvObject;
    	// Get the attribute list from the alarm
		attributeList = invObject.readAttributes(attrNameList);
		refresh();
    }
    
    public void action(OWEvent pEvent)
    {
    	// The event goes through the single-argument storeModel, so the keyed version receives a
    	// null key; setScreenData then refreshes the form.
    	storeModel(pEvent);
    	setScreenData();
    	
    	return;
    }
    
    /**
     * Errors are only printed; nothing is rethrown to the caller.
     */
    public void exceptionOccurred(Exception pException)
    {
    	pException.printStackTrace();
    }
    
    public void disconnectOccurred(String pFailureDescription)
    {
    	// A disconnect is reported on standard error and otherwise ignored.
    	System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
	}
