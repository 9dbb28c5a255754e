/*
 * Exposes one received syslog message's receive time, source address and resolved entity data as
 * named attributes for inventory filter evaluation. A single instance is meant to be refilled:
 * setContent loads the values, then getDataValue answers lookups by attribute name from them.
 */
package com.obviro.assure.syslog;

import com.obviro.assure.mediation.EntityLookupData;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.redcell.rci.inventory.base.IInvFilterDataSource51;

import java.util.Date;

public class InvDataSourceFacade implements IInvFilterDataSource51 {

    // Public API

    public static final String ENTITY_OID_ATTR_NAME = "EntityOID";
    public static final String ENTITY_TYPE_ATTR_NAME = "EntityType";
    public static final String EQUIPMGR_OID_ATTR_NAME = "EquipMgrOID";
    public static final String SYSOBJECTID_ATTR_NAME = "SysObjectID";
    public static final String RECV_TIME_ATTR_NAME = "RecvTime";
    public static final String REGION_ATTR_NAME = "Region";
    public static final String SOURCE_IP_ATTR_NAME = "SourceIP";

    private long recvTimeMillis;
    private Date recvTime;
    private String sourceIP;
    private EntityLookupData data;

    public void setContent(
        long pRecvTime,
        String pSourceIP,
        EntityLookupData pData )
    {
        recvTimeMillis = pRecvTime;
        // Clears the cached Date so the next RecvTime lookup rebuilds it from the new millisecond
        // value instead of returning the previous message's time.
        recvTime = null;
        sourceIP = pSourceIP;
        data = pData;
    }

    // IInvFilterDataSource51 Implementation

    public int getIInvFilterDataSourceVersion() {
        return 51;
    }

    /**
     * Both EquipMgrOID and EntityOID resolve to the same entity OID, Region comes from the server
     * partition rather than the content, and any other name yields null. Entity attributes need
     * non-null data from setContent.
     */
    public Object getDataValue( String pAttributeName ) {
        if (SYSOBJECTID_ATTR_NAME.equals(pAttributeName))
            return data.sysObjectID;
        else if (SOURCE_IP_ATTR_NAME.equals(pAttributeName))
            return sourceIP;
        else if (EQUIPMGR_OID_ATTR_NAME.equals(pAttributeName)
            || ENTITY_OID_ATTR_NAME.equals(pAttributeName))
        {
            return data.entityOID;
        }
        else if (ENTITY_TYPE_ATTR_NAME.equals(pAttributeName))
            return data.entityType;
        else if (RECV_TIME_ATTR_NAME.equals(pAttributeName)) {
            if (recvTime == null)
                recvTime = new Date(recvTimeMillis);
            return recvTime;
        }
        else if (REGION_ATTR_NAME.equals(pAttributeName))
            return OWAppServerUtility.getPartitionName();
        return null;
    }
}
