/*
 * Holds one alarm-suppression record as seven named attributes in the inherited classAttribs map,
 * keyed by the OW_*_NM constants, and ties it to the table em_alarm_suppression_state. Every
 * getter and setter calls fetchIfNeedsData before touching classAttribs, and setters write through
 * classAttribs.replaceValue. The storeProperty overloads take a generic attribute-value pair, pick
 * the attribute by name, convert string input for EndDate and SuppressionType, and pass any
 * unknown name to the superclass. Bean metadata is built on first request by instantiating the
 * class whose name is this class's name plus "Info", and is then cached in a static field.
 */
package com.obviro.assure.alarm.suppress;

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
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@MetaInfo(groupId = "com.obviro", artifactId = "eventmgmt", version = "7.2.x-SNAPSHOT")
public class AlarmSuppressionState extends OWBean implements IOWBean, Serializable {

  /**
   * These names are the keys into classAttribs and the strings that storeProperty compares
   * against, so they must match the same constants in AlarmSuppressionStateInfo.
   */
  public static final String OW_DESCRIPTION_NM = "Description";
  public static final String OW_ENDDATE_NM = "EndDate";
  public static final String OW_ENTITYOID_NM = "EntityOID";
  public static final String OW_HASSOCIATIONADDRESS_NM = "HAssociationAddress";
  public static final String OW_PARENTOID_NM = "ParentOID";
  public static final String OW_SUPPRESSIONTYPE_NM = "SuppressionType";
  public static final String OW_USERID_NM = "UserID";
  /**
   * Returned by getJDBCTableName, appended by getJDBCTableNames, and used by the constructor when
   * baseJDBCTableName is still unset.
   */
  public static final String JDBCTableName = "em_alarm_suppression_state";
  /**
   * Static, so one instance serves every AlarmSuppressionState; it stays null until
   * getBaseBeanInfo succeeds once.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public AlarmSuppressionState() {
    this(false);
  }

  public AlarmSuppressionState(boolean pIsObjectNotification) {
    super(pIsObjectNotification);
    // Only fills baseJDBCTableName when it is null, so a value already present at this point is
    // kept.
    if (baseJDBCTableName == null)
      baseJDBCTableName = JDBCTableName;
  }

  public boolean isSecure() {
    return false;
  }

  public void initUserAttribs() {
    // The superclass entries go in first, then this class adds its seven attributes with null
    // starting values, except SuppressionType.
    super.initUserAttribs();
    classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null,
        false));
    classAttribs.put(OW_ENDDATE_NM, new OWBaseBeanAttributeValuePair(OW_ENDDATE_NM, null));
    classAttribs.put(OW_ENTITYOID_NM, new OWBaseBeanAttributeValuePair(OW_ENTITYOID_NM, null,
        false));
    classAttribs.put(OW_HASSOCIATIONADDRESS_NM, new OWBaseBeanAttributeValuePair(
        OW_HASSOCIATIONADDRESS_NM, null, false));
    classAttribs.put(OW_PARENTOID_NM, new OWBaseBeanAttributeValuePair(OW_PARENTOID_NM, null,
        false));
    // SuppressionType starts as OWInteger 0; getSuppressionType casts the stored value to
    // OWInteger and calls intValue, so a null value here would throw NullPointerException.
    classAttribs.put(OW_SUPPRESSIONTYPE_NM, new OWBaseBeanAttributeValuePair(
        OW_SUPPRESSIONTYPE_NM, new OWInteger(0)));
    classAttribs.put(OW_USERID_NM, new OWBaseBeanAttributeValuePair(OW_USERID_NM, null, false));
  }

  public String getJDBCTableName() {
    return JDBCTableName;
  }

  public ArrayList getJDBCTableNames() {
    // A null list from the superclass is replaced by an empty one, so the result always ends with
    // this class's table name.
    ArrayList superList = super.getJDBCTableNames();
    if (superList == null)
      superList = new ArrayList();
    superList.add(JDBCTableName);
    return superList;
  }

  public boolean hasOWVector() {
    return super.hasOWVector();
  }

  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }

  public boolean hasOWPersistentObjects() {
    return super.hasOWPersistentObjects();
  }

  public boolean hasSerialized() {
    return super.hasSerialized();
  }

  /**
   * Method getDescription.
   * 
   * @return String
   */
  public java.lang.String getDescription() {
    fetchIfNeedsData();
    // Reads the pending new value of the pair rather than its old value; the result is null until
    // Description has been set.
    return (java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
  }

  /**
   * Method getEndDate.
   * 
   * @return Date
   */
  public java.util.Date getEndDate() {
    fetchIfNeedsData();
    // May return null, since EndDate starts with no value.
    java.lang.Object value = ((OWAttributeValuePair) classAttribs.get(OW_ENDDATE_NM)).getNewValue();
    return (java.util.Date) value;
  }

  /**
   * Method getEntityOID.
   * 
   * @return String
   */
  public java.lang.String getEntityOID() {
    fetchIfNeedsData();
    return (java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_ENTITYOID_NM)).getNewValue();
  }

