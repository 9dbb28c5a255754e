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
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWValidValuesException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A BOM transient
 */
@MetaInfo(artifactId="eventmgmt",groupId="com.obviro",version="7.2.x-SNAPSHOT")
public class HBStatus extends OWBean implements IOWBean, Serializable {

    // ==========================================
    // CONSTANTS
    // ==========================================
    public static final String JDBCTableName = "EM_HBSTATUS";

    // Object Attribute Names
    // DO NOT CHANGE THESE CONSTANTS
    public static final String OW_COUNT_NM = "Count";
    /**
     * These strings are the keys into classAttribs and are matched with equals() in storeProperty.
     * Renaming one breaks both the lookups and the dispatch.
     */
    public static final String OW_DEPLOYEDPARTITION_NM = "DeployedPartition";
    public static final String OW_DEPLOYMENTSTATE_NM = "DeploymentState";
    public static final String OW_ENTITYOID_NM = "EntityOID";
    public static final String OW_LASTEVENTTIME_NM = "LastEventTime";
    public static final String OW_MODIFIEDDATE_NM = "ModifiedDate";
    public static final String OW_POLICYOID_NM = "PolicyOID";
    public static final String OW_STATUS_NM = "Status";

    // Cached bean info, created lazily by getBaseBeanInfo()
    private static OWBaseBeanInfo beaninfo = null;

    // =======================================
    // METHODS
    // =======================================

    /**
     * @see OWBean#OWBean()
     */
    public HBStatus() {
        // This builds an instance that is not an object notification.
        this(false);
    }

    /**
     * HBStatus constructor.
     */
    public HBStatus(boolean pIsObjectNotification) {
        super(pIsObjectNotification);
        // The table name is set only when the superclass constructor left it null, so a name that
        // is already set is kept.
        if (baseJDBCTableName == null)
            baseJDBCTableName = JDBCTableName;
    }

    /**
     * Returns a boolean indicating whether this class works with SecurityFilter packages.
     * 
     * @return false; this class does not work with SecurityFilter packages.
     */
    public boolean isSecure() {
        return false;
    }

    /**
     * Utility routine to initialize the content of array classAttribs.
     */
    public void initUserAttribs() {
        // Superclass attributes are registered first. A put below that uses an inherited name
        // replaces the inherited entry.
        super.initUserAttribs();
        // Count, DeploymentState and Status start at 0 because their getters unwrap the value with
        // no null check. Without a default, reading them before a set would throw
        // NullPointerException.
        classAttribs.put(OW_COUNT_NM, new OWBaseBeanAttributeValuePair(OW_COUNT_NM,
                new OWLong(0L)));
        // The string attributes start null, so their getters return null until a value is stored.
        classAttribs.put(OW_DEPLOYEDPARTITION_NM, new OWBaseBeanAttributeValuePair(
                OW_DEPLOYEDPARTITION_NM, null, false));
        classAttribs.put(OW_DEPLOYMENTSTATE_NM, new OWBaseBeanAttributeValuePair(
                OW_DEPLOYMENTSTATE_NM, new OWInteger(0)));
        classAttribs.put(OW_ENTITYOID_NM, new OWBaseBeanAttributeValuePair(
                OW_ENTITYOID_NM, null, false));
        // Both date attributes start null, and the date getters return null until one is set.
        classAttribs.put(OW_LASTEVENTTIME_NM, new OWBaseBeanAttributeValuePair(
                OW_LASTEVENTTIME_NM, null));
        classAttribs.put(OW_MODIFIEDDATE_NM, new OWBaseBeanAttributeValuePair(
                OW_MODIFIEDDATE_NM, null));
        classAttribs.put(OW_POLICYOID_NM, new OWBaseBeanAttributeValuePair(
                OW_POLICYOID_NM, null, false));
        classAttribs.put(OW_STATUS_NM, new OWBaseBeanAttributeValuePair(OW_STATUS_NM,
                new OWInteger(0)));
    }

    /**
     * Get the JDBC Table name
     */
    public String getJDBCTableName() {
        return JDBCTableName;
    }

    /**
     * Returns a list of the JDBC tables associated with the object
     */
    public ArrayList getJDBCTableNames() {
        // Superclass tables come first and EM_HBSTATUS is appended last. A null superclass result
        // is replaced by a new list holding only EM_HBSTATUS.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
            _superList = new ArrayList();
        _superList.add(JDBCTableName);
        return _superList;
    }

