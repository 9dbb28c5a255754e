/*
 * Narrows an inventory alarm subscription filter so it only matches notifications whose type OID
 * is in a fixed set. interrogateFilter takes the end user's filter. When the filter's root
 * criteria is a criteria group, it builds a new AND group that holds an IN criterion over the
 * shared OID set, adds the user's group as a nested member, and installs that new group as the
 * root. Filters that are null, have no criteria, or have a single non-group criterion are returned
 * unchanged. The definition manager and the OID set are static, so every instance shares them, and
 * both are filled once at class load.
 */
package com.obviro.assure.selfmgmt;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.inventory.base.InvFilterUtil;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.redcell.rci.inventory.filter.IInvFilterInterrogator;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Inventory filter interrogator class.
 */
public class SelfMgmtFilterInterrogator implements IInvFilterInterrogator {

   /**
    * Public logger named after the runtime class; here it only gates and receives the debug dump
    * of the resulting filter.
    */
   public Logger log4j = Logger.getLogger(this.getClass());

   /**
    * Shared across all instances; only used to look up the notification type OID attribute that
    * the IN criterion compares against.
    */
   static IDSDefinitionMgr57 invDefMgr = InvDataUtilFactory57.createInvDefMgr();
   /**
    * Accepted notification type OIDs, filled once by the static block below and then used as both
    * the values and the summary labels of the IN criterion.
    */
   static OWSet<String> emsEntityTypeOIDs = new OWSet<String>(String.class);
   // SELF-MGMT CHECK ADAPTOR TYPES
   static {
      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.7.3.10.1");
      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.7.3.10.2");
      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.7.3.10.4");

      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.7.3.11.1");
      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.7.3.11.2");
      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.7.3.11.3");

      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.6.7.1");
      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.6.7.2");

      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.7.2.1");
      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.7.2.2");
      emsEntityTypeOIDs.add("1.3.6.1.4.1.3477.1.7.2.3");
   }

   /*
    * Create a filter criteria group for criteria applied to all EMS specific alarms
    */
   private InvFilterCriteriaGroupNPC getEMSFilterCriteriaGroup() {
      // An IN comparison passes an alarm when its notification type OID equals any one member of
      // the set.
      InvFilterReferenceCriteriaNPC _emsFilterCriteria = new InvFilterReferenceCriteriaNPC();
      _emsFilterCriteria.setAttribute(invDefMgr.getInvAttribute("com.obviro.assure.alarm.Alarm2_NotificationTypeOID"));
      _emsFilterCriteria.setOperator(ComparativeOperator.IN);
      _emsFilterCriteria.setOIDs(emsEntityTypeOIDs);
      // The same set serves as labels, so filter summaries show the raw OID strings.
      _emsFilterCriteria.setSummaryLabels(emsEntityTypeOIDs);

      InvFilterCriteriaGroupNPC _emsFilterGroup = new InvFilterCriteriaGroupNPC();
      // AND requires every member of this group to hold: the OID criterion and, once added, the
      // user's own group.
      _emsFilterGroup.setConcatenationOperator(ConcatOperator.AND);
      // A fresh list on each call keeps groups built for different filters from sharing criteria.
      _emsFilterGroup.setCriteria(new ArrayList());
      _emsFilterGroup.getCriteria().add(_emsFilterCriteria);

      return _emsFilterGroup;
   }

   /*
    * Inject an EMS specific filter group with the end-users filter criteria on the
    * inventory alarm subscription filter.
    */
   public InvFilterNPC interrogateFilter(InvFilterNPC pInvFilter) throws OWUserException {

      // Without preexisting filter criteria, do
      // not apply EMS specific filtering
      if (pInvFilter != null && pInvFilter.getFilterCriteria() != null) {
         if (pInvFilter.getFilterCriteria() instanceof InvFilterCriteriaGroupNPC) {
            InvFilterCriteriaGroupNPC _endUserFilterGroup = (InvFilterCriteriaGroupNPC)pInvFilter.getFilterCriteria();
            InvFilterCriteriaGroupNPC _emsFilterGroup = getEMSFilterCriteriaGroup();
            // The user's group is nested whole, so its own concatenation still applies inside; for
            // example "A OR B" becomes "type OID IN set AND (A OR B)".
            _emsFilterGroup.getCriteria().add(_endUserFilterGroup);
            // The passed-in filter object is changed in place, and that same object is returned.
            pInvFilter.setFilterCriteria(_emsFilterGroup);
         }
      }

      if (log4j.isDebugEnabled()) {
         InvFilterUtil.filterDebug(log4j, pInvFilter);
      }
      // Returns null when given null.
      return pInvFilter;
   }
}
