/*
 * Declares the alarm operations that take lists of OIDs: acknowledge, unacknowledge, close, and
 * resync of alarm states from root OIDs with an optional reason. Any of them can fail with
 * OWUserException.
 */
package com.obviro.assure.emi.alarm;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.rci.notifications.INotificationListener;

import java.util.List;

/**
 * Public interface for AlarmCorrelationEngine
 */
public interface IAlarmCorrelationEngine  extends INotificationListener
{
    void ackAlarms(List<String> pOIDs) throws OWUserException;
    
    void unAckAlarms(List<String> pOIDs) throws OWUserException;
    
    void closeAlarms(List<String> pOIDs) throws OWUserException;
    
    void resyncAlarmStates(List<String> pRootOIDs) throws OWUserException;
    
    void resyncAlarmStates(List<String> pRootOIDs, String pReason) throws OWUserException;
 
}
