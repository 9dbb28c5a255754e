/*
 * Describes AlarmSuppressionState's seven attributes to the bean runtime: property descriptors,
 * which names are simple or contained, the Java type name of each, and the encrypted set. Its name
 * constants repeat the bean's and must stay equal to them. getPropertyDescriptors loads the bean
 * class first through this class's loader and then through OWActiveClassLoaders, and returns an
 * empty array if both attempts fail. Any name it does not know is handled by the OWBeanInfo
 * superclass.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class AlarmSuppressionStateInfo extends OWBeanInfo {

  /**
   * Overwritten with the loaded bean class on every getPropertyDescriptors call.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  public static final String OW_DESCRIPTION_NM = "Description";
  public static final String OW_ENDDATE_NM = "EndDate";
  public static final String OW_ENTITYOID_NM = "EntityOID";
  public static final String OW_HASSOCIATIONADDRESS_NM = "HAssociationAddress";
  public static final String OW_PARENTOID_NM = "ParentOID";
  public static final String OW_SUPPRESSIONTYPE_NM = "SuppressionType";
  public static final String OW_USERID_NM = "UserID";

  public AlarmSuppressionStateInfo() {
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    // Always empty here, so allpds is just the seven descriptors in declaration order: 0 + 7 = 7
    // entries.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      cls = this.getClass().getClassLoader().loadClass("com.obviro.assure.alarm.suppress.AlarmSuppressionState");
      // java.beans.PropertyDescriptor(name, class) looks for a getX/isX getter and a setX setter
      // for the name; if either is missing it throws IntrospectionException, which sends control
      // to the fallback loader.
      PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
      PropertyDescriptor EndDatePds = new PropertyDescriptor(OW_ENDDATE_NM, cls);
      PropertyDescriptor EntityOIDPds = new PropertyDescriptor(OW_ENTITYOID_NM, cls);
      PropertyDescriptor HAssociationAddressPds = new PropertyDescriptor(OW_HASSOCIATIONADDRESS_NM, cls);
      PropertyDescriptor ParentOIDPds = new PropertyDescriptor(OW_PARENTOID_NM, cls);
      PropertyDescriptor SuppressionTypePds = new PropertyDescriptor(OW_SUPPRESSIONTYPE_NM, cls);
      PropertyDescriptor UserIDPds = new PropertyDescriptor(OW_USERID_NM, cls);
      PropertyDescriptor[] pds = { DescriptionPds, EndDatePds, EntityOIDPds, HAssociationAddressPds,
          ParentOIDPds, SuppressionTypePds, UserIDPds };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      try {
        // Fallback for when this class's loader cannot load the bean or introspection fails;
        // builds the same seven descriptors.
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.assure.alarm.suppress.AlarmSuppressionState");
        PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
        PropertyDescriptor EndDatePds = new PropertyDescriptor(OW_ENDDATE_NM, cls);
        PropertyDescriptor EntityOIDPds = new PropertyDescriptor(OW_ENTITYOID_NM, cls);
        PropertyDescriptor HAssociationAddressPds = new PropertyDescriptor(OW_HASSOCIATIONADDRESS_NM, cls);
        PropertyDescriptor ParentOIDPds = new PropertyDescriptor(OW_PARENTOID_NM, cls);
        PropertyDescriptor SuppressionTypePds = new PropertyDescriptor(OW_SUPPRESSIONTYPE_NM, cls);
        PropertyDescriptor UserIDPds = new PropertyDescriptor(OW_USERID_NM, cls);
        PropertyDescriptor[] pds = { DescriptionPds, EndDatePds, EntityOIDPds, HAssociationAddressPds,
            ParentOIDPds, SuppressionTypePds, UserIDPds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      } catch (Exception e) {
        // When both loaders fail the caller gets an empty array, not an exception.
        return new PropertyDescriptor[0];
      }
    }
  }

  public boolean isContained(String pName) {
    // None of the seven attributes is contained; the answer for any other name comes from the
    // superclass.
    if (pName.equals(OW_DESCRIPTION_NM))
      return false;
    else if (pName.equals(OW_ENDDATE_NM))
      return false;
    else if (pName.equals(OW_ENTITYOID_NM))
      return false;
    else if (pName.equals(OW_HASSOCIATIONADDRESS_NM))
      return false;
    else if (pName.equals(OW_PARENTOID_NM))
      return false;
    else if (pName.equals(OW_SUPPRESSIONTYPE_NM))
      return false;
    else if (pName.equals(OW_USERID_NM))
      return false;
    else
      return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    // All seven attributes are simple, matching the "simple attribute" setters on the bean.
    if (pName.equals(OW_DESCRIPTION_NM))
      return true;
    else if (pName.equals(OW_ENDDATE_NM))
      return true;
    else if (pName.equals(OW_ENTITYOID_NM))
      return true;
    else if (pName.equals(OW_HASSOCIATIONADDRESS_NM))
      return true;
    else if (pName.equals(OW_PARENTOID_NM))
      return true;
    else if (pName.equals(OW_SUPPRESSIONTYPE_NM))
      return true;
    else if (pName.equals(OW_USERID_NM))
      return true;
    else
      return super.isSimple(pName);
  }

  public void initTypes() {
    super.initTypes();
    // Types are stored as fully qualified class-name strings. SuppressionType is recorded as
    // java.lang.Integer, while the bean holds an OWInteger and returns int.
    attribTypes.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM,
        "java.lang.String"));
    attribTypes.put(OW_ENDDATE_NM, new OWBaseBeanAttributeValuePair(OW_ENDDATE_NM,
        "java.util.Date", false));
    attribTypes.put(OW_ENTITYOID_NM, new OWBaseBeanAttributeValuePair(OW_ENTITYOID_NM,
        "java.lang.String"));
    attribTypes.put(OW_HASSOCIATIONADDRESS_NM, new OWBaseBeanAttributeValuePair(
        OW_HASSOCIATIONADDRESS_NM, "java.lang.String"));
    attribTypes.put(OW_PARENTOID_NM, new OWBaseBeanAttributeValuePair(OW_PARENTOID_NM,
        "java.lang.String"));
    attribTypes.put(OW_SUPPRESSIONTYPE_NM, new OWBaseBeanAttributeValuePair(OW_SUPPRESSIONTYPE_NM,
        "java.lang.Integer", false));
    attribTypes.put(OW_USERID_NM, new OWBaseBeanAttributeValuePair(OW_USERID_NM,
        "java.lang.String"));
  }

  public String getElementType(String pName) {
    // Adds nothing for this class's attributes.
    return super.getElementType(pName);
  }

  public java.util.Set getEncryptedAttribs() {
    HashSet attribs = null;
    // A new set that copies the superclass set and adds nothing, so the result holds exactly the
    // parent's encrypted attributes, and changing it does not touch the parent's set.
    attribs = new HashSet(0);
    attribs.addAll(super.getEncryptedAttribs());
    return attribs;
  }
  
}
