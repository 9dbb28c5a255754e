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
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.IAssociationHelper54;
import com.obviro.redcell.rci.assocframework.SAssociationNPC;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * This command handler launches a window showing the active alarms of the equipment
 * related to the selected vendors.
 * 
 */
public class ShowVendorAlarmHandler extends RCAbstractCommandHandler
{	
	/**
	 * One logger is shared by every instance of this handler.
	 */
	static Logger log4j = OWLog4JUtil.getLogger(ShowVendorAlarmHandler.class);

	/**
	 * This is overwritten on each call to execute(pForm, pText) with the form passed in.
	 */
	IRCEntityManager manager = null;

	/**
	 * Command handler responsible for showing the active alarms
	 * of the equipment of the selected vendors.
	 */
	public ShowVendorAlarmHandler()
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
		// super.setProperties(pHash) runs after all of them.
		if (pHash.get("ButtonName") == null)
		{
			setButtonName("btnShowVendorAlarmHandler");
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
     * Launches a window listing the active alarms of the equipment
     * related to the selected vendors.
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
            // A null selection opens no window.
            if(selection != null)
            {
                // Exceptions here go to stderr, and no window opens.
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

    	            // first we need to find the devices related to each vendor
    	            Set vendorOids = new TreeSet();
    	            for(int i = 0; i < selection.length; i++)
    	            {
    	            	// The TreeSet drops duplicate vendor OIDs, so the getOID() values must be
    	            	// mutually Comparable.
    	            	vendorOids.add(selection[i].getOID());
    	            }
    	            
    	            // look up the equipment of the selected vendors
    	            Set equipmentOids = getEquipmentFromVendors(vendorOids);
    	            
        			// The set is empty when the vendors have no equipment or the lookup failed.
        			// getEquipmentFromVendors logs its own errors and returns an empty set, so no
        			// window opens and the user sees nothing.
        			if(equipmentOids != null && equipmentOids.size() > 0)
        			{    	    	
        	            // criteria for STATE=1
    	            	stateCriteria = invUtil.createFilterCriteria(
						      "com.obviro.assure.alarm.Alarm_State"                                                              
							 ,ComparativeOperator.EQUAL
							 ,1);
    	            	criteriaList.add(stateCriteria);
    	            	
            	        // The labels describe the related EquipmentManager entries, not the
            	        // selected vendors.
            	        InvEntityTypeNPC entityType = invDataMgr.getInvType("EquipmentManager"); 
    	            
        	            Map summaries = invDataMgr.getInvSummaries(entityType,equipmentOids);
        	            // collect the summary labels of the equipment
    	                OWSet summarySet = new OWSet(String.class);
        	            summarySet.addAll(summaries.values());
        	            
        	            // create the reference filter criteria for the Alarm - EquipMgrOID field
        	            // and set it to the OIDs of the related equipment
        	            referencedCriteria = invUtil.createReferenceFilterCriteria("com.obviro.assure.alarm.Alarm_EquipMgrOID",ComparativeOperator.IN,equipmentOids);
        	            int properties = referencedCriteria.getProperties();
        	            referencedCriteria.setProperties(properties+FilterCriteriaProperty.MANDATORY.getValue()+FilterCriteriaProperty.READONLY.getValue());
        	            referencedCriteria.setSummaryLabels(summarySet);    				
    					criteriaList.add(referencedCriteria);
    					
    					// now build the group filter criteria group in which we will add
    					// all the individual criteria
        	            filterGroup = invUtil.createGroupFilterCriteria(ConcatOperator.AND);
        	            // Both criteria are ANDed, so an alarm must have State 1 and an
        	            // EquipMgrOID among the equipment found.
        	            filterGroup.setCriteria(criteriaList);
    		            
        	            // create the filter
        	            filter = new InvFilterNPC();
        	            filter.setEntityType(entity);
        	            filter.setFilterCriteria(filterGroup);
    	            	StringBuilder sb = new StringBuilder();
        	        	if(vendorOids.size() > 0)
        	        	{
        	            	sb.append(vendorOids.toString());
        	        	}
        	        	// figure out the associated entity of the manager
        	            InvEntityTypeNPC selectedEntity = invDataMgr.getInvType("Vendor");
        	            String [] subst = new String[1];
        	            // The plural follows the number of selected vendors, not the number of
        	            // equipment found.
        	            subst[0] = selectedEntity.getName()+(selection.length>1?"s":"");
        	            
        	            String title = RCTitleUtil.createTitle("EM_LAYOUT_ALARM_CMD_HNDLR",44L,subst,selection); 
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

        	log4j.debug("execute() leaving");  
		}
    }
    
    /**
     * Gets OID associated with equipment objects related to passed vendor Oids
     * @param pVendorOids OIDs of the vendors
     * @return OIDs of the related equipment, empty if none were found
     */
    public static Set getEquipmentFromVendors(Set pVendorOids)
    {
    	// The HashSet collapses equipment linked to several selected vendors into a single entry.
    	Set equipmentOids = new HashSet();
    	
    	// A null or empty input returns an empty set without querying associations.
    	if(pVendorOids != null && !pVendorOids.isEmpty())
    	{
        	try
        	{
    			IAssociationHelper54 assocHelper = AssociationUtilFactory.createAssociationHelper();
        		// Each EquipmentVendor association is expected to carry the equipment on its OID1
        		// side.
        		List assocList = assocHelper.getSAssociations(pVendorOids, null, "EquipmentVendor", "RC");
        		for(Iterator iter = assocList.iterator(); iter.hasNext(); )
        		{
        			SAssociationNPC assoc = (SAssociationNPC)iter.next();
        			OWOID eqOid = assoc.getOID1();
        			equipmentOids.add(eqOid.getOID());
        		}
        	}
        	catch(Exception e)
        	{
        		// Errors are only logged. OIDs added before the failure are still returned, so the
        		// result may be partial.
        		log4j.error("Error getting equipment", e);
        	}    		
    	}
    	return equipmentOids;
    }  
}
