/*
 * Supplies bean metadata for the AlarmState class to the OWBeanInfo framework: property
 * descriptors, a length cap, containment and simplicity flags, attribute value types and the
 * encrypted-attribute set. Every override answers directly for the 24 attribute names held in the
 * constants and hands any other name to the superclass, so unlisted names keep the inherited
 * behaviour. getPropertyDescriptors loads the bean class by its fully qualified name, first
 * through this class's own loader and then through the loader from OWActiveClassLoaders, and
 * builds one descriptor per attribute. initTypes registers each attribute's Java type in the
 * inherited attribTypes map after the superclass has registered its own.
 */
package com.obviro.assure.alarm;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean metadata for com.obviro.assure.alarm.AlarmState. Its 24 attribute names must be the same in
 * getPropertyDescriptors, isContained, isSimple and initTypes, so adding or renaming one means
 * changing all four.
 */
public class AlarmStateInfo extends OWBeanInfo
{

    /**
     * Each name must match a property of AlarmState whose accessors java.beans.PropertyDescriptor
     * can derive from it: Contained_HighSeverity needs getContained_HighSeverity (or
     * isContained_HighSeverity for a boolean) and setContained_HighSeverity, otherwise that
     * descriptor's constructor throws IntrospectionException.
     */
    public static final String OW_CONTAINED_HIGHSEVERITY_NM = "Contained_HighSeverity";
    public static final String OW_CONTAINED_SEV_1_NM = "Contained_Sev_1";
    public static final String OW_CONTAINED_SEV_2_NM = "Contained_Sev_2";
    public static final String OW_CONTAINED_SEV_3_NM = "Contained_Sev_3";
    public static final String OW_CONTAINED_SEV_4_NM = "Contained_Sev_4";
    public static final String OW_CONTAINED_SEV_5_NM = "Contained_Sev_5";
    public static final String OW_CONTAINED_SEV_6_NM = "Contained_Sev_6";
    /**
     * The one String attribute; getOWMaxLength and getOWMaxLengthNoExp cap it at 128, while every
     * other attribute is registered as Integer in initTypes.
     */
    public static final String OW_ENTITYOID_NM = "EntityOID";
    public static final String OW_HIGHSEVERITY_NM = "HighSeverity";
    public static final String OW_IMPACT_HIGHSEVERITY_NM = "Impact_HighSeverity";
    public static final String OW_IMPACT_SEV_1_NM = "Impact_Sev_1";
    public static final String OW_IMPACT_SEV_2_NM = "Impact_Sev_2";
    public static final String OW_IMPACT_SEV_3_NM = "Impact_Sev_3";
    public static final String OW_IMPACT_SEV_4_NM = "Impact_Sev_4";
    public static final String OW_IMPACT_SEV_5_NM = "Impact_Sev_5";
    public static final String OW_IMPACT_SEV_6_NM = "Impact_Sev_6";
    public static final String OW_INTERNALSYNCSTATE_NM = "InternalSyncState";
    public static final String OW_PROPAGATED_HIGHSEVERITY_NM = "Propagated_HighSeverity";
    public static final String OW_SEV_1_NM = "Sev_1";
    public static final String OW_SEV_2_NM = "Sev_2";
    public static final String OW_SEV_3_NM = "Sev_3";
    public static final String OW_SEV_4_NM = "Sev_4";
    public static final String OW_SEV_5_NM = "Sev_5";
    public static final String OW_SEV_6_NM = "Sev_6";

