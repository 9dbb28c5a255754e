/*
 * On an equipment resync, asks the alarm correlation engine to resync alarm states for that single
 * entity under the message's job, unless alarm resync has been turned off.
 */
package com.obviro.assure.infrastructure.redcell;

import RedCell.RCJobUtil;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IMessageHandler;
import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.inventory.equipment.event.EquipmentResynched;

import edu.emory.mathcs.backport.java.util.Collections;

public class EquipmentResynchedHandler implements IMessageHandler<EquipmentResynched> {

	@Override
	public void handle(EquipmentResynched message) {
		// system property allows skipping the alarm resync on equipment resync
		if ( Boolean.getBoolean("bypass.alarm.resync.with.equipment") ) 
			return;
		IAlarmCorrelationEngine  alarmCorrelationEngine = (IAlarmCorrelationEngine) Factory.getInstance(IAlarmCorrelationEngine.class);
		try {
			alarmCorrelationEngine.resyncAlarmStates(Collections.singletonList(message.entityOID), message.jobID);
		} catch (OWUserException e) {
			// A user exception is not rethrown. It is recorded against the same job id through the
			// job status log instead.
			RCJobUtil.LogJobStatus(message.jobID, "EM_AlarmResync", 4,
					104, "", e);
		}
	}

}
