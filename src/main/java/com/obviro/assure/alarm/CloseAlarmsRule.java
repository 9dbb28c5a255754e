/*
 * Closes alarms by handing a list of alarm OIDs to the IAlarmCorrelationEngine obtained from
 * Factory. When the parameter set names a filter, that filter is run again and its entity ids
 * replace any explicit OID list; otherwise the explicit list is used. An OWException from the
 * lookup or from closing is logged and not rethrown, so the caller sees no failure. Any other
 * exception propagates out of runRule.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.IInvData57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.runtime.AbstractRule;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Closes the selected alarms, or all alarms that match a filter.
 * 
 *
 */
@SuppressWarnings("unchecked")
public class CloseAlarmsRule extends AbstractRule<CloseAlarmsParamSet>
{
   static final Logger log4j = OWLog4JUtil.getLogger(CloseAlarmsRule.class);

   public CloseAlarmsRule() {
      super();
      lockingType = 8;
   }

   @Override
   public void runRule(CloseAlarmsParamSet pParamSet) throws Exception
   {
      try
      {
         List<String> oidList = pParamSet.getAlarmOIDs();
         String filterOID=pParamSet.getFilter(); 
         // A filter OID takes precedence: any alarmOIDs list in the parameter set is ignored.
         if (filterOID!=null){
            // rerun the filter to get the list of alarms 
            IDSDataMgr57 dataMgr = InvDataUtilFactory57.createInvDataMgr();
            InvFilterNPC filterNPC = InvDataUtilFactory.createInvFilterMgr().getFilter(new OWOID(filterOID));
            // Only the entity OID attribute is requested, since just the entity ids are needed.
            List<String> attrNames = Lists.newArrayList("com.obviro.assure.alarm.Alarm_EntityOID");
            IInvData57 data = dataMgr.getInvData(filterNPC, attrNames);
            Set<String> oidSet = data.getEntityIds();
            // The ids come from a set, so the list holds no duplicates.
            oidList = new ArrayList<String>(oidSet);         

            if(log4j.isDebugEnabled())
               log4j.debug("Closing all alarms that meet criteria for filter "+filterOID+". Closing " +oidList.size() + " alarms");
            
         }else{
            if(log4j.isDebugEnabled())
               log4j.debug("Closing individually selected alarms total " +(oidList == null ? 0 : oidList.size()));
         }
         
         // A null or empty list skips the correlator entirely.
         if (oidList!=null && !oidList.isEmpty()){
            IAlarmCorrelationEngine correlator = (IAlarmCorrelationEngine) Factory
                     .getInstance(IAlarmCorrelationEngine.class);
            correlator.closeAlarms(oidList);

         }

      } catch (OWException ex)
      {
         // Logged only; the rule returns normally after an OWException.
         log4j.error(ex,ex);
      }
   }

   /**
    * Return the name of the parameter set used for this rule
    * 
    * @return Name of parameter set used for this rule
    */
   public static String getParamSetNameStatic()
   {
      // Must match the class of the event passed to runRule.
      return "com.obviro.assure.alarm.CloseAlarmsParamSet";
   }

   /**
    * Security is not enforced for this rule.
    * 
    * @return false
    */
   public boolean isSecure()
   {
      return false;
   }

   public boolean isWebServiceDeployable()
   {
      return false;
   }

}
