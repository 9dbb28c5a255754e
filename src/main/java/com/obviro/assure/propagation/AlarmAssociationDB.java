/*
 * Builds SQL query strings over em_alarm that find the alarms affecting entities, and resolves the
 * entities that a given alarm affects. For an entity, the queries cover the entity's own alarms,
 * its descendants' alarms that propagate up (1 or 3) and its ancestors' alarms that propagate down
 * (2 or 3). Equipment-manager entities match on ow_EquipMgrOID instead of descendants. Each query
 * is first built with a %s placeholder after the filter column and grouped by its text with the
 * OIDs it must match; formatQueriesWithInClauses then replaces the placeholder with IN lists.
 * getSourceEntitiesForAlarm walks the same hierarchy in the opposite direction, using the alarm
 * object fetched through the BOM client.
 */
package com.obviro.assure.propagation;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.alarm.Alarm;
import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.assure.emi.propagation.IAlarmAssociationDB;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.redcell.rci.assocframework.IEGetHParent;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil52;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Alarm association implementation that relies on the database model information,
 * either queried directly or through the provided Hierarchical Association Client.
 */
public class AlarmAssociationDB implements IAlarmAssociationDB {

	private IOWBOMClient bomClient;
	private IHAssociationUtil52 hassocUtil;
	private static Logger log = Logger.getLogger(AlarmAssociationDB.class);
	/**
	 * Single select column for the generated entity queries, filled in the static block.
	 */
	private static final List<String> ALARM_OID_LIST = new ArrayList<String>();
	/**
	 * Placeholder left after the filter column; String.format later replaces it with " IN (...)",
	 * so query text must contain no other % sign.
	 */
	private static final String STRING_INSERT = " %s ";
	/**
	 * Ends in "and" so that it joins the fixed condition that follows it in the container query.
	 */
	private static final String SQL_ALARM_STATE_CONDITION = " ow_State = %d and ";
	/**
	 * The first %s takes the optional state condition and %d takes the container id; the query
	 * matches alarms whose equipment manager is a member of a container below the given container
	 * in the hierarchy.
	 */
	private static final String SQL_QUERY_ALARMS_FOR_CONTAINER = "select em_alarm_oid from em_alarm " +
			"where %s (ow_impactpropagation in (1,3) or ow_entityOID = ow_EquipMgrOID ) " +
			"and ow_EquipMgrOID IN (select member_oid from rcc_container_member contmbr " +
			"inner join rcc_container_hierarchy conth on contmbr.container = conth.child " +
			"inner join rcc_container cont on conth.parent = cont.id " +
			"where cont.id = %d ) ";

	static {
		ALARM_OID_LIST.add("em_alarm_oid");
	}
	@Inject
	public AlarmAssociationDB(IOWBOMClient bomClient,IHAssociationUtil52 hassocUtil){
		this.bomClient = bomClient;
		this.hassocUtil = hassocUtil;
	}

	@Override
	public List<String> getAlarmQueriesForEntity(String entityOID,
			Boolean serviceAffecting, Integer state) throws EventManagementException {
		if (log.isDebugEnabled()){
			log.debug("getAlarmsForEntity() invoked for entity: " + entityOID + " service affecting: " + serviceAffecting +
					" state: " + state);
		}		
		// A single entity is wrapped in a one-element list so that both entry points share one
		// path.
		return getAlarmQueriesForEntities(Collections.singletonList(entityOID),serviceAffecting,state);
	}
	
