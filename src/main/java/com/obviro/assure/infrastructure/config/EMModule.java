/*
 * Registers the binder's interface-to-implementation bindings for alarm mediation, correlation,
 * propagation, suppression and persistence. BootstrapListener passes the boot type to the
 * constructor, and configure reads it to choose what to bind. The mediation, lookup, mapping,
 * transport, correlator and suppression-schedule bindings are registered for every boot type. The
 * AppServer type also gets the server-side alarm stack and starts the container alarm-state
 * processor, while the Client type gets only a stub alarm manager. Named bindings let several
 * implementations of one interface sit side by side.
 */
package com.obviro.assure.infrastructure.config;

import com.obviro.assure.alarm.AlarmCorrelationEngine;
import com.obviro.assure.alarm.AlarmMgrImpl;
import com.obviro.assure.alarm.AlarmMgrStub;
import com.obviro.assure.alarm.AlarmStateDB;
import com.obviro.assure.alarm.AlarmStateResyncDB;
import com.obviro.assure.alarm.context.AlarmContextHelper;
import com.obviro.assure.alarm.context.CorrelatedAlarmContextHelper;
import com.obviro.assure.alarm.suppress.AlarmSuppressionDB;
import com.obviro.assure.alarm.suppress.AlarmSuppressionHelper;
import com.obviro.assure.correlation.EventMappingsHelper;
import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.correlation.INotificationCorrelator;
import com.obviro.assure.correlation.NotificationCorrelator;
import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.assure.emi.alarm.IAlarmStateResyncDB;
import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressionDB;
import com.obviro.assure.emi.mediation.INotificationMediationHelper;
import com.obviro.assure.emi.mediation.ISNMPConversionHelper;
import com.obviro.assure.emi.networkstatus.IHealthStatusMgr;
import com.obviro.assure.emi.networkstatus.IHealthStatusWatcher;
import com.obviro.assure.emi.propagation.IAlarmAssociationDB;
import com.obviro.assure.emi.propagation.IPropagationMgr;
import com.obviro.assure.emi.propagation.ISeverityCalculator;
import com.obviro.assure.heartbeat.HeartbeatStatusWatcherImpl;
import com.obviro.assure.domain.model.alarm.IAlarmRepository;
import com.obviro.assure.domain.model.alarmstate.IAlarmStateRepository;
import com.obviro.assure.domain.service.IAlarmStateService;
import com.obviro.assure.infrastructure.persistence.hibernate.AlarmRepository;
import com.obviro.assure.infrastructure.persistence.hibernate.AlarmService;
import com.obviro.assure.infrastructure.persistence.hibernate.AlarmStateRepository;
import com.obviro.assure.infrastructure.persistence.hibernate.AlarmStateService;
import com.obviro.assure.infrastructure.redcell.ContainerAlarmStateProcessor;
import com.obviro.assure.interfaces.IAlarmService;
import com.obviro.assure.interfaces.internal.SuppressionScheduleExecutor;
import com.obviro.assure.mediation.EntityLookupHelper;
import com.obviro.assure.mediation.ILookupHelper;
import com.obviro.assure.mediation.INotificationTransport;
import com.obviro.assure.mediation.NotificationMediationHelper;
import com.obviro.assure.mediation.NotificationTransport;
import com.obviro.assure.mediation.SNMPConversionHelper;
import com.obviro.assure.networkstatus.HealthStatusMgrImpl;
import com.obviro.assure.propagation.AlarmAssociationDB;
import com.obviro.assure.propagation.PropagationClientAPI;
import com.obviro.assure.propagation.PropagationMgr;
import com.obviro.assure.propagation.calculators.AssociatedSeverityThreshold;
import com.obviro.assure.propagation.calculators.MaxAssociatedSeverity;
import com.obviro.assure.propagation.calculators.PrimaryAndBackupAssociationCalculator;
import com.obviro.common.binder.AbstractModule;
import com.obviro.core.config.IBootstrapListener;
import com.obviro.redcell.container.context.IContextHelper;
import com.obviro.redcell.ddi.schedule.IScheduleExecutor;
import com.obviro.redcell.rci.notifications.IAlarmSuppressionNotification;
import com.obviro.redcell.rci.notifications.IPropagationClient;

public class EMModule extends AbstractModule {

