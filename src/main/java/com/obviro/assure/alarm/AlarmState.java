/*
 * Maps one row of the em_alarm_state table onto a bean of 23 integer attributes and one String
 * attribute, EntityOID. All 24 values live as name/value pairs in the inherited classAttribs map,
 * which initUserAttribs seeds. Typed getters and setters first call fetchIfNeedsData and then read
 * or replace an entry by its literal name. Each setter has a plain form and a form carrying an
 * old-value flag and a marker. The storeProperty overloads route generic name/value pairs to those
 * setters, parsing String values into ints, and hand unknown names to the superclass; the
 * byte-level and batch loaders create classAttribs when it is still null.
 */
package com.obviro.assure.alarm;

@com.obviro.core.build.MetaInfo(artifactId = "eventmgmt", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class AlarmState extends com.obviro.runtime.OWBean implements com.obviro.runtime.IOWBean, java.io.Serializable {
    /**
     * Holds the same text that getJDBCTableName returns and that the constructor and
     * getJDBCTableNames install. Those methods spell the name as their own literals instead of
     * reading this constant, so a table rename has to touch every one of those places.
     */
    public static final java.lang.String JDBCTableName = "em_alarm_state";

    /**
     * Each of these 24 name constants matches exactly the key that initUserAttribs stores and that
     * storeProperty compares with String.equals, so matching is case-sensitive. The methods in
     * this class use string literals, not these constants, so renaming an attribute means editing
     * the constant and every literal together.
     */
    public static final java.lang.String OW_CONTAINED_HIGHSEVERITY_NM = "Contained_HighSeverity";

    public static final java.lang.String OW_CONTAINED_SEV_1_NM = "Contained_Sev_1";

    public static final java.lang.String OW_CONTAINED_SEV_2_NM = "Contained_Sev_2";

    public static final java.lang.String OW_CONTAINED_SEV_3_NM = "Contained_Sev_3";

    public static final java.lang.String OW_CONTAINED_SEV_4_NM = "Contained_Sev_4";

    public static final java.lang.String OW_CONTAINED_SEV_5_NM = "Contained_Sev_5";

    public static final java.lang.String OW_CONTAINED_SEV_6_NM = "Contained_Sev_6";

    /**
     * EntityOID is the only attribute here typed as String. Its plain setter limits it to 128
     * characters through validateEntityOID.
     */
    public static final java.lang.String OW_ENTITYOID_NM = "EntityOID";

    public static final java.lang.String OW_HIGHSEVERITY_NM = "HighSeverity";

    public static final java.lang.String OW_IMPACT_HIGHSEVERITY_NM = "Impact_HighSeverity";

    public static final java.lang.String OW_IMPACT_SEV_1_NM = "Impact_Sev_1";

    public static final java.lang.String OW_IMPACT_SEV_2_NM = "Impact_Sev_2";

    public static final java.lang.String OW_IMPACT_SEV_3_NM = "Impact_Sev_3";

    public static final java.lang.String OW_IMPACT_SEV_4_NM = "Impact_Sev_4";

    public static final java.lang.String OW_IMPACT_SEV_5_NM = "Impact_Sev_5";

    public static final java.lang.String OW_IMPACT_SEV_6_NM = "Impact_Sev_6";

    public static final java.lang.String OW_INTERNALSYNCSTATE_NM = "InternalSyncState";

    public static final java.lang.String OW_PROPAGATED_HIGHSEVERITY_NM = "Propagated_HighSeverity";

    public static final java.lang.String OW_SEV_1_NM = "Sev_1";

    public static final java.lang.String OW_SEV_2_NM = "Sev_2";

    public static final java.lang.String OW_SEV_3_NM = "Sev_3";

    public static final java.lang.String OW_SEV_4_NM = "Sev_4";

    public static final java.lang.String OW_SEV_5_NM = "Sev_5";

    public static final java.lang.String OW_SEV_6_NM = "Sev_6";

    /**
     * Shared by all instances in the class loader because it is static. It starts null and keeps
     * its first successfully created value for good.
     */
    private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;

    /**
     * Equivalent to AlarmState(false).
     */
    public AlarmState() {
        this(false);
    }

    /**
     * pIsObjectNotification goes to the superclass unchanged; nothing in this class reads it
     * afterwards.
     */
    public AlarmState(boolean pIsObjectNotification) {
        // Java runs the superclass constructor first, so the null check below sees whatever that
        // constructor left in baseJDBCTableName.
        super(pIsObjectNotification);
        // The table name is installed only while the field is still null, so a value set earlier,
        // for example by the superclass constructor, is kept and not overwritten.
        if (baseJDBCTableName == null)
            baseJDBCTableName = "em_alarm_state";
    }

    public boolean isSecure() {
        return false;
    }

    /**
     * Builds this class's 24 attribute entries after the superclass has added its own. Integer
     * attributes start as OWInteger(0) and EntityOID starts as null. The marker storeProperty
     * overload, storePropertyAsBytes, readPropertyAsBytes and storePropertiesWithOldValues all
     * call this lazily when classAttribs is null, so it has to be callable on a bean that already
     * exists.
     */
    public void initUserAttribs() {
        // Superclass entries are added first; the puts below then add this class's entries to the
        // same map.
        super.initUserAttribs();
        // Each counter is seeded with an OWInteger holding 0, the same wrapper type the getters
        // cast to.
        classAttribs.put("Contained_HighSeverity", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Contained_HighSeverity", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Contained_Sev_1", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Contained_Sev_1", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Contained_Sev_2", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Contained_Sev_2", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Contained_Sev_3", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Contained_Sev_3", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Contained_Sev_4", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Contained_Sev_4", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Contained_Sev_5", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Contained_Sev_5", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Contained_Sev_6", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Contained_Sev_6", new com.obviro.runtime.OWInteger(0)));
        // EntityOID is the only entry seeded with null and the only one built with the extra false
        // argument.
        classAttribs.put("EntityOID", new com.obviro.runtime.OWBaseBeanAttributeValuePair("EntityOID", null, false));
        classAttribs.put("HighSeverity", new com.obviro.runtime.OWBaseBeanAttributeValuePair("HighSeverity", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Impact_HighSeverity", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Impact_HighSeverity", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Impact_Sev_1", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Impact_Sev_1", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Impact_Sev_2", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Impact_Sev_2", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Impact_Sev_3", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Impact_Sev_3", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Impact_Sev_4", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Impact_Sev_4", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Impact_Sev_5", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Impact_Sev_5", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Impact_Sev_6", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Impact_Sev_6", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("InternalSyncState", new com.obviro.runtime.OWBaseBeanAttributeValuePair("InternalSyncState", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Propagated_HighSeverity", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Propagated_HighSeverity", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Sev_1", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Sev_1", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Sev_2", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Sev_2", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Sev_3", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Sev_3", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Sev_4", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Sev_4", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Sev_5", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Sev_5", new com.obviro.runtime.OWInteger(0)));
        classAttribs.put("Sev_6", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Sev_6", new com.obviro.runtime.OWInteger(0)));
    }

    /**
     * Returns the literal table name directly and does not consult the baseJDBCTableName field
     * that the constructor sets.
     */
    public java.lang.String getJDBCTableName() {
        return "em_alarm_state";
    }

    /**
     * Extends the superclass's table list with this class's table, appended last. Example: if the
     * superclass returns [A], the result is [A, em_alarm_state]. If the superclass returns null,
     * the result is [em_alarm_state].
     */
    public java.util.ArrayList getJDBCTableNames() {
        java.util.ArrayList superList = super.getJDBCTableNames();
        // A null list from the superclass is swapped for an empty one so that the add below has a
        // list to work on.
        if (superList == null)
            superList = new java.util.ArrayList();
        // The entry is added to the list object the superclass handed back, not to a new list
        // built here, so each call appends exactly one entry to whatever list it received.
        superList.add("em_alarm_state");
        return superList;
    }

    /**
     * This override and the three after it only forward to the superclass. The attributes this
     * class declares are plain ints and one String, so none of them is a vector, hashtable,
     * persistent object or serialized field.
     */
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
     * Getter pattern used by every integer attribute: call fetchIfNeedsData, look the pair up by
     * name, take its new value, cast it to OWInteger and unwrap it with intValue. A value of
     * another type in that slot raises ClassCastException, and a null one raises
     * NullPointerException on unwrapping.
     */
    public int getContained_HighSeverity() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Contained_HighSeverity")).getNewValue()).intValue();
    }

    /**
     * Contained_Sev_1 through Contained_Sev_6 repeat the same fetch, look-up, cast and unwrap
     * steps; the only thing that changes is the key.
     */
    public int getContained_Sev_1() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Contained_Sev_1")).getNewValue()).intValue();
    }

    public int getContained_Sev_2() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Contained_Sev_2")).getNewValue()).intValue();
    }

    public int getContained_Sev_3() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Contained_Sev_3")).getNewValue()).intValue();
    }

    public int getContained_Sev_4() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Contained_Sev_4")).getNewValue()).intValue();
    }

    public int getContained_Sev_5() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Contained_Sev_5")).getNewValue()).intValue();
    }

    public int getContained_Sev_6() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Contained_Sev_6")).getNewValue()).intValue();
    }

    /**
     * Unlike the integer getters, this one only casts the new value to String and does not unwrap
     * it, so a null EntityOID reaches the caller as null instead of failing.
     */
    public java.lang.String getEntityOID() {
        fetchIfNeedsData();
        return (java.lang.String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("EntityOID")).getNewValue();
    }

    /**
     * HighSeverity has its own slot. Nothing in this class derives it from Sev_1 to Sev_6 or the
     * reverse, so whoever writes these values keeps them consistent.
     */
    public int getHighSeverity() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("HighSeverity")).getNewValue()).intValue();
    }

    /**
     * The Impact_ getters follow the same pattern as the Contained_ group, each reading only its
     * own key.
     */
    public int getImpact_HighSeverity() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Impact_HighSeverity")).getNewValue()).intValue();
    }

    public int getImpact_Sev_1() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Impact_Sev_1")).getNewValue()).intValue();
    }

    public int getImpact_Sev_2() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Impact_Sev_2")).getNewValue()).intValue();
    }

    public int getImpact_Sev_3() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Impact_Sev_3")).getNewValue()).intValue();
    }

    public int getImpact_Sev_4() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Impact_Sev_4")).getNewValue()).intValue();
    }

    public int getImpact_Sev_5() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Impact_Sev_5")).getNewValue()).intValue();
    }

    public int getImpact_Sev_6() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Impact_Sev_6")).getNewValue()).intValue();
    }

    public int getInternalSyncState() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("InternalSyncState")).getNewValue()).intValue();
    }

    /**
     * Propagated_HighSeverity is stored independently. No code here computes it from the
     * Contained_ or Impact_ values.
     */
    public int getPropagated_HighSeverity() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Propagated_HighSeverity")).getNewValue()).intValue();
    }

    public int getSev_1() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Sev_1")).getNewValue()).intValue();
    }

    public int getSev_2() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Sev_2")).getNewValue()).intValue();
    }

    public int getSev_3() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Sev_3")).getNewValue()).intValue();
    }

    public int getSev_4() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Sev_4")).getNewValue()).intValue();
    }

    public int getSev_5() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Sev_5")).getNewValue()).intValue();
    }

    public int getSev_6() {
        fetchIfNeedsData();
        return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Sev_6")).getNewValue()).intValue();
    }

    /**
     * Marker setter form. pSetOldValue and pMarker go straight to classAttribs.replaceValue, so
     * the caller decides whether the previous value is recorded. The four-argument storeProperty
     * routes every integer attribute to setters of this shape.
     */
    public void setContained_HighSeverity(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_HighSeverity", pValue, pSetOldValue, pMarker);
    }

    /**
     * Plain setter form. The third argument is isNewInstance() instead of a caller flag, so the
     * bean's own new-or-existing state decides the old-value handling. The one-argument
     * storeProperty routes here.
     */
    public void setContained_HighSeverity(int pValue) throws com.obviro.runtime.OWMutatorException {
        // fetchIfNeedsData runs as its own statement before isNewInstance() is evaluated on the
        // next line, so the flag reflects the bean after any load.
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_HighSeverity", pValue, isNewInstance());
    }

    public void setContained_Sev_1(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_1", pValue, pSetOldValue, pMarker);
    }

    public void setContained_Sev_1(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_1", pValue, isNewInstance());
    }

    public void setContained_Sev_2(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_2", pValue, pSetOldValue, pMarker);
    }

    public void setContained_Sev_2(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_2", pValue, isNewInstance());
    }

    public void setContained_Sev_3(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_3", pValue, pSetOldValue, pMarker);
    }

    public void setContained_Sev_3(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_3", pValue, isNewInstance());
    }

    public void setContained_Sev_4(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_4", pValue, pSetOldValue, pMarker);
    }

    public void setContained_Sev_4(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_4", pValue, isNewInstance());
    }

    public void setContained_Sev_5(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_5", pValue, pSetOldValue, pMarker);
    }

    public void setContained_Sev_5(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_5", pValue, isNewInstance());
    }

    public void setContained_Sev_6(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_6", pValue, pSetOldValue, pMarker);
    }

    public void setContained_Sev_6(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Contained_Sev_6", pValue, isNewInstance());
    }

    /**
     * This marker overload writes straight through replaceValue without calling validateEntityOID.
     * The 128-character limit is therefore applied only by the plain overload below.
     */
    public void setEntityOID(java.lang.String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("EntityOID", pValue, pSetOldValue, pMarker);
    }

    public void setEntityOID(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        // Validation runs before the write, so an oversized value throws and the stored EntityOID
        // stays as it was. Example: a 130-character string throws with length 130, and one of
        // exactly 128 characters is stored.
        validateEntityOID(pValue);
        classAttribs.replaceValue("EntityOID", pValue, isNewInstance());
    }

    /**
     * The remaining integer attributes use the same two setter shapes as
     * setContained_HighSeverity: a marker form that forwards the caller's flag, and a plain form
     * that passes isNewInstance().
     */
    public void setHighSeverity(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("HighSeverity", pValue, pSetOldValue, pMarker);
    }

    public void setHighSeverity(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("HighSeverity", pValue, isNewInstance());
    }

    public void setImpact_HighSeverity(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_HighSeverity", pValue, pSetOldValue, pMarker);
    }

    public void setImpact_HighSeverity(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_HighSeverity", pValue, isNewInstance());
    }

    public void setImpact_Sev_1(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_1", pValue, pSetOldValue, pMarker);
    }

    public void setImpact_Sev_1(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_1", pValue, isNewInstance());
    }

    public void setImpact_Sev_2(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_2", pValue, pSetOldValue, pMarker);
    }

    public void setImpact_Sev_2(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_2", pValue, isNewInstance());
    }

    public void setImpact_Sev_3(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_3", pValue, pSetOldValue, pMarker);
    }

    public void setImpact_Sev_3(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_3", pValue, isNewInstance());
    }

    public void setImpact_Sev_4(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_4", pValue, pSetOldValue, pMarker);
    }

    public void setImpact_Sev_4(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_4", pValue, isNewInstance());
    }

    public void setImpact_Sev_5(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_5", pValue, pSetOldValue, pMarker);
    }

    public void setImpact_Sev_5(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_5", pValue, isNewInstance());
    }

    public void setImpact_Sev_6(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_6", pValue, pSetOldValue, pMarker);
    }

    public void setImpact_Sev_6(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Impact_Sev_6", pValue, isNewInstance());
    }

    public void setInternalSyncState(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("InternalSyncState", pValue, pSetOldValue, pMarker);
    }

    public void setInternalSyncState(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("InternalSyncState", pValue, isNewInstance());
    }

    public void setPropagated_HighSeverity(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Propagated_HighSeverity", pValue, pSetOldValue, pMarker);
    }

    public void setPropagated_HighSeverity(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Propagated_HighSeverity", pValue, isNewInstance());
    }

    public void setSev_1(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_1", pValue, pSetOldValue, pMarker);
    }

    public void setSev_1(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_1", pValue, isNewInstance());
    }

    public void setSev_2(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_2", pValue, pSetOldValue, pMarker);
    }

    public void setSev_2(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_2", pValue, isNewInstance());
    }

    public void setSev_3(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_3", pValue, pSetOldValue, pMarker);
    }

    public void setSev_3(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_3", pValue, isNewInstance());
    }

    public void setSev_4(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_4", pValue, pSetOldValue, pMarker);
    }

    public void setSev_4(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_4", pValue, isNewInstance());
    }

    public void setSev_5(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_5", pValue, pSetOldValue, pMarker);
    }

    public void setSev_5(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_5", pValue, isNewInstance());
    }

    public void setSev_6(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_6", pValue, pSetOldValue, pMarker);
    }

    public void setSev_6(int pValue) throws com.obviro.runtime.OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue("Sev_6", pValue, isNewInstance());
    }

    /**
     * OW_KEY changes only when this method runs, so it reflects the handle as of the last call. If
     * getHandle() returns null, the toString call throws NullPointerException.
     */
    public void updateKEY() {
        OW_KEY = getHandle().toString();
    }

    public int getKeyType() {
        return 0;
    }

    /**
     * The integer validators have empty bodies, so each accepts every value, null included, and
     * never throws.
     */
    public void validateContained_HighSeverity(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateContained_Sev_1(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateContained_Sev_2(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateContained_Sev_3(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateContained_Sev_4(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateContained_Sev_5(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateContained_Sev_6(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    /**
     * Null is accepted. Length is String.length, counting UTF-16 chars, so 128 chars pass and 129
     * chars throw OWMaxLengthViolationException. The exception carries this bean, the limit 128
     * and the actual length 129.
     */
    public void validateEntityOID(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
        if (((pValue != null) && (pValue.length() > 128))) {
            throw new com.obviro.runtime.OWMaxLengthViolationException(this, 128, pValue.length());
        }
    }

    public void validateHighSeverity(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateImpact_HighSeverity(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateImpact_Sev_1(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateImpact_Sev_2(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateImpact_Sev_3(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateImpact_Sev_4(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateImpact_Sev_5(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateImpact_Sev_6(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateInternalSyncState(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validatePropagated_HighSeverity(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateSev_1(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateSev_2(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateSev_3(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateSev_4(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateSev_5(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    public void validateSev_6(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
    }

    /**
     * getPublishCreate, getPublishDelete and getPublishModify all return null, with no dependence
     * on the bean's state.
     */
    public java.lang.Object getPublishCreate() {
        return null;
    }

    public java.lang.Object getPublishDelete() {
        return null;
    }

    public java.lang.Object getPublishModify() {
        return null;
    }

    /**
     * Generic write by name. The attribute name is compared against this class's 24 names in turn;
     * on a match the value is converted to the setter's type, the plain setter is called and true
     * is returned. Unmatched names go to the superclass, whose result is returned. The name itself
     * is the receiver of equals, so a null name throws NullPointerException. Unlike the
     * four-argument overload, this one does not create classAttribs first.
     */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException {
        if (pAvp.getAttributeName().equals("Contained_HighSeverity")) {
            // A String value is parsed through OWInteger's String constructor, so "7" becomes 7;
            // how text that is not a number is handled is up to that constructor.
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_HighSeverity(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                // A value that is not a String is cast to java.lang.Integer. Integer is final, so
                // an OWInteger, Long or other type throws ClassCastException here, and a null
                // value passes the cast but throws NullPointerException on intValue.
                setContained_HighSeverity(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_1")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_1(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setContained_Sev_1(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_2")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_2(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setContained_Sev_2(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_3")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_3(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setContained_Sev_3(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_4")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_4(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setContained_Sev_4(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_5")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_5(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setContained_Sev_5(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_6")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_6(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setContained_Sev_6(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("EntityOID")) {
            // EntityOID accepts an OWString, unwrapped through getJavaWrapperType, or a plain
            // String. Both paths end in setEntityOID(String), so the 128-character check applies.
            // Any other type throws ClassCastException at the cast, while null passes the cast and
            // is validated as null, which is accepted.
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
                setEntityOID(((java.lang.String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType()));
            } else {
                setEntityOID(((java.lang.String) pAvp.getValue()));
            }

            // The return sits after the if/else here, unlike the integer branches, but the result
            // is the same: true once the setter has completed without throwing.
            return true;
        } else if (pAvp.getAttributeName().equals("HighSeverity")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setHighSeverity(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setHighSeverity(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_HighSeverity")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_HighSeverity(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setImpact_HighSeverity(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_1")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_1(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setImpact_Sev_1(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_2")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_2(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setImpact_Sev_2(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_3")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_3(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setImpact_Sev_3(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_4")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_4(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setImpact_Sev_4(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_5")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_5(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setImpact_Sev_5(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_6")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_6(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setImpact_Sev_6(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("InternalSyncState")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setInternalSyncState(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setInternalSyncState(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Propagated_HighSeverity")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setPropagated_HighSeverity(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setPropagated_HighSeverity(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_1")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_1(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setSev_1(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_2")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_2(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setSev_2(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_3")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_3(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setSev_3(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_4")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_4(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setSev_4(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_5")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_5(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setSev_5(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_6")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_6(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue());
                return true;
            } else {
                setSev_6(((java.lang.Integer) pAvp.getValue()).intValue());
                return true;
            }

        }

        // Reached only when no branch above matched. The superclass decides whether it recognises
        // the name and what to return.
        return super.storeProperty(pAvp);
    }

    /**
     * Shorthand that fixes pResetObject to false.
     */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * Loader path with the same name dispatch and the same String-or-Integer conversion as the
     * one-argument form. It creates classAttribs when absent, then calls the marker setters so
     * that the caller's pSetOldValue and pMarker reach replaceValue. pResetObject is used only
     * when an unmatched name is forwarded to the superclass.
     */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws com.obviro.runtime.OWMutatorException {
        // Building the map here means the setters this overload calls find entries to replace,
        // even on a bean whose attributes were never initialised.
        if (classAttribs == null) {
            initUserAttribs();
        }
        if (pAvp.getAttributeName().equals("Contained_HighSeverity")) {
            // Only the setter form differs from the one-argument overload; the parsing and the
            // Integer cast, with their exceptions, are the same.
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_HighSeverity(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setContained_HighSeverity(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_1")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_1(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setContained_Sev_1(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_2")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_2(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setContained_Sev_2(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_3")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_3(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setContained_Sev_3(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_4")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_4(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setContained_Sev_4(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_5")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_5(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setContained_Sev_5(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Contained_Sev_6")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setContained_Sev_6(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setContained_Sev_6(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("EntityOID")) {
            // EntityOID is written raw on this path: no OWString unwrapping, no cast to String and
            // no validateEntityOID call. The value object is stored as given, whatever its type or
            // length.
            classAttribs.replaceValue("EntityOID", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        } else if (pAvp.getAttributeName().equals("HighSeverity")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setHighSeverity(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setHighSeverity(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_HighSeverity")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_HighSeverity(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setImpact_HighSeverity(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_1")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_1(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setImpact_Sev_1(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_2")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_2(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setImpact_Sev_2(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_3")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_3(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setImpact_Sev_3(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_4")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_4(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setImpact_Sev_4(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_5")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_5(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setImpact_Sev_5(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Impact_Sev_6")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setImpact_Sev_6(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setImpact_Sev_6(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("InternalSyncState")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setInternalSyncState(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setInternalSyncState(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Propagated_HighSeverity")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setPropagated_HighSeverity(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setPropagated_HighSeverity(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_1")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_1(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setSev_1(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_2")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_2(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setSev_2(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_3")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_3(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setSev_3(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_4")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_4(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setSev_4(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_5")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_5(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setSev_5(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        } else if (pAvp.getAttributeName().equals("Sev_6")) {
            if (pAvp.getValue() instanceof java.lang.String) {
                setSev_6(new com.obviro.runtime.OWInteger((java.lang.String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            } else {
                setSev_6(((java.lang.Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }

        }

        // Unmatched names reach the superclass with all four arguments, including pResetObject.
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }

    /**
     * Byte-level write. Only the lazy creation of classAttribs happens here; decoding and storage
     * are left to the superclass, and none of this class's name dispatch or validation runs.
     */
    public boolean storePropertyAsBytes(java.lang.String pName, byte[] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        if (classAttribs == null) {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    /**
     * Byte-level read that refuses callers without a marker. A null pMarker throws
     * UnsupportedOperationException before anything else happens, so lazy initialisation is also
     * skipped.
     */
    public byte[] readPropertyAsBytes(java.lang.String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
        if (pMarker == null) {
            throw new java.lang.UnsupportedOperationException();
        }
        if (classAttribs == null) {
            // Initialisation comes after the marker check, so a rejected call leaves classAttribs
            // untouched.
            initUserAttribs();
        }
        return super.readPropertyAsBytes(pName, pMarker);
    }

    /**
     * Applies the pairs in list order through the one-argument storeProperty and ignores each
     * boolean result. Every element must be an OWAttributeValuePair or the cast throws
     * ClassCastException. If a pair throws, the pairs before it have already been applied and the
     * rest are not attempted. An empty list changes nothing.
     */
    public void storeProperties(java.util.List pValue) throws com.obviro.runtime.OWMutatorException {
        for (java.util.Iterator iter = pValue.iterator(); iter.hasNext();) {
            storeProperty(((com.obviro.common.utility.OWAttributeValuePair) iter.next()));
        }
    }

    /**
     * Writes each pair's new and old value straight into classAttribs through replaceValues. Name
     * dispatch, String parsing and all validation are skipped, so values are stored exactly as the
     * pairs hold them. The fourth argument is always false on this path.
     */
    public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        if (classAttribs == null) {
            initUserAttribs();
        }
        com.obviro.common.utility.OWAttributeValuePair avp = null;
        for (java.util.Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();) {
            avp = ((com.obviro.common.utility.OWAttributeValuePair) iter.next());
            // The old value stored is the one the pair carries, not whatever the bean held before
            // the call.
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }

    /**
     * Same loop as the one-argument storeProperties, except that each pair goes through the
     * three-argument overload. That overload creates classAttribs when needed, passes the caller's
     * flag and marker, and fixes pResetObject to false.
     */
    public void storeProperties(java.util.List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
        for (java.util.Iterator iter = pValue.iterator(); iter.hasNext();) {
            storeProperty(((com.obviro.common.utility.OWAttributeValuePair) iter.next()), pSetOldValue, pMarker);
        }
    }

    /**
     * Loads the bean-info object by reflection and caches it. The class name is the runtime class
     * name plus "Info", so for an AlarmState instance it is
     * "com.obviro.assure.alarm.AlarmStateInfo". The field is static. Once the first successful
     * call sets it, every later call returns that object for every instance, including instances
     * of a subclass whose own name would build a different class name.
     */
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
        if (beaninfo == null) {
            try {
                // Caching and returning happen in one expression, so the first successfully
                // created object is both stored and handed back.
                return beaninfo = ((com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance(getClass().getName() + "Info"));
            } catch (java.lang.Exception e) {
                // An exception from newInstance, or a ClassCastException from the cast, is
                // rethrown unchecked with the stack trace text as its message. beaninfo stays null
                // after such a failure, so the next call tries again.
                throw new java.lang.RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
            }

        } else
            return beaninfo;

    }

}
