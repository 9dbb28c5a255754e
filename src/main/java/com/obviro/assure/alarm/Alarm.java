/*
 * Holds one alarm record as a map of named attribute values, classAttribs, seeded with typed
 * defaults by initUserAttribs and tied to the table named in JDBCTableName. Each attribute has a
 * getter that unwraps the stored value and two setters. The one-argument setter checks string
 * length limits through a validateX method. The setter that takes pSetOldValue and an
 * IOWBOMInternalUseMarker writes without that check. The storeProperty methods route generic
 * OWAttributeValuePair input by attribute name, turning text into dates, numbers and booleans
 * before calling the matching setter, and hand names they do not know to the superclass.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The class extends OWBean, which supplies classAttribs, fetchIfNeedsData, isNewInstance,
 * baseJDBCTableName and the storeProperty fallbacks used throughout; this class adds the alarm
 * attribute set and its typed accessors. It is Serializable, but its static beaninfo cache is a
 * class field and so is never part of an instance's serialized form.
 */
@MetaInfo(artifactId = "eventmgmt", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class Alarm extends OWBean implements IOWBean, Serializable {

	/**
	 * Table name for alarm rows. getJDBCTableName returns it, getJDBCTableNames appends it to the
	 * superclass list, and the constructor copies it into baseJDBCTableName when nothing has set
	 * that field yet.
	 */
	public static final String JDBCTableName							= "em_alarm";

	// Attribute names
	public static final String OW_ACKBY_NM								= "AckBy";
	/**
	 * Each name constant, including OW_ACKBY_NM above, has two jobs. It is the key under which
	 * initUserAttribs stores the attribute in classAttribs, and it is the text that storeProperty
	 * compares with getAttributeName(). Changing one of these values changes both, so any caller
	 * that sends the literal attribute name in an OWAttributeValuePair must change with it.
	 */
	public static final String OW_ACKDATETIME_NM						= "AckDateTime";
	public static final String OW_ACKNOWLEDGED_NM						= "Acknowledged";
	public static final String OW_ALARMTYPE_NM							= "AlarmType";
	public static final String OW_ASSIGNEDBY_NM							= "AssignedBy";
	public static final String OW_ASSIGNEDDATETIME_NM					= "AssignedDateTime";
	public static final String OW_ASSIGNEDUSER_NM						= "AssignedUser";
	public static final String OW_CLOSEDBY_NM							= "ClosedBy";
	public static final String OW_CLOSEDBYINSTANCEID_NM					= "ClosedByInstanceID";
	public static final String OW_CLOSEDDATETIME_NM						= "ClosedDateTime";
	public static final String OW_CORRELATEDBY_NM						= "CorrelatedBy";
	public static final String OW_CORRELATEDDATETIME_NM					= "CorrelatedDateTime";
	public static final String OW_CORRELATIONHASH_NM					= "CorrelationHash";
	public static final String OW_CORRELATIONSTATE_NM					= "CorrelationState";
	public static final String OW_COUNT_NM								= "Count";
	public static final String OW_CUSTOM1_NM							= "Custom1";
	public static final String OW_CUSTOM2_NM							= "Custom2";
	public static final String OW_CUSTOM3_NM							= "Custom3";
	public static final String OW_CUSTOM4_NM							= "Custom4";
	public static final String OW_DESCRIPTION_NM						= "Description";
	public static final String OW_DEVICEIP_NM							= "DeviceIP";
	public static final String OW_DOMAINID_NM							= "DomainId";
	public static final String OW_ENTITYOID_NM							= "EntityOID";
	public static final String OW_ENTITYTYPE_NM							= "EntityType";
	public static final String OW_EQUIPMGROID_NM						= "EquipMgrOID";
	public static final String OW_ESCALATIONLEVEL_NM					= "EscalationLevel";
	public static final String OW_HASCHILDREN_NM						= "HasChildren";
	public static final String OW_HASHVERSION_NM						= "HashVersion";
	public static final String OW_HIGHESTSEVERITY_NM					= "HighestSeverity";
	public static final String OW_IMPACTPROPAGATION_NM					= "ImpactPropagation";
	public static final String OW_LOCATIONOID_NM						= "LocationOID";
	public static final String OW_NOTES_NM								= "Notes";
	public static final String OW_NOTIFICATIONTYPEOID_NM				= "NotificationTypeOID";
	public static final String OW_OPENEDDATETIME_NM						= "OpenedDateTime";
	public static final String OW_ORIGINALSEVERITY_NM					= "OriginalSeverity";
	public static final String OW_PARENTALARMOID_NM						= "ParentAlarmOID";
	public static final String OW_PRIVLEVEL_NM							= "PrivLevel";
	public static final String OW_REGION_NM								= "Region";
	public static final String OW_SERVICEAFFECTING_NM					= "ServiceAffecting";
	public static final String OW_SERVICEPROPAGATION_NM					= "ServicePropagation";
	public static final String OW_SEVERITY_NM							= "Severity";
	public static final String OW_SOURCEROUTE_NM						= "SourceRoute";
	public static final String OW_STATE_NM								= "State";
	public static final String OW_SUPPRESSEXPIRATION_NM					= "SuppressExpiration";
	public static final String OW_SUPPRESSED_NM							= "Suppressed";
	public static final String OW_SUPPRESSEDBY_NM						= "SuppressedBy";
	public static final String OW_SUPPRESSEDDATETIME_NM					= "SuppressedDateTime";
	public static final String OW_UPDATEDATETIME_NM						= "UpdateDateTime";

	/**
	 * Cache for the bean info object built by getBaseBeanInfo. Because it is static, every
	 * instance and any subclass share it, and the first successful load fixes its value for all of
	 * them, even when a subclass's runtime class name would point to a different Info class.
	 */
	private static OWBaseBeanInfo beaninfo								= null;

	/**
	 * Delegates to the boolean constructor with false, so a plain new Alarm() runs the same steps,
	 * including the table-name default, as an explicitly non-notification instance.
	 */
	public Alarm() {
		this(false);
	}

	/**
	 * Hands pIsObjectNotification to OWBean unchanged; this class does not read the flag itself.
	 */
	public Alarm(boolean pIsObjectNotification) {
		super(pIsObjectNotification);

		// Fills baseJDBCTableName only when it is still null after the superclass constructor, so
		// a value already set there is kept rather than replaced with JDBCTableName.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	/**
	 * Always answers false, whatever the attribute contents; nothing in this class changes that
	 * answer.
	 */
	public boolean isSecure() { return false; }

	/**
	 * Builds the attribute map. The superclass runs first so its own entries are in place, then
	 * each alarm attribute is put under its name constant with a typed default. The getters cast
	 * to exactly these default types, so a changed default type here must match a changed getter.
	 */
	@Override
	public void initUserAttribs() {
		super.initUserAttribs();

		// String attributes start as null and use the three-argument pair constructor with false.
		// Their getters return that null until a setter or storeProperty writes a value.
		classAttribs.put(OW_ACKBY_NM, new OWBaseBeanAttributeValuePair(OW_ACKBY_NM, null, false));
		// Date attributes start as null with the two-argument constructor. The date setters
		// compare against this null, so setting null on a fresh alarm makes no call to
		// replaceValue.
		classAttribs.put(OW_ACKDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_ACKDATETIME_NM, null));
		// Boolean attributes start as OWBoolean(false). The boolean getters cast the stored value
		// to OWBoolean and unwrap it, so a fresh alarm reports false until one of the boolean
		// setters runs.
		classAttribs.put(OW_ACKNOWLEDGED_NM, new OWBaseBeanAttributeValuePair(OW_ACKNOWLEDGED_NM, new OWBoolean(false)));
		// Integer attributes start as OWInteger(0). The int getters cast to OWInteger, so a fresh
		// alarm reports 0 for type, count, severities, levels, propagation values and states.
		classAttribs.put(OW_ALARMTYPE_NM, new OWBaseBeanAttributeValuePair(OW_ALARMTYPE_NM, new OWInteger(0)));
		classAttribs.put(OW_ASSIGNEDBY_NM, new OWBaseBeanAttributeValuePair(OW_ASSIGNEDBY_NM, null, false));
		classAttribs.put(OW_ASSIGNEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_ASSIGNEDDATETIME_NM, null));
		classAttribs.put(OW_ASSIGNEDUSER_NM, new OWBaseBeanAttributeValuePair(OW_ASSIGNEDUSER_NM, null, false));
		classAttribs.put(OW_CLOSEDBY_NM, new OWBaseBeanAttributeValuePair(OW_CLOSEDBY_NM, null, false));
		classAttribs.put(OW_CLOSEDBYINSTANCEID_NM, new OWBaseBeanAttributeValuePair(OW_CLOSEDBYINSTANCEID_NM, null, false));
		classAttribs.put(OW_CLOSEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_CLOSEDDATETIME_NM, null));
		classAttribs.put(OW_CORRELATEDBY_NM, new OWBaseBeanAttributeValuePair(OW_CORRELATEDBY_NM, null, false));
		classAttribs.put(OW_CORRELATEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_CORRELATEDDATETIME_NM, null));
		classAttribs.put(OW_CORRELATIONHASH_NM, new OWBaseBeanAttributeValuePair(OW_CORRELATIONHASH_NM, null, false));
		classAttribs.put(OW_CORRELATIONSTATE_NM, new OWBaseBeanAttributeValuePair(OW_CORRELATIONSTATE_NM, new OWInteger(0)));
		classAttribs.put(OW_COUNT_NM, new OWBaseBeanAttributeValuePair(OW_COUNT_NM, new OWInteger(0)));
		classAttribs.put(OW_CUSTOM1_NM, new OWBaseBeanAttributeValuePair(OW_CUSTOM1_NM, null, false));
		classAttribs.put(OW_CUSTOM2_NM, new OWBaseBeanAttributeValuePair(OW_CUSTOM2_NM, null, false));
		// Custom3 holds a date and Custom4 a boolean, unlike the string Custom1 and Custom2; their
		// getters, setters and storeProperty branches follow these types rather than the
		// numbering.
		classAttribs.put(OW_CUSTOM3_NM, new OWBaseBeanAttributeValuePair(OW_CUSTOM3_NM, null));
		classAttribs.put(OW_CUSTOM4_NM, new OWBaseBeanAttributeValuePair(OW_CUSTOM4_NM, new OWBoolean(false)));
		classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
		classAttribs.put(OW_DEVICEIP_NM, new OWBaseBeanAttributeValuePair(OW_DEVICEIP_NM, null, false));
		// DomainId and, further down, SuppressExpiration are the only long attributes, seeded with
		// OWLong(0L) and read back through OWLong.longValue().
		classAttribs.put(OW_DOMAINID_NM, new OWBaseBeanAttributeValuePair(OW_DOMAINID_NM, new OWLong(0L)));
		classAttribs.put(OW_ENTITYOID_NM, new OWBaseBeanAttributeValuePair(OW_ENTITYOID_NM, null, false));
		classAttribs.put(OW_ENTITYTYPE_NM, new OWBaseBeanAttributeValuePair(OW_ENTITYTYPE_NM, null, false));
		classAttribs.put(OW_EQUIPMGROID_NM, new OWBaseBeanAttributeValuePair(OW_EQUIPMGROID_NM, null, false));
		classAttribs.put(OW_ESCALATIONLEVEL_NM, new OWBaseBeanAttributeValuePair(OW_ESCALATIONLEVEL_NM, new OWInteger(0)));
		classAttribs.put(OW_HASCHILDREN_NM, new OWBaseBeanAttributeValuePair(OW_HASCHILDREN_NM, new OWBoolean(false)));
		classAttribs.put(OW_HASHVERSION_NM, new OWBaseBeanAttributeValuePair(OW_HASHVERSION_NM, new OWInteger(0)));
		classAttribs.put(OW_HIGHESTSEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_HIGHESTSEVERITY_NM, new OWInteger(0)));
		classAttribs.put(OW_IMPACTPROPAGATION_NM, new OWBaseBeanAttributeValuePair(OW_IMPACTPROPAGATION_NM, new OWInteger(0)));
		classAttribs.put(OW_LOCATIONOID_NM, new OWBaseBeanAttributeValuePair(OW_LOCATIONOID_NM, null, false));
		classAttribs.put(OW_NOTES_NM, new OWBaseBeanAttributeValuePair(OW_NOTES_NM, null, false));
		classAttribs.put(OW_NOTIFICATIONTYPEOID_NM, new OWBaseBeanAttributeValuePair(OW_NOTIFICATIONTYPEOID_NM, null, false));
		classAttribs.put(OW_OPENEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_OPENEDDATETIME_NM, null));
		classAttribs.put(OW_ORIGINALSEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_ORIGINALSEVERITY_NM, new OWInteger(0)));
		classAttribs.put(OW_PARENTALARMOID_NM, new OWBaseBeanAttributeValuePair(OW_PARENTALARMOID_NM, null, false));
		classAttribs.put(OW_PRIVLEVEL_NM, new OWBaseBeanAttributeValuePair(OW_PRIVLEVEL_NM, new OWInteger(0)));
		classAttribs.put(OW_REGION_NM, new OWBaseBeanAttributeValuePair(OW_REGION_NM, null, false));
		classAttribs.put(OW_SERVICEAFFECTING_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEAFFECTING_NM, new OWBoolean(false)));
		classAttribs.put(OW_SERVICEPROPAGATION_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEPROPAGATION_NM, new OWInteger(0)));
		classAttribs.put(OW_SEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_SEVERITY_NM, new OWInteger(0)));
		classAttribs.put(OW_SOURCEROUTE_NM, new OWBaseBeanAttributeValuePair(OW_SOURCEROUTE_NM, null, false));
		classAttribs.put(OW_STATE_NM, new OWBaseBeanAttributeValuePair(OW_STATE_NM, new OWInteger(0)));
		classAttribs.put(OW_SUPPRESSEXPIRATION_NM, new OWBaseBeanAttributeValuePair(OW_SUPPRESSEXPIRATION_NM, new OWLong(0L)));
		classAttribs.put(OW_SUPPRESSED_NM, new OWBaseBeanAttributeValuePair(OW_SUPPRESSED_NM, new OWBoolean(false)));
		classAttribs.put(OW_SUPPRESSEDBY_NM, new OWBaseBeanAttributeValuePair(OW_SUPPRESSEDBY_NM, null, false));
		classAttribs.put(OW_SUPPRESSEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_SUPPRESSEDDATETIME_NM, null));
		classAttribs.put(OW_UPDATEDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_UPDATEDATETIME_NM, null));
	}

	/**
	 * Returns only this class's table, while getJDBCTableNames also carries whatever tables the
	 * superclass lists.
	 */
	public String getJDBCTableName() {
		return JDBCTableName;
	}

	@Override
	public ArrayList getJDBCTableNames() {
		// Starts from the superclass list, creating an empty one if the superclass returned null,
		// and appends JDBCTableName last. Example: a superclass result of [a] gives [a, em_alarm];
		// a null result gives [em_alarm].
		ArrayList superList = super.getJDBCTableNames();
		if (superList == null) superList = new ArrayList();
		superList.add(JDBCTableName);
		return superList;
	}

	/**
	 * This and the next three overrides only delegate to OWBean and return its answer unchanged;
	 * they add nothing for the alarm attributes.
	 */
	@Override
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	@Override
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	@Override
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}

	@Override
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	/**
	 * String getters return the pair's new value, which is the slot the setters write, not its old
	 * value. An attribute never set reads as null because of the seeded default.
	 */
	public String getAckBy() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_ACKBY_NM)).getNewValue();
	}

	/**
	 * Date getters read the new value into a local and cast it; a null date passes the cast and
	 * comes back as null.
	 */
	public java.util.Date getAckDateTime() {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_ACKDATETIME_NM)).getNewValue();
			return (java.util.Date) currentValue;
	}

	/**
	 * Unwraps the OWBoolean held in the pair, relying on the slot holding that type as
	 * initUserAttribs seeds it. isAcknowledged further down reads the same slot and gives the same
	 * answer.
	 */
	public boolean getAcknowledged() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ACKNOWLEDGED_NM)).getNewValue()).booleanValue();
	}

	/**
	 * Int getters unwrap OWInteger.intValue(); with the seeded default, an alarm whose type was
	 * never set reads 0.
	 */
	public int getAlarmType() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_ALARMTYPE_NM)).getNewValue()).intValue();
	}

	public String getAssignedBy() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_ASSIGNEDBY_NM)).getNewValue();
	}

	public java.util.Date getAssignedDateTime() {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_ASSIGNEDDATETIME_NM)).getNewValue();
			return (java.util.Date) currentValue;
	}

	public String getAssignedUser() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_ASSIGNEDUSER_NM)).getNewValue();
	}

	public String getClosedBy() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_CLOSEDBY_NM)).getNewValue();
	}

	public String getClosedByInstanceID() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_CLOSEDBYINSTANCEID_NM)).getNewValue();
	}

	public java.util.Date getClosedDateTime() {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_CLOSEDDATETIME_NM)).getNewValue();
			return (java.util.Date) currentValue;
	}

	public String getCorrelatedBy() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_CORRELATEDBY_NM)).getNewValue();
	}

	public java.util.Date getCorrelatedDateTime() {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_CORRELATEDDATETIME_NM)).getNewValue();
			return (java.util.Date) currentValue;
	}

	public String getCorrelationHash() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_CORRELATIONHASH_NM)).getNewValue();
	}

	/**
	 * CorrelationState is read exactly like the other int attributes; its setter is the only int
	 * setter that calls a validator first.
	 */
	public int getCorrelationState() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_CORRELATIONSTATE_NM)).getNewValue()).intValue();
	}

	public int getCount() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_COUNT_NM)).getNewValue()).intValue();
	}

	public String getCustom1() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_CUSTOM1_NM)).getNewValue();
	}

	public String getCustom2() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_CUSTOM2_NM)).getNewValue();
	}

	public java.util.Date getCustom3() {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_CUSTOM3_NM)).getNewValue();
			return (java.util.Date) currentValue;
	}

	public boolean getCustom4() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_CUSTOM4_NM)).getNewValue()).booleanValue();
	}

	public String getDescription() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
	}

	public String getDeviceIP() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_DEVICEIP_NM)).getNewValue();
	}

	/**
	 * Unwraps an OWLong; an alarm whose domain was never set reads 0.
	 */
	public long getDomainId() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_DOMAINID_NM)).getNewValue()).longValue();
	}

	public String getEntityOID() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_ENTITYOID_NM)).getNewValue();
	}

	public String getEntityType() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_ENTITYTYPE_NM)).getNewValue();
	}

	public String getEquipMgrOID() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_EQUIPMGROID_NM)).getNewValue();
	}

	public int getEscalationLevel() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_ESCALATIONLEVEL_NM)).getNewValue()).intValue();
	}

	public boolean getHasChildren() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_HASCHILDREN_NM)).getNewValue()).booleanValue();
	}

	public int getHashVersion() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_HASHVERSION_NM)).getNewValue()).intValue();
	}

	public int getHighestSeverity() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_HIGHESTSEVERITY_NM)).getNewValue()).intValue();
	}

	public int getImpactPropagation() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_IMPACTPROPAGATION_NM)).getNewValue()).intValue();
	}

	public String getLocationOID() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_LOCATIONOID_NM)).getNewValue();
	}

	public String getNotes() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_NOTES_NM)).getNewValue();
	}

	public String getNotificationTypeOID() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_NOTIFICATIONTYPEOID_NM)).getNewValue();
	}

	/**
	 * Returns the stored opening date as is; nothing in this class fills it in when an alarm is
	 * created.
	 */
	public java.util.Date getOpenedDateTime() {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_OPENEDDATETIME_NM)).getNewValue();
			return (java.util.Date) currentValue;
	}

	public int getOriginalSeverity() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_ORIGINALSEVERITY_NM)).getNewValue()).intValue();
	}

	public String getParentAlarmOID() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_PARENTALARMOID_NM)).getNewValue();
	}

	public int getPrivLevel() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_PRIVLEVEL_NM)).getNewValue()).intValue();
	}

	public String getRegion() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_REGION_NM)).getNewValue();
	}

	public boolean getServiceAffecting() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SERVICEAFFECTING_NM)).getNewValue()).booleanValue();
	}

	public int getServicePropagation() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SERVICEPROPAGATION_NM)).getNewValue()).intValue();
	}

	public int getSeverity() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SEVERITY_NM)).getNewValue()).intValue();
	}

	public String getSourceRoute() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_SOURCEROUTE_NM)).getNewValue();
	}

	public int getState() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_STATE_NM)).getNewValue()).intValue();
	}

	/**
	 * Returns the raw long stored for SuppressExpiration, 0 until set; this class does not compare
	 * it with the clock or with SuppressedDateTime.
	 */
	public long getSuppressExpiration() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_SUPPRESSEXPIRATION_NM)).getNewValue()).longValue();
	}

	public boolean getSuppressed() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SUPPRESSED_NM)).getNewValue()).booleanValue();
	}

	public String getSuppressedBy() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_SUPPRESSEDBY_NM)).getNewValue();
	}

	public java.util.Date getSuppressedDateTime() {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_SUPPRESSEDDATETIME_NM)).getNewValue();
			return (java.util.Date) currentValue;
	}

	public java.util.Date getUpdateDateTime() {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_UPDATEDATETIME_NM)).getNewValue();
			return (java.util.Date) currentValue;
	}

	/**
	 * Marker form of a string setter: writes pValue with the caller's pSetOldValue and marker and
	 * does not call validateAckBy, so no length limit applies on this path. Any OWMutatorException
	 * from replaceValue reaches the caller.
	 */
	public void setAckBy(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ACKBY_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * One-argument form: the validation comes before the write, so a value over 50 characters
	 * throws OWMaxLengthViolationException and classAttribs is left unchanged.
	 */
	public void setAckBy(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateAckBy(pValue);
		// isNewInstance() fills the boolean slot that the marker form takes from pSetOldValue, so
		// here the instance's own state, not the caller, decides that argument.
		classAttribs.replaceValue(OW_ACKBY_NM, pValue, isNewInstance());
	}

	/**
	 * Marker form of a date setter. Unlike the string and number setters it declares no exception,
	 * because OWMutatorException is caught and dropped below.
	 */
	public void setAckDateTime(java.util.Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_ACKDATETIME_NM)).getNewValue();
		// Both values null means there is nothing to change, so the method returns without calling
		// replaceValue.
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		// Skips the write when Date.equals finds the same millisecond instant. Example: a current
		// new Date(1000) and a pValue of new Date(1000) return here. A null pValue with a non-null
		// current value fails equals and goes on to clear the attribute.
		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		// A failure from replaceValue is swallowed, so the caller cannot tell whether the date was
		// stored; read it back with the getter when that matters.
		try {
			classAttribs.replaceValue(OW_ACKDATETIME_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) { }
	}

	/**
	 * One-argument date form: the same null and equality short-cuts as the marker form, then a
	 * write with isNewInstance() in the boolean slot. validateAckDateTime is not called.
	 */
	public void setAckDateTime(java.util.Date pValue) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_ACKDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_ACKDATETIME_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) { }
	}

	/**
	 * Boolean marker form: passes the primitive straight to replaceValue with the caller's flag
	 * and marker, with no equality short-cut, unlike the date setters.
	 */
	public void setAcknowledged(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ACKNOWLEDGED_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * One-argument boolean form; it has no validation step, and validateAcknowledged below accepts
	 * every value.
	 */
	public void setAcknowledged(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ACKNOWLEDGED_NM, pValue, isNewInstance());
	}

	/**
	 * Int setters come in the same two shapes; neither form checks the value, so any int,
	 * including a negative one, is stored.
	 */
	public void setAlarmType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ALARMTYPE_NM, pValue, pSetOldValue, pMarker);
	}

	public void setAlarmType(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ALARMTYPE_NM, pValue, isNewInstance());
	}

	public void setAssignedBy(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ASSIGNEDBY_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Enforces the 40-character limit before writing. The single-argument storeProperty reaches
	 * this method, so text arriving through that route gets the same check.
	 */
	public void setAssignedBy(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateAssignedBy(pValue);
		classAttribs.replaceValue(OW_ASSIGNEDBY_NM, pValue, isNewInstance());
	}

	/**
	 * Same null-and-equality guard and swallowed exception as the AckDateTime marker setter,
	 * applied to AssignedDateTime.
	 */
	public void setAssignedDateTime(java.util.Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_ASSIGNEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_ASSIGNEDDATETIME_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) { }
	}

	/**
	 * One-argument AssignedDateTime setter with the usual date guards; assigning a user does not
	 * set this date, so callers change the two separately.
	 */
	public void setAssignedDateTime(java.util.Date pValue) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_ASSIGNEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_ASSIGNEDDATETIME_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) { }
	}

	public void setAssignedUser(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ASSIGNEDUSER_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Limits the assigned user to 40 characters; the marker overload above writes any length.
	 */
	public void setAssignedUser(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateAssignedUser(pValue);
		classAttribs.replaceValue(OW_ASSIGNEDUSER_NM, pValue, isNewInstance());
	}

	public void setClosedBy(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CLOSEDBY_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Rejects names over 40 characters; a name of exactly 40 passes because the check is strictly
	 * greater-than.
	 */
	public void setClosedBy(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateClosedBy(pValue);
		classAttribs.replaceValue(OW_CLOSEDBY_NM, pValue, isNewInstance());
	}

	public void setClosedByInstanceID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CLOSEDBYINSTANCEID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Same 40-character check as ClosedBy, applied to the instance identifier.
	 */
	public void setClosedByInstanceID(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateClosedByInstanceID(pValue);
		classAttribs.replaceValue(OW_CLOSEDBYINSTANCEID_NM, pValue, isNewInstance());
	}

	/**
	 * Marker form for the closing date; setting it does not change State or any other attribute.
	 */
	public void setClosedDateTime(java.util.Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_CLOSEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_CLOSEDDATETIME_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) { }
	}

	/**
	 * One-argument closing-date setter; a null argument clears a stored date, while null over null
	 * is a no-op.
	 */
	public void setClosedDateTime(java.util.Date pValue) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_CLOSEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_CLOSEDDATETIME_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) { }
	}

	public void setCorrelatedBy(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CORRELATEDBY_NM, pValue, pSetOldValue, pMarker);
	}

	public void setCorrelatedBy(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateCorrelatedBy(pValue);
		classAttribs.replaceValue(OW_CORRELATEDBY_NM, pValue, isNewInstance());
	}

	/**
	 * Marker form for the correlation date, with the shared date guards and swallowed failure.
	 */
	public void setCorrelatedDateTime(java.util.Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_CORRELATEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_CORRELATEDDATETIME_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) { }
	}

	public void setCorrelatedDateTime(java.util.Date pValue) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_CORRELATEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_CORRELATEDDATETIME_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) { }
	}

	public void setCorrelationHash(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CORRELATIONHASH_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Correlation hashes may be up to 128 characters; a 129-character value throws before any
	 * write.
	 */
	public void setCorrelationHash(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateCorrelationHash(pValue);
		classAttribs.replaceValue(OW_CORRELATIONHASH_NM, pValue, isNewInstance());
	}

	public void setCorrelationState(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CORRELATIONSTATE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Validates first, then writes, with isNewInstance() in the flag slot like the other
	 * one-argument setters.
	 */
	public void setCorrelationState(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Boxes the int because validateCorrelationState takes an Integer; that validator has an
		// empty body, so every int goes on to replaceValue.
		validateCorrelationState(new java.lang.Integer(pValue));
		classAttribs.replaceValue(OW_CORRELATIONSTATE_NM, pValue, isNewInstance());
	}

	public void setCount(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_COUNT_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Replaces the count rather than adding to it, so a caller that wants to bump it must read
	 * getCount, add, and write back.
	 */
	public void setCount(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_COUNT_NM, pValue, isNewInstance());
	}

	public void setCustom1(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CUSTOM1_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Custom1 and Custom2 one-argument setters write without calling a validator, unlike the other
	 * string setters; validateCustom1 and validateCustom2 are empty as well, so neither field has
	 * a length limit in this class.
	 */
	public void setCustom1(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CUSTOM1_NM, pValue, isNewInstance());
	}

	public void setCustom2(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CUSTOM2_NM, pValue, pSetOldValue, pMarker);
	}

	public void setCustom2(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CUSTOM2_NM, pValue, isNewInstance());
	}

	/**
	 * Marker form for the date-typed Custom3, with the shared null-and-equality guard.
	 */
	public void setCustom3(java.util.Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_CUSTOM3_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_CUSTOM3_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) { }
	}

	/**
	 * One-argument Custom3 setter; behaves as the other date setters and declares no exception.
	 */
	public void setCustom3(java.util.Date pValue) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_CUSTOM3_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_CUSTOM3_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) { }
	}

	public void setCustom4(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CUSTOM4_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * One-argument setter for the boolean Custom4; no check is made.
	 */
	public void setCustom4(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CUSTOM4_NM, pValue, isNewInstance());
	}

	public void setDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Descriptions may be up to 250 characters; longer text throws OWMaxLengthViolationException
	 * and the stored value stays as it was.
	 */
	public void setDescription(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateDescription(pValue);
		classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, isNewInstance());
	}

	public void setDeviceIP(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DEVICEIP_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Device addresses are limited to 50 characters; the content itself is not parsed or checked
	 * for format.
	 */
	public void setDeviceIP(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateDeviceIP(pValue);
		classAttribs.replaceValue(OW_DEVICEIP_NM, pValue, isNewInstance());
	}

	public void setDomainId(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DOMAINID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Stores any long as the domain id without a check.
	 */
	public void setDomainId(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DOMAINID_NM, pValue, isNewInstance());
	}

	public void setEntityOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ENTITYOID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Entity object ids share the 128-character limit with the other OID-style fields except
	 * NotificationTypeOID.
	 */
	public void setEntityOID(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateEntityOID(pValue);
		classAttribs.replaceValue(OW_ENTITYOID_NM, pValue, isNewInstance());
	}

	public void setEntityType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ENTITYTYPE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Entity type text is limited to 128 characters.
	 */
	public void setEntityType(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateEntityType(pValue);
		classAttribs.replaceValue(OW_ENTITYTYPE_NM, pValue, isNewInstance());
	}

	public void setEquipMgrOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EQUIPMGROID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Equipment manager id, limited to 128 characters before the write.
	 */
	public void setEquipMgrOID(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateEquipMgrOID(pValue);
		classAttribs.replaceValue(OW_EQUIPMGROID_NM, pValue, isNewInstance());
	}

	public void setEscalationLevel(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ESCALATIONLEVEL_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Escalation level is stored as given; nothing here enforces an order between successive
	 * levels.
	 */
	public void setEscalationLevel(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ESCALATIONLEVEL_NM, pValue, isNewInstance());
	}

	public void setHasChildren(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HASCHILDREN_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Stores the flag as given; it is not derived from any other alarm pointing at this one
	 * through ParentAlarmOID.
	 */
	public void setHasChildren(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HASCHILDREN_NM, pValue, isNewInstance());
	}

	public void setHashVersion(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HASHVERSION_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Writes the hash version with no check and no link to CorrelationHash; the two are set
	 * independently.
	 */
	public void setHashVersion(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HASHVERSION_NM, pValue, isNewInstance());
	}

	public void setHighestSeverity(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HIGHESTSEVERITY_NM, pValue, pSetOldValue, pMarker);
	}

	public void setHighestSeverity(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HIGHESTSEVERITY_NM, pValue, isNewInstance());
	}

	public void setImpactPropagation(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_IMPACTPROPAGATION_NM, pValue, pSetOldValue, pMarker);
	}

	public void setImpactPropagation(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_IMPACTPROPAGATION_NM, pValue, isNewInstance());
	}

	public void setLocationOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LOCATIONOID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Location ids are limited to 128 characters.
	 */
	public void setLocationOID(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateLocationOID(pValue);
		classAttribs.replaceValue(OW_LOCATIONOID_NM, pValue, isNewInstance());
	}

	public void setNotes(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_NOTES_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Notes have the largest limit in the class, 2000 characters; a 2001-character value throws
	 * with limit 2000 and length 2001.
	 */
	public void setNotes(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateNotes(pValue);
		classAttribs.replaceValue(OW_NOTES_NM, pValue, isNewInstance());
	}

	public void setNotificationTypeOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_NOTIFICATIONTYPEOID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Notification type ids use a 120-character limit, not the 128 used by the other id fields.
	 */
	public void setNotificationTypeOID(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateNotificationTypeOID(pValue);
		classAttribs.replaceValue(OW_NOTIFICATIONTYPEOID_NM, pValue, isNewInstance());
	}

	public void setOpenedDateTime(java.util.Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_OPENEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_OPENEDDATETIME_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) { }
	}

	/**
	 * One-argument opening-date setter; the guards mean that writing the same instant twice calls
	 * replaceValue only once.
	 */
	public void setOpenedDateTime(java.util.Date pValue) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_OPENEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_OPENEDDATETIME_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) { }
	}

	public void setOriginalSeverity(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ORIGINALSEVERITY_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Writes the original severity independently; it is not copied from Severity or compared with
	 * it here.
	 */
	public void setOriginalSeverity(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ORIGINALSEVERITY_NM, pValue, isNewInstance());
	}

	public void setParentAlarmOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PARENTALARMOID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Parent alarm ids are limited to 128 characters; setting one does not change HasChildren on
	 * either alarm.
	 */
	public void setParentAlarmOID(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateParentAlarmOID(pValue);
		classAttribs.replaceValue(OW_PARENTALARMOID_NM, pValue, isNewInstance());
	}

	public void setPrivLevel(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PRIVLEVEL_NM, pValue, pSetOldValue, pMarker);
	}

	public void setPrivLevel(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PRIVLEVEL_NM, pValue, isNewInstance());
	}

	public void setRegion(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_REGION_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Regions are limited to 40 characters.
	 */
	public void setRegion(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateRegion(pValue);
		classAttribs.replaceValue(OW_REGION_NM, pValue, isNewInstance());
	}

	public void setServiceAffecting(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SERVICEAFFECTING_NM, pValue, pSetOldValue, pMarker);
	}

	public void setServiceAffecting(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SERVICEAFFECTING_NM, pValue, isNewInstance());
	}

	public void setServicePropagation(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SERVICEPROPAGATION_NM, pValue, pSetOldValue, pMarker);
	}

	public void setServicePropagation(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SERVICEPROPAGATION_NM, pValue, isNewInstance());
	}

	public void setSeverity(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SEVERITY_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Changes Severity only; HighestSeverity and OriginalSeverity keep their values unless set
	 * separately.
	 */
	public void setSeverity(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SEVERITY_NM, pValue, isNewInstance());
	}

	public void setSourceRoute(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SOURCEROUTE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Source routes are limited to 128 characters.
	 */
	public void setSourceRoute(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateSourceRoute(pValue);
		classAttribs.replaceValue(OW_SOURCEROUTE_NM, pValue, isNewInstance());
	}

	public void setState(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_STATE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Stores any int as the state; no transition between states is checked here.
	 */
	public void setState(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_STATE_NM, pValue, isNewInstance());
	}

	public void setSuppressExpiration(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SUPPRESSEXPIRATION_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Stores the expiration as a raw long with no range check.
	 */
	public void setSuppressExpiration(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SUPPRESSEXPIRATION_NM, pValue, isNewInstance());
	}

	public void setSuppressed(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SUPPRESSED_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the suppressed flag alone; SuppressedBy, SuppressedDateTime and SuppressExpiration are
	 * separate writes.
	 */
	public void setSuppressed(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SUPPRESSED_NM, pValue, isNewInstance());
	}

	public void setSuppressedBy(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SUPPRESSEDBY_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Limits the suppressing user's name to 40 characters.
	 */
	public void setSuppressedBy(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateSuppressedBy(pValue);
		classAttribs.replaceValue(OW_SUPPRESSEDBY_NM, pValue, isNewInstance());
	}

	public void setSuppressedDateTime(java.util.Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_SUPPRESSEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_SUPPRESSEDDATETIME_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) { }
	}

	/**
	 * One-argument setter for the suppression date with the usual date guards.
	 */
	public void setSuppressedDateTime(java.util.Date pValue) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_SUPPRESSEDDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_SUPPRESSEDDATETIME_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) { }
	}

	public void setUpdateDateTime(java.util.Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_UPDATEDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_UPDATEDATETIME_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) { }
	}

	/**
	 * Other setters in this class never call this method, so the update date changes only when a
	 * caller writes it or storeProperty receives the UpdateDateTime name.
	 */
	public void setUpdateDateTime(java.util.Date pValue) {
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_UPDATEDATETIME_NM)).getNewValue();
		if ((currentValue == null) && (pValue == null)) {
			return;
		}

		if ((currentValue != null) && (((java.util.Date) currentValue).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_UPDATEDATETIME_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) { }
	}

	/**
	 * Sets OW_KEY from the string form of getHandle(), so the key follows the handle rather than
	 * any alarm attribute; OW_KEY is written only here, so it keeps the old text until this runs
	 * again.
	 */
	public void updateKEY() {
		OW_KEY = getHandle().toString();

	}

	/**
	 * Returns the constant 0 for every alarm.
	 */
	public int getKeyType() {
		return 0;
	}

   /**
    * Length rule used by setAckBy(String): null passes and 50 characters passes, while 51 throws
    * OWMaxLengthViolationException carrying this bean, the limit 50 and the actual length 51.
    */
   public void validateAckBy(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 50))
         throw new OWMaxLengthViolationException(this, 50, pValue.length());
   }

   /**
    * Accepts any date, including null; it has the same shape as the other validateX methods but an
    * empty body.
    */
   public void validateAckDateTime(java.util.Date pValue) throws OWMutatorException {
   }

   /**
    * Accepts every Boolean, including null.
    */
   public void validateAcknowledged(Boolean pValue) throws OWMutatorException {
   }

	/**
	 * Reads the same OWBoolean slot as getAcknowledged and returns the same value; both call
	 * fetchIfNeedsData first.
	 */
	public boolean isAcknowledged() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ACKNOWLEDGED_NM)).getNewValue()).booleanValue();
	}

   public void validateAlarmType(Integer pValue) throws OWMutatorException {
   }

   /**
    * Rule behind setAssignedBy(String): null or up to 40 characters passes, and 41 throws with
    * limit 40.
    */
   public void validateAssignedBy(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 40))
         throw new OWMaxLengthViolationException(this, 40, pValue.length());
   }

   public void validateAssignedDateTime(java.util.Date pValue) throws OWMutatorException {
   }

   /**
    * The same 40-character rule as AssignedBy, for the assigned user.
    */
   public void validateAssignedUser(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 40))
         throw new OWMaxLengthViolationException(this, 40, pValue.length());
   }

   /**
    * 40-character rule for ClosedBy, throwing with this bean, the limit and the actual length.
    */
   public void validateClosedBy(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 40))
         throw new OWMaxLengthViolationException(this, 40, pValue.length());
   }

   /**
    * 40-character rule for ClosedByInstanceID.
    */
   public void validateClosedByInstanceID(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 40))
         throw new OWMaxLengthViolationException(this, 40, pValue.length());
   }

   public void validateClosedDateTime(java.util.Date pValue) throws OWMutatorException {
   }

   /**
    * 40-character rule for CorrelatedBy.
    */
   public void validateCorrelatedBy(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 40))
         throw new OWMaxLengthViolationException(this, 40, pValue.length());
   }

   public void validateCorrelatedDateTime(java.util.Date pValue) throws OWMutatorException {
   }

   /**
    * 128-character rule for CorrelationHash: a 128-character hash passes and a 129-character one
    * throws.
    */
   public void validateCorrelationHash(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 128))
         throw new OWMaxLengthViolationException(this, 128, pValue.length());
   }

   /**
    * Called from setCorrelationState(int) with the boxed value; the empty body accepts every
    * integer.
    */
   public void validateCorrelationState(Integer pValue) throws OWMutatorException {
   }

   public void validateCount(Integer pValue) throws OWMutatorException {
   }

   /**
    * Accepts any string; setCustom1 does not call it.
    */
   public void validateCustom1(String pValue) throws OWMutatorException {
   }

   public void validateCustom2(String pValue) throws OWMutatorException {
   }

   public void validateCustom3(java.util.Date pValue) throws OWMutatorException {
   }

   public void validateCustom4(Boolean pValue) throws OWMutatorException {
   }

	/**
	 * Same slot and result as getCustom4.
	 */
	public boolean isCustom4() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_CUSTOM4_NM)).getNewValue()).booleanValue();
	}

   /**
    * A 251-character description throws with limit 250 and length 251; null is treated as valid
    * because the null test runs first.
    */
   public void validateDescription(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 250))
         throw new OWMaxLengthViolationException(this, 250, pValue.length());
   }

   /**
    * 50-character rule for DeviceIP.
    */
   public void validateDeviceIP(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 50))
         throw new OWMaxLengthViolationException(this, 50, pValue.length());
   }

   public void validateDomainId(Long pValue) throws OWMutatorException {
   }

   /**
    * 128-character rule for EntityOID.
    */
   public void validateEntityOID(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 128))
         throw new OWMaxLengthViolationException(this, 128, pValue.length());
   }

   /**
    * 128-character rule for EntityType.
    */
   public void validateEntityType(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 128))
         throw new OWMaxLengthViolationException(this, 128, pValue.length());
   }

   /**
    * 128-character rule for EquipMgrOID.
    */
   public void validateEquipMgrOID(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 128))
         throw new OWMaxLengthViolationException(this, 128, pValue.length());
   }

   public void validateEscalationLevel(Integer pValue) throws OWMutatorException {
   }

   public void validateHasChildren(Boolean pValue) throws OWMutatorException {
   }

	/**
	 * Same slot and result as getHasChildren.
	 */
	public boolean isHasChildren() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_HASCHILDREN_NM)).getNewValue()).booleanValue();
	}

   public void validateHashVersion(Integer pValue) throws OWMutatorException {
   }

   public void validateHighestSeverity(Integer pValue) throws OWMutatorException {
   }

   public void validateImpactPropagation(Integer pValue) throws OWMutatorException {
   }

   /**
    * 128-character rule for LocationOID.
    */
   public void validateLocationOID(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 128))
         throw new OWMaxLengthViolationException(this, 128, pValue.length());
   }

   /**
    * 2000-character rule for Notes; null passes.
    */
   public void validateNotes(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 2000))
         throw new OWMaxLengthViolationException(this, 2000, pValue.length());
   }

   /**
    * 120-character rule for NotificationTypeOID: 120 characters passes and 121 throws.
    */
   public void validateNotificationTypeOID(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 120))
         throw new OWMaxLengthViolationException(this, 120, pValue.length());
   }

   public void validateOpenedDateTime(java.util.Date pValue) throws OWMutatorException {
   }

   public void validateOriginalSeverity(Integer pValue) throws OWMutatorException {
   }

   /**
    * 128-character rule for ParentAlarmOID.
    */
   public void validateParentAlarmOID(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 128))
         throw new OWMaxLengthViolationException(this, 128, pValue.length());
   }

   public void validatePrivLevel(Integer pValue) throws OWMutatorException {
   }

   /**
    * 40-character rule for Region.
    */
   public void validateRegion(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 40))
         throw new OWMaxLengthViolationException(this, 40, pValue.length());
   }

   public void validateServiceAffecting(Boolean pValue) throws OWMutatorException {
   }

	/**
	 * Same slot and result as getServiceAffecting.
	 */
	public boolean isServiceAffecting() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SERVICEAFFECTING_NM)).getNewValue()).booleanValue();
	}

   public void validateServicePropagation(Integer pValue) throws OWMutatorException {
   }

   public void validateSeverity(Integer pValue) throws OWMutatorException {
   }

   /**
    * 128-character rule for SourceRoute.
    */
   public void validateSourceRoute(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 128))
         throw new OWMaxLengthViolationException(this, 128, pValue.length());
   }

   public void validateState(Integer pValue) throws OWMutatorException {
   }

   public void validateSuppressExpiration(Long pValue) throws OWMutatorException {
   }

   public void validateSuppressed(Boolean pValue) throws OWMutatorException {
   }

	/**
	 * Same slot and result as getSuppressed.
	 */
	public boolean isSuppressed() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SUPPRESSED_NM)).getNewValue()).booleanValue();
	}

   /**
    * 40-character rule for SuppressedBy.
    */
   public void validateSuppressedBy(String pValue) throws OWMutatorException {
      if ((pValue != null) &&
         (pValue.length() > 40))
         throw new OWMaxLengthViolationException(this, 40, pValue.length());
   }

   public void validateSuppressedDateTime(java.util.Date pValue) throws OWMutatorException {
   }

   public void validateUpdateDateTime(java.util.Date pValue) throws OWMutatorException {
   }

	/**
	 * This and the next two publish hooks return null for every alarm, whatever its attributes.
	 */
	public Object getPublishCreate() {
		return null;
	}

	public Object getPublishDelete() {
		return null;
	}

	public Object getPublishModify() {
		return null;
	}

	/**
	 * Generic single-pair write. It tests the attribute name against each constant in turn,
	 * converts the pair's value to the attribute's Java type, calls the matching one-argument
	 * setter, and returns true. String fields therefore get the length checks, and an
	 * OWMaxLengthViolationException propagates. Only a name no branch matches reaches the
	 * superclass call at the end.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
	      // Text attributes accept either an OWString, which is unwrapped through
	      // getJavaWrapperType, or a plain String; null passes the String cast, and any other type
	      // fails it with ClassCastException.
	      if (pAvp.getAttributeName().equals(Alarm.OW_ACKBY_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setAckBy((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setAckBy((String) pAvp.getValue());
	      	return true;
	      }
	      
	      // Date attributes accept either a java.util.Date or a String parsed by OWDate; the local
	      // starts as null so that a failed parse leaves it null.
	      if (pAvp.getAttributeName().equals(Alarm.OW_ACKDATETIME_NM)) {
	      	java.util.Date ow_AckDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			// When OWDate cannot parse the text, the exception is caught and the setter
	      			// receives null. Traced: with a stored date, that null fails the equality
	      			// guard and clears the date; with no stored date, both-null makes it a no-op.
	      			ow_AckDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_AckDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	// The one-argument date setter swallows its own OWMutatorException, so the date
	      	// branches never fail from the write itself.
	      	setAckDateTime(ow_AckDateTime_Trgt);
	      	return true;
	      }
	      
	      // Boolean attributes accept a String, converted through OWBoolean, or a
	      // java.lang.Boolean. Since Boolean is final, an OWBoolean value fails the cast, and a
	      // null value throws NullPointerException on booleanValue().
	      if (pAvp.getAttributeName().equals(Alarm.OW_ACKNOWLEDGED_NM)) {
	      	boolean ow__Acknowledged_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow__Acknowledged_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow__Acknowledged_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setAcknowledged(ow__Acknowledged_Trgt);
	      	return true;
	      }
	      
	      // Int attributes accept a String, converted through OWInteger, or a java.lang.Integer;
	      // Integer is final, so an OWInteger value fails the cast, and null throws on intValue().
	      if (pAvp.getAttributeName().equals(Alarm.OW_ALARMTYPE_NM)) {
	      	int ow__AlarmType_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow__AlarmType_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow__AlarmType_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setAlarmType(ow__AlarmType_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ASSIGNEDBY_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setAssignedBy((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setAssignedBy((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ASSIGNEDDATETIME_NM)) {
	      	java.util.Date ow_AssignedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_AssignedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_AssignedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setAssignedDateTime(ow_AssignedDateTime_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ASSIGNEDUSER_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setAssignedUser((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setAssignedUser((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CLOSEDBY_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setClosedBy((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setClosedBy((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CLOSEDBYINSTANCEID_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setClosedByInstanceID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setClosedByInstanceID((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CLOSEDDATETIME_NM)) {
	      	java.util.Date ow_ClosedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_ClosedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_ClosedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setClosedDateTime(ow_ClosedDateTime_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CORRELATEDBY_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setCorrelatedBy((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setCorrelatedBy((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CORRELATEDDATETIME_NM)) {
	      	java.util.Date ow_CorrelatedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_CorrelatedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_CorrelatedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setCorrelatedDateTime(ow_CorrelatedDateTime_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CORRELATIONHASH_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setCorrelationHash((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setCorrelationHash((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CORRELATIONSTATE_NM)) {
	      	int ow__CorrelationState_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow__CorrelationState_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow__CorrelationState_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setCorrelationState(ow__CorrelationState_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_COUNT_NM)) {
	      	int ow_Count_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_Count_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_Count_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setCount(ow_Count_Trgt);
	      	return true;
	      }
	      
	      // Custom1 goes through setCustom1, which has no length check, so any string length is
	      // stored from here.
	      if (pAvp.getAttributeName().equals(Alarm.OW_CUSTOM1_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setCustom1((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setCustom1((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CUSTOM2_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setCustom2((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setCustom2((String) pAvp.getValue());
	      	return true;
	      }
	      
	      // Custom3 follows the date branch pattern: unparsable text ends up as null and clears a
	      // stored Custom3.
	      if (pAvp.getAttributeName().equals(Alarm.OW_CUSTOM3_NM)) {
	      	java.util.Date ow_Custom3_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_Custom3_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_Custom3_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setCustom3(ow_Custom3_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CUSTOM4_NM)) {
	      	boolean ow_Custom4_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow_Custom4_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow_Custom4_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setCustom4(ow_Custom4_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_DESCRIPTION_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setDescription((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setDescription((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_DEVICEIP_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setDeviceIP((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setDeviceIP((String) pAvp.getValue());
	      	return true;
	      }
	      
	      // Long attributes accept a String through OWLong or a java.lang.Long; an Integer value
	      // fails the Long cast, so numeric input for DomainId must already be a Long.
	      if (pAvp.getAttributeName().equals(Alarm.OW_DOMAINID_NM)) {
	      	long ow_DomainId_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_DomainId_Trgt = (new OWLong((String) pAvp.getValue())).longValue();
	      	else
	      		ow_DomainId_Trgt = ((java.lang.Long) pAvp.getValue()).longValue();
	      	
	      	setDomainId(ow_DomainId_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ENTITYOID_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setEntityOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setEntityOID((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ENTITYTYPE_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setEntityType((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setEntityType((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_EQUIPMGROID_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setEquipMgrOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setEquipMgrOID((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ESCALATIONLEVEL_NM)) {
	      	int ow_EscalationLevel_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_EscalationLevel_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_EscalationLevel_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setEscalationLevel(ow_EscalationLevel_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_HASCHILDREN_NM)) {
	      	boolean ow_HasChildren_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow_HasChildren_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow_HasChildren_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setHasChildren(ow_HasChildren_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_HASHVERSION_NM)) {
	      	int ow_HashVersion_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_HashVersion_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_HashVersion_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setHashVersion(ow_HashVersion_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_HIGHESTSEVERITY_NM)) {
	      	int ow_HighestSeverity_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_HighestSeverity_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_HighestSeverity_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setHighestSeverity(ow_HighestSeverity_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_IMPACTPROPAGATION_NM)) {
	      	int ow_ImpactPropagation_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_ImpactPropagation_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_ImpactPropagation_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setImpactPropagation(ow_ImpactPropagation_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_LOCATIONOID_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setLocationOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setLocationOID((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_NOTES_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setNotes((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setNotes((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_NOTIFICATIONTYPEOID_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setNotificationTypeOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setNotificationTypeOID((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_OPENEDDATETIME_NM)) {
	      	java.util.Date ow_OpenedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_OpenedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_OpenedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setOpenedDateTime(ow_OpenedDateTime_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ORIGINALSEVERITY_NM)) {
	      	int ow_OriginalSeverity_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_OriginalSeverity_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_OriginalSeverity_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setOriginalSeverity(ow_OriginalSeverity_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_PARENTALARMOID_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setParentAlarmOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setParentAlarmOID((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_PRIVLEVEL_NM)) {
	      	int ow_PrivLevel_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_PrivLevel_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_PrivLevel_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setPrivLevel(ow_PrivLevel_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_REGION_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setRegion((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setRegion((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SERVICEAFFECTING_NM)) {
	      	boolean ow_ServiceAffecting_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow_ServiceAffecting_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow_ServiceAffecting_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setServiceAffecting(ow_ServiceAffecting_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SERVICEPROPAGATION_NM)) {
	      	int ow_ServicePropagation_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_ServicePropagation_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_ServicePropagation_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setServicePropagation(ow_ServicePropagation_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SEVERITY_NM)) {
	      	int ow_Severity_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_Severity_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_Severity_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setSeverity(ow_Severity_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SOURCEROUTE_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setSourceRoute((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setSourceRoute((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_STATE_NM)) {
	      	int ow_State_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_State_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_State_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setState(ow_State_Trgt);
	      	return true;
	      }
	      
	      // Same long handling as DomainId: text through OWLong, otherwise a Long cast.
	      if (pAvp.getAttributeName().equals(Alarm.OW_SUPPRESSEXPIRATION_NM)) {
	      	long ow_SuppressExpiration_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_SuppressExpiration_Trgt = (new OWLong((String) pAvp.getValue())).longValue();
	      	else
	      		ow_SuppressExpiration_Trgt = ((java.lang.Long) pAvp.getValue()).longValue();
	      	
	      	setSuppressExpiration(ow_SuppressExpiration_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SUPPRESSED_NM)) {
	      	boolean ow_Suppressed_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow_Suppressed_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow_Suppressed_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setSuppressed(ow_Suppressed_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SUPPRESSEDBY_NM)) {
	      	if (pAvp.getValue() instanceof OWString)
	      		setSuppressedBy((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
	      	else
	      		setSuppressedBy((String) pAvp.getValue());
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SUPPRESSEDDATETIME_NM)) {
	      	java.util.Date ow_SuppressedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_SuppressedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_SuppressedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setSuppressedDateTime(ow_SuppressedDateTime_Trgt);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_UPDATEDATETIME_NM)) {
	      	java.util.Date ow_UpdateDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_UpdateDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_UpdateDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setUpdateDateTime(ow_UpdateDateTime_Trgt);
	      	return true;
	      }
	      
		// Reached only when the name matches no alarm attribute, so superclass attributes are
		// resolved here, with the superclass's return value.
		return super.storeProperty(pAvp);
	}

	/**
	 * Convenience overload that fixes pResetObject to false.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}
	
	/**
	 * Marker-path write of one pair. It differs from the single-argument version in three ways: it
	 * builds classAttribs first if needed, it writes string values straight through replaceValue
	 * without OWString unwrapping or length checks, and it calls the marker setters, which take
	 * pSetOldValue. pResetObject is used only when the call falls through to the superclass.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
		// Builds the attribute map on demand so that a pair can be stored before anything else has
		// filled classAttribs.
		if (classAttribs == null) {
			initUserAttribs();
		}

	      if (pAvp.getAttributeName().equals(Alarm.OW_ACKBY_NM)) {
	      	// The raw pair value goes in as is, so an OWString here is stored as an OWString
	      	// rather than as its wrapped String, and its length is not checked.
	      	classAttribs.replaceValue(Alarm.OW_ACKBY_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      // Dates are converted exactly as on the single-argument path; only the setter called
	      // afterwards differs.
	      if (pAvp.getAttributeName().equals(Alarm.OW_ACKDATETIME_NM)) {
	      	java.util.Date ow_AckDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_AckDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_AckDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	// The marker date setter also swallows OWMutatorException, so this branch always
	      	// returns true once conversion has run.
	      	setAckDateTime(ow_AckDateTime_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      // Boolean conversion matches the single-argument path; the value then goes to the marker
	      // setter with the caller's flag and marker.
	      if (pAvp.getAttributeName().equals(Alarm.OW_ACKNOWLEDGED_NM)) {
	      	boolean ow__Acknowledged_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow__Acknowledged_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow__Acknowledged_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setAcknowledged(ow__Acknowledged_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ALARMTYPE_NM)) {
	      	int ow__AlarmType_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow__AlarmType_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow__AlarmType_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	// The marker int setter lets OWMutatorException from replaceValue reach the caller,
	      	// unlike the date setters.
	      	setAlarmType(ow__AlarmType_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      // Assigned-by text is written directly, skipping the 40-character rule that
	      // setAssignedBy(String) enforces.
	      if (pAvp.getAttributeName().equals(Alarm.OW_ASSIGNEDBY_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_ASSIGNEDBY_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ASSIGNEDDATETIME_NM)) {
	      	java.util.Date ow_AssignedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_AssignedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_AssignedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setAssignedDateTime(ow_AssignedDateTime_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ASSIGNEDUSER_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_ASSIGNEDUSER_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CLOSEDBY_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_CLOSEDBY_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CLOSEDBYINSTANCEID_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_CLOSEDBYINSTANCEID_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CLOSEDDATETIME_NM)) {
	      	java.util.Date ow_ClosedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_ClosedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_ClosedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setClosedDateTime(ow_ClosedDateTime_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CORRELATEDBY_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_CORRELATEDBY_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CORRELATEDDATETIME_NM)) {
	      	java.util.Date ow_CorrelatedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_CorrelatedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_CorrelatedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setCorrelatedDateTime(ow_CorrelatedDateTime_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CORRELATIONHASH_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_CORRELATIONHASH_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CORRELATIONSTATE_NM)) {
	      	int ow__CorrelationState_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow__CorrelationState_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow__CorrelationState_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setCorrelationState(ow__CorrelationState_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_COUNT_NM)) {
	      	int ow_Count_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_Count_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_Count_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setCount(ow_Count_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      // Custom1 and Custom2 are written directly here too; their one-argument setters have no
	      // check, so the two paths store the same strings, except that an OWString is kept
	      // unwrapped here.
	      if (pAvp.getAttributeName().equals(Alarm.OW_CUSTOM1_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_CUSTOM1_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CUSTOM2_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_CUSTOM2_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CUSTOM3_NM)) {
	      	java.util.Date ow_Custom3_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_Custom3_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_Custom3_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setCustom3(ow_Custom3_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_CUSTOM4_NM)) {
	      	boolean ow_Custom4_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow_Custom4_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow_Custom4_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setCustom4(ow_Custom4_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_DESCRIPTION_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_DEVICEIP_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_DEVICEIP_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_DOMAINID_NM)) {
	      	long ow_DomainId_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_DomainId_Trgt = (new OWLong((String) pAvp.getValue())).longValue();
	      	else
	      		ow_DomainId_Trgt = ((java.lang.Long) pAvp.getValue()).longValue();
	      	
	      	// Long conversion as on the single-argument path, then the marker setter.
	      	setDomainId(ow_DomainId_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ENTITYOID_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_ENTITYOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ENTITYTYPE_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_ENTITYTYPE_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_EQUIPMGROID_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_EQUIPMGROID_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ESCALATIONLEVEL_NM)) {
	      	int ow_EscalationLevel_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_EscalationLevel_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_EscalationLevel_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setEscalationLevel(ow_EscalationLevel_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_HASCHILDREN_NM)) {
	      	boolean ow_HasChildren_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow_HasChildren_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow_HasChildren_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setHasChildren(ow_HasChildren_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_HASHVERSION_NM)) {
	      	int ow_HashVersion_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_HashVersion_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_HashVersion_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setHashVersion(ow_HashVersion_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_HIGHESTSEVERITY_NM)) {
	      	int ow_HighestSeverity_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_HighestSeverity_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_HighestSeverity_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setHighestSeverity(ow_HighestSeverity_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_IMPACTPROPAGATION_NM)) {
	      	int ow_ImpactPropagation_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_ImpactPropagation_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_ImpactPropagation_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setImpactPropagation(ow_ImpactPropagation_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_LOCATIONOID_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_LOCATIONOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      // Notes are stored without the 2000-character rule on this path.
	      if (pAvp.getAttributeName().equals(Alarm.OW_NOTES_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_NOTES_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_NOTIFICATIONTYPEOID_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_NOTIFICATIONTYPEOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_OPENEDDATETIME_NM)) {
	      	java.util.Date ow_OpenedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_OpenedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_OpenedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setOpenedDateTime(ow_OpenedDateTime_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_ORIGINALSEVERITY_NM)) {
	      	int ow_OriginalSeverity_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_OriginalSeverity_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_OriginalSeverity_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setOriginalSeverity(ow_OriginalSeverity_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_PARENTALARMOID_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_PARENTALARMOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_PRIVLEVEL_NM)) {
	      	int ow_PrivLevel_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_PrivLevel_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_PrivLevel_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setPrivLevel(ow_PrivLevel_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_REGION_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_REGION_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SERVICEAFFECTING_NM)) {
	      	boolean ow_ServiceAffecting_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow_ServiceAffecting_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow_ServiceAffecting_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setServiceAffecting(ow_ServiceAffecting_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SERVICEPROPAGATION_NM)) {
	      	int ow_ServicePropagation_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_ServicePropagation_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_ServicePropagation_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setServicePropagation(ow_ServicePropagation_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SEVERITY_NM)) {
	      	int ow_Severity_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_Severity_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_Severity_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setSeverity(ow_Severity_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SOURCEROUTE_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_SOURCEROUTE_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_STATE_NM)) {
	      	int ow_State_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_State_Trgt = (new OWInteger((String) pAvp.getValue())).intValue();
	      	else
	      		ow_State_Trgt = ((java.lang.Integer) pAvp.getValue()).intValue();
	      	
	      	setState(ow_State_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SUPPRESSEXPIRATION_NM)) {
	      	long ow_SuppressExpiration_Trgt = 0;
	      	if (pAvp.getValue() instanceof java.lang.String)
	      		ow_SuppressExpiration_Trgt = (new OWLong((String) pAvp.getValue())).longValue();
	      	else
	      		ow_SuppressExpiration_Trgt = ((java.lang.Long) pAvp.getValue()).longValue();
	      	
	      	setSuppressExpiration(ow_SuppressExpiration_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SUPPRESSED_NM)) {
	      	boolean ow_Suppressed_Trgt = false;
	      	if (pAvp.getValue() instanceof java.lang.String)
						ow_Suppressed_Trgt = (new OWBoolean((String) pAvp.getValue())).booleanValue();
	      	else
	      		ow_Suppressed_Trgt = ((java.lang.Boolean) pAvp.getValue()).booleanValue();
	      	
						setSuppressed(ow_Suppressed_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SUPPRESSEDBY_NM)) {
	      	classAttribs.replaceValue(Alarm.OW_SUPPRESSEDBY_NM, pAvp.getValue(), pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_SUPPRESSEDDATETIME_NM)) {
	      	java.util.Date ow_SuppressedDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_SuppressedDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_SuppressedDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setSuppressedDateTime(ow_SuppressedDateTime_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
	      if (pAvp.getAttributeName().equals(Alarm.OW_UPDATEDATETIME_NM)) {
	      	java.util.Date ow_UpdateDateTime_Trgt = null;
	      	if (pAvp.getValue() instanceof java.lang.String) {
	      		try {
	      			ow_UpdateDateTime_Trgt = (new OWDate((String) pAvp.getValue())).getJavaDate();
	      		} catch (OWDateFormatterException _e) {}
	      	} else
	      		ow_UpdateDateTime_Trgt = (java.util.Date) pAvp.getValue();
	      	
	      	setUpdateDateTime(ow_UpdateDateTime_Trgt, pSetOldValue, pMarker);
	      	return true;
	      }
	      
		// Unmatched names go to the superclass with all four arguments, including pResetObject.
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	/**
	 * Byte-level write: ensures classAttribs exists and then leaves the whole operation to the
	 * superclass; no alarm attribute is handled by name here.
	 */
	public boolean storePropertyAsBytes(String name, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}

		return super.storePropertyAsBytes(name, pValue, pSetOldValue, pMarker);
	}
	
	/**
	 * Byte-level read, open only to callers holding a marker.
	 */
	public byte[] readPropertyAsBytes(String name, IOWBOMInternalUseMarker pMarker) {
		// A null marker is refused with UnsupportedOperationException before any other step, so
		// the attribute map is not built for such a call.
		if (pMarker == null)
			throw new UnsupportedOperationException();
		if (classAttribs == null) {
			initUserAttribs();
		}

		return super.readPropertyAsBytes(name, pMarker);
	}

	/**
	 * Applies each pair through the single-argument storeProperty, in list order. A failure stops
	 * the loop with the exception, and pairs already applied stay applied.
	 */
	public void storeProperties(java.util.List pValue) throws OWMutatorException {
		Iterator iter = pValue.iterator();

		while (iter.hasNext()) {
			// Each element must be an OWAttributeValuePair; any other element fails this cast.
			storeProperty((OWAttributeValuePair) iter.next());
		}
	}

	/**
	 * Writes new and old values together for each pair. It does not go through storeProperty, so
	 * values are neither converted from text nor checked for length, and names are passed to
	 * replaceValues without matching them against the alarm constants.
	 */
	public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}

		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair) iter.next();
			// Passes the pair's new and old values with false in the flag slot for every pair; the
			// marker is forwarded unchanged.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

	/**
	 * Store properties, with specified old value setting, represented as a List
	 * of OWAttributeValuePair objects.
	 * @param pValue attributes, represented as a List of OWAttributeValuePair
	 *        objects
	 * @param pSetOldValue true if and only if old values are to be set
	 * @param pMarker object for marker class.
	 * @throws com.obviro.runtime.OWMutatorException if a property cannot be stored
	 */
	public void storeProperties(java.util.List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		// Same loop as the one-argument storeProperties but on the marker path, so pSetOldValue
		// and pMarker reach every pair; an exception stops the loop part way.
		Iterator iter = pValue.iterator();
		while (iter.hasNext()) {
			storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);
		}
	}


	/**
	 * Loads the info class named after the runtime class plus "Info". For this class that is
	 * com.obviro.assure.alarm.AlarmInfo. The result is kept in the static beaninfo and reused.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		// The cached value is reused once it is set; the class is loaded by name only while
		// beaninfo is null.
		if (beaninfo == null) {
			try {
				// The class name is built from the runtime class, so a subclass calling first
				// would load its own Info class into the shared static field.
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
			}
			catch (Exception e) {
				// Any exception from the load or the cast is rethrown as a RuntimeException whose
				// message is the stack trace text. beaninfo stays null, so the next call tries
				// again.
				throw new java.lang.RuntimeException(OWUtility.stackTraceToString(e));
			}
			// Returns the freshly loaded value; later calls take the else branch.
			return beaninfo;
		}
		else
			return beaninfo;
	}

}
