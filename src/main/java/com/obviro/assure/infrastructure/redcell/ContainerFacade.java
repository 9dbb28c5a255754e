package com.obviro.assure.infrastructure.redcell;

import com.obviro.assure.domain.model.alarmstate.AlarmState;
import com.obviro.assure.domain.model.alarmstate.IAlarmStateRepository;
import com.obviro.assure.domain.service.IAlarmStateService;
import com.obviro.common.binder.Inject;
import com.obviro.redcell.container.Container;
import com.obviro.redcell.container.IContainerMemberService;
import com.obviro.redcell.container.IContainerService;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Rebuilds container alarm states from their members. It has no transaction handling of its own;
 * ContainerAlarmStateProcessor commits or rolls back the unit of work around it.
 */
public class ContainerFacade {

	@Inject
	IAlarmStateRepository repo;
	
	@Inject
	IAlarmStateService alarmStateService;
	
	@Inject
	IContainerService containerService;
	
	@Inject
	IContainerMemberService memberService;
	
	private static final Logger log4j = Logger.getLogger(ContainerFacade.class);
	
	/**
	 * Recalculates the alarm states of all containers having any of the given oids as members,
	 * looking the containers up in batches of 1000 oids.
	 * 
	 * @param entityOids member oids whose containers are recalculated
	 */
	public void recalculateAlarmStatuses(Collection<String> entityOids) {
		if ( CollectionUtils.isEmpty(entityOids) )
			return ;
		
		// This list will help us keep the order of oid identifiers we have
		List<String> listOfAll = Lists.newArrayList(entityOids);
		
		int i = 0;
		int beginIdx;
		int endIdx;
		// Walks the oids in slices of at most 1000. For 2500 oids the slices are [0,1000),
		// [1000,2000) and [2000,2500). The second condition stops an empty last slice when the
		// size is an exact multiple: 2000 oids give only two slices. A container with members in
		// several slices may be recalculated once per slice.
		while ( i<=Math.floor(listOfAll.size()/1000) && i*1000 < listOfAll.size()) {
			beginIdx = i*1000;
			endIdx = beginIdx + 1000;
			if (endIdx > listOfAll.size() )
				endIdx = listOfAll.size();
			List<Container> containers = null;
			containers = containerService.findAllContainersByMemberOids(listOfAll.subList(beginIdx, endIdx));
			for (Container c: containers)
				recalculateAlarmStatus(c);
			i++;
		}
	}

	public void recalculateAlarmStatus(Container container) {
		if ( log4j.isTraceEnabled() )
			log4j.trace("Recalculating the alarm state for " + container.name());
		
		// Obtain the AlarmState for the Associated Container
		AlarmState alarmState = findOrCreateAlarmState(container.oid());

		int oldHighSev = alarmState.getHighSeverity();
		String oldToString = alarmState.toString();
		
		// Reset before merging so the state is rebuilt from current members only, not added onto
		// old counts. The old severity and text are captured first for the correction log.
		alarmState.reset();
		mergeContainerMemberAlarmStates(alarmState, container);

		int newHighSev = alarmState.getHighSeverity();
		if (oldHighSev != newHighSev) {
			log4j.info("Recalculation of the alarm state for container " + container.name() + " resulting in correction from " + oldHighSev + " to "+newHighSev);
			log4j.debug("Corrected alarm state record before correction: " + oldToString + " and after correction: " + alarmState.toString()); 
		}
		
		// Saved even when the severity is unchanged. A new AlarmState from findOrCreateAlarmState
		// is persisted only here.
		repo.add(alarmState);
		if ( log4j.isTraceEnabled() )
			log4j.trace("Done recalculating");
	}
	

	/**
	 * Ask the alarm state service to recalculate the alarm state of the container (by summing up member alarm 
	 * states), and then merge the result into the alarm state passed
	 * 
	 * @param alarmState alarm state to merge the result into
	 * @param container Container to recalculate the alarm state for
	 */
	void mergeContainerMemberAlarmStates(AlarmState alarmState, Container container) {
		// A null container leaves the alarm state exactly as reset.
		if ( container != null ) {
			IAlarmStateService.AlarmStateSummization summization = alarmStateService.createAlarmStateSummizationForContainer(container.getId());
			summization.mergeInto(alarmState);
		}
		
	}
	
	/**
	 * Helper method that will either find the entity alarm state for an entity or create a new one for that entity.
	 * 
	 * @param containerOid Alarm state entity OID to use 
	 * @return a non null alarm state
	 */
	AlarmState findOrCreateAlarmState(String containerOid) {
		
		AlarmState alarmState = repo.findByEntityOid(containerOid);
		if ( alarmState != null )
			return alarmState;
		
		// Not stored here; recalculateAlarmStatus adds it to the repository after merging.
		return new AlarmState(containerOid);
	}
}
