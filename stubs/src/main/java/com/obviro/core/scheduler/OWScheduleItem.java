// Stand-in for the host platform's schedule item: what to run (a rule class name, or the name of a bound IScheduleExecutor), its param set or data, and when (start, then every interval of type 1 minutes / 2 hours / 3 days, for a number of occurrences, -1 unlimited).
package com.obviro.core.scheduler;

import com.obviro.common.utility.OWOID;

import java.util.Calendar;
import java.util.Date;

public class OWScheduleItem {
	private final String name;
	private final int occurrences;
	private final int intervalType;
	private final int interval;
	private String oid;
	private Object event;
	private String description;
	private long nextExecution;
	private int runs;

	public OWScheduleItem(String pName, Object pEvent, Date pStart, int pOccurrences, int pIntervalType, int pInterval, int pAction, int pPriority,
			boolean pFlag1, boolean pFlag2, boolean pFlag3) {
		name = pName;
		event = pEvent;
		nextExecution = pStart == null ? -1 : pStart.getTime();
		occurrences = pOccurrences;
		intervalType = pIntervalType;
		interval = pInterval;
	}

	public String assignOID() {
		if (oid == null) {
			oid = OWOID.create(OWScheduleItem.class.getName()).getOID();
		}
		return oid;
	}

	public void setEvent(Object pEvent) {
		event = pEvent;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	/** When the item runs next (ms since the epoch), -1 when it has no start. */
	public synchronized long getNextExecution() {
		return nextExecution;
	}

	String getOID() {
		return oid;
	}

	String getName() {
		return name;
	}

	Object getEvent() {
		return event;
	}

	String getDescription() {
		return description;
	}

	/** Counts a run and moves to the next one; false when no run is left. */
	synchronized boolean advance() {
		runs++;
		if (interval <= 0 || (occurrences >= 0 && runs >= occurrences)) {
			return false;
		}
		Calendar _next = Calendar.getInstance();
		_next.setTimeInMillis(nextExecution);
		_next.add(unit(), interval);
		nextExecution = _next.getTimeInMillis();
		return true;
	}

	/** Repeats need a known interval type. */
	boolean hasValidInterval() {
		return interval <= 0 || unit() > 0;
	}

	private int unit() {
		switch (intervalType) {
			case 1:
				return Calendar.MINUTE;
			case 2:
				return Calendar.HOUR;
			case 3:
				return Calendar.DATE;
			default:
				return -1;
		}
	}

	public String toString() {
		return oid + " (" + name + (description != null ? ", " + description : "") + ")";
	}
}