    /**
     * Holds the AlarmState class most recently loaded by getPropertyDescriptors; the fallback
     * branch overwrites it with the class from the second loader.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    /**
     * Returns the 24 descriptors in the order of the pds array, building them fresh on each call.
     * Any Exception from loading or introspection in the first attempt switches to a second
     * attempt with another class loader, and if that also throws, an empty array is returned, so
     * callers get either all 24 descriptors or none, never a partial set and never an Exception.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Always empty, so the merge below yields exactly pds; any descriptors placed here would
        // come before this class's own.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        try
        {
            // Tries this class's own loader first; a ClassNotFoundException here, or an
            // IntrospectionException from any descriptor below, jumps to the catch and the whole
            // list is rebuilt there.
            cls = this.getClass().getClassLoader().loadClass("com.obviro.assure.alarm.AlarmState");
            // Each constructor introspects cls for the property's getter and setter, so one
            // attribute lacking either accessor fails the whole attempt, not just its own
            // descriptor.
            PropertyDescriptor Contained_HighSeverityPds = new PropertyDescriptor(
                OW_CONTAINED_HIGHSEVERITY_NM, cls);
            PropertyDescriptor Contained_Sev_1Pds = new PropertyDescriptor(OW_CONTAINED_SEV_1_NM,
                cls);
            PropertyDescriptor Contained_Sev_2Pds = new PropertyDescriptor(OW_CONTAINED_SEV_2_NM,
                cls);
            PropertyDescriptor Contained_Sev_3Pds = new PropertyDescriptor(OW_CONTAINED_SEV_3_NM,
                cls);
            PropertyDescriptor Contained_Sev_4Pds = new PropertyDescriptor(OW_CONTAINED_SEV_4_NM,
                cls);
            PropertyDescriptor Contained_Sev_5Pds = new PropertyDescriptor(OW_CONTAINED_SEV_5_NM,
                cls);
            PropertyDescriptor Contained_Sev_6Pds = new PropertyDescriptor(OW_CONTAINED_SEV_6_NM,
                cls);
            // The EntityOID descriptor ends up at index 7 of the returned array, right after the
            // seven Contained_ entries.
            PropertyDescriptor EntityOIDPds = new PropertyDescriptor(OW_ENTITYOID_NM, cls);
            PropertyDescriptor HighSeverityPds = new PropertyDescriptor(OW_HIGHSEVERITY_NM, cls);
            PropertyDescriptor Impact_HighSeverityPds = new PropertyDescriptor(
                OW_IMPACT_HIGHSEVERITY_NM, cls);
            PropertyDescriptor Impact_Sev_1Pds = new PropertyDescriptor(OW_IMPACT_SEV_1_NM, cls);
            PropertyDescriptor Impact_Sev_2Pds = new PropertyDescriptor(OW_IMPACT_SEV_2_NM, cls);
            PropertyDescriptor Impact_Sev_3Pds = new PropertyDescriptor(OW_IMPACT_SEV_3_NM, cls);
            PropertyDescriptor Impact_Sev_4Pds = new PropertyDescriptor(OW_IMPACT_SEV_4_NM, cls);
            PropertyDescriptor Impact_Sev_5Pds = new PropertyDescriptor(OW_IMPACT_SEV_5_NM, cls);
            PropertyDescriptor Impact_Sev_6Pds = new PropertyDescriptor(OW_IMPACT_SEV_6_NM, cls);
            PropertyDescriptor InternalSyncStatePds = new PropertyDescriptor(
                OW_INTERNALSYNCSTATE_NM, cls);
            PropertyDescriptor Propagated_HighSeverityPds = new PropertyDescriptor(
                OW_PROPAGATED_HIGHSEVERITY_NM, cls);
            PropertyDescriptor Sev_1Pds = new PropertyDescriptor(OW_SEV_1_NM, cls);
            PropertyDescriptor Sev_2Pds = new PropertyDescriptor(OW_SEV_2_NM, cls);
            PropertyDescriptor Sev_3Pds = new PropertyDescriptor(OW_SEV_3_NM, cls);
            PropertyDescriptor Sev_4Pds = new PropertyDescriptor(OW_SEV_4_NM, cls);
            PropertyDescriptor Sev_5Pds = new PropertyDescriptor(OW_SEV_5_NM, cls);
            PropertyDescriptor Sev_6Pds = new PropertyDescriptor(OW_SEV_6_NM, cls);
            // The element order here is the order callers see; it follows the constant
            // declarations, and the fallback branch lists the same descriptors in the same order.
            PropertyDescriptor[] pds = new PropertyDescriptor[]
            { Contained_HighSeverityPds, Contained_Sev_1Pds, Contained_Sev_2Pds, Contained_Sev_3Pds,
                    Contained_Sev_4Pds, Contained_Sev_5Pds, Contained_Sev_6Pds, EntityOIDPds,
                    HighSeverityPds, Impact_HighSeverityPds, Impact_Sev_1Pds, Impact_Sev_2Pds,
                    Impact_Sev_3Pds, Impact_Sev_4Pds, Impact_Sev_5Pds, Impact_Sev_6Pds,
                    InternalSyncStatePds, Propagated_HighSeverityPds, Sev_1Pds, Sev_2Pds, Sev_3Pds,
                    Sev_4Pds, Sev_5Pds, Sev_6Pds };
            // Worked example: parentpds.length 0 and pds.length 24 give a 24-slot array; the first
            // copy moves nothing and the second fills slots 0 to 23 with pds unchanged.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch (Exception ex)
        {
            // Second attempt with the loader from OWActiveClassLoaders.getCurrentClassLoader(),
            // for when AlarmState cannot be loaded or introspected through this class's own
            // loader. It repeats the first branch descriptor for descriptor, so an attribute added
            // or renamed in one branch must be changed in the other as well.
            try
            {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                    "com.obviro.assure.alarm.AlarmState");
                PropertyDescriptor Contained_HighSeverityPds = new PropertyDescriptor(
                    OW_CONTAINED_HIGHSEVERITY_NM, cls);
                PropertyDescriptor Contained_Sev_1Pds = new PropertyDescriptor(
                    OW_CONTAINED_SEV_1_NM, cls);
                PropertyDescriptor Contained_Sev_2Pds = new PropertyDescriptor(
                    OW_CONTAINED_SEV_2_NM, cls);
                PropertyDescriptor Contained_Sev_3Pds = new PropertyDescriptor(
                    OW_CONTAINED_SEV_3_NM, cls);
                PropertyDescriptor Contained_Sev_4Pds = new PropertyDescriptor(
                    OW_CONTAINED_SEV_4_NM, cls);
                PropertyDescriptor Contained_Sev_5Pds = new PropertyDescriptor(
                    OW_CONTAINED_SEV_5_NM, cls);
                PropertyDescriptor Contained_Sev_6Pds = new PropertyDescriptor(
                    OW_CONTAINED_SEV_6_NM, cls);
                PropertyDescriptor EntityOIDPds = new PropertyDescriptor(OW_ENTITYOID_NM, cls);
                PropertyDescriptor HighSeverityPds = new PropertyDescriptor(OW_HIGHSEVERITY_NM, cls);
                PropertyDescriptor Impact_HighSeverityPds = new PropertyDescriptor(
                    OW_IMPACT_HIGHSEVERITY_NM, cls);
                PropertyDescriptor Impact_Sev_1Pds = new PropertyDescriptor(OW_IMPACT_SEV_1_NM, cls);
                PropertyDescriptor Impact_Sev_2Pds = new PropertyDescriptor(OW_IMPACT_SEV_2_NM, cls);
                PropertyDescriptor Impact_Sev_3Pds = new PropertyDescriptor(OW_IMPACT_SEV_3_NM, cls);
                PropertyDescriptor Impact_Sev_4Pds = new PropertyDescriptor(OW_IMPACT_SEV_4_NM, cls);
                PropertyDescriptor Impact_Sev_5Pds = new PropertyDescriptor(OW_IMPACT_SEV_5_NM, cls);
                PropertyDescriptor Impact_Sev_6Pds = new PropertyDescriptor(OW_IMPACT_SEV_6_NM, cls);
                PropertyDescriptor InternalSyncStatePds = new PropertyDescriptor(
                    OW_INTERNALSYNCSTATE_NM, cls);
                PropertyDescriptor Propagated_HighSeverityPds = new PropertyDescriptor(
                    OW_PROPAGATED_HIGHSEVERITY_NM, cls);
                PropertyDescriptor Sev_1Pds = new PropertyDescriptor(OW_SEV_1_NM, cls);
                PropertyDescriptor Sev_2Pds = new PropertyDescriptor(OW_SEV_2_NM, cls);
                PropertyDescriptor Sev_3Pds = new PropertyDescriptor(OW_SEV_3_NM, cls);
                PropertyDescriptor Sev_4Pds = new PropertyDescriptor(OW_SEV_4_NM, cls);
                PropertyDescriptor Sev_5Pds = new PropertyDescriptor(OW_SEV_5_NM, cls);
                PropertyDescriptor Sev_6Pds = new PropertyDescriptor(OW_SEV_6_NM, cls);
                PropertyDescriptor[] pds = new PropertyDescriptor[]
                { Contained_HighSeverityPds, Contained_Sev_1Pds, Contained_Sev_2Pds,
                        Contained_Sev_3Pds, Contained_Sev_4Pds, Contained_Sev_5Pds,
                        Contained_Sev_6Pds, EntityOIDPds, HighSeverityPds, Impact_HighSeverityPds,
                        Impact_Sev_1Pds, Impact_Sev_2Pds, Impact_Sev_3Pds, Impact_Sev_4Pds,
                        Impact_Sev_5Pds, Impact_Sev_6Pds, InternalSyncStatePds,
                        Propagated_HighSeverityPds, Sev_1Pds, Sev_2Pds, Sev_3Pds, Sev_4Pds,
                        Sev_5Pds, Sev_6Pds };
                // Same merge as the first branch: 0 + 24 gives 24 slots holding the fallback
                // descriptors.
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch (Exception e)
            {
                // Both attempts failed: the empty array tells the caller there are no properties,
                // and both exceptions are discarded without being logged.
                return new PropertyDescriptor[0];
            }
        }
    }

    /**
     * Caps EntityOID at 128 and defers every other name to the superclass, which may throw
     * OWExtendedAttributeNotFoundException; the match is case-sensitive and a null name throws
     * NullPointerException from equals.
     */
    @Override
    public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException
    {
        if (pString.equals(OW_ENTITYOID_NM))
            return 128;
        return super.getOWMaxLength(pString);
    }