    /**
     * This method has two flavors depending on whether custom fields are being used.
     * without custom attributes
     * 
     * @return boolean as to whether this object has OWVector attributes directly
     *         referenced or not.
     *         <p>
     *         The flavor for objects with custom attributes defined
     *         public boolean hasOWVector()
     *         {
     *         return super.hasOWVector() || (contains OWVector)
     *         }
     *         @return boolean as to whether this object has or extends from an object
     *         that has OWVector attributes directly
     *         referenced or not.
     */
    public boolean hasOWVector() {
        // None of the attributes declared here hold vector, hashtable, persistent or serialized
        // values, so these checks defer wholly to the superclass.
        return super.hasOWVector();
    }

    /**
     * This method has two flavors depending on whether custom fields are being used.
     * without custom attributes
     * 
     * @see #hasOWVector()
     * @return boolean as to whether this object has OWHashtable attributes directly
     *         referenced or not.
     *         <p>
     *         The flavor for objects with custom attributes defined
     *         public boolean hasOWHashtable()
     *         {
     *         return super.hasOWHashtable() || (contains OWHashtable)
     *         }
     * @return boolean as to whether this object has or extends from an object
     *         that has OWHashtable attributes directly
     *         referenced or not.
     */
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    /**
     * This method has two flavors depending on whether custom fields are being used.
     * without custom attributes
     * 
     * @see #hasOWHashtable()
     * @return boolean as to whether this object has OWPersistent attributes directly
     *         referenced or not.
     *         <p>
     *         The flavor for objects with custom attributes defined
     *         public boolean hasOWPersistentObjects()
     *         {
     *         return super.hasOWPersistentObjects() || (contains OWPersistentObjects?)
     *         }
     * @return boolean as to whether this object has or extends from an object
     *         that has OWPersistent attributes directly
     *         referenced or not.
     */
    public boolean hasOWPersistentObjects() {
        return super.hasOWPersistentObjects();
    }

