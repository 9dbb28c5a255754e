package com.obviro.assure.propagation;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.assure.emi.propagation.IAlarmAssociationDB;
import com.obviro.assure.emi.propagation.IAlarmPropagationMBean;
import com.obviro.assure.emi.propagation.IPropagationDefs;
import com.obviro.assure.emi.propagation.IPropagationMgr;
import com.obviro.assure.emi.propagation.ISeverityCalculator;
import com.obviro.assure.emi.propagation.PropagationPolicyDTO;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import com.obviro.common.binder.Key;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.redcell.interfaces.assoc.CAssociation;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.CAssociationDTO;
import com.obviro.redcell.interfaces.assoc.dto.SPropagationRouteDTO;
import com.obviro.redcell.rci.inventory.state.ICAssociationState;
import com.obviro.redcell.rci.inventory.state.ISAssociationState;

import edu.emory.mathcs.backport.java.util.Collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * <p>
 * Implementation of <code>IPropagationMgr</code> with helper methods to propagate alarm states on an association route.
 * <p>
 * Alarm state propagation along C365 associations is done for Physical Link and Logical Link associations: the
 * propagated severity of the link is the higher of the topology states of its two ends.
 * <p>
 * Alarm state propagation along S365/T365 propagation routes uses the propagation policies of the association
 * definitions on the route and the severity calculators named by those policies.
 * 
 * @see IPropagationMgr
 */
public class PropagationMgr implements IPropagationMgr
{

    private static Logger log = Logger.getLogger(PropagationMgr.class);

    private IAlarmStateDB alarmStateDB;
    private IAlarmAssociationDB alarmAssociationDB;
    private SAssociation sAssoc;
    private CAssociation cAssoc;
    private IAlarmPropagationMBean alarmPropagationMBean;
    private IAlarmProcessingMBean alarmProcessingMBean;

    /**
     * Direction arguments are compared with == against these constants. A direction that matches
     * neither, including null, makes both propagate methods do nothing.
     */
    private static final SAssociation.PropagationRouteDirection TARGET_TO_SOURCE =
            SAssociation.PropagationRouteDirection.TARGET_TO_SOURCE ;
    private static final SAssociation.PropagationRouteDirection SOURCE_TO_TARGET =
            SAssociation.PropagationRouteDirection.SOURCE_TO_TARGET ;

    // Association definitions for C365 associations that have to be dealt with. These two separate types of
    // associations are taken into account.
    private static final Set<String> cAssocDefTypes = new HashSet<String>();
    /**
     * cAssocEntityTypes supplies the type names for the association queries. cAssocDefTypes is
     * matched against the association definition IDs of changed C365 states. A new link type needs
     * an entry in each set.
     */
    private static final Set<String> cAssocEntityTypes = new HashSet<String>();
    static
    {
        // Physical Link
        cAssocEntityTypes.add("Redcell Physical Link");
        // Logical Link
        cAssocEntityTypes.add("Redcell Logical Link");

        // Physical Link
        cAssocDefTypes.add("RCRedcell Physical Link");
        // Logical Link
        cAssocDefTypes.add("RCRedcell Logical Link");
    }

    @Inject
    public PropagationMgr(
            SAssociation sAssoc,
            CAssociation cAssoc,
            IAlarmStateDB alarmStateDB,
            IAlarmAssociationDB alarmAssociationDB,
            IAlarmPropagationMBean alarmPropagationMBean,
            IAlarmProcessingMBean alarmProcessingMBean)
    {
        this.alarmStateDB = alarmStateDB;
        this.alarmAssociationDB = alarmAssociationDB;
        this.sAssoc = sAssoc;
        this.cAssoc = cAssoc;
        this.alarmPropagationMBean = alarmPropagationMBean;
        this.alarmProcessingMBean = alarmProcessingMBean;
    }