    /**
     * Non-throwing counterpart of getOWMaxLength with the same 128 cap for EntityOID; keep the two
     * values equal, since each delegates other names to a different superclass method.
     */
    @Override
    public int getOWMaxLengthNoExp(String pString)
    {
        if (pString.equals(OW_ENTITYOID_NM))
            return 128;
        return super.getOWMaxLengthNoExp(pString);
    }

    /**
     * Answers false for each of the 24 attributes by exact, case-sensitive match, so "sev_1", for
     * example, is not recognised and goes to super.isContained; a null name throws
     * NullPointerException on the first equals.
     */
    public boolean isContained(String pName)
    {
        if (pName.equals(OW_CONTAINED_HIGHSEVERITY_NM))
            return false;
        if (pName.equals(OW_CONTAINED_SEV_1_NM))
            return false;
        if (pName.equals(OW_CONTAINED_SEV_2_NM))
            return false;
        if (pName.equals(OW_CONTAINED_SEV_3_NM))
            return false;
        if (pName.equals(OW_CONTAINED_SEV_4_NM))
            return false;
        if (pName.equals(OW_CONTAINED_SEV_5_NM))
            return false;
        if (pName.equals(OW_CONTAINED_SEV_6_NM))
            return false;
        if (pName.equals(OW_ENTITYOID_NM))
            return false;
        if (pName.equals(OW_HIGHSEVERITY_NM))
            return false;
        if (pName.equals(OW_IMPACT_HIGHSEVERITY_NM))
            return false;
        if (pName.equals(OW_IMPACT_SEV_1_NM))
            return false;
        if (pName.equals(OW_IMPACT_SEV_2_NM))
            return false;
        if (pName.equals(OW_IMPACT_SEV_3_NM))
            return false;
        if (pName.equals(OW_IMPACT_SEV_4_NM))
            return false;
        if (pName.equals(OW_IMPACT_SEV_5_NM))
            return false;
        if (pName.equals(OW_IMPACT_SEV_6_NM))
            return false;
        if (pName.equals(OW_INTERNALSYNCSTATE_NM))
            return false;
        if (pName.equals(OW_PROPAGATED_HIGHSEVERITY_NM))
            return false;
        if (pName.equals(OW_SEV_1_NM))
            return false;
        if (pName.equals(OW_SEV_2_NM))
            return false;
        if (pName.equals(OW_SEV_3_NM))
            return false;
        if (pName.equals(OW_SEV_4_NM))
            return false;
        if (pName.equals(OW_SEV_5_NM))
            return false;
        if (pName.equals(OW_SEV_6_NM))
            return false;
        return super.isContained(pName);
    }

