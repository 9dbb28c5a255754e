/*
 * Runs alarm queries through Hibernate: high severity per entity, per-severity alarm counts, and
 * recalculation of container alarm states. The count methods share createBasicAlarmCountsQuery,
 * which returns HQL with a %s slot. Each caller fills that slot with its own filter through
 * String.format and then appends a TOTAL row. Recalculation walks container trees depth first,
 * using the injected containerService and ContainerFacade. Each container is committed in its own
 * unit of work.
 */
package com.obviro.assure.infrastructure.persistence.hibernate;

import com.obviro.assure.domain.vo.AlarmCounts;
import com.obviro.assure.domain.vo.SeverityType;
import com.obviro.assure.infrastructure.redcell.ContainerFacade;
import com.obviro.assure.interfaces.IAlarmService;
import com.obviro.assure.interfaces.model.AlarmStateDTO;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.persistence.hibernate.HibernateService;
import com.obviro.core.usermanagement.IUserService;
import com.obviro.redcell.container.Container;
import com.obviro.redcell.container.IContainerService;
import com.obviro.redcell.interfaces.dsi.util.DSIEntityIdUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.transform.Transformers;

public class AlarmService extends HibernateService implements IAlarmService {
   /**
    * The aliases must match AlarmStateDTO property names, because aliasToBean fills the DTO by
    * alias.
    */
   static final String HQL_SEVBYOID =
      "SELECT a.entityOid AS entityOid, a.highSeverity AS severity" +
      " FROM AlarmState AS a" +
      " WHERE a.entityOid IN (:oids)";

   @Inject
   IContainerService containerService;

   @Inject
   ContainerFacade containerFacade;

   private static final Logger log4j = Logger.getLogger(AlarmService.class);

   @Override
   public List<AlarmStateDTO> findHighSevByOids(List<String> entityOids){
      List<AlarmStateDTO> highsevs = this.query(HQL_SEVBYOID)
            .setParameterList("oids", entityOids)
            .setResultTransformer(Transformers.aliasToBean(AlarmStateDTO.class))
            .list();
      
      return highsevs;
   }

   @Override
   public List<AlarmStateDTO> findHighSevByOidsSince(List<String> entityOids, long lastUpdated){
      // Appends an update-time bound to the base HQL; lastUpdated is epoch milliseconds, and rows
      // updated exactly at that instant are included.
      return this.query(HQL_SEVBYOID + " AND a.updated >= :updated")
         .setParameterList("oids", entityOids)
         .setParameter("updated", new Date(lastUpdated))
         .setResultTransformer(Transformers.aliasToBean(AlarmStateDTO.class))
         .list();
   }
   
      /**
    * Return the alarm counts for all container equipment
    */
   @Override
   public List<AlarmCounts> alarmCounts( boolean isUnique, boolean isEMS )
   {
      // A null list drops both the equipment filter and the impact-propagation condition, so
      // alarms of all equipment are counted.
      return this.alarmCountsForEquipment( null, isUnique, isEMS );
   }

