/*
 * Declares the alarm operations: highest-severity lookups for a list of entity OIDs, either all of
 * them or only those changed since a given time, alarm counts over everything, over given
 * equipment or over one container, and a recalculation of the alarm states of given containers.
 */
package com.obviro.assure.interfaces;

import com.obviro.assure.domain.vo.AlarmCounts;
import com.obviro.assure.interfaces.model.AlarmStateDTO;
import com.obviro.redcell.container.Container;

import java.util.List;

/**
 * Alarm queries and container alarm-state recalculation over the alarm tables.
 */
public interface IAlarmService {

	List<AlarmStateDTO> findHighSevByOids(List<String> entityOids);

	List<AlarmStateDTO> findHighSevByOidsSince(List<String> entityOids, long lastUpdated);

	List<AlarmCounts> alarmCounts(boolean isUnique, boolean isEMS);

	List<AlarmCounts> alarmCountsForEquipment(List<String> eqmOids, boolean isUnique, boolean isEMS);

	List<AlarmCounts> alarmCountsForContainer(String containerOID, boolean isUnique, boolean isEMS);

	void recalculateContainerAlarmStates(List<Container> containers, boolean findRootFirst);
}