    /**
     * This method will update the entityAlarmSeverity objects associated with all the entities for all the
     * associations passed in. Currently only two types of associations are taken into account: Physical Link and
     * Logical Link - see the cAssocEntityTypes above.
     * 
     * @param entityOIDs Collection of entity oids (String) that must have their entityAlarmSeverity object updated.
     * @param routeDirection Direction used to find the associations of the entities.
     * @exception EventManagementException
     */
    @Override
    public void propagateCAssocAlarmStates(Set<String> entityOIDs, SAssociation.PropagationRouteDirection routeDirection)
            throws EventManagementException
    {
        if (log.isDebugEnabled()) {
            log.debug("propagateCAssocAlarmStates() invoked for " + entityOIDs.size() + " entities");
        }
                
        // cAssocs is not deduplicated, so a link returned for more than one entity is recalculated
        // more than once. Each run reads the same two topology states.
        List<CAssociationDTO> cAssocs = new ArrayList<CAssociationDTO>();
        List<CAssociationDTO> tempList = null;
        List<List<String>> subLists = null;

        // Procedure will be for every entity oid, find the associations that must be taken into account & query the
        // alarm objects for these
        if (routeDirection == SOURCE_TO_TARGET) {
            // Split the collection of entity OIDs into smaller collections so as to reduce the number of entities
            // involved for the query operation to find associations.
            subLists = OWUtility.splitList(new ArrayList<String>(entityOIDs), 1000);

            // Each link type issues one query per sublist, so the number of association queries is
            // twice the number of sublists.
            for (String cAssocDefType : cAssocEntityTypes) {
                for (List<String> subList : subLists) {
                    tempList = cAssoc.get(subList, "RC", cAssocDefType);
                    cAssocs.addAll(tempList);
                }
            }
        }
        else if (routeDirection == TARGET_TO_SOURCE) {
            for (String cAssocDefType : cAssocEntityTypes) {
                for (String entityOID : entityOIDs) {
                    // Lookups in this direction are not batched: there is one getDirected call per
                    // entity per link type, so 50 entities give 100 calls.
                    cAssocs.addAll(
                            cAssoc.getDirected(entityOID, null, null, "RC", cAssocDefType, new String[0]));
                }
            }
        }
        
        // Loop on all the associations
        for (CAssociationDTO associationData : cAssocs) {
            // The link entity itself receives the severity. Its A and Z ends only supply the
            // topology states.
            calculateSeverityForLink(associationData.getOidA(),
                    associationData.getOidZ(),
                    associationData.getEntityOid());
        }
    }

    /**
     * Calculates the alarm severity for a given link. It retrieves the alarm state for both sides of the link and the
     * maximum severity between the two wins. This severity is then set as the propagated severity for the link.
     * 
     * @param oidA Source entity for the association.
     * @param oidZ Target entity for the association.
     * @param entityOID OID of the entity that must have its severity set.
     * @exception EventManagementException
     */
    private void calculateSeverityForLink(String oidA, String oidZ, String entityOID)
            throws EventManagementException
    {
        // Get the TOPOLOGY states
        int entityASeverity = alarmStateDB.getTopologyState(oidA);
        // Both ends are read before comparing. For example, A at 3 and Z at 5 sets 5 on the link,
        // and equal values set that value. An exception from either read leaves the link
        // untouched.
        int entityZSeverity = alarmStateDB.getTopologyState(oidZ);

        // Get the max severity
        int maxSeverity = entityASeverity > entityZSeverity ? entityASeverity : entityZSeverity;

        // Set that severity on the entity.
        alarmStateDB.setPropagatedHighSeverity(entityOID, maxSeverity, false);
    }

    /**
     * This method will update the entityAlarmSeverity objects for the entities passed in. In the source-to-target
     * direction the severity is recalculated for the entities reached through the S365/T365 propagation routes of the
     * given entities; in the target-to-source direction it is recalculated for the given entities themselves.
     * 
     * @param entityOIDs Collection of entity oids (String) that must have their entityAlarmSeverity object updated.
     * @param routeDirection Direction of the propagation.
     * @exception EventManagementException
     */
    @Override
    public void propagateSAssocAlarmStates(Set<String> entityOIDs, SAssociation.PropagationRouteDirection routeDirection)
            throws EventManagementException
    {
        if (log.isDebugEnabled()) {
            log.debug("propagateSAssocAlarmStates() invoked for " + entityOIDs.size() + " entities");
        }
        
        // Procedure will be for every entity passed in, go through its source-to-target S365/T365 propagation routes
        // and recalculate the severity for the entities reached.
        if (routeDirection == SOURCE_TO_TARGET) {
            // In this direction the given entities are not recalculated, only the entities their
            // routes reach. An entity reached from several given entities is recalculated once per
            // route.
            for (String entityOID : entityOIDs) {
                List<SPropagationRouteDTO> propRoutes =
                        sAssoc.getPropagationRoutes(entityOID, null, SOURCE_TO_TARGET);
                for (SPropagationRouteDTO propRouteData : propRoutes) {
                    calculateSeverityForEntity(propRouteData.getEntityId());
                }
            }
        }
        else if (routeDirection == TARGET_TO_SOURCE) {
            // Here each given entity is recalculated directly, once, since the input is a Set.
            for (String entityOID : entityOIDs) {
                calculateSeverityForEntity(entityOID);
            }
        }
    }