   /**
    * Return the alarm counts for the given equipment managers
    */
   @Override
   public List<AlarmCounts> alarmCountsForEquipment( List<String> eqmOids, boolean isUnique, boolean isEMS )
   {
      // eqmOids decides how many queries run. A non-empty list is split into chunks of at most
      // 1000, one query each, so 2500 oids give queries over 1000, 1000 and 500. A null list gives
      // one unfiltered query. An empty non-null list gives none, so the result is just a TOTAL row
      // of 0.
      List<AlarmCounts> counts = new ArrayList<AlarmCounts>();
      List<List<String>> eqmOidsSubLists = new ArrayList<List<String>>();
      if ( CollectionUtils.isNotEmpty( eqmOids ) ) {
         eqmOidsSubLists = Lists.partition( eqmOids, 1000 );
      } else if ( eqmOids == null ) { // no equipment given: run the query once without an equipment list
          eqmOidsSubLists.add( new ArrayList<String>() );
      }

      String queryStr = createBasicAlarmCountsQuery(isUnique, isEMS, eqmOids != null );

      // set the equipment filter
      String equipMgrFilter = "";
      if ( eqmOids != null ) {
         equipMgrFilter = "AND a.equipmgrOID IN (:oids) ";
      }

      queryStr = String.format( queryStr, equipMgrFilter );
      Query q = null;
      for ( List<String> subList : eqmOidsSubLists ) {
          // A fresh Query is built per chunk, and oids is bound only for a non-empty chunk, which
          // is exactly the case where the IN filter was put into the query.
          q = query( queryStr ).setResultTransformer(Transformers.aliasToBean(AlarmCounts.class));
          if ( CollectionUtils.isNotEmpty( subList ) ) {
              q.setParameterList( "oids", subList );
          }
          counts.addAll( q.list() );
      }

      // aggregate counts by severity for each subList of equipment mapped with equipmgrOid
      List<AlarmCounts> consolidatedCounts = consolidateAlarmCounts( counts );

      // Each chunk returns its own row per severity, so the rows were merged by severity before
      // this sum; the TOTAL row is then appended after them.
      long total = 0;
      for ( AlarmCounts ac : consolidatedCounts ) {
         total = total + ac.getCount();
      }

      consolidatedCounts.add( new AlarmCounts( OWMSGQuery.fetchMessage("EM_ALARM_SUMMARY", 1L), SeverityType.TOTAL, total ) );

      return consolidatedCounts;
   }

   @Override
   public List<AlarmCounts> alarmCountsForContainer( String containerOID, boolean isUnique, boolean isEMS )
   {
      List<AlarmCounts> counts = new ArrayList<AlarmCounts>();

      // Passing true keeps the impact-propagation condition even when no container id can be
      // parsed and the container filter is left out.
      String queryStr = createBasicAlarmCountsQuery(isUnique, isEMS, true );

      // A null id leaves the container filter out, so the counts then cover alarms of all
      // equipment instead of none.
      Integer contID = DSIEntityIdUtil.getIntIdFromOid( containerOID );

      // set the equipment filter
      String equipMgrFilter = "";
      if ( contID != null ) {
         // The subquery takes the members of every container recorded as a child of the given
         // container in the hierarchy table.
         equipMgrFilter = "AND a.equipmgrOID IN ( " +
            "select contmbr.memberOID from ContainerMember contmbr, ContainerHierarchy conth, Container cont " +
            " where contmbr.container.id = conth.child and conth.parent = cont.id and cont.id = (:contID) ) ";
      }

      queryStr = String.format( queryStr, equipMgrFilter );


      Query q = query( queryStr ).setResultTransformer( Transformers.aliasToBean(AlarmCounts.class) );
      // the parameter only exists when the container filter was added
      if ( contID != null ) {
         q.setParameter( "contID", contID );
      }
      // One grouped query already yields a single row per severity, so no consolidation is needed
      // before the total.
      counts.addAll( q.list() );

      long total = 0;
      for ( AlarmCounts ac : counts ) {
         total = total + ac.getCount();
      }

      counts.add( new AlarmCounts( OWMSGQuery.fetchMessage("EM_ALARM_SUMMARY", 1L), SeverityType.TOTAL, total ) );

      return counts;
   }