	@Override
	public List<String> getAlarmQueriesForEntities(List<String> entityOIDs,
			Boolean serviceAffecting, Integer state) throws EventManagementException {
		if (log.isDebugEnabled()){
			log.debug("getAlarmsForEntity() invoked for " + entityOIDs.size() + " entities "
				+" service affecting: "+ serviceAffecting + " state: " + state);
		}		

		// This method looks up its own association utility from Factory, which shadows the
		// injected field within the method.
		IHAssociationUtil52 hassocUtil = (IHAssociationUtil52) Factory.getInstance(IHAssociationUtil52.class);
		//This will be a map of incompletely constructed queries (ones that don't have the "in" constraints on
		//the entity filter field yet).  The key is the query, the value is the list of OIDs that will go in the "in" clause
		//at the end of the query
		Map<String, List<String>> queriesPreFormatted = new HashMap<String, List<String>>();
		try{
			for(String entityOID : entityOIDs) {
				// The entity's own alarms are matched with no propagation filter; a null state or
				// serviceAffecting adds no condition for that column.
				String query = createQueryForAlarms(ALARM_OID_LIST,"ow_EntityOID",state,null,serviceAffecting,null,null);
				addEntityToQuery(queriesPreFormatted,query,entityOID);

				// Equipment managers match alarms by ow_EquipMgrOID with propagation 1 or 3, the
				// same rule the container query uses.
				if (EntityTypeLookup.isEquipMgrClass(entityOID)){
					// Only Boolean.TRUE selects the service-propagation columns; FALSE and null
					// both fall to the impact-propagation branch, which has no service-affecting
					// filter.
					if (serviceAffecting != null && serviceAffecting ){
						query = createQueryForAlarms(ALARM_OID_LIST,"ow_EquipMgrOID",state,null,true,1,null);
						addEntityToQuery(queriesPreFormatted,query,entityOID);
						query = createQueryForAlarms(ALARM_OID_LIST,"ow_EquipMgrOID",state,null,true,3,null);
						addEntityToQuery(queriesPreFormatted,query,entityOID);
					}else{
						query = createQueryForAlarms(ALARM_OID_LIST,"ow_EquipMgrOID",state,1,null,null,null);
						addEntityToQuery(queriesPreFormatted,query,entityOID);
						query = createQueryForAlarms(ALARM_OID_LIST,"ow_EquipMgrOID",state,3,null,null,null);
						addEntityToQuery(queriesPreFormatted,query,entityOID);
					}
				}else{
					//Descendants only match alarms that propagate up (1) or both ways (3)
					List<OWOID> descendants = hassocUtil.getChildOWOIDs(new OWOID(entityOID), true);
					// Each descendant OID joins the OID list of the shared query text, so a
					// thousand descendants still yield only two query templates.
					for(OWOID currentDescendant : descendants){
						if(serviceAffecting != null && serviceAffecting){
							query = createQueryForAlarms(ALARM_OID_LIST,"ow_EntityOID",state,null,true,1,null);
							addEntityToQuery(queriesPreFormatted,query,currentDescendant.getOID());
							query = createQueryForAlarms(ALARM_OID_LIST,"ow_EntityOID",state,null,true,3,null);
							addEntityToQuery(queriesPreFormatted,query,currentDescendant.getOID());
						}else{
							query = createQueryForAlarms(ALARM_OID_LIST,"ow_EntityOID",state,1,null,null,null);
							addEntityToQuery(queriesPreFormatted,query,currentDescendant.getOID());
							query = createQueryForAlarms(ALARM_OID_LIST,"ow_EntityOID",state,3,null,null,null);
							addEntityToQuery(queriesPreFormatted,query,currentDescendant.getOID());
						}
					}
				}
				IEGetHParent params = new IEGetHParent();
				params.setEntityId(new OWOID(entityOID));
				params.setAncestors(true);
				Map<String,String> anscestors = hassocUtil.getParent(params);
				// The entity is removed from its own ancestor set, so its alarms are not matched a
				// second time through the down-propagation queries.
				anscestors.remove(entityOID);

				//Ancestors only match alarms that propagate down (2) or both ways (3)
				for(String currentAncestor : anscestors.keySet()){
					if(serviceAffecting != null && serviceAffecting){
						query = createQueryForAlarms(ALARM_OID_LIST,"ow_EntityOID",state,null,true,2,null);
						addEntityToQuery(queriesPreFormatted,query,currentAncestor);
						query = createQueryForAlarms(ALARM_OID_LIST,"ow_EntityOID",state,null,true,3,null);
						addEntityToQuery(queriesPreFormatted,query,currentAncestor);
					}else{
						query = createQueryForAlarms(ALARM_OID_LIST,"ow_EntityOID",state,2,null,null,null);
						addEntityToQuery(queriesPreFormatted,query,currentAncestor);
						query = createQueryForAlarms(ALARM_OID_LIST,"ow_EntityOID",state,3,null,null,null);
						addEntityToQuery(queriesPreFormatted,query,currentAncestor);
					}
				}
			}
		}catch (Exception e){
			// Any failure, including a hierarchy lookup, is wrapped in one
			// EventManagementException with a fixed code.
			throw new EventManagementException(e,"1.3.6.1.4.1.3477.1.7.10.14");
		}
		//Now take the resulting data structure and massage it to add the "in (x,y,z)" clauses in
		//the appropriate places
		return formatQueriesWithInClauses(queriesPreFormatted);
	}
	
	@Override
	public List<String> getAlarmQueriesForEquipMgrsInContainers(
			List<Integer> containerIDs, Integer state) {
		if (log.isDebugEnabled()){
			log.debug("getAlarmsForContainer() invoked for container(s): " + containerIDs + " state: " + state);
		}
		List<String> queries = new ArrayList<String>();
		String stateCondition="";
		String sql = null;
		// A null state leaves the condition empty, so alarms in every state match.
		if (state != null){
			stateCondition = String.format(SQL_ALARM_STATE_CONDITION,state);
		}
		// One query is produced per container, and an empty list yields an empty result. For
		// example, state 2 and container 7 produce "... where  ow_State = 2 and
		// (ow_impactpropagation ... where cont.id = 7 )".
		for (Integer containerID : containerIDs){
			sql = String.format(SQL_QUERY_ALARMS_FOR_CONTAINER, stateCondition, containerID);
			queries.add(sql);
		}
		return queries;
	}
	
