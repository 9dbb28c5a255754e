/*
 * Abstract base for a form that shows one script command audit record. setEntity takes the XMLData
 * string from an entity proxy, turns it into a ScriptCommandAudit with OWSoapFactory and writes
 * its command name, command text and execution type into three label widgets. Subclasses supply
 * readModel, storeModel, getScreenData and setScreenData, which move data between the model and
 * the screen; runtime events reach action, which stores the model and then refreshes the screen.
 * Most drop-in form hooks are empty or return true.
 */
package com.obviro.assure.command;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSoapFactory;

import java.awt.Component;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class CommandAuditPanelGENERIC extends OWFCParentPanel
	implements IOWEventListener,
			   IOWFormUserMethods,
			   IOWRuntimeForm,
			   IRCDropInForm41
{                        
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	 

    /**
     * Holds the value last passed to setTitle, which getTitle returns; it is empty until setTitle
     * is called.
     */
    protected String Form1_title = "";

    @Override
	public void onShow()
    {
        super.onShow();
    }

	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();
    

    /**
     * Each label widget has a paired _text string. The widgets start null, so they must be
     * assigned before setEntity runs; if one is still null, the exception is caught and logged
     * there.
     */
    protected String txtCommand_text = new String("");
    public IOWGLabel txtCommand = null;
    protected String txtExecution_text = new String("");
    public IOWGLabel txtExecution = null;
    protected String lblCommand_text = new String("");
    public IOWGLabel lblCommand = null;
    protected String lblExecution_text = new String("");
    public IOWGLabel lblExecution = null;
    protected String txtName_text = new String("");
    public IOWGLabel txtName = null;
    protected String lblName_text = new String("");
    public IOWGLabel lblName = null;

	/**
	 * getClass() names the logger after the runtime class, so it logs under the concrete subclass
	 * rather than this abstract one.
	 */
	private Logger log4j = Logger.getLogger(getClass());
                                        
	/**
	 * Constructs a <code>CommandAuditPanel</code> object.
	 */                                      
	public CommandAuditPanelGENERIC()          
	{                                        
		super();
		// Each constructor sets an empty framework name and only then calls the onGenericCreate
		// hook, which always runs last.
		String _clientName = "";
		setFrameworkName(_clientName);
		onGenericCreate();
	}                                        
	                                         
	/**
	 * Constructs a <code>CommandAuditPanel</code> object.
	 * @param pId
	 */
	public CommandAuditPanelGENERIC(String pId) 
	{                
		super();
		String _clientName = "";
		// Unlike the other two constructors, this one stores the id before the framework name is
		// set.
		setId(pId);
		setFrameworkName(_clientName);
		onGenericCreate();
	}                
	                                         
	/**
	 * Constructs a <code>CommandAuditPanel</code> object.
	 * @param pFormProps
	 */
	public CommandAuditPanelGENERIC(Hashtable pFormProps) 
	{                                        
		super(pFormProps);
		String _clientName = "";
		setFrameworkName(_clientName);
		onGenericCreate();
	}                                        
	                                         
        
    public void onCreate()
    {
    	super.onCreate();
    }
    
    @Override
	public void onClose()
    {
    	super.onClose();
    }

	/**
	 * Empty hook, run at the end of each constructor; subclasses can override it to add setup.
	 */
	public void onGenericCreate()
	{
	}                                        
	                                         
    
    public void initListeners() throws Exception
	{
	}

	public abstract Vector readModel(String pId);

	public void storeModel(IOWRuntime pRuntimeObject)
	{
		// Delegates to the two-argument overload with a null id.
		storeModel(null, pRuntimeObject);
	}

	/**
	 * @param pId
	 * @param pRuntimeObject
	 */    
	public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

    
	/**
	 * Fixed size of 389 by 121, returned as a constant rather than measured from the components.
	 */
	public int getFormWidth()
	{
		return 389;
	}
                
	/**
	 * Get the height for this form.
	 * 
	 * @return height
	 */
	public int getFormHeight()
	{
		return 121;  
	}                            

	/* (non-Javadoc)
	 * @see com.obviro.common.widget.components.OWFCParentPanel#handleTrigger(java.lang.String)
	 */
	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			//only qualified trigger names are passed on
			if(pTriggerName.indexOf(".") > -1)
	    	{	    	
				super.handleTrigger(pTriggerName);	    	
	    	}
		}
		catch(Exception e)
		{
			// Rethrows the same exception unchanged.
			throw e;
		}	
	}
	public void stopListeners() throws Exception
	{
		// Only direct children are visited. The cast requires every child that implements
		// IOWRuntimeForm to also be an OWFCParentPanel. Each such child receives this form's
		// controller before its own stopListeners is called.
		Component[] _comps = this.getComponents();
		
		for (int i = 0; i < _comps.length; i++)
		{
			if(_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);

				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _ii = new OWImageInfo();
		OWFormAssociationSet _set = new OWFormAssociationSet();
        Vector _assocationSet = new Vector();

		_info.setFormName("CommandAuditPanel");
		// The full name points to the concrete CommandAuditPanel class, not to this abstract base.
		_info.setFullFormName("com.obviro.assure.command.CommandAuditPanel");
		_info.setToolTipText("");
		_info.setTitle("CommandAuditPanel");
        
		return _info;
	}
    
    public String getTitle()
    {
        return this.Form1_title;
    }
    
    public void setTitle(String pValue)
    {
		// Updates the superclass and keeps a local copy so that getTitle returns the same value.
		super.setTitle(pValue);
        this.Form1_title = pValue;
        
    }
      

    // Begin: public custom methods
	public String getHelpId()
	{
		return "em.scriptcommand.auditTrail_editData";
	}
    public boolean isTopTab()
    {
        return false;
    }


   /**
     * @see com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41#setEntities(java.util.Collection)
     */
    public void setEntities(Collection pEntities)
	{
	}

    /**
     * @see com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41#loadFromEntity()
     */
    public void loadFromEntity()
	{
	}

    /**
     * @see com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41#saveToEntity()
     */
    public boolean saveToEntity()
	{
		// Both saveToEntity and preSave always return true, so this form never blocks a save.
		return true;
	}

    /**
     * @see com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41#preSave()
     */
    public boolean preSave()
	{
		return true;
	}

    /**
     * @see com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41#postSave()
     */
    public void postSave()
	{
	}

    /**
     * @see com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41#setEntity(com.obviro.legacy.redcell.common.util.RCBeanProxy)
     */
    public void setEntity(RCBeanProxy pEntity)
	{
		String XMLData = (String) pEntity.get("XMLData");

		// An empty XMLData string leaves the labels with whatever text they already had.
		if (XMLData.length() < 1)
		{
			return;
		}
        ScriptCommandAudit _auditData = null;

		try
		{
	        // If the XML holds some other type, the cast fails and the exception is logged below.
	        _auditData = (ScriptCommandAudit) OWSoapFactory.getObjectFromXML(XMLData);

			if (_auditData == null)
			{
				return;
			}

		txtName.setText(_auditData.getCommandName());
		txtCommand.setText(_auditData.getCommand());
		// The execution type is turned into text by string concatenation; for example, a value of
		// 2 shows as "2".
		txtExecution.setText("" + _auditData.getExecutionType());
		}
		catch (Exception _e)
		{
			// Any failure is logged at warn level with an empty message. Labels set before the
			// failure keep their new text.
			log4j.warn("", _e);
		}
	}

    /**
     * @see com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41#setEditor(com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor)
     */
    public void setEditor(IRCEntityEditor pEditor)
	{
	}
    
    
    /**
     * Method action.
     * @see com.obviro.runtime.IOWEventListener#action(OWEvent)
     * @param pEvent
     */
	public void action(OWEvent pEvent)
	{
		// The model is stored from the event first, so setScreenData then shows the updated data.
		storeModel(pEvent);
		setScreenData();
	}

	/**
	 * Prints exceptions reported by the runtime.
	 * @see com.obviro.runtime.IOWEventListener#exceptionOccurred(java.lang.Exception)
	 */
	public void exceptionOccurred(Exception pException)
	{
		// Runtime exceptions are only printed to standard error; they are not rethrown.
		pException.printStackTrace();
	}

	/**
	 * Called when the remote object does not respond.
	 * @see com.obviro.runtime.IOWEventListener#disconnectOccurred(java.lang.String)
	 */
	public void disconnectOccurred(String pFailureDescription)
	{
		// Disconnects are only reported on standard error, with no retry.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);		
	}
    
}
