/*
 * Describes the heartbeat policy bean to the framework. It names its fifteen attributes and builds
 * JavaBeans property descriptors for them against the HBPolicy class. It also answers
 * per-attribute questions: maximum string length, whether an attribute is simple or contained,
 * what value type it has, and which attribute is the key. Every per-name query checks the local
 * names first and hands any other name to the OWBeanInfo superclass. The descriptor list, the
 * length table, the simple/contained answers and the type map all repeat the same names, so an
 * added attribute has to be entered in each of them to be handled consistently.
 */
package com.obviro.assure.heartbeat;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Bean metadata for HBPolicy, keyed on the attribute names declared below.
 */
public class HBPolicyInfo extends OWBeanInfo {

	/**
	 * Each name must match a readable and writable property on HBPolicy, because
	 * PropertyDescriptor(name, class) looks up the matching getter and setter by that capitalised
	 * name.
	 */
	public final static String OW_CREATEDBY_NM = "CreatedBy";
	public final static String OW_CREATEDDATE_NM = "CreatedDate";
	public final static String OW_DESCRIPTION_NM = "Description";
	public final static String OW_ENABLED_NM = "Enabled";
	public final static String OW_HBFAILURENOTIFICATION_NM = "HBFailureNotification";
	public final static String OW_HBFAILURETHRESHOLD_NM = "HBFailureThreshold";
	public final static String OW_INTERVAL_NM = "Interval";
	public final static String OW_MODIFIEDBY_NM = "ModifiedBy";
	public final static String OW_MODIFIEDDATE_NM = "ModifiedDate";
	public final static String OW_NAME_NM = "Name";
	public final static String OW_POLICYFAILURENOTIFICATION_NM = "PolicyFailureNotification";
	public final static String OW_POLICYFAILURETHRESHOLD_NM = "PolicyFailureThreshold";
	public final static String OW_PROTOCOL_NM = "Protocol";
	public final static String OW_SUBSCRIPTIONOID_NM = "SubscriptionOID";
	public final static String OW_TRAFFICCACHEEXPIRATIONTIME_NM = "TrafficCacheExpirationTime";
	/**
	 * Reassigned on every getPropertyDescriptors call to whichever class loader's HBPolicy was
	 * loaded last.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;


	public HBPolicyInfo() {
		super();
		this.keyType = 2;
	}

	/**
	 * Tries this class's own loader first, then the platform's current active loader. The first
	 * attempt that loads HBPolicy and builds all fifteen descriptors wins. If both fail, it
	 * returns an empty array rather than throwing.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] parentpds = null;

		// The parent list is always empty here, so the merged result is exactly the fifteen local
		// descriptors; inherited ones would sit ahead of them.
		parentpds = new PropertyDescriptor[0];

		try {
			// assume we're in the system classpath first
			cls = this.getClass().getClassLoader().loadClass(
					"com.obviro.assure.heartbeat.HBPolicy");
			// Each constructor throws IntrospectionException if HBPolicy lacks the accessor pair.
			// That too drops into the fallback branch, not only a failed class load.
			PropertyDescriptor CreatedByPds = new PropertyDescriptor(
					OW_CREATEDBY_NM, cls);
			PropertyDescriptor CreatedDatePds = new PropertyDescriptor(
					OW_CREATEDDATE_NM, cls);
			PropertyDescriptor DescriptionPds = new PropertyDescriptor(
					OW_DESCRIPTION_NM, cls);
			PropertyDescriptor EnabledPds = new PropertyDescriptor(
					OW_ENABLED_NM, cls);
			PropertyDescriptor HBFailureNotificationPds = new PropertyDescriptor(
					OW_HBFAILURENOTIFICATION_NM, cls);
			PropertyDescriptor HBFailureThresholdPds = new PropertyDescriptor(
					OW_HBFAILURETHRESHOLD_NM, cls);
			PropertyDescriptor IntervalPds = new PropertyDescriptor(
					OW_INTERVAL_NM, cls);
			PropertyDescriptor ModifiedByPds = new PropertyDescriptor(
					OW_MODIFIEDBY_NM, cls);
			PropertyDescriptor ModifiedDatePds = new PropertyDescriptor(
					OW_MODIFIEDDATE_NM, cls);
			PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
			PropertyDescriptor PolicyFailureNotificationPds = new PropertyDescriptor(
					OW_POLICYFAILURENOTIFICATION_NM, cls);
			PropertyDescriptor PolicyFailureThresholdPds = new PropertyDescriptor(
					OW_POLICYFAILURETHRESHOLD_NM, cls);
			PropertyDescriptor ProtocolPds = new PropertyDescriptor(
					OW_PROTOCOL_NM, cls);
			PropertyDescriptor SubscriptionOIDPds = new PropertyDescriptor(
					OW_SUBSCRIPTIONOID_NM, cls);
			PropertyDescriptor TrafficCacheExpirationTimePds = new PropertyDescriptor(
					OW_TRAFFICCACHEEXPIRATIONTIME_NM, cls);
			// Callers receive descriptors in this order, after any parent entries.
			PropertyDescriptor[] pds = { CreatedByPds, CreatedDatePds,
					DescriptionPds, EnabledPds, HBFailureNotificationPds,
					HBFailureThresholdPds, IntervalPds, ModifiedByPds,
					ModifiedDatePds, NamePds, PolicyFailureNotificationPds,
					PolicyFailureThresholdPds, ProtocolPds, SubscriptionOIDPds,
					TrafficCacheExpirationTimePds };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
					+ parentpds.length];
			// Parent entries fill indexes 0 to parentpds.length - 1, and the local ones follow.
			// With an empty parent list that is 0 to 14.
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				// Didn't work in system classpath? Maybe we're dynamically
				// deployed?
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
						"com.obviro.assure.heartbeat.HBPolicy");
				PropertyDescriptor CreatedByPds = new PropertyDescriptor(
						OW_CREATEDBY_NM, cls);
				PropertyDescriptor CreatedDatePds = new PropertyDescriptor(
						OW_CREATEDDATE_NM, cls);
				PropertyDescriptor DescriptionPds = new PropertyDescriptor(
						OW_DESCRIPTION_NM, cls);
				PropertyDescriptor EnabledPds = new PropertyDescriptor(
						OW_ENABLED_NM, cls);
				PropertyDescriptor HBFailureNotificationPds = new PropertyDescriptor(
						OW_HBFAILURENOTIFICATION_NM, cls);
				PropertyDescriptor HBFailureThresholdPds = new PropertyDescriptor(
						OW_HBFAILURETHRESHOLD_NM, cls);
				PropertyDescriptor IntervalPds = new PropertyDescriptor(
						OW_INTERVAL_NM, cls);
				PropertyDescriptor ModifiedByPds = new PropertyDescriptor(
						OW_MODIFIEDBY_NM, cls);
				PropertyDescriptor ModifiedDatePds = new PropertyDescriptor(
						OW_MODIFIEDDATE_NM, cls);
				PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM,
						cls);
				PropertyDescriptor PolicyFailureNotificationPds = new PropertyDescriptor(
						OW_POLICYFAILURENOTIFICATION_NM, cls);
				PropertyDescriptor PolicyFailureThresholdPds = new PropertyDescriptor(
						OW_POLICYFAILURETHRESHOLD_NM, cls);
				PropertyDescriptor ProtocolPds = new PropertyDescriptor(
						OW_PROTOCOL_NM, cls);
				PropertyDescriptor SubscriptionOIDPds = new PropertyDescriptor(
						OW_SUBSCRIPTIONOID_NM, cls);
				PropertyDescriptor TrafficCacheExpirationTimePds = new PropertyDescriptor(
						OW_TRAFFICCACHEEXPIRATIONTIME_NM, cls);
				PropertyDescriptor[] pds = { CreatedByPds, CreatedDatePds,
						DescriptionPds, EnabledPds, HBFailureNotificationPds,
						HBFailureThresholdPds, IntervalPds, ModifiedByPds,
						ModifiedDatePds, NamePds, PolicyFailureNotificationPds,
						PolicyFailureThresholdPds, ProtocolPds,
						SubscriptionOIDPds, TrafficCacheExpirationTimePds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
						+ parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception e) {
				// An empty array is the only signal that neither loader worked; the exception
				// itself is dropped.
				return new PropertyDescriptor[0];
			}
		}
	}

	/**
	 * Name is the sole key attribute, so this returns a one-element vector.
	 */
	public Vector getKeyInfoVector() {
		Vector _stringVector = new Vector();
		_stringVector.addElement(OW_NAME_NM);

		return _stringVector;
	}

