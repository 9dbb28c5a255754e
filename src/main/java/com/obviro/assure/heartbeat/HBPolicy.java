/*
 * Holds one persistent record as fifteen named attributes in the inherited classAttribs map, each
 * under an OW_*_NM key: six text values, two dates, three flags and four long values, stored
 * against table EM_HBPOLICY. initUserAttribs creates the entries with their defaults, and the
 * typed getters and setters read and write them, each first calling fetchIfNeedsData so a lazily
 * loaded instance is filled. Values arriving by attribute name pass through storeProperty, which
 * converts String, OWString and boxed inputs and hands them to the setters, while the marker
 * overloads write without validation. The key OW_KEY is derived only from Name by updateKEY, which
 * runs at the start of each storeProperty call and after the plain setName.
 */
package com.obviro.assure.heartbeat;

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
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId = "eventmgmt", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class HBPolicy extends OWBean implements IOWBean, Serializable {

	/**
	 * Returned by getJDBCTableName and appended by getJDBCTableNames; the constructor also
	 * installs it as baseJDBCTableName when none is set.
	 */
	public static final String JDBCTableName = "EM_HBPOLICY";

	/**
	 * Each constant is the key of one classAttribs entry created in initUserAttribs and the name
	 * storeProperty compares against, so changing a value changes both the map key and the
	 * property name accepted from callers.
	 */
	public static final String OW_CREATEDBY_NM = "CreatedBy";
	public static final String OW_CREATEDDATE_NM = "CreatedDate";
	public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_ENABLED_NM = "Enabled";
	public static final String OW_HBFAILURENOTIFICATION_NM = "HBFailureNotification";
	public static final String OW_HBFAILURETHRESHOLD_NM = "HBFailureThreshold";
	public static final String OW_INTERVAL_NM = "Interval";
	public static final String OW_MODIFIEDBY_NM = "ModifiedBy";
	public static final String OW_MODIFIEDDATE_NM = "ModifiedDate";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_POLICYFAILURENOTIFICATION_NM = "PolicyFailureNotification";
	public static final String OW_POLICYFAILURETHRESHOLD_NM = "PolicyFailureThreshold";
	public static final String OW_PROTOCOL_NM = "Protocol";
	public static final String OW_SUBSCRIPTIONOID_NM = "SubscriptionOID";
	public static final String OW_TRAFFICCACHEEXPIRATIONTIME_NM = "TrafficCacheExpirationTime";
	private static OWBaseBeanInfo beaninfo = null;

	/**
	 * Delegates with pIsObjectNotification set to false.
	 */
	public HBPolicy() {
		this(false);
	}

	public HBPolicy(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// Only fills the table name when OWBean construction left it null, so a value already
		// chosen there is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	/**
	 * Returns a constant; no instance state affects it.
	 */
	public boolean isSecure() {
		return false;
	}

	/**
	 * Loads the companion class named after the runtime class plus "Info". For example,
	 * com.obviro.assure.heartbeat.HBPolicy gives com.obviro.assure.heartbeat.HBPolicyInfo. The
	 * result is cached in a static field shared by every instance, so the class that calls first
	 * fixes it. Any loading failure becomes a RuntimeException carrying the stack trace as text.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo == null) {
			try {
				return beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
			} catch (Exception nf) {
				throw new RuntimeException(OWUtility.stackTraceToString(nf));
			}
		}
		return beaninfo;
	}

	@Override
	public void initUserAttribs() {
		// The superclass runs first so its own entries exist before these fifteen are added. Flag
		// and number entries start as OWBoolean(false) and OWLong(0L), which lets the primitive
		// getters unbox a value on a fresh instance; text and date entries start null.
		super.initUserAttribs();
		classAttribs.put(OW_CREATEDBY_NM, new OWBaseBeanAttributeValuePair(OW_CREATEDBY_NM, null, false));
		classAttribs.put(OW_CREATEDDATE_NM, new OWBaseBeanAttributeValuePair(OW_CREATEDDATE_NM, null));
		classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
		classAttribs.put(OW_ENABLED_NM, new OWBaseBeanAttributeValuePair(OW_ENABLED_NM, new OWBoolean(false)));
		classAttribs.put(OW_HBFAILURENOTIFICATION_NM, new OWBaseBeanAttributeValuePair(OW_HBFAILURENOTIFICATION_NM, new OWBoolean(false)));
		classAttribs.put(OW_HBFAILURETHRESHOLD_NM, new OWBaseBeanAttributeValuePair(OW_HBFAILURETHRESHOLD_NM, new OWLong(0L)));
		classAttribs.put(OW_INTERVAL_NM, new OWBaseBeanAttributeValuePair(OW_INTERVAL_NM, new OWLong(0L)));
		classAttribs.put(OW_MODIFIEDBY_NM, new OWBaseBeanAttributeValuePair(OW_MODIFIEDBY_NM, null, false));
		classAttribs.put(OW_MODIFIEDDATE_NM, new OWBaseBeanAttributeValuePair(OW_MODIFIEDDATE_NM, null));
		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
		classAttribs.put(OW_POLICYFAILURENOTIFICATION_NM, new OWBaseBeanAttributeValuePair(OW_POLICYFAILURENOTIFICATION_NM, new OWBoolean(false)));
		classAttribs.put(OW_POLICYFAILURETHRESHOLD_NM, new OWBaseBeanAttributeValuePair(OW_POLICYFAILURETHRESHOLD_NM, new OWLong(0L)));
		classAttribs.put(OW_PROTOCOL_NM, new OWBaseBeanAttributeValuePair(OW_PROTOCOL_NM, null, false));
		classAttribs.put(OW_SUBSCRIPTIONOID_NM, new OWBaseBeanAttributeValuePair(OW_SUBSCRIPTIONOID_NM, null, false));
		classAttribs.put(OW_TRAFFICCACHEEXPIRATIONTIME_NM, new OWBaseBeanAttributeValuePair(OW_TRAFFICCACHEEXPIRATIONTIME_NM, new OWLong(0L)));
	}

	public String getJDBCTableName() {
		return JDBCTableName;
	}

	@Override
	public ArrayList getJDBCTableNames() {
		// Builds on the superclass list, so the result holds inherited table names first and
		// EM_HBPOLICY last; a null list from super is replaced by a new empty one before the add.
		ArrayList superList = super.getJDBCTableNames();
		if (superList == null) {
			superList = new ArrayList();
		}
		superList.add(JDBCTableName);
		return superList;
	}

	@Override
	public boolean hasOWVector() {
		// This and the three has* overrides below return the superclass answer unchanged; none of
		// the attributes declared here adds to them.
		return super.hasOWVector() ? true : false;
	}

	@Override
	public boolean hasOWHashtable() {
		return super.hasOWHashtable() ? true : false;
	}

	@Override
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects() ? true : false;
	}

	@Override
	public boolean hasSerialized() {
		return super.hasSerialized() ? true : false;
	}

	public String getCreatedBy() {
		// Each getter calls fetchIfNeedsData before reading, then casts the entry's getNewValue()
		// to the attribute's type.
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_CREATEDBY_NM)).getNewValue();
	}

	public Date getCreatedDate() {
		fetchIfNeedsData();
		Object obj = ((OWAttributeValuePair) classAttribs.get(OW_CREATEDDATE_NM)).getNewValue();
		return (Date) obj;
	}

	public String getDescription() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
	}

	public boolean getEnabled() {
		fetchIfNeedsData();
		// Unboxes the stored OWBoolean; the cast needs the entry to hold an OWBoolean, as
		// initUserAttribs arranges for a fresh instance.
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ENABLED_NM)).getNewValue()).booleanValue();
	}

	public boolean getHBFailureNotification() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_HBFAILURENOTIFICATION_NM)).getNewValue()).booleanValue();
	}

	public long getHBFailureThreshold() {
		fetchIfNeedsData();
		// Long getters unbox an OWLong the same way, starting from the 0L default set in
		// initUserAttribs.
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_HBFAILURETHRESHOLD_NM)).getNewValue()).longValue();
	}

	public long getInterval() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_INTERVAL_NM)).getNewValue()).longValue();
	}

	public String getModifiedBy() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_MODIFIEDBY_NM)).getNewValue();
	}

	public Date getModifiedDate() {
		fetchIfNeedsData();
		Object obj = ((OWAttributeValuePair) classAttribs.get(OW_MODIFIEDDATE_NM)).getNewValue();
		return (Date) obj;
	}

	public String getName() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue();
	}

	public boolean getPolicyFailureNotification() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_POLICYFAILURENOTIFICATION_NM)).getNewValue()).booleanValue();
	}

	public long getPolicyFailureThreshold() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_POLICYFAILURETHRESHOLD_NM)).getNewValue()).longValue();
	}

	public String getProtocol() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_PROTOCOL_NM)).getNewValue();
	}

	public String getSubscriptionOID() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_SUBSCRIPTIONOID_NM)).getNewValue();
	}

	public long getTrafficCacheExpirationTime() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_TRAFFICCACHEEXPIRATIONTIME_NM)).getNewValue()).longValue();
	}

	/**
	 * Marker overloads write straight through replaceValue with the caller's pSetOldValue and skip
	 * validation; of the plain overloads, only those for CreatedBy, Description, ModifiedBy and
	 * Name call a validate method.
	 */
	public void setCreatedBy(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CREATEDBY_NM, pValue, pSetOldValue, pMarker);
	}

	public void setCreatedBy(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Rejects text over 50 characters before the map is touched, so a failed call leaves the
		// stored value in place.
		validateCreatedBy(pValue);
		// Passes isNewInstance() as the third argument where the marker overload passes
		// pSetOldValue.
		classAttribs.replaceValue(OW_CREATEDBY_NM, pValue, isNewInstance());
	}

	public void setCreatedDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		// Skips the write when nothing changes: both values null, or equal Dates. A null over an
		// existing date still goes through because Date.equals(null) is false, so the field is
		// cleared.
		Object obj = ((OWAttributeValuePair) classAttribs.get(OW_CREATEDDATE_NM)).getNewValue();
		if (obj == null && pValue == null) {
			return;
		}
		if (obj != null && ((Date) obj).equals(pValue)) {
			return;
		}

		// A mutator failure is discarded, so this overload declares no checked exception and the
		// caller cannot tell whether the write happened.
		try {
			classAttribs.replaceValue(OW_CREATEDDATE_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) {
		}
	}

	/**
	 * Same no-change check as the marker overload; validateCreatedDate is not called.
	 */
	public void setCreatedDate(Date pValue) {
		fetchIfNeedsData();
		Object obj = ((OWAttributeValuePair) classAttribs.get(OW_CREATEDDATE_NM)).getNewValue();
		if (obj == null && pValue == null) {
			return;
		}
		if (obj != null && ((Date) obj).equals(pValue)) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_CREATEDDATE_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) {
		}
	}

	public void setDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, pSetOldValue, pMarker);
	}

	public void setDescription(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Description allows up to 255 characters.
		validateDescription(pValue);
		classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, isNewInstance());
	}

	public void setEnabled(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ENABLED_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * No validation step here; validateEnabled takes a Boolean and no setter in this class calls
	 * it.
	 */
	public void setEnabled(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ENABLED_NM, pValue, isNewInstance());
	}

	public void setHBFailureNotification(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HBFAILURENOTIFICATION_NM, pValue, pSetOldValue, pMarker);
	}

	public void setHBFailureNotification(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HBFAILURENOTIFICATION_NM, pValue, isNewInstance());
	}

	public void setHBFailureThreshold(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HBFAILURETHRESHOLD_NM, pValue, pSetOldValue, pMarker);
	}

	public void setHBFailureThreshold(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_HBFAILURETHRESHOLD_NM, pValue, isNewInstance());
	}

	public void setInterval(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_INTERVAL_NM, pValue, pSetOldValue, pMarker);
	}

	public void setInterval(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_INTERVAL_NM, pValue, isNewInstance());
	}

	public void setModifiedBy(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MODIFIEDBY_NM, pValue, pSetOldValue, pMarker);
	}

	public void setModifiedBy(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateModifiedBy(pValue);
		classAttribs.replaceValue(OW_MODIFIEDBY_NM, pValue, isNewInstance());
	}

	public void setModifiedDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
		Object obj = ((OWAttributeValuePair) classAttribs.get(OW_MODIFIEDDATE_NM)).getNewValue();
		if (obj == null && pValue == null) {
			return;
		}
		if (obj != null && ((Date) obj).equals(pValue)) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_MODIFIEDDATE_NM, pValue, pSetOldValue, pMarker);
		} catch (OWMutatorException e) {
		}
	}

	public void setModifiedDate(Date pValue) {
		fetchIfNeedsData();
		Object obj = ((OWAttributeValuePair) classAttribs.get(OW_MODIFIEDDATE_NM)).getNewValue();
		if (obj == null && pValue == null) {
			return;
		}
		if (obj != null && ((Date) obj).equals(pValue)) {
			return;
		}

		try {
			classAttribs.replaceValue(OW_MODIFIEDDATE_NM, pValue, isNewInstance());
		} catch (OWMutatorException e) {
		}
	}

	public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);
	}

	public void setName(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// updateKEY runs after the write so the key is rebuilt from the new name; the marker
		// overload above does not call it, so after that path the key follows the name only once
		// updateKEY runs again, e.g. at the start of the next storeProperty.
		validateName(pValue);
		classAttribs.replaceValue(OW_NAME_NM, pValue, isNewInstance());
		updateKEY();
	}

	public void setPolicyFailureNotification(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_POLICYFAILURENOTIFICATION_NM, pValue, pSetOldValue, pMarker);
	}

	public void setPolicyFailureNotification(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_POLICYFAILURENOTIFICATION_NM, pValue, isNewInstance());
	}

	public void setPolicyFailureThreshold(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_POLICYFAILURETHRESHOLD_NM, pValue, pSetOldValue, pMarker);
	}

	public void setPolicyFailureThreshold(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_POLICYFAILURETHRESHOLD_NM, pValue, isNewInstance());
	}

	public void setProtocol(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PROTOCOL_NM, pValue, pSetOldValue, pMarker);
	}

	public void setProtocol(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PROTOCOL_NM, pValue, isNewInstance());
	}

	public void setSubscriptionOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SUBSCRIPTIONOID_NM, pValue, pSetOldValue, pMarker);
	}

	public void setSubscriptionOID(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SUBSCRIPTIONOID_NM, pValue, isNewInstance());
	}

	public void setTrafficCacheExpirationTime(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TRAFFICCACHEEXPIRATIONTIME_NM, pValue, pSetOldValue, pMarker);
	}

	public void setTrafficCacheExpirationTime(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TRAFFICCACHEEXPIRATIONTIME_NM, pValue, isNewInstance());
	}

	/**
	 * Returns true regardless of instance state.
	 */
	public boolean isPersisted() {
		return true;
	}

	/**
	 * Returns the stored key without rebuilding it, so it reflects the name as of the last
	 * updateKEY call.
	 */
	public String getKEY() {
		fetchIfNeedsData();
		return this.OW_KEY;
	}

	public void updateKEY() {
		fetchIfNeedsData();
		String keyText = null;
		Object testObj = null;
		this.OW_KEY = null;
		// Concatenation turns a null name into the four-character text "null", so that value
		// cannot be told apart from a real name "null" and is checked again below.
		keyText = "" + getName();

		if (keyText.equals("null")) {
			// Only when readProperty("Name") yields the String "null" does the key become "null";
			// any other result, including null, leaves OW_KEY null. Example: name "Core-HB" gives
			// key "Core-HB"; no name gives a null key.
			testObj = readProperty("Name");
			if (testObj != null) {
				if (testObj instanceof String && ((String) testObj).equals("null")) {
					if (this.OW_KEY == null) {
						this.OW_KEY = keyText;
					} else {
						this.OW_KEY += keyText;
					}
				}
			}
		} else {
			// OW_KEY was cleared at the start, so this branch assigns keyText.
			if (this.OW_KEY == null) {
				this.OW_KEY = keyText;
			} else {
				this.OW_KEY += keyText;
			}
		}
	}

	/**
	 * pValue is ignored: the key is always derived from the name.
	 */
	public void setKEY(String pValue) {
		updateKEY();
	}

	/**
	 * Returns a fixed value, independent of instance state.
	 */
	public int getKeyType() {
		return 2;
	}

	/**
	 * Null passes. Example: a 51-character value throws OWMaxLengthViolationException(this, 50,
	 * 51); exactly 50 characters passes.
	 */
	public void validateCreatedBy(String pValue) throws OWMutatorException {
		if (null == pValue)
			return;

		if (pValue.length() > 50)
			throw new OWMaxLengthViolationException(this, 50, pValue.length());
	}

	/**
	 * Accepts every value; no rule is enforced for this attribute.
	 */
	public void validateCreatedDate(Date pValue) throws OWMutatorException {
	}

	public void validateDescription(String pValue) throws OWMutatorException {
		if (null == pValue)
			return;

		if (pValue.length() > 255)
			throw new OWMaxLengthViolationException(this, 255, pValue.length());
	}

	public void validateEnabled(Boolean pValue) throws OWMutatorException {
	}

	/**
	 * Same value as getEnabled, under the is-prefixed name.
	 */
	public boolean isEnabled() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ENABLED_NM)).getNewValue()).booleanValue();
	}

	public void validateHBFailureNotification(Boolean pValue) throws OWMutatorException {
	}

	public boolean isHBFailureNotification() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_HBFAILURENOTIFICATION_NM)).getNewValue()).booleanValue();
	}

	public void validateHBFailureThreshold(Long pValue) throws OWMutatorException {
	}

	public void validateInterval(Long pValue) throws OWMutatorException {
	}

	public void validateModifiedBy(String pValue) throws OWMutatorException {
		if (null == pValue)
			return;

		if (pValue.length() > 50)
			throw new OWMaxLengthViolationException(this, 50, pValue.length());
	}

	public void validateModifiedDate(Date pValue) throws OWMutatorException {
	}

	/**
	 * Same 50-character limit as CreatedBy and ModifiedBy; setName applies it, while the marker
	 * setName and the four-argument storeProperty do not.
	 */
	public void validateName(String pValue) throws OWMutatorException {
		if (null == pValue)
			return;

		if (pValue.length() > 50)
			throw new OWMaxLengthViolationException(this, 50, pValue.length());
	}

	public void validatePolicyFailureNotification(Boolean pValue) throws OWMutatorException {
	}

	public boolean isPolicyFailureNotification() {
		fetchIfNeedsData();
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_POLICYFAILURENOTIFICATION_NM)).getNewValue()).booleanValue();
	}

	public void validatePolicyFailureThreshold(Long pValue) throws OWMutatorException {
	}

	public void validateProtocol(String pValue) throws OWMutatorException {
	}

	public void validateSubscriptionOID(String pValue) throws OWMutatorException {
	}

	public void validateTrafficCacheExpirationTime(Long pValue) throws OWMutatorException {
	}

	/**
	 * Each of the three publish hooks returns null.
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

	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		// updateKEY runs before the value is applied, so it uses the name already held; a Name
		// update rebuilds the key again inside setName.
		updateKEY();
		if (pAvp.getAttributeName().equals(OW_CREATEDBY_NM)) {
			// Text attributes accept an OWString, unwrapped through getJavaWrapperType, or a plain
			// String; any other type fails the cast with ClassCastException.
			if (pAvp.getValue() instanceof OWString) {
				setCreatedBy((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setCreatedBy((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_CREATEDDATE_NM)) {
			// A String date is parsed by OWDate; if parsing throws, theDate stays null and
			// setCreatedDate then clears any stored date instead of reporting the error.
			if (pAvp.getValue() instanceof String) {
				Date theDate = null;
				try {
					theDate = new OWDate((String) pAvp.getValue()).getJavaDate();
				} catch (OWDateFormatterException e) {
				}
				setCreatedDate(theDate);
				return true;
			} else {
				setCreatedDate((Date) pAvp.getValue());
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setDescription((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setDescription((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_ENABLED_NM)) {
			// A String is converted through OWBoolean; otherwise the value must be a Boolean, and
			// a null value throws NullPointerException on unboxing.
			if (pAvp.getValue() instanceof String) {
				setEnabled(new OWBoolean((String) pAvp.getValue()).booleanValue());
				return true;
			} else {
				setEnabled(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_HBFAILURENOTIFICATION_NM)) {
			if (pAvp.getValue() instanceof String) {
				setHBFailureNotification(new OWBoolean((String) pAvp.getValue()).booleanValue());
				return true;
			} else {
				setHBFailureNotification(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_HBFAILURETHRESHOLD_NM)) {
			// A String is converted through OWLong; otherwise the value must be a Long, with the
			// same null and cast failures as the flag branches.
			if (pAvp.getValue() instanceof String) {
				setHBFailureThreshold(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				setHBFailureThreshold(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_INTERVAL_NM)) {
			if (pAvp.getValue() instanceof String) {
				setInterval(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				setInterval(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_MODIFIEDBY_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setModifiedBy((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setModifiedBy((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_MODIFIEDDATE_NM)) {
			if (pAvp.getValue() instanceof String) {
				Date theDate = null;
				try {
					theDate = new OWDate((String) pAvp.getValue()).getJavaDate();
				} catch (OWDateFormatterException e) {
				}
				setModifiedDate(theDate);
				return true;
			} else {
				setModifiedDate((Date) pAvp.getValue());
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setName((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_POLICYFAILURENOTIFICATION_NM)) {
			if (pAvp.getValue() instanceof String) {
				setPolicyFailureNotification(new OWBoolean((String) pAvp.getValue()).booleanValue());
				return true;
			} else {
				setPolicyFailureNotification(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_POLICYFAILURETHRESHOLD_NM)) {
			if (pAvp.getValue() instanceof String) {
				setPolicyFailureThreshold(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				setPolicyFailureThreshold(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_PROTOCOL_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setProtocol((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setProtocol((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_SUBSCRIPTIONOID_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setSubscriptionOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setSubscriptionOID((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_TRAFFICCACHEEXPIRATIONTIME_NM)) {
			if (pAvp.getValue() instanceof String) {
				setTrafficCacheExpirationTime(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				setTrafficCacheExpirationTime(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else {
			// Names not matched above go to the superclass, whose result is returned as is.
			return super.storeProperty(pAvp);
		}
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// pResetObject defaults to false.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	@Override
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
			throws OWMutatorException {
		// Creates the attribute entries if classAttribs has not been built yet, so replaceValue
		// has entries to work on.
		if (classAttribs == null) {
			initUserAttribs();
		}

		// The key is rebuilt first, as in the one-argument form; the Name branch below writes
		// through replaceValue without updateKEY, so the key keeps the previous name until the
		// next call.
		updateKEY();
		if (pAvp.getAttributeName().equals(OW_CREATEDBY_NM)) {
			// Text values go to replaceValue exactly as given: no OWString unwrapping and no
			// length validation, unlike the one-argument overload.
			classAttribs.replaceValue(OW_CREATEDBY_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_CREATEDDATE_NM)) {
			if (pAvp.getValue() instanceof String) {
				Date theDate = null;
				try {
					theDate = new OWDate((String) pAvp.getValue()).getJavaDate();
				} catch (OWDateFormatterException e) {
				}
				// Date parsing matches the one-argument form but goes through the marker setter,
				// passing pSetOldValue and pMarker on.
				setCreatedDate(theDate, pSetOldValue, pMarker);
				return true;
			} else {
				setCreatedDate((Date) pAvp.getValue(), pSetOldValue, pMarker);
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {
			classAttribs.replaceValue(OW_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_ENABLED_NM)) {
			if (pAvp.getValue() instanceof String) {
				// Flags and numbers use the same String or boxed-type conversion as the
				// one-argument form, but call the marker setters.
				setEnabled(new OWBoolean((String) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setEnabled(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_HBFAILURENOTIFICATION_NM)) {
			if (pAvp.getValue() instanceof String) {
				setHBFailureNotification(new OWBoolean((String) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setHBFailureNotification(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_HBFAILURETHRESHOLD_NM)) {
			if (pAvp.getValue() instanceof String) {
				setHBFailureThreshold(new OWLong((String) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setHBFailureThreshold(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_INTERVAL_NM)) {
			if (pAvp.getValue() instanceof String) {
				setInterval(new OWLong((String) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setInterval(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_MODIFIEDBY_NM)) {
			classAttribs.replaceValue(OW_MODIFIEDBY_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_MODIFIEDDATE_NM)) {
			if (pAvp.getValue() instanceof String) {
				Date theDate = null;
				try {
					theDate = new OWDate((String) pAvp.getValue()).getJavaDate();
				} catch (OWDateFormatterException e) {
				}
				setModifiedDate(theDate, pSetOldValue, pMarker);
				return true;
			} else {
				setModifiedDate((Date) pAvp.getValue(), pSetOldValue, pMarker);
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
			classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_POLICYFAILURENOTIFICATION_NM)) {
			if (pAvp.getValue() instanceof String) {
				setPolicyFailureNotification(new OWBoolean((String) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setPolicyFailureNotification(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_POLICYFAILURETHRESHOLD_NM)) {
			if (pAvp.getValue() instanceof String) {
				setPolicyFailureThreshold(new OWLong((String) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setPolicyFailureThreshold(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}
		} else if (pAvp.getAttributeName().equals(OW_PROTOCOL_NM)) {
			classAttribs.replaceValue(OW_PROTOCOL_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_SUBSCRIPTIONOID_NM)) {
			classAttribs.replaceValue(OW_SUBSCRIPTIONOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_TRAFFICCACHEEXPIRATIONTIME_NM)) {
			if (pAvp.getValue() instanceof String) {
				setTrafficCacheExpirationTime(new OWLong((String) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setTrafficCacheExpirationTime(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}
		} else {
			// pResetObject is used only by the superclass call.
			return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
		}
	}

	@Override
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Builds the entries on first use before the superclass stores the raw bytes.
		if (classAttribs == null) {
			initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	@Override
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// Reading bytes requires a marker; a null marker throws UnsupportedOperationException
		// before anything else happens.
		if (pMarker == null) {
			throw new UnsupportedOperationException();
		}
		if (classAttribs == null) {
			initUserAttribs();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}

	/**
	 * Applies pairs in list order through the validating storeProperty; the first exception stops
	 * the loop and leaves earlier pairs applied. An empty list changes nothing.
	 */
	public void storeProperties(List pValue) throws OWMutatorException {
		Iterator iterator = pValue.iterator();
		while (iterator.hasNext()) {
			storeProperty((OWAttributeValuePair) iterator.next());
		}
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}
		OWAttributeValuePair avp = null;
		Iterator iterator = pAttributeValuePairs.iterator();
		while (iterator.hasNext()) {
			avp = (OWAttributeValuePair) iterator.next();
			// Writes new and old values together through replaceValues with false as fourth
			// argument, bypassing the setters: no String or Date conversion, no validation and no
			// updateKEY.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

	/**
	 * Same order and stop-on-first-failure behavior as the list overload above, but through the
	 * three-argument storeProperty, so values skip validation.
	 */
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		Iterator iterator = pValue.iterator();
		while (iterator.hasNext()) {
			storeProperty((OWAttributeValuePair) iterator.next(), pSetOldValue, pMarker);
		}
	}
}
