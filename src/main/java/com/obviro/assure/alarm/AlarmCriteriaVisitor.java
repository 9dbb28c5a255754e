/*
 * Rewrites filter criteria on the service-affecting alarm column into an equality test on an
 * attribute definition built through invUtil, so the search can apply it. Criteria on any other
 * attribute, and group nodes that are not InvFilterCriteriaNPC, pass through unchanged, and visit
 * returns CONTINUE in every case.
 */
package com.obviro.assure.alarm;

import com.obviro.redcell.inventory.filter.FilterAttributeVisitor;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;

import org.apache.log4j.Logger;

public class AlarmCriteriaVisitor extends FilterAttributeVisitor
{
  private static Logger log = Logger.getLogger(AlarmCriteriaVisitor.class);

  /**
   * Supplies the attribute definition that replaces the original attribute on a matched criterion.
   */
  IInventoryUtil56 invUtil;

  public AlarmCriteriaVisitor(IInventoryUtil56 pInvUtil)
  {
    invUtil = pInvUtil;
  }

  public boolean visit(InvFilterCriteriaGroupNPC pGroup, Object pCriteria,
                       InvAttributeNPC pAttr)
  {
    if (pCriteria instanceof InvFilterCriteriaNPC)
    {
      InvFilterCriteriaNPC _criteria = (InvFilterCriteriaNPC)pCriteria;
      // user search "common" transient Service Effecting column, change it to logic
      if (pAttr != null && "com.obviro.assure.alarm.Alarm_ServiceAffecting".equals(pAttr.getAttrName()))
      {
        Object _value = _criteria.getValue();
        log.trace("criteria for com.obviro.assure.alarm.Alarm_ServiceAffecting: " +
                       _value + (_value == null ? "" : " (" + _value.getClass().getSimpleName() + ")"));
        // A value that is not a Boolean, including null, is logged as an error and treated as
        // TRUE.
        Boolean _serviceEffecting = Boolean.TRUE;
        if (_value instanceof Boolean)
        {
          _serviceEffecting = (Boolean)_value;
        }
        else
        {
          log.error("Unexpected criteria for com.obviro.assure.alarm.Alarm_ServiceAffecting: " +
                         _value + (_value == null ? "" : " (" + _value.getClass().getSimpleName() + ")"));
        }
        // TRUE with operator value 100, or FALSE with operator value 107, becomes "equal TRUE";
        // every other pairing becomes "equal FALSE". For example, FALSE with operator 100 gives
        // "equal FALSE".
        ComparativeOperator _op = _criteria.getOperator();
        log.trace("_serviceEffecting = " + _serviceEffecting + ", _op=" + _op.getValue());
        // rewrite the criteria as an equality test against true or false
        if (((_serviceEffecting && ((_op.getValue() == 100))) ||
             (!_serviceEffecting && ((_op.getValue() == 107)))))
        {
          // Both branches set the same attribute and operator; only the compared Boolean differs.
          _criteria.setAttribute(invUtil.createAttributeDefinition(
                                   "com.obviro.assure.alarm.Alarm_ServiceAffecting",
                                   "EM", 7));
          _criteria.setOperator(ComparativeOperator.getOperator("equal"));
          _criteria.setValue(Boolean.TRUE);
        }
        else
        {
          _criteria.setAttribute(invUtil.createAttributeDefinition(
                                   "com.obviro.assure.alarm.Alarm_ServiceAffecting",
                                   "EM", 7));
          _criteria.setOperator(ComparativeOperator.getOperator("equal"));
          _criteria.setValue(Boolean.FALSE);
        }
      }
    }
    // visitor pattern returns a status to continue whatever further processing is supported
    return CONTINUE;
  }
}
