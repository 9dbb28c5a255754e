package com.obviro.assure.emi.alarm;

import com.obviro.redcell.rci.inventory.state.EntityStateChanges;

/**
 * Entity state changes caused by alarms.
 */
public class EntityAlarmStateChanges extends EntityStateChanges {

	/**
	 * Fixed serialization version; change it only when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

}
