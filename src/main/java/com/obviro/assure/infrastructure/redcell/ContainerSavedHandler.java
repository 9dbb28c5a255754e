/*
 * Reacts to a container save by scheduling, five seconds later, a recalculation of that one
 * container's alarm state. The task runs on a new daemon timer thread and uses the alarm service
 * looked up from the factory.
 */
package com.obviro.assure.infrastructure.redcell;

import com.obviro.assure.interfaces.IAlarmService;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import com.obviro.common.domain.IMessageHandler;
import com.obviro.redcell.container.ContainerSaved;

import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class ContainerSavedHandler implements IMessageHandler<ContainerSaved> {
	
	private static final int FIVE_SECONDS_IN_MILLIS = 5000;
	
	@Inject
	ContainerFacade facade;

	@Override
	public void handle(final ContainerSaved message) {

		if ( message.container == null )
			return;
		
		// Each message gets its own daemon timer, so a pending task does not keep the JVM running.
		Timer timer = new Timer("SetAlarmSeverity", true);
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				IAlarmService alarmService = (IAlarmService)Factory.getInstance(IAlarmService.class);
				alarmService.recalculateContainerAlarmStates(Collections.singletonList(message.container), true);
			}

			
		}, FIVE_SECONDS_IN_MILLIS);
		
	}

}
