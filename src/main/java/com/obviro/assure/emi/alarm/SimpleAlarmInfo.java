/*
 * Holds a serializable summary of one alarm. The constructor reads the handle, description, dates
 * and type from an Alarm and the event name from its notification definition, and stores the
 * supplied entity name and child count. After construction, only the alarm type can be changed.
 */
package com.obviro.assure.emi.alarm;

import com.obviro.assure.alarm.Alarm;
import com.obviro.common.utility.OWOID;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.io.Serializable;
import java.util.Date;

public class SimpleAlarmInfo implements Serializable
{
    private OWOID       owOID;
    private String      entityName;
    private String      eventName;
    private String      eventMessage;
    private Date        openDate;
    /**
     * Has no getter and is exposed only through toString.
     */
    private Date        lastUpdate;
    /**
     * Package-private, so classes in this package can change it directly as well as through
     * setAlarmType.
     */
    int                 alarmType;
    private int         childCount;
        
    /**
     * pAlarm and pEventDef must be non-null because methods are called on both. pEntityName is
     * stored as given.
     */
    public SimpleAlarmInfo(Alarm pAlarm, String pEntityName, NotificationDefinitionNP pEventDef, int pChildCount)
    {
    	owOID = pAlarm.getHandle();
        entityName = pEntityName;
        eventName = pEventDef.getName();
        eventMessage = pAlarm.getDescription();
        openDate = pAlarm.getOpenedDateTime();
        lastUpdate = pAlarm.getUpdateDateTime();
        alarmType = pAlarm.getAlarmType();
        childCount = pChildCount;
    }
    
    public OWOID getOWOID()
    {
        return owOID;
    }
    
    /**
     * Gets the string OID from the stored OWOID handle.
     */
    public String getOID()
    {
        return owOID.getOID();
    }

    public String getEntityName()
    {
        return entityName;
    }
    
    public String getEventName()
    {
        return eventName;
    }

    public String getEventMessage()
    {
        return eventMessage;
    }
    
    public Date getOpenDate()
    {
        return openDate;
    }

    public void setAlarmType(int pAlarmType)
    {
        alarmType = pAlarmType;
    }

    public int getAlarmType()
    {
        return alarmType;
    }    
    
    public int getChildCount()
    {
        return childCount;
    }
    
    /**
     * Builds a multi-line dump with a newline before each field. It includes lastUpdate and the
     * OID but leaves out childCount.
     */
    public String toString()
    {
        StringBuffer _buff = new StringBuffer();
        _buff.append("\nalarmData");
        _buff.append("\nEntityName: " + entityName);
        _buff.append("\nEventName: "  + eventName);
        _buff.append("\nEventMessage: "  + eventMessage);
        _buff.append("\nOpenDate: "   + openDate);
        _buff.append("\nLastUpdate: " + lastUpdate);
        _buff.append("\nalarmType: " + alarmType);
        _buff.append("\nOID: " + owOID.getOID());
        return _buff.toString();
    }
}