	/**
	 * Set once by the constructor; configure branches on it, and any boot type other than
	 * AppServer or Client gets only the common bindings.
	 */
	IBootstrapListener.BootstrapType	bootType;
	
	public EMModule(IBootstrapListener.BootstrapType pBootType)
	{
		bootType = pBootType;
	}

	@Override
	protected void configure()
	{
		// Set up Scheduled Task Execution
		bind(IScheduleExecutor.class).
			as("EMSuppressionScheduleItem").to(SuppressionScheduleExecutor.class).
			asSingleton();

		// Everything bound before the boot-type check applies to every boot type, including
		// Client, whose branch below adds only the alarm manager stub.
		bind( ILookupHelper.class ).to( EntityLookupHelper.class );
		bind( IMappingsHelper.class ).to( EventMappingsHelper.class ).asSingleton();
		
		bind( INotificationMediationHelper.class ).to( NotificationMediationHelper.class );
		bind( ISNMPConversionHelper.class ).to( SNMPConversionHelper.class );
		bind( INotificationTransport.class ).to( NotificationTransport.class ).asSingleton();

		// The correlator binding names INotificationTransport through forParams; that interface is
		// bound as a singleton on the line above.
		bind( INotificationCorrelator.class ).to( NotificationCorrelator.class ).forParams(INotificationTransport.class);

		// Only the application server gets the real managers, databases, repositories and
		// calculators, and initTimers runs first, so the container alarm-state processor exists
		// before these bindings are registered.
		if (bootType == IBootstrapListener.BootstrapType.AppServer)
		{
			initTimers();
			
			bind(IPropagationMgr.class).to(PropagationMgr.class);
			bind(IPropagationClient.class).to(PropagationClientAPI.class);
			bind(IAlarmMgr.class).to(AlarmMgrImpl.class);
			bind(IHealthStatusMgr.class).to(HealthStatusMgrImpl.class);
			bind(IHealthStatusWatcher.class).as( "EMHealthStatusWatcher" ).to( HeartbeatStatusWatcherImpl.class );
			bind(IAlarmStateDB.class).to(AlarmStateDB.class);
			bind(IAlarmAssociationDB.class).to(AlarmAssociationDB.class);
			bind(IAlarmStateResyncDB.class).to(AlarmStateResyncDB.class);
			bind(IAlarmCorrelationEngine.class).to(AlarmCorrelationEngine.class);
			bind(IAlarmService.class).to(AlarmService.class);
			bind(IAlarmStateRepository.class).to(AlarmStateRepository.class);
			bind(IAlarmStateService.class).to(AlarmStateService.class);
			bind(IAlarmRepository.class).to(AlarmRepository.class);
			
			bind(IAlarmSuppressionDB.class).to(AlarmSuppressionDB.class);
			// Three context helpers share one interface and differ only in the name each is bound
			// under, so a lookup has to supply the name.
			bind(IContextHelper.class).as( "EM_Alarm" ).to( AlarmContextHelper.class );
			bind(IContextHelper.class).as( "EM_BlockedAlarm" ).to( CorrelatedAlarmContextHelper.BlockedByAlarmContextHelper.class );
			bind(IContextHelper.class).as( "EM_CausedAlarm" ).to( CorrelatedAlarmContextHelper.CausedByAlarmContextHelper.class );
			
			bind(IAlarmSuppressionNotification.class).to(AlarmSuppressionHelper.class);
			
			// Severity calculators are also keyed by name, so these strings are the keys a lookup
			// must use, and renaming one changes which calculator that string finds.
			bind(ISeverityCalculator.class).as( "MAXIMUM" ).to( MaxAssociatedSeverity.class );
			bind(ISeverityCalculator.class).as( "THRESHOLD" ).to( AssociatedSeverityThreshold.class );
			bind(ISeverityCalculator.class).as( "PRIMARY-BACKUP" ).to( PrimaryAndBackupAssociationCalculator.class );
			
		} else if(bootType == IBootstrapListener.BootstrapType.Client)
		{
			// A client boot gets a stub instead of the real alarm manager and none of the other
			// server-side bindings.
			bind(IAlarmMgr.class).to(AlarmMgrStub.class);
		}
	}

	/**
	 * Constructs the container alarm-state processor and keeps no reference to it, so anything it
	 * sets up has to happen in its constructor; only the AppServer branch calls this.
	 */
	void initTimers()
	{
		new ContainerAlarmStateProcessor();
	}
}