    /**
     * Answers true for each of the 24 attributes, matching their single Integer or String types in
     * initTypes; other names go to super.isSimple, and a null name throws NullPointerException.
     */
    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_CONTAINED_HIGHSEVERITY_NM))
            return true;
        if (pName.equals(OW_CONTAINED_SEV_1_NM))
            return true;
        if (pName.equals(OW_CONTAINED_SEV_2_NM))
            return true;
        if (pName.equals(OW_CONTAINED_SEV_3_NM))
            return true;
        if (pName.equals(OW_CONTAINED_SEV_4_NM))
            return true;
        if (pName.equals(OW_CONTAINED_SEV_5_NM))
            return true;
        if (pName.equals(OW_CONTAINED_SEV_6_NM))
            return true;
        if (pName.equals(OW_ENTITYOID_NM))
            return true;
        if (pName.equals(OW_HIGHSEVERITY_NM))
            return true;
        if (pName.equals(OW_IMPACT_HIGHSEVERITY_NM))
            return true;
        if (pName.equals(OW_IMPACT_SEV_1_NM))
            return true;
        if (pName.equals(OW_IMPACT_SEV_2_NM))
            return true;
        if (pName.equals(OW_IMPACT_SEV_3_NM))
            return true;
        if (pName.equals(OW_IMPACT_SEV_4_NM))
            return true;
        if (pName.equals(OW_IMPACT_SEV_5_NM))
            return true;
        if (pName.equals(OW_IMPACT_SEV_6_NM))
            return true;
        if (pName.equals(OW_INTERNALSYNCSTATE_NM))
            return true;
        if (pName.equals(OW_PROPAGATED_HIGHSEVERITY_NM))
            return true;
        if (pName.equals(OW_SEV_1_NM))
            return true;
        if (pName.equals(OW_SEV_2_NM))
            return true;
        if (pName.equals(OW_SEV_3_NM))
            return true;
        if (pName.equals(OW_SEV_4_NM))
            return true;
        if (pName.equals(OW_SEV_5_NM))
            return true;
        if (pName.equals(OW_SEV_6_NM))
            return true;
        return super.isSimple(pName);
    }

    /**
     * Calls super.initTypes() first so the inherited entries exist before these puts; the puts
     * here run last, so they decide the entry for any of the 24 keys the superclass may also have
     * set.
     */
    @Override
    public void initTypes()
    {
        super.initTypes();
        // Each Integer attribute passes false as the third constructor argument; EntityOID below
        // is the only entry built with the two-argument constructor.
        attribTypes.put(OW_CONTAINED_HIGHSEVERITY_NM, new OWBaseBeanAttributeValuePair(
            OW_CONTAINED_HIGHSEVERITY_NM, "java.lang.Integer", false));
        attribTypes.put(OW_CONTAINED_SEV_1_NM, new OWBaseBeanAttributeValuePair(
            OW_CONTAINED_SEV_1_NM, "java.lang.Integer", false));
        attribTypes.put(OW_CONTAINED_SEV_2_NM, new OWBaseBeanAttributeValuePair(
            OW_CONTAINED_SEV_2_NM, "java.lang.Integer", false));
        attribTypes.put(OW_CONTAINED_SEV_3_NM, new OWBaseBeanAttributeValuePair(
            OW_CONTAINED_SEV_3_NM, "java.lang.Integer", false));
        attribTypes.put(OW_CONTAINED_SEV_4_NM, new OWBaseBeanAttributeValuePair(
            OW_CONTAINED_SEV_4_NM, "java.lang.Integer", false));
        attribTypes.put(OW_CONTAINED_SEV_5_NM, new OWBaseBeanAttributeValuePair(
            OW_CONTAINED_SEV_5_NM, "java.lang.Integer", false));
        attribTypes.put(OW_CONTAINED_SEV_6_NM, new OWBaseBeanAttributeValuePair(
            OW_CONTAINED_SEV_6_NM, "java.lang.Integer", false));
        // EntityOID is registered as java.lang.String through the two-argument constructor, so it
        // takes whatever default that constructor gives the setting the Integer entries pass as
        // false.
        attribTypes.put(OW_ENTITYOID_NM, new OWBaseBeanAttributeValuePair(OW_ENTITYOID_NM,
            "java.lang.String"));
        attribTypes.put(OW_HIGHSEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_HIGHSEVERITY_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_IMPACT_HIGHSEVERITY_NM, new OWBaseBeanAttributeValuePair(
            OW_IMPACT_HIGHSEVERITY_NM, "java.lang.Integer", false));
        attribTypes.put(OW_IMPACT_SEV_1_NM, new OWBaseBeanAttributeValuePair(OW_IMPACT_SEV_1_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_IMPACT_SEV_2_NM, new OWBaseBeanAttributeValuePair(OW_IMPACT_SEV_2_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_IMPACT_SEV_3_NM, new OWBaseBeanAttributeValuePair(OW_IMPACT_SEV_3_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_IMPACT_SEV_4_NM, new OWBaseBeanAttributeValuePair(OW_IMPACT_SEV_4_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_IMPACT_SEV_5_NM, new OWBaseBeanAttributeValuePair(OW_IMPACT_SEV_5_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_IMPACT_SEV_6_NM, new OWBaseBeanAttributeValuePair(OW_IMPACT_SEV_6_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_INTERNALSYNCSTATE_NM, new OWBaseBeanAttributeValuePair(
            OW_INTERNALSYNCSTATE_NM, "java.lang.Integer", false));
        attribTypes.put(OW_PROPAGATED_HIGHSEVERITY_NM, new OWBaseBeanAttributeValuePair(
            OW_PROPAGATED_HIGHSEVERITY_NM, "java.lang.Integer", false));
        attribTypes.put(OW_SEV_1_NM, new OWBaseBeanAttributeValuePair(OW_SEV_1_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_SEV_2_NM, new OWBaseBeanAttributeValuePair(OW_SEV_2_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_SEV_3_NM, new OWBaseBeanAttributeValuePair(OW_SEV_3_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_SEV_4_NM, new OWBaseBeanAttributeValuePair(OW_SEV_4_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_SEV_5_NM, new OWBaseBeanAttributeValuePair(OW_SEV_5_NM,
            "java.lang.Integer", false));
        attribTypes.put(OW_SEV_6_NM, new OWBaseBeanAttributeValuePair(OW_SEV_6_NM,
            "java.lang.Integer", false));
    }

    /**
     * Pure delegation: none of the 24 attributes gets its own element type, so every name is
     * answered by the superclass.
     */
    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }

    /**
     * Returns a new HashSet holding the superclass's encrypted attributes and nothing more, so
     * none of the 24 attributes is marked encrypted; changes a caller makes to the returned set do
     * not reach the set the superclass returned.
     */
    @SuppressWarnings(
    { "unchecked", "rawtypes" })
    @Override
    public Set getEncryptedAttribs()
    {
        HashSet _attribs = null;
        // Initial capacity 0; the set grows as addAll inserts the parent's entries, so an empty
        // parent set yields an empty result.
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }

}
