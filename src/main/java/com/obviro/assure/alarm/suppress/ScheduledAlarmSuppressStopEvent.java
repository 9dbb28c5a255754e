/*
 * Carries the data for ending a scheduled suppression: a description, the scheduled item's OID,
 * and sets of entity and suppression OIDs. Both sets start empty, not null, and each has an
 * indexed getter that returns null instead of throwing.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

public class ScheduledAlarmSuppressStopEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private String description;
	/**
	 * Starts as an empty String set, so callers can add without setting it first.
	 */
	private OWSet<String> entityOIDs = new OWSet(String.class);
	private String schedItemOid;
	private OWSet<String> suppressionOIDs = new OWSet(String.class);

	public ScheduledAlarmSuppressStopEvent() {
		super();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public OWSet<String> getEntityOIDs() {
		return entityOIDs;
	}

	public String getEntityOIDs(int idx) {
		// Returns null for a null set or an index outside 0..size-1; with two entries, index 2 or
		// -1 gives null.
		if ((entityOIDs == null) || (idx < 0) || (entityOIDs.size() <= idx)) {
			return null;
		}
		return (String) entityOIDs.get(idx);
	}

	public void setEntityOIDs(OWSet<String> entityOIDs) {
		// May replace the set with null, after which the indexed getter returns null for every
		// index.
		this.entityOIDs = entityOIDs;
	}

	public String getScheduledItemOid() {
		return schedItemOid;
	}

	public void setScheduledItemOid(String oid) {
		schedItemOid = oid;
	}

	public OWSet<String> getSuppressionOIDs() {
	      return suppressionOIDs;
	    }

	    public String getSuppressionOIDs(int idx) {
	      // Same bounds rule as the entity getter: null set or out-of-range index yields null.
	      if ((suppressionOIDs == null) || (idx < 0) || (suppressionOIDs.size() <= idx)) {
	        return null;
	      }
	      return (String)suppressionOIDs.get(idx);
	    }

	    public void setSuppressionOIDs(OWSet<String> aSuppressionOIDs) {
	      suppressionOIDs = aSuppressionOIDs;
	    }
}