	/**
	 * Limits are CreatedBy 50, Description 255, ModifiedBy 50 and Name 50. Any other name,
	 * including local ones such as Protocol, goes to the superclass, whose declared exception
	 * propagates. A null argument throws NullPointerException, since equals is called on it.
	 */
	public int getOWMaxLength(String pString)
			throws OWExtendedAttributeNotFoundException {
		if (pString.equals(OW_CREATEDBY_NM)) {
			return 50;
		} else if (pString.equals(OW_DESCRIPTION_NM)) {
			return 255;
		} else if (pString.equals(OW_MODIFIEDBY_NM)) {
			return 50;
		} else if (pString.equals(OW_NAME_NM)) {
			return 50;
		}

		return super.getOWMaxLength(pString);
	}

	/**
	 * Same table as getOWMaxLength without the checked exception, so the two methods must be
	 * changed together.
	 */
	public int getOWMaxLengthNoExp(String pString) {
		if (pString.equals(OW_CREATEDBY_NM)) {
			return 50;
		} else if (pString.equals(OW_DESCRIPTION_NM)) {
			return 255;
		} else if (pString.equals(OW_MODIFIEDBY_NM)) {
			return 50;
		} else if (pString.equals(OW_NAME_NM)) {
			return 50;
		}

		return super.getOWMaxLengthNoExp(pString);
	}