    /**
     * Calculates the alarm severity for a given entity. The propagation policies of the target-to-source propagation
     * route definitions of the entity are grouped by their severity calculator, each calculator computes a severity
     * and the maximum among them is set as the propagated severity of the entity.
     * 
     * @param entityOID
     * @throws EventManagementException
     */
    private void calculateSeverityForEntity(String entityOID)
            throws EventManagementException
    {
        if (log.isTraceEnabled()) {
            log.trace("Calculating alarm severity for " + entityOID);
        }

        // Checked before any policy lookup. The early return also skips the processing lock and
        // the source-to-target follow-up at the end of this method.
        if (alarmPropagationMBean.isEntityDisabled(entityOID)) {
            if (log.isDebugEnabled()) {
                log.debug("Entity " + entityOID + " is disabled therefore the propagated high severity will be set to 0 - Cleared");
            }
            // Disabled entities get a cleared propagated severity.
            alarmStateDB.setPropagatedHighSeverity(entityOID, 0, true);
            return;
        }

        // Find all association definition ids of propagation routes where the given entity could be an upstream entity.
        List<String> assocDefIDs =
                sAssoc.getPropagationRouteDefinitionIds(entityOID, TARGET_TO_SOURCE);

        // Keep a list of calculators & the policy ID's that use them for this propagation. It will know what calculator
        // to use and the policies to calculate for.
        Map<String, ISeverityCalculator> calculatorsBeingUsed = new HashMap<String, ISeverityCalculator>();
        // Both maps are keyed by calculator name and filled together, so a name present in
        // calculatorsBeingUsed always has a list here. The else branch relies on that.
        Map<String, List<PropagationPolicyDTO>> propPoliciesForEachCalc =
                new HashMap<String, List<PropagationPolicyDTO>>();
        for (String assocDefID : assocDefIDs) {
            PropagationPolicyDTO propPolicyData =
                    alarmPropagationMBean.getPropagationPolicyByAssocDefID(assocDefID);
            // A definition without a policy is skipped with a warning, and the remaining
            // definitions still count.
            if (propPolicyData == null) {
                log.warn("Propagation policy data not found for association definition: " + assocDefID);
                continue;
            }

            String calculatorName = propPolicyData.getCalculatorName();
            // The route editor's "NONE" names no calculator: such a definition adds nothing.
            if (IPropagationDefs.SEV_CALCULATOR_NONE.equals(calculatorName)) {
                continue;
            }
            // For example, three definitions whose policies name calculators X, X and Y give two
            // calculators: X is called once with two policies and Y once with one.
            if (calculatorsBeingUsed.get(calculatorName) == null) {
                // Make sure we have an instance of the named calculator binding
                if (!Factory.getBindings().containsKey(Key.get(ISeverityCalculator.class, calculatorName))) {
                    // An unbound calculator name aborts the whole calculation before anything is
                    // written, so the entity keeps its previous propagated severity.
                    throw new EventManagementException(new Exception("Severity calculation error"), "1.3.6.1.4.1.3477.1.7.10.14");
                }
                ISeverityCalculator calculator =
                        Factory.getNamedInstance(ISeverityCalculator.class, calculatorName);

                // Add the calculator
                calculatorsBeingUsed.put(calculatorName, calculator);

                // Add the policy
                List<PropagationPolicyDTO> propPolicies = new ArrayList<PropagationPolicyDTO>();
                propPolicies.add(propPolicyData);
                propPoliciesForEachCalc.put(calculatorName, propPolicies);
            }
            else {
                List<PropagationPolicyDTO> propPolicies = propPoliciesForEachCalc.get(calculatorName);
                propPolicies.add(propPolicyData);
            }
        }

        // Both start at 0, so the value written is 0, the cleared value, when there are no
        // policies, no calculators, or only results of 0 or below. For example, calculators
        // returning 2 and 4 give 4.
        int severity = 0;
        int maxSeverityAmongAllCalculators = 0;
        // Calculate the severity for all the calculators that have affect this propagation.
        for (String calculatorName : calculatorsBeingUsed.keySet()) {
            ISeverityCalculator calculator = calculatorsBeingUsed.get(calculatorName);
            List<PropagationPolicyDTO> propPolicies = propPoliciesForEachCalc.get(calculatorName);

            if (log.isDebugEnabled()) {
                log.debug("Calc severity using " + calculatorName + " for " + entityOID);
            }
            try {
                // Any exception from a calculator, runtime ones included, is wrapped and thrown.
                // Later calculators do not run and no severity is written.
                severity = calculator.calculateSeverity(entityOID, propPolicies);
                if (log.isDebugEnabled()) {
                    log.debug(
                            "Using calculator "
                                    + calculator.getClass().getName()
                                    + " for entity "
                                    + entityOID
                                    + " and propagation policies "
                                    + propPolicies
                                    + ". Calculated severity is "
                                    + severity);
                }
            }
            catch (Exception e) {
                throw new EventManagementException(e, "1.3.6.1.4.1.3477.1.7.10.14");
            }

            if (severity > maxSeverityAmongAllCalculators) {
                maxSeverityAmongAllCalculators = severity;
            }
        }

        // No larger severity value means it has been cleared. Set it in the entity alarm severity object.
        boolean impactChange = false;
        // Unlike the steps above, failures here are logged rather than thrown. impactChange then
        // stays false and nothing is queued. The local mutex is taken before the processing lock.
        try {
            // Make sure nothing else goes on while we are trying to get to the severity
        	synchronized (alarmProcessingMBean.getLocalProcessingMutex()) {
        		// Get the processing lock, at least only for the modification of the severity
        		String taskName = "Propagate alarm severity";
        		// The same task name is passed when releasing, which pairs the two calls.
        		alarmProcessingMBean.getProcessingLock(taskName);
                try {
                    impactChange =
                            alarmStateDB.setPropagatedHighSeverity(entityOID, maxSeverityAmongAllCalculators, true);
                } finally {
                    // Released even when the write fails.
                    alarmProcessingMBean.releaseProcessingLock(taskName);
                }
            }
        }
        catch (Exception e) {
            log.error("Error propagating alarm severity", e);
        }
        
        // If the impact severity changed, this may have an effect upstream of the current entity.
        if (impactChange) {
            if (log.isDebugEnabled()) {
                log.debug(
                "Impact high severity changed therefore adding entity "
                + entityOID
                + " to the propagation set for S association source-to-target " +
                "propagation");
            }
            // Only a reported change is passed on, so a recalculation that lands on the same value
            // ends the chain here.
            alarmPropagationMBean.addToSAssocPropagationSet(entityOID, SOURCE_TO_TARGET);
        }
    }