   /**
    * Builds the shared count HQL with a %s slot just before GROUP BY that callers fill through
    * String.format, so any literal percent sign added here must be doubled. With isUnique, alarm
    * rows are counted; otherwise each alarm's count field is summed.
    */
   private String createBasicAlarmCountsQuery( boolean isUnique, boolean isEMS, boolean eqMgrs )
   {
      StringBuilder queryStr = new StringBuilder( "SELECT a.severity AS severity" );
      queryStr.append( isUnique ? ", COUNT(*) AS count " : ", SUM(a.count) AS count " );
      queryStr.append( ", MAX(a.updateDateTime) AS lastupdated " );
      queryStr.append( "FROM Alarm as a WHERE a.state = 1 " );
      queryStr.append( "and a.correlationState = 0 " );
      if ( eqMgrs ) {
         // An alarm passes if its impactPropagation is 1 or 3, or if its entity oid equals its
         // equipment manager oid.
         queryStr.append( "and (a.impactPropagation in (1,3) or a.entityOID = a.equipmgrOID ) " );
      }
      if (isEMS) {
         // The text goes through String.format, so the LIKE wildcard is written %%.
         queryStr.append( "AND a.notificationTypeOID like '1.3.6.1.4.1.3477.1.7.%%' " );
      }

      // A positive domain id of the current user restricts the counts to that domain, and 0 or
      // below leaves every domain in.
      long domainId = ((IUserService)Factory.getInstance(IUserService.class)).getDomainIdForCurrentUser();
      if ( domainId > 0 ) {
    	  queryStr.append( "AND a.domainId = " ).append( domainId ).append( " " );
      }
      queryStr.append("%s");
      queryStr.append( "GROUP BY a.severity" );
      return queryStr.toString();
   }

   /**
    * With findRootFirst, each container is swapped for its root and roots are de-duplicated by id,
    * so two children of one root recalculate that tree once. Children are then recalculated
    * recursively before their parent, so a parent is recalculated only after its children have
    * been committed.
    */
   @Override
	public void recalculateContainerAlarmStates(List<Container> containers, boolean findRootFirst) {
		if (log4j.isTraceEnabled() && containers != null ) {
			log4j.trace("Starting refresh process for " + containers.size() + " containers");
		}
		if (findRootFirst) {
			Map<Integer, Container> rootContainers = new HashMap<Integer, Container>();
			for (Container container: containers) {
				if (container.isRoot()) {
					rootContainers.put(container.getId(), container);
				} else {
					IContainerService containerService = Factory.getInstance(IContainerService.class);
					Container root = containerService.findRootForSubContainerById(container.getId());
					rootContainers.put(root.getId(), root);
				}
			}
			containers = new ArrayList<Container>(rootContainers.values());
		}
		for ( Container container: containers ) {
			// refresh all sub containers before the parent container
			
			//get child containers
			List<Container> children = containerService.findChildren(container);
		    //recalculate children
			if (CollectionUtils.isNotEmpty(children)){
				// Passing true here would map the children back to their root and recurse over the
				// same tree again.
				recalculateContainerAlarmStates(children, false);
			}
			
			// Each container gets its own unit of work and persistence context, obtained after its
			// children finish theirs; finally closes the context whether the work was committed or
			// rolled back.
			IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
			IClosablePersistenceContext context = Factory.getInstance(IClosablePersistenceContext.class);
			// catch any exceptions so that a failure for one container does not stop
			// the update of the other containers
			try {
				containerFacade.recalculateAlarmStatus(container);
				uow.commit();
			} catch (ConstraintViolationException cve)  {
				uow.rollback();
				// this is non fatal error because two different processes tried to insert the same row
				log4j.warn("Two different processes tried to insert the same record to the table em_alarm_state." + 
						" The first succeeded and the second failed due to constraint violation." +
						" This should not cause problems.");			
			} catch (Exception e) {
				log4j.error("Exception processing alarm refresh", e);
				uow.rollback();
			} finally {
				context.close();
			}
		}
		if (log4j.isTraceEnabled() && containers != null ) {
			log4j.trace("Done with refresh process for " + containers.size() + " containers");
		}
	}
   
 
   /**
    * The first row seen for a severity stays in the map, and later rows are passed to its
    * consolidateWith, giving one row per severity in HashMap order, not severity order.
    */
   private List<AlarmCounts> consolidateAlarmCounts(List<AlarmCounts> counts)
   {
      Map<Integer, AlarmCounts> countsMap = new HashMap< Integer, AlarmCounts >();

      for( AlarmCounts curCount : counts )
      {
         int sev = curCount.getSeverity();

         AlarmCounts mappedCount = countsMap.get( sev );
         if( mappedCount == null )
         {
            countsMap.put( sev, curCount );
         } else
         {
            mappedCount.consolidateWith( curCount );
         }
      }

      return new ArrayList< AlarmCounts >( countsMap.values() );
   }
   
}