	/**
	 * Every one of the fifteen local attributes reports false; only unknown names reach the
	 * superclass.
	 */
	public boolean isContained(String pName) {
		if (pName.equals(OW_CREATEDBY_NM)) {
			return false;
		} else if (pName.equals(OW_CREATEDDATE_NM)) {
			return false;
		} else if (pName.equals(OW_DESCRIPTION_NM)) {
			return false;
		} else if (pName.equals(OW_ENABLED_NM)) {
			return false;
		} else if (pName.equals(OW_HBFAILURENOTIFICATION_NM)) {
			return false;
		} else if (pName.equals(OW_HBFAILURETHRESHOLD_NM)) {
			return false;
		} else if (pName.equals(OW_INTERVAL_NM)) {
			return false;
		} else if (pName.equals(OW_MODIFIEDBY_NM)) {
			return false;
		} else if (pName.equals(OW_MODIFIEDDATE_NM)) {
			return false;
		} else if (pName.equals(OW_NAME_NM)) {
			return false;
		} else if (pName.equals(OW_POLICYFAILURENOTIFICATION_NM)) {
			return false;
		} else if (pName.equals(OW_POLICYFAILURETHRESHOLD_NM)) {
			return false;
		} else if (pName.equals(OW_PROTOCOL_NM)) {
			return false;
		} else if (pName.equals(OW_SUBSCRIPTIONOID_NM)) {
			return false;
		} else if (pName.equals(OW_TRAFFICCACHEEXPIRATIONTIME_NM)) {
			return false;
		}

		return super.isContained(pName);
	}

