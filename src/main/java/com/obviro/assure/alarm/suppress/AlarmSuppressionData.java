/*
 * Serializable holder for one alarm suppression entry: the state record and entity it refers to,
 * who changed it and when, its type, an optional end date and inventory summary, plus a count and
 * a subcomponent flag. The three constructors fill different subsets, and fields they skip stay
 * null, zero or false. Fields are package-private, so other classes in this package can read and
 * set them directly.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;

import java.io.Serializable;
import java.util.Date;

public class AlarmSuppressionData
        implements Serializable
{
    String suppressionStateOid;
    String entityOid;
    String description;
    String userId;
    Date modifiedDate;
    Date endDate;
    InvDataSummaryNPC entitySummary;
    int suppressionType;
    /**
     * Starts at 1 so an entry counts itself; bumpCount adds one per further entry.
     */
    int count = 1;
    boolean isSubcomponent = false;

    public AlarmSuppressionData(String pSupprOid, String pEntityOid, String pDescription,
            String pUserId, Date pModifiedDate, InvDataSummaryNPC pSummary, int pType,
            Date pEndDate)
    {
        this.suppressionStateOid = pSupprOid;
        this.entityOid = pEntityOid;
        this.description = pDescription;
        this.userId = pUserId;
        this.modifiedDate = pModifiedDate;
        this.entitySummary = pSummary;
        this.suppressionType = pType;
        this.endDate = pEndDate;
    }

    /**
     * Leaves state OID, user, dates and summary null, with count 1 and not a subcomponent.
     */
    public AlarmSuppressionData(String pEntityOid, int pType, String pDescription)
    {
        this.entityOid = pEntityOid;
        this.description = pDescription;
        this.suppressionType = pType;
    }

    /**
     * This form always marks the entry as a subcomponent and takes its count from the caller.
     */
    public AlarmSuppressionData(String pEntityOid, int pType, int pCount)
    {
        this.isSubcomponent = true;
        this.entityOid = pEntityOid;
        this.suppressionType = pType;
        this.count = pCount;

    }

    public String getSuppressionStateOid()
    {
        return this.suppressionStateOid;
    }

    public String getEntityOid()
    {
        return this.entityOid;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getUserId()
    {
        return this.userId;
    }

    public Date getModifiedDate()
    {
        return this.modifiedDate;
    }

    public InvDataSummaryNPC getEntitySummary()
    {
        return this.entitySummary;
    }

    public int getSuppressionType()
    {
        return this.suppressionType;
    }

    public Date getEndDate()
    {
        return this.endDate;
    }

    /**
     * True only when suppressionType is 1; every other type value gives false.
     */
    public boolean isAdHoc()
    {
        return suppressionType == 1;
    }

    public int getCount()
    {
        return this.count;
    }

    public void bumpCount()
    {
        count++;
    }

    /**
     * Clearing leaves the entry's other fields untouched.
     */
    public void clearDescription()
    {
        if (description != null)
            description = null;
    }

    public void setIsSubcomponent(boolean pIsSubcomponent)
    {
        this.isSubcomponent = pIsSubcomponent;
    }

    public boolean isForSubcomponent()
    {
        return this.isSubcomponent;
    }
}
