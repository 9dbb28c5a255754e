/*
 * Alarm is a persistent record mapped to the em_alarm table and identified by a string oid,
 * holding an alarm's state, severity, correlation, assignment and suppression data. Each timestamp
 * is kept as a pair: a Date field and an int field in its own smallint column that holds the
 * millisecond part. The date setters fill both fields of a pair in one call, and the date getters
 * rebuild the full time through getDate, which takes its milliseconds from the int field. All
 * other accessors read or write a single field unchanged.
 */
package com.obviro.assure.domain.model.alarm;

import com.obviro.common.domain.IAggregateRoot;
import com.obviro.common.domain.Key;
import com.obviro.common.domain.LegacyClass;
import com.obviro.common.domain.OWBaseEntity;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An entity that is an aggregate root, representing alarm information.
 * 
 */
@Entity
@Table(name = "em_alarm")
@LegacyClass(name = "com.obviro.assure.alarm.Alarm", key="owkey")
@Key("oid")
public class Alarm extends OWBaseEntity<Alarm> implements IAggregateRoot<Alarm> {
	private static final long serialVersionUID = -3345667513715461680L;
		
	@Id
	@Column(name = "em_alarm_oid", nullable = false, length = 128)
	private String oid;
	
	@Column(name = "ow_ackby", length = 50)
	private String ackBy;
		
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_ackdatetime")
	private Date ackDateTime;
    
	/**
	 * Millisecond part of ackDateTime, 0 to 999 when set through setAckDateTime. getAckDateTime
	 * takes its milliseconds from here rather than from ackDateTime, so the two fields must always
	 * be written together.
	 */
	@Column(name = "ow$ackdatetime", columnDefinition = "smallint(6)")
    private int ack$DateTime;

	/**
	 * The boolean is mapped to a char(1) column, as suppressed is; converting between them is left
	 * to the persistence provider.
	 */
	@Column(name = "ow_acknowledged", columnDefinition = "char(1)")
	private boolean acknowledged;
	
	@Column(name = "ow_alarmtype")
	private int alarmType;
	
	@Column(name = "ow_assignedby", length = 40)
	private String assignedBy;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_assigneddatetime") 
	private Date assignedDateTime;
	
	/**
	 * Millisecond partner of assignedDateTime, written only by setAssignedDateTime and read only
	 * by getAssignedDateTime.
	 */
	@Column(name = "ow$assigneddatetime", columnDefinition = "smallint(6)")
    private int assigned$DateTime;

	@Column(name = "ow_assigneduser", length = 40)
	private String assignedUser;
	
	@Column(name = "ow_closedby", length = 40)
	private String closedBy;
	
	@Column(name = "ow_closedbyinstanceid", length = 40)
	private String closedByInstanceID;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_closeddatetime") 
	private Date closedDateTime;
	
	/**
	 * Millisecond partner of closedDateTime; if only closedDateTime changes, getClosedDateTime
	 * still reports the milliseconds stored here.
	 */
	@Column(name = "ow$closeddatetime", columnDefinition = "smallint(6)")
    private int closed$DateTime;
	
	@Column(name = "ow_correlatedby", length = 40)
	private String correlatedBy;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_correlateddatetime")
	private Date correlatedDateTime;
	
	/**
	 * Millisecond partner of correlatedDateTime, kept in step by setCorrelatedDateTime.
	 */
	@Column(name = "ow$correlateddatetime", columnDefinition = "smallint(6)")
    private int correlated$DateTime;
	
	@Column(name = "ow_correlationhash", length = 128)
	private String correlationHash;
	
	@Column(name = "ow_correlationstate")
	private int correlationState;
	
	@Column(name = "ow_count")
	private int count;
	
	@Column(name = "ow_description", length = 250)
	private String description;
	
	@Column(name = "ow_deviceip", length = 50)
	private String deviceIP;
	
	@Column(name = "ow_entityoid", length = 128)
	private String entityOID;
	
	@Column(name = "ow_entitytype", length = 128)
	private String entityType;
	
	@Column(name = "ow_equipmgroid", length = 128)
	private String equipmgrOID;
	
	@Column(name = "ow_impactpropagation")
	private int impactPropagation;
	
	@Column(name = "ow_serviceaffecting")
	private boolean serviceAffecting;
	
	@Column(name = "ow_servicepropagation")
	private int servicePropagation;
	
	@Column(name = "ow_locationoid", length = 128)
	private String locationOID;
	
	@Column(name = "ow_notificationtypeoid", length = 120)
	private String notificationTypeOID;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_openeddatetime") 
	private Date openedDateTime;
	
	/**
	 * Millisecond partner of openedDateTime, kept in step by setOpenedDateTime.
	 */
	@Column(name = "ow$openeddatetime", columnDefinition = "smallint(6)")
    private int opened$DateTime;

	@Column(name = "ow_parentalarmoid", length = 128)
	private String parentAlarmOID;
	
