package com.obviro.assure.domain.model.alarm;

import com.obviro.common.domain.IAggregateRoot;
import com.obviro.common.domain.IRepository;

import java.util.List;

/**
 * A repository for accessing alarms.
 * 
 */
public interface IAlarmRepository extends IRepository<Alarm>, IAggregateRoot<Alarm> {
	/**
	 * Finds one Alarm object given its oid.
	 * 
	 * @param oid
	 * @return the found Alarm object
	 */
	public Alarm findByOid(String oid);
	
	/**
	 * Finds Alarm objects for a given list of oids.
	 * 
	 * @param oids
	 * @return a list of Alarm objects corresponding to the given oids
	 */
	public List<Alarm> findByOids(List<String> oids);
	
	/**
	 * Finds all Alarm objects for a given equipment manager oid and a specific closed state.
	 * 
	 * @param equipMgrOid
	 * @param closedState
	 * @return a list of Alarm objects corresponding to the given equipment manager oid and closed state
	 */
	public List<Alarm> findByEquipMgrOid(String equipMgrOid, int closedState);
	
	/**
	 * Finds all Alarm objects for a list of equipment managers oids.
	 * 
	 * @param equipMgrOids
	 * @param closedState
	 * @return a list of Alarm objects whose equipment manager is in the given list
	 */
	public List<Alarm> findByEquipMgrOids(List<String> equipMgrOids, int closedState);
}
