/*
 * Inventory domain object for alarm records of entity type "EM_Alarm". During construction it
 * turns stored OIDs into readable display attributes: entity type and entity name, location,
 * equipment manager, event name, MIB text and advisory text. It then applies hidden and read-only
 * flags and marks initialization complete. Saving runs the base save and, when severity was
 * changed, schedules a one-off background resync of alarm states for the alarm's equipment
 * manager, or its entity if there is none. buildLayout groups attributes into a general section
 * and a tab set with additional, history and optional custom tabs.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTStringAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.inventory.base.AbstractBaseDomainObject;
import com.obviro.redcell.notifications.GetMIBTextParamSet;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.utilities.UtilityFactory;
import com.obviro.transport.layout.Layout;
import com.obviro.transport.layout.LayoutSection;
import com.obviro.transport.layout.LayoutTab;
import com.obviro.transport.layout.LayoutTabSet;
import com.google.common.collect.Lists;

import edu.emory.mathcs.backport.java.util.Collections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class AlarmObject  extends AbstractBaseDomainObject
        implements IInvObject54, Serializable
{
    private static Logger log = Logger.getLogger(AlarmObject.class);

    private static final int FIVE_SECONDS_IN_MILLIS = 5000;

    /**
     * Builds an alarm without an OID by passing null to the full constructor.
     */
    AlarmObject(IInvTxn56 invTxn) throws Exception
    {
        this(null, invTxn);
    }

    /**
     * The order matters: the base constructor sets up objImpl, derived values are then written
     * into the attribute map, and only then are the hidden and read-only lists applied. Those
     * lists name attributes such as Alarm_EntityName, Alarm_Name, Alarm_MIBText and
     * Alarm_AdvisoryText, which getDerivedAttributes puts in as new objects.
     * initializationComplete is called last, after all of that setup.
     */
    AlarmObject(String oid, IInvTxn56 invTxn) throws Exception
    {
        super(oid, "EM_Alarm", invTxn);

        super.setDomainIdAttributeName("com.obviro.assure.alarm.Alarm_DomainId");

        getDerivedAttributes();

        initializeAttributes();
        objImpl.initializationComplete();
    }

    /**
     * Reports interface version 54, which matches the IInvObject54 contract this class implements.
     */
    public int getIInvObjectVersion()
    {
        return 54;
    }


    /**
     * Hides the raw OID, correlation and suppression fields, whose readable forms are shown
     * elsewhere. It marks almost every alarm field read-only, so edits go through the alarm
     * workflow rather than this form.
     */
    private void initializeAttributes()
    {
        objImpl.hiddenAttributes(new String[]{"com.obviro.assure.alarm.Alarm_EntityOID", "com.obviro.assure.alarm.Alarm_EntityType", "com.obviro.assure.alarm.Alarm_EquipMgrOID", "com.obviro.assure.alarm.Alarm_LocationOID", "com.obviro.assure.alarm.Alarm_NotificationTypeOID", "com.obviro.assure.alarm.Alarm_PrivLevel", "com.obviro.assure.alarm.Alarm_ImpactPropagation", "com.obviro.assure.alarm.Alarm_ParentAlarmOID", "com.obviro.assure.alarm.Alarm_CorrelatedBy", "com.obviro.assure.alarm.Alarm_CorrelatedDateTime", "com.obviro.assure.alarm.Alarm_CorrelationState", "com.obviro.assure.alarm.Alarm_Suppressed", "com.obviro.assure.alarm.Alarm_SuppressedBy", "com.obviro.assure.alarm.Alarm_SuppressedDateTime", "com.obviro.assure.alarm.Alarm_SuppressExpiration", "com.obviro.assure.alarm.Alarm_DomainId", "com.obviro.assure.alarm.Alarm2_NotificationTypeOID", "com.obviro.assure.alarm.Alarm_MIBText", "com.obviro.assure.alarm.Alarm_AdvisoryText", "com.obviro.assure.alarm.Alarm_ServiceAffecting", "com.obviro.assure.alarm.Alarm_SuppressedExpirationDateTime", "com.obviro.assure.alarm.Alarm_Description"});



        objImpl.readOnlyAttributes(new String[]{"com.obviro.assure.alarm.Alarm_AckBy", "com.obviro.assure.alarm.Alarm_AckDateTime", "com.obviro.assure.alarm.Alarm_Acknowledged", "com.obviro.assure.alarm.Alarm_AssignedBy", "com.obviro.assure.alarm.Alarm_AssignedDateTime", "com.obviro.assure.alarm.Alarm_AssignedUser", "com.obviro.assure.alarm.Alarm_ClosedBy", "com.obviro.assure.alarm.Alarm_ClosedDateTime", "com.obviro.assure.alarm.Alarm_Count", "com.obviro.assure.alarm.Alarm_Description", "com.obviro.assure.alarm.Alarm_DeviceIP", "com.obviro.assure.alarm.Alarm_EntityOID", "com.obviro.assure.alarm.Alarm_EntityType", "com.obviro.assure.alarm.Alarm_EquipMgrOID", "com.obviro.assure.alarm.Alarm_LocationOID", "com.obviro.assure.alarm.Alarm_NotificationTypeOID", "com.obviro.assure.alarm.Alarm_OpenedDateTime", "com.obviro.assure.alarm.Alarm_PrivLevel", "com.obviro.assure.alarm.Alarm_Region", "com.obviro.assure.alarm.Alarm_State", "com.obviro.assure.alarm.Alarm_UpdateDateTime", "com.obviro.assure.alarm.Alarm_ImpactPropagation", "com.obviro.assure.alarm.Alarm_ParentAlarmOID", "com.obviro.assure.alarm.Alarm_CorrelatedBy", "com.obviro.assure.alarm.Alarm_CorrelatedDateTime", "com.obviro.assure.alarm.Alarm_CorrelationState", "com.obviro.assure.alarm.Alarm_Suppressed", "com.obviro.assure.alarm.Alarm_SuppressedBy", "com.obviro.assure.alarm.Alarm_SuppressedDateTime", "com.obviro.assure.alarm.Alarm_SuppressExpiration", "com.obviro.assure.alarm.Alarm_DomainId", "com.obviro.assure.alarm.Alarm2_NotificationTypeOID", "com.obviro.assure.alarm.Alarm_EntityName", "com.obviro.assure.alarm.Alarm_EntityDesc", "com.obviro.assure.alarm.Alarm_Name", "com.obviro.assure.alarm.Alarm_Location", "com.obviro.assure.alarm.Alarm_EquipMgrName", "com.obviro.assure.alarm.Alarm_MIBText", "com.obviro.assure.alarm.Alarm_AdvisoryText", "com.obviro.assure.alarm.Alarm_ServiceAffecting", "com.obviro.assure.alarm.Alarm_SuppressedExpirationDateTime", "com.obviro.assure.alarm.Alarm_Description"});


        // The cast assumes Alarm_Notes exists and is a string attribute; a missing attribute would
        // fail here during construction.
        OWBCDTStringAttr notes = (OWBCDTStringAttr)objImpl.getAttribute("com.obviro.assure.alarm.Alarm_Notes");
        
        notes.setStringAttributeProperty(OWBCDTStringAttrProp.MULTI_LINE, true);
    }

    /**
     * The base save result is returned unchanged. The severity check runs afterwards on the
     * attributes as read back, and the resync is scheduled whatever that result holds.
     */
    public IOWBCDTValidationError saveObject(IInvTxn56 invTxn)
            throws Exception
    {
        IOWBCDTValidationError retval = super.saveObject(invTxn);

        // Only these three attributes are needed: severity decides whether to resync, and the two
        // OIDs decide what to resync.
        List<String> attrs = new ArrayList();
        attrs.add("com.obviro.assure.alarm.Alarm_Severity");
        attrs.add("com.obviro.assure.alarm.Alarm_EntityOID");
        attrs.add("com.obviro.assure.alarm.Alarm_EquipMgrOID");
        Map attrMap = this.objImpl.readAttributes(attrs);
        // A null or empty attribute map skips the resync entirely.
        if ((attrMap != null) && (!attrMap.isEmpty())) {
            IOWBCDTAttribute severityAttr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_Severity");
            // Only an explicit change to severity in this save triggers a resync; edits to notes
            // or other fields do not.
            if (severityAttr.isAttributePropertySet(OWBCDTAttrProp.MODIFIED)) {
                IOWBCDTAttribute equipMgrOIDAttr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_EquipMgrOID");
                // Declared final because the anonymous TimerTask below captures it. The equipment
                // manager OID wins when it is non-empty. For example, equipMgrOID "" with
                // entityOID "E1" resyncs "E1", while equipMgrOID "M7" resyncs "M7".
                final String oidToResynch;
                if ((equipMgrOIDAttr != null) && (StringUtils.isNotEmpty(equipMgrOIDAttr.getValueAsString()))) {
                    oidToResynch = equipMgrOIDAttr.getValueAsString();
                } else {
                    IOWBCDTAttribute entityOIDAttr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_EntityOID");
                    oidToResynch = entityOIDAttr.getValueAsString();
                }
                // Resync alarm states in the background after a short delay
                Timer timer = new Timer("AlarmObject", true);
                // The Timer runs as a daemon thread, so it does not keep the JVM alive. The task
                // runs once, 5000 ms after the save returns, on a new Timer made for each
                // qualifying save.
                timer.schedule(new TimerTask()
                {
                    public void run()
                    {
                        // The correlation engine is looked up when the task runs, not at save
                        // time. It receives a one-element list holding the chosen OID.
                        try {
                            ((IAlarmCorrelationEngine)Factory.getInstance(IAlarmCorrelationEngine.class)).resyncAlarmStates(Collections.singletonList(oidToResynch));
                        }
                        catch (OWUserException e) {
                            // By this point the save has already returned, so a failure can only
                            // be printed; it cannot reach the caller.
                            e.printStackTrace();
                        }
                    }
                }, 5000L);
            }
        }
        return retval;
    }

    /**
     * Each block below works on its own and reads stored values from the attribute map. It either
     * overwrites display values, adds new display attributes, or hides fields that have nothing to
     * show.
     */
    private void getDerivedAttributes()
    {
        IInvDataMgr56 dataMgr = InvDataUtilFactory56.createInvDataMgr();

        Map attrMap = objImpl.getAttrMap();
        // With no attributes there is nothing to derive, so every lookup is skipped.
        if ((attrMap == null) || (attrMap.isEmpty())) {
            return;
        }
        IOWBCDTAttribute attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_EntityType");
        if (attr != null) {
            String entityType = attr.getValueAsString();
            // The inventory type is resolved from the database value, not the current value. This
            // keeps the lookup correct even if the current value has already been replaced by a
            // display name.
            String dbEntityType = (String)((OWBCDTAttribute)attr).getDatabaseValue(null);
            if ((entityType != null) && (entityType.trim().length() > 0)) {
                InvEntityTypeNPC typeNPC = dataMgr.getInvType(dbEntityType);

                // Falls back to the stored type string when the inventory has no matching type.
                String entityTypeName = entityType;
                if (typeNPC != null)
                    entityTypeName = typeNPC.getName();
                attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_EntityType");

                attr.setValue(entityTypeName);
                ((OWBCDTAttribute)attr).setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
                // Entity name is derived only inside the entity-type branch, because the name
                // lookup needs dbEntityType.
                attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_EntityOID");
                if (attr != null) {
                    String entityId = attr.getValueAsString();
                    String summary = "";
                    if ((entityId != null) && (entityId.trim().length() > 0)) {
                        try {
                            Set entityIds = new HashSet();
                            entityIds.add(entityId);
                            Map map = NotificationUtil.getEntityNames(dbEntityType, entityIds, dataMgr);
                            // If the id is missing from the returned map this yields null. Any
                            // exception yields an empty string instead.
                            summary = (String)map.get(entityId);
                        }
                        catch (Exception e) {
                            log.error("Exception", e);
                            summary = "";
                        }
                        // Replaces any existing Alarm_EntityName with a new string attribute
                        // labelled "Entity Name".
                        attrMap.put("com.obviro.assure.alarm.Alarm_EntityName", new OWBCDTStringAttr("com.obviro.assure.alarm.Alarm_EntityName", "Entity Name", summary, "java.lang.String", 0L, 0L, 10, null));
                    }
                }
            }
        }

        // Location is hidden when its OID is empty or when no summary name is found. Otherwise the
        // location OID is replaced by the location's name. The Alarm_Location attribute is assumed
        // to be present.
        attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_LocationOID");
        if (attr != null) {
            String locOID = attr.getValueAsString();
            attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_Location");

            if (!StringUtils.isEmpty(locOID)) {
                String locName = getSummary("Location", locOID, dataMgr);

                attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_Location");
                if (StringUtils.isEmpty(locName)) {
                    ((OWBCDTAttribute)attr).setAttributeProperty(OWBCDTAttrProp.HIDDEN, true);
                } else
                    attr.setValue(locName);
            }
            else {
                ((OWBCDTAttribute)attr).setAttributeProperty(OWBCDTAttrProp.HIDDEN, true);
            }
        }

        // Same pattern as location: the equipment manager name is shown when it can be resolved
        // and hidden otherwise.
        attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_EquipMgrOID");
        if (attr != null) {
            String equipMgrOID = attr.getValueAsString();
            attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_EquipMgrName");

            if (!StringUtils.isEmpty(equipMgrOID)) {
                String eqName = getSummary("EquipmentManager", equipMgrOID, dataMgr);
                if (StringUtils.isEmpty(eqName)) {
                    ((OWBCDTAttribute)attr).setAttributeProperty(OWBCDTAttrProp.HIDDEN, true);
                }
                else {
                    attr.setValue(eqName);
                }
            }
            else {
                ((OWBCDTAttribute)attr).setAttributeProperty(OWBCDTAttrProp.HIDDEN, true);
            }
        }

        attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm_DeviceIP");
        // Only a null device IP hides the field; an empty string stays visible.
        if ((attr != null) && (attr.getValue() == null)) {
            ((OWBCDTAttribute)attr).setAttributeProperty(OWBCDTAttrProp.HIDDEN, true);
        }

        attr = (IOWBCDTAttribute)attrMap.get("com.obviro.assure.alarm.Alarm2_NotificationTypeOID");
        if (attr != null) {
            String notificationTypeOid = attr.getValueAsString();

            // If the notification cache cannot be obtained, it stays null and all three
            // notification lookups below are skipped.
            INotificationCache cache = null;
            try {
                cache = (INotificationCache)Factory.getInstance(INotificationCache.class);
            }
            catch (Exception e) {
                cache = null;
                log.error("Error getting notification cache", e);
            }
            if ((cache != null) && (notificationTypeOid != null) && (notificationTypeOid.trim().length() > 0))
            {
                // Event name, MIB text and advisory text each have their own try block, so a
                // failure in one does not stop the others.
                try {
                    String eventName = cache.getName(notificationTypeOid);
                    attrMap.put("com.obviro.assure.alarm.Alarm_Name", new OWBCDTStringAttr("com.obviro.assure.alarm.Alarm_Name", "Event Name", eventName, "java.lang.String", 0L, 0L, 10, null));
                }
                catch (Exception e) {
                    log.error("Exception getting event name", e);
                }

                try
                {
                    GetMIBTextParamSet ps = new GetMIBTextParamSet();
                    // The parameter set carries the single notification OID into the rule. The
                    // rule is expected to fill a MIB text map keyed by notification OID.
                    ps.getNotificationOIDS().add(notificationTypeOid);
                    
                    
                    UtilityFactory.getOwareUtility().getRuleEngine().callRule("com.obviro.redcell.notifications.GetMIBText", ps);

                    Map map = ps.getMIBTextMap();
                    if (map != null) {
                        // The map is looked up with attr's current value, which is the same value
                        // as notificationTypeOid.
                        String mibText = (String)map.get(attr.getValueAsString());
                        if (mibText != null) {
                            InvAttributeNPC invAttr = dataMgr.getInvAttribute("com.obviro.assure.alarm.Alarm_MIBText");

                            // The label comes from the inventory attribute definition rather than
                            // a fixed string. A null definition would throw, and that is logged
                            // below.
                            OWBCDTStringAttr newAttr = new OWBCDTStringAttr("com.obviro.assure.alarm.Alarm_MIBText", invAttr.getName(), mibText, "java.lang.String", 0L, 0L, 10, null);

                            attrMap.put("com.obviro.assure.alarm.Alarm_MIBText", newAttr);
                        }
                    }
                }
                catch (Exception e) {
                    log.error("Error getting mib text", e);
                }
                try
                {
                    // Advisory text comes from the cached notification definitions keyed by
                    // notification type OID. The attribute is added only when both the definition
                    // and its text are non-null.
                    Map defMap = cache.getNotificationDefs();
                    NotificationDefinitionNP def = (NotificationDefinitionNP)defMap.get(notificationTypeOid);
                    if (def != null) {
                        String text = def.getAdvisoryText();
                        if (text != null)
                            attrMap.put("com.obviro.assure.alarm.Alarm_AdvisoryText", new OWBCDTStringAttr("com.obviro.assure.alarm.Alarm_AdvisoryText", "Advisory Text", text, "java.lang.String", 0L, 0L, 10, null));
                    }
                }
                catch (Exception e) {
                    log.error("Error getting advisory text", e);
                }
            }
        }
    }

    /**
     * Returns null for a null type or id, or when the inventory lookup throws. InvException is
     * dropped without logging, while any other exception is logged. A missing id in the result
     * also gives null, and callers treat null the same as empty by hiding the field.
     */
    private String getSummary(String type, String entityId, IInvDataMgr56 dataMgr)
    {
        try
        {
            Map map = null;
            String summary = null;
            if ((type == null) || (entityId == null))
                return summary;
            HashSet ids = new HashSet();
            ids.add(entityId);
            try {
                // The type name is first resolved to an inventory type, and then summaries are
                // fetched for a set containing just one id.
                map = dataMgr.getInvSummaries(dataMgr.getInvType(type), ids);
                if (map != null) {
                    summary = (String)map.get(entityId);
                }
                return summary;
            }
            catch (InvException e) {
            }
            return null;
        }
        catch (Exception e) {
            log.error("Exception", e);
        }
        return null;
    }

    /**
     * Section and tab titles come from the "EM_ALARM" message catalog entries 2 to 6. The general
     * section comes first, then one tab set holding the additional and history tabs.
     */
    protected void buildLayout(Layout layout)
    {
        layout.addContainer(LayoutSection.create(OWMSGQuery.fetchMessage("EM_ALARM", 2L), getGeneralAttributes()));

        LayoutTabSet ts = LayoutTabSet.create(OWMSGQuery.fetchMessage("EM_ALARM", 3L)).add(LayoutTab.create(OWMSGQuery.fetchMessage("EM_ALARM", 4L), getExtendedAdditional())).add(LayoutTab.create(OWMSGQuery.fetchMessage("EM_ALARM", 5L), getExtendedHistory()));

        List customAttrs = getCustomAttributes();
        // The custom tab is added only when at least one custom attribute name exists, so alarms
        // without custom attributes show just two tabs.
        if (CollectionUtils.isNotEmpty(customAttrs)) {
            ts.add(LayoutTab.create(OWMSGQuery.fetchMessage("EM_ALARM", 6L), customAttrs));
        }

        layout.addContainer(ts);
    }

    /**
     * Protected, unlike the other attribute lists, so a subclass can change which attributes
     * appear in the general section.
     */
    protected List<String> getGeneralAttributes() {
        return Lists.newArrayList(new String[] { "com.obviro.assure.alarm.Alarm_Name", "com.obviro.assure.alarm.Alarm_Description", "com.obviro.assure.alarm.Alarm_OpenedDateTime", "com.obviro.assure.alarm.Alarm_EntityName", "com.obviro.assure.alarm.Alarm_State", "com.obviro.assure.alarm.Alarm_Severity" });
    }

    private List<String> getExtendedAdditional()
    {
        return Lists.newArrayList(new String[] { "com.obviro.assure.alarm.Alarm_EquipMgrName", "com.obviro.assure.alarm.Alarm_DeviceIP", "com.obviro.assure.alarm.Alarm_EntityDesc", "com.obviro.assure.alarm.Alarm_Location", "com.obviro.assure.alarm.Alarm_Region", "com.obviro.assure.alarm.Alarm_Notes" });
    }

    /**
     * History attributes are split into two groups keyed 0 and 1. Acknowledgement and count fields
     * are in group 0, and assignment and closing fields in group 1. LayoutTab.create receives the
     * map as it is.
     */
    private Map<Integer, List<String>> getExtendedHistory()
    {
        Map retVal = new HashMap();

        retVal.put(Integer.valueOf(0), Lists.newArrayList(new String[] { "com.obviro.assure.alarm.Alarm_Acknowledged", "com.obviro.assure.alarm.Alarm_AckBy", "com.obviro.assure.alarm.Alarm_AckDateTime", "com.obviro.assure.alarm.Alarm_Count", "com.obviro.assure.alarm.Alarm_UpdateDateTime" }));

        retVal.put(Integer.valueOf(1), Lists.newArrayList(new String[] { "com.obviro.assure.alarm.Alarm_AssignedBy", "com.obviro.assure.alarm.Alarm_AssignedDateTime", "com.obviro.assure.alarm.Alarm_AssignedUser", "com.obviro.assure.alarm.Alarm_ClosedBy", "com.obviro.assure.alarm.Alarm_ClosedDateTime" }));

        return retVal;
    }

    /**
     * Predefined custom names from IAlarmDefs are kept only when this object actually has that
     * attribute, and each is added under the attribute's own name. The object's own custom
     * attribute names are then appended in the order it returns them.
     */
    private List<String> getCustomAttributes()
    {
        List retVal = new ArrayList();

        for (String attrName : IAlarmDefs.CUSTOM_ATTR_NAMES) {
            OWBCDTAttribute attr = this.objImpl.getAttribute(attrName);
            if (attr != null) {
                retVal.add(attr.getName());
            }
        }
        retVal.addAll(this.objImpl.getCustomAttributeNames());
        return retVal;
    }
    
    
}
