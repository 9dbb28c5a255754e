/*
 * Defines the EM_Alarm inventory entity type and answers alarm queries built on it.
 * createDefinition builds the type, its attributes and three reference relationships, then returns
 * them in the response. collectData runs in a fixed order: it adjusts the requested attributes,
 * rewrites the filter (hides child alarms, restricts by privilege level), runs the default
 * inventory query rule through the rule engine, then fills derived name columns from batched
 * lookups. getSuppressionNotes and getRelatedEntities serve that post-processing. The invDataMgr
 * field is set during it and read by the lookups that follow.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.redcell.inventory.filter.FilterWalker;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.rci.inventory.base.AttributeProperty;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.EntityTypeProperty;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IDSIManager;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IInvData51;
import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr51;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.INotificationDefs;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWRuleException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Inventory data supplier for alarms. Defines the alarm entity type and its attributes, and
 * post-processes alarm queries to add derived names such as entity, equipment manager,
 * location and notification type names.
 */
public class AlarmDataSupplier implements IAlarmDefs {
    /**
     * Keys into each row's attribute-data map: the owner prefix "EM:" followed by the attribute
     * name defined in createDefinition. collectData looks up row cells by these keys, so renaming
     * an attribute there means changing its key here too.
     */
    private static String entityTypeAttrName = "EM:com.obviro.assure.alarm.Alarm_EntityType";
    private static String entityOidAttrName = "EM:com.obviro.assure.alarm.Alarm_EntityOID";
    private static String eqMgrOidAttrName = "EM:com.obviro.assure.alarm.Alarm_EquipMgrOID";
    private static String deviceIPAttrName = "EM:com.obviro.assure.alarm.Alarm_DeviceIP";

    private static String entityNameAttrName = "EM:com.obviro.assure.alarm.Alarm_EntityName";
    private static String entityDescAttrName = "EM:com.obviro.assure.alarm.Alarm_EntityDesc";
    private static String notificationOIDAttrName = "EM:com.obviro.assure.alarm.Alarm_NotificationTypeOID";

    private static String locationOIDAttrName = "EM:com.obviro.assure.alarm.Alarm_LocationOID";
    private static String locationAttrName = "EM:com.obviro.assure.alarm.Alarm_Location";

    private static String eqMgrNameAttrName = "EM:com.obviro.assure.alarm.Alarm_EquipMgrName";
    private static String nameAttrName = "EM:com.obviro.assure.alarm.Alarm_Name";

    private static String impactPropagationAtrName = "EM:com.obviro.assure.alarm.Alarm_ImpactPropagation";
    private static String serviceAffectingAttrName = "EM:com.obviro.assure.alarm.Alarm_ServiceAffecting";

    private static String correlationStateAttrName = "EM:com.obviro.assure.alarm.Alarm_CorrelationState";
    private static String suppressedAttrName = "EM:com.obviro.assure.alarm.Alarm_Suppressed";
    private static String suppressedExpirationDateTimeAttrName = "EM:com.obviro.assure.alarm.Alarm_SuppressedExpirationDateTime";
    private static String suppressedExpirationAttrName = "EM:com.obviro.assure.alarm.Alarm_SuppressExpiration";
    private static String suppressedDescAttrName = "EM:com.obviro.assure.alarm.Alarm_Description";
    private static String hasChildrenAttrName = "EM:com.obviro.assure.alarm.Alarm_HasChildren";

    // prepare log4j
    private static Logger log4j = Logger.getLogger(AlarmDataSupplier.class);

    /**
     * Used only by collectData, to run the default inventory query rule on the modified request.
     */
    private IOWRuleEngineRuleInterface engine;
    /**
     * Reassigned in collectData after each successful query and read by the name lookups that
     * follow in the same call. Being an instance field, its value is shared by every call made on
     * one instance.
     */
    private IInvDataMgr51 invDataMgr;

    /**
     * Constructor
     *
     * @param pRuleEngine The ruleengine
     */
    public AlarmDataSupplier(IOWRuleEngineRuleInterface pRuleEngine) {
        // Stored without a check. collectData calls engine.callRule, so a null engine fails there
        // with a NullPointerException.
        engine = pRuleEngine;
    }