	@Column(name = "ow_privlevel")
	private int privLevel;
	
	@Column(name = "ow_region", length = 40)
	private String region;

	@Column(name = "ow_severity")
	private int severity;
	
	@Column(name = "ow_sourceroute", length = 128)
	private String sourceRoute;
	
	@Column(name = "ow_state")
	private int state;
	
	/**
	 * A plain long rather than a Date, so it has no millisecond column and is returned exactly as
	 * it was set.
	 */
	@Column(name = "ow_suppressexpiration")
	private long suppressExpiration;

	@Column(name = "ow_suppressed", columnDefinition = "char(1)")
	private boolean suppressed;

	@Column(name = "ow_suppressedby", length = 40)
	private String suppressedBy;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_suppresseddatetime") 
	private Date suppressedDateTime;

	/**
	 * Millisecond partner of suppressedDateTime, kept in step by setSuppressedDateTime.
	 */
	@Column(name = "ow$suppresseddatetime", columnDefinition = "smallint(6)")
    private int suppressed$DateTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_updatedatetime")
	private Date updateDateTime;
	
	/**
	 * A stale value here would show up as wrong milliseconds in getUpdateDateTime even when
	 * updateDateTime itself is exact.
	 */
	@Column(name = "ow$updatedatetime", columnDefinition = "smallint(6)")
    private int update$DateTime;
	
