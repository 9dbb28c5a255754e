package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.redcell.inventory.base.RCTitleUtil;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.FilterCriteriaProperty;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr54;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * This command handler launches a window showing the active alarms of the selected locations.
 * 
 */
public class ShowLocationAlarmHandler extends RCAbstractCommandHandler
{	
	/**
	 * One logger is shared by every instance of this handler.
	 */
	static Logger log4j = OWLog4JUtil.getLogger(ShowLocationAlarmHandler.class);

	/**
	 * This is overwritten on each call to execute(pForm, pText) with the form passed in.
	 */
	IRCEntityManager manager = null;

	/**
	 * Command handler responsible for showing the active alarms
	 * of the selected locations.
	 */
	public ShowLocationAlarmHandler()
	{
		super();
		
	}

   /**
	* Place command handler parameters in command handler
	* properties Hashtable.
	* @param pHash Hashtable containing the command handler properties
	*/
    @Override
    public void setProperties(HashMap pHash)
    {
		// Each default applies only when the key is absent or maps to null.
		// super.setProperties(pHash) runs after all of them, so the superclass sees pHash once the
		// defaults are in place.
		if (pHash.get("ButtonName") == null)
		{
			setButtonName("btnShowLocationAlarmHandler");
		}
		if (pHash.get("ButtonText") == null) 
		{
			setButtonText(rb.getString(9L));
		}
		if (pHash.get("ToolTip") == null)
		{
			setToolTipText(rb.getString(9L));
		}
    	if (pHash.get("IconName") == null)
        {
        	setIconName("");
        }
    	if (pHash.get("ButtonType") == null)
    	{
    		setButtonType(1);	
    	}
    	if (pHash.get("SelectionRequired") == null)
    	{
    		// By default the command requires a selection.
    		setSelectionRequired(true);	
    	}		                    
		
		super.setProperties(pHash);
    }