    /**
     * Returns the alarm queries for all the alarms that are 'propagated' on the "fake" C365 associations to the given
     * entity.
     * 
     * For a given entity, it retrieves all the alarms that are directly associated with the entity. It then retrieves
     * all the associations of the given types. For each association retrieves all alarms of the given state on the 
     * entity on 'side A' and all the alarms of the given state on the entity on 'side Z'.
     * 
     * @param entityOID The entity OID for which alarm queries are to be retrieved.
     * @param state The state of alarms that will be retrieved for. 
     * @return List of all alarm queries (String).
     */
    @Override
    public List<String> getCAssocPropagatedAlarmQueriesForEntity(String entityOID, Integer state)
    {
        // Loop on all the association types that may contain alarms that should be "transitioned" to the given entity
        List<String> alarmQueries = new ArrayList<String>();
        
        if (log.isDebugEnabled()) {
            log.debug("getCAssocPropagatedAlarmQueriesForEntity() invoked for entity " + entityOID);
        }
        
        // Errors are logged and the queries gathered so far are returned, so a failure can yield a
        // partial list.
        try {
            // First find and add all alarms directly on the entity
            List<String> alarmQueriesForEntity =
                alarmAssociationDB.getAlarmQueriesForEntity(entityOID, null, state);
            // Queries from the entity and from both ends of every association are appended without
            // removing duplicates.
            alarmQueries.addAll(alarmQueriesForEntity);

            // We also need to look at all associations of the right types and their entity alarms since some of them
            // propagate.

            List<String> alarmQueriesForEntityA = null;
            List<String> alarmQueriesForEntityZ = null;
            for (String cAssocDefType : cAssocEntityTypes) {
                // Get all associations of the given type that are related to the current entity.
                List<CAssociationDTO> cAssocs = cAssoc.getDirected(
                        entityOID, null, null, "RC", cAssocDefType, new String[0]);
                // Inside this loop the name cAssoc refers to the association DTO, which hides the
                // CAssociation field of the same name.
                for (CAssociationDTO cAssoc : cAssocs) {
                    // Get all the alarms for both entities that participate in the association.
                    alarmQueriesForEntityA = alarmAssociationDB.getAlarmQueriesForEntity(
                            cAssoc.getOidA(), null, state);
                    alarmQueries.addAll(alarmQueriesForEntityA);

                    alarmQueriesForEntityZ = alarmAssociationDB.getAlarmQueriesForEntity(
                            cAssoc.getOidZ(), null, state);
                    alarmQueries.addAll(alarmQueriesForEntityZ);
                }
            }
        }
        catch (EventManagementException eme) {
            log.error("Error querying alarms", eme);
        }
        return alarmQueries;
    }

