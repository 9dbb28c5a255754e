/*
 * Builds and converts the filter criteria used to select syslog messages. getPredefinedAttributes
 * describes seven filterable fields with localized display names, and getInvEntityTypeNPC wraps
 * them in a single entity type. The instance methods read criteria from an advanced panel, create
 * an empty AND group, and refresh a group's presentation text. That refresh goes either through a
 * rule call or locally, depending on whether the process runs on the server. toXML and fromXML
 * turn a group into XML and back. The attribute builders and getFilterCriteria catch and log
 * exceptions, while updateFilter and the XML methods let them propagate.
 */
package com.obviro.assure.syslog;

import com.obviro.common.binder.Factory;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.message.OWMSGRepository;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.redcell.notifications.CorrelationFilterHelper;
import com.obviro.redcell.notifications.UpdateFilterPresentationTextParamSet;
import com.obviro.redcell.rci.inventory.base.AttributeProperty;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil54;
import com.obviro.redcell.rci.inventory.base.IRCConditionAdvPanel;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.INotificationDefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Helper for building and converting syslog filter criteria.
 *
 */
public class SysLogFilterCriteriaHelper
{
   private static Logger log4j = Logger.getLogger(SysLogFilterCriteriaHelper.class);

   /**
    * This method is used to get the InvEntityType object for predefined Notification History properties.
    *
    * @return InvEntityTypeNPC A Inv Entity Type for predefined Notification History attributes.
    */
   public static InvEntityTypeNPC getInvEntityTypeNPC()
   {
      // The entity is returned even if a step below throws; in that case the setters after the
      // failing step have not run.
      InvEntityTypeNPC _entity = new InvEntityTypeNPC();
      
      try
      {
         _entity.setOwner("EM");
         _entity.setInvAttributes(new ArrayList<InvAttributeNPC>());
         // getPredefinedAttributes catches its own errors, so this may add only the attributes
         // built before a failure.
         _entity.getInvAttributes().addAll(getPredefinedAttributes());
         _entity.setName("SysLog Message Entity Type");
         _entity.setInvEntityType("SYSLOG_ENTITY_TYPE");
      }
      catch (Exception _e)
      {
         log4j.error("Error in getInvEntityNPC",_e);
      }

      return _entity;

   }

   /**
    * This method returns a list of common attributes to be used in creating filters.
    *
    * @return List<InvAttributeNPC> A list of Inv Attributes to be used primarilyin Filters.
    */
   public static List<InvAttributeNPC> getPredefinedAttributes()
   {
      // Attributes are appended in a fixed order; if any lookup or setter throws, the list built
      // so far is returned, so a caller can receive fewer than seven.
      List<InvAttributeNPC> _attributes = new ArrayList<InvAttributeNPC>();
      try
      {
         // Display names are looked up from the message repository by key, while attrName stays
         // the fixed identifier.
         OWMSGRepository msgStorage = OWMSGRepository.getInstance();
         
         IInventoryUtil54 _invUtil = InvDataUtilFactory.createInventoryUtil();
         
         InvAttributeNPC _attr = null;
         String       _attrName = null;

         // SourceIP Attribute
         _attr = new InvAttributeNPC();
         _attrName = "SourceIP";
         _attr.setAttrName(_attrName);
         _attr.setDataType(11);
         _attr.setName(msgStorage.getMessage("RC.RC_NotificationHistory_SourceIP", 1L)); 
         _attr.setOwner("RC");
         _attributes.add(_attr);

         // RecvTime Attribute
         _attr = new InvAttributeNPC();
         _attrName = "RecvTime";
         _attr.setAttrName(_attrName);
         _attr.setDataType(15);
         _attr.setName(msgStorage.getMessage("RC.RC_NotificationHistory_RecvTime", 1L)); 
         _attr.setOwner("RC");
         // RecvTime, and Severity below, are marked NOT_FILTERABLE; the other five attributes get
         // no properties value here.
         _attr.setProperties(AttributeProperty.NOT_FILTERABLE.getValue());
         _attributes.add(_attr);
           
         // Severity values
         _attr = new InvAttributeNPC();
         _attrName = "Severity";
         _attr.setAttrName(_attrName);
         _attr.setDataType(13);
         _attr.setName(msgStorage.getMessage("RC.RC_NotificationHistory_Severity", 1L)); 
         _attr.setOwner("RC");
         // Severity takes its allowed values from the code names in the severity table, which
         // gives it a fixed set of choices.
         _attr.setValidValues(_invUtil.getCodeNames(INotificationDefs.SEVERITY_TABLE,"RC_EventDefinition_Severity"));
         _attr.setProperties(AttributeProperty.NOT_FILTERABLE.getValue());
         _attributes.add(_attr);

         // EntityType
         _attr = new InvAttributeNPC();
         _attrName = "EntityType";
         _attr.setAttrName(_attrName);
         _attr.setDataType(1);
         _attr.setName(msgStorage.getMessage("RC.RC_NotificationHistory_EntityType", 1L)); 
         _attr.setOwner("RC");
         _attributes.add(_attr);   
         
         // EntityOID
         _attr = new InvAttributeNPC();
         _attrName = "EntityOID";
         _attr.setAttrName(_attrName);
         _attr.setDataType(6);
         // Only the two OID attributes set a manager name.
         _attr.setMgrName("Equipment");
         _attr.setName(msgStorage.getMessage("RC.RC_NotificationHistory_EntityOID", 1L)); 
         _attr.setOwner("RC");
         _attributes.add(_attr);   
         
         // EquipMgrOID
         _attr = new InvAttributeNPC();
         _attrName = "EquipMgrOID";
         _attr.setAttrName(_attrName);
         _attr.setDataType(6);
         _attr.setMgrName("EquipmentManager");  
         _attr.setName(msgStorage.getMessage("RC.RC_NotificationHistory_EquipMgrOID", 1L)); 
         _attr.setOwner("RC");
         _attributes.add(_attr);    
         
         // SysObjectID
         _attr = new InvAttributeNPC();
         _attrName = "SysObjectID";
         _attr.setAttrName(_attrName);
         _attr.setDataType(1);
         _attr.setName(msgStorage.getMessage("RC.RC_NotificationHistory_SysObjectID", 1L)); 
         _attr.setOwner("RC");
         _attributes.add(_attr);  
  
      }
      catch (Exception _e)
      {
         log4j.error("Error getting predefined attributes", _e);
      }

      return _attributes;
   }   
   
   
   /*******************************************************************************************
    * This method returns the current filter criteria from the advanced panel
    * 
    * @param pAdvPanel
    *
    *******************************************************************************************/
   public InvFilterCriteriaGroupNPC getFilterCriteria(IRCConditionAdvPanel pAdvPanel)
   {
      try
      {
         // Null is returned both when the panel has no filter and when anything throws, including
         // a ClassCastException if the criteria is not a group, so callers cannot tell these cases
         // apart.
         if (!pAdvPanel.hasFilter())
            
            return null;

         InvFilterNPC _invFilterNPC = pAdvPanel.getFilter();

         return (InvFilterCriteriaGroupNPC) _invFilterNPC.getFilterCriteria();
            
      }
      catch (Exception _e)
      {
            log4j.error("Exception while assembling Filter Criteria: " + _e.getMessage(), _e);
      }

      return null;

	}

