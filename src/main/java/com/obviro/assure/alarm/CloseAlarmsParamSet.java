package com.obviro.assure.alarm;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

/**
 * The parameter set for the Close Alarms Event
 * 
 *
 */
public class CloseAlarmsParamSet extends AbstractEvent
{

   private static final long serialVersionUID = 1L;

   // List of alarm OIDs that will be closed.
   private List alarmOIDs;
   
   // OID of a filter whose matching alarms will be closed
   private String filter;
   
   /**
    * When a filter is set, CloseAlarmsRule ignores this list and closes the filter's current
    * matches.
    */
   public List getAlarmOIDs() {
      return alarmOIDs;
   }

   public void setAlarmOIDs(List pAlarmOIDs) {
      alarmOIDs = pAlarmOIDs;
   }

   public String getFilter() {
      return filter;
   }

   public void setFilter(String pFilter) {
      filter = pFilter;
   }
}