    /**
     * Returns the alarm queries for all the alarms that on the given entity. For a given entity, the alarm queries for
     * alarms with the desired state associated with the entity are returned.
     * 
     * @param entityOID The entity OID for which alarm queries are to be retrieved.
     * @param state The state of alarms that will be retrieved for. 
     * @return List of all alarm queries (String).
     */
    @Override
    public List<String> getAlarmQueriesForEntity(String entityOID, Integer state)
    {
        if (log.isDebugEnabled()) {
            log.debug("getAlarmQueriesForEntity() invoked for entity " + entityOID);
        }
        // Delegates to the batch method, so errors here also come back as an empty list rather
        // than an exception.
        return getAlarmQueriesForEntities(Collections.singletonList(entityOID), state);
    }

    /**
     * Returns the alarm queries for all the alarms that on the given list of entities. For each entity, the alarm
     * queries for alarms with the desired state associated with the entity are returned.
     * 
     * @param entityOIDs The list of entity OIDs for which alarm queries are to be retrieved.
     * @param state The state of alarms that will be retrieved for. 
     * @return List of all alarm queries (String).
     */
    @Override
    public List<String> getAlarmQueriesForEntities(List<String> entityOIDs, Integer state)
    {
        if (log.isDebugEnabled()) {
            log.debug("getAlarmQueriesForEntities() invoked for " + entityOIDs.size() + " entities");
        }
        List<String> alarmQueries = new ArrayList<String>();

        try {
            // Direct entity lookups pass null as the second argument, while entities reached
            // through a route pass true.
            alarmQueries.addAll(alarmAssociationDB.getAlarmQueriesForEntities(entityOIDs, null, state));
        }
        catch (EventManagementException eme) {
            log.error("Error querying alarms", eme);
        }
        return alarmQueries;
    }

    /**
     * Returns the alarm queries for all the alarms that are 'transitioned' on the S365/T365 associations to the given
     * entity. Alarms that are in the desired state for the desired and all connected entities whose entities are involved
     * with the S365/T365 propagation. 
     *  
     * @param entityOID The entity OID for which alarm queries are to be retrieved.
     * @param state The state of alarms that will be retrieved for. 
     * @return List of all alarm queries (String).
     */
    @Override
    public List<String> getSAssocPropagatedAlarmQueriesForEntity(String entityOID, Integer state)
    {
        if (log.isDebugEnabled()) {
            log.debug("getSAssocPropagatedAlarmQueriesForEntity() invoked for entity " + entityOID);
        }

        List<String> alarmQueries = new ArrayList<String>();

        // Disabled entities yield no alarm queries
        if (!alarmPropagationMBean.isEntityDisabled(entityOID)) {
            // First find and add all alarms directly on the entity
            try {
                List<String> alarmQueriesForEntity =
                    alarmAssociationDB.getAlarmQueriesForEntity(entityOID, null, state);
                alarmQueries.addAll(alarmQueriesForEntity);

                // Get the alarms of all associated entities through S365/T365 propagation routes (target-to-source
                // direction)
                Set<String> entitiesSearched = new HashSet<String>();
                // entitiesSearched is shared across the whole recursion, so an entity reached on
                // several routes is queried once by it.
                getAlarmQueriesForEntitySAssocRecurse(entityOID, alarmQueries, entitiesSearched, state);

            }
            catch (EventManagementException eme) {
                log.error("Error querying alarms", eme);
            }
        }
        return alarmQueries;
    }

