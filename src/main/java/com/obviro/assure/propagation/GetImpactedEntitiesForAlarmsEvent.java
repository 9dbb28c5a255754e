/*
 * Event holding three string sets (alarm OIDs, entity OIDs and entity types) plus a recurse flag.
 * Each set starts empty and has three accessors: a whole-set getter, an indexed getter that
 * returns null for a null set or an index past the end, and a setter that swaps in the given set.
 */
package com.obviro.assure.propagation;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

@SuppressWarnings({"rawtypes","unchecked"})
public class GetImpactedEntitiesForAlarmsEvent extends AbstractEvent
{
    
    private static final long serialVersionUID = 1L;

    
    // --------------------------------------------------------------------------
    // PRIVATE
    // --------------------------------------------------------------------------

    private OWSet<String> alarmOIDs = new OWSet<String>(String.class);
    private OWSet<String> entityOIDs = new OWSet<String>(String.class);
    private OWSet<String> entityTypes = new OWSet<String>(String.class);
    // Defaults to false; isRecurse and getRecurse both read this field.
    private boolean recurse;


    // --------------------------------------------------------------------------
    // PUBLIC ACCESSORS
    // --------------------------------------------------------------------------

    public OWSet<String> getAlarmOIDs() {
		return alarmOIDs;
	}

    // Returns null when the set is null or idx is past its end. Other indexes are passed to
    // OWSet.get.
    public String getAlarmOIDs(int idx) {
        if (alarmOIDs == null || (alarmOIDs.size()<=idx)) return null;
		return (String) alarmOIDs.get(idx);
	}

    public void setAlarmOIDs(OWSet<String> alarmOIDs){
        this.alarmOIDs=alarmOIDs;
    }
	
    public OWSet<String> getEntityOIDs() {
		return entityOIDs;
	}

    // Same bounds rule as getAlarmOIDs(int): null when the set is null or idx is past its end.
    public String getEntityOIDs(int idx) {
        if (entityOIDs == null || (entityOIDs.size()<=idx)) return null;
		return (String) entityOIDs.get(idx);
	}

    public void setEntityOIDs(OWSet<String> entityOIDs){
        this.entityOIDs=entityOIDs;
    }
	
    public OWSet<String> getEntityTypes() {
		return entityTypes;
	}

    // With two entity types, idx 1 returns the second and idx 2 returns null. A negative idx is
    // not caught here and goes on to OWSet.get.
    public String getEntityTypes(int idx) {
        if (entityTypes == null || (entityTypes.size()<=idx)) return null;
		return (String) entityTypes.get(idx);
	}

    // Keeps the passed set itself, including null, which the indexed getter then reports as null
    // for every index.
    public void setEntityTypes(OWSet<String> entityTypes){
        this.entityTypes=entityTypes;
    }
	
    public boolean isRecurse() {
		return recurse;
	}

    public boolean getRecurse() {
		return recurse;
	}

	public void setRecurse(boolean recurse){
        this.recurse=recurse;
    }
    
} // end class