	/**
	 * New instances start with 0 rather than null, so an alarm that is never given a domain is
	 * saved with 0. setDomainId(null) still stores null, because the field is a Long.
	 */
	@Column(name = "ow_domainid")
	private Long domainId=0L;
	


	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}
	
	public String getOwareKey() {
		return getOwkey();
	}
		
	public String getAckBy() {
		return ackBy;
	}

	public void setAckBy(String ackBy) {
		this.ackBy = ackBy;
	}

	/**
	 * Returns a new Date rebuilt from both fields, or null when ackDateTime is null, whatever
	 * ack$DateTime holds.
	 */
	public Date getAckDateTime() {
		return getDate(ackDateTime, ack$DateTime);
	}
	
	/**
	 * Setting the date and its precision in one call keeps the pair consistent; passing null
	 * clears ackDateTime and resets ack$DateTime to 0.
	 */
	public void setAckDateTime(Date ackDateTime) {
		this.ackDateTime = ackDateTime;
		// For example, a date at 10:15:30.250 stores 250 here, and getAckDateTime later returns
		// 10:15:30.250.
		this.ack$DateTime = getDatePrecision(ackDateTime);
	}

	public boolean isAcknowledged() {
		return acknowledged;
	}

	public void setAcknowledged(boolean acknowledged) {
		this.acknowledged = acknowledged;
	}

	public int getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(int alarmType) {
		this.alarmType = alarmType;
	}

	public String getAssignedBy() {
		return assignedBy;
	}

	public void setAssignedBy(String assignedBy) {
		this.assignedBy = assignedBy;
	}

	public Date getAssignedDateTime() {
		// Even if the database hands back assignedDateTime with whole seconds only, the result
		// regains its milliseconds from assigned$DateTime.
		return getDate(assignedDateTime, assigned$DateTime);
	}
	
	public void setAssignedDateTime(Date assignedDateTime) {
		this.assignedDateTime = assignedDateTime;
		this.assigned$DateTime = getDatePrecision(assignedDateTime);
	}

	public String getAssignedUser() {
		return assignedUser;
	}

	public void setAssignedUser(String assignedUser) {
		this.assignedUser = assignedUser;
	}

	public String getClosedBy() {
		return closedBy;
	}

	public void setClosedBy(String closedBy) {
		this.closedBy = closedBy;
	}

	public String getClosedByInstanceID() {
		return closedByInstanceID;
	}

	public void setClosedByInstanceID(String closedByInstanceID) {
		this.closedByInstanceID = closedByInstanceID;
	}

	public Date getClosedDateTime() {
		// Rebuilt in the same way as the other dates: seconds from closedDateTime, milliseconds
		// from closed$DateTime.
		return getDate(closedDateTime, closed$DateTime);
	}
	
	public void setClosedDateTime(Date closedDateTime) {
		this.closedDateTime = closedDateTime;
		this.closed$DateTime = getDatePrecision(closedDateTime);
	}

	public String getCorrelatedBy() {
		return correlatedBy;
	}

	public void setCorrelatedBy(String correlatedBy) {
		this.correlatedBy = correlatedBy;
	}

	public Date getCorrelatedDateTime() {
		return getDate(correlatedDateTime, correlated$DateTime);
	}
	
	public void setCorrelatedDateTime(Date correlatedDateTime) {
		this.correlatedDateTime = correlatedDateTime;
		this.correlated$DateTime = getDatePrecision(correlatedDateTime);
	}

	public String getCorrelationHash() {
		return correlationHash;
	}

	public void setCorrelationHash(String correlationHash) {
		this.correlationHash = correlationHash;
	}

	public int getCorrelationState() {
		return correlationState;
	}

	public void setCorrelationState(int correlationState) {
		this.correlationState = correlationState;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDeviceIP() {
		return deviceIP;
	}

	public void setDeviceIP(String deviceIP) {
		this.deviceIP = deviceIP;
	}

	public String getEntityOID() {
		return entityOID;
	}

	public void setEntityOID(String entityOID) {
		this.entityOID = entityOID;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getEquipmgrOID() {
		return equipmgrOID;
	}

	public void setEquipmgrOID(String equipmgrOID) {
		this.equipmgrOID = equipmgrOID;
	}

	public int getImpactPropagation() {
		return impactPropagation;
	}

	public void setImpactPropagation(int impactPropagation) {
		this.impactPropagation = impactPropagation;
	}

	public boolean isServiceAffecting() {
		return serviceAffecting;
	}

	public void setServiceAffecting(boolean serviceAffecting) {
		this.serviceAffecting = serviceAffecting;
	}

	public int getServicePropagation() {
		return servicePropagation;
	}

	public void setServicePropagation(int servicePropagation) {
		this.servicePropagation = servicePropagation;
	}

	public String getLocationOID() {
		return locationOID;
	}

	public void setLocationOID(String locationOID) {
		this.locationOID = locationOID;
	}

	public String getNotificationTypeOID() {
		return notificationTypeOID;
	}

	public void setNotificationTypeOID(String notificationTypeOID) {
		this.notificationTypeOID = notificationTypeOID;
	}

	public Date getOpenedDateTime() {
		// The returned Date is a new object, so callers can change it without touching
		// openedDateTime.
		return getDate(openedDateTime, opened$DateTime);
	}
	
	public void setOpenedDateTime(Date openedDateTime) {
		this.openedDateTime = openedDateTime;
		this.opened$DateTime = getDatePrecision(openedDateTime);
	}
	
	public String getParentAlarmOID() {
		return parentAlarmOID;
	}

	public void setParentAlarmOID(String parentAlarmOID) {
		this.parentAlarmOID = parentAlarmOID;
	}
	
	public int getPrivLevel() {
		return privLevel;
	}

	public void setPrivLevel(int privLevel) {
		this.privLevel = privLevel;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}
	
	public String getSourceRoute() {
			return sourceRoute;
	}

	public void setSourceRoute(String sourceRoute) {
		this.sourceRoute = sourceRoute;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public long getSuppressExpiration() {
		return suppressExpiration;
	}

	public void setSuppressExpiration(long suppressExpiration) {
		this.suppressExpiration = suppressExpiration;
	}

	public boolean isSuppressed() {
		return suppressed;
	}

	public void setSuppressed(boolean suppressed) {
		this.suppressed = suppressed;
	}

	public String getSuppressedBy() {
		return suppressedBy;
	}

	public void setSuppressedBy(String suppressedBy) {
		this.suppressedBy = suppressedBy;
	}

	public Long getDomainId() {
		return domainId;
	}

	public void setDomainId(Long domainId) {
		this.domainId = domainId;
	}

	public Date getSuppressedDateTime() {
		return getDate(suppressedDateTime, suppressed$DateTime);
	}

	public void setSuppressedDateTime(Date suppressedDateTime) {
		// The caller's Date object is stored as given, and its millisecond value is captured at
		// the moment of this call.
		this.suppressedDateTime = suppressedDateTime;
		this.suppressed$DateTime = getDatePrecision(suppressedDateTime);
	}

	public Date getUpdateDateTime() {
		// Returns null while no update time has been set, because updateDateTime starts as null.
		return getDate(updateDateTime, update$DateTime);
	}

	public void setUpdateDateTime(Date updateDateTime) {
		this.updateDateTime = updateDateTime;
		this.update$DateTime = getDatePrecision(updateDateTime);
	}
	
	// Adds the separately stored milliseconds back onto the timestamp.
	private Date getDate(Date date, int milli) {
		// A null date means the timestamp is unset, so any stored millisecond value is ignored and
		// null is returned.
		if (date == null) {
			return null;
		}
		// The milliseconds replace those of the date field, which the setter kept whole. For
		// example, 10:15:30.000 or 10:15:30.250 with 250 stored gives 10:15:30.250. The result is
		// a new Date, so changing it leaves the entity untouched.
		return new Date(date.getTime() - date.getTime() % 1000 + milli);
	}

	// Millisecond part of the date, stored in its own column.
	private int getDatePrecision(Date date) {
		// Null input gives 0, so clearing a timestamp through its setter also resets its
		// millisecond column.
		if (date != null) {
			// A new Calendar is made on each call, so no calendar state is shared between calls or
			// entities.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// For 10:15:30.250 this gives 250; the result always lies between 0 and 999.
			return calendar.get(Calendar.MILLISECOND);
		}
		return 0;
	}
}