    /********************************************************************************************
     *  This method returns an empty Filter Criteria
     * 
     *******************************************************************************************/
    public InvFilterCriteriaGroupNPC getEmptyFilterCriteria()
    {
	     // The empty group uses AND and has a non-null empty criteria list, so criteria can be
	     // added to it directly.
	     InvFilterCriteriaGroupNPC _filterGroupNPC = new InvFilterCriteriaGroupNPC();
	     _filterGroupNPC.setConcatenationOperator(ConcatOperator.AND);
	     _filterGroupNPC.setCriteria(new ArrayList<>());

        return _filterGroupNPC;
    }
    
    public static InvFilterCriteriaGroupNPC getDefaultFilterCriteria()
    {
    	// Always returns null.
    	return null;
    }
  
    /**
     * This method will update the filter presentation text.  
     * 
     * @param pGroup     The current group of criterias to use.
     * 
     * @return The group with the updated presentation text.
     */
    public InvFilterCriteriaGroupNPC updateFilter(InvFilterCriteriaGroupNPC pGroup) throws Exception
    {
        // Off the server, the named rule runs through the rule engine, and the result is taken
        // from the event, which may be a different object from pGroup. On the server, the group is
        // updated in place using notification definitions from the cache, and pGroup itself is
        // returned.
        if ( !OWAppServerUtility.isCurrentProcessOnServer() )
        {
            UpdateFilterPresentationTextParamSet _event = new UpdateFilterPresentationTextParamSet();
            _event.setCriteriaGroupNPC(pGroup);
            _event.set_OW_RuleName("com.obviro.redcell.notifications.UpdateFilterPresentationText");
            RedCellRuleEngineUtil.callRule(_event.get_OW_RuleName(), _event);
            return _event.getCriteriaGroupNPC();
        }
        else
        {
            INotificationCache _cache = (INotificationCache) Factory.getInstance(INotificationCache.class);
            CorrelationFilterHelper.updatePresentationText(pGroup, OWMSGRepository.getInstance(), _cache.getNotificationDefs(), _cache.getNotificationObjectDefs());
            return pGroup;
        }       
    }
    
    public static String toXML(InvFilterCriteriaGroupNPC pCriteria) throws Exception
    {
    	// A null group becomes an empty string, which fromXML maps back to null, so the pair
    	// round-trips a missing group.
    	if (pCriteria == null)
    		return "";
    	else
    		return OWDataXMLUtility.toXML(pCriteria, true);
    }

    public static InvFilterCriteriaGroupNPC fromXML(String pXML) throws Exception
    {
    	// Null or empty XML, or XML that decodes to no beans, gives null; when several beans
    	// decode, only the first is returned, cast to the group type.
    	if (pXML != null && pXML.length() > 0)
    	{
    		Collection _beans = OWDataXMLUtility.fromXML(pXML);
    		if (_beans.size() > 0)
    		{
    			return (InvFilterCriteriaGroupNPC)_beans.iterator().next();
    		}
    	}
    	return null;
    }
}
