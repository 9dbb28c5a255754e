/*
 * Builds the SQL constraint that limits alarm queries to alarms tied to the current data context,
 * as "column IN (subquery)". getSQLConstraint picks a strategy from the context's entity type.
 * Most types go through getAlarmOIDConstraintSQLForEntitiesInContext, which asks the propagation
 * manager for alarm queries per context OID. Containers go through their members and the equipment
 * manager queries for each container. Both paths join their queries with createUnionQuery, which
 * returns BOGUS_OID when nothing is left. The propagation manager, association DB and container
 * services are fetched from Factory on first use and kept in fields for later calls.
 */
package com.obviro.assure.alarm.context;

import com.obviro.assure.emi.propagation.IAlarmAssociationDB;
import com.obviro.assure.emi.propagation.IPropagationMgr;
import com.obviro.common.binder.Factory;
import com.obviro.redcell.container.Container;
import com.obviro.redcell.container.ContainerMember;
import com.obviro.redcell.container.IContainerMemberService;
import com.obviro.redcell.container.IContainerService;
import com.obviro.redcell.container.context.ConstraintType;
import com.obviro.redcell.container.context.DomainConstraintType;
import com.obviro.redcell.container.context.IContextHelperFilterSensitive;
import com.obviro.redcell.interfaces.dsi.util.DSIEntityIdUtil;
import com.obviro.redcell.inventory.context.RCContextHelperBase;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * <p>
 * Provides alarm queries with the necessary constraints to
 * ensure that only alarms associated with data context entities are returned via user queries.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class AlarmContextHelper extends RCContextHelperBase implements IContextHelperFilterSensitive {
	
    private static Logger log = Logger.getLogger(AlarmContextHelper.class);
    private static final long serialVersionUID = 1L;

    /*
     * To maximize performance when debugging is enabled, the all the logging statements below have
     * a protection block around them.
     */

    private IPropagationMgr propagationMgr;
    // Only the container path uses this; it is looked up on first use, like the other service
    // fields.
    private IAlarmAssociationDB alarmAssociationDB;
    private IContainerMemberService containerMemberService;
    private IContainerService containerService;

    // Used only for the global-container case, when there is no data context.
    private static final String ENTITY_OID_COLUMN = "ow_entityoid";
    private static final String EQUIPMENT_MGR_OID_COLUMN = "ow_equipmgroid";
    private static final String LOCATION_OID_COLUMN = "ow_locationoid";
    private static final String SLM_COMPUTERSYSTEM_INVTYPE = "SLM-ComputerSystem";
    private static final String SLM_PROCESSOR_INVTYPE = "SLM-Processor";
    private static final String SLM_NIC_INVTYPE = "SLM-NIC";
    private static final String SLM_MEMORY_INVTYPE = "SLM-Memory";
    private static final String SLM_STORAGEEXTENT_INVTYPE = "SLM-StorageExtent";
    private static final String SLM_FAN_INVTYPE = "SLM-Fan";
    private static final String SLM_POWERSUPPLY_INVTYPE = "SLM-PowerSupply";
    // Used in place of a subquery when no alarm queries exist, so "IN" is still followed by a
    // parenthesised list. getAlarmOIDConstraintSQLForEntitiesInContext also compares each entity's
    // subquery against this value to drop entities that have no queries.
    private static final String BOGUS_OID = "('BOGUSOID')";

    @Override
    public StringBuilder getSQLConstraint(String tableName, String oidColumnName) {
        // Passing a null filter means getAlarmStateFromFilter returns null, so the alarm queries
        // are not narrowed by state.
        return getSQLConstraint(tableName, oidColumnName, null);
    }

    @Override
    public StringBuilder getSQLConstraint(String tableName, String oidColumnName,
            InvFilterCriteriaBaseNPC filterCriteria) {

        // Stays null for any entity type not matched below, and the caller then receives null.
        StringBuilder retval = null;

        // dataContext should be null if user is administrator and admin is selecting global
        // SCContainer
        if (dataContext == null) {
            // Ignores tableName and oidColumnName and constrains the fixed entity OID column
            // through the base-class helper.
            retval = getGlobalContainerMembershipConstraintSQL(ENTITY_OID_COLUMN);
        }
        else if (dataContext.getEntityType().equals("Container")) {
            // The container and per-entity paths constrain the hard-coded em_alarm_oid column, not
            // the oidColumnName argument.
            retval = getAlarmContainerMembershipWithChildrenConstraintSQL("em_alarm_oid", filterCriteria);
        }
        else if (dataContext.getEntityType().equals("em_alarm")) {
            // Here the context items are the alarms themselves, so the caller's own column is
            // constrained and filterCriteria is not used.
            retval = getOIDConstraintSQL(oidColumnName);
        }
        else if (dataContext.getEntityType().equals("Port")) {
            retval = getAlarmOIDConstraintSQLForEntitiesInContext("em_alarm_oid", filterCriteria);
        }
        else if (dataContext.getEntityType().equals("Interface")) {
            retval = getAlarmOIDConstraintSQLForEntitiesInContext("em_alarm_oid", filterCriteria);
        }
        else if (dataContext.getEntityType().equals("EquipmentManager")
                || dataContext.getEntityType().equals(SLM_COMPUTERSYSTEM_INVTYPE)) {
            retval = getAlarmOIDConstraintSQLForEntitiesInContext("em_alarm_oid", filterCriteria);
        }
        else if (dataContext.getEntityType().equals("Equipment")
                || dataContext.getEntityType().equals(SLM_FAN_INVTYPE)
                || dataContext.getEntityType().equals(SLM_POWERSUPPLY_INVTYPE)
                || dataContext.getEntityType().equals(SLM_MEMORY_INVTYPE)
                || dataContext.getEntityType().equals(SLM_PROCESSOR_INVTYPE)
                || dataContext.getEntityType().equals(SLM_STORAGEEXTENT_INVTYPE)) {
            retval = getAlarmOIDConstraintSQLForEntitiesInContext("em_alarm_oid", filterCriteria);
        }

        else if (dataContext.getEntityType().equals("Card")
                || dataContext.getEntityType().equals(SLM_NIC_INVTYPE)) {
            retval = getAlarmOIDConstraintSQLForEntitiesInContext("em_alarm_oid", filterCriteria);
        }
        else if (dataContext.getEntityType().equals("Location")) {
            // Location contexts constrain the location column directly, without propagation
            // queries or the alarm state filter.
            retval = getOIDConstraintSQL(LOCATION_OID_COLUMN);
        }
        else if (dataContext.getEntityType().equals("SC-Customer")) {
            retval = getAlarmOIDConstraintSQLForEntitiesInContext("em_alarm_oid", filterCriteria);
        }
        else if (dataContext.getEntityType().equals("SC_Service")) {
            retval = getAlarmOIDConstraintSQLForEntitiesInContext("em_alarm_oid", filterCriteria);
        }
        else if (dataContext.getEntityType().equals("Vendor")) {
            // Vendor and Contact contexts both constrain the equipment manager column, passing the
            // association name and "RC" to the base-class helper.
            retval = getOID1SAssociatedConstraintSQL(EQUIPMENT_MGR_OID_COLUMN, "EquipmentVendor", "RC");
        }
        else if (dataContext.getEntityType().equals("Contact")) {
            retval = getOID1SAssociatedConstraintSQL(EQUIPMENT_MGR_OID_COLUMN, "EquipmentContact", "RC");
        }
        else if (dataContext.getEntityType().equals("Link")) {
            retval = getAlarmOIDConstraintSQLForEntitiesInContext("em_alarm_oid", filterCriteria);
        }
        else if (dataContext.getEntityType().equals("NFV-NetworkServiceRecord")
                || dataContext.getEntityType().equals("NFV-PnfRecord")
                || dataContext.getEntityType().equals("NFV-VirtualLinkRecord")
                || dataContext.getEntityType().equals("NFV-VnfRecord")
                || dataContext.getEntityType().equals("NFV-VduRecord")
                || dataContext.getEntityType().equals("NFV-SoftwareImage")
                || dataContext.getEntityType().equals("NFV-VIM")
                || dataContext.getEntityType().equals("NFV-NetworkServiceDescriptor")
                || dataContext.getEntityType().equals("NFV-VnfDescriptor")
                || dataContext.getEntityType().equals("NFV-PnfDescriptor")
                || dataContext.getEntityType().equals("NFV-Vdu")) {
            retval = getAlarmOIDConstraintSQLForEntitiesInContext("em_alarm_oid", filterCriteria);
        }

        // The guard avoids building the long message string when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("getSQLConstraint(" + tableName + ", " + oidColumnName
                    + ") called with data context entity type: "
                    + (dataContext == null ? null : dataContext.getEntityType()) + " and context items: "
                    + (dataContext == null ? null : dataContext.getContextItems()) + " return value: " + retval);
        }
        return retval;
    }

    @Override
    public ConstraintType getConstraintType() {
        // Tells callers to use getSQLConstraint rather than a filter-criteria constraint.
        return ConstraintType.SQL;
    }

    @Override
    public DomainConstraintType getDomainConstraintType() {
        return DomainConstraintType.COLUMN;
    }

    /**
     * Builds an alarm subquery for every entity in the data context, unions them and returns the
     * constraint "oidColumnName IN (union)".
     *
     * @param oidColumnName - the alarm OID column to constrain
     * @return StringBuilder::SQLQuery
     */
    protected StringBuilder getAlarmOIDConstraintSQLForEntitiesInContext(String oidColumnName,
            InvFilterCriteriaBaseNPC filterCriteria) {

        StringBuilder result = new StringBuilder();
        List<String> alarmOIDQueries = new ArrayList<String>();
        // If the context has no items the list stays empty and the result is "em_alarm_oid IN
        // ('BOGUSOID')".
        List<String> entities = this.dataContext.getContextItems();
        for (String entityOID : entities) {
            // Each entity with alarm queries contributes an already parenthesised union. For entities A and B this
            // gives "((qA1 union qA2) union (qB1))".
            String entitySubQuery = getAlarmOIDSubQueryForEntity(entityOID, this.dataContext.getEntityType(), filterCriteria);
            // Dropping entities whose subquery is BOGUS_OID keeps the literal out of the union. It
            // is only used when no entity has any query.
            if (!BOGUS_OID.equals(entitySubQuery)) {
                alarmOIDQueries.add(entitySubQuery);
            }
        }

        // Example: entity A yields qA1 and qA2 and entity B yields nothing, so the result is
        // "em_alarm_oid IN ((qA1 union qA2))".
        String alarmOIDQuery = createUnionQuery(alarmOIDQueries);
        result.append(createSQLConstraintFromSubQuery(alarmOIDQuery, oidColumnName));
        return result;
    }

    /**
     * Collects the members of all containers in the data context, builds the alarm subquery for
     * those members and containers and returns the constraint "oidColumnName IN (subquery)".
     *
     * @param oidColumnName - the alarm OID column to constrain
     * @return StringBuilder::SQLQuery
     */
    protected StringBuilder getAlarmContainerMembershipWithChildrenConstraintSQL(String oidColumnName,
            InvFilterCriteriaBaseNPC filterCriteria) {

        StringBuilder result = new StringBuilder();
        List<ContainerMember> allMembers = new ArrayList<ContainerMember>();
        List<Container> containersInContext = new ArrayList<Container>();

        // Both services are fetched once and reused on later calls on this instance.
        if (containerMemberService == null) {
            containerMemberService = (IContainerMemberService) Factory.getInstance(IContainerMemberService.class);
        }

        if (containerService == null) {
            containerService = (IContainerService) Factory.getInstance(IContainerService.class);
        }

        for (String contextItem : this.dataContext.getContextItems()) {
            // Each context item is a container OID; its integer id is used to load the container
            // and all of its members.
            Integer containerID = DSIEntityIdUtil.getIntIdFromOid(contextItem);
            Container container = containerService.findById(containerID);
            // A member that belongs to several containers in the context is added once per
            // container. Its queries then repeat, but the SQL union removes duplicate rows.
            allMembers.addAll(containerMemberService.findAll(container));
            containersInContext.add(container);
        }

        String alarmOIDSubQuery = getAlarmOIDSubQueryForContainerEntities(allMembers, containersInContext, filterCriteria);
        result.append(createSQLConstraintFromSubQuery(alarmOIDSubQuery, oidColumnName));

        return result;
    }

    /**
     * Generates the subquery for allowing users to click through to the alarms associated with the
     * given entity.
     *
     * @param entityOID
     * @param entityType
     * @param filterCriteria
     * @return
     */
    private String getAlarmOIDSubQueryForEntity(String entityOID, String entityType,
            InvFilterCriteriaBaseNPC filterCriteria) {
        List<String> queries = new ArrayList<String>();

        // Fetched on first use and cached, so later entities reuse the same manager.
        if (propagationMgr == null) {
            propagationMgr = (IPropagationMgr) Factory.getInstance(IPropagationMgr.class);
        }
        // A null state means the queries are built without an alarm state restriction.
        Integer alarmState = getAlarmStateFromFilter(filterCriteria);
        // Links use the C-association propagated queries, services and customers use the
        // S-association ones, and every other type uses the plain per-entity queries.
        if (entityType.equals("Link")) {
            queries.addAll(propagationMgr.getCAssocPropagatedAlarmQueriesForEntity(entityOID, alarmState));
        }
        else if (entityType.equals("SC_Service")
                || entityType.equals("SC-Customer")) {
            queries.addAll(propagationMgr.getSAssocPropagatedAlarmQueriesForEntity(entityOID, alarmState));
        }
        else {
            queries.addAll(propagationMgr.getAlarmQueriesForEntity(entityOID, alarmState));
        }
        return createUnionQuery(queries);
    }

    private String getAlarmOIDSubQueryForContainerEntities(List<ContainerMember> members, List<Container> containers,
            InvFilterCriteriaBaseNPC filterCriteria) {

        List<String> queries = new ArrayList<String>();
        List<String> otherEntityOIDs = new ArrayList<String>();
        // A set, so a container listed twice in the context produces one id.
        Set<Integer> containerIDs = new HashSet<Integer>();

        if (CollectionUtils.isNotEmpty(containers)) {
            for (Container cont : containers) {
                containerIDs.add(cont.getId());
            }
        }

        if (propagationMgr == null) {
            propagationMgr = (IPropagationMgr) Factory.getInstance(IPropagationMgr.class);
        }
        if (alarmAssociationDB == null) {
            alarmAssociationDB = (IAlarmAssociationDB) Factory.getInstance(IAlarmAssociationDB.class);
        }
        Integer alarmState = getAlarmStateFromFilter(filterCriteria);
        // Sorts members into propagated queries, equipment managers or a batch of other OIDs. The
        // batch is resolved in one call after the loop.
        for (ContainerMember member : members) {
            String memberOID = member.memberOID();
            String entityType = member.entityType();

            if (entityType.equals("Link")) {
                queries.addAll(propagationMgr.getCAssocPropagatedAlarmQueriesForEntity(
                        memberOID, alarmState));
            }
            else if (entityType.equals("SC_Service") ||
                    entityType.equals("SC-Customer")) {
                queries.addAll(propagationMgr.getSAssocPropagatedAlarmQueriesForEntity(
                        memberOID, alarmState));
            }
            else if (entityType.equals("EquipmentManager")) {
                if (log.isTraceEnabled()) {
                    log.trace("Alarms for equipment manager " + memberOID
                            + " will be queried through a join from container(s): " + containerIDs);
                }
                // covered by the per-container equipment manager queries added below
            }
            else {
                // Collected rather than queried one by one, so getAlarmQueriesForEntities is
                // called at most once.
                otherEntityOIDs.add(memberOID);
            }
        }
        // Added whenever any container is in context, even if none of the members is an equipment
        // manager.
        if (containerIDs.isEmpty() == false) {
            queries.addAll(alarmAssociationDB.getAlarmQueriesForEquipMgrsInContainers(
                    new ArrayList<Integer>(containerIDs), alarmState));
        }
        if (otherEntityOIDs.isEmpty() == false) {
            queries.addAll(propagationMgr.getAlarmQueriesForEntities(otherEntityOIDs, alarmState));
        }
        return createUnionQuery(queries);
    }

    /**
     * Creates the union query from the input list, or the BOGUS OID when there are no queries.
     *
     * @param queries
     * @return
     */
    private String createUnionQuery(List<String> queries) {
        String alarmOIDSubQuery = BOGUS_OID;
        if (queries != null) {
            // Removes null queries in place, which also changes the caller's list. Example: [q1,
            // null, q2] becomes "(q1 union q2)", and [null] gives BOGUS_OID.
            queries.removeAll(Collections.singleton(null));
        }
        if (CollectionUtils.isNotEmpty(queries)) {
            alarmOIDSubQuery = "(" + StringUtils.join(queries, " union ") + ")";
        }
        return alarmOIDSubQuery;
    }

    /**
     * Creates the SQL fragment from the input union
     *
     * @param subQuery
     * @param oidColumnName
     * @return
     */
    private StringBuilder createSQLConstraintFromSubQuery(String subQuery, String oidColumnName) {
        StringBuilder result = new StringBuilder();
        // Example: subQuery "(q1 union q2)" with column em_alarm_oid gives "em_alarm_oid IN (q1
        // union q2)" with nested parentheses, as built here.
        result.append(oidColumnName).append(" IN ").append(subQuery);
        return result;
    }

    private Integer getAlarmStateFromFilter(InvFilterCriteriaBaseNPC filterCriteria) {
        Integer retval = null;

        // Only a criteria group is inspected; a single criterion or null returns null.
        if (filterCriteria != null && (filterCriteria instanceof InvFilterCriteriaGroupNPC)) {
            InvFilterCriteriaGroupNPC filterGroup = (InvFilterCriteriaGroupNPC) filterCriteria;
            ConcatOperator concatOper = filterGroup.getConcatenationOperator();
            // Only groups whose concatenation operator has value 1 are searched, and only their
            // direct children; nested groups are skipped.
            if (concatOper.getValue() == 1) {
                List<InvFilterCriteriaBaseNPC> criteriaList = filterGroup.getCriteria();
                for (InvFilterCriteriaBaseNPC crit : criteriaList) {
                    if (crit instanceof InvFilterCriteriaNPC) {
                        InvFilterCriteriaNPC criteriaVal = (InvFilterCriteriaNPC) crit;
                        InvAttributeNPC filterAttr = criteriaVal.getAttribute();
                        // The first EQUAL criterion on the alarm state attribute wins. Its value
                        // is cast to Integer, so a value of any other type throws
                        // ClassCastException.
                        if (filterAttr.getAttrName().equals("com.obviro.assure.alarm.Alarm_State")
                                && criteriaVal.getOperator() == ComparativeOperator.EQUAL) {
                            retval = (Integer) criteriaVal.getValue();
                            break;
                        }
                    }
                }
            }
        }
        return retval;
    }

    @Override
    public String[] getSupportedContextEntityTypes() {
        // "Container" and "em_alarm" are handled by getSQLConstraint but are not in this list.
        return new String[] { "Port", "Interface", "EquipmentManager",
                "Equipment",
                "Location", "SC-Customer", "SC_Service",
                "Vendor", "Contact", "Link", "NFV-NetworkServiceRecord",
                "NFV-PnfRecord", "NFV-VirtualLinkRecord", "NFV-VnfRecord",
                "NFV-VduRecord", "NFV-NetworkServiceDescriptor", "NFV-VnfDescriptor",
                "NFV-PnfDescriptor", "NFV-Vdu", "NFV-SoftwareImage", "NFV-VIM",
                SLM_COMPUTERSYSTEM_INVTYPE, SLM_FAN_INVTYPE, SLM_MEMORY_INVTYPE,
                SLM_NIC_INVTYPE, SLM_POWERSUPPLY_INVTYPE, SLM_PROCESSOR_INVTYPE,
                SLM_STORAGEEXTENT_INVTYPE
        };
    }

}