    /**
     * Recurce through the S365/T365 associations following a propagation route. Every entity encountered that also has a
     * propagation route will have its alarms queried.
     * 
     *  @param entityOID The entity to query for associated entities as well as collect alarm queries for.
     *  @param alarmQueries Current collection of alarm queries - will hold the queries collected along the way.
     *  @param entitiesSearched Collection of entities that have been searched. It is a set to avoid duplicates.
     *  @param state The state of the alarms that need to be retrieved. 
     *  @throws EventManagementException
     */
    private void getAlarmQueriesForEntitySAssocRecurse(
            String entityOID,
            List<String> alarmQueries,
            Set<String> entitiesSearched,
            Integer state)
            throws EventManagementException
    {
        // Disabled entities are not followed
        if (!alarmPropagationMBean.isEntityDisabled(entityOID)) {
            // The disabled check runs on entry, so a disabled entity reached on a route still has
            // its own alarms added. Only its further routes are not followed.
            List<SPropagationRouteDTO> entities =
                sAssoc.getPropagationRoutes(entityOID, null, TARGET_TO_SOURCE);

            for (SPropagationRouteDTO currentEntity : entities) {
                String currentEntityOID = currentEntity.getEntityId();

                if (!entitiesSearched.contains(currentEntityOID)) {
                    List<String> alarmQueriesForEntity =
                        alarmAssociationDB.getAlarmQueriesForEntity(currentEntityOID, true, state);
                    alarmQueries.addAll(alarmQueriesForEntity);

                    // The entity is marked before the recursive call, which is what ends a cycle
                    // in the routes.
                    entitiesSearched.add(currentEntityOID);

                    // Go through all associated entities recursevely
                    getAlarmQueriesForEntitySAssocRecurse(currentEntityOID, alarmQueries, entitiesSearched, state);
                }
            }
        }
    }

    /**
     * Gets the list of Service and/or Customer entities that may be affected by an alarm.
     * For the given alarm, gets all the S365/T365 source entities associated and then follows
     * the S365/T365 source-to-target propagation routes from there to get the target entities.
     * Of the list of target entities, only the ones in the wanted list are returned.
     * 
     * @param alarmOID The OID of the alarm.
     * @param includeServices 
     * @param includeCustomers
     * @return The affected entity OIDs.
     */
    @Override
    public Set<String> getEntitiesAffectedByAlarm(
            String alarmOID,
            boolean includeServices,
            boolean includeCustomers) {

        if (log.isDebugEnabled()) {
            log.debug("getEntitiesAffectedByAlarm() invoked for alarm " + alarmOID);
        }
        
        Set<String> affectedEntities = new HashSet<String>();
        Set<String> visitedEntities = new HashSet<String>();
        
        try {
            // Get the source entities for the alarm
            Set<String> sourceEntities = alarmAssociationDB.getSourceEntitiesForAlarm(alarmOID);
            // The source entities themselves are never type-checked. Collection starts at the
            // first entities their routes reach.
            for (String sourceEntityOID : sourceEntities) {
                // Find all the possible final entities for the S365/T365 propagation route
                List<SPropagationRouteDTO> targetEntities =
                    sAssoc.getPropagationRoutes(sourceEntityOID, null, SOURCE_TO_TARGET);
                for (SPropagationRouteDTO targetEntity : targetEntities) {
                    // All calls share affectedEntities, so an entity reached from several sources
                    // appears once.
                    getTargetEntitiesRecurse(targetEntity.getEntityId(), affectedEntities, visitedEntities, includeServices, includeCustomers);
                }
            }
        }
        catch (EventManagementException eme) {
            log.error("Error querying alarms", eme);
        }
        return affectedEntities;
    }