    /**
     * Required implementation for IRuntimeBuiltCommandHandler.
     * @param pForm Runtime form associated with this command handler.
	 */
	public void execute(IOWRuntimeForm pForm)
	{
		// The two-argument execute never reads pText, so null is passed.
		execute(pForm,null);
	}
	/**
	 * Required implementation for IRuntimeBuiltCommandHandler.
	 * @param pManager Runtime form associated with this command handler.
	 */
	public void execute(IRCEntityManager pManager)
	{
		// The manager must also be an IOWRuntimeForm, or this cast throws ClassCastException.
		execute((IOWRuntimeForm)pManager);
	}
	/**
	 * Required implementation for IRuntimeBuiltCommandHandler.
	 * @param pEditor Runtime form associated with this command handler.
	 */
	public void execute(IRCEntityEditor pEditor)
	{
		execute((IOWRuntimeForm)pEditor);
	}
    /**
     * Launches a window listing the active alarms of the
     * selected locations.
     */
    public void execute(IOWRuntimeForm pForm, String pText)
    {
        log4j.debug("execute() entering");


        // get the current form instance
        OWFCParentPanel form = (OWFCParentPanel)pForm;
        // get the form launcher instance
        IOWFormLauncher formLauncher = form.getFormLauncher();
        
		// The field holds pForm when it is an IRCEntityManager, otherwise null.
		manager = (pForm instanceof IRCEntityManager) ? (IRCEntityManager)pForm : null;
        if(pForm instanceof IRCEntitySelector && pForm instanceof IRCEntityManager)
		{
        	// cast to proper object
            IRCEntitySelector managerPanel = (IRCEntitySelector)pForm;
            
            // get the OIDs of the selected objects
            OWOID[] selection = managerPanel.getSelection();
                                       
            // A null selection opens no window. An empty one yields an empty locOids and also
            // opens nothing.
            if(selection != null)
            {
                // Any exception from the lookups or the launch goes to stderr rather than log4j,
                // and no window opens.
                try
                {   
    	            // build the utility objects
    	            IInventoryUtil56 invUtil = InvDataUtilFactory56.createInventoryUtil();
    	            IInvDataMgr54 invDataMgr =(IInvDataMgr54)InvDataUtilFactory.createInvDataMgr();
    	            
    	            // now build the criteria we want
    	            InvEntityTypeNPC entity = invDataMgr.getInvType("EM_Alarm");
    	            InvFilterNPC filter = null;
    	            ArrayList criteriaList = new ArrayList();
    	            InvFilterCriteriaNPC stateCriteria = null;
    	            InvFilterReferenceCriteriaNPC referencedCriteria = null;
    	            InvFilterCriteriaGroupNPC filterGroup = null;
    	            
    	            // First create the locOIDs collection so we can pass
    	            // as a parameter to the method
    	            Set locOids = new TreeSet();
    	            // iterate through the selection and add 
    	            // the OIDs for the ones that were selected
    	            for(int i = 0; i < selection.length; i++)
    	            {
    	            	// The TreeSet drops duplicate OIDs, so the getOID() values must be
    	            	// mutually Comparable.
    	            	OWOID oid = selection[i];
    	                // just get the OIDs into a set
    	                locOids.add(oid.getOID());
    	            }
    	            
    	            // check if any selections were made
        			if(locOids != null && locOids.size() > 0 )
        			{    	    	
        	            // criteria for STATE=1
    	            	stateCriteria = invUtil.createFilterCriteria(
						      "com.obviro.assure.alarm.Alarm_State"                                                              
							 ,ComparativeOperator.EQUAL
							 ,1);
    	            	// Only alarms whose State equals 1 pass this criterion.
    	            	criteriaList.add(stateCriteria);
    	            	
            	        InvEntityTypeNPC entityType = invDataMgr.getInvType("Location"); 
    	            
        	            // The labels come from Location summaries of the same OIDs the filter
        	            // uses. Duplicate labels collapse in the OWSet.
        	            Map summaries = invDataMgr.getInvSummaries(entityType,locOids);
        	            // collect the summary labels of the selected objects
    	                OWSet summarySet = new OWSet(String.class);
        	            summarySet.addAll(summaries.values());
        	            
        	            // create the reference filter criteria for the Alarm - LocationOID field
        	            // and set it to the OIDs of the selected objects
        	            referencedCriteria = invUtil.createReferenceFilterCriteria("com.obviro.assure.alarm.Alarm_LocationOID",ComparativeOperator.IN,locOids);
        	            int properties = referencedCriteria.getProperties();
        	            // MANDATORY and READONLY are added to whatever properties the location
        	            // criterion already carries.
        	            referencedCriteria.setProperties(properties+FilterCriteriaProperty.MANDATORY.getValue()+FilterCriteriaProperty.READONLY.getValue());
        	            referencedCriteria.setSummaryLabels(summarySet);    				
    					criteriaList.add(referencedCriteria);
    					
    					// now build the group filter criteria group in which we will add
    					// all the individual criteria
        	            filterGroup = invUtil.createGroupFilterCriteria(ConcatOperator.AND);
        	            // Both criteria are ANDed, so an alarm must have State 1 and a LocationOID
        	            // in locOids.
        	            filterGroup.setCriteria(criteriaList);
    		            
        	            // create the filter
        	            filter = new InvFilterNPC();
        	            filter.setEntityType(entity);
        	            filter.setFilterCriteria(filterGroup);
    	            	StringBuilder sb = new StringBuilder();
        	        	if(locOids.size() > 0)
        	        	{
        	            	sb.append(locOids.toString());
        	        	}
        	        	// figure out the associated entity of the manager
        	            InvEntityTypeNPC selectedEntity = invDataMgr.getInvType("Location");
        	            String [] subst = new String[1];
        	            // The suffix depends on how many OIDs were selected. With one selection
        	            // the type name is used as is; with three, "s" is appended to it.
        	            subst[0] = selectedEntity.getName()+(selection.length>1?"s":"");
        	            
        	            String title = RCTitleUtil.createTitle("EM_LAYOUT_ALARM_CMD_HNDLR",44L,subst,selection); 
            	    	// The filter built above is passed to the launched layout. The three other
            	    	// messages come from the EM_LAYOUT_IMPACTS_CMD_HNDLR set.
            	    	AlarmWindowUtil.launchMgrLayout(formLauncher,
            	    					  				title,
            	    					  				OWMSGQuery.fetchMessage("EM_LAYOUT_IMPACTS_CMD_HNDLR",7L),
            	    					  				OWMSGQuery.fetchMessage("EM_LAYOUT_IMPACTS_CMD_HNDLR",8L),
    					  									OWMSGQuery.fetchMessage("EM_LAYOUT_IMPACTS_CMD_HNDLR",11L),
                            		  				filter);            
        			}
                }                   
                catch (Exception e)
                {
                	e.printStackTrace();
                }
            }

        	// This is logged only when the form is both a selector and a manager.
        	log4j.debug("execute() leaving");  
		}
    }
}
