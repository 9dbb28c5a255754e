/*
 * Checked exception that carries the event type OID it concerns and an optional cause.
 */
package com.obviro.assure;

public class EventManagementException extends Exception {
	private static final long serialVersionUID = 1L;
	private String eventTypeOID;
	
	public EventManagementException(Exception e, String eventTypeOID){
		// A null cause leaves the cause unset.
		if(e != null){
			this.initCause(e);
		}
		this.eventTypeOID = eventTypeOID;
	}
	
	public String getEventTypeOID() {
		return eventTypeOID;
	}

	public void setEventTypeOID(String eventTypeOID) {
		this.eventTypeOID = eventTypeOID;
	}
	
}