    /**
     * Recurce through the S365/T365 associations following the source-to-target propagation routes and collect the
     * Service and/or Customer entities encountered.
     * 
     * @param sourceEntityOID The entity to start from.
     * @param targetEntityOIDs Collected target entity OIDs.
     * @param visitedEntityOIDs Entities already walked; each is walked once, which ends a cycle in the routes.
     * @param includeServices Whether Service entities are collected.
     * @param includeCustomers Whether Customer entities are collected.
     */
    private void getTargetEntitiesRecurse(
            String sourceEntityOID,
            Set<String> targetEntityOIDs,
            Set<String> visitedEntityOIDs,
            boolean includeServices,
            boolean includeCustomers) {

        if (!visitedEntityOIDs.add(sourceEntityOID)) {
            return;
        }

        // Create a OID object out out the given OID to check the entity type.
        OWOID sourceEntityOWOID = new OWOID(sourceEntityOID);
        
        // Disabled entities are neither included in the results nor recursed on.
        if (!alarmPropagationMBean.isEntityDisabled(sourceEntityOID)) {
            // Collect the entity if it is of a wanted type.
            if ((includeServices && EntityTypeLookup.isServiceEntityOID(sourceEntityOWOID)) ||
                (includeCustomers && EntityTypeLookup.isCustomerEntityOID(sourceEntityOWOID))) {
                // With both flags false nothing is collected, but the routes are still walked.
                targetEntityOIDs.add(sourceEntityOID);
            }
            
            // Continue down the propagation route
            List<SPropagationRouteDTO> entities =
                sAssoc.getPropagationRoutes(sourceEntityOID, null, SOURCE_TO_TARGET);
    
            for (SPropagationRouteDTO currentEntityOID : entities) {
                getTargetEntitiesRecurse(currentEntityOID.getEntityId(), targetEntityOIDs, visitedEntityOIDs, includeServices, includeCustomers);
            }
        }
    }

    /**
     * Updates the propagated severity objects (EntityAlarmSeverity) for C365 link associations that changed.
     * 
     * @param cAssociations The C365 association states for which the propagated status must be recalculated.
     * @throws EventManagementException
     */
    @Override
    public void updateAlarmStatesForCAssociationChanges(Collection<ICAssociationState> cAssociations)
            throws EventManagementException
    {
        if (log.isDebugEnabled()) {
            log.debug("updateAlarmStatesForCAssociationChanges() invoked for " + cAssociations.size() + " changes");
        }
        for (ICAssociationState state : cAssociations) {
            // Only the Physical Link and Logical Link definition IDs lead to a recalculation.
            // Every other change is ignored.
            if (cAssocDefTypes.contains(state.getAssocDefID())) {
                calculateSeverityForLink(state.getOIDA(), state.getOIDZ(), state.getOID());    
            }
        }
    }

    /**
     * Updates the propagated severity objects (EntityAlarmSeverity) for S365/T365 propagation points that could have
     * changed status in terms of propagation in an S365/T365 propagation route.
     * 
     * @param sAssociations The collection of S365/T365 association states.
     * @throws EventManagementException
     */
    @Override
    public void updateAlarmStatesForSAssociationChanges(Collection<ISAssociationState> sAssociations)
            throws EventManagementException
    {
        if (log.isDebugEnabled()) {
            log.debug("updateAlarmStatesForSAssociationChanges() invoked for " + sAssociations.size() + " changes");
        }
        
        Set<String> entitiesToResynch = new HashSet<String>();
        for (ISAssociationState state : sAssociations) {
            String assocDefID = state.getAssocDefID();
            
            // Find the policy in the S365/T365 propagation routes and grab the starting point
            PropagationPolicyDTO propPolicyData =
                alarmPropagationMBean.getPropagationPolicyByAssocDefID(assocDefID);
            
            if (propPolicyData == null) {
                continue;
            }
            
            String entityOID = null;
            // S21 routes start from OID1 and S12 routes from OID2. Other route types are skipped,
            // like missing policies, without a warning.
            if ("S21".equals(propPolicyData.getRouteType())) {
                entityOID = state.getOID1();
            }
            else if ("S12".equals(propPolicyData.getRouteType())) {
                entityOID = state.getOID2();
            }
            else {
                continue;
            }
            
            // The set merges entities, so two changed associations that resolve to the same entity
            // cause one recalculation.
            entitiesToResynch.add(entityOID);
        }

        // Recalculation waits until every state is mapped. An exception from one entity stops the
        // remaining ones.
        for (String currentEntityOID : entitiesToResynch) {
            calculateSeverityForEntity(currentEntityOID);
        }
    }
}