    /**
     * This method has two flavors depending on whether custom fields are being used.
     * without custom attributes
     * 
     * @see #hasOWPersistentObjects()
     * @return boolean as to whether this object has serialized objects directly
     *         referenced or not.
     *         <p>
     *         The flavor for objects with custom attributes defined
     *         public boolean hasSerialized()
     *         {
     *         return super.hasSerialized() || (contains Serialized?)
     *         }
     * @return boolean as to whether this object has or extends from an object
     *         that has serialized objects directly
     *         referenced or not.
     */
    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    // ////////////////////////////////////////////////////////////////////
    // Getter Methods
    // ////////////////////////////////////////////////////////////////////
    /**
     * Get the Count attribute for object HBStatus
     */
    public long getCount() {
        // Every getter calls fetchIfNeedsData() before reading classAttribs, and reading the map
        // directly would skip that step. The cast assumes the stored value is an OWLong, as
        // initUserAttribs seeds it.
        fetchIfNeedsData();
        return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_COUNT_NM))
                .getNewValue()).longValue();
    }

    /**
     * Get the DeployedPartition attribute for object HBStatus
     */
    public String getDeployedPartition() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs
                .get(OW_DEPLOYEDPARTITION_NM)).getNewValue();
    }

    /**
     * Get the DeploymentState attribute for object HBStatus
     */
    public int getDeploymentState() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair) classAttribs
                .get(OW_DEPLOYMENTSTATE_NM)).getNewValue()).intValue();
    }

    /**
     * Get the EntityOID attribute for object HBStatus
     */
    public String getEntityOID() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_ENTITYOID_NM))
                .getNewValue();
    }

    /**
     * Get the LastEventTime attribute for object HBStatus
     */
    public Date getLastEventTime() {
        fetchIfNeedsData();
        Object _tmpObject = ((OWAttributeValuePair) classAttribs
                .get(OW_LASTEVENTTIME_NM)).getNewValue();
        // This returns null when no date was ever set or a date string failed to parse.
        return (java.util.Date) _tmpObject;
    }

    /**
     * Get the ModifiedDate attribute for object HBStatus
     */
    public Date getModifiedDate() {
        fetchIfNeedsData();
        Object _tmpObject = ((OWAttributeValuePair) classAttribs
                .get(OW_MODIFIEDDATE_NM)).getNewValue();
        return (java.util.Date) _tmpObject;
    }

    /**
     * Get the PolicyOID attribute for object HBStatus
     */
    public String getPolicyOID() {
        fetchIfNeedsData();
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_POLICYOID_NM))
                .getNewValue();
    }

    /**
     * Get the Status attribute for object HBStatus
     */
    public int getStatus() {
        fetchIfNeedsData();
        return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_STATUS_NM))
                .getNewValue()).intValue();
    }

    // ////////////////////////////////////////////////////////////////////
    // Setter Methods
    // ////////////////////////////////////////////////////////////////////

    /**
     * Set the Count attribute for object HBStatus
     */
    public void setCount(long pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        // Variants that take a marker pass the caller's old-value flag and marker straight to
        // replaceValue.
        classAttribs.replaceValue(OW_COUNT_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Set the Count attribute for object HBStatus
     */
    public void setCount(long pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // The plain setters pass isNewInstance() where the marker variants pass pSetOldValue.
        classAttribs.replaceValue(OW_COUNT_NM, pValue, isNewInstance());
    }

    /**
     * Set the DeployedPartition attribute for object HBStatus
     */
    public void setDeployedPartition(String pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        // Unlike setDeployedPartition(String), this path skips the 40-character check.
        classAttribs.replaceValue(OW_DEPLOYEDPARTITION_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Set the DeployedPartition attribute for object HBStatus
     */
    public void setDeployedPartition(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Validation runs before the replace, so a value that is too long throws and leaves the
        // stored value unchanged.
        validateDeployedPartition(pValue);
        classAttribs.replaceValue(OW_DEPLOYEDPARTITION_NM, pValue, isNewInstance());
    }

    /**
     * Set the DeploymentState attribute for object HBStatus
     */
    public void setDeploymentState(int pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_DEPLOYMENTSTATE_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Set the DeploymentState attribute for object HBStatus
     */
    public void setDeploymentState(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_DEPLOYMENTSTATE_NM, pValue, isNewInstance());
    }

    /**
     * Set the EntityOID attribute for object HBStatus
     */
    public void setEntityOID(String pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_ENTITYOID_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Set the EntityOID attribute for object HBStatus
     */
    public void setEntityOID(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_ENTITYOID_NM, pValue, isNewInstance());
    }

    /**
     * Set the LastEventTime attribute for object HBStatus
     */
    public void setLastEventTime(Date pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) {
        // The date setters never throw. An OWMutatorException from replaceValue is discarded, and
        // the attribute then keeps its previous value.
        fetchIfNeedsData();
        Object _tmpObject = ((OWAttributeValuePair) classAttribs
                .get(OW_LASTEVENTTIME_NM)).getNewValue();
        // When the current and new values are both null, replaceValue is not called.
        if (_tmpObject == null && pValue == null)
            return;
        // Date.equals compares the millisecond instant, so setting an equal date skips
        // replaceValue. A null new value over a non-null current one still goes through and clears
        // the date.
        if (_tmpObject != null && ((Date) _tmpObject).equals(pValue))
            return;
        try {
            classAttribs.replaceValue(OW_LASTEVENTTIME_NM, pValue, pSetOldValue, pMarker);
        } catch (OWMutatorException e) {
        }
    }

    /**
     * Set the LastEventTime attribute for object HBStatus
     */
    public void setLastEventTime(Date pValue) {
        fetchIfNeedsData();
        Object _tmpObject = ((OWAttributeValuePair) classAttribs
                .get(OW_LASTEVENTTIME_NM)).getNewValue();
        if (_tmpObject == null && pValue == null)
            return;
        if (_tmpObject != null && ((Date) _tmpObject).equals(pValue))
            return;
        try {
            classAttribs.replaceValue(OW_LASTEVENTTIME_NM, pValue, isNewInstance());
        } catch (OWMutatorException e) {
        }
    }

    /**
     * Set the ModifiedDate attribute for object HBStatus
     */
    public void setModifiedDate(Date pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) {
        fetchIfNeedsData();
        Object _tmpObject = ((OWAttributeValuePair) classAttribs
                .get(OW_MODIFIEDDATE_NM)).getNewValue();
        if (_tmpObject == null && pValue == null)
            return;
        if (_tmpObject != null && ((Date) _tmpObject).equals(pValue))
            return;
        try {
            classAttribs.replaceValue(OW_MODIFIEDDATE_NM, pValue, pSetOldValue, pMarker);
        } catch (OWMutatorException e) {
        }
    }

    /**
     * Set the ModifiedDate attribute for object HBStatus
     */
    public void setModifiedDate(Date pValue) {
        fetchIfNeedsData();
        Object _tmpObject = ((OWAttributeValuePair) classAttribs
                .get(OW_MODIFIEDDATE_NM)).getNewValue();
        if (_tmpObject == null && pValue == null)
            return;
        if (_tmpObject != null && ((Date) _tmpObject).equals(pValue))
            return;
        try {
            classAttribs.replaceValue(OW_MODIFIEDDATE_NM, pValue, isNewInstance());
        } catch (OWMutatorException e) {
        }
    }

    /**
     * Set the PolicyOID attribute for object HBStatus
     */
    public void setPolicyOID(String pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_POLICYOID_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Set the PolicyOID attribute for object HBStatus
     */
    public void setPolicyOID(String pValue) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_POLICYOID_NM, pValue, isNewInstance());
    }

    /**
     * Set the Status attribute for object HBStatus
     */
    public void setStatus(int pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        // This path skips validateStatus, so values outside 0 to 2 are stored.
        classAttribs.replaceValue(OW_STATUS_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Set the Status attribute for object HBStatus
     */
    public void setStatus(int pValue) throws OWMutatorException {
        fetchIfNeedsData();
        // Only 0, 1 and 2 pass. For example, 3 throws OWValidValuesException and the stored status
        // stays unchanged.
        validateStatus(new Integer(pValue));
        classAttribs.replaceValue(OW_STATUS_NM, pValue, isNewInstance());
    }

    /**
     * updates the value of the primary key based on the handle
     */
    public void updateKEY() {
        // OW_KEY is rebuilt from the handle's string form. getHandle() must return a non-null
        // value here, or this throws NullPointerException.
        OW_KEY = getHandle().toString();
    }

    /**
     * Get the key mode for object HBStatus
     */
    public int getKeyType() {
        // The key type is fixed at 0 for every instance.
        return 0;
    }

    /**
     * Validate Count values
     */
    public void validateCount(Long pValue) throws OWMutatorException {
    }

    /**
     * Validate DeployedPartition values
     */
    public void validateDeployedPartition(String pValue) throws OWMutatorException {
        if (pValue != null) {
            // The limit is 40 characters, and null passes. For example, a 41-character value
            // throws with limit 40 and actual length 41.
            if (pValue.length() > 40)
                throw new OWMaxLengthViolationException(this, 40, pValue.length());
        }
    }

    /**
     * Validate DeploymentState values
     */
    public void validateDeploymentState(Integer pValue) throws OWMutatorException {
    }

    /**
     * Validate EntityOID values
     */
    public void validateEntityOID(String pValue) throws OWMutatorException {
    }

    /**
     * Validate LastEventTime values
     */
    public void validateLastEventTime(Date pValue) throws OWMutatorException {
    }

    /**
     * Validate ModifiedDate values
     */
    public void validateModifiedDate(Date pValue) throws OWMutatorException {
    }

    /**
     * Validate PolicyOID values
     */
    public void validatePolicyOID(String pValue) throws OWMutatorException {
    }

    /**
     * Validate Status values
     */
    public void validateStatus(Integer pValue) throws OWMutatorException {
        // Each candidate and the value are parsed as Double and compared, so only the integers 0,
        // 1 and 2 match.
        String[] validValues = { "0", "1", "2" };
        for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++) {
            if (new Double(validValues[validValuesCtr]).equals(new Double(pValue
                    .toString())))
                return;
        }
        if (pValue == null)
            throw new OWValidValuesException(this, "", validValues);
        else
            throw new OWValidValuesException(this, pValue.toString(), validValues);
    }

    /**
     * Get the Publish on Create header/destination
     */
    public Object getPublishCreate() {
        return null;
    }

    /**
     * Get the Publish on Delete header/destination
     */
    public Object getPublishDelete() {
        return null;
    }

    /**
     * Get the Publish on Modify header/destination
     */
    public Object getPublishModify() {
        return null;
    }

    /**
     * Stores the associated property
     * 
     * @param pAvp
     *            the AttributeValuePair that contains the information to set
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // Dispatch is by attribute name. Number strings are parsed through OWLong or OWInteger,
        // date strings through OWDate, and OWString values are unwrapped. Any other type is cast
        // directly and throws ClassCastException on a mismatch. Names not listed here go to the
        // superclass.
        if (pAvp.getAttributeName().equals(OW_COUNT_NM)) {
            // This path goes through the plain setters, so the 40-character and status 0 to 2
            // checks apply.
            if (pAvp.getValue() instanceof String)
                setCount(new OWLong((String) pAvp.getValue()).longValue());
            else
                setCount(((Long) pAvp.getValue()).longValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_DEPLOYEDPARTITION_NM)) {
            if (pAvp.getValue() instanceof OWString)
                setDeployedPartition((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else
                setDeployedPartition((String) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_DEPLOYMENTSTATE_NM)) {
            if (pAvp.getValue() instanceof String)
                setDeploymentState(new OWInteger((String) pAvp.getValue()).intValue());
            else
                setDeploymentState(((Integer) pAvp.getValue()).intValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_ENTITYOID_NM)) {
            if (pAvp.getValue() instanceof OWString)
                setEntityOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else
                setEntityOID((String) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_LASTEVENTTIME_NM)) {
            if (pAvp.getValue() instanceof String) {
                Date _date = null;
                try {
                    // A date string that fails to parse becomes null, and passing null clears a
                    // previously set date.
                    _date = new OWDate((String) pAvp.getValue()).getJavaDate();
                } catch (OWDateFormatterException e) {
                }
                setLastEventTime(_date);
            }
            else
                setLastEventTime((Date) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_MODIFIEDDATE_NM)) {
            if (pAvp.getValue() instanceof String) {
                Date _date = null;
                try {
                    _date = new OWDate((String) pAvp.getValue()).getJavaDate();
                } catch (OWDateFormatterException e) {
                }
                setModifiedDate(_date);
            }
            else
                setModifiedDate((Date) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_POLICYOID_NM)) {
            if (pAvp.getValue() instanceof OWString)
                setPolicyOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            else
                setPolicyOID((String) pAvp.getValue());
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_STATUS_NM)) {
            if (pAvp.getValue() instanceof String)
                setStatus(new OWInteger((String) pAvp.getValue()).intValue());
            else
                setStatus(((Integer) pAvp.getValue()).intValue());
            return true;
        }
        else
            return super.storeProperty(pAvp);
    }

    /**
     * Stores the associated property
     * 
     * @param pAvp
     *            the AttributeValuePair that contains the information to set
     * @param pSetOldValue
     *            whether the old value should be kept
     * @param pMarker
     *            a flag to make sure the calling class is authorized to call these
     *            methods
     */
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * Stores the associated property
     * <p>
     * The following command is Strictly for Internal Use Only!
     * </p>
     * 
     * @b.exclude
     * @param pAvp
     *            the AttributeValuePair that contains the information to set
     * @param pSetOldValue
     *            a boolean that is true if this is NOT a new object and it should be
     *            clearModified afterward and if it should add the old value to the
     *            restoreProperties list
     * @param pResetObject
     *            passed on to the superclass for attributes not handled here
     */

    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker, boolean pResetObject)
            throws OWMutatorException {
        // This overload can run before the attributes exist, so the map is created first rather
        // than letting classAttribs.get fail.
        if (classAttribs == null)
            initUserAttribs();
        if (pAvp.getAttributeName().equals(OW_COUNT_NM)) {
            if (pAvp.getValue() instanceof String)
                setCount((new OWLong((String) pAvp.getValue())).longValue(), pSetOldValue,
                        pMarker);
            else
                setCount(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_DEPLOYEDPARTITION_NM)) {
            // String attributes are stored raw through replaceValue. An OWString is not unwrapped
            // here and the length check does not run, unlike the single-argument storeProperty.
            classAttribs.replaceValue(OW_DEPLOYEDPARTITION_NM, pAvp.getValue(),
                    pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_DEPLOYMENTSTATE_NM)) {
            if (pAvp.getValue() instanceof String)
                setDeploymentState((new OWInteger((String) pAvp.getValue())).intValue(),
                        pSetOldValue, pMarker);
            else
                setDeploymentState(((Integer) pAvp.getValue()).intValue(), pSetOldValue,
                        pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_ENTITYOID_NM)) {
            classAttribs.replaceValue(OW_ENTITYOID_NM, pAvp.getValue(), pSetOldValue,
                    pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_LASTEVENTTIME_NM)) {
            if (pAvp.getValue() instanceof String) {
                Date _date = null;
                try {
                    _date = new OWDate((String) pAvp.getValue()).getJavaDate();
                } catch (OWDateFormatterException e) {
                }
                // An unparseable date string clears the attribute on this path as well.
                setLastEventTime(_date, pSetOldValue, pMarker);
            }
            else
                setLastEventTime((Date) pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_MODIFIEDDATE_NM)) {
            if (pAvp.getValue() instanceof String) {
                Date _date = null;
                try {
                    _date = new OWDate((String) pAvp.getValue()).getJavaDate();
                } catch (OWDateFormatterException e) {
                }
                setModifiedDate(_date, pSetOldValue, pMarker);
            }
            else
                setModifiedDate((Date) pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_POLICYOID_NM)) {
            classAttribs.replaceValue(OW_POLICYOID_NM, pAvp.getValue(), pSetOldValue,
                    pMarker);
            return true;
        }
        else if (pAvp.getAttributeName().equals(OW_STATUS_NM)) {
            // Status is stored through the marker setter, so it is not checked against 0 to 2.
            if (pAvp.getValue() instanceof String)
                setStatus((new OWInteger((String) pAvp.getValue())).intValue(),
                        pSetOldValue, pMarker);
            else
                setStatus(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
            return true;
        }
        else
            return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }

    public boolean storePropertyAsBytes(String name, byte[] value, boolean setOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (classAttribs == null)
            initUserAttribs();
        return super.storePropertyAsBytes(name, value, setOldValue, pMarker);
    }

    public byte[] readPropertyAsBytes(String name, IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected before the map is initialised or read.
        if (pMarker == null)
            throw new UnsupportedOperationException();
        if (classAttribs == null)
            initUserAttribs();
        return super.readPropertyAsBytes(name, pMarker);
    }

    /**
     * Stores a list of properties
     * 
     * @param pValue
     *            List of AttributeValuePair that contain the information to set
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        // Pairs are applied in list order, so a later pair for the same attribute wins. If one
        // pair fails validation, the exception stops the loop and the earlier pairs stay applied.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
            storeProperty((OWAttributeValuePair) _iter.next());
    }

    /**
     * Stores a list of properties including the old value
     * 
     * @param pAttributeValuePairs
     * @param pMarker
     *            a flag to make sure the calling class is authorized to call these
     *            methods
     */

    public void storePropertiesWithOldValues(List pAttributeValuePairs,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // The map is created first because this may be the first call on a new instance.
        if (classAttribs == null)
            initUserAttribs();
        OWAttributeValuePair _avp;
        for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();) {
            _avp = (OWAttributeValuePair) _iter.next();
            // Both new and old values go straight to replaceValues, with no string parsing,
            // unwrapping or validation, and the flag is always false here.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp
                    .getOldValue(), false, pMarker);
        }
    }

    /**
     * Stores a list of properties
     * <p>
     * The following command is Strictly for Internal Use Only!
     * </p>
     * 
     * @b.exclude
     * @param pValue
     *            List of AttributeValuePair that contain the information to set
     * @param pSetOldValue
     *            a boolean that is true if this AVP needs to be cleared modified
     */
    public void storeProperties(List pValue, boolean pSetOldValue,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // Order and failure behave as in storeProperties(List), but each pair goes through the
        // marker overload.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
            storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
    }

    /**
     * The cache is a static field shared by every instance. The first caller's runtime class name
     * plus "Info" decides what is cached. For this class that is
     * com.obviro.assure.heartbeat.HBStatusInfo.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        if (beaninfo == null) {
            try {
                beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass()
                        .getName()
                        + "Info");
                return beaninfo;
            } catch (Exception _e) {
                // Any failure to create the bean info becomes an unchecked exception carrying the
                // stack trace as text, and the cache stays null for the next call.
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        return beaninfo;
    }
}