	@Override
	public Set<String> getSourceEntitiesForAlarm(String alarmOID) throws EventManagementException {
		if (log.isDebugEnabled()){
			log.debug("getSourceEntitiesForAlarm() invoked for alarm " + alarmOID);
		}
		Set<String> sourceEntities = new HashSet<String>();
		try{
			OWBOMQueryByOWOID qbo = new OWBOMQueryByOWOID(new OWOID(alarmOID));
			// The object returned by the BOM lookup is cast directly to Alarm.
			Alarm alarmObj = (Alarm) bomClient.getObject(qbo).getRtnObject();
			//Bypass further processing if this alarm isn't service affecting
			if(!alarmObj.getServiceAffecting()){
				// The empty set returned here is immutable, unlike the set returned on the normal
				// path.
				return Collections.emptySet();
			}
			sourceEntities.add(alarmObj.getEntityOID());
			// Propagation 2 or 3 reaches descendants and 1 or 3 reaches ancestors, which mirrors
			// the filters used when querying by entity.
			if(alarmObj.getServicePropagation() == 2 
					|| alarmObj.getServicePropagation() == 3){
				List<OWOID> descendants = hassocUtil.getChildOWOIDs(new OWOID(alarmObj.getEntityOID()), true);
				for(OWOID currentDescendant : descendants){
					sourceEntities.add(currentDescendant.getOID());
				}
			}
			if (alarmObj.getServicePropagation() == 1
					|| alarmObj.getServicePropagation() == 3){
				IEGetHParent params = new IEGetHParent();
				params.setEntityId(new OWOID(alarmObj.getEntityOID()));
				params.setAncestors(true);
				Map<String,String> anscestors = hassocUtil.getParent(params);
				// The ancestor map is not stripped of the alarm's entity here; the set already
				// holds that OID, so a repeat adds nothing.
				for(String currentAncestor : anscestors.keySet()){
					sourceEntities.add(currentAncestor);
				}				
			}
			return sourceEntities;
		}catch (Exception e){
			throw new EventManagementException(e,"1.3.6.1.4.1.3477.1.7.10.14");
		}
	}
	
	/**
	 * For example, (["em_alarm_oid"], "ow_EntityOID", 2, null, true, 1, null) gives "SELECT
	 * em_alarm_oid FROM em_alarm WHERE ow_EntityOID %s  AND ow_State=2 AND ow_ServiceAffecting=1
	 * AND ow_ServicePropagation=1".
	 */
	public String createQueryForAlarms(List<String> selectFields, String entityFilterField,
			Integer state, Integer propagationType,
			Boolean serviceAffecting, Integer servicePropagationType,
			List<String> groupByFields){
		StringBuffer sqlBuffer = new StringBuffer(1000);
		sqlBuffer.append("SELECT ")
		.append(StringUtils.join(selectFields.iterator(),','))
		.append(" FROM ")
		.append("em_alarm")
		.append(" WHERE ").append(entityFilterField)
		.append(STRING_INSERT);
		if (state != null){
			sqlBuffer.append(" AND ")
			.append("ow_State")
			.append('=')
			.append(state.intValue());
		}
		if (propagationType != null){
			sqlBuffer.append(" AND ")
			.append("ow_ImpactPropagation")
			.append('=')
			.append(propagationType.intValue());
		}
		if (serviceAffecting != null){
			// The Boolean is written as 1 or 0 for the column comparison.
			int serviceAffectingInt = serviceAffecting ? 1 : 0;
			sqlBuffer.append(" AND ")
			.append("ow_ServiceAffecting")
			.append('=')
			.append(serviceAffectingInt);
		}
		if (servicePropagationType != null){
			sqlBuffer.append(" AND ")
			.append("ow_ServicePropagation")
			.append('=')
			.append(servicePropagationType.intValue());
		}
		if (groupByFields != null){
			sqlBuffer.append(" GROUP BY ")
			.append(StringUtils.join(groupByFields.iterator(),','));
		}
		return sqlBuffer.toString();
	}

	/**
	 * Takes the String query format and produces a list of query strings that can be used for the
	 * alarm correlation query.
	 */
	private List<String> formatQueriesWithInClauses(Map<String, List<String>> queriesPreFormatted){
		List<String> queriesFormatted = new ArrayList<String>();
		String query = null;
		String formatted = null;
		List<String> entityOIDs = null;
		String[] inStrings = null;
		for(Map.Entry<String, List<String>> entry : queriesPreFormatted.entrySet()){
			query = entry.getKey();
			entityOIDs = entry.getValue();
			// Each string in the returned array becomes one separate query built from the same
			// template.
			inStrings = OWSQLUtil.buildSQLInStrings(entityOIDs);
			// build queries with "in".
			for(int i = 0; i < inStrings.length; ++i){
				// The placeholder becomes " IN " followed by that chunk of OIDs.
				formatted = String.format(query, (" IN " + inStrings[i]));
				queriesFormatted.add(formatted);
			}
		}
		return queriesFormatted;
	}

	/**
	 * Adds an OID for a source or target entity to the appropriate
	 * query within the prequeried strings data structure.
	 */
	private void addEntityToQuery(Map<String, List<String>> queries, String query, String entityOID){
		// Grouping is by exact query text, so entities with identical filters share one list;
		// duplicate OIDs are not removed.
		List<String> entityOIDList = queries.get(query);
		if (entityOIDList == null){
			entityOIDList = new ArrayList<String>();
			queries.put(query,entityOIDList);
		}
		entityOIDList.add(entityOID);
	}

}
