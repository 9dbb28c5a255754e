/*
 * Holds the data of one event: three sets of strings (entity IDs, entity types and source IDs) and
 * a recurse flag, each with get and set methods. The sets start out empty, and the setters replace
 * them outright. Indexed getters give null where a plain list access would fail.
 */
package com.obviro.assure.propagation;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

public class GetSourceEntityIdsEvent extends AbstractEvent
{
    private static final long serialVersionUID = 1L;

    /**
     * Each set starts empty, so the whole-set getters return a non-null set until a setter stores
     * null.
     */
    private OWSet<String> entityIds = new OWSet<>(String.class);
    private OWSet<String> entityTypes = new OWSet<>(String.class);
    private boolean recurse;
    private OWSet<String> sourceIds = new OWSet<>(String.class);
    
    public OWSet<String> getEntityIds()
    {
        return this.entityIds;
    }
    
    public String getEntityIds(int idx)
    {
        // Returns null when the set was replaced with null or idx is at or past its size; e.g.
        // with two IDs, idx 2 gives null.
        if (null != this.entityIds && this.entityIds.size() > idx)
            return this.entityIds.get(idx);
        else
            return null;
    }

    public void setEntityIds(OWSet<String> entityIds)
    {
        // Keeps the caller's set reference itself, so changes the caller makes to that set later
        // show here; null is accepted.
        this.entityIds = entityIds;
    }

    public OWSet<String> getEntityTypes()
    {
        return this.entityTypes;
    }
    
    public String getEntityTypes(int idx)
    {
        if (null != this.entityTypes && this.entityTypes.size() > idx)
            return this.entityTypes.get(idx);
        else
            return null;
    }

    public void setEntityTypes(OWSet<String> entityTypes)
    {
        this.entityTypes = entityTypes;
    }

    public boolean isRecurse()
    {
        return this.recurse;
    }
    
    /**
     * Gives the same value as isRecurse; both forms read the one field.
     */
    public boolean getRecurse()
    {
        return this.recurse;
    }

    public void setRecurse(boolean recurse)
    {
        this.recurse = recurse;
    }

    public OWSet<String> getSourceIds()
    {
        return this.sourceIds;
    }
    
    public String getSourceIds(int idx)
    {
        if (null != this.sourceIds && this.sourceIds.size() > idx)
            return this.sourceIds.get(idx);
        else
            return null;
    }

    public void setSourceIds(OWSet<String> sourceIds)
    {
        this.sourceIds = sourceIds;
    }
}
