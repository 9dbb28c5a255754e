package com.obviro.assure.emi.alarm;

import com.obviro.assure.alarm.Alarm;
import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Manages parent-child correlation links between alarms and their suppression. The find methods
 * return an empty list when nothing is found but null on failure, so callers must check for both.
 */
public interface IAlarmMgr 
{

    /**
     * Add the provided alarms as children to the given parent Alarm.
     */
    public void addChildren(String pParentAlarmOID, Collection<String> pChildAlarmOIDs, int pCorrelationType) throws OWUserException;

    /**
     * No parent OID is passed, so children are detached by their own OIDs whatever parent they
     * have.
     */
    public void removeChildren(Collection<String> pChildAlarmOIDs)throws OWUserException;
    
    /**
     * Find potential parent alarm(s) for the provided alarm.
     * Returns a list of zero (nothing found) or more(found)
     * Return null on failure/exception.
     */
    public List<Alarm> findPotentialParentAlarms(Alarm alarm, NotificationDefinitionNP pDefinition)
        throws OWUserException;

    /**
     * Find potential child alarm(s) for the provided parent alarm.
     * Returns a list of zero (nothing found) or more(found)
     * Return null on failure/exception.
     */
    public List<Alarm> findPotentialChildAlarms(Alarm alarm, NotificationDefinitionNP pDefinition)
        throws OWUserException;
    
    /** Suppress the given alarm OIDs for the given reason. */
    void suppressAlarms(Collection<String> pOIDs, String pReason) throws OWUserException;
    
    /** Suppress the given alarm OIDs for the given duration and reason. */
    void suppressAlarms(Collection<String> pOIDs, long pDuration, String pReason) throws OWUserException;
    
    /** Suppress the given alarm OIDs for the given time and reason. */
    void suppressAlarms(Collection<String> pOIDs, Date pUntil, String pReason) throws OWUserException;
    
    /** Un suppress/unmute the given alarm OIDs */
    void unSuppressAlarms(Collection<String> pOIDs) throws OWUserException;    
    
}
