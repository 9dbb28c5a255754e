package com.obviro.assure.mediation;

import java.io.Serializable;

/**
 * EntityLookupData
 */
public class EntityLookupData implements Serializable
{
    /**
     * OID of reference entity.
     */
    public String entityOID;

    /**
     * Type of reference entity.
     */
    public String entityType;

    /**
     * Human-readable name of entity. May be <code>null</code>.
     */
    public String entityName;

    /**
     * Description of entity. May be <code>null</code>.
     */
    public String entityDescription;

    /**
     * SNMP sysObjectID of entity. May be <code>null</code>.
     */
    public String sysObjectID;

    /**
     * Whether this entity is relocatable (should have NATs applied).
     */
    public boolean relocatable;

    /**
     * Hostname of entity. <code>null</code> if no NAT applied.
     */
    public String hostName;

    /**
     * Domain ID for entity. -1 if no IP available.
     */
    public long domainId;


    /**
     * Single constructor
     */
    public EntityLookupData(String pEntityOID, String pEntityType)
    {
        //Initialize the mandatory pieces of the data
        entityOID = pEntityOID;
        entityType = pEntityType;
        domainId = -1;
    }

    /**
     * ToString method, dumps current contents
     */
    public String toString()
    {
        StringBuffer _buffer = new StringBuffer();
        _buffer.append("  entityOID: ").append(entityOID).append("\n");
        _buffer.append(" entityType: ").append(entityType).append("\n");
        _buffer.append(" entityName: ").append(entityName).append("\n");
        _buffer.append(" entityDescription: ").append(entityDescription).append("\n");
        _buffer.append("sysObjectID: ").append(sysObjectID).append("\n");
        _buffer.append("relocatable: ").append(relocatable).append("\n");
        _buffer.append("   hostName: ").append(hostName).append("\n");
        _buffer.append("   domainId: ").append(domainId).append("\n");

        return _buffer.toString();
    }
}