	/**
	 * Every one of the fifteen local attributes reports true; only unknown names reach the
	 * superclass.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals(OW_CREATEDBY_NM)) {
			return true;
		} else if (pName.equals(OW_CREATEDDATE_NM)) {
			return true;
		} else if (pName.equals(OW_DESCRIPTION_NM)) {
			return true;
		} else if (pName.equals(OW_ENABLED_NM)) {
			return true;
		} else if (pName.equals(OW_HBFAILURENOTIFICATION_NM)) {
			return true;
		} else if (pName.equals(OW_HBFAILURETHRESHOLD_NM)) {
			return true;
		} else if (pName.equals(OW_INTERVAL_NM)) {
			return true;
		} else if (pName.equals(OW_MODIFIEDBY_NM)) {
			return true;
		} else if (pName.equals(OW_MODIFIEDDATE_NM)) {
			return true;
		} else if (pName.equals(OW_NAME_NM)) {
			return true;
		} else if (pName.equals(OW_POLICYFAILURENOTIFICATION_NM)) {
			return true;
		} else if (pName.equals(OW_POLICYFAILURETHRESHOLD_NM)) {
			return true;
		} else if (pName.equals(OW_PROTOCOL_NM)) {
			return true;
		} else if (pName.equals(OW_SUBSCRIPTIONOID_NM)) {
			return true;
		} else if (pName.equals(OW_TRAFFICCACHEEXPIRATIONTIME_NM)) {
			return true;
		}

		return super.isSimple(pName);
	}

	/**
	 * String attributes use the two-argument pair. Date, Boolean and Long attributes pass an extra
	 * false, whose meaning is set by OWBaseBeanAttributeValuePair.
	 */
	public void initTypes() {
		// The superclass fills attribTypes first, so a local entry with the same name replaces the
		// inherited one.
		super.initTypes();
		attribTypes.put(OW_CREATEDBY_NM, new OWBaseBeanAttributeValuePair(
				OW_CREATEDBY_NM, "java.lang.String"));
		attribTypes.put(OW_CREATEDDATE_NM, new OWBaseBeanAttributeValuePair(
				OW_CREATEDDATE_NM, "java.util.Date", false));
		attribTypes.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(
				OW_DESCRIPTION_NM, "java.lang.String"));
		attribTypes.put(OW_ENABLED_NM, new OWBaseBeanAttributeValuePair(
				OW_ENABLED_NM, "java.lang.Boolean", false));
		attribTypes.put(OW_HBFAILURENOTIFICATION_NM,
				new OWBaseBeanAttributeValuePair(OW_HBFAILURENOTIFICATION_NM,
						"java.lang.Boolean", false));
		attribTypes.put(OW_HBFAILURETHRESHOLD_NM,
				new OWBaseBeanAttributeValuePair(OW_HBFAILURETHRESHOLD_NM,
						"java.lang.Long", false));
		attribTypes.put(OW_INTERVAL_NM, new OWBaseBeanAttributeValuePair(
				OW_INTERVAL_NM, "java.lang.Long", false));
		attribTypes.put(OW_MODIFIEDBY_NM, new OWBaseBeanAttributeValuePair(
				OW_MODIFIEDBY_NM, "java.lang.String"));
		attribTypes.put(OW_MODIFIEDDATE_NM, new OWBaseBeanAttributeValuePair(
				OW_MODIFIEDDATE_NM, "java.util.Date", false));
		attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(
				OW_NAME_NM, "java.lang.String"));
		attribTypes.put(OW_POLICYFAILURENOTIFICATION_NM,
				new OWBaseBeanAttributeValuePair(
						OW_POLICYFAILURENOTIFICATION_NM, "java.lang.Boolean",
						false));
		attribTypes.put(OW_POLICYFAILURETHRESHOLD_NM,
				new OWBaseBeanAttributeValuePair(OW_POLICYFAILURETHRESHOLD_NM,
						"java.lang.Long", false));
		attribTypes.put(OW_PROTOCOL_NM, new OWBaseBeanAttributeValuePair(
				OW_PROTOCOL_NM, "java.lang.String"));
		attribTypes.put(OW_SUBSCRIPTIONOID_NM, new OWBaseBeanAttributeValuePair(
				OW_SUBSCRIPTIONOID_NM, "java.lang.String"));
		attribTypes.put(OW_TRAFFICCACHEEXPIRATIONTIME_NM,
				new OWBaseBeanAttributeValuePair(
						OW_TRAFFICCACHEEXPIRATIONTIME_NM, "java.lang.Long",
						false));
	}

	/**
	 * Adds nothing; element types for every name come from the superclass.
	 */
	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

	/**
	 * Returns a new set holding only the inherited encrypted attributes, so callers can change it
	 * without touching the superclass's set. No policy attribute is marked encrypted.
	 */
	public Set getEncryptedAttribs() {
		HashSet _attribs = null;
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}
}