    /**
     * Creates all the Inventory Entity Definitions and returns them in an IEInvDefinitions instance.
     *
     * @param pParamSet MethodParams which has the response information.
     */
    public void createDefinition(OCIMethodParams pParamSet) {
        // Any exception in the block is logged and swallowed. Output params and success are set
        // only as the last two steps, so a failure partway leaves the response as it was before
        // the call.
        try {
            IInventoryUtil57 _invUtil = InvDataUtilFactory57.createInventoryUtil();
            // The request in-params must be an IEInvDefinitions; any other type throws
            // ClassCastException, which the catch below logs.
            IEInvDefinitions _realParamSet = (IEInvDefinitions) pParamSet.getRequest().getInParams();

            // Fresh sets replace whatever the request object held, so the output lists exactly the
            // type and relationships built below. The same object is returned as out-params at the
            // end.
            _realParamSet.setInvEntityTypes(new HashSet<>());
            _realParamSet.setInvEntityRelationships(new HashSet<>());
            // The type name EM_Alarm is also used by the reference relationships below, by
            // Alarm_ParentAlarmOID's manager name and by the patch criterion in patchGroupFilter.
            // All of them must stay in step.
            InvEntityTypeNPC _alarmEntityType =
                    _invUtil.createEntityTypeDefinition("EM_Alarm", "EM", "com.obviro.assure.alarm.Alarm");
            _alarmEntityType.setInvCategory("InvEventServicesCategory");
            _alarmEntityType.setIcon("com.obviro.assure.alarm.Alarm15x15");
            _invUtil.setEntityTypeProperty(_alarmEntityType, EntityTypeProperty.SUPPORTS_CUSTOM_FIELDS, true);
            _realParamSet.getInvEntityTypes().add(_alarmEntityType);
            InvAttributeNPC _attr;
            // Every attribute follows the same pattern: create it with a name, owner "EM" and a
            // numeric code passed straight to the inventory utility, optionally set properties or
            // valid values, then add it to the type's attribute collection.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_AssignedBy",
                    "EM", 1);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_AssignedDateTime",
                    "EM", 15);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Acknowledged",
                    "EM", 7);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_AssignedUser",
                    "EM", 1);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_AckBy",
                    "EM", 1);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_ClosedBy",
                    "EM", 1);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_AckDateTime",
                    "EM", 15);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_ClosedDateTime",
                    "EM", 15);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_UpdateDateTime",
                    "EM", 15);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Description",
                    "EM", 1);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_EntityType",
                    "EM", 13);
            // The stored value is an entity type key. collectData later overwrites it in each
            // result row with the type's display name from the inventory type definition.
            _attr.setValidValues(NotificationUtil.getNotificationEntityTypeMap());
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_EntityOID",
                    "EM", 6);
            // Hidden OID reference whose manager name and owner are set to Equipment and RC.
            // collectData groups these values by entity type to fetch the names it writes into the
            // derived Alarm_EntityName column.
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _attr.setMgrName("Equipment");
            _attr.setOwner("RC");
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_EntityName",
                    "EM", 1);
            // DERIVED and NOT_FILTERABLE: collectData computes this value after the query by
            // adding a data value per row, so it cannot appear in a filter.
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            // Filled by collectData only when the caller requests Alarm_EntityDesc, from the
            // DeviceDescription map returned by EntityTypeLookup.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_EntityDesc",
                    "EM", 1);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_EquipMgrOID",
                    "EM", 6);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _attr.setMgrName("EquipmentManager");
            _attr.setOwner("RC");
            _alarmEntityType.getInvAttributes().add(_attr);

            // Derived, hidden and not filterable. collectData fills it from
            // NotificationUtil.getEquipmentNames, keyed by each row's Alarm_EquipMgrOID.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_EquipMgrName",
                    "EM", 1);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_OpenedDateTime",
                    "EM", 15);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Severity",
                    "EM", 13);
            // The code-name map is fetched once and the entry keyed by Integer 0 is removed. The
            // same map object is then passed to all three severity attributes, so that removal
            // applies to Severity, OriginalSeverity and HighestSeverity alike.
            Map _values = _invUtil.getCodeNames(ALARM_SEVERITY_TABLE, "RC_Equip_Event_Severity");
            _values.remove(new Integer(0));
            _attr.setValidValues(_values);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_OriginalSeverity",
                    "EM", 13);
            _attr.setValidValues(_values);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_HighestSeverity",
                    "EM", 13);
            _attr.setValidValues(_values);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_State",
                    "EM", 13);
            // Valid state values come from the code table and message category, unfiltered, unlike
            // the severity map above.
            _attr.setValidValues(_invUtil.getCodeNames(ALARM_STATE_TABLE, "EM_ALARM_STATE"));
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Count",
                    "EM", 2);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_PrivLevel",
                    "EM", 2);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            // collectData marks an empty or null value of this cell with the NOT_APPLICABLE
            // property bit rather than leaving a blank string.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_DeviceIP", "EM", 11);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Region",
                    "EM", 1);
            _alarmEntityType.getInvAttributes().add(_attr);

            // String-valued notification type OID. collectData resolves it to a name through
            // INotificationCache and writes that into Alarm_Name.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_NotificationTypeOID",
                    "EM", 1);
            _alarmEntityType.getInvAttributes().add(_attr);

            // OID-typed counterpart of the notification type, referencing the event definition
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm2_NotificationTypeOID",
                    "EM", 6);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _attr.setMgrName("EventDefinition");
            _attr.setOwner("RC");
            _alarmEntityType.getInvAttributes().add(_attr);

            // Derived from Alarm_NotificationTypeOID by collectData; holds the notification type's
            // cached name, or an empty string when the cache has none.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Name",
                    "EM", 1);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            // hidden, attached location OID
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_LocationOID",
                    "EM", 6);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _attr.setMgrName("Location");
            _attr.setOwner("RC");
            _alarmEntityType.getInvAttributes().add(_attr);

            // viewable, displays the attached location name
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Location",
                    "EM", 1);
            // Filled by collectData from Location entity names looked up in one batch for all
            // non-blank Alarm_LocationOID values in the result.
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_ImpactPropagation",
                    "EM", 13);
            // Valid values come from the propagation code table defined in INotificationDefs.
            _attr.setValidValues(_invUtil.getCodeNames(INotificationDefs.PROPAGATION_TABLE, "RC_EventDefinition_Propagation"));
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_ServiceAffecting",
                    "EM", 7);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_MIBText",
                    "EM", 1);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_AdvisoryText",
                    "EM", 1);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            // Self-reference to EM_Alarm, owner EM. patchGroupFilter adds a NOT_SPECIFIED
            // criterion on this attribute unless a filter already references it or asks for
            // children.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_ParentAlarmOID",
                    "EM", 6);
            _attr.setMgrName("EM_Alarm");
            _attr.setOwner("EM");
            _alarmEntityType.getInvAttributes().add(_attr);

            // Hidden and derived. It serves only as a flag inside filters: patchGroupFilter
            // removes every criterion on it before the query rule runs, and uses its operator to
            // decide whether to restrict to top-level alarms.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_IncludeChildren",
                    "EM", 7);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_CorrelatedBy",
                    "EM", 1);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_CorrelatedDateTime",
                    "EM", 3);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_CorrelationState",
                    "EM", 13);
            // Uses the same table and category that collectData applies when it adds this
            // attribute to a request that lacks it.
            _attr.setValidValues(_invUtil.getCodeNames(CORRELATION_STATE_TABLE, CORRELATION_STATE_MESSAGE_CATEGORY));
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_HasChildren",
                    "EM", 7);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Suppressed",
                    "EM", 7);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_SuppressedBy",
                    "EM", 1);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_SuppressedDateTime",
                    "EM", 3);
            _alarmEntityType.getInvAttributes().add(_attr);

            // Hidden and not filterable; no other code here reads or writes it.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_DomainId",
                    "EM", 20);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Notes",
                    "EM", 1);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            // Hidden. collectData adds it to the query only when the derived
            // Alarm_SuppressedExpirationDateTime is requested.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_SuppressExpiration",
                    "EM", 9);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_SuppressedExpirationDateTime",
                    "EM", 2);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            // In each row that has a suppression note, collectData replaces this column's value
            // with the note text.
            _attr = _invUtil.createAttributeDefinition("com.obviro.assure.alarm.Alarm_Description",
                    "EM", 1);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _alarmEntityType.getInvAttributes().add(_attr);

            // The last argument of each relationship (AlarmEquipMgr, AlarmInterface, AlarmPort)
            // matches a key that getRelatedEntities puts into the reference-OID map it builds from
            // query results. The numeric arguments are passed through unchanged.
            _realParamSet.getInvEntityRelationships().add(
                    _invUtil.createReferenceEntityRelationship("EquipmentManager", "EM_Alarm",
                            "EM", "EM_ALARM", 101, 102, "AlarmEquipMgr"));
            _realParamSet.getInvEntityRelationships().add(
                    _invUtil.createReferenceEntityRelationship("Interface", "EM_Alarm",
                            "EM", "EM_ALARM", 103, 104, "AlarmInterface"));
            _realParamSet.getInvEntityRelationships().add(
                    _invUtil.createReferenceEntityRelationship("Port", "EM_Alarm",
                            "EM", "EM_ALARM", 105, 106, "AlarmPort"));

            // Output and success are set together only after every definition was built, so a
            // caller never receives a partly filled definition marked successful.
            pParamSet.getResponse().setOutParams(_realParamSet);
            pParamSet.getResponse().setSuccess(true);
        } catch (Exception _e) {
            log4j.error("Exception : ", _e);
        }
    }

    /**
     * Retrieves the alarm inventory data and adds the derived name attributes to the returned rows.
     *
     * @param pParamSet MethodParams which has the response information.
     * @exception OWUserException
     * @exception OWRuleException
     * @exception OWRuleEngineException
     */
    public void collectData(com.obviro.component.oci.transport.OCIMethodParams pParamSet)
            throws OWUserException, OWRuleException, OWRuleEngineException {
        // The order of steps matters. Attributes and filter are changed before engine.callRule so
        // the query reflects them, and the derived columns are filled afterwards from the rows it
        // returns. Only failures before the query propagate as declared exceptions;
        // post-processing failures are logged.
        IECreateInvData _realParamSet = (IECreateInvData) pParamSet.getRequest().getInParams();
        IInventoryUtil57 _invUtil = InvDataUtilFactory57.createInventoryUtil();
        // The caller's requested attributes. Alarm2_NotificationTypeOID is removed from them, and
        // the columns that post-processing needs are added when absent.
        Set<InvAttributeNPC> _attributes = _realParamSet.getAttributes();
        Set<String> _attributeNames = new HashSet<String>();
        // drop the Alarm2 notification type attribute from the requested attributes
        for (Iterator<InvAttributeNPC> iter = _attributes.iterator(); iter.hasNext(); ) {
            InvAttributeNPC _attr = iter.next();
            if (_attr.getAttrName().equals("com.obviro.assure.alarm.Alarm2_NotificationTypeOID")) {
                iter.remove();
            } else {
                // _attributeNames records only what the caller asked for (minus Alarm2), captured
                // before the additions below. Later checks on EntityDesc, Description and
                // SuppressedExpirationDateTime therefore reflect the caller's request, not the
                // columns added here.
                _attributeNames.add(_attr.getAttrName());
            }
        }
        // Alarm2 names are never added to _attributeNames above, so this condition holds and the
        // info message is logged on every call.
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm2_NotificationTypeOID")) {
            log4j.info("com.obviro.assure.alarm.Alarm2_NotificationTypeOID removed from attribute names collection.");
        }

        // Each block adds a column that post-processing reads, only when absent, to avoid
        // duplicates. For example, a request for just Alarm_Severity still fetches EntityOID,
        // EntityType, EquipMgrOID, LocationOID and the others, so names can be derived.
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_EntityOID")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_EntityOID", "EM", 1));
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_EntityType")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_EntityType", "EM", 1));
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_DeviceIP")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_DeviceIP", "EM", 11));
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_ClosedDateTime")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_ClosedDateTime", "EM", 3));
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_NotificationTypeOID")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_NotificationTypeOID", "EM", 1));
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_EquipMgrOID")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_EquipMgrOID", "EM", 1));
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_Acknowledged")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_Acknowledged", "EM", 7));
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_CorrelationState")) {
            // Built with the correlation-state valid values, matching the definition in
            // createDefinition.
            InvAttributeNPC _attr = _invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_CorrelationState", "EM", 13);
            _attr.setValidValues(_invUtil.getCodeNames(CORRELATION_STATE_TABLE,
                    CORRELATION_STATE_MESSAGE_CATEGORY));
            _attributes.add(_attr);
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_Suppressed")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_Suppressed", "EM", 7));
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_ImpactPropagation")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_ImpactPropagation", "EM", 2));
        }
        if (!_attributeNames.contains("com.obviro.assure.alarm.Alarm_LocationOID")) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_LocationOID", "EM", 1));
        }

        // include the suppression expiration when the derived expiration date/time is requested
        boolean _inclExpDateTime = _attributeNames.contains("com.obviro.assure.alarm.Alarm_SuppressedExpirationDateTime");
        if (_inclExpDateTime) {
            _attributes.add(_invUtil.createAttributeDefinition(
                    "com.obviro.assure.alarm.Alarm_SuppressExpiration", "EM", 9));
        }

        // patch group filters so that child alarms are handled
        InvFilterNPC _filter = _realParamSet.getInvFilter();
        log4j.debug("filter order by: " + _filter.getOrderBy() +
                (_filter.getOrderDescending() ? " DESC" : "") + " (" + _filter.getOrderByProperties() + ")");
        // Only a group root gets the child-alarm patch. A single non-group criterion, or no
        // criteria at all, is left without the top-level restriction.
        if (_filter.getFilterCriteria() instanceof InvFilterCriteriaGroupNPC) {
            patchGroupFilter((InvFilterCriteriaGroupNPC) _filter.getFilterCriteria());
        }

        // add a default sort order if none specified
        if (_filter.getOrderBy() == null) {
            _filter.setOrderBy("com.obviro.assure.alarm.Alarm_OpenedDateTime");
            _filter.setOrderDescending(true);
        }

        // Becomes true only when checkAccess throws OWSecurityException for the
        // RCCore:SecurityEvent check. The query is then limited to rows whose Alarm_PrivLevel is
        // below 1.
        boolean filterOnPrivLevel = false;
        //check to see whether the user has priv access level permissions on alarms
        try {
            new OWSecurityAPI().checkAccess("RCCore:SecurityEvent", 8);
        } catch (OWSecurityException _e) {
            filterOnPrivLevel = true;
        }

        // add a filter for user priv level, if needed.  Check the first-level group
        // and see whether the filter is an AND filter, or whether it is contained by a bunch
        // of OR filters below the current level, and place accordingly
        InvFilterCriteriaBaseNPC _base = _filter.getFilterCriteria();
        if (_base instanceof InvFilterCriteriaGroupNPC) {
            InvFilterCriteriaGroupNPC _group = (InvFilterCriteriaGroupNPC) _base;
            // The visitor walks the group tree before any priv-level criterion is inserted, so it
            // never sees that criterion. For a non-group root the walker is not run at all.
            FilterWalker.walkFilter(_group, new AlarmCriteriaVisitor(_invUtil));
            if (filterOnPrivLevel) {
                // currently an AND filter, so just throw in an AND
                if (_group.getConcatenationOperator().getValue() == ConcatOperator.AND.getValue()) {
                    _group.getCriteria().add(_invUtil.createFilterCriteria("com.obviro.assure.alarm.Alarm_PrivLevel",
                            ComparativeOperator.LT, new Integer("1")));
                }
                // otherwise, we need to introduce another group level.
                else if (filterOnPrivLevel) {
                    InvFilterCriteriaGroupNPC _newGroup = _invUtil.createGroupFilterCriteria(ConcatOperator.AND);
                    // The new group becomes the filter root before the criteria are added; the old
                    // OR group survives only as its second member.
                    _filter.setFilterCriteria(_newGroup);
                    _newGroup.getCriteria().add(_invUtil.createFilterCriteria("com.obviro.assure.alarm.Alarm_PrivLevel",
                            ComparativeOperator.LT, new Integer("1")));
                    _newGroup.getCriteria().add(_group);
                }
            }
        }
        // not a group filter, so create one if necessary
        else {
            // The new AND group holds the priv-level criterion and any existing criterion, and
            // becomes the filter's criteria.
            if (filterOnPrivLevel) {
                InvFilterCriteriaGroupNPC _newGroup = _invUtil.createGroupFilterCriteria(ConcatOperator.AND);
                List _criteriaList = new java.util.ArrayList();
                _newGroup.setCriteria(_criteriaList);
                _filter.setFilterCriteria(_newGroup);
                _newGroup.getCriteria().add(_invUtil.createFilterCriteria("com.obviro.assure.alarm.Alarm_PrivLevel",
                        ComparativeOperator.LT, new Integer("1")));
                // A null base means the request had no criteria, so the new group holds just the
                // priv-level criterion. Otherwise the old single criterion is AND-ed with it.
                if (_base != null) {
                    _newGroup.getCriteria().add(_base);
                }
            }
        }

        // now, do the table query, with any filter modifications made above
        engine.callRule("com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvData", pParamSet);
        // On a failed query, nothing further is done and the response stays as the rule set it.
        if (pParamSet.getResponse().getSuccess()) {
            try {
                // now retrieve summary names for the alarms, only if they were included in the
                // query.
                INotificationCache _cache = (INotificationCache) Factory.getInstance(INotificationCache.class);
                invDataMgr = InvDataUtilFactory.createInvDataMgr();
                IInvData51 _invData = _realParamSet.getInvData();
                InvDataNPC _dataNPC = _invData.getDataValues();

                // used to indicate a missing value in an attribute data cell
                int _notApplicablePropValue = OWBCDTAttrProp.NOT_APPLICABLE.getValue();

                // allocate storage for the entities and names of related objects, allocating arrays based on the
                // number of alarms in the result set to simplify allocation
                OWBaseHashtable _entities = _dataNPC.getInvDataEntityNPCs();
                log4j.debug("fetched data for " + _entities.size() + " alarms rows");
                // Suppression notes are fetched only when the caller asked for Alarm_Description,
                // since that is the column they replace.
                boolean _inclSuppressNotes = _attributeNames.contains("com.obviro.assure.alarm.Alarm_Description");

                // used for the related object name queries
                Map<String, Set<String>> _oidsByType = new HashMap(_entities.size());
                Map<String, String> _locationNames = new HashMap(_entities.size());
                Map<String, String> _eqNames = new HashMap(_entities.size());
                Set<String> _eqMgrOIDs = new HashSet(_entities.size());
                Set<String> _locationOIDs = new HashSet(_entities.size());
                Set<String> _suppressedAlarmOIDs = new HashSet(_entities.size());

                // walk through the result set to discover the various OIDs and names to retrieve
                for (Iterator<Map.Entry<String, InvDataEntityNPC>> _iter = _entities.entrySet().iterator(); _iter.hasNext(); ) {
                    Map.Entry<String, InvDataEntityNPC> _entry = _iter.next();

                    String _alarmOID = (String) _entry.getKey();
                    InvDataEntityNPC _entity = _entry.getValue();
                    Map<String, InvAttributeDataNPC> _entityData = _entity.getInvAttributeDataNPCs();

                    // if the description is requested, collect the suppressed alarms so that
                    // their suppression notes can be fetched.
                    if (_inclSuppressNotes) {
                        // Boolean.TRUE.equals treats a null or non-Boolean cell value as not
                        // suppressed.
                        InvAttributeDataNPC _attrData = (InvAttributeDataNPC) _entityData.get(suppressedAttrName);
                        if (Boolean.TRUE.equals(_attrData.getValue())) {
                            _suppressedAlarmOIDs.add(_alarmOID);
                        }
                    }

                    // discover the various references for retrieval
                    InvAttributeDataNPC _attrData = (InvAttributeDataNPC) _entityData.get(entityOidAttrName);
                    String _entityOID = _attrData == null ? null : (String) _attrData.getValue();
                    _attrData = (InvAttributeDataNPC) _entityData.get(entityTypeAttrName);
                    String _entityType = _attrData == null ? null : (String) _attrData.getValue();
                    // A row without an entity OID skips the rest of this pass: its DeviceIP cell
                    // is not marked, and its equipment manager and location OIDs are not
                    // collected. A null entity type still becomes a valid HashMap key when the OID
                    // is present.
                    if (_entityOID == null) continue;
                    Set<String> _oids = _oidsByType.get(_entityType);
                    if (_oids == null) {
                        _oids = new HashSet();
                        _oidsByType.put(_entityType, _oids);
                    }
                    _oids.add(_entityOID);
                    _attrData = (InvAttributeDataNPC) _entityData.get(deviceIPAttrName);
                    if (_attrData != null &&
                            (_attrData.getValue() == null || ((String)_attrData.getValue()).length() == 0)) {
                        // Bitwise OR adds the NOT_APPLICABLE flag while keeping any property bits
                        // the cell already had.
                        _attrData.setProperties(_attrData.getProperties() | _notApplicablePropValue);
                    }
                    _attrData = (InvAttributeDataNPC) _entityData.get(eqMgrOidAttrName);
                    if (_attrData != null) {
                        String _eqMgrOID = (String)_attrData.getValue();
                        // Blank or whitespace-only OIDs are skipped so they never reach the name
                        // lookups.
                        if (_eqMgrOID != null && _eqMgrOID.trim().length() > 0) {
                            _eqMgrOIDs.add(_eqMgrOID);
                        }
                    }
                    _attrData = (InvAttributeDataNPC) _entityData.get(locationOIDAttrName);
                    if (_attrData != null) {
                        String _locationOID = (String)_attrData.getValue();
                        if (_locationOID != null && _locationOID.trim().length() > 0) {
                            _locationOIDs.add(_locationOID);
                        }
                    }
                }

                // all right, now retrieve the various names needed.  The results will be
                // later used to populate rows in the return data set
                Map<String, String> _typeNames = new HashMap(_oidsByType.size());
                Map<String, String> _summaryNames = new HashMap(_entities.size());
                // One lookup per entity type, each in its own try. A failing type is logged and
                // skipped, so the others still resolve. A skipped type gets no entry in
                // _typeNames, so the write-back loop sets its rows' entity type cell to null.
                for (Iterator<Map.Entry<String, Set<String>>> _typeIter = _oidsByType.entrySet().iterator(); _typeIter.hasNext(); ) {
                    Map.Entry<String, Set<String>> entrySetOfStrings = _typeIter.next();
                    String _entityType = entrySetOfStrings.getKey();
                    Set<String> _oids = entrySetOfStrings.getValue();
                    try {
                        _summaryNames.putAll(NotificationUtil.getEntityNames(_entityType, _oids, invDataMgr));
                        InvEntityTypeNPC _typeNPC = invDataMgr.getInvType(_entityType);
                        // When no type definition is found, the raw type key is used as its own
                        // display name.
                        if (_typeNPC != null) {
                            _typeNames.put(_entityType, _typeNPC.getName());
                        } else {
                            _typeNames.put(_entityType, _entityType);
                        }
                    } catch (Exception _e) {
                        log4j.warn("Failed to fetch entity names for type: " + _entityType, _e);
                    }
                }
                // Both batch lookups run only for non-empty sets, and a null or empty result
                // leaves the maps empty. Rows whose OID is missing from a map then get an
                // empty-string display value.
                if (_eqMgrOIDs.size() > 0) {
                    Map<String, String> _map = NotificationUtil.getEquipmentNames(_eqMgrOIDs, invDataMgr);
                    if (_map != null && !_map.isEmpty()) {
                        _eqNames.putAll(_map);
                    }
                }
                if (_locationOIDs.size() > 0) {
                    Map<String, String> _map = NotificationUtil.getEntityNames("Location", _locationOIDs, invDataMgr);
                    if (_map != null && !_map.isEmpty()) {
                        _locationNames.putAll(_map);
                    }
                }

                // retrieve notes in a batch query, as needed
                Map<String, String> _suppressNotes = _inclSuppressNotes ? getSuppressionNotes(_suppressedAlarmOIDs) : null;

                boolean _inclEntityDesc = _attributeNames.contains("com.obviro.assure.alarm.Alarm_EntityDesc");
                // Additional data is fetched for every type in _oidsByType even when descriptions
                // are not requested; only the DeviceDescription map is used, and only when
                // _inclEntityDesc is set.
                Map<String, Map<String, String>> additionalEntityData = EntityTypeLookup.getAdditionalEntityData(_oidsByType, null);
                Map<String, String> entityDescriptions = (Map<String, String>) additionalEntityData.get("DeviceDescription");
                Map<String, String> _descriptions = _inclEntityDesc ? entityDescriptions : null;

                // now WALK THIS LIST AGAIN and incorporate the values into the data
                // rows for return.
                for (Iterator<Map.Entry<String, InvDataEntityNPC>> _iter = _entities.entrySet().iterator(); _iter.hasNext(); ) {
                    Map.Entry<String, InvDataEntityNPC> _entry = _iter.next();

                    InvDataEntityNPC _entity = _entry.getValue();
                    Map<String, InvAttributeDataNPC> _entityData = _entity.getInvAttributeDataNPCs();

                    // update the entity type field so it's more human-readable
                    InvAttributeDataNPC _attrData = (InvAttributeDataNPC) _entityData.get(entityTypeAttrName);
                    // Replaces the stored entity type key with its display name from the type
                    // lookup above; the raw key is gone from the row after this.
                    if (_attrData != null) {
                        String _entityType  = (String) _typeNames.get(_attrData.getValue());
                        _attrData.setValue(_entityType);
                    }

                    // add the entity's summary name
                    _attrData = (InvAttributeDataNPC) _entityData.get(entityOidAttrName);
                    // The derived columns are added through _invData.addDataValue with the raw
                    // lookup result, which is null when no name was found. The empty-string
                    // fallback is applied only to the local _newAttr object.
                    if (_attrData != null) {
                        String _entityOID = (String) _attrData.getValue();
                        String _summary = (String) _summaryNames.get(_entityOID);
                        InvAttributeDataNPC _newAttr = new InvAttributeDataNPC();
                        _newAttr.setAttrName("com.obviro.assure.alarm.Alarm_EntityName");
                        _newAttr.setValue(_summary == null ? "" : _summary);
                        _newAttr.setOwner("EM");
                        _invData.addDataValue(_entity.getEntityId(),
                                invDataMgr.getInvAttribute("com.obviro.assure.alarm.Alarm_EntityName", "EM"), _summary);

                        // add the entity's DescriptionName
                        if (_inclEntityDesc) {
                            // _descriptions is non-null whenever this branch runs, since both
                            // depend on _inclEntityDesc. An OID missing from it yields a null
                            // description.
                            _summary = (String) _descriptions.get(_entityOID);
                            _newAttr = new InvAttributeDataNPC();
                            _newAttr.setAttrName("com.obviro.assure.alarm.Alarm_EntityDesc");
                            _newAttr.setValue(_summary == null ? "" : _summary);
                            _newAttr.setOwner("EM");
                            _invData.addDataValue(_entity.getEntityId(),
                                    invDataMgr.getInvAttribute("com.obviro.assure.alarm.Alarm_EntityDesc", "EM"), _summary);
                        }
                    }

                    // add a derived attribute for the equipment manager name, if needed
                    _attrData = (InvAttributeDataNPC) _entityData.get(eqMgrOidAttrName);
                    // The equipment manager OID cell keys into _eqNames. OIDs skipped as blank in
                    // the first pass have no entry, so their lookup returns null.
                    if (_attrData != null) {
                        String _summary = (String) _eqNames.get(_attrData.getValue());
                        InvAttributeDataNPC _newAttr = new InvAttributeDataNPC();
                        _newAttr.setAttrName("com.obviro.assure.alarm.Alarm_EquipMgrName");
                        _newAttr.setValue(_summary == null ? "" : _summary);
                        _newAttr.setOwner("EM");
                        _invData.addDataValue(_entity.getEntityId(),
                                invDataMgr.getInvAttribute("com.obviro.assure.alarm.Alarm_EquipMgrName", "EM"), _summary);
                    }

                    // add a derived attribute for the location name, if needed
                    _attrData = (InvAttributeDataNPC) _entityData.get(locationOIDAttrName);
                    if (_attrData != null) {
                        String _summary = (String) _locationNames.get(_attrData.getValue());
                        InvAttributeDataNPC _newAttr = new InvAttributeDataNPC();
                        _newAttr.setAttrName("com.obviro.assure.alarm.Alarm_Location");
                        _newAttr.setValue(_summary == null ? "" : _summary);
                        _newAttr.setOwner("EM");
                        _invData.addDataValue(_entity.getEntityId(),
                                invDataMgr.getInvAttribute("com.obviro.assure.alarm.Alarm_Location", "EM"), _summary);
                    }

                    // add the name of the notification type
                    _attrData = (InvAttributeDataNPC) _entityData.get(notificationOIDAttrName);
                    if (_attrData != null) {
                        // The name comes from the notification cache by the row's notification
                        // type OID, not from a batch query.
                        String _summary = _cache.getName((String) _attrData.getValue());
                        InvAttributeDataNPC _newAttr = new InvAttributeDataNPC();
                        _newAttr.setAttrName("com.obviro.assure.alarm.Alarm_Name");
                        _newAttr.setValue(_summary == null ? "" : _summary);
                        _newAttr.setOwner("EM");
                        _invData.addDataValue(_entity.getEntityId(),
                                invDataMgr.getInvAttribute("com.obviro.assure.alarm.Alarm_Name", "EM"), _summary);
                    }

                    // add any suppression note for the row as the description
                    if (_inclSuppressNotes && _suppressNotes.containsKey(_entry.getKey())) {
                        InvAttributeDataNPC _newAttr = new InvAttributeDataNPC();
                        _newAttr.setAttrName("com.obviro.assure.alarm.Alarm_Description");
                        // Alarms that are not suppressed, or have no note, keep their own
                        // description. _suppressNotes is non-null whenever this branch runs,
                        // since both depend on _inclSuppressNotes.
                        _newAttr.setValue(_suppressNotes.get(_entry.getKey()));
                        _newAttr.setOwner("EM");
                        _invData.addDataValue(_entity.getEntityId(),
                                invDataMgr.getInvAttribute("com.obviro.assure.alarm.Alarm_Description", "EM"), _newAttr.getValue());
                    }
                }
                // Reference maps are built from the finished row data and stored with the
                // response. The relationship keys match those declared in createDefinition.
                _realParamSet.setReferenceOIDMaps(getRelatedEntities((IInvData54) _invData));
            } catch (Exception _e) {
                // Any post-processing failure is logged, not rethrown. The response keeps the
                // success the query rule set, while rows may lack some derived columns.
                log4j.warn("Alarm query post-processing failure", _e);
            }
        }
    }

    /*
     * runs a batch query against the alarm notes for one or more alarm OIDs.
     */
    public static Map<String, String> getSuppressionNotes(Collection<String> pAlarmOIDs) throws Exception {
        // One connection and one statement serve every batch. OWSQLUtil.buildSQLInStrings splits
        // the OIDs into several IN-list strings, and one query runs per string. The map is keyed
        // by alarm OID, so an alarm with several matching notes keeps whichever row is read last;
        // the query has no ORDER BY.
        Map<String, String> _suppressNotes = new HashMap();
        Connection _conn = null;
        Statement _statement = null;
        ResultSet _rs = null;
        try {
            _conn = OWJDBCUtility.getConnection();
            _statement = _conn.createStatement();
            String[] _inCriteriaBatches = OWSQLUtil.buildSQLInStrings(pAlarmOIDs);
            for (String _inCriteria : _inCriteriaBatches) {
                StringBuffer _sql = new StringBuffer("SELECT ow_alarmoid, ow_text ");
                _sql.append("FROM em_alarm_notes WHERE ow_alarmoid IN ").append(_inCriteria);
                // Only notes of this ow_type value are read; the value is appended as a quoted
                // literal.
                _sql.append(" AND ow_type = '").append(1).append("'");
                if (log4j.isTraceEnabled()) log4j.trace("SQL: " + _sql.toString());
                try {
                    _rs = _statement.executeQuery(_sql.toString());
                    while (_rs.next()) {
                        _suppressNotes.put(_rs.getString(1), _rs.getString(2));
                    }
                } finally {
                    // Each batch's ResultSet is closed in its own finally and then nulled. The
                    // outer cleanup therefore closes only the statement and connection and does
                    // not reach a ResultSet that is already closed.
                    OWJDBCUtility.cleanup(null, null, _rs);
                    _rs = null;
                }
            }
        } finally {
            // Runs even when a batch query throws, so the connection is returned before the
            // exception propagates to collectData's catch.
            OWJDBCUtility.cleanup(_conn, _statement, _rs);
        }
        return _suppressNotes;
    }

    /**
     * Builds a map from relationship name (AlarmEquipMgr, AlarmPort, AlarmInterface) to referenced
     * OID to the set of alarm OIDs pointing at it. With no rows it returns an empty map without
     * those keys. With rows, all three keys are present even when empty. Any exception is logged
     * and the maps filled so far are returned.
     */
    private static Map<String, Map<String, Set<String>>> getRelatedEntities(IInvData54 pData) {
        Map<String, Map<String, Set<String>>> referenceIdToPrimaryIds = new HashMap();
        IDSDefinitionMgr57 dataMgr = InvDataUtilFactory57.createInvDefMgr();

        try {
            Set<String> entityIds = ((IInvData54) pData).getEntityIds();
            if (CollectionUtils.isEmpty(entityIds)) return referenceIdToPrimaryIds;

            // Both maps are keyed by alarm OID (entity id) and give that row's value of the named
            // attribute.
            Map<String, String> entityIdsMap = ((IInvData54) pData)
                    .getAttributeValues("com.obviro.assure.alarm.Alarm_EntityOID");
            Map<String, String> equipMgrIdsMap = ((IInvData54) pData)
                    .getAttributeValues("com.obviro.assure.alarm.Alarm_EquipMgrOID");

            Map<String, Set<String>> eqpMgrIdToPrimaryIds = new HashMap();
            referenceIdToPrimaryIds.put("AlarmEquipMgr", eqpMgrIdToPrimaryIds);

            Map<String, Set<String>> portIdToPrimaryIds = new HashMap();
            referenceIdToPrimaryIds.put("AlarmPort", portIdToPrimaryIds);

            Map<String, Set<String>> interfaceIdToPrimaryIds = new HashMap();
            referenceIdToPrimaryIds.put("AlarmInterface", interfaceIdToPrimaryIds);

            for (String alarmOID : entityIds) {
                String eqpMgrOID = (String) equipMgrIdsMap.get(alarmOID);
                // Alarms with a null or empty equipment manager OID are left out of AlarmEquipMgr.
                if (StringUtils.isNotEmpty(eqpMgrOID)) {
                    Set<String> tempSet = (Set) eqpMgrIdToPrimaryIds.get(eqpMgrOID);
                    if (tempSet == null) {
                        tempSet = new HashSet();
                        eqpMgrIdToPrimaryIds.put(eqpMgrOID, tempSet);
                    }
                    tempSet.add(alarmOID);
                }

                String entityOID = (String) entityIdsMap.get(alarmOID);
                // An entity that is valid as either Port or Interface is added to both maps. For
                // example, alarm A1 on interface I7 yields AlarmPort {I7: [A1]} and AlarmInterface
                // {I7: [A1]}.
                if ((dataMgr.isValidEntityType(entityOID, "Port"))
                        || (dataMgr.isValidEntityType(entityOID, "Interface"))) {
                    Set<String> tempSet = (Set) portIdToPrimaryIds.get(entityOID);
                    if (tempSet == null) {
                        tempSet = new HashSet();
                        portIdToPrimaryIds.put(entityOID, tempSet);
                    }
                    tempSet.add(alarmOID);
                    tempSet = (Set) interfaceIdToPrimaryIds.get(entityOID);
                    if (tempSet == null) {
                        tempSet = new HashSet();
                        interfaceIdToPrimaryIds.put(entityOID, tempSet);
                    }
                    tempSet.add(alarmOID);
                }
            }
        } catch (Exception e) {
            log4j.error("Exception: ", e);
        }
        return referenceIdToPrimaryIds;
    }

    /**
     * Recurses into nested groups first, so each group decides on its own patch from its direct
     * criteria only. Every Alarm_IncludeChildren criterion at any depth is removed, which keeps
     * the query rule from receiving it.
     */
    private void patchGroupFilter(InvFilterCriteriaGroupNPC group) {
        boolean patch = true;
        for (Iterator iter = group.getCriteria().iterator(); iter.hasNext(); ) {
            InvFilterCriteriaBaseNPC criteria = (InvFilterCriteriaBaseNPC) iter.next();
            if (criteria instanceof InvFilterCriteriaGroupNPC) {
                patchGroupFilter((InvFilterCriteriaGroupNPC) criteria);
            } else if ((Object) criteria instanceof InvFilterCriteriaNPC) {
                InvFilterCriteriaNPC temp = (InvFilterCriteriaNPC) (Object) criteria;
                if (temp.getAttribute().getAttrName().equals("com.obviro.assure.alarm.Alarm_IncludeChildren")) {
                    // Only an EQUAL operator on the flag turns the patch off. Another operator
                    // still removes the criterion, and the group is then restricted to top-level
                    // alarms.
                    if (temp.getOperator().getValue() == ComparativeOperator.EQUAL.getValue()) {
                        patch = false;
                    }
                    // Removed through the iterator in either case, so the list is changed during
                    // the walk without a ConcurrentModificationException.
                    iter.remove();
                }
            } else if ((Object) criteria instanceof InvFilterReferenceCriteriaNPC) {
                InvFilterReferenceCriteriaNPC temp = (InvFilterReferenceCriteriaNPC) (Object) criteria;
                // A group that already filters on the parent alarm reference gets no extra
                // restriction, so it is not left contradicting its own parent criterion.
                if (temp.getAttribute().getAttrName().equals("com.obviro.assure.alarm.Alarm_ParentAlarmOID")) {
                    patch = false;
                }
            }
        }

        // restrict to top-level alarms unless children were asked for
        if (patch) {
            IDSIManager dsi = (IDSIManager) Factory.getInstance(IDSIManager.class);
            InvFilterReferenceCriteriaNPC criteriaPatch = new InvFilterReferenceCriteriaNPC();
            // The attribute definition comes from the IDSIManager instance, so the patch refers to
            // the same Alarm_ParentAlarmOID defined in createDefinition.
            criteriaPatch.setAttribute(dsi.getInvAttribute("com.obviro.assure.alarm.Alarm_ParentAlarmOID"));
            criteriaPatch.setOperator(ComparativeOperator.NOT_SPECIFIED);
            criteriaPatch.setEntityType("EM_Alarm");

            // In an AND group the extra criterion can simply be appended. For an OR group, the
            // existing criteria move into an inner OR group and the outer group becomes AND: OR(a,
            // b) turns into AND(OR(a, b), ParentAlarmOID NOT_SPECIFIED).
            if (group.getConcatenationOperator().getBOMConcatOper()
                    .equals(ConcatOperator.AND.getBOMConcatOper())) {
                group.getCriteria().add(criteriaPatch);
            } else {
                InvFilterCriteriaGroupNPC innerGroup = new InvFilterCriteriaGroupNPC();
                innerGroup.setConcatenationOperator(ConcatOperator.OR);
                List innerCriteria = new ArrayList();
                // The criteria are copied into a new list before the original list is cleared;
                // otherwise the inner group would share a list that the clear below empties.
                innerCriteria.addAll(group.getCriteria());
                innerGroup.setCriteria(innerCriteria);
                group.getCriteria().clear();
                group.setConcatenationOperator(ConcatOperator.AND);
                group.getCriteria().add(innerGroup);
                group.getCriteria().add(criteriaPatch);
            }
        }
    }
}