  /**
   * Method getHAssociationAddress.
   * 
   * @return String
   */
  public java.lang.String getHAssociationAddress() {
    fetchIfNeedsData();
    return (java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_HASSOCIATIONADDRESS_NM)).getNewValue();
  }

  /**
   * Method getParentOID.
   * 
   * @return String
   */
  public java.lang.String getParentOID() {
    fetchIfNeedsData();
    return (java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_PARENTOID_NM)).getNewValue();
  }

  /**
   * Method getSuppressionType.
   * 
   * @return int
   */
  public int getSuppressionType() {
    fetchIfNeedsData();
    // Unlike the String getters this unwraps the stored OWInteger to a primitive int.
    return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SUPPRESSIONTYPE_NM)).getNewValue()).intValue();
  }

  /**
   * Method getUserID.
   * 
   * @return String
   */
  public java.lang.String getUserID() {
    fetchIfNeedsData();
    return (java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_USERID_NM)).getNewValue();
  }

  /**
   * Set the value of the simple attribute Description
   * 
   * @throws OWMutatorException
   */
  public void setDescription(java.lang.String pValue, boolean pSetOldValue,
      com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // The marker overloads pass the caller's pSetOldValue through; the one-argument setters pass
    // isNewInstance() in its place.
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_DESCRIPTION_NM, (java.lang.Object) pValue, pSetOldValue, pMarker);
  }

  /**
   * Set the value of the simple attribute Description
   * 
   * @throws OWMutatorException
   */
  public void setDescription(java.lang.String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    // isNewInstance() stands in for pSetOldValue here, so the flag depends on the bean's own state
    // rather than the caller.
    classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, isNewInstance());
  }

  /**
   * Set the value of the simple attribute EndDate
   */
  public void setEndDate(java.util.Date pValue, boolean pSetOldValue,
      com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
    fetchIfNeedsData();
    java.lang.Object value = ((OWAttributeValuePair) classAttribs.get(OW_ENDDATE_NM)).getNewValue();
    // Skips replaceValue when nothing would change: both null, or equal dates. For example,
    // setting the same Date that is already stored returns without recording a change.
    if (value == null && pValue == null)
      return;
    else if (value != null && ((java.util.Date) value).equals(pValue))
      return;
    // An OWMutatorException from replaceValue is caught and dropped, which is why this setter
    // declares no checked exception.
    try {
      classAttribs.replaceValue(OW_ENDDATE_NM, pValue, pSetOldValue, pMarker);
    } catch (OWMutatorException e) {
    }
  }

  /**
   * Set the value of the simple attribute EndDate
   */
  public void setEndDate(java.util.Date pValue) {
    fetchIfNeedsData();
    java.lang.Object value = ((OWAttributeValuePair) classAttribs.get(OW_ENDDATE_NM)).getNewValue();
    // Same no-change shortcut as the marker overload, then the same silent catch.
    if (value == null && pValue == null)
      return;
    else if (value != null && ((java.util.Date) value).equals(pValue))
      return;
    try {
      classAttribs.replaceValue(OW_ENDDATE_NM, pValue, isNewInstance());
    } catch (OWMutatorException e) {
    }
  }

  /**
   * Set the value of the simple attribute EntityOID
   * 
   * @throws OWMutatorException
   */
  public void setEntityOID(java.lang.String pValue, boolean pSetOldValue,
      com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_ENTITYOID_NM, (java.lang.Object) pValue, pSetOldValue, pMarker);
  }

  /**
   * Set the value of the simple attribute EntityOID
   * 
   * @throws OWMutatorException
   */
  public void setEntityOID(java.lang.String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_ENTITYOID_NM, pValue, isNewInstance());
  }

  /**
   * Set the value of the simple attribute HAssociationAddress
   * 
   * @throws OWMutatorException
   */
  public void setHAssociationAddress(java.lang.String pValue, boolean pSetOldValue,
      com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_HASSOCIATIONADDRESS_NM, (java.lang.Object) pValue, pSetOldValue,
        pMarker);
  }

  /**
   * Set the value of the simple attribute HAssociationAddress
   * 
   * @throws OWMutatorException
   */
  public void setHAssociationAddress(java.lang.String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_HASSOCIATIONADDRESS_NM, pValue, isNewInstance());
  }

  /**
   * Set the value of the simple attribute ParentOID
   * 
   * @throws OWMutatorException
   */
  public void setParentOID(java.lang.String pValue, boolean pSetOldValue,
      com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_PARENTOID_NM, (java.lang.Object) pValue, pSetOldValue, pMarker);
  }

  /**
   * Set the value of the simple attribute ParentOID
   * 
   * @throws OWMutatorException
   */
  public void setParentOID(java.lang.String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_PARENTOID_NM, pValue, isNewInstance());
  }

  /**
   * Set the value of the simple attribute SuppressionType
   * 
   * @throws OWMutatorException
   */
  public void setSuppressionType(int pValue, boolean pSetOldValue,
      com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_SUPPRESSIONTYPE_NM, pValue, pSetOldValue, pMarker);
  }

  /**
   * Set the value of the simple attribute SuppressionType
   * 
   * @throws OWMutatorException
   */
  public void setSuppressionType(int pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_SUPPRESSIONTYPE_NM, pValue, isNewInstance());
  }

  /**
   * Set the value of the simple attribute UserID
   * 
   * @throws OWMutatorException
   */
  public void setUserID(java.lang.String pValue, boolean pSetOldValue,
      com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_USERID_NM, (java.lang.Object) pValue, pSetOldValue, pMarker);
  }

  /**
   * Set the value of the simple attribute UserID
   * 
   * @throws OWMutatorException
   */
  public void setUserID(java.lang.String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_USERID_NM, pValue, isNewInstance());
  }

  public void updateKEY() {
    // The key is the string form of the handle, so it changes whenever the handle does.
    OW_KEY = getHandle().toString();
  }

  /**
   * Method getKeyType.
   * 
   * @return int
   */
  public int getKeyType() {
    return 0;
  }

  /**
   * Each validator body is empty, so every value is accepted.
   */
  public void validateDescription(String pValue) throws OWMutatorException {
  }

  public void validateEndDate(Date pValue) throws OWMutatorException {
  }

  public void validateEntityOID(String pValue) throws OWMutatorException {
  }

  public void validateHAssociationAddress(String pValue) throws OWMutatorException {
  }

  public void validateParentOID(String pValue) throws OWMutatorException {
  }

  public void validateSuppressionType(Integer pValue) throws OWMutatorException {
  }

  public void validateUserID(String pValue) throws OWMutatorException {
  }

  public java.lang.Object getPublishCreate() {
    // All three publish hooks return null.
    return null;
  }

  public java.lang.Object getPublishDelete() {
    return null;
  }

  public java.lang.Object getPublishModify() {
    return null;
  }

  /**
   * String attributes accept an OWString, unwrapped through getJavaWrapperType, or a plain String;
   * any other value type fails the String cast with ClassCastException. Each branch goes through
   * the one-argument setter, so isNewInstance() decides the old-value flag.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
    if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setDescription((String) ((OWString) ((OWAttributeValuePair) pAvp).getValue()).getJavaWrapperType());
      else
        setDescription((String) ((OWAttributeValuePair) pAvp).getValue());
      return true;
    } else if (pAvp.getAttributeName().equals(OW_ENDDATE_NM)) {
      // A String EndDate is parsed by OWDate; if parsing throws, date stays null and
      // setEndDate(null) clears a stored date.
      if (pAvp.getValue() instanceof String) {
        Date date = null;
        try {
          date = new OWDate((String) ((OWAttributeValuePair) pAvp).getValue()).getJavaDate();
        } catch (OWDateFormatterException e) {
        }
        setEndDate(date);
      } else
        setEndDate((Date) ((OWAttributeValuePair) pAvp).getValue());
      return true;
    } else if (pAvp.getAttributeName().equals(OW_ENTITYOID_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setEntityOID((String) ((OWString) ((OWAttributeValuePair) pAvp).getValue()).getJavaWrapperType());
      else
        setEntityOID((String) ((OWAttributeValuePair) pAvp).getValue());
      return true;
    } else if (pAvp.getAttributeName().equals(OW_HASSOCIATIONADDRESS_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setHAssociationAddress((String) ((OWString) ((OWAttributeValuePair) pAvp).getValue()).getJavaWrapperType());
      else
        setHAssociationAddress((String) ((OWAttributeValuePair) pAvp).getValue());
      return true;
    } else if (pAvp.getAttributeName().equals(OW_PARENTOID_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setParentOID((String) ((OWString) ((OWAttributeValuePair) pAvp).getValue()).getJavaWrapperType());
      else
        setParentOID((String) ((OWAttributeValuePair) pAvp).getValue());
      return true;
    } else if (pAvp.getAttributeName().equals(OW_SUPPRESSIONTYPE_NM)) {
      // A String is parsed through OWInteger; otherwise the value must be an Integer, because the
      // cast fails for any other type.
      if (pAvp.getValue() instanceof String)
        setSuppressionType(new OWInteger((String) ((OWAttributeValuePair) pAvp).getValue()).intValue());
      else
        setSuppressionType(((Integer) ((OWAttributeValuePair) pAvp).getValue()).intValue());
      return true;
    } else if (pAvp.getAttributeName().equals(OW_USERID_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setUserID((String) ((OWString) ((OWAttributeValuePair) pAvp).getValue()).getJavaWrapperType());
      else
        setUserID((String) ((OWAttributeValuePair) pAvp).getValue());
      return true;
    } else
      return super.storeProperty(pAvp);
  }

  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue,
      IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    // Delegates with pResetObject false.
    return storeProperty(pAvp, pSetOldValue, pMarker, false);
  }

  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue,
      IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
    // classAttribs is filled lazily here in case this path runs before the map exists.
    if (classAttribs == null)
      initUserAttribs();
    if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {
      // Unlike the one-argument storeProperty, the String attributes are stored raw, with no
      // OWString unwrapping. Only EndDate and SuppressionType are converted, through their
      // setters.
      classAttribs.replaceValue(OW_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    } else if (pAvp.getAttributeName().equals(OW_ENDDATE_NM)) {
      if (pAvp.getValue() instanceof String) {
        Date date = null;
        try {
          date = new OWDate((String) ((OWAttributeValuePair) pAvp).getValue()).getJavaDate();
        } catch (OWDateFormatterException e) {
        }
        // Goes through the marker setEndDate, so the no-change shortcut and the dropped
        // OWMutatorException apply here too.
        setEndDate(date, pSetOldValue, pMarker);
      } else
        setEndDate((Date) ((OWAttributeValuePair) pAvp).getValue(), pSetOldValue, pMarker);
      return true;
    } else if (pAvp.getAttributeName().equals(OW_ENTITYOID_NM)) {
      classAttribs.replaceValue(OW_ENTITYOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    } else if (pAvp.getAttributeName().equals(OW_HASSOCIATIONADDRESS_NM)) {
      classAttribs.replaceValue(OW_HASSOCIATIONADDRESS_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    } else if (pAvp.getAttributeName().equals(OW_PARENTOID_NM)) {
      classAttribs.replaceValue(OW_PARENTOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    } else if (pAvp.getAttributeName().equals(OW_SUPPRESSIONTYPE_NM)) {
      // Same String-or-Integer rule as the one-argument storeProperty, but with the caller's flag
      // and marker.
      if (pAvp.getValue() instanceof String)
        setSuppressionType(new OWInteger((String) ((OWAttributeValuePair) pAvp).getValue()).intValue(),
            pSetOldValue, pMarker);
      else
        setSuppressionType(((Integer) ((OWAttributeValuePair) pAvp).getValue()).intValue(),
            pSetOldValue, pMarker);
      return true;
    } else if (pAvp.getAttributeName().equals(OW_USERID_NM)) {
      classAttribs.replaceValue(OW_USERID_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }

    else
      return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }

  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
      IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null)
      initUserAttribs();
    // Makes sure classAttribs exists before the superclass writes into it.
    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  }

  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
    // A null marker throws UnsupportedOperationException before anything is read.
    if (pMarker == null)
      throw new java.lang.UnsupportedOperationException();
    if (classAttribs == null)
      initUserAttribs();
    return super.readPropertyAsBytes(pName, pMarker);
  }

  public void storeProperties(java.util.List pValue) throws OWMutatorException {
    Iterator iterator = ((java.util.List) pValue).iterator();
    // Pairs are applied in list order, so a later pair for the same name wins. If one pair throws,
    // the pairs before it stay applied.
    while (iterator.hasNext())
      storeProperty((OWAttributeValuePair) iterator.next());
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    if (classAttribs == null)
      initUserAttribs();

    OWAttributeValuePair attribPair = null;
    Iterator iterator = pAttributeValuePairs.iterator();
    while (iterator.hasNext()) {
      attribPair = (OWAttributeValuePair) iterator.next();
      // Sets both new and old values straight from each pair and bypasses the setters, so there is
      // no string conversion and no EndDate equality check.
      classAttribs.replaceValues(attribPair.getAttributeName(),
          (java.lang.Object) attribPair.getNewValue(), (java.lang.Object) attribPair.getOldValue(),
          false, pMarker);
    }
  }

  public void storeProperties(java.util.List pValue, boolean pSetOldValue,
      com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    Iterator iterator = ((java.util.List) pValue).iterator();
    // Each pair goes through the marker storeProperty with the same flag and marker.
    while (iterator.hasNext())
      storeProperty((OWAttributeValuePair) iterator.next(), pSetOldValue, pMarker);
  }

  public OWBaseBeanInfo getBaseBeanInfo() {
    // For this class the loaded name is AlarmSuppressionStateInfo. On failure beaninfo stays null,
    // so the next call tries again.
    if (beaninfo == null) {
      try {
        beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
        return beaninfo;
      } catch (Exception ex) {
        // The cause is kept only as stack-trace text in the message.
        throw new RuntimeException(OWUtility.stackTraceToString(ex));
      }
    } else
      return beaninfo;

  }

}
